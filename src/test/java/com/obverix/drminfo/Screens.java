/*
 * Helpers shared by the screen tests for reading state through Robolectric. They run the main
 * looper, take the next started intent, read a text view's font asset, find a shown fragment of a
 * given type, and turn a list into row strings or icon resource ids. rows and icon bind every
 * position through the adapter instead of reading the RecyclerView's laid-out children, so rows
 * that would be off screen are covered too.
 */
package com.obverix.drminfo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTypeface;

/** What the tests read off the app's screens. */
final class Screens {

    static void idle() {
        // Runs the tasks queued on the main looper, so posted fragment transactions and toasts
        // have happened before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent nextStarted() {
        // Removes and returns the oldest started intent, or null once none is left, so each call
        // takes the next one in order.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The asset a text view's font was loaded from. */
    static String font(View view) {
        return ((ShadowTypeface) Shadow.extract(((TextView) view).getTypeface())).getFontDescription().getFamilyName();
    }

    /** The showing dialog of that type, or null. */
    static <T extends Fragment> T dialog(FragmentActivity activity, Class<T> type) {
        // Idling first commits pending fragment transactions, so a dialog shown just before is
        // already in the list. The first fragment of the type or a subclass wins.
        idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** Each row of the list, bound by its adapter: its texts joined by " | ". */
    static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        // The loop follows getItemCount, so every position is read whether or not it is laid out.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            List<String> texts = new ArrayList<>();
            collect(row(list, i), texts);
            rows.add(String.join(" | ", texts));
        }
        return rows;
    }

    /** The drawable resource the row's image shows, or 0 for a row without one. */
    static int icon(RecyclerView list, int position) {
        ImageView image = row(list, position).findViewById(R.id.image);
        // A row whose layout has no R.id.image view gives 0.
        return image == null ? 0 : shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // A new holder of the position's own view type is created for each row, so rows with
        // different layouts bind correctly. These holders are never attached or recycled.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static void collect(View view, List<String> texts) {
        // Only non-empty texts are added, so blank labels add nothing and the join has no empty
        // parts. TextView subclasses such as buttons count as text too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
