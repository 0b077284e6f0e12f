/*
 * Lists plain strings in a RecyclerView, one item_sdevice row per string, with the string as the
 * title and a fixed device icon. onCreateViewHolder inflates the row, and onBindViewHolder fills
 * it and applies the josl font, loaded through the context given to the constructor.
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

import java.util.List;

/**
 * Raw Adapter type, so the bind method receives a plain ViewHolder and casts it; the cast holds
 * because onCreateViewHolder only ever returns DeviceViewHolder.
 */
public class DeviceAdapter extends RecyclerView.Adapter {

    public List<String> items;
    public Context context;

    public class DeviceViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public ImageView image;

        public DeviceViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            image = view.findViewById(R.id.image);
        }
    }

    public DeviceAdapter(List<String> items, Context context)  {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View singleItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sdevice,  parent, false);
        return new DeviceViewHolder(singleItem);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DeviceViewHolder holder1 =  ((DeviceViewHolder) holder);
       String current = items.get(position);
        holder1.title.setText(current);
        // The font is read from assets on every bind, so context must stay usable for as long as
        // rows are bound.
        Typeface josl = Typeface.createFromAsset(context.getAssets(),  "fonts/josl.ttf");
        holder1.title.setTypeface(josl);
        holder1.image.setImageResource(R.drawable.device);
    }
}
