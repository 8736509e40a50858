/*
 * Shows the signed-in user's profile and lets the user replace the avatar. Profile text comes from
 * UserManager when the view is built, and again in onResume, so edits made in pages opened from
 * here appear on return. An avatar change runs as a chain. A camera shot or gallery pick returns
 * through onActivityResult, which starts the system crop into one fixed temporary file. The crop
 * result is then compressed, shown and uploaded with uploadImage. The returned URL is saved on the
 * server by update, which finally writes it into the cached user info and the local database.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.commonlib.util.ImageUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.BaseEntity;
import com.galtedex.ship_cargo.entity.common.ImageEntity;
import com.galtedex.ship_cargo.entity.user.UserInfoEntity;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.manager.UserManager;
import com.galtedex.ship_cargo.model.db.DemoDBManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.widget.CompanyDialog;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;
import me.iwf.photopicker.utils.ImageCaptureManager;

public class PersonalActivity extends BaseActivity {
    /**
     * Request code for the camera intent, so onActivityResult can tell it apart from
     * PhotoPicker.REQUEST_CODE and PHOTO_CUT_CODE.
     */
    private static final int TAKE_PHOTO = 0;
    //剪切图片需要识别码
    private static final int PHOTO_CUT_CODE = 322;
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.personal_username)
    LinearLayout personalUsername;
    @BindView(R.id.rl_personal_the_company)
    LinearLayout rlPersonalTheCompany;
    @BindView(R.id.tv_personal_the_company)
    TextView tvPersonalTheCompany;
    @BindView(R.id.rl_personal_position)
    LinearLayout rlPersonalPosition;
    @BindView(R.id.ll_personal_email)
    LinearLayout llPersonalEmail;
    @BindView(R.id.tv_personal_name)
    TextView tvPersonalName;
    @BindView(R.id.tv_personal_position)
    TextView tvPersonalPosition;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.personal_my_qr_code)
    LinearLayout personalMyQrCode;
    /**
     * The avatar view. Tapping it previews the current head URL, and it is reloaded from
     * UserManager whenever the upload or the profile update fails.
     */
    @BindView(R.id.imageView3)
    ImageView headImg;
    @BindView(R.id.iv_personal_the_company)
    ImageView ivPersonalTheCompany;
    @BindView(R.id.tv_personal_account_category)
    TextView tvPersonalAccountCategory;
    /**
     * Created in initData so that the camera branch of onActivityResult can store the compressed
     * local path of a new shot on it.
     */
    private ImageEntity imageEntity;
    /**
     * The image being worked on: first the captured or picked photo that startPhotoZoom hands to
     * the cropper, then the compressed crop that is uploaded.
     */
    private File file;
    /**
     * Created lazily on the first camera request and kept, so that onActivityResult can read the
     * path of the photo it created.
     */
    private ImageCaptureManager captureManager;
    /**
     * Limits the gallery picker to a single photo, since only the first selected path is used.
     */
    private static final int MAX_PHOTO_COUNT = 1;
    /**
     * URL returned by uploadImage. update sends it to the server and, on success, writes it into
     * the cached profile and the database.
     */
    private String imageUrl;
    private String photoPath;
    /**
     * Fixed crop output file in the external storage root. Each crop overwrites it, and the
     * PHOTO_CUT_CODE branch reads the result back from this URI's path.
     */
    Uri imageUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "trace_ship_temp.jpg"));
    /**
     * Holds the picker's selection and also gets each compressed crop path appended before upload.
     */
    ArrayList<String> headPortrait = new ArrayList<>();

    @Override
    protected void initData() {
        imageEntity = new ImageEntity();
    }


    @Override
    protected void initView() {
        mytitlebar.setTitle(R.string.mine_personal);
        rlPersonalTheCompany.setClickable(false);
        // Assumes a logged-in user: both getUserInfo and getUcUser are dereferenced directly.
        UserInfoEntity.UcUserEntity ucUser = UserManager.getInstance().getUserInfo().getUcUser();
        // Types 0, 1 and 2 map to the three account category labels. Any other value leaves the
        // label as laid out and the company row unclickable.
        int type = ucUser.getType();
        if (type == 0) {
            tvPersonalAccountCategory.setText("货主");
        } else if (type == 1) {
            tvPersonalAccountCategory.setText("船东");
        } else if (type == 2) {
            tvPersonalAccountCategory.setText("其他");
        }
        // Only type 2 accounts can open the company editor. Their row is re-enabled after being
        // disabled above for everyone, and its icon is shown.
        if (type == 2) {
            rlPersonalTheCompany.setClickable(true);
            ivPersonalTheCompany.setVisibility(View.VISIBLE);
        }
        mytitlebar.setFinishActivity(this);
        tvPersonalTheCompany.setText(UserManager.getInstance().getCompanyname());
        tvPersonalName.setText(UserManager.getInstance().getPhone());
        tvPersonalPosition.setText(UserManager.getInstance().getPosition());
        tvUserName.setText(UserManager.getInstance().getUsername());
        //动态申请多个权限
        ActivityCompat.requestPermissions(this, new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        }, 1);
        // Falls back to the bundled avatar drawable when the cached head URL cannot be loaded.
        ImageLoader.load(mContext, headImg, UserManager.getInstance().getHeadUrl(), R.mipmap.avatar);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal;
    }


    /**
     * One click handler for every bound row. Each case either opens a page through PageManager or
     * starts the avatar flow.
     */
    @OnClick({R.id.ll_personal_email, R.id.personal_head_portrait, R.id.personal_my_qr_code, R.id.personal_username,R.id.rl_personal_the_company, R.id.rl_personal_position, R.id.imageView3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_personal_email:
                PageManager.openMailPage(mContext);
                break;
            case R.id.personal_head_portrait:
                // The dialog offers two sources, and both end in onActivityResult, under
                // TAKE_PHOTO or PhotoPicker.REQUEST_CODE.
                final CompanyDialog diaolog = new CompanyDialog(this);
                diaolog.dialogSet(new CompanyDialog.ArticleMenuOnClickListener() {
                    //拍照
                    @Override
                    public void takePhoto() {
                        Intent intent = null;
                        try {
                            if (captureManager == null) {
                                captureManager = new ImageCaptureManager(PersonalActivity.this);
                            }
                            // dispatchTakePictureIntent prepares the target photo file and may
                            // throw IOException; in that case no camera activity is started.
                            intent = captureManager.dispatchTakePictureIntent();
                        } catch (IOException e) {
                            e.printStackTrace();
                            return;
                        }

                        startActivityForResult(intent, TAKE_PHOTO);
                    }

                    //相册选择
                    @Override
                    public void selectPic() {
                        // One photo at most, camera tile hidden and preview enabled. The chosen
                        // paths come back under SELECTED_PHOTOS.
                        PhotoPicker.builder()
                                .setPhotoCount(MAX_PHOTO_COUNT)
                                .setShowCamera(false)
                                .setPreviewEnabled(true)
                                .start(PersonalActivity.this, PhotoPicker.REQUEST_CODE);
                    }
                });
                break;
            case R.id.personal_username:
                PageManager.openUserName(this);
                break;
            case R.id.personal_my_qr_code:
                //我的二维码
                PageManager.openMyQRCodePage(this);
                break;
            case R.id.rl_personal_the_company:
                PageManager.openeModifyTheCompanyPage(this);
                break;
            case R.id.rl_personal_position:
                PageManager.openPositionPage(this);
                break;
            case R.id.imageView3:
                // Previews the current server avatar as a one-item list opened at index 0.
                ArrayList<String> imageEntities = new ArrayList<>();
                imageEntities.add(UserManager.getInstance().getHeadUrl());
                PhotoPreview.builder()
                        .setPhotos(imageEntities)
                        .setShowDeleteButton(false)
                        .setShowDeleteButton(false)
                        .setCurrentItem(0)
                        .start(PersonalActivity.this);

                break;


            default:
                break;
        }
    }

    /**
     * Saves the uploaded imageUrl as the user's head image, resending the cached position and an
     * empty desc. On success the cached user info gets the new URL. On failure the avatar view
     * reverts to the cached URL, replacing the local preview shown after cropping.
     */
    private void update() {
        String desc = "";
        RequestManager.updateCurUser(UserManager.getInstance().getPosition(), imageUrl, desc, new HttpRequestCallBack() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                ToastUtils.showToast(mContext, "提交成功");
                UserInfoEntity userInfoEntity = UserManager.getInstance().getUserInfo();
                userInfoEntity.getUcUser().setHeadUrl(imageUrl);
                UserManager.getInstance().updateUserInfo(userInfoEntity);
                // Stores the chat user name, the username and the new avatar URL together in the
                // local database.
                DemoDBManager.getInstance().saveUserInfo(UserManager.getInstance().getUserInfo().getUcUser().getChatUserName(), UserManager.getInstance().getUsername(), imageUrl);
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.showToast(mContext, msg);
                ImageLoader.load(mContext, headImg, UserManager.getInstance().getHeadUrl(), R.mipmap.avatar);
            }
        });
    }

    // 裁剪图片
    private void startPhotoZoom(Uri uri, int size) {
        //调用系统中自带的图片剪裁
        Intent intent = new Intent("com.android.camera.action.CROP");
        // The source URI is built from the file field through the app's FileProvider, and the read
        // grant lets the crop app open it. The cropped image is written to imageUri and comes back
        // under PHOTO_CUT_CODE.
        Uri sourceUri = FileProvider.getUriForFile(mContext, "com.galtedex.ship_cargo.fileprovider", file);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(sourceUri, "image/*");
        //开启裁剪
        intent.putExtra("crop", true);
        // aspectX aspectY 是宽高的比例，这里设置的是正方形
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        //设置要剪裁的图片的宽高
        intent.putExtra("outputX", size);
        // Both callers pass 300, so the square crop is requested at 300 by 300 pixels.
        intent.putExtra("outputY", size);
        // 指定输出位置
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        //不返回数据
        intent.putExtra("return-data", false);
        startActivityForResult(intent, PHOTO_CUT_CODE);

    }


    /**
     * 拍照及图片选择返回 回调
     *
     * @param requestCode 请求码
     * @param resultCode  请求执行结果
     * @param data        返回数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result at any step stops the chain and leaves the avatar unchanged.
        if (resultCode != RESULT_CANCELED) {
            switch (requestCode) {
                //拍照
                case TAKE_PHOTO:
                    // Acts only if this activity created the capture manager and it recorded a
                    // photo path.
                    if (captureManager != null && captureManager.getCurrentPhotoPath() != null) {
                        // The shot is added to the gallery, and a compressed copy's path goes onto
                        // imageEntity, while the cropper is given the original photo file.
                        captureManager.galleryAddPic();
                        String imagePath = ImageUtils.compressImage(mContext, captureManager.getCurrentPhotoPath());
                        imageEntity.setLocalPath(imagePath);
                        file = new File(captureManager.getCurrentPhotoPath());
                        Uri uri = Uri.fromFile(file);
                        startPhotoZoom(uri, 300);
                    }
                    break;
                //相册选择照片
                case PhotoPicker.REQUEST_CODE:
                    // Only the first path in SELECTED_PHOTOS is cropped. An empty or missing list
                    // leaves the avatar unchanged.
                    headPortrait = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    if (null != headPortrait && !headPortrait.isEmpty()) {
                        String headPortraitOld = headPortrait.get(0);
                        file = new File(headPortrait.get(0));
                        Uri uri = Uri.fromFile(file);
                        startPhotoZoom(uri, 300);
                    }
                    break;
                //图片裁剪
                case PHOTO_CUT_CODE:
                    //裁剪完成，展示图片
                    String headportraitNew = imageUri.getPath();
                    // The crop was written to imageUri, so its path is compressed, shown at once
                    // as a local preview and then uploaded. The preview stays only if both upload
                    // and update succeed.
                    String nImagePath = ImageUtils.compressImage(mContext, headportraitNew);
                    ImageLoader.load(mContext, headImg, nImagePath);
                    upLoadHeadPhoto(nImagePath);
                    break;

                default:
                    break;


            }
        }
    }

    //上传至後台進行上傳圖片
    private void upLoadHeadPhoto(String imgPath) {
        // Points file at the compressed crop and uploads it. Success stores the returned URL and
        // calls update; failure toasts the message and restores the cached avatar.
        headPortrait.add(imgPath);
        file = new File(imgPath);
        RequestManager.uploadImage(file, new HttpRequestCallBack<ImageEntity>() {
            @Override
            public void onSuccess(ImageEntity imageEntity) {
                dismissProgressDialog();
                imageUrl = imageEntity.getUrl();
                update();

            }

            @Override
            public void onError(int errorCode, String msg) {
                dismissProgressDialog();
                ToastUtils.showToast(mContext, msg);
                ImageLoader.load(mContext, headImg, UserManager.getInstance().getHeadUrl(), R.mipmap.avatar);
            }
        });
    }

    @Override
    protected void onResume() {
        // Refreshes the fields that the username, email and position pages can change. Company and
        // phone are set only in initView.
        super.onResume();
        tvUserName.setText(UserManager.getInstance().getUsername());
        tvEmail.setText(UserManager.getInstance().getEmail());
        tvPersonalPosition.setText(UserManager.getInstance().getPosition());
    }
}
