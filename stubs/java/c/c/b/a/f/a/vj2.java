// Stand-in for the Mobile Ads SDK's settings manager, one per process.
package c.c.b.a.f.a;

import android.content.Context;

import app.ads.request.o;

public final class vj2 {
    private static final vj2 instance = new vj2();

    public final Object a = new Object();
    public boolean c_4;
    public mi2 b;
    public o e = new o();
    public wj2 f;

    public static vj2 c() {
        return instance;
    }

    /** Binds the settings service, once. */
    public void b(Context context) {
        if (b == null) {
            b = new mi2();
        }
    }

    /** The SDK version. */
    public String a() {
        return "19.7.0";
    }
}
