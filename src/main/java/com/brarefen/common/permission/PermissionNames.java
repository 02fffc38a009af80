/*
 * Turns a permission string into the name shown to users: the read, write and manage storage
 * permissions share one label, and any other permission comes back unchanged.
 */
package com.brarefen.common.permission;

import android.Manifest;
import android.content.Context;

public class PermissionNames {

    public static String getName(Context context, String permission) {
        switch (permission) {
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
            case Manifest.permission.MANAGE_EXTERNAL_STORAGE:
                return "存储";
            default:
                return permission;
        }
    }
}
