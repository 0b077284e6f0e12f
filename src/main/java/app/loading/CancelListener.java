/*
 * Handles cancellation of a LoadingDialog by sending a broadcast with a fixed cancel action
 * through that dialog's context, then clearing its showing flag.
 */
package app.loading;

import android.content.DialogInterface;
import android.content.Intent;

public class CancelListener implements DialogInterface.OnCancelListener
{
    public final LoadingDialog dialog;

    @Override
    public void onCancel(DialogInterface dialogInterface)
    {
        Intent intent = new Intent("com.oden.ACTION_DIALOG_CANCEL");
        dialog.context.sendBroadcast(intent);
        dialog.showing = false;
    }

    public CancelListener(LoadingDialog loadDialog)
    {
        dialog = loadDialog;
    }
}
