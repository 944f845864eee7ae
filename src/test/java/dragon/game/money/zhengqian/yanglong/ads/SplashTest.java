/*
 * Checks that the start-up splash reports its click and, once its countdown passes, is taken out
 * of its layer with a time-over event.
 */
package dragon.game.money.zhengqian.yanglong.ads;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

public class SplashTest extends AppTest {

    @Test
    public void splashIsClickedThenRemovedWhenItsCountdownEnds() {
        AppActivity activity = start();
        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewGroup splashLayer = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        assertEquals(asList(emit("splash_show")), emitted());

        splashLayer.getChildAt(0).performClick();
        assertEquals(asList(emit("splash_click")), emitted());

        // The stub's countdown of 3000 ms starts when the splash is shown, so idling 3 s ends it.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(0, splashLayer.getChildCount());
        assertEquals(asList(emit("splash_time_over")), emitted());
    }
}
