package app.dialog;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obverix.drminfo.R;

import lib.ui.dialog.BaseDialog;

// A promotional dialog that links to another app on the Play Store
public class CrossSellDialog extends BaseDialog{

    @Override
    public float getSizeRatio(){
        // The dialog takes nine tenths of the size the base dialog measures against.
        return 0.9f ;
    }
    @Override
    public int getLayoutId(){
        return R.layout.cs_dialog ;
    }

    @Override public void bindViews(View view) {
        // get all the text views from the XML file
        TextView ad_label = view.findViewById(R.id.ad_label) ;
        TextView cs_invite_text = view.findViewById(R.id.cs_invite_text) ;
        TextView tagline = view.findViewById(R.id.tagline) ;
        Button download = view.findViewById(R.id.download) ;
        // custom font assignment utility
        Typeface josl = Typeface.createFromAsset(getHostActivity().getAssets(),  "fonts/josl.ttf");
        Typeface josr = Typeface.createFromAsset(getHostActivity().getAssets(),  "fonts/josr.ttf");
        ad_label.setTypeface(josr);
        // The invite text alone gets josl; every other view gets josr.
        cs_invite_text.setTypeface(josl);
        tagline.setTypeface(josr);
        download.setTypeface(josr);

        View.OnClickListener download_action = new View.OnClickListener() {
            // send the user to the Play Store to install the promoted app
            public void onClick(View v) {
                // The link is opened by whatever app handles the view intent, not a fixed store
                // app.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.sampledev.sensorbox"));
                openIntent(intent);
            }
        };
        download.setOnClickListener(download_action);

    }
    /**
     * The promotion needs no cleanup, so release only marks the callback as handled.
     */
    @Override
    public void onRelease() {
        // only flags the base callback as handled
        handled = true;
    }
}
