/*
 * Turns JPush notification extras into page navigation, and binds this device to the logged-in
 * user through a JPush alias. A single lazily created instance first runs init, which starts JPush
 * and sets the alias; updateAlias and deleteAlias keep the alias in step with the login state.
 * When a notification is tapped, openPushMessage reads the busiModule and busiId pair and passes
 * it to pushGotoPage. pushGotoPage maps the module to a page type and calls one handler, which
 * parses busiId as a second JSON object and opens the page through PageManager.
 */
package com.galtedex.ship_cargo.manager;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.util.ShipUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推送消息管理类
 * 消息体，从外向内依次写出
 * SEQUENCE          消息类型
 * MODULE            业务模块
 * BUSINESS_ID       业务id
 * 业务模块和业务id组合成一套识别标识，用于在收到消息是区别，做跳转
 */

public class PushManager {
    private final int SEQUENCE = 1;
    public static final String PUSH_EXTRAS = "push_extras";
    private static final String REPLY_STRING ="系统消息";
    /**
     * Keys of the outer extras JSON; openPushMessage acts only when both are present.
     */
    private final String MODULE = "busiModule";
    private final String BUSINESS_ID = "busiId";
    /**
     * Module values matched in pushGotoPage; any other value opens nothing.
     */
    private final String TRADE  = "TRADE";
    private final String TRACE  = "TRACE";
    private final String TRACELIST  = "TRACELIST";
    private final String CRMINVITE  = "CRMINVITE";
    private final String CRMINFO  = "CRMINFO";
    private final String CRMMAIN  = "CRMMAIN";
    private final String MYCOMPANY  = "MYCOMPANY";
    private final String MYSHIP  = "MYSHIP";
    /**
     * Field names read from the inner busiId JSON by the handlers.
     */
    private final String M_ID  = "materialId";
    private final String W_ID  = "waybillId";
    private final String B_ID  = "bidId";
    private final String P_ID  = "partnerId";
    private final String PUSH_ID  = "pushId";
    private final String M_STATUS  = "materialStatus";
    private final String SHIP_ID  = "shipId";
    private final String SHIP_ASSIGN_TYPE  = "shipAssignType";
    private final String SHIP_NAME  = "shipName";
    private final String BID_STATUS  = "bidStatus";
    /**
     * Holder idiom: the JVM builds mInstance once, when the holder class is first used, so
     * concurrent first calls share one instance.
     */
    public static PushManager getInstance() {
        return PushManager.InstanceMaker.mInstance;
    }

    private static class InstanceMaker {
        private static PushManager mInstance = new PushManager();
    }
    /**
     * Run once before updateAlias, since the alias call needs JPush to be initialised.
     */
    public void init(Context context) {
        JPushInterface.setDebugMode(true);
        JPushInterface.init(context.getApplicationContext());
        // A user who is already logged in is bound to this device as soon as JPush starts.
        updateAlias(context);
    }

    /**
     * Uses the user's numeric id, converted to text, as the alias, with sequence 1; when no one is
     * logged in it does nothing.
     */
    public void updateAlias(Context context){
        if(UserManager.getInstance().isLogin()){
            JPushInterface.setAlias(context.getApplicationContext(), 1, ""+UserManager.getInstance().getUserInfo().getUcUser().getId());
        }
    }

    public void deleteAlias(Context context){
        JPushInterface.deleteAlias(context.getApplicationContext(), 1);
    }

    /**
     * 点击通知栏进入app，根据解析到的业务模块和业务id跳转页面
     * @param context
     * @param extras
     */
    public void openPushMessage(Context context, String extras){
        try {
            // Example: {"busiModule":"TRACE","busiId":"{\"waybillId\":12}"} gives module TRACE and
            // bid {"waybillId":12}, and pushGotoPage then opens waybill 12. If busiId is a nested
            // object, optString returns its JSON text, so the handlers can still parse it.
            JSONObject jsonObject = new JSONObject(extras);
            if(jsonObject.has(MODULE) && jsonObject.has(BUSINESS_ID)){
                String module = jsonObject.optString(MODULE);
                String bid = jsonObject.optString(BUSINESS_ID);
                pushGotoPage(context, module, bid);
            }
        } catch (JSONException e) {
            // Extras that are not valid JSON are logged and ignored, and no page opens.
            e.printStackTrace();
        }
    }

    public void pushGotoPage(Context context, String module, String bid){
        // Stays -1 for an unknown module, so the second switch matches no case and nothing opens.
        int pageType = -1;
        try{
            // module must not be null, because a switch on a null String throws
            // NullPointerException, which the catch below does not handle. openPushMessage never
            // passes null, because optString returns a String rather than null.
            switch (module){
                case TRADE://报盘
                    pageType = 0;
                    break;
                case TRACE://运输任务详情
                    pageType = 1;
                    break;
                case TRACELIST://运单列表
                    pageType = 2;
                    break;
                case CRMINVITE://合作伙伴列表
                    pageType = 3;
                    break;
                case CRMINFO://邀请码
                    pageType = 4;
                    break;
                case CRMMAIN://合作伙伴（管理）
                    pageType = 5;
                    break;
                case MYCOMPANY://公司信息
                    pageType = 6;
                    break;
                case "UCENTERSHIPEMPTY"://空载
                    pageType = 7;
                    break;
            }
            switch (pageType){
                case 0:
                    handlePanelDetail(context,bid,REPLY_STRING);
                    break;
                case 1:
                    handleWaybillDetail(context, bid);
                    break;
                case 2:
                    handleTaskList(context, bid);
                    break;
                case 3:
                    handlePartnerInvite(context, bid);
                    break;
                case 4:
                    handlePartnerOnline(context, bid);
                    break;
                case 5:
                    handlePartnerMaintation(context, bid);
                    break;
                case 6:
                    handleCompanyEditDetail(context, bid);
                    break;
                case 7:
                   handleShipEmpty(context,bid);
                    break;
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
    }
    /**
     * The REPLY_STRING parameter hides the field of the same name; pushGotoPage passes that field
     * in.
     */
    private void handlePanelDetail(Context context, String bid ,String REPLY_STRING) throws JSONException{
        LogUtils.i(bid);
        JSONObject jsonObject = new JSONObject(bid);
        // A missing materialId becomes an empty string, which is converted with 0 passed as the
        // fallback.
        long materialId = ShipUtils.string2Long(jsonObject.optString(M_ID),0);
        long pushId = ShipUtils.string2Long(jsonObject.optString(PUSH_ID),0);
        PageManager.openReplyPage(context, materialId, REPLY_STRING);
    }

    private void handleWaybillDetail(Context context, String bid) throws JSONException{
        JSONObject jsonObject = new JSONObject(bid);
        if(jsonObject.has(W_ID)){
            // Read as a long here, while handleTaskList reads the same key as a String for its
            // page.
            long waybillId = jsonObject.optLong(W_ID);
            PageManager.openWayBillDetailsPage(context,waybillId, null);
        }
    }

    private void handleWaybillList(Context context) throws JSONException{
        PageManager.openWaybillActivity(context);
    }

    private void handleTaskList(Context context, String bid) throws JSONException{
        JSONObject jsonObject = new JSONObject(bid);
        // Without waybillId, no page opens.
        if(jsonObject.has(W_ID)){
            String waybillId = jsonObject.optString(W_ID);
            PageManager.openDoTaskPage(context, waybillId);
        }
    }

    private void handlePartnerInvite(Context context, String bid) throws JSONException{
        // Ignores bid and opens the partner page with argument 2; handlePartnerOnline calls the
        // overload with no argument.
        PageManager.openPartnerPage(context,2);
    }

    private void handlePartnerOnline(Context context, String bid) throws JSONException{
        PageManager.openPartnerPage(context);
    }

    private void handlePartnerMaintation(Context context, String bid) throws JSONException{
        JSONObject jsonObject = new JSONObject(bid);
        if(jsonObject.has(P_ID)){
            String partnerId = jsonObject.optString(P_ID);
            PageManager.openMaintainShipPage(context,partnerId);
        }
    }

    private void handleCompanyEditDetail(Context context, String bid) throws JSONException{
        // The parse result is not used, but an invalid bid still throws JSONException here, so the
        // page does not open.
        JSONObject jsonObject = new JSONObject(bid);
        PageManager.openCompanyInfoEditPage(context);
    }

    private void handleMyShipList(Context context, String bid) throws JSONException{

    }

    private void handleShipList(Context context, String bid) throws JSONException{

    }


    private void handleShipEmpty(Context context,String bid)throws JSONException{
        JSONObject jsonObject = new JSONObject(bid);
        // Either id is enough; optLong returns 0 for the one that is absent.
        if(jsonObject.has(SHIP_ID)||jsonObject.has("shipEmptyId")){
            long shipId = jsonObject.optLong(SHIP_ID);
            long shipEmptyId = jsonObject.optLong("shipEmptyId");
            // Only users with company authorisation open the details page; the others get a toast
            // chosen by their auth status.
            if(UserManager.getInstance().isAuthForCompany()){
                PageManager.openShipMentDetailsPage(context,shipId,shipEmptyId);
            }else {
                // Statuses other than 0 to 3 show nothing.
                switch (UserManager.getInstance().getUserAuthStatus()){
                    case 0:
                        ToastUtils.showToast(context,"该功能仅对货主开放，您的认证资料正在审核中，请耐性等待!");
                        break;
                    case 1:
                        ToastUtils.showToast(context,"很遗憾，您提交的货主认证资料未通过审核。");
                        break;
                    case 2:
                        ToastUtils.showToast(context,"您申请加入公司的申请已经发送至管理员，等待管理员审核。");
                        break;
                    case 3:
                        ToastUtils.showToast(context,"管理员已经拒绝您的申请，您可以重新申请加入货主或者认证货主。");
                        break;
                }
            }
        }

    }
}
