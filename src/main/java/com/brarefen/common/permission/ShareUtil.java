/*
 * Sends an image file to an app the user picks: FileProvider turns the path into a content URI
 * under the given authority, which must match a provider the app declares, and the receiver gets
 * read access to it.
 */
package com.brarefen.common.permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class ShareUtil {

    public static void shareImage(Context context, String authority, String path) {
        Uri uri = FileProvider.getUriForFile(context, authority, new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, "分享");
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
