/*
 * Logs the message at debug level under the given tag.
 */
package com.brarefen.common.permission;

import android.util.Log;

public class LogUtil {

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
