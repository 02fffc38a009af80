package com.brarefen.common.permission;

import com.blankj.utilcode.util.AppUtils;

/**
 * The running version name, as the manifest gives it, and the comparison of dotted version names.
 */
public class AppVersion {

    public static String current() {
        // The version name from the installed package.
        return AppUtils.getAppVersionName();
    }

    /**
     * Compares dotted version names part by part as numbers; a missing part counts as 0.
     */
    public static int compare(String a, String b) {
        // Example: "1.10" is above "1.9", and "1.2" equals "1.2.0". A part that is not a number
        // throws NumberFormatException.
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                // The first differing part decides.
                return Integer.compare(p, q);
            }
        }
        return 0;
    }
}
