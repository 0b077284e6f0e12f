// Stand-in for the Mobile Ads SDK's flags.
package c.c.b.a.f.a;

import android.content.Context;

public final class s {
    /** Whether the SDK's initialization functionality is available. */
    public static final i<Boolean> v2 = new i<>(true);

    public static void a(Context context) {
    }
}
