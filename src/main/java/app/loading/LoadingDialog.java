/*
 * Holds a platform dialog and the look of a loading indicator in public fields for size, colours,
 * stroke, speed and message. The constructor converts the size to pixels and builds the dialog
 * with a transparent window background, and CancelListener clears the showing flag when the dialog
 * is cancelled.
 */
package app.loading;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class LoadingDialog
{
    public Dialog       dialog;
    public Context      context;
    public int          size            = 65;
    public int          color           = Color.WHITE;
    public int          strokeWidth     = 6;
    public int          shadowOffset    = 2;
    public int          speed           = 2;
    public int          backgroundColor = Color.parseColor("#c0000000");
    public int          textColor       = Color.WHITE;
    public String       message         = "loading...";
    public TextView     messageView;
    public boolean      showing         = false;

    public LoadingDialog(Context context)
    {
        this.context = context;
        float scale = context.getResources().getDisplayMetrics().density;
        // Converts the 65 dp default to pixels, rounding to nearest: at density 2.0, 65 * 2 + 0.5
        // = 130.5, which the int cast truncates to 130.
        size = (int) (size * scale + 0.5f);
        dialog = new AlertDialog.Builder(this.context).create();
        dialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
    }

}
