/*
 * Checks what starting the activity leaves: the SDK's manager served by the holder, the game frame
 * under an empty banner layer and a splash layer holding the splash view, and splash_show as the
 * only event.
 */
package dragon.game.money.zhengqian.yanglong.ads;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void startInitsSdkLaysAdLayersOverGameAndShowsSplash() {
        // Before the activity starts the holder has no manager, so get throws.
        assertThrows(RuntimeException.class, TTAdManagerHolder::get);

        AppActivity activity = start();

        assertSame(TTAdSdk.getAdManager(), TTAdManagerHolder.get());
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(3, content.getChildCount());
        assertSame(content.getChildAt(0), activity.getGLSurfaceView().getParent());
        assertEquals(0, ((ViewGroup) content.getChildAt(1)).getChildCount());
        assertEquals(1, ((ViewGroup) content.getChildAt(2)).getChildCount());
        assertEquals(asList(emit("splash_show")), emitted());
    }
}
