// Stand-in for the Mobile Ads SDK's binder-backed object wrapper.
package c.c.b.a.d;

import android.os.IBinder;

public final class a_2 {
    public final IBinder binder;

    a_2(IBinder binder) {
        this.binder = binder;
    }

    public static final class a_3 {
        /** The wrapper of a binder, or null for none. */
        public static a_2 J1(IBinder binder) {
            return binder == null ? null : new a_2(binder);
        }
    }
}
