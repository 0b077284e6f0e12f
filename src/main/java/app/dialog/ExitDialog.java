package app.dialog;

import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obverix.drminfo.R;

import lib.ui.dialog.BaseDialog;

// A dialog shown to the user in case they want to exit the app
public class ExitDialog extends BaseDialog {

    @Override
    public float getSizeRatio(){
        return 0.9f ;
    }
    @Override
    public int getLayoutId(){
        return R.layout.exit_dialog ;
    }

    @Override public void bindViews(View view){
        // set all fields and assign custom font
        TextView exit_text = view.findViewById(R.id.exit_text) ;
        Button yes = view.findViewById(R.id.yes) ;
        Button no = view.findViewById(R.id.no) ;
        Typeface josl = Typeface.createFromAsset(getHostActivity().getAssets(),  "fonts/josl.ttf");
        Typeface josr = Typeface.createFromAsset(getHostActivity().getAssets(),  "fonts/josr.ttf");
        exit_text.setTypeface(josl);
        yes.setTypeface(josr);
        no.setTypeface(josr);

        View.OnClickListener yes_listener = new View.OnClickListener() {
            // exit the app if the user confirms they exit the app
            public void onClick(View v) {
                // Confirming finishes the host activity itself, not just this dialog.
                getHostActivity().finish();
            }
        };
        yes.setOnClickListener(yes_listener);

        View.OnClickListener no_listener = new View.OnClickListener() {
            // close the dialog and dismiss it
            public void onClick(View v) {
                // Both flags are passed as false to the base close call.
                close(false,false);
            }
        };
        no.setOnClickListener(no_listener);

    }

    /**
     * Nothing is held by the buttons, so release only marks the callback as handled.
     */
    @Override
    public void onRelease() {
        // only flags the base callback as handled
        handled = true;
    }

}
