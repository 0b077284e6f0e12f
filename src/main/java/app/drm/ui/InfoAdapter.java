/*
 * Shows triples as uniform drm_item rows, each with first as the title and second as the content.
 * The third value is a category name that picks the row's icon. One view type is used, so
 * onCreateViewHolder always inflates the same layout, and onBindViewHolder sets the text, the icon
 * and the fonts each time a row is bound.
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

public class InfoAdapter extends RecyclerView.Adapter {

    public List<StringTriple> items;
    public Context context;

    public class InfoViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public TextView content;
        public ImageView image;

        public InfoViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            content = view.findViewById(R.id.content);
            image = view.findViewById(R.id.image);
        }
    }

    public InfoAdapter(List<StringTriple> items, Context context)  {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View singleItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.drm_item,  parent, false);
        return new InfoViewHolder(singleItem);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because InfoViewHolder is the only holder type this adapter creates.
        var holder1 = ((InfoViewHolder) holder);
        StringTriple current = items.get(position);
        holder1.title.setText(current.first);
        holder1.content.setText(current.second);
        // A String switch throws NullPointerException on a null third; any other value, such as
        // "Camera", matches no case and leaves the ImageView untouched.
        switch (current.third) {
            // Case labels are exact and case-sensitive, so "battery" would not match.
            case "Battery":
                holder1.image.setImageResource(R.drawable.battery);
                break;
            case "Memory":
                holder1.image.setImageResource(R.drawable.ram);
                break;
            case "Display":
                holder1.image.setImageResource(R.drawable.display);
                break;
            case "Device":
                holder1.image.setImageResource(R.drawable.device);
                break;
            case "Sensors":
                holder1.image.setImageResource(R.drawable.sensdet);
                break;
        }
        // Uses the same font pairing as CategoryAdapter's item rows, josr for the title and josl
        // for the content, loaded from assets on each bind.
        Typeface josl = Typeface.createFromAsset(context.getAssets(),  "fonts/josl.ttf");
        Typeface josr = Typeface.createFromAsset(context.getAssets(),  "fonts/josr.ttf");
        holder1.title.setTypeface(josr);
        holder1.content.setTypeface(josl);
    }
}
