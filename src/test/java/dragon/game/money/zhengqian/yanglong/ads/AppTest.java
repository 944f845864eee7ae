package dragon.game.money.zhengqian.yanglong.ads;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as Android does and plays the game's JS layer. The holder's state is static and
 * each test class runs in a JVM of its own, so a class starts from a fresh process.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    static AppActivity start() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * The scripts that reached the JS bridge since the last call.
     */
    static List<String> emitted() {
        ShadowLooper.idleMainLooper();
        List<String> scripts = new ArrayList<>(Cocos2dxJavascriptJavaBridge.sScripts);
        Cocos2dxJavascriptJavaBridge.sScripts.clear();
        return scripts;
    }

    static String emit(String event) {
        return "TTAds.instance.emit('" + event + "');";
    }
}
