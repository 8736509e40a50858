/*
 * Shows the signed-in user's name, avatar and company, along with a QR code built from their
 * contact details, and lets the user share or save an image of that card. initData reads the user
 * record from UserManager and fills the views; when there is no record, it shows a toast and
 * closes the screen. initView wires the title bar's action icon to a dialog with two actions. Each
 * action first calls share(), which renders the card container into drawingCache, so the bitmap
 * handed on always matches the card as it looks at that moment.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonbusiness.manager.ShareManager;
import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.commonlib.util.QRcodeUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.user.UserInfoEntity;
import com.galtedex.ship_cargo.manager.UserManager;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.widget.MyQRCodeDialog;
import com.galtedex.ship_cargo.ui.widget.TitleBar;
import com.galtedex.ship_cargo.util.ShipImageUtils;

/**
 * Class: 我的二维码.
 */

public class MyQRCodeActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.ll_my_qrcode_map)
    LinearLayout llMyQrcodeMap;
    @BindView(R.id.my_qrcode_imageview)
    ImageView myQrcodeImageview;
    @BindView(R.id.tv_qrcode_username)
    TextView tvQrcodeUsername;
    @BindView(R.id.tv_qocode_company_name)
    TextView tvQocodeCompanyName;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;

    /**
     * QR image built in initData from the user's name, position, phone, email and company name,
     * then shown in myQrcodeImageview.
     */
    private Bitmap qrBitmap;
    private UserInfoEntity.UcUserEntity userInfoEntity;
    /**
     * Snapshot of the card container; share() rewrites it on each call, and the share and save
     * actions read it right after.
     */
    Bitmap drawingCache;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_qrcode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields, so any code that touches those views must run after this
        // call.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // A null UcUser takes the else branch, which ends the screen instead of drawing an empty
        // card.
        userInfoEntity = UserManager.getInstance().getUserInfo().getUcUser();
        if (userInfoEntity != null) {
            tvQrcodeUsername.setText(userInfoEntity.getUserName());
            ImageLoader.load(mContext, ivAvatar, userInfoEntity.getHeadUrl(), R.mipmap.avatar, R.mipmap.avatar);
            tvQocodeCompanyName.setText(UserManager.getInstance().getCompanyname());
            qrBitmap = QRcodeUtils.generateQRCode(userInfoEntity.getUserName(), userInfoEntity.getPosition(), userInfoEntity.getPhone(),
                    userInfoEntity.getEmail(), UserManager.getInstance().getCompanyname());
            myQrcodeImageview.setImageBitmap(qrBitmap);
        } else {
            ToastUtils.showToast(mContext, "用户信息异常");
            finish();
        }
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("我的二维码");
        mytitlebar.setFinishActivity(this);
        mytitlebar.setActionImgRes(R.drawable.ic_more_horiz);
        mytitlebar.setOnActionImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyQRCodeDialog diaolog = new MyQRCodeDialog(MyQRCodeActivity.this);
                diaolog.dialogSet(new MyQRCodeDialog.ArticleMenuOnClickListener() {
                    @Override
                    public void share_qr_code() {
                        share();
                        ShareManager.getInstance().sharePicture(MyQRCodeActivity.this, "", "", drawingCache);
                    }

                    @Override
                    public void save_pic() {
                        share();

                        // Uses the last four digits of the current millisecond time as a file-name
                        // suffix; for example, 1700000001234 gives "1234" and the file
                        // "<userName>_qrcode1234.jpg".
                        long l = System.currentTimeMillis();
                        String sl = l + "";
                        String substr = sl.substring(sl.length() - 4, sl.length());
                        ShipImageUtils.saveImageToPreview(mContext, drawingCache,
                                userInfoEntity.getUserName() + "_qrcode" + substr + ".jpg");
                    }
                });
            }
        });
    }

    /**
     * Creates an ARGB_8888 bitmap sized from the container's layout params, so those params must
     * hold positive pixel sizes; MATCH_PARENT and WRAP_CONTENT are negative constants, and
     * Bitmap.createBitmap rejects them.
     */
    private void share() {
        drawingCache = Bitmap.createBitmap(llMyQrcodeMap.getLayoutParams().width,
                llMyQrcodeMap.getLayoutParams().height, Bitmap.Config.ARGB_8888);
//            加载到画布
        Canvas c = new Canvas(drawingCache);
        // Lays the container out again at its current bounds, so its children have positions when
        // it is painted onto the canvas.
        llMyQrcodeMap.layout(llMyQrcodeMap.getLeft(), llMyQrcodeMap.getTop(), llMyQrcodeMap.getRight(), llMyQrcodeMap.getBottom());
        llMyQrcodeMap.draw(c);
    }
}
