/*
 * Fills each row of a waybill list from a WaybillEntity and wires the row's buttons to other
 * pages. getView reuses a recycled row and its ViewHolder, writes ship, route, goods, load dates
 * and status, then sets click handlers for ship location, group chat, the running task and task
 * allocation. The isHistory flag, fixed at construction, hides the station lines and task buttons.
 * Otherwise the current and next stations are shown with an icon for their node type, along with
 * the to-do dot and, for owners only, the allocation button. The location button first asks the
 * server for the ship's position and opens the map page only when one is known.
 */
package com.galtedex.ship_cargo.ui.fragment.waybill.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.smartchart.ShipLoactionEntity;
import com.galtedex.ship_cargo.entity.waybill.WaybillRspEntity;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.adapter.BaseListAdapter;
import com.galtedex.ship_cargo.util.StringUtils;

import java.util.List;

/**
 * 运单列表的适配器
 */
public class WaybillAdapter extends BaseListAdapter<WaybillRspEntity.WaybillEntity> {

    /**
     * Set once by the constructor. Every getView call reads it to choose between the history
     * layout and the active layout.
     */
    private boolean isHistory = false;
    /**
     * These four drawable fields are shared by all rows and reloaded from resources each time a
     * station icon is set. They only hold the last icon of each kind that was loaded.
     */
    private Drawable loadPort;//装货点
    private Drawable unloadPortFirst;//卸货点一
    private Drawable unloadPortSecond;//卸货点二
    private Drawable unloadPortThird;//卸货点三

    /**
     * The flag applies to every item in the list, so one adapter shows only history rows or only
     * active rows.
     */
    public WaybillAdapter(Context context, List<WaybillRspEntity.WaybillEntity> list, boolean isHistory) {
        super(context, list);
        this.context = context;
        mList = list;
        this.isHistory = isHistory;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to reuse, so item_waybill is inflated, a holder
        // is bound and the holder is kept in the view's tag. Otherwise the tag already holds the
        // holder bound to this same row, and no view lookups are repeated.
        if (convertView == null) {
            // Inflating with no parent means the root's layout attributes from the XML are not
            // resolved against the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_waybill, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //运单
        final WaybillRspEntity.WaybillEntity entity = getItem(position);

        /**
         * 填充数据
         */
        holder.tvItemWaybillCreateTime.setText(StringUtils.getInfostr(entity.getCreateTime()));//创建时间
        holder.waybShipName.setText(StringUtils.getInfostr(entity.getShipName()));//船名
        holder.waybRating.setRating(entity.getShipLevel());//船等级
        holder.tvItemWaybillPort.setText(StringUtils.getInfostr(entity.getLineName()));//航线名称
        // The pieces are joined as category/total吨 ± range%. For example, pieces A, 500 and 5 read
        // A/500吨 ± 5%.
        String goods = StringUtils.getInfostr(entity.getMaterialCategoryName()) + "/" + StringUtils.getInfostr(entity.getSignTotal()) + "吨" + " ± " + StringUtils.getInfostr(entity.getSignTotalRange()) + "%";
        holder.tvItemWaybillGoods.setText(goods);//货物名称/数量 ±
        String load_time = StringUtils.getInfostr(entity.getLoadDateStart()) + "至" + StringUtils.getInfostr(entity.getLoadDateEnd());
        // The separator 至 alone is one character. With both date pieces empty the string is just
        // that separator (length 1), and it is cleared so the row shows no date.
        if (load_time.length() < 3) {
            load_time = "";
        }
        holder.tvItemWaybillLoadDate.setText(load_time);//装货时间
        /**
         * 运单状态
         * 0：未分配；1：分配中；2：执行中；3：已分配；4：撤销。
         */
        int status = entity.getStatus();
        // Status codes 0 to 4 map to string resources. No branch handles other values, so the
        // label keeps whatever text the reused row showed before.
        switch (status) {
            case 0:
                holder.tvItemWaybillStatus.setText(R.string.waybill_status_unallocated);
                break;
            case 1:
                holder.tvItemWaybillStatus.setText(R.string.waybill_status_allocating);
                break;
            case 2:
                holder.tvItemWaybillStatus.setText(R.string.waybill_status_executing);
                break;
            case 3:
                holder.tvItemWaybillStatus.setText(R.string.waybill_status_allocated);
                break;
            case 4:
                holder.tvItemWaybillStatus.setText(R.string.waybill_status_canceled);
                break;
        }
        //显示船只具体位置
        holder.llItemWaybillShipLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 请求船只位置
                requestShipLocation(entity.getShipId());
            }
        });

        //群聊
        final String username = entity.getChatGroupId();
        // A null or empty group id shows a toast. Otherwise the chat page opens in group mode with
        // that id. Like every listener here, it is set again on each bind, so it captures the
        // entity of the item the row now shows rather than an earlier one.
        holder.llItemWaybillChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(username)) {
                    ToastUtils.showToast(context, "请联系任务帮成员邀请您进入");
                } else {
                    boolean isGroup = true;
                    PageManager.openChatActivity(context, isGroup, username);
                }
            }
        });

        //去处理该运单的进行中任务
        holder.llItemWaybillDoTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a waybill assigned to the current user opens the task page, with the id
                // passed as a string. Other waybills get a toast.
                if (entity.isAssignMe()) {
                    PageManager.openDoTaskPage(context, entity.getWaybillId() + "");
                } else {
                    ToastUtils.showToast(context, "暂未被分配任务");
                }
            }
        });
        holder.llItemWaybillAllocateTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No check is made on click. Whether this button is visible at all is decided
                // later in getView.
                String taskId = StringUtils.getInfostr(entity.getWaybillId());
                PageManager.openAllocationTask(context, taskId);
            }
        });
        //运单在历史记录中显示的内容
        if (isHistory) {
            // History rows hide both station lines and both task buttons. Because the owner check
            // below runs only for active lists, this hidden allocation button stays hidden.
            holder.tvItemWaybillPointNowTitle.setVisibility(View.GONE); //设置站点标题不显示
            holder.tvItemWaybillPointNextTitle.setVisibility(View.GONE);
            holder.tvItemWaybillPointNow.setVisibility(View.GONE); //设置站点名称和图标不显示
            holder.tvItemWaybillPointNext.setVisibility(View.GONE);
            holder.llItemWaybillDoTask.setVisibility(View.GONE);//设置分配任务和进行中的任务不显示
            holder.llItemWaybillAllocateTask.setVisibility(View.GONE);
        } else {
            /**
             * 设置当前站点和下一站点的名称及面板
             */
            if (TextUtils.isEmpty(entity.getLastNodeName())) {//当前您所在站点为空则不显示该站点名称和图标
                // Title and name are hidden or shown together. Visibility is set in both branches
                // because a reused row may carry the other state.
                holder.tvItemWaybillPointNow.setVisibility(View.GONE);
                holder.tvItemWaybillPointNowTitle.setVisibility(View.GONE);
            } else {//否则显示该站点名称和图标
                holder.tvItemWaybillPointNow.setVisibility(View.VISIBLE);
                holder.tvItemWaybillPointNowTitle.setVisibility(View.VISIBLE);
                holder.tvItemWaybillPointNow.setText(entity.getLastNodeName());//当前您所在站点
                // Clearing the icon first means an empty type, or one that matches no case, leaves
                // no icon from the row's earlier item.
                holder.tvItemWaybillPointNow.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                if (!TextUtils.isEmpty(entity.getLastNodeType())) {
                    /**
                     * 设置对应的面板图标类型  装/卸货点1/卸货点2/卸货点3
                     */
                    switch (entity.getLastNodeType()) {
                        // Node types are "装" and "卸1"–"卸3". Any other value shows no icon. The
                        // icon goes on the left of the station name.
                        case "装":
                            loadPort = context.getResources().getDrawable(R.mipmap.icon_panel_pretend);
                            holder.tvItemWaybillPointNow.setCompoundDrawablesWithIntrinsicBounds(loadPort, null, null, null);
                            break;
                        case "卸1":
                            unloadPortFirst = context.getResources().getDrawable(R.mipmap.icon_panel_discharge_one);
                            holder.tvItemWaybillPointNow.setCompoundDrawablesWithIntrinsicBounds(unloadPortFirst, null, null, null);
                            break;
                        case "卸2":
                            unloadPortSecond = context.getResources().getDrawable(R.mipmap.icon_panel_discharge_two);
                            holder.tvItemWaybillPointNow.setCompoundDrawablesWithIntrinsicBounds(unloadPortSecond, null, null, null);
                            break;
                        case "卸3":
                            unloadPortThird = context.getResources().getDrawable(R.mipmap.icon_panel_discharge_three);
                            holder.tvItemWaybillPointNow.setCompoundDrawablesWithIntrinsicBounds(unloadPortThird, null, null, null);
                            break;
                    }
                }
            }

            // The next station follows the same rules as the current one: hide name and title when
            // the name is empty, otherwise show both and clear the old icon.
            if (TextUtils.isEmpty(entity.getNextNodeName())) {//下一站点名为空，则不显示下一站点图标和名称
                holder.tvItemWaybillPointNext.setVisibility(View.GONE);
                holder.tvItemWaybillPointNextTitle.setVisibility(View.GONE);
            } else {
                holder.tvItemWaybillPointNext.setVisibility(View.VISIBLE);//显示图标和名称
                holder.tvItemWaybillPointNextTitle.setVisibility(View.VISIBLE);
                holder.tvItemWaybillPointNext.setText(entity.getNextNodeName());
                holder.tvItemWaybillPointNext.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                if (!TextUtils.isEmpty(entity.getNextNodeType())) {
                    String nextNode = entity.getNextNodeType();
                    // The type text is first turned into an index. 装 gives 0, 卸1 to 卸3 give 1 to
                    // 3, and any other text keeps -1, which matches no case and leaves the icon
                    // cleared.
                    int mark = -1;
                    if (nextNode.equals("装")) {
                        mark = 0;
                    } else if (nextNode.equals("卸1")) {
                        mark = 1;
                    } else if (nextNode.equals("卸2")) {
                        mark = 2;
                    } else if (nextNode.equals("卸3")) {
                        mark = 3;
                    }
                    switch (mark) {
                        case 0:
                            loadPort = context.getResources().getDrawable(R.mipmap.icon_panel_pretend);
                            holder.tvItemWaybillPointNext.setCompoundDrawablesWithIntrinsicBounds(loadPort, null, null, null);
                            break;
                        case 1:
                            unloadPortFirst = context.getResources().getDrawable(R.mipmap.icon_panel_discharge_one);
                            holder.tvItemWaybillPointNext.setCompoundDrawablesWithIntrinsicBounds(unloadPortFirst, null, null, null);
                            break;
                        case 2:
                            unloadPortSecond = context.getResources().getDrawable(R.mipmap.icon_panel_discharge_two);
                            holder.tvItemWaybillPointNext.setCompoundDrawablesWithIntrinsicBounds(unloadPortSecond, null, null, null);
                            break;
                        case 3:
                            unloadPortThird = context.getResources().getDrawable(R.mipmap.icon_panel_discharge_three);
                            holder.tvItemWaybillPointNext.setCompoundDrawablesWithIntrinsicBounds(unloadPortThird, null, null, null);
                            break;
                    }
                }
            }
            //未处理任务
            holder.ivItemWaybillTodoRedPoint.setVisibility(entity.isHasTodoTask() ? View.VISIBLE : View.GONE);
            //分配任务入口仅对所有者显示
            holder.llItemWaybillAllocateTask.setVisibility(!entity.isOwener() ? View.GONE : View.VISIBLE);
        }
        // The same, possibly recycled, view is returned with its text, visibility and listeners
        // set for this position.
        return convertView;
    }

    /**
     * Called from the location button. The request goes through RequestManager with an empty
     * second argument, and the callback then either opens the location page for shipId or shows a
     * toast.
     */
    private void requestShipLocation(final String shipId) {
        RequestManager.getShipLocation(shipId, "", new HttpRequestCallBack<ShipLoactionEntity>() {
            @Override
            public void onSuccess(ShipLoactionEntity shipLoactionEntity) {
                // A latitude and longitude that both parse to 0 are treated as no position, and the
                // location page is not opened.
                if (com.galtedex.commonlib.util.StringUtils.String2double(shipLoactionEntity.getBdLatitude()) == 0 && com.galtedex.commonlib.util.StringUtils.String2double(shipLoactionEntity.getBdLongitude()) == 0) {
                    ToastUtils.showToast(context, "没有准确的位置信息");
                } else {
                    // The page receives only the ship id and an empty second argument; no
                    // coordinates are passed from here.
                    PageManager.openShipLocationPage(context, shipId, "");
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // errorCode and errorMsg are not shown. Every failure produces the same toast.
                ToastUtils.showToast(context, "获取船只位置失败");
            }
        });
    }

    /**
     * The fields are package-private and not final, so the binding class in this package can
     * assign them and later set them to null.
     */
    static class ViewHolder {
        @BindView(R.id.tv_item_waybill_port)
        TextView tvItemWaybillPort;
        @BindView(R.id.wayb_ship_name)
        TextView waybShipName;
        @BindView(R.id.wayb_rating)
        RatingBar waybRating;
        @BindView(R.id.tv_item_waybill_status)
        TextView tvItemWaybillStatus;
        @BindView(R.id.tv_item_waybill_goods)
        TextView tvItemWaybillGoods;
        @BindView(R.id.tv_item_waybill_load_date)
        TextView tvItemWaybillLoadDate;
        @BindView(R.id.tv_item_waybill_create_time)
        TextView tvItemWaybillCreateTime;
        @BindView(R.id.tv_item_waybill_point_now)
        TextView tvItemWaybillPointNow;
        @BindView(R.id.tv_item_waybill_point_next)
        TextView tvItemWaybillPointNext;
        @BindView(R.id.ll_item_waybill_ship_location)
        LinearLayout llItemWaybillShipLocation;
        @BindView(R.id.iv_item_waybill_todo_red_point)
        ImageView ivItemWaybillTodoRedPoint;
        @BindView(R.id.ll_item_waybill_do_task)
        LinearLayout llItemWaybillDoTask;
        @BindView(R.id.ll_item_waybill_allocate_task)
        LinearLayout llItemWaybillAllocateTask;
        @BindView(R.id.ll_item_waybill_chat)
        LinearLayout llItemWaybillChat;
        @BindView(R.id.tv_item_waybill_point_now_title)
        TextView tvItemWaybillPointNowTitle;
        @BindView(R.id.tv_item_waybill_point_next_title)
        TextView tvItemWaybillPointNextTitle;

        ViewHolder(View view) {
            // ButterKnife.bind finds WaybillAdapter$ViewHolder_ViewBinding for this class and runs
            // its constructor, filling every field from view. The Unbinder it returns is not kept.
            ButterKnife.bind(this, view);
        }
    }


}
