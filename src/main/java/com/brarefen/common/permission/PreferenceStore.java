/*
 * Keeps strings in one private preferences file shared by every caller; reads fall back to the
 * default for an absent key, and writes use apply, which saves in the background without reporting
 * failure.
 */
package com.brarefen.common.permission;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {
    private static final String NAME = "permission_records";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
