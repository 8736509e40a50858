/*
 * Shows a dimmed sharing sheet anchored to the bottom of the screen, and reports which of two
 * share targets the user picked through a listener. The constructor only stores the theme. Views
 * are inflated and wired in onCreate, so a listener set before show() is already in place for the
 * first tap. Every click dismisses the dialog first, and the two target icons then forward the
 * matching ShareMedia value if a listener is set.
 */
package com.galtedex.commonbusiness.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtedex.commonbusiness.R;
import com.galtedex.commonbusiness.manager.ShareManager;

public class ShareDialog extends Dialog implements View.OnClickListener{

    /**
     * Stays null until setSelectListener runs, and while it is null every tap only dismisses the
     * dialog.
     */
    private ShareMediaSelectListener mediaSelectListener;

    private ImageView ivShareFriends;
    private ImageView ivShareCircleOfFriends;
    private TextView tvShareDialogDismiss;
    private LinearLayout dialogBg;

    public interface ShareMediaSelectListener{
        void onSelect(ShareManager.ShareMedia shareMedia);
    }

    /**
     * Uses the list dialog style theme by default.
     */
    public ShareDialog(Context context) {
        this(context, R.style.list_dialog_style);
    }

    public ShareDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_share_dialog);
        ivShareFriends = findViewById(R.id.iv_share_friends);
        ivShareCircleOfFriends = findViewById(R.id.iv_share_circle_of_friends);
        tvShareDialogDismiss = findViewById(R.id.tv_share_dialog_dismiss);
        dialogBg = findViewById(R.id.dialogBg);
        // The dialog handles clicks for all four views itself, and onClick tells them apart by
        // view id.
        ivShareFriends.setOnClickListener(this);
        ivShareCircleOfFriends.setOnClickListener(this);
        tvShareDialogDismiss.setOnClickListener(this);
        dialogBg.setOnClickListener(this);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 此处设置dialog显示的位置为底部
        window.setGravity(Gravity.BOTTOM);
        // 此处可以设置dialog显示的背景的透明度
        lp.dimAmount = 0.5f;
        // Applies the 0.5 dim amount to the window, and FLAG_DIM_BEHIND on the next line is what
        // makes the dimming show.
        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        // These changes to the same params object come after setAttributes, so they reach the
        // window through the onWindowAttributesChanged call below.
        lp.x = 0; // 新位置X坐标
        lp.y = -1000; // 新位置Y坐标
        lp.gravity = Gravity.BOTTOM;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT; // 高度
        onWindowAttributesChanged(lp);
    }

    public void setSelectListener(ShareMediaSelectListener listener){
        this.mediaSelectListener = listener;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_share_friends) {
            // The dialog is dismissed before the listener runs, so the listener can open other UI
            // without this sheet still on top.
            dismiss();
            if (mediaSelectListener != null) {
                mediaSelectListener.onSelect(ShareManager.ShareMedia.WEIXIN_FRIENDS);
            }

        }
        if (i == R.id.iv_share_circle_of_friends) {
            dismiss();
            if (mediaSelectListener != null) {
                mediaSelectListener.onSelect(ShareManager.ShareMedia.WEIXIN_MOMENTS);
            }

        }
        // Tapping the cancel text or the full-height background closes the dialog without calling
        // the listener.
        if (i == R.id.tv_share_dialog_dismiss) {
            dismiss();
        }
        if (i == R.id.dialogBg) {
            dismiss();
        }
    }
}
