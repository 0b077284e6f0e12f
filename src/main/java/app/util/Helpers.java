package app.util;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import c.c.b.a.c.n.p;
import c.c.b.a.d.a_2;
import c.c.b.a.f.a.j02;

import java.util.LinkedHashMap;

import org.xmlpull.v1.XmlPullParser;

public class Helpers {

    /**
     * {@code (v * mul / div) + base}.
     */
    public static int computeOffset(int v, int mul, int div, int base) {
        // v * mul is computed in int and wraps on overflow before the divide. The division
        // truncates toward zero, and div == 0 throws ArithmeticException. Example: v=7, mul=3,
        // div=2, base=1 gives 21/2 = 10, plus 1, so 11.
        return v * mul / div + base;
    }

    /**
     * {@code String.valueOf(str).length() + offset}.
     */
    public static int textLengthOffset(String str, int offset) {
        // String.valueOf turns a null str into "null", so null counts as length 4 and never
        // throws.
        return String.valueOf(str).length() + offset;
    }

    /**
     * Plain concatenation; a null operand becomes "null".
     */
    public static String concat(String a, String b) {
        return a + b;
    }

    /** {@code builder.append(xml.getPositionDescription()).append(txt); return builder.toString();} */
    public static String appendPositionText(XmlPullParser xml, StringBuilder builder, String txt) {
        // The caller's builder is changed, and the result is its whole contents, not only the two
        // appended parts.
        builder.append(xml.getPositionDescription());
        builder.append(txt);
        return builder.toString();
    }

    /** New StringBuilder(size hint) holding the four parts. */
    public static StringBuilder builderOfFourStrings(
            int sbCapacityHint, String part0, String part1, String part2, String part3) {
        // The capacity hint only sizes the first buffer and never changes the text. A negative
        // hint throws NegativeArraySizeException.
        return new StringBuilder(sbCapacityHint)
                .append(part0)
                .append(part1)
                .append(part2)
                .append(part3);
    }

    /** New StringBuilder starting with {@code text}. */
    public static StringBuilder builderOf(String text) {
        return new StringBuilder().append(text);
    }

    /**
     * Passes both pairs to {@link p#A1}, then puts {@code v2} under {@code k3}.
     */
    public static void putPairChecked(
            String k0, String k1, j02 v1, String k2, LinkedHashMap out, String k3, j02 v2) {
        // If either A1 call throws, out is left untouched because the put comes last.
        p.A1(k0, k1);
        p.A1(v1, k2);
        out.put(k3, v2);
    }

    /**
     * Reports the message and cause through {@link p#B3}, then returns a new, empty exception.
     */
    public static RemoteException newRemoteException(String contextMsg, Throwable cause) {
        // The returned exception has no message and no cause; the caller must throw it.
        p.B3(contextMsg, cause);
        return new RemoteException();
    }

    /**
     * Wraps the strong binder read from {@code reply}, then recycles the parcel.
     */
    public static a_2 unmarshalBinderInterface(Parcel reply) {
        // The binder must be read before recycle(); the parcel must not be touched after this
        // method.
        a_2 result = a_2.a_3.J1(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    /** "prefix" + {@code digits} via one StringBuilder(size hint). */
    public static String formatIntString(int sbCapacityHint, String prefix, int digits) {
        // The int is appended as decimal digits, with a leading '-' if negative.
        return new StringBuilder(sbCapacityHint).append(prefix).append(digits).toString();
    }

    /** left + number + right + aux via one StringBuilder(size hint). */
    public static String formatMixedValues(
            int sbCapacityHint, String left, int number, String right, int aux) {
        return new StringBuilder(sbCapacityHint)
                .append(left)
                .append(number)
                .append(right)
                .append(aux)
                .toString();
    }

    /**
     * Joins first and second; a null part is appended as "null".
     */
    public static String formatTwoStrings(int sbCapacityHint, String first, String second) {
        return new StringBuilder(sbCapacityHint).append(first).append(second).toString();
    }

    /** Three parts via one StringBuilder(size hint). */
    public static String formatThreeStrings(
            int sbCapacityHint, String interfaceDesc, String tagName, String typeCode) {
        return new StringBuilder(sbCapacityHint)
                .append(interfaceDesc)
                .append(tagName)
                .append(typeCode)
                .toString();
    }

    /** Four parts via one StringBuilder(size hint). */
    public static String formatFourStrings(
            int sbCapacityHint, String part0, String part1, String part2, String part3) {
        return new StringBuilder(sbCapacityHint)
                .append(part0)
                .append(part1)
                .append(part2)
                .append(part3)
                .toString();
    }

    /** {@code builder.append(list.toString()); return builder.toString();} */
    public static String appendViewText(RecyclerView list, StringBuilder builder) {
        // Changes the caller's builder, as appendPositionText does.
        builder.append(list.toString());
        return builder.toString();
    }

    /** head + the fragment's string form + tail. */
    public static String concatFragment(String head, Fragment frag, String tail) {
        // A null frag is rendered as "null", not an exception.
        return head + frag + tail;
    }
}
