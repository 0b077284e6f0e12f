/*
 * Shows a list of triples in a RecyclerView as two kinds of row. An entry whose third value equals
 * "core" becomes a header row built from drm_title. Every other entry becomes an item row built
 * from drm_item, with a title, content and an icon. getItemViewType picks the kind for a position,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills that
 * holder from the same position. The holders are inner classes that load their fonts through the
 * adapter's context, so the constructor must set it before any holder is built.
 */
package app.drm.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obverix.drminfo.R;

import app.drm.model.StringTriple;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<StringTriple> items;
    /**
     * Type codes returned by getItemViewType; onCreateViewHolder compares only against
     * viewTypeItem, so any other value produces a title row.
     */
    public int viewTypeItem = 1, viewTypeCore = 2;
    public Context context;

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public TextView content;
        public ImageView image;

        public ItemViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            content = view.findViewById(R.id.content);
            image = view.findViewById(R.id.image);
            // Fonts come from the app assets via the outer adapter's context; josr goes to the
            // title and josl to the content, once per holder rather than per bind.
            Typeface josl = Typeface.createFromAsset(context.getAssets(),  "fonts/josl.ttf");
            Typeface josr = Typeface.createFromAsset(context.getAssets(),  "fonts/josr.ttf");
            title.setTypeface(josr);
            content.setTypeface(josl);
        }
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {

        public TextView title;

        public TitleViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.trivia_title);
            Typeface josr = Typeface.createFromAsset(context.getAssets(),  "fonts/josr.ttf");
            title.setTypeface(josr);
        }
    }

    public CategoryAdapter(List<StringTriple> items, Context context)  {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // The list is held by reference, so outside changes to it must be followed by one of the
        // adapter's notify calls before the RecyclerView reflects them.
        return items.size();
    }

    // Entries tagged "core" are shown as section titles.
    @Override
    public int getItemViewType(int position) {
        // Calling equals on third throws NullPointerException if third is null; for example, third
        // "core" gives 2 (title row) and "Battery" gives 1 (item row), and the match is
        // case-sensitive.
        if(items.get(position).third.equals("core"))
            return viewTypeCore;
        else
            return viewTypeItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if(viewType == viewTypeItem) {
            // The parent supplies layout params, but attachToRoot is false because RecyclerView
            // attaches the row itself.
            View singleItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.drm_item,  parent, false);
            holder = new ItemViewHolder(singleItem);
        } else {
            View singleItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.drm_title,  parent, false);
            holder = new TitleViewHolder(singleItem);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StringTriple current = items.get(position);
        // The type is recomputed from the position, so the cast matches the holder kind that
        // onCreateViewHolder created for that same type.
        if(getItemViewType(position) == viewTypeItem) {
            var holder1 = ((ItemViewHolder) holder);
            holder1.title.setText(current.first);
            holder1.content.setText(current.second);
            holder1.image.setImageResource(R.drawable.shield);
        } else {
            var holder1 = ((TitleViewHolder) holder);
           // Title rows show only first; second is not displayed.
           holder1.title.setText(current.first);
        }
    }
}
