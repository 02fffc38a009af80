/*
 * Asks the Android media scanner to index one file path, with no completion callback.
 */
package com.brarefen.board.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

public class FileScanUtils {
    public static void scanFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
