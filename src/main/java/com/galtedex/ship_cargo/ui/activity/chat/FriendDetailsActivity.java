/*
 * Shows a chat user's profile, looked up by the username extra, and offers a button to open a chat
 * with that user. initView reads the extra and calls requestUserInfo once. The success callback
 * fills in the avatar, name and number, and hides the chat button when the profile belongs to the
 * signed-in user. It also caches the name and avatar in the local database when both are nonempty.
 * Tapping the chat button opens the chat and closes this screen.
 */
package com.galtedex.ship_cargo.ui.activity.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.chat.ImChatUserInfoEntity;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.manager.UserManager;
import com.galtedex.ship_cargo.model.db.DemoDBManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.widget.TitleBar;
import com.galtedex.ship_cargo.util.StringUtils;

public class FriendDetailsActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.friend_headphoto)
    ImageView friendHeadphoto;
    @BindView(R.id.friend_name)
    TextView friendName;
    @BindView(R.id.friend_number)
    TextView friendNumber;
    @BindView(R.id.friend_talk_with)
    TextView friendTalkWith;

    /**
     * Read once in initView and reused by the chat button, so it also names the conversation that
     * button opens.
     */
    String username;//chatId

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend_details;
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("个人资料");
        mytitlebar.setFinishActivity(this);

        username = getIntent().getStringExtra("username");
        requestUserInfo(username);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.friend_talk_with})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.friend_talk_with:
                // Calling finish() after opening the chat takes this profile off the back stack,
                // so going back from the chat skips it.
                PageManager.openChatActivity(mContext, false, username);
                finish();
                break;
        }
    }

    /**
     * 通过chatUserName获取个人信息
     * @param username
     */
    private void requestUserInfo(final String username) {
        RequestManager.imChatUserInfo(username, new HttpRequestCallBack<ImChatUserInfoEntity>() {
            @Override
            public void onSuccess(ImChatUserInfoEntity imChatUserInfoEntity) {
                String chatUserName = imChatUserInfoEntity.getChatUserName();
                // getInfostr is applied to the avatar URL and the name, and the empty-string
                // checks below are made on these values; chatUserName is used as returned.
                String headUrl = StringUtils.getInfostr(imChatUserInfoEntity.getHeadUrl());
                String userName = StringUtils.getInfostr(imChatUserInfoEntity.getUserName());

                // The avatar is center-cropped and then circle-cropped, with the launcher icon
                // shown if loading fails.
                RequestOptions options = new RequestOptions().centerCrop();
                options.error(R.mipmap.launcher);
                options.circleCrop();
                Glide.with(mContext).load(headUrl)
                        .apply(options)
                        .into(friendHeadphoto);
                friendName.setText(userName);
                friendNumber.setText(chatUserName);

                String mine_id = UserManager.getInstance().getUserInfo().getUcUser().getChatUserName();
                // Compares with the signed-in user's chat user name, so the chat button is hidden
                // on one's own profile; equals is called on the response value.
                if (chatUserName.equals(mine_id)) {//自己
                    friendTalkWith.setVisibility(View.GONE);
                } else {
                    friendTalkWith.setVisibility(View.VISIBLE);
                }

                //缓存
                if (headUrl.equals("") || userName.equals("")) {
                    return;
                }
                // Runs only when both the avatar URL and the name are nonempty, storing the entry
                // under chatUserName.
                DemoDBManager.getInstance().saveUserInfo(chatUserName, userName, headUrl);
            }

            // Failures are ignored: the views keep their layout state and the chat button keeps
            // its initial visibility.
            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
    }
}
