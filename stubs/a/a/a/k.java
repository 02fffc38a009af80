// Stand-in for the runtime-permission library that PermissionHelper calls under obfuscated names
// (no registry serves it): the result callback of a permission request.
package a.a.a;

import java.util.List;

public interface k {
    /** Called with the granted permissions when at least one was granted; all tells whether every one was. */
    void b(List<String> granted, boolean all);

    /** Called with the denied permissions when at least one was denied; never tells whether a denial is permanent. */
    void a(List<String> denied, boolean never);
}
