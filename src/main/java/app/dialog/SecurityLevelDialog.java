package app.dialog;

import android.graphics.Typeface;
import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.obverix.drminfo.R;

import java.util.UUID;

import lib.ui.dialog.BaseDialog;

// A dialog to explain the security level directly to the user
public class SecurityLevelDialog extends BaseDialog {

    // UUID for the Widevine scheme
    public static final UUID DRM_SCHEME_UUID = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);
    /**
     * Stays null when the scheme is unsupported, and keeps an earlier value if bound again.
     */
    public String security_level ;

    @Override
    public float getSizeRatio(){
        return 0.9f ;
    }
    @Override
    public int getLayoutId(){
        return R.layout.what_dialog ;
    }

    @Override public void bindViews(View view){
        TextView explanation = view.findViewById(R.id.explanation) ;
        Typeface josl = Typeface.createFromAsset(getHostActivity().getAssets(),  "fonts/josl.ttf");
        explanation.setTypeface(josl);
        // The property is read at bind time, so the text matches the device on every open.
        try {
            // see if Widevine is included in this device
            MediaDrm md = new MediaDrm(DRM_SCHEME_UUID);
            // get the security level as a string
            security_level = md.getPropertyString("securityLevel") ;
            // no longer need the MediaDrm object
            md.release();
        } catch (UnsupportedSchemeException e) {
            // Widevine is not supported on this device
            Toast.makeText(getHostActivity(),"Not supported", Toast.LENGTH_LONG).show();
        }

        // The constant is compared first so a null level falls through without an exception.
        if("L3".equals(security_level)){
            // L3 is bad, return a negative explanation
            explanation.setText(loadString(R.string.sec_desc_neg));
        }
        else if("L1".equals(security_level)){
            // L1 is good, return a positive explanation
            explanation.setText(loadString(R.string.sec_desc_pos));
        }
        else{
            // Any other level, or none, leaves the layout's own explanation text in place.
            return;
        }

    }

    @Override
    public void onRelease() {
        // only flags the base callback as handled
        handled = true;
    }

}
