/*
 * Runs PermissionHelper.requestPermission against a plain activity with the two storage
 * permissions and follows each branch through the dialogs it shows. request() asks the way the
 * comment above it describes, answer() plays the system's reply for whatever was last requested,
 * and click() presses a button on the newest AlertDialog. Outcomes reach the results list through
 * the callback. A denial leaves a version record in PreferenceStore under the first permission's
 * name, and that record decides whether the next request offers the app's settings screen.
 */
package com.brarefen.common.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.prilania.comic.utils.VTBStringUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private AppCompatActivity activity;
    private final List<Boolean> results = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** As the screens ask: settings dialog allowed, explaining dialog shown, reasons shown during the request. */
    private void request() {
        PermissionHelper.requestPermission(activity, true, true, "", "当前功能需要使用存储权限,点击确定获取", true,
                VTBStringUtils.getPersmissionsPrompt(activity), results::add, STORAGE);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Presumes the newest dialog is an AlertDialog; the idle lets the button's posted work run.
     */
    private void click(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void answer(int grant) {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // One result per requested permission, all the same; a grant is also recorded in the
        // shadow application so later permission checks see it.
        int[] grants = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(grants, grant);
        if (grant == PackageManager.PERMISSION_GRANTED) {
            shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
        }
        // Delivers the reply to the activity under the request code the helper used.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, grants);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches the view tree depth first for any TextView whose text contains the given words.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void grantedAlreadyRunsAtOnceAndShowsNothing() {
        shadowOf(activity.getApplication()).grantPermissions(STORAGE);
        request();
        // Already granted: the callback gets true at once, with no dialog and no system request.
        assertEquals(List.of(true), results);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void cancellingTheExplanationAsksNothing() {
        request();
        click(DialogInterface.BUTTON_NEGATIVE);
        // Cancelling the explaining dialog reports false and never reaches the system request.
        assertEquals(List.of(false), results);
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void confirmedRequestShowsReasonsAndGrantRunsTheAction() {
        request();
        click(DialogInterface.BUTTON_POSITIVE);
        // Confirming asks the system for exactly the two storage permissions, in order.
        assertEquals(List.of(STORAGE), List.of(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        Dialog reasons = ShadowDialog.getLatestDialog();
        assertTrue(reasons.isShowing());
        // While the system request is pending, a second dialog explains what the permission is
        // for.
        assertTrue(shows(reasons.getWindow().getDecorView(), "用于在图片视频和音频编辑等场景中读取和写入相册和文件内容"));

        answer(PackageManager.PERMISSION_GRANTED);
        // The reply closes the reasons dialog, and the grant reports true.
        assertFalse(reasons.isShowing());
        assertEquals(List.of(true), results);
        // A grant leaves no version record, so the default "" comes back.
        assertEquals("", PreferenceStore.getString(activity, STORAGE[0], ""));
    }

    @Test
    public void denialIsRecordedAndTheNextRequestOffersSettings() {
        request();
        click(DialogInterface.BUTTON_POSITIVE);
        answer(PackageManager.PERMISSION_DENIED);
        assertEquals(List.of(false), results);
        // The denial reports false and writes a record that counts for the running version.
        assertTrue(PermissionHelper.isSavedVersionCurrent(activity, STORAGE[0]));

        // Clearing earlier started activities means the next read sees only what the settings
        // button starts.
        shadowOf(activity).clearNextStartedActivities();
        request();
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您已拒绝存储权限"));
        // The next request shows the settings prompt instead; cancelling it reports false again.
        click(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(List.of(false, false), results);

        request();
        click(DialogInterface.BUTTON_POSITIVE);
        Intent settings = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertNotNull(settings);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.csmnf.mttmhbgo", settings.getDataString());
        // Opening settings reports nothing, so the count stays at the two earlier falses.
        assertEquals(2, results.size());
    }

    @Test
    public void aDenialUnderALaterAppVersionAlsoOffersSettings() {
        // The running version is set to 1.0.3 before the denial, and the record written under it
        // still triggers the settings prompt on the next request.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).versionName = "1.0.3";
        request();
        click(DialogInterface.BUTTON_POSITIVE);
        answer(PackageManager.PERMISSION_DENIED);
        request();
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您已拒绝存储权限"));
    }

    @Test
    public void aRecordCountsOnlyWhenNotOlderThanTheRunningVersion() {
        PreferenceStore.putString(activity, STORAGE[0], "1.0.10");
        // A record of 1.0.10 counts and 1.0.1 does not, so the running version here lies above
        // 1.0.1 and at or below 1.0.10; an empty record does not count.
        assertTrue(PermissionHelper.isSavedVersionCurrent(activity, STORAGE[0]));
        PreferenceStore.putString(activity, STORAGE[0], "1.0.1");
        assertFalse(PermissionHelper.isSavedVersionCurrent(activity, STORAGE[0]));
        PreferenceStore.putString(activity, STORAGE[0], "");
        assertFalse(PermissionHelper.isSavedVersionCurrent(activity, STORAGE[0]));
    }
}
