// Stand-in for the Mobile Ads SDK's mediation initializer.
package c.c.b.a.f.a;

import android.content.Context;

public final class oa {
    public static oa b;

    public void b(Context context, String appId) {
    }
}
