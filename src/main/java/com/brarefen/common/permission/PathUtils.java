package com.brarefen.common.permission;

import android.content.Context;

import java.io.File;

public class PathUtils {

    /**
     * The path of a folder of that name in the app's external files; it is not created here.
     */
    public static String getPath(Context context, String name) {
        // The name may hold separators: "covers/a" gives a folder two levels below the external
        // files root.
        return new File(context.getExternalFilesDir(null), name).getAbsolutePath();
    }
}
