/*
 * Fills the rows of a task list with each task's port, material, ship, weight with its range, load
 * times and route, and colours each row by port type: 0 for the loading port, any other value for
 * the unloading port. Status 1 shows the task as finished and any other value as not finished. The
 * chat icon appears only when the task has a chat group id. Clicking it opens the chat for that id
 * through PageManager, and clicking the body opens the task's details. New rows are inflated only
 * when no view is offered for reuse, and the holder stored in the view tag is reused after that.
 */
package com.galtedex.ship_cargo.ui.activity.task.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.task.TaskListEntity;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.ui.adapter.BaseListAdapter;
import com.galtedex.ship_cargo.util.StringUtils;

import java.util.List;

/**
 * 我的任务列表adapter
 */
public class TaskFragmentAdapter extends BaseListAdapter<TaskListEntity.TaskInfo> {
    /**
     * Used to inflate rows, read colours and start the pages opened by clicks.
     */
    Context context;
    /**
     * The same list that is given to the base adapter; getView reads items through getItem.
     */
    List<TaskListEntity.TaskInfo> datas;

    public TaskFragmentAdapter(Context context, List<TaskListEntity.TaskInfo> mDatas) {
        super(context, mDatas);
        this.context=context;
        datas=mDatas;
    }

    @Override
    public View getView(int position, View mView, ViewGroup parent) {
        ViewHolder holder;
        if (mView==null){
            mView= LayoutInflater.from(context).inflate(R.layout.item_task,null);
            holder=new ViewHolder(mView);
            mView.setTag(holder);
        }else{
            holder= (ViewHolder) mView.getTag();
        }
        // Hidden on every binding, so no row ever shows the location entry.
        holder.taskGoinLocation.setVisibility(View.GONE);
        final TaskListEntity.TaskInfo taskInfo= getItem(position);
        LinearLayout ll_parent=holder.llParent;
        LinearLayout ll_head=holder.llHead;
        RelativeLayout task_item=holder.taskItem;
        ImageView zhg_icon=holder.zhgIcon;
        TextView tv_zhg=holder.tvZhg;
        ImageView iv_isfinish=holder.ivIsfinish;
        TextView tv_isfinish=holder.tvIsfinish;
        holder.tvPortName.setText(StringUtils.getInfostr(taskInfo.getPortName()));
        holder.item2Tv1.setText(StringUtils.getInfostr(taskInfo.getMaterialCategoryName()));
        holder.item2Tv5.setText(StringUtils.getInfostr(taskInfo.getShipName()));
        String signTotalRange=StringUtils.getInfostr(taskInfo.getSignTotalRange());
        if (!signTotalRange.equals("")){
            // A range of "5" with a total of "500" shows "500±5%"; with an empty range the total
            // appears alone, as "500".
            signTotalRange="±"+signTotalRange+"%";
        }
        holder.item2Tv3.setText(StringUtils.getInfostr(taskInfo.getSignTotal())+signTotalRange);//重量
        // Both times are joined by a hyphen even when empty, so a task with no times shows just
        // "-".
        holder.item2Tv4.setText(StringUtils.getInfostr(taskInfo.getStartLoadTime())+"-"+StringUtils.getInfostr(taskInfo.getEndLoadTime()));//时间
        holder.item2Tv2.setText(StringUtils.getInfostr(taskInfo.getFromPortName())+"--"+StringUtils.getInfostr(taskInfo.getToPortName()));
        // Only 0 picks the loading look; any other port type gets the unloading colours, icon and
        // label.
        int assignType=taskInfo.getPortType();//装卸港  0装港  1卸港
        tv_zhg.setText(assignType==0?"装货港":"卸货港");
        // Only status 1 counts as finished; any other value shows the not-finished mark.
        boolean isfinish=taskInfo.getStatus()==1;//状态：1是完成 0是没有完成
        // Each branch sets all five styles, so a recycled row never keeps the look of the previous
        // task.
        if (assignType==0){//装货
            ll_head.setBackgroundResource(R.color.task_nofinish_bg_head);//头 背景色
            task_item.setBackgroundResource(R.color.task_nofinish_bg_body);//body背景色
            zhg_icon.setBackgroundResource(R.mipmap.icon_shopping_nofinish);//装货港
            tv_zhg.setTextColor(context.getResources().getColor(R.color.text_blue));//装货港颜色
            ll_parent.setBackgroundResource(R.drawable.item_task_bg);//整体背景
        }else{//卸货
            ll_head.setBackgroundResource(R.color.task_finish_bg_head);//头 背景色
            task_item.setBackgroundResource(R.color.task_finish_bg_body);//body背景色
            zhg_icon.setBackgroundResource(R.mipmap.icon_shopping_finish);//卸货港
            tv_zhg.setTextColor(context.getResources().getColor(R.color.text_orange));//卸货港颜色
            ll_parent.setBackgroundResource(R.drawable.item_task_bg2);//整体背景
        }
        if (isfinish){//是否完成
            iv_isfinish.setBackgroundResource(R.drawable.round_isfinish);//isfinish
            tv_isfinish.setText("已完成");
        }else{
            iv_isfinish.setBackgroundResource(R.drawable.round_nofinish);//isnofinish
            tv_isfinish.setText("未完成");
        }
        // The task's chat group id; an empty value hides the chat icon, and otherwise it is passed
        // to openChatActivity.
        final String username = taskInfo.getChatGroupId();
        if (TextUtils.isEmpty(username)){//聊天
            holder.taskGoinTalk.setVisibility(View.GONE);
        }else{
            holder.taskGoinTalk.setVisibility(View.VISIBLE);
        }
        // Listeners are replaced on every binding, so a recycled row opens the chat or details of
        // the task it now shows.
        holder.taskGoinTalk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openChatActivity(context,true,username);
            }
        });
        holder.taskItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // taskInfo is final so the listener opens the task this row was bound to.
                PageManager.openTaskInfoActivity(context,taskInfo);
            }
        });
        return mView;
    }

    /**
     * The annotated fields are filled by ButterKnife.bind, through the generated binding class,
     * when a new row is inflated.
     */
    static class ViewHolder {
        @BindView(R.id.item1_tv1)
        TextView item1Tv1;
        @BindView(R.id.item1_tv2)
        TextView item1Tv2;
        @BindView(R.id.item1_tv3)
        TextView item1Tv3;
        @BindView(R.id.item1_tv4)
        TextView item1Tv4;
        @BindView(R.id.item1_tv5)
        TextView item1Tv5;
        @BindView(R.id.item2_tv5)
        TextView item2Tv5;
        @BindView(R.id.item2_tv3)
        TextView item2Tv3;
        @BindView(R.id.item2_tv4)
        TextView item2Tv4;
        @BindView(R.id.item2_tv2)
        TextView item2Tv2;
        @BindView(R.id.item2_tv1)
        TextView item2Tv1;
        @BindView(R.id.item001)
        TextView item001;
        @BindView(R.id.iv_isfinish)
        ImageView ivIsfinish;
        @BindView(R.id.tv_isfinish)
        TextView tvIsfinish;
        @BindView(R.id.zhg_icon)
        ImageView zhgIcon;
        @BindView(R.id.tv_zhg)
        TextView tvZhg;
        @BindView(R.id.ll_head)
        LinearLayout llHead;
        @BindView(R.id.task_item)
        RelativeLayout taskItem;
        @BindView(R.id.ll_parent)
        LinearLayout llParent;
        @BindView(R.id.task_goin_location)
        TextView taskGoinLocation;
        @BindView(R.id.task_goin_talk)
        ImageView taskGoinTalk;
        @BindView(R.id.tv_port_name)
        TextView tvPortName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
