package com.galtedex.ship_cargo.manager;

import android.content.Context;

import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.ship_cargo.entity.common.ContactInfoEntity;
import com.galtedex.ship_cargo.entity.currency.MaterialBasicInfoReqEntity;
import com.galtedex.ship_cargo.entity.currency.MaterialDetailInfoReqEntity;
import com.galtedex.ship_cargo.entity.user.PartnerShipReqEntity;
import com.galtedex.ship_cargo.model.net.HttpRequestProxy;
import com.galtedex.ship_cargo.model.net.action.HandlerPartnerShipsAction;
import com.galtedex.ship_cargo.model.net.action.UploadFileAction;
import com.galtedex.ship_cargo.model.net.action.bbs.AddBbsInfoAction;
import com.galtedex.ship_cargo.model.net.action.bbs.BbsListAction;
import com.galtedex.ship_cargo.model.net.action.chat.ImAccountsAction;
import com.galtedex.ship_cargo.model.net.action.chat.ImAddDelGroupMemberAction;
import com.galtedex.ship_cargo.model.net.action.chat.ImChatMiUserInfoAction;
import com.galtedex.ship_cargo.model.net.action.chat.ImChatUserInfoAction;
import com.galtedex.ship_cargo.model.net.action.chat.ImGetTokenAction;
import com.galtedex.ship_cargo.model.net.action.chat.ImGroupInfoAction;
import com.galtedex.ship_cargo.model.net.action.chat.imInviteFriendsListAction;
import com.galtedex.ship_cargo.model.net.action.common.AppUpdateAction;
import com.galtedex.ship_cargo.model.net.action.common.GetCompanyInformationAction;
import com.galtedex.ship_cargo.model.net.action.common.GetCompanyListAction;
import com.galtedex.ship_cargo.model.net.action.common.GetDictItemByCodeAction;
import com.galtedex.ship_cargo.model.net.action.common.GetRoleListAction;
import com.galtedex.ship_cargo.model.net.action.common.HomeBannerDataAction;
import com.galtedex.ship_cargo.model.net.action.common.UploadImageAction;
import com.galtedex.ship_cargo.model.net.action.home.GetHomeHeadlineAction;
import com.galtedex.ship_cargo.model.net.action.message.DealMessageAction;
import com.galtedex.ship_cargo.model.net.action.panel.BidDetailsAction;
import com.galtedex.ship_cargo.model.net.action.panel.BidDetailsEndAction;
import com.galtedex.ship_cargo.model.net.action.panel.BidHistoryDetailsAction;
import com.galtedex.ship_cargo.model.net.action.panel.GetBidHistoryList;
import com.galtedex.ship_cargo.model.net.action.panel.GetGoodsCategoryListAction;
import com.galtedex.ship_cargo.model.net.action.panel.GetPanelDetailAction;
import com.galtedex.ship_cargo.model.net.action.panel.GetPanelListAction;
import com.galtedex.ship_cargo.model.net.action.panel.GetPortListAction;
import com.galtedex.ship_cargo.model.net.action.panel.GetPushCompanyListAction;
import com.galtedex.ship_cargo.model.net.action.panel.GetPushShipListAction;
import com.galtedex.ship_cargo.model.net.action.panel.PanelWithBidAction;
import com.galtedex.ship_cargo.model.net.action.panel.PublishPanelAction;
import com.galtedex.ship_cargo.model.net.action.panel.PushAction;
import com.galtedex.ship_cargo.model.net.action.panel.PushPanelHistoryAction;
import com.galtedex.ship_cargo.model.net.action.panel.ReplayListAction;
import com.galtedex.ship_cargo.model.net.action.panel.ReplyAginAction;
import com.galtedex.ship_cargo.model.net.action.panel.ReplyConfirmStowageAction;
import com.galtedex.ship_cargo.model.net.action.panel.ReplyGiveUpAction;
import com.galtedex.ship_cargo.model.net.action.panel.SubmitPanelCancelAction;
import com.galtedex.ship_cargo.model.net.action.panel.SubmitPanelCompleteAction;
import com.galtedex.ship_cargo.model.net.action.shipment.GetShipMentDetailsAction;
import com.galtedex.ship_cargo.model.net.action.smartchart.AfterCanvassionShipListAction;
import com.galtedex.ship_cargo.model.net.action.smartchart.AllPortListAction;
import com.galtedex.ship_cargo.model.net.action.smartchart.AlreadyStowageShipListAction;
import com.galtedex.ship_cargo.model.net.action.smartchart.GetShipDetailAction;
import com.galtedex.ship_cargo.model.net.action.smartchart.GetShipLocationAction;
import com.galtedex.ship_cargo.model.net.action.smartchart.MyPartnerShipListAction;
import com.galtedex.ship_cargo.model.net.action.smartchart.QueryShipTrackAction;
import com.galtedex.ship_cargo.model.net.action.smartchart.SearchShipSuggestionAction;
import com.galtedex.ship_cargo.model.net.action.smartchart.getAllAnonAction;
import com.galtedex.ship_cargo.model.net.action.task.AddNoteErrorAction;
import com.galtedex.ship_cargo.model.net.action.task.AddNoteLogAction;
import com.galtedex.ship_cargo.model.net.action.task.AddNoteProgressAction;
import com.galtedex.ship_cargo.model.net.action.task.CloseNoteErrorAction;
import com.galtedex.ship_cargo.model.net.action.task.ErrorListAction;
import com.galtedex.ship_cargo.model.net.action.task.MessageInviteDisposeAction;
import com.galtedex.ship_cargo.model.net.action.task.MessageListAction;
import com.galtedex.ship_cargo.model.net.action.task.MessageStatusChangeAction;
import com.galtedex.ship_cargo.model.net.action.task.MyTaskNoteListAction;
import com.galtedex.ship_cargo.model.net.action.task.NodeLogInfoAction;
import com.galtedex.ship_cargo.model.net.action.task.NoteProgressDetailsAction;
import com.galtedex.ship_cargo.model.net.action.task.ShipRouteDetailsAction;
import com.galtedex.ship_cargo.model.net.action.task.TaskDetailsAction;
import com.galtedex.ship_cargo.model.net.action.task.TaskIsFinishAction;
import com.galtedex.ship_cargo.model.net.action.task.TaskListAction;
import com.galtedex.ship_cargo.model.net.action.task.TaskLogListAction;
import com.galtedex.ship_cargo.model.net.action.user.AbolishCooperationAction;
import com.galtedex.ship_cargo.model.net.action.user.AcceptInviteAction;
import com.galtedex.ship_cargo.model.net.action.user.AddCargoPartnerAction;
import com.galtedex.ship_cargo.model.net.action.user.AddMaterialInfoAction;
import com.galtedex.ship_cargo.model.net.action.user.AddOfflinePartnerAction;
import com.galtedex.ship_cargo.model.net.action.user.AddUserToCompanyUserAction;
import com.galtedex.ship_cargo.model.net.action.user.AuthenticateInfoAction;
import com.galtedex.ship_cargo.model.net.action.user.ChangeUserMessageSettingAction;
import com.galtedex.ship_cargo.model.net.action.user.CheckCompanyUniqueAction;
import com.galtedex.ship_cargo.model.net.action.user.CheckInviteCodeAction;
import com.galtedex.ship_cargo.model.net.action.user.CheckMobileAction;
import com.galtedex.ship_cargo.model.net.action.user.CompanyInfoEditAction;
import com.galtedex.ship_cargo.model.net.action.user.DeleteMaterialInfoAction;
import com.galtedex.ship_cargo.model.net.action.user.DeleteRecordAction;
import com.galtedex.ship_cargo.model.net.action.user.DeleteUserFromCompanyUserAction;
import com.galtedex.ship_cargo.model.net.action.user.GetCargoPartnerShipAction;
import com.galtedex.ship_cargo.model.net.action.user.GetCompanyInfoAction;
import com.galtedex.ship_cargo.model.net.action.user.GetCompanyUserListAction;
import com.galtedex.ship_cargo.model.net.action.user.GetFindPartnerShips;
import com.galtedex.ship_cargo.model.net.action.user.GetImageCodeAction;
import com.galtedex.ship_cargo.model.net.action.user.GetLeaderboardsAction;
import com.galtedex.ship_cargo.model.net.action.user.GetNewCompanyAction;
import com.galtedex.ship_cargo.model.net.action.user.GetPartnerOfflineAction;
import com.galtedex.ship_cargo.model.net.action.user.GetSMSCodeAction;
import com.galtedex.ship_cargo.model.net.action.user.GetUserInfoAction;
import com.galtedex.ship_cargo.model.net.action.user.JoinCompanyFlowAction;
import com.galtedex.ship_cargo.model.net.action.user.LoginAction;
import com.galtedex.ship_cargo.model.net.action.user.ModifyTheMailboxAction;
import com.galtedex.ship_cargo.model.net.action.user.NewNoticeAction;
import com.galtedex.ship_cargo.model.net.action.user.PartnerIvitationAction;
import com.galtedex.ship_cargo.model.net.action.user.PartnerOnlineAction;
import com.galtedex.ship_cargo.model.net.action.user.RegisterAction;
import com.galtedex.ship_cargo.model.net.action.user.ResetPasswordAction;
import com.galtedex.ship_cargo.model.net.action.user.SalesmanBillboardAction;
import com.galtedex.ship_cargo.model.net.action.user.SendInviteCodeAction;
import com.galtedex.ship_cargo.model.net.action.user.SubmitAgreeOrRefuseAction;
import com.galtedex.ship_cargo.model.net.action.user.UpdateCurUserAction;
import com.galtedex.ship_cargo.model.net.action.user.UpdatePasswordAction;
import com.galtedex.ship_cargo.model.net.action.user.UploadContactsAction;
import com.galtedex.ship_cargo.model.net.action.waybill.AllocationTaskNoteAction;
import com.galtedex.ship_cargo.model.net.action.waybill.AllocationTaskPortsAction;
import com.galtedex.ship_cargo.model.net.action.waybill.CompleteWaybillAction;
import com.galtedex.ship_cargo.model.net.action.waybill.DelHasAllocationTaskNoteAction;
import com.galtedex.ship_cargo.model.net.action.waybill.FindCompanyAssigns;
import com.galtedex.ship_cargo.model.net.action.waybill.GetHomeWaybillListAction;
import com.galtedex.ship_cargo.model.net.action.waybill.GetWaybillDetailAction;
import com.galtedex.ship_cargo.model.net.action.waybill.GetWaybillLineDetailAction;
import com.galtedex.ship_cargo.model.net.action.waybill.GetWaybillListAction;
import com.galtedex.ship_cargo.model.net.action.waybill.IsHasUnAssignNoteAction;
import com.galtedex.ship_cargo.model.net.action.waybill.ShareWaybillAction;
import com.galtedex.ship_cargo.model.net.action.waybill.SubmitAnInvitationAction;
import com.galtedex.ship_cargo.model.net.action.waybill.TaskAllocationAction;
import com.galtedex.ship_cargo.model.net.action.waybill.TodoTaskAction;
import com.galtedex.ship_cargo.model.net.action.waybill.WaybillPortLogListAction;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 网络请求操作类
 */
public class RequestManager {

    /**
     * Tag for the debug lines below. Every method in this class builds one action and hands it,
     * with the callback, to HttpRequestProxy.request. Nothing is returned; results come back only
     * through the callback. Arguments are not checked here, so nulls and empty strings reach the
     * action exactly as given.
     */
    private static final String TAG = "RequestManager";

    /**
     * 取消指定请求
     *
     * @param context
     */
    public static void cancel(Context context) {
        if (context != null) {
            // Cancellation is keyed by the context's string form, not by the object itself, so
            // only requests registered under exactly that string are affected. A null context
            // cancels nothing and throws nothing.
            HttpRequestProxy.cancel(context.toString());
        }
    }


    /*========================通用========================*/

    /**
     * App更新
     *
     * @param callback
     */
    public static void appUpdate(HttpRequestCallBack callback) {
        HttpRequestProxy.request(new AppUpdateAction(), callback);
    }

    /**
     * 上传图片
     *
     * @param imgFile 单张图片
     */
    public static void uploadImage(File imgFile, HttpRequestCallBack callback) {
        // Takes exactly one file per call. uploadFile sends a File the same way but through a
        // separate action.
        HttpRequestProxy.request(new UploadImageAction(imgFile), callback);
    }

    /**
     * 上传文件
     *
     * @param imgFile 文件
     */
    public static void uploadFile(File imgFile, HttpRequestCallBack callback) {
        HttpRequestProxy.request(new UploadFileAction(imgFile), callback);
    }

    /**
     * 字典查询通用
     *
     * @param dictCode
     * @param callback
     */
    @Deprecated
    public static void requestDictItemByCode(DictManager.DictCode dictCode, HttpRequestCallBack callback) {
        // Still forwards the dictionary code unchanged despite the deprecation marker.
        HttpRequestProxy.request(new GetDictItemByCodeAction(dictCode), callback);
    }


    /*========================轮播图========================*/


    /**
     * 获取轮播
     */
    public static void requestHomeBannerData(HttpRequestCallBack callback) {
        HttpRequestProxy.request(new HomeBannerDataAction(), callback);
    }


    /*========================物流单========================*/

    /**
     * 获取活动的物流单列表
     *
     * @param keyword   模糊搜索
     * @param status    状态
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    public static void requestWaybillList(String keyword, int pageNum, int pageSize, String status, String startTime, String endTime, HttpRequestCallBack callback) {
        // The literal 0 is the only argument that differs from requestHistoryWaybillList, which
        // passes 1 to the same action. Status and the time range are forwarded as given, null
        // included.
        HttpRequestProxy.request(new GetWaybillListAction(keyword, 0, pageNum, pageSize, status, startTime, endTime), callback);
    }

    /**
     * 获取历史物流单列表
     *
     * @param keyword 模糊搜索
     */
    public static void requestHistoryWaybillList(String keyword, int pageNum, int pageSize, HttpRequestCallBack callback) {
        // History lists take no status or time filter. All three are sent as empty strings, and 1
        // selects history where requestWaybillList passes 0.
        HttpRequestProxy.request(new GetWaybillListAction(keyword, 1, pageNum, pageSize, "", "", ""), callback);
    }

    /**
     * 提交邀请
     *
     * @param assignName 名称
     * @param phone      手机号码
     * @param taskRoleId 角色id
     * @param callback
     */
    public static void submitAnInvitation(String assignName, String phone, String taskRoleId, HttpRequestCallBack callback) {
        HttpRequestProxy.request(new SubmitAnInvitationAction(assignName, phone, taskRoleId), callback);
    }

    /**
     * 通过物流单ID获取详情
     *
     * @param waybillId   物流单ID
     * @param chatGroupId 聊天群ID
     */
    public static void getWaybillDetail(long waybillId, String chatGroupId, HttpRequestCallBack callback) {
        // The id is logged at debug level before the request is handed off.
        LogUtils.d(TAG, "requestImageCode(),  wayBillId = " + waybillId);
        HttpRequestProxy.request(new GetWaybillDetailAction(waybillId, chatGroupId), callback);
    }

    /**
     * 通过物流单线路ID获取详情
     *
     * @param waybillLineId 物流单线路ID
     */
    public static void getWaybillLineDetail(String logType, String portType, long waybillLineId, HttpRequestCallBack callback) {
        // Logs the line id with both type strings. Note that the strings come before the id in
        // this signature.
        LogUtils.d(TAG, "requestImageCode(),  wayBillId = " + waybillLineId + ", logType = " + logType + ", portType = " + portType);
        HttpRequestProxy.request(new GetWaybillLineDetailAction(logType, portType, waybillLineId), callback);
    }

    /**
     * 完成物流单
     *
     * @param waybillId   物流单ID
     * @param handlerType 处理类型
     */
    public static void requestCompleteWaybill(long waybillId, int handlerType, HttpRequestCallBack callback) {
        HttpRequestProxy.request(new CompleteWaybillAction(waybillId, handlerType), callback);
    }

    /**
     * 转发物流单
     *
     * @param id 物流单ID
     */
    public static void shareWaybill(String id, HttpRequestCallBack callback) {
        HttpRequestProxy.request(new ShareWaybillAction(id), callback);
    }


    /*========================找货========================*/

    /**
     * 找货-物料详情
     *
     * @param materialId
     * @param callback
     */
    public static void getPanelDetail(long materialId, HttpRequestCallBack callback) {
        HttpRequestProxy.request(new GetPanelDetailAction(materialId), callback);
    }

    /**
     * 获取货物板列表
     *
     * @param pageNum  页码
     * @param pageSize 条数
     * @param keywords 关键字
     * @param status   状态
     */
    public static void getPanelList(int pageNum, int pageSize, String keywords, String status, HttpRequestCallBack callback) {
        HttpRequestProxy.request(new GetPanelListAction(pageNum, pageSize, keywords, status), callback);
    }

    /**
     * 发布货物板
     *
     * @param materialBasicInfoEntity  货物板信息
     * @param materialDetailInfoEntity 货物板详细信息
     * @param companyIds               推荐公司id（批量）
     * @param shipIds                  推荐船只id（批量）
     */
    public static void publishPanel(MaterialBasicInfoReqEntity materialBasicInfoEntity, MaterialDetailInfoReqEntity materialDetailInfoEntity, ArrayList<Long> companyIds, ArrayList<Long> shipIds, HttpRequestCallBack callback) {
        // The recommended company and ship id lists are passed through unchanged, whether empty or
        // null.
        HttpRequestProxy.request(new PublishPanelAction(materialBasicInfoEntity, materialDetailInfoEntity, companyIds, shipIds), callback);
    }


    /**
     * 获取常用港口列表
     */
    public static void getPortList(HttpRequestCallBack callback) {
        HttpRequestProxy.request(new GetPortListAction(), callback);
    }

    /**
     * 获取货物类型列表
     */
    public static void getGoodsCategoryList(HttpRequestCallBack callback) {
        HttpRequestProxy.request(new GetGoodsCategoryListAction(), callback);
    }


    /**
     * 推荐船舶列表
     *
     * @param pageNum                   页码
     * @param pageSize                  页面大小
     * @param relationType              关系类型
     * @param publicType                公开类型
     * @param intentionLoad             意向载货
     * @param shipType                  船舶类型
     * @param shipZone                  船舶区域
     * @param keyword                   关键字
     * @param latestMaterialCategoryIds 物料类型id
     * @param tradeStatus               交易状态
     * @param emptyDateStart            空船开始日期
     * @param emptyDateEnd              空船结束日期
     */
    public static void requestPushShipList(int pageNum, int pageSize, int relationType, int publicType, int intentionLoad, ArrayList<String> shipType, ArrayList<String> shipZone, String keyword, List<String> latestMaterialCategoryIds, int tradeStatus, String emptyDateStart, String emptyDateEnd, HttpRequestCallBack callback) {
        // Twelve filter arguments are forwarded in order. shipType and shipZone are adjacent
        // ArrayList<String> values and emptyDateStart and emptyDateEnd are adjacent strings, so
        // either pair can be swapped without a compile error.
        HttpRequestProxy.request(new GetPushShipListAction(pageNum, pageSize, relationType, publicType, intentionLoad, shipType, shipZone, keyword, latestMaterialCategoryIds, tradeStatus, emptyDateStart, emptyDateEnd), callback);
    }

    /**
     * 推荐船东列表
     *
     * @param pageNum    页码
     * @param pageSize   页面大小
     * @param keyword    关键字
     */
    public static void requestPushShipOwnerList(int pageNum, int pageSize, String keyword, HttpRequestCallBack callback) {
        HttpRequestProxy.request(new GetPushCompanyListAction(pageNum, pageSize, keyword), callback);
    }


    /**
     * 报价历史列表
     *
     * @param bidId      求购单id
     * @param pageNum    页码
     * @param pageSize   页数
     * @param callBack   回调
     */
    public static void getBidHistory(long bidId, int pageNum, int pageSize, HttpRequestCallBack callBack) {
        HttpRequestProxy.request(new GetBidHistoryList(bidId, pageNum, pageSize), callBack);
    }

    /**
     * 回复列表
     *
     * @param materialId 物料ID
     * @param pageNum    页码
     * @param pageSize   页面大小
     * @param callBack   回调
     */
    public static void requestReplyList(long materialId, int pageNum, int pageSize, HttpRequestCallBack callBack) {
        HttpRequestProxy.request(new ReplayListAction(materialId, pageNum, pageSize), callBack);
    }

    /**
     * 货板推送
     *
     * @param companyIds 公司id（批量）
     * @param shipIds    船舶id（批量）
     * @param materialId 货板id
     * @param price      价格
     * @param callback
     */
    public static void materialPush(ArrayList<Long> companyIds, ArrayList<Long> shipIds, long materialId, String price, HttpRequestCallBack callback) {
        // price is a String and is not parsed or validated here. The two id lists are passed
        // through unchanged.
        HttpRequestProxy.request(new PushAction(companyIds, shipIds, materialId, price), callback);
    }

    /**
     * 放弃回复
     *
     * @param bidId    报价单id
     * @param callBack 回调
     */
    public static void submitGiewUpReply(long bidId, HttpRequestCallBack callBack) {
        HttpRequestProxy.request(new ReplyGiveUpAction(bidId), callBack);
    }

    /**
     * 完成求购单
     *
     * @param materialld 求购单id
     * @param callBack   回调
     */
    public static void submitPanelComplete(long materialld, HttpRequestCallBack callBack) {
        HttpRequestProxy.request(new SubmitPanelCompleteAction(materialld), callBack);
    }

    /**
     * 取消求购单
     *
     * @param materialld 求购单id
     * @param callBack   回调
     */
    public static void submitPanelCancel(long materialld, HttpRequestCallBack callBack) {
        HttpRequestProxy.request(new SubmitPanelCancelAction(materialld), callBack);
    }

    /**
     * 货板-再次回复
     *
     * @param bidId
     * @param feedback
     * @param callBack
     */
    public static void submitAginReply(long bidId, String feedback, HttpRequestCallBack callBack) {
        HttpRequestProxy.request(new ReplyAginAction(bidId, feedback), callBack);
    }

    /**
     * 货板-确认配载
     *
     * @param bidId
     * @param callBack
     */
    public static void submitConfirmStowage(long bidId, HttpRequestCallBack callBack) {
        HttpRequestProxy.request(new ReplyConfirmStowageAction(bidId), callBack);
    }

    /**
     * 找货-获取求购历史详情
     * @param bidLogId 历史记录id
     * @param callBack 回调
     */
    public static void getBidHistorydetails(long bidLogId, HttpRequestCallBack callBack) {
        HttpRequestProxy.request(new BidHistoryDetailsAction(bidLogId) , callBack);
    }


    /**
     * 找货-获取求购单详情
     * @param bidId
     * @param callBack
     */
    public static void getBidDetails(long bidId, HttpRequestCallBack callBack) {
        HttpRequestProxy.request(new BidDetailsAction(bidId) , callBack);
    }

    /**
     * 找货-获取已成单的求购单详情
     * @param materialId
     * @param callBack
     */
    public static void getBidDetailsEnd(long materialId, HttpRequestCallBack callBack) {
        HttpRequestProxy.request(new BidDetailsEndAction(materialId) , callBack);
    }

    /**
     * 货板推荐中已推船列表
     *
     * @param materialId 货板id
     * @param pageNum    页码
     * @param pageSize   页数
     * @param callBack   回调
     */
    public static void getPushHistoryList(long materialId, int pageNum, int pageSize, HttpRequestCallBack callBack) {
        HttpRequestProxy.request(new PushPanelHistoryAction(materialId, pageNum, pageSize), callBack);
    }

    /**
     * 货板及报价列表
     *
     * @param materialId 货板id
     * @param pageNum    页码
     * @param pageSize   页数
     * @param callBack   回调
     */
    public static void getPanelWithBid(long materialId, int pageNum, int pageSize, HttpRequestCallBack callBack) {
        HttpRequestProxy.request(new PanelWithBidAction(materialId, pageNum, pageSize), callBack);
    }


    /*========================个人中心========================*/

    /**
     * 发送邀请码
     *
     * @param callBack
     */
    public static void sendInviteCode(HttpRequestCallBack callBack) {
        HttpRequestProxy.request(new SendInviteCodeAction(), callBack);
    }

    /**
     * 发送船舶货盘后推荐列表
     *
     * @param keyword        搜索关键词
     * @param total          吨位
     * @param publicType     公开类型
     * @param emptyDateStart 空船开始日期
     * @param emptyDateEnd   空船结束日期
     * @param shipClass      船舶级别
     * @param shipJobAreas   船舶作业区域
     */
    public static void afterCanvassionShipList(String keyword, String total, String publicType, String emptyDateStart, String emptyDateEnd, ArrayList<String> shipClass, ArrayList<String> shipJobAreas, HttpRequestCallBack callBack) {
        // keyword, total, publicType and both empty dates are all strings, and shipClass and
        // shipJobAreas are both lists. Order is the only thing tying each value to its field.
        // total and publicType travel as strings and are not parsed here.
        HttpRequestProxy.request(new AfterCanvassionShipListAction(keyword, total, publicType, emptyDateStart, emptyDateEnd, shipClass, shipJobAreas), callBack);
    }

    /**
     * 获取所有港口
     *
     * @param callBack 回调
     */
    public static void allPortList(HttpRequestCallBack callBack) {
        HttpRequestProxy.request(new AllPortListAction(), callBack);
    }

    /**
     * 已配载的船舶列表
     *
     * @param callBack 回调
     */
    public static void alreadyStowageShipList(HttpRequestCallBack callBack) {
        HttpRequestProxy.request(new AlreadyStowageShipListAction(), callBack);
    }

    /**
     * 我的合作船舶列表
     *
     * @param callBack 回调
     */
    public static void myPartnerShipList(HttpRequestCallBack callBack) {
        HttpRequestProxy.request(new MyPartnerShipListAction(), callBack);
    }

    /**
     * 查询轨迹
     *
     * @param id       船舶id
     * @param callBack 回调
     */
    public static void queryShipTrack(String endTime, long id, String startTime, HttpRequestCallBack callBack) {
        // The order is end time, then ship id, then start time last. Both times are strings, so
        // swapping them compiles without any warning.
        HttpRequestProxy.request(new QueryShipTrackAction(endTime, id, startTime), callBack);
    }

    /**
     * 删除货物类型
     *
     * @param materialCategoryId 货物类型Id
     * @param callBack           回调
     */
    public static void deleteMaterialInfo(long materialCategoryId, HttpRequestCallBack callBack) {
        HttpRequestProxy.request(new DeleteMaterialInfoAction(materialCategoryId), callBack);
    }

    /**
     * 增加货物类型
     *
     * @param density            密度
     * @param materialCategoryId 货物类型
     * @param temperature        温度
     * @param callBack           回调
     */
    public static void addMaterialInfo(int density, long materialCategoryId, int temperature, HttpRequestCallBack callBack) {
        // density and temperature are both ints, separated by the category id, so passing them in
        // the wrong order still compiles.
        HttpRequestProxy.request(new AddMaterialInfoAction(density, materialCategoryId, temperature), callBack);
    }

    /**
     * 修改个人信息
     *
     * @param position 职位
     * @param headUrl  用户头像地址
     * @param userName 用户名称
     * @param callBack 回调
     */
    public static void updateCurUser(String position, String headUrl, String userName, HttpRequestCallBack callBack) {
        // Order is position, then head image url, then user name. All three are strings.
        HttpRequestProxy.request(new UpdateCurUserAction(position, headUrl, userName), callBack);
    }

    /**
     * 绑定邮箱
     *
     * @param email    邮箱
     * @param position 职位
     * @param headUrl  头像地址
     * @param userName 用户名称
     * @param callBack 回调
     */
    public static void modifyMailbox(String email, String position, String headUrl, String userName, HttpRequestCallBack callBack) {
        // Same trailing order as updateCurUser, with the email in front.
        HttpRequestProxy.request(new ModifyTheMailboxAction(email, position, headUrl, userName), callBack);
    }

    /**
     * 更改用户消息设置
     *
     * @param setting  消息设置
     * @param callBack 回调
     */
    public static void changeUserMessageSetting(int setting, HttpRequestCallBack callBack) {
        HttpRequestProxy.request(new ChangeUserMessageSettingAction(setting), callBack);
    }

    /**
     * 根据公司名称模糊查询船东公司
     *
     * @param companyName 公司名称
     * @param pageNum     页数
     * @param pageSize    页面大小
     * @param callBack    回调
     */
    public static void requestShipOwnerCompanyList(String companyName, int pageNum, int pageSize, HttpRequestCallBack callBack) {
        // The trailing 1 marks the ship owner lookup. requestCargoCompanyList calls the same
        // action with 0 and otherwise identical arguments.
        HttpRequestProxy.request(new GetCompanyListAction(companyName, pageNum, pageSize, 1) , callBack);
    }

    /**
     * 根据公司名称模糊查询货主公司
     *
     * @param companyName 公司名称
     * @param pageNum     页数
     * @param pageSize    页面大小
     * @param callBack    回调
     */
    public static void requestCargoCompanyList(String companyName, int pageNum, int pageSize, HttpRequestCallBack callBack) {
        // 0 picks cargo owner companies. The ship owner variant differs only in passing 1.
        HttpRequestProxy.request(new GetCompanyListAction(companyName, pageNum, pageSize, 0) , callBack);
    }


    /*========================用户中心========================*/


    /**
     * 角色集合
     *
     * @param callBack 回调
     */
    public static void requestRoleList(HttpRequestCallBack callBack) {
        HttpRequestProxy.request(new GetRoleListAction(), callBack);
    }

    /**
     * 获取用户信息
     *
     * @param needChatPwd 是否需要聊天密码
     * @param callBack    回调
     */
    public static void requestUserInfo(boolean needChatPwd, HttpRequestCallBack callBack) {
        HttpRequestProxy.request(new GetUserInfoAction(needChatPwd), callBack);
    }

    /**
     * 新手引导
     *
     * @param notice
     * @param callBack   回调
     */
    public static void newNotice(int notice, HttpRequestCallBack callBack) {
        HttpRequestProxy.request(new NewNoticeAction(notice) , callBack);
    }


    /**
     * 邀请码验证
     *
     * @param code     验证码
     * @param smsId    短信ID
     * @param callBack 回调
     */
    public static void checkInviteCode(String code, long smsId, HttpRequestCallBack callBack) {
        HttpRequestProxy.request(new CheckInviteCodeAction(code, smsId), callBack);
    }

    /**
     * 查询公司可分配人员
     * @param keyword  关键字
     * @param callBack 回调
     */
    public static void getFindCompanyAssigns(String keyword, HttpRequestCallBack callBack) {
        HttpRequestProxy.request(new FindCompanyAssigns(keyword), callBack);
    }

    /**
     * 删除已分配的任务节点
     *
     * @param id            物流单id
     * @param portId        港口id
     * @param deleteNodeIds 节点id
     * @param callBack      回调
     */
    public static void delHasAllocationTaskNote(String id, String portId, List<String> deleteNodeIds, HttpRequestCallBack callBack) {
        // The ids travel as strings here even though other waybill calls take them as long.
        // deleteNodeIds is forwarded as given, whether empty or null.
        HttpRequestProxy.request(new DelHasAllocationTaskNoteAction(id, portId, deleteNodeIds), callBack);
    }

    /**
     * 查询是否存在未分配的任务节点
     *
     * @param chatGroupId 聊天群id
     * @param waybillId   物流单id
     * @param callback
     */
    public static void isHasUnAssignNote(String chatGroupId, String waybillId, HttpRequestCallBack callback) {
        HttpRequestProxy.request(new IsHasUnAssignNoteAction(chatGroupId, waybillId), callback);
    }


    /**
     * 获取物流单任务节点
     *
     * @param waybillId 物流单id
     * @param portId    港口ID
     * @param callBack  回调
     */
    public static void allocationTaskNote(String waybillId, String portId, HttpRequestCallBack callBack) {
        HttpRequestProxy.request(new AllocationTaskNoteAction(waybillId, portId), callBack);
    }

    /**
     * 任务分配
     *
     * @param id       物流单ID
     * @param portType 港口类型
     * @param portId   港口ID
     * @param portName 港口名称
     * @param userId   用户ID
     * @param nodeIds  节点ID
     * @param callBack 回调
     */
    public static void taskAllocation(String id, String portType, String portId, String portName, String userId, List<String> nodeIds, HttpRequestCallBack callBack) {
        // Five string arguments, then the node list, all positional. id, portId and userId are
        // interchangeable strings, so order is the only safeguard.
        HttpRequestProxy.request(new TaskAllocationAction(id, portType, portId, portName, userId, nodeIds), callBack);
    }

    /**
     * 登录
     *
     * @param phoneNo 手机号码
     * @param pwd     密码
     */
    public static void login(String phoneNo, String pwd, HttpRequestCallBack callBack) {
        // Only the phone number reaches the debug log; the password goes to the action alone. Keep
        // it that way when editing this line.
        LogUtils.d(TAG, "login(), phoneNo = " + phoneNo);
        HttpRequestProxy.request(new LoginAction(phoneNo, pwd), callBack);
    }

    /**
     * 验证手机号
     *
     * @param mobile 手机号码
     * @param callback
     */
    public static void checkMobile(String mobile, HttpRequestCallBack callback) {
        LogUtils.d(TAG, "CheckMobile(), mobile = " + mobile);
        HttpRequestProxy.request(new CheckMobileAction(mobile), callback);
    }

    /**
     * 获取图片验证码
     *
     * @param captchaId 图片验证码id
     */
    public static void requestImageCode(String captchaId, HttpRequestCallBack callback) {
        LogUtils.d(TAG, "requestImageCode(), captchaId = " + captchaId);
        HttpRequestProxy.request(new GetImageCodeAction(captchaId), callback);
    }

    /**
     * 获取短信验证码
     *
     * @param mobile 手机号码
     */
    public static void requestSMSCode(String mobile, HttpRequestCallBack callback) {
        LogUtils.d(TAG, "requestImageCode(), mobile = " + mobile);
        HttpRequestProxy.request(new GetSMSCodeAction(mobile), callback);
    }

    /**
     * 用户注册
     *
     * @param mobile       手机号码
     * @param password     密码
     * @param captcha      图片验证码
     * @param smsCaptcha   短信验证码
     * @param smsCaptchaId 短信验证码id
     * @param callback
     */
    public static void register(String mobile, String password, String captcha, String smsCaptcha, String smsCaptchaId, HttpRequestCallBack callback) {
        // Only the mobile number is logged. The password and both captcha values are passed to the
        // action without being written to the log.
        LogUtils.d(TAG, "requestImageCode(), mobile = " + mobile);
        HttpRequestProxy.request(new RegisterAction(mobile, password, captcha, smsCaptcha, smsCaptchaId), callback);
    }


    /**
     * 查询资质信息
     *
     * @param callback
     */
    public static void requestAuthenticateInfo(HttpRequestCallBack callback) {
        HttpRequestProxy.request(new AuthenticateInfoAction(), callback);
    }


    /**
     * 修改公司资质信息
     *
     * @param backIdCardUrl      反面身份证照片url
     * @param businessLicenseUrl 营业执照url
     * @param companyAddress     公司地址
     * @param companyName        公司名称
     * @param companyNo          公司编号
     * @param companyPhone       公司电话
     * @param companyType        公司类型
     * @param frontIdcardUrl     正面身份证照片url
     * @param legalPersonPhone   法人电话
     * @param orgnazationCode    组织代码
     * @param type               类型
     * @param userId             用户id
     * @param username           用户名称
     * @param validTime          有效期
     * @param callBack
     */
    public static void submitCompanyInfoEdit(String backIdCardUrl, String businessLicenseUrl, String companyAddress, String companyName, String companyNo, String companyPhone,
                                             String companyType, String frontIdcardUrl, String legalPersonPhone, String orgnazationCode, int type, long userId,
                                             String username, String validTime, HttpRequestCallBack callBack) {
        // Only userId and type are logged. The id card images, licence, phone numbers and the
        // other company fields are passed to the action alone.
        LogUtils.d(TAG, "submitCompanyInfoEdit(), userId = " + userId + ", type = " + type);
        HttpRequestProxy.request(new CompanyInfoEditAction(backIdCardUrl, businessLicenseUrl, companyAddress, companyName, companyNo, companyPhone, companyType, frontIdcardUrl, legalPersonPhone, orgnazationCode, type, userId, username, validTime), callBack);
    }

    /**
     * 接受邀请
     *
     * @param companyId 公司ID
     * @param id        邀请ID
     * @param type      类型
     * @param callBack  回调
     */
    public static void acceptInvite(int companyId, int id, String type, HttpRequestCallBack callBack) {
        // All three arguments are logged before the request is queued.
        LogUtils.d(TAG, "acceptInvite(), companyId = " + companyId + ", id = " + id + ", type = " + type);
        // companyId and id are ints here, while most ids elsewhere in this class are long. A
        // caller holding a long id must narrow it first.
        HttpRequestProxy.request(new AcceptInviteAction(companyId, id, type), callBack);
    }

    /**
     * 申请加入公司
     *
     * @param adminPhone 管理员手机号码
     * @param roleIds    角色ID
     * @param userName   用户名称
     */
    public static void joinCompanyFlow(String adminPhone, List<Integer> roleIds, String userName, HttpRequestCallBack callback) {
        HttpRequestProxy.request(new JoinCompanyFlowAction(adminPhone, roleIds, userName), callback);
    }

    /**
     * 根据手机号查询公司信息
     *
     * @param phone    手机号码
     * @param callback 回调
     */
    public static void requestCompanyInformation(String phone, HttpRequestCallBack callback) {
        HttpRequestProxy.request(new GetCompanyInformationAction(phone), callback);
    }

    /**
     * 查询当前公司下所有用户
     *
     * @param pageNum, pageSize 筛选参数
     * @param callback          回调
     */
    public static void requestCompanyUserList(int pageNum, int pageSize, HttpRequestCallBack callback) {
        HttpRequestProxy.request(new GetCompanyUserListAction(pageNum, pageSize) , callback);
    }

    /**
     * 添加用户
     *
     * @param email    邮箱
     * @param phone    手机号码
     * @param position 职位
     * @param roleIds  角色ID
     * @param userName 姓名
     */
    public static void requestAddUserToCompanyUser(String email, String phone, String position, List<Integer> roleIds, String userName, HttpRequestCallBack callback) {
        HttpRequestProxy.request(new AddUserToCompanyUserAction(email, phone, position, roleIds, userName), callback);
    }

    /**
     * 删除用户请求
     *
     * @param userId   删除用户id
     * @param type     类型
     * @param callback 回调
     */
    public static void deleteUserFromCompanyUser(long userId, int type, HttpRequestCallBack callback) {
        HttpRequestProxy.request(new DeleteUserFromCompanyUserAction(userId, type), callback);
    }

    /**
     * 同意/拒绝 合作申请
     *
     * @param handlerSource 处理来源
     * @param handlerType   处理类型
     * @param partnerId     合作伙伴id
     * @param callBack      回调
     */
    public static void submitAgreeOrRefuse(int handlerSource, int handlerType, long partnerId,
                                           HttpRequestCallBack callBack) {
        HttpRequestProxy.request(new SubmitAgreeOrRefuseAction(handlerSource, handlerType, partnerId), callBack);
    }

    /**
     * 获取合作伙伴的船舶
     *
     * @param partnerId 合作伙伴id
     */
    public static void getCargoPartnerShip(long partnerId, HttpRequestCallBack callback) {
        HttpRequestProxy.request(new GetCargoPartnerShipAction(partnerId), callback);
    }

    /**
     * 获取船舶详情
     *
     * @param shipId 船舶id
     */
    public static void getShipDetail(long shipId, HttpRequestCallBack callback) {
        HttpRequestProxy.request(new GetShipDetailAction(shipId), callback);
    }

    /**
     * 船舶搜索联想
     *
     * @param keywords 关键字
     */
    public static void requestShipSuggestionList(String keywords, HttpRequestCallBack callback) {
        HttpRequestProxy.request(new SearchShipSuggestionAction(keywords), callback);
    }

    /**
     * 获取物流单港口日志列表
     *
     * @param id       物流单id
     * @param lineId   线路id
     * @param portId   港口id
     * @param logType  日志类型
     * @param callback 回调方法
     */
    public static void waybillPortLogList(String id, String lineId, String portId, String logType, HttpRequestCallBack callback) {
        // Four string arguments in order id, lineId, portId, logType. A swap compiles silently.
        HttpRequestProxy.request(new WaybillPortLogListAction(id, lineId, portId, logType), callback);
    }


    /**
     * 获取节点日志列表
     *
     * @param portId        港口id
     * @param logType       日志类型
     * @param portType      港口类型
     * @param waybillLineId 物流单线路id
     * @param callBack      回调
     */
    public static void TaskLogList(String portId, String logType, String portType, long waybillLineId, HttpRequestCallBack callBack) {
        // The three strings come first and the line id last. This differs from
        // getWaybillLineDetail, which starts with logType and has no portId.
        HttpRequestProxy.request(new TaskLogListAction(portId, logType, portType, waybillLineId), callBack);
    }

    /**
     * 修改用户密码
     *
     * @param mobile   手机号码
     * @param password 新密码
     * @param callback 回调
     */
    public static void updateUserPassword(String mobile, String password, HttpRequestCallBack callback) {
        // Logs the mobile number only; the new password is not written to the log.
        LogUtils.d(TAG, "requestImageCode(), mobile = " + mobile);
        HttpRequestProxy.request(new UpdatePasswordAction(mobile, password), callback);
    }

    /**
     * 修改密码（忘记密码）
     *
     * @param mobile    手机号码
     * @param password  新密码
     * @param smsCode   短信验证码
     * @param smsCodeId 短信验证码id
     * @param callback  回调
     */
    public static void resetUserPassword(String mobile, String password, String smsCode, String smsCodeId, HttpRequestCallBack callback) {
        // Logs the mobile number only. The new password, SMS code and code id go straight to the
        // action.
        LogUtils.d(TAG, "requestImageCode(), mobile = " + mobile);
        HttpRequestProxy.request(new ResetPasswordAction(mobile, password, smsCode, smsCodeId), callback);
    }

/*========================任务========================*/

    /**
     * 航线详情
     *
     * @param wayBillLineId 物流单线路ID
     * @param callBack      回调
     */
    public static void shipRouteDetails(long wayBillLineId, HttpRequestCallBack callBack) {
        HttpRequestProxy.request(new ShipRouteDetailsAction(wayBillLineId), callBack);
    }

    /**
     * 添加节点日志
     *
     * @param portId            港口id
     * @param voiceTime         语音时长
     * @param ishidden          是否隐藏
     * @param isopen            是否公开
     * @param eventInfo         事件描述
     * @param eventType         事件类型
     * @param extendParams      扩展参数
     * @param imgThumUrl        缩略图片集合
     * @param imgUrl            图片集合
     * @param lat               纬度
     * @param level             级别
     * @param logType           日志类型
     * @param lon               经度
     * @param nodeId            节点id
     * @param nodeName          节点名称
     * @param remark            备注
     * @param taskPortType      港口类型
     * @param voiceUrl          语音地址
     * @param waybillId         物流单id
     * @param waybillLineId     物流单线路id
     * @param waybillLineTaskId 物流单线路任务id
     * @param callBack          回调
     */
    public static void addNoteLog(String portId, int voiceTime, int ishidden, int isopen, String eventInfo, int eventType, String extendParams, List<String> imgThumUrl, List<String> imgUrl, String lat, int level, int logType, String lon, int nodeId, String nodeName, String remark, int taskPortType, String voiceUrl, long waybillId, long waybillLineId, long waybillLineTaskId, HttpRequestCallBack callBack) {
        // Twenty-one positional arguments are forwarded in the order the action constructor
        // declares them. Many neighbours share a type: ishidden and isopen, lat and lon with level
        // and logType between them, and the three trailing long ids. A misplaced argument
        // therefore compiles silently, so keep this list and the constructor in step.
        HttpRequestProxy.request(new AddNoteLogAction(portId, voiceTime, ishidden, isopen, eventInfo, eventType, extendParams, imgThumUrl, imgUrl, lat, level, logType, lon, nodeId, nodeName, remark, taskPortType, voiceUrl, waybillId, waybillLineId, waybillLineTaskId) , callBack);
    }

    /**
     * 异常提交
     *
     * @param exceptTime    异常时间
     * @param portId        港口id
     * @param voiceTime     语音时长
     * @param eventInfo     问题描述
     * @param eventType     异常类型
     * @param imgThumUrl    异常压缩图片
     * @param imgUrl        异常图片
     * @param lat           纬度
     * @param logType       日志类型
     * @param lon           经度
     * @param remark        备注
     * @param voiceUrl      语音地址
     * @param waybillId     物流单id
     * @param waybillLineId 物流单线路id
     * @param callBack      回调
     */
    public static void addNoteError(String exceptTime, String portId, int voiceTime, String eventInfo, int eventType, List<String> imgThumUrl, List<String> imgUrl, String lat, int logType, String lon, String remark, String voiceUrl, long waybillId, long waybillLineId, HttpRequestCallBack callBack) {
        // The same positional risk applies as in addNoteLog: the string arguments are
        // interchangeable at compile time, and waybillId must come before waybillLineId. This call
        // carries no node id or line task id.
        HttpRequestProxy.request(new AddNoteErrorAction(exceptTime, portId, voiceTime, eventInfo, eventType, imgThumUrl, imgUrl, lat, logType, lon, remark, voiceUrl, waybillId, waybillLineId), callBack);
    }

    /**
     * 节点进度提交
     *
     * @param portId            港口id
     * @param voiceTime         语音时长
     * @param extendParams      扩展参数
     * @param imgThumUrl        缩略图片集合
     * @param imgUrl            图片集合
     * @param lat               纬度
     * @param logType           日志类型
     * @param lon               经度
     * @param remark            备注
     * @param voiceUrl          语音地址
     * @param waybillId         物流单ID
     * @param waybillLineId     物流单线路ID
     * @param waybillLineTaskId 物流单线路任务ID
     * @param nodeId            节点ID
     * @param nodeName          节点名称
     * @param callBack          回调
     */
    public static void addNoteProgress(String portId, int voiceTime, String extendParams, List imgThumUrl, List imgUrl, String lat, int logType, String lon, String remark, String voiceUrl, long waybillId, long waybillLineId, long waybillLineTaskId, long nodeId, String nodeName, HttpRequestCallBack callBack) {
        // The two image lists are raw List types, so their element types are not checked at
        // compile time. nodeId is a long here, while addNoteLog takes it as an int.
        HttpRequestProxy.request(new AddNoteProgressAction(portId, voiceTime, extendParams, imgThumUrl, imgUrl, lat, logType, lon, remark, voiceUrl, waybillId, waybillLineId, waybillLineTaskId, nodeId, nodeName), callBack);
    }


    /**
     * 获取船舶位置
     *
     * @param shipId    船舶id
     * @param wayBillId 物流单id
     * @param callback  回调方法
     */
    public static void getShipLocation(String shipId, String wayBillId, HttpRequestCallBack callback) {
        HttpRequestProxy.request(new GetShipLocationAction(shipId, wayBillId), callback);
    }

    /**
     * 关闭异常
     *
     * @param logId    异常记录ID
     * @param callback 回调
     */
    public static void closeNoteError(long logId, HttpRequestCallBack callback) {
        HttpRequestProxy.request(new CloseNoteErrorAction(logId), callback);
    }

    /**
     * 获取异常列表
     * @param callback   回调
     */
    public static void errorList(HttpRequestCallBack callback) {
        HttpRequestProxy.request(new ErrorListAction(), callback);
    }

    /**
     * 获取我的任务节点列表
     *
     * @param portId    港口id
     * @param waybillId 物流单Id
     * @param callBack  回调
     */
    public static void myTaskNoteList(String portId, String waybillId, HttpRequestCallBack callBack) {
        HttpRequestProxy.request(new MyTaskNoteListAction(portId, waybillId) , callBack);
    }

    /**
     * 节点日志信息
     *
     * @param portId        港口id
     * @param nodeId        节点ID
     * @param waybillLineId 物流单线路ID
     * @param callBack      回调
     */
    public static void nodeLogInfo(String portId, long nodeId, long waybillLineId, HttpRequestCallBack callBack) {
        HttpRequestProxy.request(new NodeLogInfoAction(portId, nodeId, waybillLineId), callBack);
    }

    /**
     * 节点进度详情
     *
     * @param nodeId   节点ID
     * @param callBack 回调
     */
    public static void noteProgressDetailsAction(long nodeId, HttpRequestCallBack callBack) {
        HttpRequestProxy.request(new NoteProgressDetailsAction(nodeId), callBack);
    }

    /**
     * 查询任务是否完成
     *
     * @param portId        港口id
     * @param portType      港口类型
     * @param waybillLineId 物流单线路ID
     * @param callBack      回调
     */
    public static void taskIsFinish(String portId, int portType, long waybillLineId, HttpRequestCallBack callBack) {
        // portType is an int here. getWaybillLineDetail, taskAllocation, TaskLogList and taskList
        // all take it as a String, so callers must convert between the two forms.
        HttpRequestProxy.request(new TaskIsFinishAction(portId, portType, waybillLineId), callBack);
    }

    /**
     * 查询任务列表
     *
     * @param waybillId     物流单id
     * @param endLoadTime   装货截止时间
     * @param endTime       结束时间
     * @param eventType     事件类型
     * @param fromPort      起始港
     * @param keyword       关键字
     * @param pageIndex     页码
     * @param pageSize      页面大小
     * @param portType      港口类型
     * @param startLoadTime 装货开始时间
     * @param startTime     开始时间
     * @param status        状态
     * @param toPort        目的港
     * @param laydaysRange  受载期范围
     * @param callBack      回调
     */
    public static void taskList(long waybillId, String endLoadTime, String endTime, String eventType, String fromPort, String keyword, int pageIndex, int pageSize, String portType, String startLoadTime, String startTime, String status, String toPort, int laydaysRange, HttpRequestCallBack callBack) {
        // Fourteen positional arguments. The four time strings appear as endLoadTime and endTime
        // near the front and startLoadTime and startTime near the back. All are strings, so a swap
        // goes unnoticed. The page argument is named pageIndex here, not pageNum.
        HttpRequestProxy.request(new TaskListAction(waybillId, endLoadTime, endTime, eventType, fromPort, keyword, pageIndex, pageSize, portType, startLoadTime, startTime, status, toPort, laydaysRange), callBack);
    }


    /**
     * 获取消息列表
     *
     * @param pageNum  页码
     * @param pageSize 页面大小
     * @param callBack 回调
     */
    public static void messageList(int pageNum, int pageSize, HttpRequestCallBack callBack) {
        HttpRequestProxy.request(new MessageListAction(pageNum, pageSize), callBack);
    }

    /**
     * 消息列表的状态修改
     *
     * @param msgId    消息id
     * @param isRead   是否已读
     * @param isDelete 是否删除
     * @param isAgree  是否同意
     * @param callBack 回调
     */
    public static void messageStatusChange(long msgId, int isRead, int isDelete, int isAgree, HttpRequestCallBack callBack) {
        // The read, delete and agree flags are plain ints forwarded in that order, with no range
        // check here.
        HttpRequestProxy.request(new MessageStatusChangeAction(msgId, isRead, isDelete, isAgree), callBack);
    }

    /**
     * 邀请消息处理
     *
     * @param id       id
     * @param status   状态
     * @param callBack 回调
     */
    public static void messageInviteDispose(long id, int status, HttpRequestCallBack callBack) {
        // status is an int forwarded without a range check.
        HttpRequestProxy.request(new MessageInviteDisposeAction(id, status), callBack);
    }

    /**
     * 任务详情
     *
     * @param orderId  ID
     * @param callback 回调
     */
    public static void taskDetails(long orderId, HttpRequestCallBack callback) {
        HttpRequestProxy.request(new TaskDetailsAction(orderId), callback);
    }

    public static void getAllAnon(HttpRequestCallBack callback) {
        // Takes no arguments besides the callback.
        HttpRequestProxy.request(new getAllAnonAction(), callback);
    }

/*========================我的合作伙伴========================*/

    /**
     * 上线的伙伴
     *
     * @param keyword     模糊搜索
     * @param pageNum     页码
     * @param pageSize    页面条数
     * @param callbackj   回调
     */
    public static void getPartnerOnlineList(String keyword, int pageNum, int pageSize, HttpRequestCallBack callbackj) {
        // The callback parameter name is kept as declared; it is passed straight through.
        HttpRequestProxy.request(new PartnerOnlineAction(keyword, pageNum, pageSize), callbackj);
    }

    /**
     * 货主 添加合作伙伴
     *
     * @param inviteInfo      邀请信息
     * @param shipCompanyId   船东公司ID
     * @param shipCompanyName 船东公司名称
     * @param callbackj       回调
     */
    public static void addCargoPartner(String inviteInfo, long shipCompanyId, String shipCompanyName, HttpRequestCallBack callbackj) {
        HttpRequestProxy.request(new AddCargoPartnerAction(inviteInfo, shipCompanyId, shipCompanyName), callbackj);
    }


    /**
     * 上传通讯录
     *
     * @param list     通讯录列表
     * @param callback 回调
     */
    public static void uploadContacts(List<ContactInfoEntity> list, HttpRequestCallBack callback) {
        HttpRequestProxy.request(new UploadContactsAction(list), callback);
    }

    /**
     * 合作伙伴的邀请
     *
     * @param pageNum  页码
     * @param pageSize 页面大小
     * @param keyword  关键字
     * @param callback 回调
     */
    public static void getPartnerIvitation(int pageNum, int pageSize, String keyword, HttpRequestCallBack callback) {
        HttpRequestProxy.request(new PartnerIvitationAction(pageNum, pageSize, keyword), callback);
    }

    /**
     * 终止合作关系
     *
     * @param partnerId 合作伙伴id
     * @param callback  回调
     */
    public static void abolishCooperation(String partnerId, HttpRequestCallBack callback) {
        // partnerId is a String here, as in getFindPartnerShips. deleteRecord, getCargoPartnerShip
        // and requestHandlerPartnerShips take a long for the same kind of id.
        HttpRequestProxy.request(new AbolishCooperationAction(partnerId), callback);
    }


    /**
     * 删除记录
     * @param companyRole 公司角色
     * @param partnerId   合作伙伴id
     * @param callBack    回调
     */
    public static void deleteRecord(int companyRole, long partnerId, HttpRequestCallBack callBack) {
        HttpRequestProxy.request(new DeleteRecordAction(companyRole, partnerId), callBack);
    }

    /**
     * 下线的伙伴公司列表
     *
     * @param keyword    模糊搜索
     * @param pageNum    页码
     * @param pageSize   页面条数
     * @param callbackj  回调
     */
    public static void getPartnerOfflineList(String keyword, int pageNum, int pageSize, HttpRequestCallBack callbackj) {
        HttpRequestProxy.request(new GetPartnerOfflineAction(keyword, pageNum, pageSize), callbackj);
    }


    /**
     * 添加线下合作伙伴
     *
     * @param contacts           联系人
     * @param contactsPhone      联系人电话
     * @param createType         创建类型
     * @param inviteInfo         邀请信息
     * @param invitedCompanyName 被邀请公司名称
     * @param callback           回调
     */
    public static void addOfflinePartner(String contacts, String contactsPhone, int createType, String inviteInfo, String invitedCompanyName, HttpRequestCallBack callback) {
        // contacts and contactsPhone are adjacent strings, as are inviteInfo and
        // invitedCompanyName, so each pair can be swapped unnoticed. createType is an int flag
        // forwarded unchecked.
        HttpRequestProxy.request(new AddOfflinePartnerAction(contacts, contactsPhone, createType, inviteInfo, invitedCompanyName), callback);

    }

    /**
     * 查询合作伙伴船舶
     *
     * @param partnerId 合作伙伴ID
     * @param callback  回调
     */
    public static void getFindPartnerShips(String partnerId, HttpRequestCallBack callback) {
        HttpRequestProxy.request(new GetFindPartnerShips(partnerId), callback);

    }

    /**
     * 提交合作伙伴船舶
     *
     * @param isOpenShip          是否公开船舶
     * @param partnerId           合作伙伴id
     * @param partnerShipFromList 船舶列表
     * @param callback            回调
     */
    public static void requestHandlerPartnerShips(int isOpenShip, long partnerId, List<PartnerShipReqEntity> partnerShipFromList, HttpRequestCallBack callback) {
        // isOpenShip is an int flag, not a boolean, and the ship list is forwarded as given.
        HttpRequestProxy.request(new HandlerPartnerShipsAction(isOpenShip, partnerId, partnerShipFromList), callback);
    }

/*========================排行榜========================*/

    /**
     * 获取排行榜
     *
     * @param userTpye 用户类型
     * @param type     类型
     */
    public static void getLeaderboards(int userTpye, int type, HttpRequestCallBack callback) {
        // userTpye and type are both ints and are forwarded in that order.
        HttpRequestProxy.request(new GetLeaderboardsAction(userTpye, type), callback);
    }

    /**
     * 获取销售排行榜
     */
    public static void getSalesmanBillboard(HttpRequestCallBack callback) {
        HttpRequestProxy.request(new SalesmanBillboardAction(), callback);
    }


    /*========================聊天========================*/

    /**
     * IM-token
     *
     * @param userId
     */
    public static void imGetToken(String userId, HttpRequestCallBack callback) {
        HttpRequestProxy.request(new ImGetTokenAction(userId), callback);
    }

    /**
     * 获取群成员账户
     *
     * @param chatGroupId
     */
    public static void imAccounts(String chatGroupId, HttpRequestCallBack callback) {
        HttpRequestProxy.request(new ImAccountsAction(chatGroupId), callback);
    }

    /**
     * 聊天群添加成员
     *
     * @param userIds
     * @param chatGroupId
     */
    public static void imAddUserToGroup(String userIds, String chatGroupId, HttpRequestCallBack callback) {
        // Adding puts user ids in the first slot, leaves the second slot empty and sends flag 0.
        // imRemoveUserFromGroup does the reverse: empty first slot, chat user names in the second,
        // flag 1. The two calls name members by different identifiers, so callers must pass user
        // ids here and chat user names for removal.
        HttpRequestProxy.request(new ImAddDelGroupMemberAction(userIds, "", chatGroupId, 0), callback);
    }

    /**
     * 聊天群减少成员
     *
     * @param chatUserNames
     * @param chatGroupId
     */
    public static void imRemoveUserFromGroup(String chatUserNames, String chatGroupId, HttpRequestCallBack callback) {
        // This mirrors imAddUserToGroup: the first slot stays empty, chatUserNames go in the
        // second, and flag 1 marks removal. Change the slot and the flag together.
        HttpRequestProxy.request(new ImAddDelGroupMemberAction("", chatUserNames, chatGroupId, 1), callback);
    }

    /**
     * 聊天用户信息
     *
     * @param chatUserName
     */
    public static void imChatUserInfo(String chatUserName, HttpRequestCallBack callback) {
        HttpRequestProxy.request(new ImChatUserInfoAction(chatUserName), callback);
    }

    /**
     * 聊天用户信息
     */
    public static void imChatMiUserInfo(HttpRequestCallBack callback) {
        HttpRequestProxy.request(new ImChatMiUserInfoAction(), callback);
    }


    /**
     * 聊天群信息
     *
     * @param chatGroupId
     */
    public static void imGroupInfo(String chatGroupId, HttpRequestCallBack callback) {
        HttpRequestProxy.request(new ImGroupInfoAction(chatGroupId), callback);
    }

    /**
     * 查找可以加到群聊的好友
     *
     * @param chatGroupId
     */
    public static void imInviteFriendsList(String chatGroupId, HttpRequestCallBack callback) {
        HttpRequestProxy.request(new imInviteFriendsListAction(chatGroupId), callback);
    }


    /*========================社区========================*/

    /**
     * 发布社区信息
     *
     * @param content     内容
     * @param imgThumUrls 图片集合（缩略图）
     * @param imgUrls     图片集合
     */
    public static void addBbsInfo(String content, List<String> imgThumUrls, List<String> imgUrls, HttpRequestCallBack callback) {
        HttpRequestProxy.request(new AddBbsInfoAction(content, imgThumUrls, imgUrls), callback);
    }

    /**
     * 获取社区列表
     *
     * @param pageNum  页码
     * @param pageSize 页面条数
     * @param callback 回调
     */
    public static void bbsList(int pageNum, int pageSize, HttpRequestCallBack callback) {
        HttpRequestProxy.request(new BbsListAction(pageNum, pageSize), callback);
    }


    /*========================船盘========================*/

    /**
     * 获取船盘详情
     *
     * @param shipId
     * @param shipEmptyId
     */
    public static void getShipMentDetails(long shipId, long shipEmptyId, HttpRequestCallBack callBack) {
        HttpRequestProxy.request(new GetShipMentDetailsAction(shipId, shipEmptyId), callBack);
    }


/*========================首页========================*/

    /**
     * 首页物流单
     *
     * @param pageNum  页数
     * @param pageSize 页面大小
     * @param callback 回调
     */
    public static void requestHomeWaybillList(int pageNum, int pageSize, HttpRequestCallBack callback) {
        HttpRequestProxy.request(new GetHomeWaybillListAction(pageNum, pageSize), callback);
    }

    /**
     * 获取首页头条
     *
     * @param callback 回调
     */
    public static void requestHomeHeadline(HttpRequestCallBack callback) {
        HttpRequestProxy.request(new GetHomeHeadlineAction(), callback);
    }


/*========================消息========================*/

    public static void requestDealMessage(long joinCompanyFlowId, String requestType, long pushMsgId, HttpRequestCallBack callback) {
        // Forwards the join flow id, the request type string and the push message id unchanged.
        HttpRequestProxy.request(new DealMessageAction(joinCompanyFlowId, requestType, pushMsgId), callback);
    }

    /**
     * Company name and organisation code are sent together in one request.
     */
    public static void checkCompanyUnique(String companyName, String orgnazationCode, HttpRequestCallBack callback) {
        HttpRequestProxy.request(new CheckCompanyUniqueAction(companyName, orgnazationCode), callback);
    }


/*========================公司========================*/

    public static void getCompanyInfo(HttpRequestCallBack callBack) {
        HttpRequestProxy.request(new GetCompanyInfoAction(), callBack);
    }

    /**
     * Uses a different action from getCompanyInfo. Both take only the callback.
     */
    public static void getCompanyNewInfo(HttpRequestCallBack callBack) {
        HttpRequestProxy.request(new GetNewCompanyAction(), callBack);
    }

    public static void allocationTaskPorts(String waybillId, HttpRequestCallBack callBack) {
        // The waybill id is a String here, as in allocationTaskNote.
        HttpRequestProxy.request(new AllocationTaskPortsAction(waybillId), callBack);

    }

    /**
     * 获取待办任务
     */
    public static void getTodoTask(HttpRequestCallBack callBack) {
        HttpRequestProxy.request(new TodoTaskAction(), callBack);
    }
}
