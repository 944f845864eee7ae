// Stand-in for the Cocos2d-x engine's JS bridge: with no engine it evaluates no JS, and keeps each
// script it is handed, in order, in sScripts.
package org.cocos2dx.lib;

import java.util.ArrayList;
import java.util.List;

public class Cocos2dxJavascriptJavaBridge {

    public static final List<String> sScripts = new ArrayList<>();

    public static void evalString(String value) {
        sScripts.add(value);
    }
}
