// Stand-in for the runtime-permission library that PermissionHelper calls under obfuscated names
// (no registry serves it): the interceptor that is called around a permission request.
package a.a.a;

import android.app.Activity;

import java.util.List;

public interface e {
    /** The request for these permissions is about to be shown. */
    void a(Activity activity, List<String> permissions);

    /** The request has been answered. */
    void b(Activity activity, List<String> permissions);
}
