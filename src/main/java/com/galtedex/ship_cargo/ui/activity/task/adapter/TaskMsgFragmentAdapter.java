/*
 * Fills the rows of a system-message list and shows each message's read and agree state. It sends
 * read, accept, reject and delete requests when a row is tapped, the accept button is pressed or a
 * delete is confirmed. getView reuses rows through a ViewHolder kept in the view tag, and reads an
 * optional title and button label from busiId parsed as JSON. Server calls go through
 * RequestManager. On success, list items are changed or removed and notifyDataSetChanged redraws
 * the list. The StateChangeCallback given to setOnChangeState hears about each status-change
 * reply.
 */
package com.galtedex.ship_cargo.ui.activity.task.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.BaseEntity;
import com.galtedex.ship_cargo.entity.task.MessageListEntity.SystemMessage;
import com.galtedex.ship_cargo.manager.PushManager;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.adapter.BaseListAdapter;
import com.galtedex.ship_cargo.util.ShipUtils;
import com.galtedex.ship_cargo.util.StringUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TaskMsgFragmentAdapter extends BaseListAdapter<SystemMessage> {

    /**
     * These are compared with getIsRead() and sent as the isRead value of status-change requests.
     */
    private int READ = 1;
    private int UNREAD = 0;

    /**
     * May stay null; every use checks it first.
     */
    StateChangeCallback callback;

    public TaskMsgFragmentAdapter(Context context, List<SystemMessage> msgList) {
        super(context, msgList);
    }

    public void setOnChangeState(StateChangeCallback callback) {
        this.callback = callback;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A new row is inflated and its holder stored in the tag; a recycled row gets its holder
        // back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_task_msg, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final SystemMessage message = getItem(position);

        // Icon, title, time and content are set on every bind, because a recycled row still shows
        // the previous message.
        holder.msgType.setImageResource(R.mipmap.icon_message);

        holder.msgTypeStr.setText("系统消息");
        holder.msgTime.setText(StringUtils.getInfostr(message.getCreateTime()));
        holder.msgContent.setText(StringUtils.getInfostr(message.getContent()));
        int isRead = message.getIsRead();
        final int isAgree = message.getIsAgree();
        final String busiId = StringUtils.getInfostr(message.getBusiId());
        final String busiModule = StringUtils.getInfostr(message.getBusiModule());

        // Both views start hidden; the branches below only ever show them.
        holder.msgArgeeTv.setVisibility(View.GONE);
        holder.msgGoto.setVisibility(View.GONE);

        // busiId is parsed as JSON only when busiId and busiModule are both non-empty. A parse
        // failure prints the trace and leaves the title and button as set above.
        if((!TextUtils.isEmpty(busiId)) && (!TextUtils.isEmpty(busiModule))){
            try {
                JSONObject jsonObject = new JSONObject(busiId);
                if(jsonObject.has("msgTitle")){
                    String msgTitle = StringUtils.getInfostr(jsonObject.optString("msgTitle"));
                    // A present but empty msgTitle falls back to the default title.
                    if(msgTitle.equals("")){
                        msgTitle = "系统消息";
                    }
                    holder.msgTypeStr.setText(msgTitle);
                }else {
                    holder.msgTypeStr.setText("系统消息");
                }

                // A non-empty menuInfo becomes the accept button's label. The button is hidden
                // again when isAgree is non-zero, meaning the message was already answered.
                if(jsonObject.has("menuInfo")){
                    String menuInfo = StringUtils.getInfostr(jsonObject.optString("menuInfo"));
                    if(TextUtils.isEmpty(menuInfo)){
                        holder.msgArgeeBt.setVisibility(View.GONE);
                        holder.msgGoto.setVisibility(View.GONE);
                    }else {
                        holder.msgGoto.setVisibility(View.VISIBLE);
                        holder.msgArgeeBt.setVisibility(View.VISIBLE);
                        holder.msgArgeeBt.setText(menuInfo);
                        if(isAgree != 0){
                            holder.msgArgeeBt.setVisibility(View.GONE);
                        }
                    }

                }else {
                    holder.msgGoto.setVisibility(View.GONE);
                    holder.msgArgeeBt.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        // Example: an unread UCENTERCOM message with isAgree 2 hides the button, shows the
        // rejected label and keeps the unread marker. With isAgree 0, the unread marker is hidden
        // and the button keeps its state from above.
        if (message.getIsRead() == UNREAD) {//消息未读
            holder.msgGoto.setVisibility(View.GONE);
            holder.msgIsread.setVisibility(View.VISIBLE);
            if("UCENTERCOM".equals(busiModule)){
                if(isAgree != 0){
                    holder.msgArgeeBt.setVisibility(View.GONE);
                    if(isAgree == 1){
                        holder.msgArgeeTv.setVisibility(View.VISIBLE);
                        holder.msgArgeeTv.setText("已同意");
                    } else if(isAgree == 2){
                        holder.msgArgeeTv.setVisibility(View.VISIBLE);
                        holder.msgArgeeTv.setText("已拒绝");
                    }
                }else {
                    holder.msgIsread.setVisibility(View.GONE);
                }
            }else {
                // Modules other than UCENTERCOM never show the accept button.
                holder.msgArgeeBt.setVisibility(View.GONE);
            }

        } else {//消息已读
            if("UCENTERCOM".equals(busiModule)){
                holder.msgGoto.setVisibility(View.GONE);
                holder.msgIsread.setVisibility(View.GONE);
                if(isAgree != 0){
                    holder.msgArgeeBt.setVisibility(View.GONE);
                    if(isAgree == 1){
                        holder.msgArgeeTv.setVisibility(View.VISIBLE);
                        holder.msgArgeeTv.setText("已同意");
                    } else if(isAgree == 2){
                        holder.msgArgeeTv.setVisibility(View.VISIBLE);
                        holder.msgArgeeTv.setText("已拒绝");
                    }
                }

            }else {
                holder.msgIsread.setVisibility(View.GONE);
                holder.msgArgeeBt.setVisibility(View.GONE);
            }

        }

        // The message is marked read locally and on the server before the accept request. position
        // is the one captured when this row was bound.
        holder.msgArgeeBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (message.getIsRead() == UNREAD) {
                    message.setIsRead(READ);
                    notifyDataSetChanged();
                    postReadStatus(message);
                }
                try {
                    // A busiId that is not JSON only logs here; the read update above has already
                    // been sent.
                    JSONObject jsonObject = new JSONObject(busiId);
                    String joinCompanyFlowId = jsonObject.optString("joinCompanyFlowId");
                    requestDealMessage(position,joinCompanyFlowId,"ACCEPT",""+message.getMsgId());

                } catch (JSONException e) {
                    LogUtils.e(e.toString());
                }
            }
        });
        // Tapping a row marks it read; for modules other than UCENTERCOM it also opens the target
        // page through dealMsgButton.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (message.getIsRead() == UNREAD) {
                    message.setIsRead(READ);
                    notifyDataSetChanged();
                    postReadStatus(message);
                }

                if(!"UCENTERCOM".equals(busiModule)){
                    dealMsgButton(message);
                }
            }
        });
        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showDeleteDialog(position, message);
                // Returning true consumes the long press, so the row's click handler does not run
                // when the finger lifts.
                return true;
            }
        });
        return convertView;
    }

    private void postReadStatus(SystemMessage msgBean) {
        // Position -1 keeps requestMsgStatusChange from removing the row. isDelete is 0 and
        // isAgree is sent unchanged.
        requestMsgStatusChange(-1, msgBean.getMsgId(), READ,0,msgBean.getIsAgree());
    }

    /*删除消息*/
    private void deleteMsg(int position, SystemMessage msgBean) {
        // For UCENTERCOM, deleting also sends REJECT with position -1, so the reply does not set
        // isAgree on a local item.
        String busiId = StringUtils.getInfostr(msgBean.getBusiId());
        String busiModule = StringUtils.getInfostr(msgBean.getBusiModule());
        LogUtils.d( "busiId = " + busiId + ", busiModule = " + busiModule);
        if("UCENTERCOM".equals(busiModule)){

            try {
                JSONObject jsonObject = new JSONObject(busiId);
                String joinCompanyFlowId = jsonObject.optString("joinCompanyFlowId");
                requestDealMessage(-1,joinCompanyFlowId,"REJECT",""+msgBean.getMsgId());

            } catch (JSONException e) {
                LogUtils.e(e.toString());
            }
        }



        // isDelete 1 with the real position, so on success the matching row is removed from the
        // list.
        requestMsgStatusChange(position, msgBean.getMsgId(), msgBean.getIsRead(),1,msgBean.getIsAgree());
    }

    /*点击消息*/
    private void dealMsgButton(SystemMessage msgBean) {
        // Only action messages navigate, and only when both busiId and busiModule are non-empty.
        if (msgBean.isActionMessage()) {
            String busiId = StringUtils.getInfostr(msgBean.getBusiId());
            String busiModule = StringUtils.getInfostr(msgBean.getBusiModule());
            LogUtils.d( "busiId = " + busiId + ", busiModule = " + busiModule);
            if (!TextUtils.isEmpty(busiId) && !TextUtils.isEmpty(busiModule))
                PushManager.getInstance().pushGotoPage(context, busiModule, busiId);
        }

    }

    private void requestDealMessage(final int position,String joinCompanyFlowId,String linkFlowStatus,String pushMsgId){

        // Both ids are converted with 0L passed to string2Long as the default.
        RequestManager.requestDealMessage(ShipUtils.string2Long(joinCompanyFlowId,0L),linkFlowStatus, ShipUtils.string2Long(pushMsgId,0L), new HttpRequestCallBack() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                // -1 means no local change. Otherwise the item is marked agreed; accept is the
                // only shown caller that passes a real position.
                if (position != -1) {
                    mList.get(position).setIsAgree(1);
                    notifyDataSetChanged();
                }

            }

            // Errors are ignored, so the list stays as it was and the button remains.
            @Override
            public void onError(int errorCode, String msg) {

            }
        });

    }

    /*请求修改消息状态（已读/删除）*/
    private void requestMsgStatusChange(final int position, final long id, int isRead,int isDelete,int isAgree) {
        // position serves only as a flag; the row is found again by message id.
        RequestManager.messageStatusChange(id, isRead,isDelete,isAgree, new HttpRequestCallBack() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                // The row is found again by its message id, since the list may have changed. The
                // callback runs on both success and error, so the caller is always notified.
                if (position != -1) {
                    // Only the first item with this id is removed.
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).getMsgId() == id) {
                            mList.remove(i);
                            notifyDataSetChanged();
                            break;
                        }
                    }
                }
                if (callback != null)
                    callback.afterChange();
            }

            @Override
            public void onError(int errorCode, String msg) {
                if (callback != null)
                    callback.afterChange();
            }
        });
    }

    /**
     * Fields are filled by ButterKnife.bind through the generated binding class.
     */
    static class ViewHolder {
        @BindView(R.id.msg_type)
        ImageView msgType;
        @BindView(R.id.msg_type_str)
        TextView msgTypeStr;
        @BindView(R.id.msg_time)
        TextView msgTime;
        @BindView(R.id.msg_content)
        TextView msgContent;
        @BindView(R.id.msg_argee_bt)
        TextView msgArgeeBt;
        @BindView(R.id.msg_isread)
        ImageView msgIsread;
        @BindView(R.id.msg_goto)
        ImageView msgGoto;
        @BindView(R.id.msg_argee_tv)
        TextView msgArgeeTv;

        ViewHolder(View view) {
            // The returned Unbinder is not kept, so these bindings are never cleared.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 删除对话框
     */
    private void showDeleteDialog(final int position, final SystemMessage msg) {
        // Cancel only closes the dialog. Delete calls deleteMsg with the position captured when
        // the row was bound.
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("删除此条消息？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteMsg(position, msg);
                    }
                })
                .show();
    }

}
