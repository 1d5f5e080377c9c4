/*
 * Stand-in for the anti-addiction kit; no sign-in or real-name service is reached. startup answers
 * the callback that init was given with 500 (the player may play); enterGame, leaveGame and logout
 * log what they did.
 */
package com.tapsdk.antiaddictionui;

import android.app.Activity;
import android.util.Log;

import com.tapsdk.antiaddiction.config.AntiAddictionFunctionConfig;

import java.util.HashMap;

public class AntiAddictionUIKit {
    static final String TAG = "AntiAddictionUIKit";
    static AntiAddictionUICallback callback = null;

    public static void init(Activity _activity, String _clientId, AntiAddictionFunctionConfig _config,
            AntiAddictionUICallback _callback) {
        callback = _callback;
    }

    public static void startup(Activity _activity, boolean _useTapLogin, String _userIdentifier) {
        callback.onCallback(500, new HashMap<String, Object>());
    }

    public static void enterGame() {
        Log.i(TAG, "enterGame");
    }

    public static void leaveGame() {
        Log.i(TAG, "leaveGame");
    }

    public static void logout() {
        Log.i(TAG, "logout");
    }
}
