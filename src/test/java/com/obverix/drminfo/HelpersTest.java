/*
 * Pins down the results of the static Helpers methods on small inputs. These include null
 * arguments that show up as the text null, a parser position appended to a caller's builder, and a
 * RemoteException whose text is logged under the Ads tag. They also include a binder read back
 * from a parcel. The second test covers the failure paths: a null value rejected before the map is
 * touched, zeros in computeOffset, and a negative size.
 */
package com.obverix.drminfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Xml;

import androidx.recyclerview.widget.RecyclerView;

import app.util.Helpers;
import c.c.b.a.f.a.j02;

import java.io.StringReader;
import java.util.LinkedHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void eachHelperGivesWhatItsCommentStates() throws Exception {
        // The arguments 7, 3, 2 and 1 give 11. The second test shows that zeros in the last two
        // arguments end in ArithmeticException.
        assertEquals(11, Helpers.computeOffset(7, 3, 2, 1));
        assertEquals(5, Helpers.textLengthOffset(null, 1));
        // A null argument becomes the text null instead of throwing, the same as Java string
        // concatenation.
        assertEquals("nullb", Helpers.concat(null, "b"));
        assertEquals("abcd", Helpers.builderOfFourStrings(2, "a", "b", "c", "d").toString());
        assertEquals("x", Helpers.builderOf("x").toString());
        assertEquals("n-5", Helpers.formatIntString(0, "n", -5));
        assertEquals("a1b2", Helpers.formatMixedValues(1, "a", 1, "b", 2));
        assertEquals("anull", Helpers.formatTwoStrings(1, "a", null));
        assertEquals("abc", Helpers.formatThreeStrings(1, "a", "b", "c"));
        assertEquals("abcd", Helpers.formatFourStrings(1, "a", "b", "c", "d"));
        assertEquals("[null]", Helpers.concatFragment("[", null, "]"));

        XmlPullParser xml = Xml.newPullParser();
        xml.setInput(new StringReader("<a/>"));
        StringBuilder builder = new StringBuilder("at ");
        // appendPositionText writes into the builder it is given and returns the builder's
        // contents, so the builder itself holds the same text afterwards.
        assertEquals("at " + xml.getPositionDescription() + "!", Helpers.appendPositionText(xml, builder, "!"));
        assertEquals("at " + xml.getPositionDescription() + "!", builder.toString());

        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        assertEquals("list " + list, Helpers.appendViewText(list, new StringBuilder("list ")));

        // The returned exception has no message. The given text goes to the Ads log tag instead.
        RemoteException remote = Helpers.newRemoteException("call failed", new IllegalStateException());
        assertNull(remote.getMessage());
        assertEquals("call failed", ShadowLog.getLogsForTag("Ads").get(0).msg);

        Binder binder = new Binder();
        Parcel reply = Parcel.obtain();
        reply.writeStrongBinder(binder);
        // Rewinding to position 0 lets the helper read the binder just written, and the wrapper's
        // binder field must be that same object.
        reply.setDataPosition(0);
        assertSame(binder, Helpers.unmarshalBinderInterface(reply).binder);
    }

    @Test
    public void aNullPairLeavesTheMapUntouched() {
        LinkedHashMap<String, j02> out = new LinkedHashMap<>();
        // A null third argument throws before anything is put, so the map stays empty. With a
        // value there, the entry under k3 is the last argument itself.
        assertThrows(NullPointerException.class, () -> Helpers.putPairChecked("k", "v", null, "k2", out, "k3", new j02()));
        assertTrue(out.isEmpty());
        j02 value = new j02();
        Helpers.putPairChecked("k", "v", new j02(), "k2", out, "k3", value);
        assertSame(value, out.get("k3"));

        assertThrows(ArithmeticException.class, () -> Helpers.computeOffset(1, 1, 0, 0));
        // A negative first argument reaches an array creation, which is the only source of
        // NegativeArraySizeException.
        assertThrows(NegativeArraySizeException.class, () -> Helpers.formatTwoStrings(-1, "a", "b"));
    }
}
