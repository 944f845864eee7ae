/*
 * Checks the interstitial's lifecycle through the holder: a load that both loads and renders, one
 * show per loaded ad in a dialog whose dismissal emits the close, a second ad loaded while the
 * first is open, and the error events for a show with nothing loaded or a load with no code id.
 */
package dragon.game.money.zhengqian.yanglong.ads;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class InterAdTest extends AppTest {

    @Test
    public void renderedInterAdShowsOnceAndCloses() {
        start();
        emitted();
        TTAdManagerHolder.setInterId("inter");

        TTAdManagerHolder.loadInterAd();
        assertEquals(asList(emit("inter_ad_loaded"), emit("inter_ad_render_success")), emitted());
        assertTrue(TTAdManagerHolder.hasInterAd());
        assertTrue(TTAdManagerHolder.isInterAdRenderSuccess());

        TTAdManagerHolder.showInterAd();
        assertEquals(asList(emit("inter_ad_show")), emitted());
        // Showing uses up the ad, so another show needs a new load.
        assertFalse(TTAdManagerHolder.hasInterAd());

        ShadowDialog.getLatestDialog().dismiss();
        assertEquals(asList(emit("inter_ad_close")), emitted());
    }

    @Test
    public void closingShownAdKeepsNextLoadedOne() {
        start();
        TTAdManagerHolder.setInterId("inter");
        TTAdManagerHolder.loadInterAd();
        emitted();
        TTAdManagerHolder.showInterAd();
        TTAdManagerHolder.loadInterAd();
        emitted();

        ShadowDialog.getLatestDialog().dismiss();
        assertEquals(asList(emit("inter_ad_close")), emitted());
        // The first ad's close leaves the ad loaded after it in place.
        assertTrue(TTAdManagerHolder.hasInterAd());
        TTAdManagerHolder.showInterAd();
        assertEquals(asList(emit("inter_ad_show")), emitted());
    }

    @Test
    public void showWithoutAdAndLoadWithoutCodeIdFail() {
        start();
        emitted();
        TTAdManagerHolder.showInterAd();
        assertEquals(asList(emit("no_inter_ad")), emitted());

        // A null code id makes the stub answer with onError.
        TTAdManagerHolder.setInterId(null);
        TTAdManagerHolder.loadInterAd();
        assertEquals(asList(emit("inter_ad_load_error")), emitted());
    }
}
