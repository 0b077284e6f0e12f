// Stand-in for the Mobile Ads SDK's initialization callback.
package c.c.b.a.f.a;

import android.content.Context;

public final class uj2 {
    public uj2(vj2 manager, Context context) {
    }
}
