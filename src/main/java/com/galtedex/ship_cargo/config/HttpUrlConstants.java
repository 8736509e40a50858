/*
 * Builds the app's server endpoint strings by joining a host from HostManager with a fixed path.
 * Each field is computed once, when its class is initialized, so later host changes in HostManager
 * do not reach values already built. Account endpoints use the SSO host, web pages use the page
 * hosts in the nested PAGE_URL class, and every other endpoint uses the main host. Callers read
 * the fields as finished URLs.
 */
package com.galtedex.ship_cargo.config;

import com.galtedex.ship_cargo.manager.HostManager;

/**
 * Outer static fields initialize top to bottom on the first use of the class, with one HostManager
 * lookup per field, so HostManager must already hold its final hosts then. Because the values are
 * built from method calls they are not compile-time constants, and callers read them at run time
 * rather than having them inlined. An exception during that pass fails initialization, and later
 * uses of the class fail as well.
 */
public class HttpUrlConstants {

    /**
     * Returns the SSO host at call time; in this file only the seven account fields from SSO_LOGIN
     * to RESET_PASSWORD use it.
     */
    private static String getSsoHost() {
        return HostManager.getInstance().getSsoHost();
    }

    /**
     * Returns the main host, the prefix of every outer field after RESET_PASSWORD; each call goes
     * through HostManager.getInstance() again.
     */
    private static String getHost() {
        // A null host is not rejected: Java string concatenation turns it into the text null, so
        // with a null host BBSLIST_URL would become null/api/ucenter/m/bbs/getBbsList.
        return HostManager.getInstance().getHost();
    }

    /**
     * Prefix for the four PAGE_URL fields under /static/qa/; RAIDERS_URL uses the app page host
     * instead.
     */
    private static String getPageHost() {
        return HostManager.getInstance().getPageHost();
    }

    /**
     * Used only by RAIDERS_URL, so this host can differ from the page host without changing the
     * /static/qa/ pages.
     */
    private static String getAppPageHost() {
        return HostManager.getInstance().getAppPageHost();
    }

    /**
     * PAGE_URL initializes on its own, at the first read of one of its fields, not when
     * HttpUrlConstants initializes; its first getPageHost call initializes the outer class if that
     * has not happened yet. These URLs can therefore capture hosts from a later moment than the
     * outer fields, and each stays fixed after that first read.
     */
    public static class PAGE_URL {
        /**
         * With page host P this is P/static/qa/question.html; the three fields after it differ
         * only in the file name.
         */
        public static final String QUESTION_URL = getPageHost() + "/static/qa/question.html";
        /**
         * RAIDER_URL and RAIDERS_URL differ by one letter but use different hosts and paths; this
         * one is the page host plus /static/qa/cargo.html.
         */
        public static final String RAIDER_URL = getPageHost() + "/static/qa/cargo.html";
        /**
         * Page host plus /static/qa/service.html, built in the same initialization pass as the
         * other PAGE_URL fields.
         */
        public static final String PROTOCOL_URL = getPageHost() + "/static/qa/service.html";
        /**
         * Page host plus /static/qa/register.html, the last of the four /static/qa/ pages.
         */
        public static final String REGISTE_GUIDE_URL = getPageHost() + "/static/qa/register.html";
        /**
         * The only field that uses getAppPageHost; its path /m/raiders has no .html suffix, unlike
         * the four entries above.
         */
        public static final String RAIDERS_URL = getAppPageHost() + "/m/raiders";
    }


    /**
     * First of the seven SSO account fields and the first outer field to initialize, so a failed
     * SSO host lookup stops the pass before any main-host URL is built. With SSO host S this is
     * S/api/login, and SSO_GET_SMS_CODE is S/api/sendSSM.
     */
    public static final String SSO_LOGIN = getSsoHost() + "/api/login";
    /**
     * 验证码发送
     */
    public static final String SSO_GET_SMS_CODE = getSsoHost() + "/api/sendSSM";
    /**
     * 获取电话是否已重复
     */
    public static final String SSO_CHECK_MOBILE = getSsoHost() + "/api/isRepeatMobile";
    /**
     * 获取图片验证码
     */
    public static final String SSO_GET_IMG_CODE = getSsoHost() + "/api/image";
    /**
     * app 注册
     */
    public static final String REGISTER_URL = getSsoHost() + "/api/register";
    /**
     * 修改密码
     */
    public static final String UPDATE_PASSWORD = getSsoHost() + "/api/updatePassword";
    /**
     * 找回密码
     */
    public static final String RESET_PASSWORD = getSsoHost() + "/api/findPassword";


    /**
     * 获取认证信息
     */
    public static final String AUTHENTICATE_INFO = getHost() + "/api/ucenter/m/authenticate/information";
    /**
     * 提交货主公司信息
     */
    public static final String SUBMIT_CARGO_COMPANY_INFO = getHost() + "/api/ucenter/m/ucCompanyAcFlow/add";

    /**
     * 接受邀请
     */
    public static final String ACCEPT_INVITE = getHost() + "/api/ucenter/m/ucInviteFlow/invite";

    /**
     * 加入公司接口流程
     */
    public static final String JOIN_COMPANY_FLOW = getHost() + "/api/ucenter/m/ucJoinCompanyFlow/add";

    /**
     * 获取公司信息
     */
    public static final String GET_COMPANY_INFORMATION = getHost() + "/api/ucenter/m/appCompany/getCompanyByAdminPhone";

    /**
     * 检查邀请码
     */
    public static final String CHECK_INVITE_CODE = getHost() + "/api/ucenter/m/sms/check/inviteCode";

    /**
     * 获取当前登陆用户的动态列表
     */
    public static final String GET_WAYBILL_LIST = getHost() + "/api/trace/m/appwaybill/listWaybill";
    /**
     * 跟踪详情
     */
    public static final String GET_WAYBILL_DETAIL = getHost() + "/api/trace/m/appwaybill/waybillDetail";
    /***
     * 委派
     */
    public static final String SUBMIT_AN_INVITATION = getHost() + "/api/ucenter/m/assign/addCompanyAssign";
    /**
     * 获取动态日志
     */
    public static final String GET_WAYBILL_LINE_LOG = getHost() + "/api/trace/m/appwaybill/getWaybillLineLog";
    /**
     * 获取商品品类
     */
    public static final String GET_ALL_GOODS_CATEGORY = getHost() + "/api/base/m/materialCategory/findAll/anon";
    /**
     * 获取所有角色
     */
    public static final String GET_ROLE_LIST = getHost() + "/api/ucenter/ucrole/getRoleList";

    /**
     * 按条件获取公司列表
     */
    public static final String GET_COMPANY_LIST = getHost() + "/api/ucenter/m/appCompany/getCompanyListByCondition";
    /**
     * 获取待办任务
     */
    public static final String GET_TODO_TASK = getHost() + "/api/trace/m/appwaybill/queryTodoTask";
    /**
     * 获取用户详情
     */
    public static final String GET_USER_INFO = getHost() + "/api/ucenter/anon/m/ucUser/userMessage";
    /***
     * 货盘发布列表
     */
    public static final String GET_PANEL_LIST = getHost() + "/api/trade/m/material/listByStatus";
    /**
     * 货盘添加
     */
    public static final String ADD_PANEL = getHost() + "/api/trade/m/material/add";
    /**
     * 货盘详情
     */
    public static final String GET_PANEL_DETAIL = getHost() + "/api/trade/m/material/detail";
    /**
     * 获取可推送的船舶列表
     */
    public static final String GET_PUSH_SHIP_LIST = getHost() + "/api/ucenter/m/ship/push/list";
    /**
     * 获取可推送的船舶方列表
     */
    public static final String GET_PUSH_SHIP_OWNER_LIST = getHost() + "/api/ucenter/m/appCompany/push/list";

    /**
     * 货盘推送
     */
    public static final String MATERIAL_PUSH = getHost() + "/api/trade/m/materialPush/push";
    /**
     * 新消息通知设置
     */
    public static final String NEW_MESSAGE_NOTIFICATION = getHost() + "/api/ucenter/m/ucUser/changeUserMessageSetting";
    /**
     * 回复列表
     */
    public static final String GET_REPLY_LIST = getHost() + "/api/trade/m/bid/cargo/bidList";
    /**
     * 放弃报价
     */
    public static final String SUBMIT_REPLY_GIVE_UP = getHost() + "/api/trade/m/bid/reject";
    /***
     * 发送邀请码
     */
    public static final String SEND_INVITE_CODE = getHost() + "/api/ucenter/m/sms/send/inviteCode";
    /**
     * 重报价
     */
    public static final String SUBMIT_REPLY_AGIN = getHost() + "/api/trade/m/bid/retry";
    /**
     * 货盘完成
     */
    public static final String SUBMIT_PANEL_COMPLETE = getHost() + "/api/trade/m/material/complete";
    /**
     * 货盘取消
     */
    public static final String SUBMIT_PANEL_CANCEL = getHost() + "/api/trade/m/material/cancle";
    /**
     * 配载
     */
    public static final String SUBMIT_REPLY_CONFIRM_STOWAGE = getHost() + "/api/trade/m/order/confirm";
    /**
     * 获取跟单员列表
     */
    public static final String GET_COMPANY_USER_LIST = getHost() + "/api/ucenter/m/companyUser/getCompanyUserList";
    /**
     * 删除跟单员
     */
    public static final String DELETE_USER_FROM_COMPANY_USER = getHost() + "/api/ucenter/m/companyUser/deleteUserFromCompanyUser";

    /**
     * 增加跟单员
     */
    public static final String ADD_USER_TO_COMPANY_USER = getHost() + "/api/ucenter/m/companyUser/addUserToCompanyUser";
    /**
     * 获取合作商人列表
     */
    public static final String GET_PARTNER_ONLINE_LIST = getHost() + "/api/ucenter/m/appCompanyPartner/findOnlineCargoCompanyPartners";
    /**
     * 通讯录列表申请合作商
     */
    public static final String ADD_CARGO_PARTNER = getHost() + "/api/ucenter/m/appCompanyPartner/addCargoCompanyPartner";
    /***
     * 一键上传
     */
    public static final String UPLOAD_CONTACTS = getHost() + "/api/ucenter/m/userAddressbook/uploadMyAddressbookList";
    /**
     * 获取邀请合作商
     */
    public static final String GRT_PARTNER_IVITATION = getHost() + "/api/ucenter/m/appCompanyPartner/findCargoPartnerApply";
    /***
     * 解除合作
     */
    public static final String SUBMIT_ABOLOSH_COOPERATION = getHost() + "/api/ucenter/m/appCompanyPartner/cancelCompanyPartner";
    /**
     * 同意/拒绝合作
     */
    public static final String SUBMIT_AGREE_OR_REFUSE = getHost() + "/api/ucenter/m/appCompanyPartner/handlerPartnerApply";
    /**
     * 删除已处理申请记录
     */
    public static final String DELETE_PROCESSED_RECORDS = getHost()+"/api/ucenter/m/appCompanyPartner/deleteApplyRecode";
    /**
     * 线下客户列表
     */
    public static final String GET_PARTNER_OFFLINE = getHost() + "/api/ucenter/m/appCompanyPartner/findOfflinePartner";
    /**
     * 添加线下合作商
     */
    public static final String ADD_OFFLINE_PARTNER = getHost() + "/api/ucenter/m/appCompanyPartner/addOfflinePartner";
    /**
     * 合作船
     */
    public static final String GET_FIND_PARTNER_SHIPS = getHost() + "/api/ucenter/m/appCompanyPartner/findPartnerShips";
    /**
     * 货盘报价记录
     */
    public static final String GET_BID_HISTORY_LIST = getHost() + "/api/trade/m/bidLog/bidLogList";
    /**
     * 全部港口列表接口
     */
    public static final String ALL_PORT_LIST_URL = getHost() + "/api/base/m/port/findAllPorts";
    /**
     * 已配载船舶列表
     */
    public static final String ALREADY_STOWAGE_SHIP_LIST_URL = getHost() + "/api/trace/m/appwaybill/alreadyStowageShip";
    /**
     * 可询价船舶列表
     */
    public static final String AFTER_CANVASSION_SHIP_LIST_URL = getHost() + "/api/ucenter/m/ship/afterCanvassionShipList";
    /**
     * 船舶轨迹列表
     */
    public static final String QUERY_SHIP_TRACK_URL = getHost() + "/api/ucenter/m/shipLocation/findShipLocationTrace";
    /**
     * 合作船舶
     */
    public static final String MYPARTNER_SHIP_LIST_URL = getHost() + "/api/ucenter/m/ship/myPartnerShipList";
    /**
     * 查找船舶
     */
    public static final String FIND_SHIP_URL = getHost() + "/api/auth/ucenter/m/ship/afterCanvassionShipList";
    /**
     * 删除品类
     */
    public static final String DELETE_MATERIAL_INFO = getHost() + "/api/base/m/materialCategoryFav/deleteMaterialInfo";
    /**
     * 添加常用品类
     */
    public static final String ADD_MATERIAL_INFO = getHost() + "/api/base/m/materialCategoryFav/addMaterialInfo";
    /**
     * 获取常用品类列表
     */
    public static final String LIST_MATERIAL_INFO = getHost() + "/api/base/m/materialCategoryFav/listMaterialInfo";
    /**
     * 修改品类
     */
    public static final String UPDATE_MATERIAL_INFO = getHost() + "/api/base/m/materialCategoryFav/updateMaterialInfo";
    /**
     * 更新当前登录人的信息
     */
    public static final String UPDATE_CUR_USER = getHost() + "/api/ucenter/m/ucUser/updateCurUser";
    /**
     * 消息通知设置修改
     */
    public static final String CHANGE_USER_MESSAGE_SETTING = getHost() + "/api/ucenter/m/ucUser/changeUserMessageSetting";
    /**
     * 获取我的船舶
     */
    public static final String GET_MY_SHIPS = getHost() + "/api/ucenter/m/ship/myships";
    /**
     * 根据字典类型获取字典的值
     */
    public static final String DICT_ITEM_BY_CODE = getHost() + "/api/base/m/dataDict/findDictItemByCode/anon";
    /**
     * 大咖名人堂
     */
    public final static String SHIP_LEADER_BOARDS = getHost() + "/api/social/anon/m/billboard/rankingList";
    /**
     * 业务员排行版
     */
    public final static String SALESMZN_BILLBOARD = getHost() + "/api/social/m/billboard/merchandiserRankingList";
    /**
     * 处理合作船请求
     */
    public static final String HANDLER_PARTNER_SHIPS = getHost() + "/api/ucenter/m/appCompanyPartner/handlerPartnerShips";
    /**
     * 获取船舶详情
     */
    public static final String GET_SHIP_DETAIL = getHost() + "/api/ucenter/m/ship/shipDetail";
    /**
     * 获取证书信息
     */
    public static final String GET_CERTFICATION_LIST = getHost() + "/api/ucenter/m/ship/certficationList";

    /**
     * 上传图片
     */
    public static final String UPLOAD_IMAGE = getHost() + "/api/message/anon/file/uploadImage";
    /**
     * 申请合作船列表
     */
    public static final String GET_CARGO_PARTNER_SHIP = getHost() + "/api/ucenter/m/appCompanyPartner/findCargoPartnerShipApply";
    /**
     * 完结运单
     */
    public static final String COMPLETE_WAYBILL = getHost() + "/api/app/waybill/cargoUpdateTrcWaybillStatus";

    /**
     * 分享运单
     */
    public static final String SHARE_WAYBILL = getHost() + "/api/trace/m/appwaybill/waybillShare";
    /**
     * app更新
     */
    public static final String APP_UPDATE = getHost() + "/api/base/m/ver/versionInfo";

    /**
     * 搜索船东的建议列表
     */
    public static final String SEARCH_SHIP_SUGGESTION_LIST = getHost() + "";

//************************************************议事板块 begin****************************//
    public static final String ADDBBS_URL = getHost() + "/api/ucenter/m/bbs/addBbsInfo";
    /**
     * With main host H this is H/api/ucenter/m/bbs/getBbsList, beside ADDBBS_URL under the same
     * bbs prefix. Elsewhere NEW_MESSAGE_NOTIFICATION and CHANGE_USER_MESSAGE_SETTING hold the same
     * path, as do GET_ALL_PORT and GET_ALL_ANON, so editing the path of one in a pair leaves the
     * other unchanged. The three fields ending in afterCanvassionShipList differ in their prefixes
     * and are separate URLs.
     */
    public static final String BBSLIST_URL = getHost() + "/api/ucenter/m/bbs/getBbsList";
//************************************************议事板块 end****************************//

    /**
     * 货盘及报价详情
     */
    public static final String GET_PANEL_WITH_BID = getHost() + "/api/trade/m/material/basicInfoWithBid";

    /**
     * 地图找船查找其他船舶
     */
    public static final String MAP_FIND_SHIP = getHost() + "/api/ucenter/auth/m/ship/afterCanvassionShipList";
    /**
     * 地图找船查找已配载的船舶列表
     */
    public static final String MAP_LOAD_SHIP = getHost() + "/api/trace/m/appwaybill/cargo/alreadyStowageShipList";
    /**
     * 推送货盘历史
     */
    public static final String GET_PUSH_HISTORY_LIST_URL = getHost() + "/api/trade/m/materialPush/list";
    /**
     * 发货盘时候获取船运公司下的空返船舶列表
     */
    public static final String GET_SHIPMENT_DETAILS = getHost() + "/api/ucenter/m/emptyShip/getCargoShipEmpty";
    /**
     * 货盘历史数据报价人列表
     */
    public static final String GET_BID_DETAILS_LIST = getHost() + "/api/trade/m/bid/detail";
    /**
     * 货盘历史数据报价日志列表
     */
    public static final String GET_LOG_BID_LIST = getHost() + "/api/trade/m/bidLog/detail";
    /**
     * 货盘历史数据报价人列表(报价结束)
     */
    public static final String GET_BID_DETAILS_END_LIST = getHost() + "/api/trade/m/bid/detailAlreadyStowage";
    /**
     * 获取所有港口
     */
    public static final String GET_ALL_PORT = getHost() + "/api/base/m/port/findAll/anon";

    /**
     * 任务节点、日志、异常及消息
     */
    public static final String ADDNOTEERROR_URL = getHost() + "/api/trace/m/taskLog/addExceptionLog";
    /**
     * ADDNOTEERROR_URL above adds an exception log, this adds a task log and the next adds a node
     * process, all under /api/trace/m/taskLog.
     */
    public static final String ADDNOTELOG_URL = getHost() + "/api/trace/m/taskLog/addTaskLog";
    /**
     * Shares the taskLog prefix with the lines around it; only the last segment, addNodeProcess,
     * differs.
     */
    public static final String ADDNOTEPROGRESS_URL = getHost() + "/api/trace/m/taskLog/addNodeProcess";
    /**
     * cancelExcept sits under the same taskLog prefix as ADDNOTEERROR_URL, so adding and
     * cancelling an exception record go to one path group.
     */
    public static final String CLOSENOTEERROR_URL = getHost() + "/api/trace/m/taskLog/cancelExcept";
    /**
     * Reads exception info from /api/trace/m/waybillLineTask, a different prefix from the taskLog
     * writes above.
     */
    public static final String ERRORLIST_URL = getHost() + "/api/trace/m/waybillLineTask/exceptionInfo";
    /**
     * Uses the /api/message service prefix rather than /api/trace, as MESSAGELIST_URL below does;
     * both live under svMobilePush.
     */
    public static final String MESSAGE_STATUS_CHANGE_URL = getHost() + "/api/message/svMobilePush/setMsgStatus";
    /**
     * Unlike the neighbouring message fields, this path is under /api/trace/m/waybillLineTask
     * rather than the message service.
     */
    public static final String MESSAGE_INVITE_DISPOSE_URL = getHost() + "/api/trace/m/waybillLineTask/agreeInvite";
    /**
     * With main host H this resolves to H/api/message/svMobilePush/msgList.
     */
    public static final String MESSAGELIST_URL = getHost() + "/api/message/svMobilePush/msgList";
    /**
     * Prefix /api/app instead of /api/trace/m; among these fields only COMPLETE_WAYBILL shares
     * that prefix.
     */
    public static final String MYTASKNOTELIST_URL = getHost() + "/api/app/waybillLineTask/getNodeTasks";
    /**
     * nodeItems under /api/trace/m/waybillLineTask, the same group as the task list and status
     * fields below.
     */
    public static final String NOTEPROGRESSDETAILS_URL = getHost() + "/api/trace/m/waybillLineTask/nodeItems";
    /**
     * The other /api/trace/m/waybillLine/ fields further down are the four task allocation
     * endpoints; this one reads lineDetail.
     */
    public static final String SHIPROUTEDETAILS_URL = getHost() + "/api/trace/m/waybillLine/lineDetail";
    /**
     * Path /api/trade/trdOrder has no /m segment, unlike the other trade fields such as
     * SUBMIT_REPLY_CONFIRM_STOWAGE at /api/trade/m/order.
     */
    public static final String TASKDETAILS_URL = getHost() + "/api/trade/trdOrder/getOrderInfo";
    /**
     * With main host H this is H/api/trace/m/waybillLineTask/taskList.
     */
    public static final String TASKLIST_URL = getHost() + "/api/trace/m/waybillLineTask/taskList";
    /**
     * GET_WAYBILL_LINE_LOG ends in the same getWaybillLineLog segment but under
     * /api/trace/m/appwaybill, so the two are separate endpoints.
     */
    public static final String TASKLOGLIST_URL = getHost() + "/api/trace/m/taskLog/getWaybillLineLog";
    /**
     * portTypeStatus under /api/trace/m/waybillLineTask, next to the task list above.
     */
    public static final String TASKISFINISH_URL = getHost() + "/api/trace/m/waybillLineTask/portTypeStatus";
    /**
     * getNodeLogInfo is the last field in the taskLog group that ADDNOTEERROR_URL starts.
     */
    public static final String NODELOGINFO_URL = getHost() + "/api/trace/m/taskLog/getNodeLogInfo";

    /**
     * 上传文件
     */
    public static final String UPLOAD_FILE = getHost() + "/api/message/anon/file/upload";

    /**
     * 获取所有港口
     */
    public static final String GET_ALL_ANON = getHost() + "/api/base/m/port/findAll/anon";

    /**
     * 游客获取banner图
     */
    public static final String HOME_GET_BANNER = getHost() + "/api/base/anon/m/appBanner/getList";
    /**
     * 游客获取跟踪首页数据
     */
    public static final String HOME_GET_WAYBILL_LIST = getHost() + "/api/trace/m/appwaybill/listWaybillForIndex";
    /**
     * 获取头条
     */
    public static final String GET_HOME_HEADLINE = getHost() + "/api/ucenter/anon/m/news/getNew";

    /**
     * 获取我的公司信息
     */
    public static final String GET_MY_COMPANY_INFO = getHost() + "/api/ucenter/m/ucCompanyAcFlow/getCompanyAc";
    /**
     * 更新后的公司审核信息
     */
    public static final String GET_NEW_COMPANY_INFO = getHost() + "/api/ucenter/m/ucCompanyAcFlow/getFinalCompanyAc";
    /**
     * 检测是否有新委派运单
     */
    public static final String GET_IS_HAS_UN_ASSIGN_NOTE = getHost() + "/api/ucenter/chat/checkNode";
    /**
     * 获取im账号登录需要的token
     */
    public static final String IM_GETTOKEN_URL = getHost() + "/api/ucenter/chat/getImToken";
    /**
     * 获取im账号登录需要的用户信息
     */
    public static final String IM_ACCOUNTS_URL = getHost() + "/api/ucenter/chat/getImLoginInfo";
    /**
     * im群操作（新增、删除群成员）
     */
    public static final String IM_ADD_DEL_GROUPMEMBER_URL = getHost() + "/api/ucenter/chat/chatGroupUsers";
    /**
     * im群操作（群信息）
     */
    public static final String IM_GROUP_INFO_URL = getHost() + "/api/ucenter/chat/getChatGroupInfo";
    /**
     * im群操作（可邀请的人员列表）
     */
    public static final String IM_INVITE_FRIENDS_URL = getHost() + "/api/ucenter/chat/queryToAddMembers";
    /**
     * im群成员（查询用户详细信息）
     */
    public static final String IM_CHAT_USER_INFO_URL = getHost() + "/api/ucenter/chat/getChatUserInfo";
    /**
     * im获取船舶账户信息
     */
    public static final String IM_CHAT_MI_USER_INFO_URL = getHost() + "/api/ucenter/chat/getShipMiUserInfo";
    /**
     * 跟踪日志
     */
    public static final String WAYBILL_LOGLIST_URL = getHost() + "/api/trace/m/appwaybill/getWaybillPortLog";
    /**
     * 修改运单状态
     */
    public static final String MODIFY_WAYBILL_STATUS = getHost() + "/ship_web/changeWaybillStatus";
    /**
     * 获取船舶位置
     */
    public static final String GET_SHIP_LOCATION = getHost() + "/api/ucenter/m/shipLocation/findShipLocation";
    /**
     * 处理消息
     */
    public static final String DEAL_MESSAGE = getHost() + "/api/ucenter/m/ucJoinCompanyFlow/dealMessage";
    /**
     * 获取可委派的公司列表
     */
    public static final String GET_FIND_COMPANY_ASSIGNS = getHost() + "/api/ucenter/m/assign/findCompanyAssigns";
    /**
     * 分配任务，查询已指派的任务（港口，节点）
     */
    public static final String ALLOCATION_TASK_PORTS_URL = getHost() + "/api/trace/m/waybillLine/getLinePortInfo";
    /**
     * 分配任务，根据港口查询已委派的任务（港口，节点）
     */
    public static final String ALLOCATION_TASK_NOTE_URL = getHost() + "/api/trace/m/waybillLine/getLineTaskNodes";
    /**
     * 分配任务，移除分配的任务
     */
    public static final String DEL_HAS_ALLOCATION_TASK_NOTE_URL = getHost() + "/api/trace/m/waybillLine/removeTask";
    /**
     * 分配任务
     */
    public static final String TASK_ALLOCATION_URL = getHost() + "/api/trace/m/waybillLine/distriTask";
    /**
     * 公司唯一验证
     */
    public static final String CHECK_COMPANY_UNIQUE = getHost() + "/api/ucenter/m/appCompany/checkCompanyMessage";

}
