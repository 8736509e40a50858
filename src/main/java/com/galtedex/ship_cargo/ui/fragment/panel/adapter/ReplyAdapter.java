/*
 * Fills each row of a reply list from one ReplyBean.replyListBean: shipping company, ship name,
 * price per ton, intended load and salesperson phone. getView reuses or inflates the row, writes
 * the text and attaches click handlers. It ends with refreshStatus, which uses the item's status
 * code to choose which action area the row shows. Confirm, give-up and re-quote taps are passed,
 * with the position and holder, to listeners set through three setters. Each listener is optional,
 * and a tap does nothing while its listener is null.
 */
package com.galtedex.ship_cargo.ui.fragment.panel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.panel.ReplyBean;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.ui.adapter.BaseListAdapter;

import java.util.List;

public class ReplyAdapter extends BaseListAdapter<ReplyBean.replyListBean> {

    //该船设定为已经确定配载
    private int STATUS_INTENTION = 5000;

    public ReplyAdapter(Context context, List<ReplyBean.replyListBean> mList) {
        super(context, mList);

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ReplyAdapter.ViewHolder viewHolder;
        // A new row is inflated and gets a holder stored as its tag. A recycled row reuses the
        // holder from its tag, so every field below is rewritten for the new position. Inflating
        // with a null parent ignores the layout root's layout params.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_reply, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //设置船司 名字
        viewHolder.itemReplyCompanyShip.setText(mList.get(position).getShipCompanyName());
        //设置报价 整数时不显示小数
        if (mList.get(position).getPrice() % 1.0 == 0) {
            viewHolder.itemReplyMoney.setText((long) mList.get(position).getPrice() + "/吨");
        } else {
            viewHolder.itemReplyMoney.setText(mList.get(position).getPrice() + "/吨");
        }
        //设置船名 字
        viewHolder.itemReplyShipName.setText(mList.get(position).getShipName());
        //装载量
        viewHolder.itemReplyIntentionalLoading.setText(mList.get(position).getIntentionTotal() + " 吨");
        //业务员电话
        viewHolder.itemReplyUserPhone.setText(mList.get(position).getBusinessUserPhone());
        //进入船舶详情
        viewHolder.itemReplyDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the shipId from mList at the captured position when the tap happens, not
                // when the row is bound.
                PageManager.openMyShipDetailsPage(context, mList.get(position).getShipId());
            }
        });

        //确认配载
        viewHolder.itemReplyConfirmStowage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.onOKClick(position, viewHolder);
                }
            }
        });
        //放弃
        viewHolder.itemReplyGiveUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mGiveUpListner != null) {
                    mGiveUpListner.onGiveUpOnClick(position, viewHolder);
                }
            }
        });
        //再次报价
        viewHolder.itemReplyAgin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAginListner != null) {
                    mAginListner.onAginOnClick(position, viewHolder);
                }
            }
        });

        // Status is applied last, so the visible action area matches this position even on a
        // recycled row.
        refreshStatus(viewHolder, position);

        return convertView;
    }

    /**
     * 刷新报价状态
     *
     * @param viewHolder
     * @param positon
     */
    public void refreshStatus(ViewHolder viewHolder, int positon) {
        // Status 0 shows the action row itemReplyType and hides the status bar itemReplyTypeAgin.
        // The four other handled codes hide the action row, show the bar and set its text. Any
        // other status changes neither view, so the row keeps whatever it showed before.
        if (mList.get(positon).getStatus() == -1000) {
            //已放弃刷新
            viewHolder.itemReplyType.setVisibility(View.GONE);
            viewHolder.itemReplyTypeTv.setText("已放弃，不再议价");
            viewHolder.itemReplyTypeAgin.setVisibility(View.VISIBLE);
        } else if (mList.get(positon).getStatus() == 0) {

            viewHolder.itemReplyType.setVisibility(View.VISIBLE);
            viewHolder.itemReplyTypeAgin.setVisibility(View.GONE);
        } else if (mList.get(positon).getStatus() == 2000) {
            //已退回,待再次报价
            viewHolder.itemReplyType.setVisibility(View.GONE);
            viewHolder.itemReplyTypeTv.setText("已退回，等待再次报价");
            viewHolder.itemReplyTypeAgin.setVisibility(View.VISIBLE);
        } else if (mList.get(positon).getStatus() == STATUS_INTENTION) {
            //已确认配载,并生成订单
            viewHolder.itemReplyType.setVisibility(View.GONE);
            viewHolder.itemReplyTypeTv.setText("已确认配载，并生成订单");
            viewHolder.itemReplyTypeAgin.setVisibility(View.VISIBLE);
        } else if (mList.get(positon).getStatus() == -3000) {
            //已取消
            viewHolder.itemReplyType.setVisibility(View.GONE);
            viewHolder.itemReplyTypeTv.setText("已取消");
            viewHolder.itemReplyTypeAgin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holds one row's views, bound by ButterKnife in the constructor. The three status views are
     * public, so code outside the adapter that receives the holder can change them.
     */
    public static class ViewHolder {
        @BindView(R.id.item_reply_img)
        ImageView itemReplyImg;
        @BindView(R.id.item_reply_company_ship)
        TextView itemReplyCompanyShip;
        @BindView(R.id.item_reply_ship_name)
        TextView itemReplyShipName;
        @BindView(R.id.item_reply_right_arrow)
        ImageView itemReplyRightArrow;
        @BindView(R.id.item_reply_money)
        TextView itemReplyMoney;
        @BindView(R.id.item_reply_details)
        RelativeLayout itemReplyDetails;
        @BindView(R.id.item_reply_Intentional_loading)
        TextView itemReplyIntentionalLoading;
        @BindView(R.id.item_reply_Confirm_stowage)
        TextView itemReplyConfirmStowage;
        @BindView(R.id.item_reply_agin)
        TextView itemReplyAgin;
        @BindView(R.id.item_reply_give_up)
        TextView itemReplyGiveUp;
        @BindView(R.id.item_reply_type)
        public RelativeLayout itemReplyType;
        @BindView(R.id.item_reply_type_agin)
        public RelativeLayout itemReplyTypeAgin;
        @BindView(R.id.itme_reply_type_tv)
        public TextView itemReplyTypeTv;
        @BindView(R.id.item_reply_user_phone)
        TextView itemReplyUserPhone;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives taps on the confirm-stowage button, with the row position and its holder.
     */
    public interface OnOKClickListener {
        void onOKClick(int position, ViewHolder viewHolder);
    }

    /**
     * Registers the confirm listener. Passing null makes confirm taps do nothing.
     */
    public void setOnClickListener(OnOKClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    private OnOKClickListener mClickListener;
    private OnGiveUpListner mGiveUpListner;

    public void setmGiveUpListner(OnGiveUpListner mGiveUpListner) {
        this.mGiveUpListner = mGiveUpListner;
    }

    /**
     * Receives taps on the give-up button, with the row position and its holder.
     */
    public interface OnGiveUpListner {
        void onGiveUpOnClick(int position, ViewHolder viewHolder);
    }

    private onAginLinstner mAginListner;

    public void setmAginListner(onAginLinstner mAginListner) {
        this.mAginListner = mAginListner;
    }

    /**
     * Receives taps on the re-quote button, with the row position and its holder.
     */
    public interface onAginLinstner {
        void onAginOnClick(int position, ViewHolder viewHolder);
    }
}
