/*
 * Stand-in for the Cocos2d-x engine's script bridge. There is no script engine here, so evalString
 * logs the script it was given.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String _value) {
        Log.i("Cocos2dxJavascriptJavaBridge", _value);
    }
}
