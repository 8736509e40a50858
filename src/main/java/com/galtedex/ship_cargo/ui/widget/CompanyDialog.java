/*
 * Builds and shows a bottom-anchored, screen-wide dialog with two picture-source buttons and a
 * cancel button, and passes the user's choice to a listener from the caller. The caller constructs
 * it with a Context that must be an Activity, then calls dialogSet, which inflates the layout,
 * sizes the window, shows it and then wires the click handlers. Every button dismisses the dialog
 * first; the two source buttons then call takePhoto or selectPic.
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

public class CompanyDialog {
    /**
     * Replaced on each dialogSet call; the click handlers read this field when clicked rather than
     * capturing a local.
     */
    Dialog dialog;
    private Context mContext;
    /**
     * Public, but only assigned inside dialogSet, so these stay null until it has run.
     */
    public TextView btnTakePic;
    public TextView btnGetAlbumPic;
    public TextView btnCancel;

    public CompanyDialog(Context context) {
        this.mContext = context;
    }

    public void dialogSet(final ArticleMenuOnClickListener listener) {
        dialog = new Dialog(mContext, R.style.PictureDialog);
        dialog.setContentView(R.layout.business_licensea_dialog);
        // 找到对话框中各个View
        btnTakePic = (TextView) dialog.findViewById(R.id.ShortPhoto);
        btnGetAlbumPic = (TextView) dialog.findViewById(R.id.openPhoto);
        btnCancel = (TextView) dialog.findViewById(R.id.btnCancel);
        Window dialogWindow = dialog.getWindow();
        //在底部显示
        dialogWindow.setGravity(Gravity.BOTTOM);
        //动画效果
        dialogWindow.setWindowAnimations(R.style.PictureDialog);
        //获取屏幕尺寸信息
        WindowManager wm = ((Activity) mContext).getWindowManager();
        // The WindowManager comes from casting the stored Context to Activity, so any other
        // Context type throws ClassCastException here.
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

        btnTakePic.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Dismissal happens before the listener callback, so the sheet is already closing
                // when takePhoto runs.
                dialog.dismiss();
                listener.takePhoto();

            }
        });

        btnGetAlbumPic.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.selectPic();

            }
        });

    }

    /**
     * Supplied by the caller: the openPhoto view fires selectPic and the ShortPhoto view fires
     * takePhoto.
     */
    public interface ArticleMenuOnClickListener {
        abstract void selectPic();

        abstract void takePhoto();
    }
}
