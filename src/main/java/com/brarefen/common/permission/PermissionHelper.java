/*
 * Controls runtime permission requests using a per-permission record in PreferenceStore, keyed by
 * the permission string. requestPermission answers true at once when every permission is already
 * held. Otherwise, when asked, it first runs showRationaleIfNeeded, which looks for an ungranted
 * permission whose stored record isSavedVersionCurrent accepts, and ends the flow there. If no
 * such permission is found, it may show a confirm dialog and then hands the permissions to
 * requestPermissionsInternal. Denials store AppVersion.current() through markPermissionRequested,
 * and grants blank the record, so these records are the state shared between calls.
 */
package com.brarefen.common.permission;

import a.a.a.h0;
import a.a.a.k;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import com.brarefen.common.R;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogUtils;

import java.util.List;
import java.util.Map;

/**
 * 权限工具类
 */
public class PermissionHelper {

    /**
     * 存有记录且当前值不晚于记录值时返回 true
     */
    public static boolean isSavedVersionCurrent(Context context, String preferenceKey) {
        String saved = PreferenceStore.getString(context, preferenceKey, "");
        // An empty string is both the read default and what the clear methods write, so a
        // permission with no record and one whose record was cleared both give false here.
        if (saved.isEmpty()) {
            return false;
        }
        return AppVersion.compare(AppVersion.current(), saved) <= 0;
    }

    /**
     * 判断权限
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        return h0.f(context, permissions);
    }

    /**
     * 权限回调
     */
    public interface PermissionCallback {
        void onResult(boolean allGranted);
    }

    /**
     * 请求权限
     */
    public static void requestPermission(
            Activity activity,
            boolean showGoSettingDialog,
            boolean showDialog,
            String title,
            String message,
            boolean useInterceptor,
            Map<String, String> optionsMessages,
            PermissionCallback callback,
            String... permissions
    ) {
        // When all permissions are held, the callback runs synchronously with true and no dialog
        // or request follows.
        if (hasPermissions(activity, permissions)) {
            callback.onResult(true);
            return;
        }
        // A true result means the rationale path has already shown its dialog or reported false,
        // so the flow must stop here or the callback could be answered twice.
        if (showGoSettingDialog && showRationaleIfNeeded(activity, showGoSettingDialog, callback, permissions)) {
            return;
        }

        if (showDialog) {
            DialogUtils.showConfirm(activity, title, message, new ConfirmDialog.Callback() {
                @Override
                public void onConfirm() {
                    // The request starts only after the user confirms; cancelling reports false
                    // without any request.
                    requestPermissionsInternal(activity, useInterceptor, optionsMessages, callback, permissions);
                }

                @Override
                public void cancel() {
                    callback.onResult(false);
                }
            });
        } else {
            requestPermissionsInternal(activity, useInterceptor, optionsMessages, callback, permissions);
        }
    }

    /**
     * Returns true once it has handled an ungranted permission that has a current record, and
     * false when no permission qualifies, so the caller can go on with a normal request.
     */
    public static boolean showRationaleIfNeeded(Activity activity, boolean showGoSettingDialog, PermissionCallback callback, String... permissions) {
        for (String permission : permissions) {
            if (PermissionHelper.hasPermissions(activity, permission)) {
                // A permission held now has its record blanked, so a later denial starts a new
                // record.
                clearPermissionRecord(activity, permission);
                continue;
            }
            if (!isSavedVersionCurrent(activity, permission)) {
                continue;
            }

            if (showGoSettingDialog) {
                String message = String.format(activity.getString(R.string.common_warn_permission_01), PermissionNames.getName(activity, permission));
                DialogUtils.showConfirm(activity, activity.getString(R.string.common_title_06), message, new ConfirmDialog.Callback() {
                    @Override
                    public void onConfirm() {
                        // Confirming only opens a settings screen and does not call the callback.
                        // MANAGE_EXTERNAL_STORAGE goes through openAppSettings with just that
                        // permission, and every other permission goes through
                        // PermissionSettings.openAppDetails.
                        if (permission.equals(Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                            PermissionHelper.openAppSettings(activity, permission);
                        } else {
                            PermissionSettings.openAppDetails(activity);
                        }
                    }
                    @Override
                    public void cancel() {
                        callback.onResult(false);
                    }
                });
            }else {
                callback.onResult(false);

            }
            // Only the first qualifying permission is handled; later entries in the array are not
            // examined.
            return true;
        }
        return false;
    }

    /**
     * 进入APP设置
     */
    public static void openAppSettings(Context context, String... permissions) {
        h0.n(context, permissions);
    }

    private static void requestPermissionsInternal(Activity activity, boolean useInterceptor, Map<String, String> optionsMessages, PermissionCallback callback, String... permissions) {
        h0.o(activity)
                .i(permissions)
                .c(useInterceptor ? new PermissionRequestOptions(optionsMessages) : null)
                .j(new k() {
                    @Override
                    public void b(List<String> granted, boolean all) {
                        // The callback gets the all flag first, and only then are the records of
                        // the granted permissions blanked.
                        callback.onResult(all);
                        clearPermissionRecords(activity, granted);
                    }

                    @Override
                    public void a(List<String> denied, boolean never) {
                        for (String permission : denied) {
                            // Each denied permission is stamped with the running version, so the
                            // next requestPermission with showGoSettingDialog takes the
                            // settings-prompt path for it.
                            markPermissionRequested(activity, permission);
                        }
                        callback.onResult(false);
                    }
                });

    }

    public static void markPermissionRequested(Context context, String permission) {
        // The record holds the running version, so isSavedVersionCurrent is true until the app is
        // updated to a later version.
        PreferenceStore.putString(context, permission, AppVersion.current());
    }


    private static void clearPermissionRecord(Context context, String permission) {
        PreferenceStore.putString(context, permission, "");
    }

    private static void clearPermissionRecords(Context context, List<String> permissions) {
        for (String permission : permissions) {
            PreferenceStore.putString(context, permission, "");
        }
    }

}
