// Stand-in for the Mobile Ads SDK's logging and checks used by app.ads.
package app.ads.sdk.client.common.util;

import android.os.Looper;
import android.util.Log;

public final class AdUtil {
    private static final String TAG = "Ads";

    public static void logError(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }

    public static void logDebug(String message) {
        Log.d(TAG, message);
    }

    public static void checkMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
