// Stand-in for the ad module, which cannot be had here: it shows no ad.
package com.brarefen.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class BaseCoreManager {
    private static final BaseCoreManager INSTANCE = new BaseCoreManager();

    public interface OnShowFinishListener {
        void onShowFinish();
    }

    public static BaseCoreManager getInstance() {
        return INSTANCE;
    }

    public void showOnResume(Activity activity, ShowPosition position) {
    }

    /** Leaves the container empty. */
    public void showInContainer(Activity activity, ViewGroup container) {
    }

    /** No ad to show, so the action runs at once. */
    public void showThenRun(Activity activity, OnShowFinishListener listener) {
        listener.onShowFinish();
    }
}
