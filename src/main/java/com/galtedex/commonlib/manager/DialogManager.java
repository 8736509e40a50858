package com.galtedex.commonlib.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

/**
 * Common dialogs. Each call shows a new dialog in the given context, which must be an activity
 * (a dialog needs a window to attach to).
 */
public class DialogManager {

    private final Context mContext;

    public interface DialogBtnClick {
        void btn_leftClick();

        void btn_rightClick();
    }

    public DialogManager(Context context) {
        this.mContext = context;
    }

    /**
     * A manager for this context; it keeps nothing between calls, so each context gets its own.
     */
    public static DialogManager getInstance(Context context) {
        return new DialogManager(context);
    }

    /**
     * A message with up to two buttons: left (e.g. "取消") and right (e.g. "确定"). An empty title
     * shows no title and an empty left text shows the right button only. Either button closes the
     * dialog and then calls its callback; backing out closes it without a callback. Returns the
     * dialog, or null when the activity is already finishing.
     */
    public Dialog showCommonDialog(String title, String message, String leftText, String rightText,
                                   final DialogBtnClick btnClick) {
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        builder.setCancelable(true);
        if (!TextUtils.isEmpty(leftText)) {
            builder.setNegativeButton(leftText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (btnClick != null) {
                        btnClick.btn_leftClick();
                    }
                }
            });
        }
        if (!TextUtils.isEmpty(rightText)) {
            builder.setPositiveButton(rightText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (btnClick != null) {
                        btnClick.btn_rightClick();
                    }
                }
            });
        }
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }
}
