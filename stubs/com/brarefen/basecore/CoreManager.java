// Stand-in for the ad module, which cannot be had here: it shows no ad.
package com.brarefen.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    /** Leaves the container empty. */
    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public void bindActivity(Activity activity) {
    }
}
