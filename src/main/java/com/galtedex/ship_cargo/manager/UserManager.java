/*
 * Keeps the signed-in user's session in one process-wide object: the SSO login entity, the user
 * and company profile, and the company authentication record. Each is held in a field and mirrored
 * to a list cache, so the state survives restarts. Login flows through checkUserAuthInfo: it saves
 * the SSO entity, fetches the profile, and then, based on the company and user type, opens the
 * next page or logs out again. The request methods refresh the profile and auth record from the
 * server, and onLogout and onTokenInvalid clear memory and cache together.
 */
package com.galtedex.ship_cargo.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.galtedex.commonlib.util.DataCacheUtils;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.MyApplication;
import com.galtedex.ship_cargo.entity.user.AuthEnticateInfoEntity;
import com.galtedex.ship_cargo.entity.user.SsoUserEntity;
import com.galtedex.ship_cargo.entity.user.UcCompanyEntity;
import com.galtedex.ship_cargo.entity.user.UserInfoEntity;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.activity.HomeActivity;
import com.galtedex.ship_cargo.ui.activity.LauncherActivity;

import java.util.ArrayList;

/**
 * User相关业务管理类
 */
public class UserManager {

    //公司申请审核中
    public static final int USER_COMPANYAC_AUTHING = 0;
    //公司申请审核失败
    public static final int USER_COMPANYAC_FAILED = 1;
    //加入公司邀请审核中
    public static final int USER_JOIN_COMPANY_AUTHING = 2;
    //加入公司邀请审核失败
    public static final int USER_JOIN_COMPANY_FAILED = 3;
    //认证成功
    public static final int USER_AUTH_SUCCESS = 4;
    //没有认证相关信息
    public static final int USER_NOT_AUTH = -1;

    /**
     * Restored from cache in the constructor; replaced by checkUserAuthInfo and nulled by
     * onLogout. Its token is what isLogin() tests first.
     */
    private SsoUserEntity mSsoUserEntity;
    /**
     * The profile that most getters read. A null here and a non-null empty entity (created by
     * getUserInfo) both make isLogin() false, because the empty entity has no ucUser.
     */
    private UserInfoEntity mUserInfoEntity;
    /**
     * Only read by getUserAuthStatus and the getter. It is never lazily created, so
     * getUserAuthInfo may return null when nothing was cached or fetched.
     */
    private AuthEnticateInfoEntity mAuthEnticateInfoEntity;

    /*===单例begin===*/
    public static UserManager getInstance() {
        // The holder class is initialised on the first call, so the cache load in the constructor
        // runs then. MyApplication.getInstance() must already be available by that time.
        return UserManager.InstanceFactory.mInstance;
    }

    /**
     * The three loads are independent; each leaves its field null when the cache for that type is
     * missing or empty.
     */
    UserManager() {
        initSsoUserInfo();
        initUserInfo();
        initAuthEnticateInfoEntity();
    }

    private static class InstanceFactory {
        private static UserManager mInstance = new UserManager();
    }

    /*===单例end===*/

    public void updateUserInfo(UserInfoEntity _userInfoEntity) {
        // The memory field and the cache are written together, so a restart restores what the
        // running app last saw.
        mUserInfoEntity = _userInfoEntity;
        saveUserInfo(mUserInfoEntity);
    }

    /**
     * Never returns null. An empty entity is created in memory only and is not cached, so its
     * token stays empty and isLogin() stays false.
     */
    public SsoUserEntity getSsoUserInfo() {
        if (mSsoUserEntity == null) {
            mSsoUserEntity = new SsoUserEntity();
        }
        return mSsoUserEntity;
    }

    public UserInfoEntity getUserInfo() {
        if (mUserInfoEntity == null) {
            mUserInfoEntity = new UserInfoEntity();
        }
        return mUserInfoEntity;
    }

    /**
     * Returns 0 when there is no profile or no company; callers cannot tell that apart from a real
     * id of 0.
     */
    public int getCompanyId() {
        return mUserInfoEntity != null && mUserInfoEntity.getUcCompany() != null ?
                mUserInfoEntity.getUcCompany().getId() : 0;
    }

    public String getCompanyname() {
        return mUserInfoEntity != null && mUserInfoEntity.getUcCompany() != null ?
                mUserInfoEntity.getUcCompany().getCompanyName() : null;
    }

    /**
     * Unlike getEmail and getPhone, this folds null and empty into "", so callers can pass the
     * result on without a null check.
     */
    public String getHeadUrl() {
        return (mUserInfoEntity != null && mUserInfoEntity.getUcUser() != null &&
                !TextUtils.isEmpty(mUserInfoEntity.getUcUser().getHeadUrl())) ?
                mUserInfoEntity.getUcUser().getHeadUrl() :
                "";
    }

    public String getEmail() {
        return mUserInfoEntity != null && mUserInfoEntity.getUcUser() != null ?
                mUserInfoEntity.getUcUser().getEmail() : null;
    }

    public String getPhone() {
        return mUserInfoEntity != null && mUserInfoEntity.getUcUser() != null ?
                mUserInfoEntity.getUcUser().getPhone() : null;
    }

    /**
     * isLogin() guarantees getUcUser() is non-null, so the dereference is guarded; logged-out
     * callers get the fixed value 2.
     */
    public int getUserType() {
        return isLogin() ? mUserInfoEntity.getUcUser().getType() : 2;
    }

    public void updateUserAuthEnticateInfo(AuthEnticateInfoEntity _authEnticateInfoEntity) {
        mAuthEnticateInfoEntity = _authEnticateInfoEntity;
        saveAuthEnticateInfo(mAuthEnticateInfoEntity);
    }

    public AuthEnticateInfoEntity getUserAuthEnticateInfo() {
        return mAuthEnticateInfoEntity;
    }

    /**
     * Fire-and-forget refresh: on success it caches the profile and broadcasts it on the event
     * bus. Errors are dropped, so subscribers keep the previous profile.
     */
    public void requestAndPostUserInfo() {
        RequestManager.requestUserInfo(true, new HttpRequestCallBack<UserInfoEntity>() {
            @Override
            public void onSuccess(UserInfoEntity _userInfoEntity) {
                updateUserInfo(_userInfoEntity);
                EventBusManager.getInstance().postUserInfoUpdate(_userInfoEntity);
            }

            @Override
            public void onError(int _errorCode, String _errorMsg) {
            }
        });
    }

    /**
     * Same pattern as requestAndPostUserInfo, for the company authentication record.
     */
    public void requestAndPostUserAuthInfo() {
        RequestManager.requestAuthenticateInfo(new HttpRequestCallBack<AuthEnticateInfoEntity>() {
            @Override
            public void onSuccess(AuthEnticateInfoEntity _authEnticateInfoEntity) {
                updateUserAuthEnticateInfo(_authEnticateInfoEntity);
                EventBusManager.getInstance().postUserCompanyAuthInfoUpdate(_authEnticateInfoEntity);
            }

            @Override
            public void onError(int _errorCode, String _errorMsg) {
            }
        });
    }

    /**
     * Requires a non-empty SSO token and a profile with a user part; a cached token alone is not
     * enough.
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(getUserToken()) && mUserInfoEntity != null && mUserInfoEntity.getUcUser
                () != null;
    }

    public boolean isAuthForCompany() {
        return mUserInfoEntity != null && mUserInfoEntity.getUcCompany() != null
                && mUserInfoEntity.getUcCompany().getStatus() == 2;
    }

    /**
     * Checks are ordered, and the first match wins. A company with status 2 beats any auth record;
     * then the company application (0, then 1); then the join request (0, then 1). Example: no
     * company, ucCompanyAc status 1, ucJoinCompany status 0 gives USER_COMPANYAC_FAILED, because
     * the application is checked first. Without a profile the result is USER_NOT_AUTH even if an
     * auth record is cached.
     */
    public int getUserAuthStatus() {
        int status = USER_NOT_AUTH;

        if (mUserInfoEntity != null) {
            if (mUserInfoEntity.getUcCompany() != null && mUserInfoEntity.getUcCompany().getStatus() == 2) {
                status = USER_AUTH_SUCCESS;
            } else if (mAuthEnticateInfoEntity != null) {
                if (mAuthEnticateInfoEntity.getUcCompanyAc() != null && mAuthEnticateInfoEntity
                        .getUcCompanyAc().getStatus() == 0) {
                    status = USER_COMPANYAC_AUTHING;
                } else if (mAuthEnticateInfoEntity.getUcCompanyAc() != null && mAuthEnticateInfoEntity
                        .getUcCompanyAc().getStatus() == 1) {
                    status = USER_COMPANYAC_FAILED;
                } else if (mAuthEnticateInfoEntity.getUcJoinCompany() != null &&
                        mAuthEnticateInfoEntity.getUcJoinCompany().getStatus() == 0) {
                    status = USER_JOIN_COMPANY_AUTHING;
                } else if (mAuthEnticateInfoEntity.getUcJoinCompany() != null &&
                        mAuthEnticateInfoEntity.getUcJoinCompany().getStatus() == 1) {
                    status = USER_JOIN_COMPANY_FAILED;
                }
            }
        }
        return status;
    }

    /**
     * Memory is cleared first, so any getter called afterwards sees an empty state. Then the
     * caches are deleted, so the next process start also begins logged out. Push alias and chat
     * session are torn down last.
     */
    public void onLogout() {
        mSsoUserEntity = null;
        mUserInfoEntity = null;
        mAuthEnticateInfoEntity = null;
        removeSsoUserInfo();
        removeUserInfo();
        removeAuthEnticateInfoEntity();
        PushManager.getInstance().deleteAlias(MyApplication.getInstance());
        ChatManager.getInstance().logout();
    }

    /**
     * The isLogin() guard makes repeated calls harmless. The first call clears the token through
     * onLogout, so later calls, even from concurrent failed requests, do nothing. synchronized
     * keeps two threads from both passing the guard.
     */
    public synchronized void onTokenInvalid(Context _context) {
        if (isLogin()) {
            onLogout();
            ActivityManager.getInstance().finishActivity(HomeActivity.class);
            PageManager.openLoginPage(_context);
            // Only an Activity context can be finished; other contexts just get the login page
            // opened.
            if (_context instanceof Activity) {
                ((Activity) _context).finish();
            }
        }
    }

    public String getUserToken() {
        return getSsoUserInfo().getToken();
    }

    public String getUserLoginName() {
        return getSsoUserInfo().getLoginName();
    }

    public String getUsername() {
        return getUserInfo().getUcUser() == null ? "" : getUserInfo().getUcUser().getUserName();
    }

    /**
     * Has no null check on getUcUser(), unlike getUsername, so callers need isLogin() to be true.
     */
    public String getPosition() {
        return getUserInfo().getUcUser().getPosition();
    }
    
    /**
     * Comes from the SSO entity, not the profile, so it is available as soon as checkUserAuthInfo
     * has stored the login result.
     */
    public long getUserId() {
        return getSsoUserInfo().getUserIdLong();
    }

    /**
     * Runs only for a session that is already logged in. It chains a profile fetch, a push-alias
     * update, and then initUserCompanyInfo, so the auth record is requested only after a profile
     * succeeded. Failures keep the cached data.
     */
    public void initUserAuthInfo(final Activity _activity) {
        if (getInstance().isLogin()) {
            RequestManager.requestUserInfo(true, new HttpRequestCallBack<UserInfoEntity>() {
                @Override
                public void onSuccess(UserInfoEntity _userInfoEntity) {
                    updateUserInfo(_userInfoEntity);
                    PushManager.getInstance().updateAlias(_activity);
                    initUserCompanyInfo();
                }

                @Override
                public void onError(int _errorCode, String _errorMsg) {
                }
            });
        }
    }

    /**
     * Unlike requestAndPostUserAuthInfo, this posts no event, so only later readers of
     * getUserAuthInfo see the refresh.
     */
    private void initUserCompanyInfo(){
        RequestManager.requestAuthenticateInfo(new HttpRequestCallBack<AuthEnticateInfoEntity>() {
            @Override
            public void onSuccess(AuthEnticateInfoEntity _authEnticateInfoEntity) {
                // Both the cache and mAuthEnticateInfoEntity are updated by this call.
                updateUserAuthEnticateInfo(_authEnticateInfoEntity);
            }

            @Override
            public void onError(int _errorCode, String _errorMsg) {
            }
        });
    }

    /**
     * A null SSO entity ends the flow with a toast and closes the progress dialog that the caller
     * is expected to have shown.
     */
    public void checkUserAuthInfo(final BaseActivity _baseActivity, final SsoUserEntity _ssoUserEntity) {
        if (_ssoUserEntity == null) {
            LogUtils.e("checkUserAuthInfo(), ssoUserEntity is null");
            ToastUtils.showToast(_baseActivity, "数据异常，请重试");
            _baseActivity.dismissProgressDialog();
            return;
        }

        // Stored before the request, so getUserToken() and isLogin() reflect the new session while
        // the profile fetch is running.
        mSsoUserEntity = _ssoUserEntity;
        saveSsoUserInfo(mSsoUserEntity);

        RequestManager.requestUserInfo(true, new HttpRequestCallBack<UserInfoEntity>() {
            @Override
            public void onSuccess(UserInfoEntity _userInfoEntity) {
                if (_userInfoEntity != null) {
                    updateUserInfo(_userInfoEntity);
                    PushManager.getInstance().updateAlias(_baseActivity);
                    ChatManager.getInstance().login();

                    // No company sends the user to the authentication check; with a company, the
                    // user type decides the next page.
                    UcCompanyEntity ucCompanyEntity = _userInfoEntity.getUcCompany();
                    if (ucCompanyEntity == null) {
                        checkUserCompanyInfo(_baseActivity);
                    } else {
                        _baseActivity.dismissProgressDialog();
                        UserInfoEntity.UcUserEntity ucUserEntity = _userInfoEntity.getUcUser();
                        // A missing user part is replaced by an empty entity, so the switch runs
                        // on that entity's default type instead of dereferencing null.
                        if (ucUserEntity == null) {
                            ucUserEntity = new UserInfoEntity.UcUserEntity();
                        }
                        // Only type 0 proceeds to the home page. Type 1 and every other value show
                        // a dialog and then log out.
                        switch (ucUserEntity.getType()) {
                            case 0:
                                PageManager.openHomePage(_baseActivity);
                                _baseActivity.finish();
                                break;
                            case 1:
                                new AlertDialog.Builder(_baseActivity).setCancelable(true).setTitle("提示").setMessage
                                        ("您的这个帐号为船东端身份，请到船东端APP登陆或者换个帐号重新登录！").setPositiveButton
                                        ("我知道了", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).show();
                                // Undoes the login above (memory, cache, push alias, chat), so
                                // the app stays logged out.
                                onLogout();
                                break;
                            default:
                                new AlertDialog.Builder(_baseActivity).setCancelable(true).setTitle("提示").setMessage
                                        ("您的帐号用户类型和公司类型不匹配，不能登录！").setPositiveButton
                                        ("我知道了", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).show();
                                onLogout();
                                break;
                        }
                    }
                }
            }

            // Only the launcher moves on, to the home page, so app start is not blocked by a
            // server error. Other screens just close the progress dialog. The saved SSO entity
            // remains either way.
            @Override
            public void onError(int _errorCode, String _errorMsg) {
                _baseActivity.dismissProgressDialog();
                if (_baseActivity instanceof LauncherActivity) {
                    ToastUtils.showToast(_baseActivity, "服务器异常");
                    PageManager.openHomePage(_baseActivity);
                    _baseActivity.finish();
                }
            }
        });
    }

    /**
     * Reached from checkUserAuthInfo when the profile has no company. It fetches the auth record
     * and opens the join-or-add-company page; a null record or an error only closes the progress
     * dialog.
     */
    private void checkUserCompanyInfo(final BaseActivity _activity) {
        if (getUserInfo() == null) {
            LogUtils.e("checkUserCompanyInfo(), getUserInfo() is null");
            ToastUtils.showToast(_activity, "数据异常，请重试");
            _activity.dismissProgressDialog();
            return;
        }

        RequestManager.requestAuthenticateInfo(new HttpRequestCallBack<AuthEnticateInfoEntity>() {
            @Override
            public void onSuccess(AuthEnticateInfoEntity _authenticateInfoEntity) {
                _activity.dismissProgressDialog();
                if (_authenticateInfoEntity != null) {
                    updateUserAuthEnticateInfo(_authenticateInfoEntity);
                    PageManager.openJoinOrAddCompanyPage(_activity, false);
                    _activity.finish();
                }
            }

            @Override
            public void onError(int _errorCode, String _errorMsg) {
                _activity.dismissProgressDialog();
            }
        });
    }

    /**
     * DataCacheUtils works on lists, so the single entity is wrapped; the init methods read it
     * back as element 0.
     */
    private void saveSsoUserInfo(SsoUserEntity _ssoUserEntity) {
        ArrayList<SsoUserEntity> ssoUserEntityList = new ArrayList<>();
        ssoUserEntityList.add(_ssoUserEntity);
        DataCacheUtils.saveListCache(MyApplication.getInstance(), ssoUserEntityList);
    }

    private void saveUserInfo(UserInfoEntity _userInfoEntity) {
        ArrayList<UserInfoEntity> userInfoEntityList = new ArrayList<>();
        userInfoEntityList.add(_userInfoEntity);
        DataCacheUtils.saveListCache(MyApplication.getInstance(), userInfoEntityList);
    }

    /**
     * Load, save and delete all take the entity class, so each of the three types is read and
     * cleared separately.
     */
    private void initSsoUserInfo() {
        ArrayList<SsoUserEntity> ssoUserEntityList = DataCacheUtils.loadListCache(MyApplication.getInstance(),
                SsoUserEntity.class);
        if (ssoUserEntityList != null && !ssoUserEntityList.isEmpty()) {
            mSsoUserEntity = ssoUserEntityList.get(0);
        }
    }

    private void initUserInfo() {
        ArrayList<UserInfoEntity> userInfoEntityList = DataCacheUtils.loadListCache(MyApplication.getInstance(),
                UserInfoEntity.class);
        if (userInfoEntityList != null && !userInfoEntityList.isEmpty()) {
            mUserInfoEntity = userInfoEntityList.get(0);
        }
    }

    private void removeSsoUserInfo() {
        DataCacheUtils.deleteListCache(MyApplication.getInstance(), SsoUserEntity.class);
    }

    private void removeUserInfo() {
        DataCacheUtils.deleteListCache(MyApplication.getInstance(), UserInfoEntity.class);
    }

    private void saveAuthEnticateInfo(AuthEnticateInfoEntity _authEnticateInfoEntity) {
        ArrayList<AuthEnticateInfoEntity> authEnticateInfoEntityList = new ArrayList<>();
        authEnticateInfoEntityList.add(_authEnticateInfoEntity);
        DataCacheUtils.saveListCache(MyApplication.getInstance(), authEnticateInfoEntityList);
    }

    /**
     * Leaves the field null when nothing is cached; getUserAuthStatus handles that.
     */
    private void initAuthEnticateInfoEntity() {
        ArrayList<AuthEnticateInfoEntity> authEnticateInfoEntityList = DataCacheUtils.loadListCache(MyApplication
                .getInstance(), AuthEnticateInfoEntity.class);
        if (authEnticateInfoEntityList != null && !authEnticateInfoEntityList.isEmpty()) {
            mAuthEnticateInfoEntity = authEnticateInfoEntityList.get(0);
        }
    }

    /**
     * Called from onLogout, so a new login does not inherit the previous user's auth status.
     */
    private void removeAuthEnticateInfoEntity() {
        DataCacheUtils.deleteListCache(MyApplication.getInstance(), AuthEnticateInfoEntity.class);
    }


}
