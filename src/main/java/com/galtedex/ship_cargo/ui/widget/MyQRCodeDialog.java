/*
 * Shows a bottom-anchored, screen-wide dialog with share, save and cancel buttons, and forwards
 * the choice to a listener from the caller. dialogSet inflates my_qrcode_dialog, sizes the window
 * from the default display width, shows it, then wires the click handlers. Here the share and save
 * handlers call the listener first and dismiss afterwards, so the dialog is still open while the
 * callback runs.
 */
package com.galtedex.ship_cargo.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.galtedex.ship_cargo.R;

public class MyQRCodeDialog {
    Dialog dialog;
    /**
     * Must be an Activity: dialogSet casts it to reach the WindowManager.
     */
    private Context mContext;
    /**
     * Public, but null until dialogSet has run.
     */
    public TextView btnShare;
    public TextView btnSave;
    public TextView btnCancel;

    public MyQRCodeDialog(Context context) {
        this.mContext = context;
    }

    public void dialogSet(final ArticleMenuOnClickListener listener) {
        dialog = new Dialog(mContext, R.style.PictureDialog);
        dialog.setContentView(R.layout.my_qrcode_dialog);
        // 找到对话框中各个View
        btnShare = (TextView) dialog.findViewById(R.id.share_qr_code);
        btnSave =  (TextView) dialog.findViewById(R.id.save_picture);
        btnCancel =  (TextView) dialog.findViewById(R.id.btnCancel);
        Window dialogWindow = dialog.getWindow();
        //在底部显示
        dialogWindow.setGravity(Gravity.BOTTOM);
        //动画效果
        dialogWindow.setWindowAnimations(R.style.PictureDialog);
        //获取屏幕尺寸信息
        WindowManager wm = ((Activity) mContext).getWindowManager();
        Display display = wm.getDefaultDisplay();
        //设置对话框大小
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (display.getWidth()) * 1; //设置dialog宽度与屏幕相同
        dialogWindow.setAttributes(lp);
        //显示对话框
        dialog.show();
        btnCancel.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                dialog.dismiss();
            }
        });

        btnShare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The listener runs before dismiss, so an exception thrown in it leaves the dialog
                // open.
                listener.share_qr_code();
                dialog.dismiss();
            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                listener.save_pic();
                dialog.dismiss();
            }
        });

    }

    /**
     * The share_qr_code view fires share_qr_code and the save_picture view fires save_pic.
     */
    public interface ArticleMenuOnClickListener {
        abstract void share_qr_code();

        abstract void save_pic();
    }
}
