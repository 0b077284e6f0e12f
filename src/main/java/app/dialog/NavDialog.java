package app.dialog;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.obverix.drminfo.R;

import lib.ui.dialog.BaseDialog;

// A navigation dialog to move through the app or send the user to other important pages
public class NavDialog extends BaseDialog{

    @Override
    public float getSizeRatio(){
        // The dialog takes nine tenths of the size the base dialog measures against.
        return 0.9f ;
    }
    @Override
    public int getLayoutId(){
        return R.layout.nav_dialog ;
    }
    @Override public void bindViews(View view) {

            // get all the text views from the XML file
            TextView made_by = view.findViewById(R.id.made_by);
            // The author line is only styled and gets no click action.
            TextView atx_std = view.findViewById(R.id.atx_std);
            TextView pp = view.findViewById(R.id.pp);
            TextView tou = view.findViewById(R.id.tou);

            // assign custom font
            Typeface josl = Typeface.createFromAsset(getHostActivity().getAssets(),  "fonts/josl.ttf");
            made_by.setTypeface(josl);
            atx_std.setTypeface(josl);
            pp.setTypeface(josl);
            tou.setTypeface(josl);
            // functionality to send the user to the two links when the links are clicked
            View.OnClickListener pp_listener = new View.OnClickListener(){
                // Opens the privacy policy page through any app that handles the view intent.
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://sites.google.com/view/sampledev/home"));
                    openIntent(intent);
                }
            };
            pp.setOnClickListener(pp_listener);
            View.OnClickListener tou_listener = new View.OnClickListener(){
                // Opens the terms page through any app that handles the view intent.
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://sites.google.com/view/sampledev/terms-conditions"));
                    openIntent(intent);
                }
            };
            tou.setOnClickListener(tou_listener);

    }
    /**
     * The links hold nothing open, so release only marks the callback as handled.
     */
    @Override
    public void onRelease() {
        // only flags the base callback as handled
        handled = true;
    }
}
