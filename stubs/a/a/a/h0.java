// Stand-in for the runtime-permission library that PermissionHelper calls under obfuscated names
// (no registry serves it): checks permissions with the platform, asks through the platform's
// runtime-permission request and reports the platform's answer.
package a.a.a;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class h0 {
    private static int requests;

    private final Activity activity;
    private List<String> permissions = new ArrayList<>();
    private e interceptor;

    private h0(Activity activity) {
        this.activity = activity;
    }

    /** Whether every permission is granted. */
    public static boolean f(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Opens the system settings page where these permissions can be granted. */
    public static void n(Context context, String... permissions) {
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        Intent intent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Arrays.asList(permissions).contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                ? new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri)
                : new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static h0 o(Activity activity) {
        return new h0(activity);
    }

    public h0 i(String... permissions) {
        this.permissions = new ArrayList<>(Arrays.asList(permissions));
        return this;
    }

    public h0 c(e interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /** Asks for the permissions that are not granted yet and reports the answer to the callback. */
    public void j(k callback) {
        List<String> granted = new ArrayList<>();
        List<String> asked = new ArrayList<>();
        for (String permission : permissions) {
            (f(activity, permission) ? granted : asked).add(permission);
        }
        if (asked.isEmpty()) {
            callback.b(granted, true);
            return;
        }
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "a.a.a.h0#" + requests++, new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    if (interceptor != null) {
                        interceptor.b(activity, asked);
                    }
                    List<String> denied = new ArrayList<>();
                    boolean never = false;
                    for (String permission : asked) {
                        if (Boolean.TRUE.equals(result.get(permission))) {
                            granted.add(permission);
                        } else {
                            denied.add(permission);
                            never |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                        }
                    }
                    if (!granted.isEmpty()) {
                        callback.b(granted, denied.isEmpty());
                    }
                    if (!denied.isEmpty()) {
                        callback.a(denied, never);
                    }
                });
        if (interceptor != null) {
            interceptor.a(activity, asked);
        }
        launcher[0].launch(asked.toArray(new String[0]));
    }
}
