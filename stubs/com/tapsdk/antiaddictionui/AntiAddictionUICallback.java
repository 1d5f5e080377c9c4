/*
 * Stand-in for the anti-addiction kit's callback: it gets the kit's answer codes.
 */
package com.tapsdk.antiaddictionui;

import java.util.Map;

public interface AntiAddictionUICallback {
    void onCallback(int _code, Map<String, Object> _msgMap);
}
