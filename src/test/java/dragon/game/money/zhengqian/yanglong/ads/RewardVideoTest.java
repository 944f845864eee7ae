/*
 * Checks that a rewarded video loads and caches, plays once with a reward verified as true and is
 * then gone, and that a failed load or a show with none loaded sends the error events.
 */
package dragon.game.money.zhengqian.yanglong.ads;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RewardVideoTest extends AppTest {

    @Test
    public void loadedVideoPlaysOnceWithItsReward() {
        start();
        emitted();
        TTAdManagerHolder.setUserId("user");
        TTAdManagerHolder.setVideoParam("video", 1);

        TTAdManagerHolder.loadVideo();
        assertEquals(asList(emit("video_loaded"), emit("video_cached")), emitted());
        assertTrue(TTAdManagerHolder.hasVideo());

        TTAdManagerHolder.showVideo();
        // The stub plays the video through at once, so all four events arrive in one idle;
        // video_verify carries only the boolean.
        assertEquals(asList(emit("video_show"), emit("video_complete"),
                "TTAds.instance.emit('video_verify', true);", emit("video_close")), emitted());
        assertFalse(TTAdManagerHolder.hasVideo());
    }

    @Test
    public void loadWithoutCodeIdDropsEarlierVideoAndShowWithoutOneFails() {
        start();
        TTAdManagerHolder.setVideoParam("video", 1);
        TTAdManagerHolder.loadVideo();
        emitted();

        // This load fails, yet the video loaded before is gone too.
        TTAdManagerHolder.setVideoParam(null, 1);
        TTAdManagerHolder.loadVideo();
        assertEquals(asList(emit("video_load_error")), emitted());
        assertFalse(TTAdManagerHolder.hasVideo());

        TTAdManagerHolder.showVideo();
        assertEquals(asList(emit("no_video")), emitted());
    }
}
