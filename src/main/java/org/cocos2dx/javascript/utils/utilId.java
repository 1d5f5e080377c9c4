/*
 * This install's unique identifier: a random UUID made on the first call and kept in
 * SharedPreferences, so every later call gives the same one.
 */
package org.cocos2dx.javascript.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class utilId {
    static final String PREFS = "utilId";
    static final String KEY = "identifier";

    public static String getIdentifier(Context _context) {
        SharedPreferences prefs = _context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String identifier = prefs.getString(KEY, null);
        if (identifier == null) {
            identifier = UUID.randomUUID().toString();
            prefs.edit().putString(KEY, identifier).apply();
        }

        return identifier;
    }
}
