// Stand-in for the Mobile Ads SDK's logging and checks.
package c.c.b.a.c.n;

import android.util.Log;

public final class p {
    private static final String TAG = "Ads";

    /** Throws where either value is null. */
    public static void A1(Object key, Object value) {
        if (key == null || value == null) {
            throw new NullPointerException("null key or value: " + key + "=" + value);
        }
    }

    public static void B3(String message, Throwable cause) {
        Log.w(TAG, message, cause);
    }

    public static void H3(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }

    public static void a4(String message) {
        Log.w(TAG, message);
    }
}
