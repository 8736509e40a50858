/*
 * A placeholder view that covers a content area and switches among loading, empty, error,
 * no-network, timeout, permission and company-authentication states. Each state sets the message
 * text, the picture and the single action button option1, and replaces that button's click
 * handler. setErrorCode turns a numeric result code into one of these states. Retry actions put
 * the view back into loading and call the OnReloadListener the host supplied; without one they
 * only show a debug toast. The authing state can itself send a request and move to another state
 * from its result.
 */
package com.galtedex.ship_cargo.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.user.AuthEnticateInfoEntity;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.manager.UserManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;

public class ShipEmptyView extends FrameLayout implements EmptyViewController, PermissionController {


    //----------------- 常量 -----------------
    private static final String FLAG_TIMEOUT = "您的网络抛锚了~~";
    private static final String FLAG_EMPTY = "无数据";
    private static final String FLAG_LOADING = "加载中...";
    private static final String FLAG_ERROR = "服务器错误";
    private static final String FLAG_NO_NET = "您当前网络不可用，请检查设置。";
    private static final String FLAG_NO_PERMISSION = "没有权限";


    /**
     * option2 and option3 are looked up but no state here changes them; option1 is the only action
     * button used.
     */
    private TextView tvEmptyContent;
    private TextView option1;
    private TextView option2;
    private TextView option3;
    private ImageView ivEmptyContent;

    /**
     * Host callback for retry; it may stay null, and each retry handler checks for that.
     */
    private OnReloadListener reloadListener;

    public ShipEmptyView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public ShipEmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ShipEmptyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated with a null parent and then added, so the layout_ attributes on the XML root
        // are not applied.
        View emptyLayout = LayoutInflater.from(context).inflate(R.layout.empty_layoutview, null);
        tvEmptyContent = ((TextView) emptyLayout.findViewById(R.id.tv_empty_content));
        ivEmptyContent = ((ImageView) emptyLayout.findViewById(R.id.iv_empty_content));
        option1 = (TextView) emptyLayout.findViewById(R.id.option1);
        option2 = (TextView) emptyLayout.findViewById(R.id.option2);
        option3 = (TextView) emptyLayout.findViewById(R.id.option3);
        tvEmptyContent.setText(FLAG_LOADING);
        addView(emptyLayout);
        // Every new instance starts in the loading state, with the animation running if the
        // drawable supports it.
        onLoading();
    }

    public void setOnReloadListener(OnReloadListener reloadListener) {
        this.reloadListener = reloadListener;
    }

    /**
     * Maps a result code to a state: -1002 no permission, -3 timeout, -1 no network, 1001 no
     * company, 1002 auth refused, 1003 authing, 1007 join refused; -2, 404, 500, 503 and any other
     * code go to onError. Timeout and no-network ignore msg.
     */
    public void setErrorCode(int code, String msg) {
        switch (code) {
            case -1002:
                noPermission(msg);
                break;
            case -3://访问超时
                onTimeout();
                break;
            case -2://服务器错误
            case 404://404
            case 500:
            case 503:
                onError(msg);
                break;
            case -1://无网络
                onNoNet();
                break;
            case 1001:
                noCompany(msg);
                break;
            case 1002:
                authIsRefused(msg);
                break;
            case 1003:
                authing(msg);
                break;
            case 1007:
                joinIsRefused(msg);
                break;
            default:
                onError(msg);
                break;
        }
    }

    @Override
    public void onLoading() {
        // The action button is hidden while loading; each of the other states except no-permission
        // makes it visible again.
        option1.setVisibility(View.GONE);
        ivEmptyContent.setImageDrawable(getResources().getDrawable(R.drawable.empty_loading));
        Drawable drawable = ivEmptyContent.getDrawable();
        // The animation only starts when empty_loading resolves to an AnimationDrawable; any other
        // drawable is shown still.
        if (drawable instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
            animationDrawable.start();
        }
        tvEmptyContent.setText(FLAG_LOADING);
    }

    @Override
    public void onError(String msg) {
        // A null or empty msg falls back to FLAG_ERROR.
        msg = TextUtils.isEmpty(msg) ? FLAG_ERROR : msg;
        tvEmptyContent.setText(msg);
        option1.setVisibility(View.VISIBLE);
        option1.setText("点击刷新");
        ivEmptyContent.setImageResource(R.mipmap.ic_shipempty_isempty);
        // Each state installs a fresh listener on option1, replacing the one left by the previous
        // state.
        option1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reloadListener != null) {
                    // After switching to loading the host must later call another state method,
                    // such as onNoData or setErrorCode, or the view stays in loading.
                    onLoading();
                    reloadListener.reload();
                } else {
                    ToastUtils.showDebugToast(getContext(), "未设置刷新监听！！！");
                }
            }
        });
    }

    /**
     * 无网络
     */
    @Override
    public void onNoNet() {
        tvEmptyContent.setText(FLAG_NO_NET);
        option1.setVisibility(View.VISIBLE);
        option1.setText("设置");
        ivEmptyContent.setImageResource(R.mipmap.ic_shipempty_isempty);
        option1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the top-level system settings screen using this view's context.
                getContext().startActivity(new Intent(Settings.ACTION_SETTINGS));
            }
        });
    }

    /**
     * 访问超时
     */
    private void onTimeout() {
        // Reached only through setErrorCode(-3); its retry handler works the same as onError's.
        tvEmptyContent.setText(FLAG_TIMEOUT);
        option1.setVisibility(View.VISIBLE);
        option1.setText("重试");
        ivEmptyContent.setImageResource(R.mipmap.ic_shipempty_isempty);
        option1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reloadListener != null) {
                    onLoading();
                    reloadListener.reload();
                } else {
                    ToastUtils.showDebugToast(getContext(), "未设置刷新监听！！！");
                }
            }
        });
    }

    @Override
    public void onNoData() {
        // Uses the same retry handler as onError, with FLAG_EMPTY as the text.
        option1.setVisibility(VISIBLE);
        option1.setText("点击刷新");
        tvEmptyContent.setText(FLAG_EMPTY);
        ivEmptyContent.setImageResource(R.mipmap.ic_shipempty_isempty);
        option1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reloadListener != null) {
                    onLoading();
                    reloadListener.reload();
                } else {
                    ToastUtils.showDebugToast(getContext(), "未设置刷新监听！！！");
                }
            }
        });
    }

    @Override
    public void authIsRefused(String reason) {
        // reason is shown as given with no fallback, so a null or empty reason leaves the message
        // blank.
        tvEmptyContent.setText(reason);
        ivEmptyContent.setImageResource(R.mipmap.ic_permission_auth_failed);
        option1.setText("重新认证");
        option1.setVisibility(View.VISIBLE);
        option1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The refused, no-company and join-refused states all open the same page with the
                // same argument.
                PageManager.openJoinOrAddCompanyPage(getContext(), true);
            }
        });
    }

    @Override
    public void authing(final String msg) {
        // msg is final so the nested callbacks can show it again when the status is still pending.
        tvEmptyContent.setText(msg);
        ivEmptyContent.setImageResource(R.mipmap.ic_permission_authing);
        option1.setText("点击刷新");
        option1.setVisibility(View.VISIBLE);
        option1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //再次尝试获取用户认证信息
                onLoading();
                // The response is stored in UserManager before its status is read, so the cached
                // info is updated whichever state follows.
                RequestManager.requestAuthenticateInfo(new HttpRequestCallBack<AuthEnticateInfoEntity>() {

                    @Override
                    public void onSuccess(AuthEnticateInfoEntity baseEntity) {
                        //存储用户认证信息
                        UserManager.getInstance().updateUserAuthEnticateInfo(baseEntity);
                        // If the company info is null, the view returns to the authing state with
                        // the message first given.
                        if (baseEntity.getUcCompanyAc() != null) {
                            // Status 1 shows the refusal with the server's failMessage. Status 2
                            // reloads the host content, or falls back to onNoData with a debug
                            // toast when no listener is set. Any other value re-enters authing
                            // with the first message, which also reinstalls this click handler.
                            switch (baseEntity.getUcCompanyAc().getStatus()) {
                                case 1:
                                    authIsRefused(baseEntity.getUcCompanyAc().getFailMessage());
                                    break;
                                case 2:
                                    if (reloadListener != null) {
                                        onLoading();
                                        reloadListener.reload();
                                    } else {
                                        onNoData();
                                        ToastUtils.showDebugToast(getContext(), "认证通过，但未设置刷新监听！！！");
                                    }
                                    break;
                                default:
                                    authing(msg);
                                    break;
                            }
                        } else {
                            authing(msg);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // This msg is the error's own message and shadows the outer one; because
                        // the code goes through setErrorCode, a 1003 here returns to authing with
                        // the new text.
                        setErrorCode(code, msg);
                    }
                });
            }
        });
    }


    @Override
    public void noCompany(String msg) {
        // No fallback text here; msg is shown as given.
        tvEmptyContent.setText(msg);
        ivEmptyContent.setImageResource(R.mipmap.ic_permission_no_company);
        option1.setText("去认证");
        option1.setVisibility(View.VISIBLE);
        option1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openJoinOrAddCompanyPage(getContext(), true);
            }
        });

    }

    /**
     * 无权限
     */
    private void noPermission(String msg) {
        // Empty msg falls back to FLAG_NO_PERMISSION; no action is offered, so the button is
        // hidden.
        msg = TextUtils.isEmpty(msg) ? FLAG_NO_PERMISSION : msg;
        tvEmptyContent.setText(msg);
        ivEmptyContent.setImageResource(R.mipmap.ic_permission_no);
        option1.setVisibility(View.GONE);
    }

    /**
     * 加入企业被拒绝
     */
    private void joinIsRefused(String msg) {
        // Empty msg falls back to FLAG_ERROR, the same default as onError.
        msg = TextUtils.isEmpty(msg) ? FLAG_ERROR : msg;
        tvEmptyContent.setText(msg);
        ivEmptyContent.setImageResource(R.mipmap.ic_permission_no);
        option1.setText("去认证");
        option1.setVisibility(View.VISIBLE);
        option1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openJoinOrAddCompanyPage(getContext(), true);
            }
        });
    }


    /**
     * Implemented by the host to fetch its data again; it is called after the view has already
     * switched to loading.
     */
    public interface OnReloadListener {
        void reload();
    }


}
