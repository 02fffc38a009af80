package com.brarefen.common.permission;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class StorageUtil {

    /**
     * The folder of that name in the app's external files, created when missing.
     */
    public static String getDirPath(Context context, String dirName) {
        File dir = new File(PathUtils.getPath(context, dirName));
        // mkdirs is false for an existing folder too; the path is returned either way.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * Writes the bitmap as JPEG when the name ends in .jpg or .jpeg, as WEBP for .webp, else as PNG; recycles it
     * afterwards when asked. Returns whether the file was written.
     */
    public static boolean saveBitmap(Context context, Bitmap bitmap, String dirPath, String fileName, boolean recycle) {
        String lower = fileName.toLowerCase();
        // Case-insensitive: "Cover.JPEG" saves as JPEG, "a.png.bak" as PNG.
        Bitmap.CompressFormat format = lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? Bitmap.CompressFormat.JPEG
                : lower.endsWith(".webp") ? Bitmap.CompressFormat.WEBP : Bitmap.CompressFormat.PNG;
        // An existing file of that name is overwritten.
        try (FileOutputStream out = new FileOutputStream(new File(dirPath, fileName))) {
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            LogUtil.log("StorageUtil", "cannot save " + fileName + ": " + e);
            return false;
        } finally {
            // Runs after the stream closes, whether or not the write succeeded.
            if (recycle) {
                bitmap.recycle();
            }
        }
    }
}
