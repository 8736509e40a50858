/*
 * Builds and shows popup windows for the Activity held in context. These are a full-screen share
 * panel at the bottom, a group-chat menu, a waybill menu and a spinner-like dropdown list. Each
 * show method inflates a layout and wires item taps to the caller's callback, followed by dismiss.
 * It then shows the window and returns it. The chat and waybill menus fade the host window to
 * alpha 0.9 while open and restore 1 on dismiss, which needs context to be an Activity. The
 * spinner popup is created once per manager and reused on later calls.
 */
package com.galtedex.ship_cargo.manager;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtedex.commonlib.util.ScreenUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.spinerPWAbout.AbstractSpinerAdapter;
import com.galtedex.ship_cargo.ui.widget.spinerPWAbout.SpinerPopWindow;

import java.util.List;

public class PopWindowManager {
    /**
     * This must be an Activity whenever the chat or waybill popups are used, because
     * darkenBackgroud casts it.
     */
    Context context;
    SpinerPopWindow mSpinerPopWindow;

    public PopWindowManager(Context context) {
        this.context = context;
    }

    /**
     * Returns a new manager on every call, so the cached spinner popup is reused only through the
     * same returned instance.
     */
    public static PopWindowManager getInstance(Context context) {
        PopWindowManager popWindowManager = new PopWindowManager(context);
        return popWindowManager;
    }

    /**
     * 分享的popwindow
     *
     * @param parentView            点击的view
     * @param sharePopOnClickListener 点击事件的回调
     */
    public PopupWindow showSharePopWindow(View parentView, SharePopOnClickListener sharePopOnClickListener) {
        //初始化popwindow
        final PopupWindow popupWindow = new PopupWindow(context);
        //获取view
        View view = LayoutInflater.from(context).inflate(R.layout.popw_share_bottom, null);
        //点击的view
        LinearLayout p_share_weixin = (LinearLayout) view.findViewById(R.id.p_share_weixin);
        RelativeLayout rl_dis = (RelativeLayout) view.findViewById(R.id.rl_dis);
        TextView p_share_cacel = (TextView) view.findViewById(R.id.p_share_cacel);
        //设置点击事件
        rl_dis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Cancel notifies the callback before dismissing, while tapping rl_dis just closes the
        // panel without any callback.
        p_share_cacel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePopOnClickListener.onCacelBtnClick();
                popupWindow.dismiss();
            }
        });
        p_share_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePopOnClickListener.onWeixinClick();
                popupWindow.dismiss();
            }
        });

        //设置popwindow背景
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // The background is fully transparent, so only the inflated layout is visible.
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setContentView(view);
        // With both sizes set to MATCH_PARENT the panel covers the whole window, and it is placed
        // at the bottom of parentView's window.
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);

        return popupWindow;

    }

    /**
     * 群聊的popwindow
     *
     * @param view_downAs 点击的view
     * @param isable      第二个
     */
    public PopupWindow showChatPopWindow(View view_downAs, boolean isable, ChatPopOnClickListener chatPopOnClickListener) {

        //初始化popwindow
        final PopupWindow popupWindow = new PopupWindow(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popw_group_righttop, null);
        //点击的view
        TextView group_tv_1 = (TextView) view.findViewById(R.id.group_tv_1);
        TextView group_tv_2 = (TextView) view.findViewById(R.id.group_tv_2);
        TextView group_tv_3 = (TextView) view.findViewById(R.id.group_tv_3);
        //设置点击事件
        if (isable) {
            // When isable is true, the second item looks enabled and forwards taps. When it is
            // false, the item loses its background, gets light gray text and an empty listener, so
            // taps do nothing and the popup stays open.
            group_tv_2.setBackgroundResource(R.drawable.ease_common_tab_bg);
            group_tv_2.setTextColor(context.getResources().getColor(R.color.text_black));
            group_tv_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chatPopOnClickListener.onTv2Click();
                    popupWindow.dismiss();
                }
            });
        } else {
            group_tv_2.setBackgroundResource(0);
            group_tv_2.setTextColor(context.getResources().getColor(R.color.gray_text_light));
            group_tv_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //不可用时拦截点击
                }
            });
        }
        group_tv_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chatPopOnClickListener.onTv1Click();
                popupWindow.dismiss();
            }
        });
        group_tv_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chatPopOnClickListener.onTv3Click();
                popupWindow.dismiss();
            }
        });

        //设置popwindow背景
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        // The host window is dimmed before showing; the dismiss listener below sets it back to 1.
        darkenBackgroud(0.9f);
        popupWindow.setContentView(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Touching outside closes the popup, which also fires the dismiss listener and restores
        // the alpha.
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(view_downAs);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                darkenBackgroud(1f);
            }
        });

        return popupWindow;
    }

    /**
     * Changes the alpha of the entire Activity window, where 0.9 fades it slightly and 1 makes it
     * fully opaque again, and adds the dim-behind flag. A non-Activity context throws
     * ClassCastException here.
     */
    private void darkenBackgroud(Float bgcolor) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgcolor;
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) context).getWindow().setAttributes(lp);
    }

    /**
     * 运单pop
     */
    public PopupWindow showWaybillPopWindow(View view_downAs, ChatPopOnClickListener chatPopOnClickListener) {

        //初始化popwindow
        final PopupWindow popupWindow = new PopupWindow(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popw_waybill_righttop, null);
        //点击的view
        TextView group_tv_1 = (TextView) view.findViewById(R.id.group_tv_1);
        TextView group_tv_2 = (TextView) view.findViewById(R.id.group_tv_2);
        //设置点击事件
        group_tv_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chatPopOnClickListener.onTv1Click();
                popupWindow.dismiss();
            }
        });
        group_tv_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chatPopOnClickListener.onTv2Click();
                popupWindow.dismiss();
            }
        });
        //设置popwindow背景
        ColorDrawable dw = new ColorDrawable(0x66000000);
        // Unlike the other popups, this background is semi-transparent black instead of fully
        // transparent.
        popupWindow.setBackgroundDrawable(dw);
        darkenBackgroud(0.9f);
        popupWindow.setContentView(view);
        // The width is fixed at 140dp converted to pixels, while the height follows the content.
        popupWindow.setWidth(ScreenUtils.dp2Px(context, 140));
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // The popup is pinned to the top-right of the window, 5dp from the right edge and 64dp
        // from the top, rather than below the anchor; view_downAs only supplies the window.
        popupWindow.showAtLocation(view_downAs, Gravity.TOP | Gravity.RIGHT, ScreenUtils.dp2Px(context, 5), ScreenUtils.dp2Px(context, 64));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                darkenBackgroud(1f);
            }
        });
        return popupWindow;
    }

    /**
     * 点击spinner,出现类似spinner的view
     *
     * @param iOnItemSelectListener spinner点击监听事件
     * @return SpinerPopWindow
     */
    public SpinerPopWindow showSpinerPopWindow(List<String> list, View show_asdown_view, String default_checked_str, AbstractSpinerAdapter.IOnItemSelectListener iOnItemSelectListener) {
        // The popup is created lazily once per manager; later calls reuse it with fresh data.
        if (mSpinerPopWindow == null) {
            mSpinerPopWindow = new SpinerPopWindow(context);
        }
        // The list is reloaded with selection 0, then every item equal to the trimmed default is
        // checked, so the last match wins. Only the default is trimmed: " A " matches item "A",
        // but item "A " never matches. A null default throws.
        mSpinerPopWindow.refreshData(list, 0);
        mSpinerPopWindow.showAsDropDown(show_asdown_view);
        for (int i = 0; i < list.size(); i++) {
            if (default_checked_str.trim().equals(list.get(i))) {
                mSpinerPopWindow.setCheckItem(i);
            }
        }
        // The item listener is set after the popup is shown, replacing any listener from an
        // earlier call.
        mSpinerPopWindow.setItemListener(iOnItemSelectListener);
        return mSpinerPopWindow;
    }

    //分享回调事件
    public interface SharePopOnClickListener {
        void onWeixinClick();

        void onCacelBtnClick();
    }

    //群聊弹窗回调事件
    public interface ChatPopOnClickListener {
        /**
         * The waybill popup calls only the first two methods; onTv3Click is used only by the
         * group-chat popup.
         */
        void onTv1Click();

        void onTv2Click();

        void onTv3Click();
    }

}
