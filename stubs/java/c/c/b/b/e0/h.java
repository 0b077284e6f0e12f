// Stand-in for the outside helper that DeviceInfo runs each raw device value through.
package c.c.b.b.e0;

import android.os.Build;
import android.text.TextUtils;

public final class h {
    /** The value to show: the value itself, or Build.UNKNOWN where it is null or empty. */
    public static String b(String value) {
        return TextUtils.isEmpty(value) ? Build.UNKNOWN : value;
    }
}
