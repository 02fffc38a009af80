/*
 * Reads a whole asset into a string.
 */
package com.brarefen.common.permission;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class AssetReader {

    /**
     * Returns the asset's text, or null when it cannot be read.
     */
    public static String readAsString(String fileName, Context context) {
        // Try-with-resources closes the stream on both paths.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // Reads in 8 KB chunks until read returns -1.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // The bytes are decoded as UTF-8.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A missing asset or a failed read ends here, and the caller receives null.
            LogUtil.log("AssetReader", "cannot read " + fileName + ": " + e);
            return null;
        }
    }
}
