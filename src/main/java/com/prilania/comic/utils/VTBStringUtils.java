/*
 * Static helpers for hiding the soft keyboard, mapping Android permissions to user-facing prompt
 * text, and getting a storage directory path that is created if missing.
 */
package com.prilania.comic.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.brarefen.common.permission.PathUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class VTBStringUtils {


    /**
     * 关闭软键盘
     *
     * @param context
     */
    public static void closeSoftKeyboard(Context context) {
        // The context must be an Activity, because it is cast to one; nothing is hidden when no
        // view has focus.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && ((Activity) context).getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * @describe 提示信息
     **/
    public static Map<String, String> getPersmissionsPrompt(Context context) {
        // Keys are Manifest permission names and values are Chinese prompt texts explaining each
        // use, each ending with blank lines, and both storage permissions share one text. A
        // permission that is not listed has no entry.
        Map<String, String> map = new HashMap<String, String>();

        map.put(Manifest.permission.MANAGE_EXTERNAL_STORAGE, "存储权限--" +
                "\n  用于在图片视频和音频编辑等场景中读取和写入相册和文件内容" +
                "\n\n\n");

        map.put(Manifest.permission.READ_EXTERNAL_STORAGE, "存储权限--" +
                "\n  用于在图片视频和音频编辑等场景中读取和写入相册和文件内容" +
                "\n\n\n");

        map.put(Manifest.permission.ACCESS_FINE_LOCATION, "定位权限--" +
                "\n  用于获取用户的定位信息" +
                "\n\n\n");

        map.put(Manifest.permission.CAMERA, "相机权限--" +
                "\n  通过相机拍照获取需要的照片" +
                "\n\n\n");

        map.put(Manifest.permission.RECORD_AUDIO, "录音权限--" +
                "\n  用于视频录制过程中音频的获取" +
                "\n\n\n");

        return map;
    }


    public static String getBaseFilePath(Context mContext, String fileName) {
        String dirPath = PathUtils.getPath(mContext, fileName);
        // mkdirs also creates any missing parent directories of the path.
        if (!new File(dirPath).exists()) {
            new File(dirPath).mkdirs();
        }
        return dirPath;
    }
}
