// Stand-in for the base dialog library the app's dialogs extend: an androidx DialogFragment
// that inflates the subclass's layout, sizes its window and offers the helpers they call.
package lib.ui.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

public abstract class BaseDialog extends DialogFragment {

    /** Set by subclasses once they have released what they hold. */
    public boolean handled;

    public abstract int getLayoutId();

    public abstract void bindViews(View view);

    /** The dialog's width as a share of the screen's width. */
    public abstract float getSizeRatio();

    /** Called as the dialog goes. */
    public abstract void onRelease();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        bindViews(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        int width = (int) (getResources().getDisplayMetrics().widthPixels * getSizeRatio());
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        onRelease();
    }

    public FragmentActivity getHostActivity() {
        return requireActivity();
    }

    public void openIntent(Intent intent) {
        startActivity(intent);
    }

    public String loadString(int id) {
        return getString(id);
    }

    /** Dismisses the dialog. Its callers tell nothing of the second flag, so it changes nothing. */
    public void close(boolean allowStateLoss, boolean secondFlag) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
