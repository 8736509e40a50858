/*
 * Shows a modal progress dialog that cannot be dismissed by tapping outside, sized from the screen
 * metrics, and lets the caller push progress values into its bar. showCommonDialog must run before
 * setProgress or dismiss, because it builds the Dialog and finds the bar those two methods use;
 * later calls reuse the same Dialog.
 */
package com.galtedex.ship_cargo.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galtedex.ship_cargo.R;

public class ProgressDialog {

    Context context;

    Dialog commonDialog;
    private ProgressBar seekProgressDialog;

    public ProgressDialog(Context context) {
        this.context = context;
    }

    @NonNull
    public static ProgressDialog getInstance(Context context) {
        return new ProgressDialog(context);
    }

    public void showCommonDialog() {
        if (commonDialog == null) {
            commonDialog = new Dialog(context, R.style.CommonDialog);
        }
        // The content view is set again on every show, so the bar field is re-read from the newly
        // inflated layout each time.
        commonDialog.setContentView(R.layout.progress_dialog);
        TextView view = (TextView) commonDialog.findViewById(R.id.tv_progress_dialog_downloading);
        seekProgressDialog = (ProgressBar) commonDialog.findViewById(R.id.seek_progress_dialog);
        setDialogLayout(commonDialog, 0.8f, 0.4f);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();
    }

    /**
     * Both values are cast from long to int, so values above Integer.MAX_VALUE wrap; the bar shows
     * current as a share of total.
     */
    public void setProgress(long totalProgress, long currentProgress) {
        seekProgressDialog.setMax((int) totalProgress);
        seekProgressDialog.setProgress((int) currentProgress);
    }

    public void dismiss() {
        commonDialog.dismiss();
    }

    private void setDialogLayout(Dialog dialog, float width, float height) {
        Window mWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        // The context must be an Activity, or this cast throws ClassCastException.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);

        // A -1 fraction keeps the window's own size. Height is also taken from screen width: at
        // 1080 px wide, 0.8 and 0.4 give an 864 by 432 px window.
        if (width != -1) {
            lp.width = (int) (dm.widthPixels * width);
        }
        if (height != -1) {
            lp.height = (int) (dm.widthPixels * height);
        }
        mWindow.setGravity(Gravity.CENTER);
        mWindow.setAttributes(lp);
    }

}
