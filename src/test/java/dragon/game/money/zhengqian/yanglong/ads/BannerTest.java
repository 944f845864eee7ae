/*
 * Drives banners through the holder's static calls and checks the banner layer's views and the
 * events sent to JS. emitted() idles the main looper, so the stub's posted load, render and show
 * answers all arrive before each assertion.
 */
package dragon.game.money.zhengqian.yanglong.ads;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * At density 3 the game view is 1080x1752 px under the action bar, so a game of 360x1168 scales x
 * by 3 and y by 1.5.
 */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class BannerTest extends AppTest {

    /**
     * Content child 1 is the banner layer, between the game frame and the splash layer; its banner
     * views follow the order in which their ids were first shown.
     */
    private static ViewGroup bannerLayer(AppActivity activity) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(1);
    }

    @Test
    public void bannerIsPlacedAtGameRectThenHiddenMovedAndHidden() {
        AppActivity activity = start();
        emitted();
        assertEquals(0, TTAdManagerHolder.getBannerHeight("banner"), 0);

        // Game x 10 lands at 10 * 3 = 30 px, and game y 20 counts up from the bottom, so the top
        // is 1752 - (20 + 100) * 1.5 = 1572 with the height of 100.
        TTAdManagerHolder.showBanner("banner", 30, 10, 20, 300, 100, 360, 1168, 0);
        assertEquals(asList(emit("banner_loaded"), emit("banner_render_success"), emit("banner_show")), emitted());
        View banner = bannerLayer(activity).getChildAt(0);
        assertEquals(30, banner.getX(), 0);
        assertEquals(1752 - 120 * 1.5f, banner.getY(), 0);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The height is the 100 asked for, where it was 0 before any load.
        assertEquals(100, TTAdManagerHolder.getBannerHeight("banner"), 0.001);

        TTAdManagerHolder.hideBanner("banner");
        assertEquals(View.INVISIBLE, banner.getVisibility());

        // Hiding kept the view, so this moves the same one: x 20 * 3 = 60, top 1752 - (40 + 100) *
        // 1.5 = 1542.
        TTAdManagerHolder.showBanner("banner", 30, 20, 40, 300, 100, 360, 1168, 0);
        assertEquals(60, banner.getX(), 0);
        assertEquals(1752 - 140 * 1.5f, banner.getY(), 0);
        assertEquals(View.VISIBLE, banner.getVisibility());

        TTAdManagerHolder.hideAllBanner();
        assertEquals(View.INVISIBLE, banner.getVisibility());
    }

    @Test
    public void moveAndHideMadeWhileLoadingApplyWhenRenderingEnds() {
        AppActivity activity = start();
        emitted();
        TTAdManagerHolder.showBanner("moved", 30, 10, 20, 300, 100, 360, 1168, 0);
        TTAdManagerHolder.showBanner("moved", 30, 20, 40, 300, 100, 360, 1168, 0);
        TTAdManagerHolder.showBanner("hidden", 30, 10, 20, 300, 100, 360, 1168, 0);
        TTAdManagerHolder.hideBanner("hidden");

        // Four shows before the looper runs give one load per id, so the second show of moved only
        // changes where it will be placed.
        assertEquals(2, emitted().stream().filter(emit("banner_loaded")::equals).count());
        View moved = bannerLayer(activity).getChildAt(0);
        assertEquals(60, moved.getX(), 0);
        assertEquals(1752 - 140 * 1.5f, moved.getY(), 0);
        assertEquals(View.INVISIBLE, bannerLayer(activity).getChildAt(1).getVisibility());
    }

    @Test
    public void failedLoadIsRetriedByNextShow() {
        start();
        emitted();
        TTAdManagerHolder.showBanner("", 30, 10, 20, 300, 100, 360, 1168, 0);
        assertEquals(asList(emit("banner_load_error")), emitted());

        // Each show with an empty id tries the load again.
        TTAdManagerHolder.showBanner("", 30, 10, 20, 300, 100, 360, 1168, 0);
        assertEquals(asList(emit("banner_load_error")), emitted());
    }

    @Test
    public void failedRenderIsRetriedByNextShow() {
        start();
        emitted();
        TTAdManagerHolder.showBanner("unrendered", 30, 10, 20, 0, 100, 360, 1168, 0);
        assertEquals(asList(emit("banner_loaded"), emit("banner_render_fail")), emitted());

        // A width of 0 made the render fail, and this show loads anew, as banner_loaded comes
        // again.
        TTAdManagerHolder.showBanner("unrendered", 30, 10, 20, 300, 100, 360, 1168, 0);
        assertEquals(asList(emit("banner_loaded"), emit("banner_render_success"), emit("banner_show")), emitted());
    }

    @Test
    public void dipAndPxRoundToNearestAndNegativesTowardZero() {
        AppActivity activity = start();
        assertEquals(100, TTAdManagerHolder.dip2px(activity, 33.4f));
        // -33.4 * 3 = -100.2, and adding 0.5 then truncating gives -99; likewise 100 / 3 + 0.5
        // gives 33.
        assertEquals(-99, TTAdManagerHolder.dip2px(activity, -33.4f));
        assertEquals(33, TTAdManagerHolder.px2dip(activity, 100));
    }
}
