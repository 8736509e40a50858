/*
 * Builds an explicit Intent for each screen of the app, puts that screen's extras under string
 * keys, and passes it to one of the private launch helpers so that navigation uses the same slide
 * transition. Plain launches go through openPageWithDefaultAnim and openPageWithAnim. The
 * requestCode variants go through openPageForResultWithDefaultAnim and openPage, which call
 * startActivityForResult so the caller's onActivityResult can receive a reply. Both helpers only
 * log when the context or intent is null, and they apply the transition only when the context is
 * an Activity. The class keeps no state, but each extra key written here must match the key its
 * target page reads, so renaming a key means changing both sides.
 */
package com.galtedex.ship_cargo.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.common.DictListRspEntity;
import com.galtedex.ship_cargo.entity.common.ImageEntity;
import com.galtedex.ship_cargo.entity.panel.GoodsCategoryListRspEntity;
import com.galtedex.ship_cargo.entity.publish.PushShipRspEntity;
import com.galtedex.ship_cargo.entity.publish.PushShipownerRspEntity;
import com.galtedex.ship_cargo.entity.task.NodeLogInfoEntity;
import com.galtedex.ship_cargo.entity.task.NoteProgressDetailsEntity;
import com.galtedex.ship_cargo.entity.task.TaskListEntity;
import com.galtedex.ship_cargo.entity.waybill.AllocationTaskNoteEntity;
import com.galtedex.ship_cargo.ui.activity.HomeActivity;
import com.galtedex.ship_cargo.ui.activity.IntroduceActivity;
import com.galtedex.ship_cargo.ui.activity.bbs.PublishTopicActivity;
import com.galtedex.ship_cargo.ui.activity.chat.ChatActivity;
import com.galtedex.ship_cargo.ui.activity.chat.ChatGroupAddActivity;
import com.galtedex.ship_cargo.ui.activity.chat.ChatGroupDelActivity;
import com.galtedex.ship_cargo.ui.activity.panel.BidDetailsActivity;
import com.galtedex.ship_cargo.ui.activity.panel.BidHistoryActivity;
import com.galtedex.ship_cargo.ui.activity.panel.CargoCommentsActivity;
import com.galtedex.ship_cargo.ui.activity.panel.FindShipActivity;
import com.galtedex.ship_cargo.ui.activity.panel.PanelDetailsActivity;
import com.galtedex.ship_cargo.ui.activity.panel.PanelHomeActivity;
import com.galtedex.ship_cargo.ui.activity.panel.PushForwardActivity;
import com.galtedex.ship_cargo.ui.activity.panel.RenegotiationActivity;
import com.galtedex.ship_cargo.ui.activity.panel.ReplyActivity;
import com.galtedex.ship_cargo.ui.activity.panel.ReplyAginActivity;
import com.galtedex.ship_cargo.ui.activity.panel.SeeContractActivity;
import com.galtedex.ship_cargo.ui.activity.panel.StowageInformationActivity;
import com.galtedex.ship_cargo.ui.activity.publish.PublishPanelActivity;
import com.galtedex.ship_cargo.ui.activity.publish.PushHistoryActivity;
import com.galtedex.ship_cargo.ui.activity.publish.PushShipActivity;
import com.galtedex.ship_cargo.ui.activity.publish.PushShipownerActivity;
import com.galtedex.ship_cargo.ui.activity.setting.AboutOurActivity;
import com.galtedex.ship_cargo.ui.activity.setting.HelpActivity;
import com.galtedex.ship_cargo.ui.activity.setting.NoticeActivity;
import com.galtedex.ship_cargo.ui.activity.setting.PasswordModifyActivity;
import com.galtedex.ship_cargo.ui.activity.setting.SettingActivity;
import com.galtedex.ship_cargo.ui.activity.setting.WebViewActivity;
import com.galtedex.ship_cargo.ui.activity.shipment.ShipMentDetailsActivity;
import com.galtedex.ship_cargo.ui.activity.smartchart.MapPartnerActivity;
import com.galtedex.ship_cargo.ui.activity.smartchart.MapSearchActivity;
import com.galtedex.ship_cargo.ui.activity.smartchart.ShipDetailsActivity;
import com.galtedex.ship_cargo.ui.activity.smartchart.ShipLocationActivity;
import com.galtedex.ship_cargo.ui.activity.task.AddTaskErrorActivity;
import com.galtedex.ship_cargo.ui.activity.task.AddTaskProgressActivity;
import com.galtedex.ship_cargo.ui.activity.task.ChooseTaskErrorTypeActivity;
import com.galtedex.ship_cargo.ui.activity.task.DoTaskActivity;
import com.galtedex.ship_cargo.ui.activity.task.LocationActivity;
import com.galtedex.ship_cargo.ui.activity.task.TaskInfoActivity;
import com.galtedex.ship_cargo.ui.activity.user.AddAccountActivity;
import com.galtedex.ship_cargo.ui.activity.user.AddOnlineShipownerActivity;
import com.galtedex.ship_cargo.ui.activity.user.CompanyInfoEditActivity;
import com.galtedex.ship_cargo.ui.activity.user.CompanyJoinActivity;
import com.galtedex.ship_cargo.ui.activity.user.EmaiActivity;
import com.galtedex.ship_cargo.ui.activity.user.InvitationCodeActivity;
import com.galtedex.ship_cargo.ui.activity.user.InviteOfflineShipownerActivity;
import com.galtedex.ship_cargo.ui.activity.user.InviteUserInfoActivity;
import com.galtedex.ship_cargo.ui.activity.user.JoinOrCreateCompanyGuideActivity;
import com.galtedex.ship_cargo.ui.activity.user.LoginActivity;
import com.galtedex.ship_cargo.ui.activity.user.MaintainActivity;
import com.galtedex.ship_cargo.ui.activity.user.ModifyTheCompanyActivity;
import com.galtedex.ship_cargo.ui.activity.user.MyAuthorityActivity;
import com.galtedex.ship_cargo.ui.activity.user.MyCompanyDetailsActivity;
import com.galtedex.ship_cargo.ui.activity.user.MyQRCodeActivity;
import com.galtedex.ship_cargo.ui.activity.user.MyShipDetailsActivity;
import com.galtedex.ship_cargo.ui.activity.user.PartnerActivity;
import com.galtedex.ship_cargo.ui.activity.user.PartnerMaintainActivity;
import com.galtedex.ship_cargo.ui.activity.user.PersonalActivity;
import com.galtedex.ship_cargo.ui.activity.user.PositionActivity;
import com.galtedex.ship_cargo.ui.activity.user.RegisteredActivity;
import com.galtedex.ship_cargo.ui.activity.user.ResetPwdActivity;
import com.galtedex.ship_cargo.ui.activity.user.TestActivity;
import com.galtedex.ship_cargo.ui.activity.user.UploadBusinessLicenseActivity;
import com.galtedex.ship_cargo.ui.activity.user.UploadIDCardActivity;
import com.galtedex.ship_cargo.ui.activity.user.UserManagementActivity;
import com.galtedex.ship_cargo.ui.activity.user.UserNameActivity;
import com.galtedex.ship_cargo.ui.activity.waybill.AllocationTaskActivity;
import com.galtedex.ship_cargo.ui.activity.waybill.CustomTaskNoteActivity;
import com.galtedex.ship_cargo.ui.activity.waybill.InviteSignerActivity;
import com.galtedex.ship_cargo.ui.activity.waybill.SignerActivity;
import com.galtedex.ship_cargo.ui.activity.waybill.WaybillActivity;
import com.galtedex.ship_cargo.ui.activity.waybill.WaybillDetailsActivity;
import com.galtedex.ship_cargo.ui.activity.waybill.WaybillHistoryActivity;
import com.galtedex.ship_cargo.ui.activity.waybill.WaybillInfoActivity;
import com.galtedex.ship_cargo.ui.fragment.panel.DictListSelectActivity;
import com.galtedex.ship_cargo.ui.widget.ThreeLevelSelectActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 页面管理类
 * <p>
 * 使用传入的context在PageManager中进行判断处理，如果context是Activity,
 * startActivity方法后，再overridePendingTransition()进行动画效果设置。
 * </p>
 */
public class PageManager {

    /**
     * Tag for the error logs written by the launch helpers. The debug logs in openWebViewPage use
     * the tagless LogUtils.d overload and do not use it.
     */
    private final static String TAG = "PageManager";

    /**
     * 以默认左右滑动动画打开页面.
     *
     * @param context
     * @param intent
     */
    private static void openPageWithDefaultAnim(Context context, Intent intent) {
        // The first resource is the enter animation for the new page and the second is the exit
        // animation for the current page, in the order overridePendingTransition takes them.
        openPageWithAnim(context, intent, R.anim.right_to_current, R.anim.current_to_left);
    }


    /**
     * 以特定左右滑动动画打开页面.
     *
     * @param context
     * @param intent
     */
    private static void openPageWithAnim(Context context, Intent intent, int openPageAnim, int closePageAnim) {
        // When either argument is null, nothing is started and only an error is logged. The caller
        // gets no exception and no page, so a missing screen after a call here points to a null
        // argument.
        if (null == context || null == intent) {
            LogUtils.e(TAG, "openPageWithDefaultAnim(), context or intent is null.");
        } else if (context instanceof android.app.Activity) {
            // The cast is needed because overridePendingTransition exists only on Activity, not on
            // Context.
            android.app.Activity activity = (android.app.Activity) context;
            activity.startActivity(intent);
            // overridePendingTransition affects the transition only when called right after
            // startActivity. Doing other work between the two calls, or swapping their order,
            // would lose the custom slide and fall back to the system animation.
            activity.overridePendingTransition(openPageAnim, closePageAnim);
        } else {
            // A context that is not an Activity, such as the application context, cannot override
            // transitions. The page is started with the default system animation and the fallback
            // is logged after the launch.
            context.startActivity(intent);
            LogUtils.e(TAG, "openPageWithAnim(), context is not an activity.");
        }
    }

    /**
     * 以默认左右滑动动画，带resultCode的打开页面.
     *
     * @param context
     * @param intent
     * @param resultCode
     */
    private static void openPageForResultWithDefaultAnim(Context context, Intent intent, int resultCode) {
        // Same default animation pair as openPageWithDefaultAnim, but routed through openPage so
        // the request code reaches startActivityForResult.
        openPage(context, intent, resultCode, R.anim.right_to_current, R.anim.current_to_left);
    }

    /**
     * 以特定左右滑动动画，带resultCode的打开页面.
     *
     * @param context
     * @param intent
     * @param resultCode
     */
    private static void openPage(Context context, Intent intent, int resultCode, int openPageAnim, int closePageAnim) {
        // Same null guard as openPageWithAnim: nothing is launched, so the caller's
        // onActivityResult will never fire for this request code.
        if (null == context || null == intent) {
            LogUtils.e(TAG, "openPageWithAnim(), context or intent is null.");
        } else if (context instanceof android.app.Activity) {
            android.app.Activity activity = (android.app.Activity) context;
            // The value named resultCode is used as the request code of startActivityForResult. It
            // comes back unchanged to the caller's onActivityResult, which uses it to tell which
            // page replied.
            activity.startActivityForResult(intent, resultCode);
            // Called immediately after the start call for the same reason as in openPageWithAnim;
            // otherwise the transition is not overridden.
            activity.overridePendingTransition(openPageAnim, closePageAnim);
        } else {
            // Without an Activity there is no startActivityForResult. The page opens as a plain
            // launch, the request code is dropped, and no result is delivered to the caller.
            context.startActivity(intent);
            LogUtils.e(TAG, "openPageWithAnim(), context is not an activity.");
        }
    }

    /**
     * 打开主页
     *
     * @param context
     */
    public static void openHomePage(Context context) {
        // Delegates with page index 0, so callers that name no tab get the same extra as an
        // explicit 0.
        openHomePage(context, 0);
    }

    /**
     * 打开主页
     *
     * @param context
     */
    public static void openHomePage(Context context, int pageIndex) {
        Intent intent = new Intent(context, HomeActivity.class);
        // The index is sent under "page_index". Other pages in this class use different spellings
        // such as "pageIndex" and "panel_page_index", so each key must be matched exactly as
        // written.
        intent.putExtra("page_index", pageIndex);

        openPageWithDefaultAnim(context, intent);
    }

    public static void openPublishPage(Context context) {
        // Fills all three ship extras with empty strings. The publish page therefore always finds
        // the keys present, but they carry no ship data.
        openPublishPage(context, "", "", "");
    }

    /**
     * 打开发布页面
     *
     * @param context
     */
    public static void openPublishPage(Context context,
                                       String shipId, String shipName, String shipCompanyName) {
        Intent intent = new Intent(context, PublishPanelActivity.class);
        // The three ship values are written as plain String extras. A null argument is stored as a
        // null extra rather than omitted.
        intent.putExtra("ship_id", shipId);
        intent.putExtra("ship_name", shipName);
        intent.putExtra("ship_company_name", shipCompanyName);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * 打开答复页面
     */
    public static void openReplyPage(Context context, long materialId, String leftTotal) {
        Intent intent = new Intent(context, ReplyActivity.class);
        // The material id is written as a long, so the reader must fetch it with a long getter to
        // get the value back.
        intent.putExtra("materialId", materialId);
        // The leftTotal argument travels under the key "replyStr", not "leftTotal", so
        // ReplyActivity receives it through that key.
        intent.putExtra("replyStr", leftTotal);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * 打开重新答复页面
     *
     * @param context
     */
    public static void openReplyAginPage(Context context, long bidId) {
        Intent intent = new Intent(context, ReplyAginActivity.class);
        // The bid id is written under "bidId", the same key used by openBidDetailsPage and
        // openBidHistoryPage.
        intent.putExtra("bidId", bidId);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * 打开船舶详情页面
     *
     * @param context
     * @param shipId
     */
    public static void openShipDetailsPage(Context context, long shipId) {
        // Opens MyShipDetailsActivity, while openMyShipDetailsPage opens ShipDetailsActivity. Both
        // send the long id under "shipId", so only the target class differs between the two.
        Intent intent = new Intent(context, MyShipDetailsActivity.class);
        intent.putExtra("shipId", shipId);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * 我的船详情
     *
     * @param context
     * @param shipId
     */
    public static void openMyShipDetailsPage(Context context, long shipId) {
        // Targets ShipDetailsActivity from the smartchart package with the same "shipId" long
        // extra as openShipDetailsPage.
        Intent intent = new Intent(context, ShipDetailsActivity.class);
        intent.putExtra("shipId", shipId);
        openPageWithDefaultAnim(context, intent);
    }


    /***
     * 打开推送船舶页面
     *
     * @param context
     */
    public static void openPushShipPage(Context context,
                                        ArrayList<PushShipRspEntity.PushShipEntity> shipIdList, int requestCode) {
        Intent intent = new Intent(context, PushShipActivity.class);
        // Intent has no ArrayList overload of putExtra, so the list goes through the Serializable
        // overload. Every element must therefore be serializable when the intent is parcelled at
        // launch.
        intent.putExtra("shipIdList", shipIdList);
        // Opened for a result under the caller's requestCode, unlike openPanelPushShipPage, which
        // starts the same activity without one.
        openPageForResultWithDefaultAnim(context, intent, requestCode);
    }

    /**
     * 货盘页面发布联动3
     *
     * @param context
     * @param panelStatus
     * @param materialId
     * @param leftTotal
     */
    public static void openPanelPushShipPage(Context context, int panelStatus, long materialId,
                                             String leftTotal) {
        // Reuses PushShipActivity with panel extras instead of a ship list, and launches it as a
        // plain page, so the caller receives no result.
        Intent intent = new Intent(context, PushShipActivity.class);
        intent.putExtra("panelStatus", panelStatus);
        intent.putExtra("materialId", materialId);
        // leftTotal is stored under "price" here, while openPushFowardPage sends the same kind of
        // argument under "leftTotal".
        intent.putExtra("price", leftTotal);
        openPageWithDefaultAnim(context, intent);
    }

    /***
     * 打开推送船东页面
     *
     * @param context
     */
    public static void openPushShipownerPage(Context context, int requestCode,
                                             ArrayList<PushShipownerRspEntity.PushShipOwnerEntity> shipOwnerIdList) {
        Intent intent = new Intent(context, PushShipownerActivity.class);
        // The owner list is written through the Serializable overload like the ship list in
        // openPushShipPage, so its elements must be serializable too.
        intent.putExtra("ship_owner_list_key", shipOwnerIdList);
        openPageForResultWithDefaultAnim(context, intent, requestCode);
    }

    /**
     * 货盘页面发布联动2
     *
     * @param context
     * @param panelStatus
     * @param materialId
     */
    public static void openPanelPushShipOwnerPage(Context context, int panelStatus, long materialId,
                                                  String leftTotal) {
        // Same extras and key names as openPanelPushShipPage, but aimed at PushShipownerActivity
        // and started without a request code.
        Intent intent = new Intent(context, PushShipownerActivity.class);
        intent.putExtra("panelStatus", panelStatus);
        intent.putExtra("materialId", materialId);
        intent.putExtra("price", leftTotal);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * 打开通讯录页面
     *
     * @param context
     */
    public static void openPartnerPage(Context context) {
        // Delegates with index 0 so the default and explicit-index calls produce the same intent.
        openPartnerPage(context, 0);
    }

    /**
     * 打开通讯录页面
     *
     * @param context
     */
    public static void openPartnerPage(Context context, int pageIndex) {
        Intent intent = new Intent(context, PartnerActivity.class);
        // Written under "pageIndex", whereas HomeActivity's launch uses "page_index"; the two keys
        // are not interchangeable.
        intent.putExtra("pageIndex", pageIndex);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * 打开用户管理页面
     */
    public static void openUserManagementPage(Context context) {
        Intent intent = new Intent(context, UserManagementActivity.class);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * 添加成员
     *
     * @param context
     */
    public static void openAddAccountPage(Context context) {
        Intent intent = new Intent(context, AddAccountActivity.class);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * 添加线上船东
     *
     * @param context
     */
    public static void openAddOnlineShipownerPage(Context context) {
        Intent intent = new Intent(context, AddOnlineShipownerActivity.class);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * 跳转添加到通讯录页面
     *
     * @param context
     */
    public static void openInviteOfflineShipownerPage(Context context) {
        Intent intent = new Intent(context, InviteOfflineShipownerActivity.class);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * 打开公司详情页
     *
     * @param context
     */
    public static void openMyCompanyDetailsPage(Context context) {
        Intent intent = new Intent(context, MyCompanyDetailsActivity.class);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * 打开登录页面
     *
     * @param context
     */
    public static void openLoginPage(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * 进入加入或创建公司引导页面
     *
     * @param context
     * @param allowBack 加入或者创建公告后是否允许点击返回
     */
    public static void openJoinOrAddCompanyPage(Context context, boolean allowBack) {
        Intent intent = new Intent(context, JoinOrCreateCompanyGuideActivity.class);
        // Stored as a boolean under "allow_back".
        intent.putExtra("allow_back", allowBack);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * 运单历史列表
     */
    public static void openWayBillHistoryPage(Context context) {
        Intent intent = new Intent(context, WaybillHistoryActivity.class);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * 运单详情
     */
    public static void openWayBillDetailsPage(Context context, long waybillId, String startDate) {
        Intent intent = new Intent(context, WaybillDetailsActivity.class);
        // The waybill id is a long under "waybill_id", the same key and type used by
        // openWaybillInfoActivity.
        intent.putExtra("waybill_id", waybillId);
        // The startDate argument is sent under the key "chat_group_id", so WaybillDetailsActivity
        // receives it through that key.
        intent.putExtra("chat_group_id", startDate);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * 重置密码页面
     *
     * @param context
     */
    public static void openResetPwdPage(Context context) {
        Intent intent = new Intent(context, ResetPwdActivity.class);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * 注册页面
     *
     * @param context
     */
    public static void openRegisterPage(Context context, String mobile, int requesetCode) {
        Intent intent = new Intent(context, RegisteredActivity.class);
        // The phone number is written under "mobile" before the page is opened for a result with
        // the caller's request code.
        intent.putExtra("mobile", mobile);
        // Goes through the for-result helper, so the registration page's reply is delivered to the
        // caller under requesetCode when the context is an Activity.
        openPageForResultWithDefaultAnim(context, intent, requesetCode);
    }

    /**
     * 员工信息设置（实名认证页面）
     *
     * @param context
     */
    public static void openInviteUserInfoPage(Context context, int type) {
        Intent intent = new Intent(context, InviteUserInfoActivity.class);
        // The int type argument is written under "position_key".
        intent.putExtra("position_key", type);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * 进入公司管理信息编辑页面.
     *
     * @param context
     */
    public static void openCompanyInfoEditPage(Context context) {
        Intent intent = new Intent(context, CompanyInfoEditActivity.class);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * 公司加入页面
     *
     * @param context
     */
    public static void openCompanyJoinPage(Context context) {
        Intent intent = new Intent(context, CompanyJoinActivity.class);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * 邀请签收人
     */
    public static void openInviteSigner(Context context) {
        Intent intent = new Intent(context, InviteSignerActivity.class);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * 进入邀请码设置
     *
     * @param context
     */
    public static void openInvitationCodePage(Context context, long smsId, String companyName) {
        Intent intent = new Intent(context, InvitationCodeActivity.class);
        // The sms id is a long and the company name a String. Both are sent together so the
        // invitation page gets them in one launch.
        intent.putExtra("sms_id", smsId);
        intent.putExtra("company_name", companyName);
        openPageWithDefaultAnim(context, intent);
    }


    /**
     * 进入上传营业页面.
     *
     * @param context
     */
    public static void openBusinessLicensPage(Context context, ImageEntity imageEntity, int requestCode) {
        Intent intent = new Intent(context, UploadBusinessLicenseActivity.class);
        // The key is ImageEntity's simple class name. The receiver must build the same string, for
        // example with the same getSimpleName call, or the lookup will miss.
        intent.putExtra(ImageEntity.class.getSimpleName(), imageEntity);
        openPageForResultWithDefaultAnim(context, intent, requestCode);
    }

    /**
     * 进入上传身份证页面.
     *
     * @param context
     */
    public static void openIDCardPage(Context context, ImageEntity frontImageEntity,
                                      ImageEntity backImageEntity, String identification, int requestCode) {
        Intent intent = new Intent(context, UploadIDCardActivity.class);
        // Front and back images use separate keys, so either one may be null independently. The
        // identification string rides along and the page is opened for a result.
        intent.putExtra("front_image_entity", frontImageEntity);
        intent.putExtra("back_image_entity", backImageEntity);
        intent.putExtra("identification", identification);
        openPageForResultWithDefaultAnim(context, intent, requestCode);
    }

    /**
     * 进入设置界面.
     *
     * @param context
     */
    public static void openSetPage(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * 进入测试界面.
     *
     * @param context
     */
    public static void openTestPage(Context context) {
        Intent intent = new Intent(context, TestActivity.class);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * 消息中心页面
     *
     * @param context
     */
    public static void openNoticePage(Context context) {
        Intent intent = new Intent(context, NoticeActivity.class);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * 帐号安全页面
     *
     * @param context
     */
    public static void openAccountPage(Context context) {
        Intent intent = new Intent(context, PasswordModifyActivity.class);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * 我的权限页面
     */
    public static void openMyAuthorityPage(Context context) {
        Intent intent = new Intent(context, MyAuthorityActivity.class);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * 个人信息页面
     */
    public static void openPersonalPage(Context context) {
        Intent intent = new Intent(context, PersonalActivity.class);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * 修改公司信息页面
     */
    public static void openeModifyTheCompanyPage(Context context) {
        Intent intent = new Intent(context, ModifyTheCompanyActivity.class);
        openPageWithDefaultAnim(context, intent);
    }

    /***
     * 我的二维码
     *
     * @param context
     */
    public static void openMyQRCodePage(Context context) {
        Intent intent = new Intent(context, MyQRCodeActivity.class);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * 修改姓名页面
     */
    public static void openUserName(Context context) {
        Intent intent = new Intent(context, UserNameActivity.class);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * 修改职位页面
     */
    public static void openPositionPage(Context context) {
        Intent intent = new Intent(context, PositionActivity.class);
        openPageWithDefaultAnim(context, intent);
    }

    /***
     * 修改邮箱地址
     *
     * @param context
     */
    public static void openMailPage(Context context) {
        Intent intent = new Intent(context, EmaiActivity.class);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * 商务维护船舶页面
     *
     * @param context
     */
    public static void openMaintainShipPage(Context context, String partnerId) {
        Intent intent = new Intent(context, MaintainActivity.class);
        // partner_id is a String extra here. openPartnerMaintainShipPage converts its long id so
        // the key holds the same type in both places.
        intent.putExtra("partner_id", partnerId);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * 打开推船界面
     *
     * @param context
     */
    public static void openPushFowardPage(Context context, long materialId, String leftTotal) {
        Intent intent = new Intent(context, PushForwardActivity.class);
        intent.putExtra("leftTotal", leftTotal);
        intent.putExtra("materialId", materialId);
        openPageWithDefaultAnim(context, intent);

    }

    /**
     * 货盘详情
     *
     * @param materialId
     */
    public static void openPanelDetailsPage(Context context, long materialId) {
        Intent intent = new Intent(context, PanelDetailsActivity.class);
        intent.putExtra("materialId", materialId);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * 商务维护船舶页面
     *
     * @param context
     */
    public static void openPartnerMaintainShipPage(Context context, long partnerId,
                                                   String shipCompanyName, String businessUserName,
                                                   String businessUserPhone) {
        Intent intent = new Intent(context, PartnerMaintainActivity.class);
        // Concatenating with an empty string turns the long into its decimal text; for example 42
        // becomes "42". The extra is therefore a String, not a long.
        intent.putExtra("partner_id", partnerId + "");
        intent.putExtra("shipCompanyName", shipCompanyName);
        intent.putExtra("businessUserName", businessUserName);
        intent.putExtra("businessUserPhone", businessUserPhone);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * 跳转到点击船舶在智能海图上定位界面
     */
    public static void openShipLocationPage(Context context, String shipId, String waybillId) {
        Intent intent = new Intent(context, ShipLocationActivity.class);
        // Both ids are passed as strings, unlike the long shipId extras used by the ship details
        // pages.
        intent.putExtra("shipId", shipId);
        intent.putExtra("waybillId", waybillId);
        openPageWithDefaultAnim(context, intent);
    }

    public static void openWebViewPage(Context context, String remoteTitle, String remoteUrl) {
        // Delegates with shareImage set to true, so callers that do not choose get the sharing
        // flag enabled.
        openWebViewPage(context, remoteTitle, remoteUrl, true);
    }

    /**
     * 跳转到h5界面
     */
    public static void openWebViewPage(Context context, String remoteTitle, String remoteUrl, boolean shareImage) {
        // Logged before validation, so a rejected empty URL still appears in the debug log
        // together with its title.
        LogUtils.d("title = " + remoteTitle + ", url = " + remoteUrl);

        // TextUtils.isEmpty is true for both null and zero-length strings. Either case returns
        // before any intent is built, and the caller gets no signal beyond the log.
        if (TextUtils.isEmpty(remoteUrl)) {
            LogUtils.d("url is null!");
            return;
        }

        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("remoteTitle", remoteTitle);
        intent.putExtra("remoteUrl", remoteUrl);
        // The boolean decided by the caller, or true from the three-argument overload, is sent
        // under "shareImage".
        intent.putExtra("shareImage", shareImage);
        openPageWithDefaultAnim(context, intent);

    }

    /**
     * 打开帮助与反馈页面
     *
     * @param context
     */
    public static void openHelpPage(Context context) {
        Intent intent = new Intent(context, HelpActivity.class);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * 打开关于我们页面
     *
     * @param context
     */
    public static void openAboutOurPage(Context context) {
        Intent intent = new Intent(context, AboutOurActivity.class);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * 跳转到海图搜索界面
     */
    public static void openMapSearchPage(Context context) {
        Intent intent = new Intent(context, MapSearchActivity.class);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * 手机启动页面
     *
     * @param context
     */
    public static void openIntroducePage(Context context) {
        Intent intent = new Intent(context, IntroduceActivity.class);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * 打开海图首页
     *
     * @param context
     */
    public static void openMappartnerPage(Context context) {
        Intent intent = new Intent(context, MapPartnerActivity.class);
        openPageWithDefaultAnim(context, intent);
    }


    /**
     * 论坛发表话题还有带返回
     */
    public static void openPublishTopicActivityForResult(Context context, int requestCode) {
        // No extras are sent; only the request code links the topic page's reply back to the
        // caller.
        Intent intent = new Intent(context, PublishTopicActivity.class);
        openPageForResultWithDefaultAnim(context, intent, requestCode);
    }


    /**
     * 打开货盘首页面
     */
    public static void openPanelHomePage(Context context, int index) {
        Intent intent = new Intent(context, PanelHomeActivity.class);
        // The tab index is sent under "panel_page_index". openPanelListPage opens the same
        // activity without this extra.
        intent.putExtra("panel_page_index", index);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * 查看推送历史页面
     *
     * @param context
     */
    public static void openPushHistoryPage(Context context, long materialId) {
        Intent intent = new Intent(context, PushHistoryActivity.class);
        // The material id is a long under "materialId", the key shared by the panel detail, push
        // and stowage pages.
        intent.putExtra("materialId", materialId);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * 答复详情界面
     */
    public static void openBidDetailsPage(Context context, long bidId) {
        Intent intent = new Intent(context, BidDetailsActivity.class);
        // Only "bidId" is set here. openBidHistoryDetailsPage starts the same activity with
        // "bidLogId" instead, so each launch carries exactly one of the two keys.
        intent.putExtra("bidId", bidId);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * 答复历史详情界面
     */
    public static void openBidHistoryDetailsPage(Context context, long bidLogId) {
        // Same target as openBidDetailsPage, but the id is written under "bidLogId".
        Intent intent = new Intent(context, BidDetailsActivity.class);
        intent.putExtra("bidLogId", bidLogId);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * 答复历史界面
     */
    public static void openBidHistoryPage(Context context, long bidId) {
        Intent intent = new Intent(context, BidHistoryActivity.class);
        // Same "bidId" key as the details page, so both can be opened from the same bid id.
        intent.putExtra("bidId", bidId);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * 查看合同界面
     */
    public static void openSeeContractPage(Context context) {
        Intent intent = new Intent(context, SeeContractActivity.class);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * 重新协商界面
     */
    public static void openRenegotiationPage(Context context) {
        Intent intent = new Intent(context, RenegotiationActivity.class);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * 找空箱船东界面
     */
    public static void openFindShipPage(Context context) {
        Intent intent = new Intent(context, FindShipActivity.class);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * 邮运详情界面
     */
    public static void openShipMentDetailsPage(Context context, long shipId, long shipLogId) {
        Intent intent = new Intent(context, ShipMentDetailsActivity.class);
        // The shipLogId argument is sent under "ship_empty_id", alongside the ship id under
        // "shipId".
        intent.putExtra("shipId", shipId);
        intent.putExtra("ship_empty_id", shipLogId);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * Opens the stowage page for one material, using the same "materialId" long key as the other
     * panel pages.
     */
    public static void openStowageInformationPage(Context context, long materialId) {
        Intent intent = new Intent(context, StowageInformationActivity.class);
        intent.putExtra("materialId", materialId);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * 点评输入界面
     * @param context
     * @param requestCode
     */
    public static void openCargoCommentsPage(Context context, String comments,int requestCode) {
        Intent intent = new Intent(context, CargoCommentsActivity.class);
        // The existing comment text goes under "panel_comments", and the page is opened for a
        // result so the edited text can come back under the caller's request code.
        intent.putExtra("panel_comments", comments);
        openPageForResultWithDefaultAnim(context, intent, requestCode);
    }

    /**
     * 字典选择页面
     * @param context
     */
    public static void openDictSelectPage(Context context, DictManager.DictCode dictCode,
                                          List<DictListRspEntity.DictEntity> dictSelectList,
                                          String title,int requestCode) {
        Intent intent = new Intent(context, DictListSelectActivity.class);
        // dictCode goes in under "dict_code_key" through whichever putExtra overload its type
        // matches.
        intent.putExtra("dict_code_key", dictCode);
        intent.putExtra("title",title);
        // The cast selects the Serializable overload. If the list's runtime class is not
        // Serializable, the cast throws ClassCastException here before any page opens; a null list
        // passes the cast unchanged.
        intent.putExtra("dict_select_key", (Serializable) dictSelectList);
        openPageForResultWithDefaultAnim(context, intent, requestCode);
    }

    /**
     * 货盘池页面
     * @param context
     */
    public static void openPanelListPage(Context context) {
        // Same PanelHomeActivity as openPanelHomePage, but no "panel_page_index" extra is written.
        Intent intent = new Intent(context, PanelHomeActivity.class);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * 多选商品种类
     * @param context
     * @param size
     * @param requestCode
     */
    public static void openMultiSelectGoodsCategoryPage(Context context, int size , int requestCode){
        Intent intent = new Intent(context, ThreeLevelSelectActivity.class);
        // Only the size is sent. The overload below adds the already selected categories under
        // "selected_list_key".
        intent.putExtra("size", size);
        openPageForResultWithDefaultAnim(context, intent, requestCode);
    }

    /**
     * 多选商品种类
     * @param context
     * @param size
     * @param requestCode
     */
    public static void openMultiSelectGoodsCategoryPage(Context context, int size ,
                                                        List<GoodsCategoryListRspEntity.GoodsCategoryEntity> selectedGoodsCategoryEntityList,
                                                        int requestCode){
        Intent intent = new Intent(context, ThreeLevelSelectActivity.class);
        intent.putExtra("size", size);
        // Same cast rule as the dictionary list: the runtime list must be Serializable, or the
        // cast throws before launch.
        intent.putExtra("selected_list_key", (Serializable) selectedGoodsCategoryEntityList);
        openPageForResultWithDefaultAnim(context, intent, requestCode);
    }


    /**
     * 选择任务异常原因
     * @param context
     */
    public static void openChooseTaskErrorActivity(Context context, long waillbillLineId, long waybillId, String portId){
        Intent intent = new Intent(context, ChooseTaskErrorTypeActivity.class);
        // The ids are longs. The port id here uses the key "portID", while the add-error and
        // add-progress pages use "port_id".
        intent.putExtra("waybillLineId", waillbillLineId);
        intent.putExtra("waybillId", waybillId);
        intent.putExtra("portID", portId);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * 选择任务异常原因（带返回）
     * @param context
     * @param requestCode
     */
    public static void openChooseTaskErrorActivityForResult(Context context, int requestCode) {
        Intent intent = new Intent(context, ChooseTaskErrorTypeActivity.class);
        // Starts the same error-type page with no ids at all, for a result under the caller's
        // request code.
        openPageForResultWithDefaultAnim(context, intent, requestCode);
    }

    /**
     * 添加任务异常原因
     * @param context
     * @param error_name
     * @param error_type
     */
    public static void openAddTaskErrorActivity(Context context, String error_name, int error_type, long waybillLineId, long waybillId, String portId){
        Intent intent = new Intent(context, AddTaskErrorActivity.class);
        intent.putExtra("ErrorNoteName", error_name);
        intent.putExtra("ErrorNoteType", error_type);
        intent.putExtra("waybillLineId", waybillLineId);
        intent.putExtra("waybillId", waybillId);
        intent.putExtra("port_id", portId);
        // Before the launch, the calling Activity's own result is set to RESULT_OK with this same
        // intent as its data. When the caller later finishes, whoever started it for a result
        // receives these extras. This step is skipped for a non-Activity context.
        if (context instanceof Activity){
            ((Activity) context).setResult(Activity.RESULT_OK, intent);
        }
        // The same intent object is then used to open AddTaskErrorActivity, so the caller's
        // pending result and the new page carry identical extras.
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * 打开任务编辑
     * @param context
     * @param noteProgressDetailsEntity
     * @param titleName
     */
    public static void openAddTaskProgressActivity(Context context, NoteProgressDetailsEntity noteProgressDetailsEntity,
                                                   String titleName, String NODE_NAME, long node_id,
                                                   long waybillLineId, long waybillId, long waybillLineTaskId,
                                                   String portID, NodeLogInfoEntity NodeLogInfoEntity){
        Intent intent = new Intent(context, AddTaskProgressActivity.class);
        // The progress details entity and the node log entity go in as object extras, so their
        // types must be ones Intent can carry. The remaining values are strings and longs.
        intent.putExtra("progress_note_itemlist", noteProgressDetailsEntity);
        intent.putExtra("title_name", titleName);
        intent.putExtra("node_id", node_id);
        intent.putExtra("node_name", NODE_NAME);
        intent.putExtra("waybillLineId", waybillLineId);
        intent.putExtra("waybillId", waybillId);
        intent.putExtra("waybillLineTaskId", waybillLineTaskId);
        intent.putExtra("NodeLogInfoEntity", NodeLogInfoEntity);
        // The port id uses "port_id", matching openAddTaskErrorActivity but not the "portID" key
        // of openChooseTaskErrorActivity.
        intent.putExtra("port_id", portID);

        // As in openAddTaskErrorActivity, the caller's result is set to RESULT_OK carrying this
        // intent before the new page opens, but only when the context is an Activity.
        if (context instanceof Activity){
            ((Activity) context).setResult(Activity.RESULT_OK, intent);
        }
        openPageWithDefaultAnim(context, intent);
    }

    /**
     *  打开讨论组
     * @param context
     * @param isGroup
     */
    public static void openChatActivity(Context context, boolean isGroup, String username){
        Intent intent = new Intent(context, ChatActivity.class);
        // Only group chats receive a chatType extra, with value 2. For a one-to-one chat the key
        // is left absent.
        if (isGroup) {
            // 2 表示群聊
            intent.putExtra("chatType", 2);
        }
        // The username argument is written under "userId" in both the group and one-to-one cases.
        intent.putExtra("userId", username);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * 打开邀请入会
     * @param context
     * @param username
     */
    public static void openChatGroupAddActivity(Context context, String username){
        Intent intent = new Intent(context, ChatGroupAddActivity.class);
        // The username argument is sent under "groupId"; openChatGroupDelActivity uses the same
        // key for its page.
        intent.putExtra("groupId", username);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * 删除成员
     * @param context
     * @param username
     */
    public static void openChatGroupDelActivity(Context context, String username){
        Intent intent = new Intent(context, ChatGroupDelActivity.class);
        intent.putExtra("groupId", username);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * 查看全部运单信息
     * @param context
     * @param waybillId
     */
    public static void openWaybillInfoActivity(Context context, long waybillId){
        Intent intent = new Intent(context, WaybillInfoActivity.class);
        intent.putExtra("waybill_id", waybillId);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * 查看当前地址信息
     * @param context
     * @param Lat
     * @param Lng
     */
    public static void openLocationActivity(Context context, double Lat, double Lng){
        Intent intent = new Intent(context, LocationActivity.class);
        // Latitude and longitude are written as doubles under separate keys, so the reader must
        // use a double getter for each.
        intent.putExtra("Location_Lat", Lat);
        intent.putExtra("Location_Lng", Lng);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * 首页运单点开
     * @param context
     * @param taskInfo
     */
    public static void openTaskInfoActivity(Context context, TaskListEntity.TaskInfo taskInfo){
        Intent intent = new Intent(context, TaskInfoActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called on a context that
        // is not an Activity, which is the helper's fallback branch. Setting it lets this page
        // open from such a context. setFlags replaces any flags on the intent, and a new intent
        // has none.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The task info object is attached under "taskInfo", so its type must be one that Intent
        // can carry.
        intent.putExtra("taskInfo", taskInfo);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     *  打开运单
     * @param context
     */
    public static void openWaybillActivity(Context context){
        Intent intent = new Intent(context, WaybillActivity.class);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * Opens the signer page for a result with no extras, so the caller's request code is the only
     * link to the reply.
     */
    public static void openSigner(Context context, int requestCode) {
        Intent intent = new Intent(context, SignerActivity.class);
        openPageForResultWithDefaultAnim(context, intent, requestCode);
    }

    /**
     * 打开自定义任务
     * @param context
     * @param id
     */
    public static void openCustomTaskNote(Context context, String id, String portId, AllocationTaskNoteEntity allocationTaskNoteEntity, int requestCode){
        Intent intent = new Intent(context, CustomTaskNoteActivity.class);
        // The task id and port id are strings, and the port note entity rides with them. The page
        // is opened for a result so the edited note can return to the caller.
        intent.putExtra("Custom_taskId", id);
        intent.putExtra("Custom_portId", portId);
        intent.putExtra("port_note_data", allocationTaskNoteEntity);
        openPageForResultWithDefaultAnim(context, intent, requestCode);
    }

    /**
     * 计划任务下发
     * @param context
     * @param id
     */
    public static void openAllocationTask(Context context, String id){
        Intent intent = new Intent(context, AllocationTaskActivity.class);
        // The key is taken from AllocationTaskActivity's own constant, so the writer here and the
        // reader share one definition of it.
        intent.putExtra(AllocationTaskActivity.TASK_ID_KEY, id);
        openPageWithDefaultAnim(context, intent);
    }

    /**
     * 执行任务页面
     * @param context
     */
    public static void openDoTaskPage(Context context, String waybillId){
        Intent intent = new Intent(context, DoTaskActivity.class);
        // The id goes under "waybill_Id". Extra keys are case-sensitive, so this is a different
        // key from the "waybill_id" used for WaybillInfoActivity and WaybillDetailsActivity, and
        // it is a String rather than a long.
        intent.putExtra("waybill_Id", waybillId);
        openPageWithDefaultAnim(context, intent);
    }
}
