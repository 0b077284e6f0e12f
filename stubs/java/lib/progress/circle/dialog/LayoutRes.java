// Stand-in for the progress dialog library's layout ids: its layout ships in the app's res.
package lib.progress.circle.dialog;

import com.obverix.drminfo.R;

public final class LayoutRes {
    public static final int dialog_circle_progress = R.layout.dialog_circle_progress;
}
