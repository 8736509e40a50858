/*
 * Lets the user pick one image from the camera or the photo picker, preview it, and upload it,
 * returning the uploaded image's URL to the caller under IMAGE_URL. selectImgPath is the shared
 * state: onActivityResult sets it after a camera or picker result, onImgDelete clears it, and
 * submitImg refuses to upload while it is empty. A tap on the placeholder layout opens the source
 * dialog, and each of its two choices starts an activity for a result. The title-bar action then
 * uploads the file and finishes with RESULT_OK only on success.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.common.ImageEntity;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.widget.CompanyImgDialog;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.utils.ImageCaptureManager;

public class UploadImageActivity extends BaseActivity {
    /**
     * Extra key under which the uploaded image's URL is put into the result intent.
     */
    public static final String IMAGE_URL = "image_url";
    /**
     * Passed to the picker as its photo count, so at most one image comes back and only the first
     * entry of photos is used.
     */
    private static final int MAX_PHOTO_COUNT = 1; //最大照片选择数
    /**
     * Request code for the camera intent; onActivityResult tells it apart from
     * PhotoPicker.REQUEST_CODE.
     */
    private static final int TAKE_PHOTO = 0;// 拍照请求码
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.ll_upload_image)
    LinearLayout llUploadImage;
    @BindView(R.id.iv_upload_image)
    ImageView ivUploadImage;
    @BindView(R.id.iv_upload_image_delete)
    ImageView ivUploadImageDelete;
    /**
     * Replaced by the picker's returned list in onActivityResult.
     */
    ArrayList<String> photos = new ArrayList<>(); //存放选择图片的地址
    /**
     * Local path of the chosen image; empty or null means nothing is selected, and submitting then
     * only shows a toast.
     */
    private String selectImgPath;
    private Bitmap photo;
    /**
     * Created on the first camera choice and kept, because onActivityResult reads the captured
     * photo's path from this same instance.
     */
    private ImageCaptureManager captureManager; //拍照照片工具类

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_image;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("上传照片");
        mytitlebar.setActionText("提交");
        mytitlebar.setActionTextVisibility(true);
        mytitlebar.setFinishActivity(this);

        //申请拍照权限
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

        mytitlebar.setOnActionListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                submitImg();
            }
        });
    }

    /**
     * Restores the placeholder state: an empty path so submitImg rejects, the default image, the
     * placeholder layout shown again and the delete icon hidden.
     */
    private void onImgDelete() {
        selectImgPath = "";
        ivUploadImage.setImageResource(R.mipmap.business_license_chart);
        llUploadImage.setVisibility(View.VISIBLE);
        ivUploadImageDelete.setVisibility(View.GONE);
    }

    @OnClick({R.id.ll_upload_image, R.id.iv_upload_image})
    public void onViewClicked(View view) {
        // The placeholder layout opens the source dialog, while tapping the preview image itself
        // removes the current selection.
        switch (view.getId()) {
            case R.id.ll_upload_image:
                showUploadDialog();
                break;
            case R.id.iv_upload_image:
                onImgDelete();
                break;
        }
    }

    /**
     * Uploads the selected file and on success returns its URL to the caller. The progress dialog
     * is dismissed in both callbacks. On error the activity stays open with the selection kept, so
     * the user can submit again.
     */
    private void submitImg() {
        if (TextUtils.isEmpty(selectImgPath)) {
            ToastUtils.showToast(mContext, "请上传营业执照");
            return;
        }
        showProgressDialog();
        File file = new File(selectImgPath);
        RequestManager.uploadImage(file, new HttpRequestCallBack<ImageEntity>() {
            @Override
            public void onSuccess(ImageEntity baseEntity) {
                dismissProgressDialog();
                Intent intent = new Intent();
                intent.putExtra(IMAGE_URL, baseEntity.getUrl());
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * 弹出来上传照片的对话框
     */
    private void showUploadDialog() {
        CompanyImgDialog diaolog = new CompanyImgDialog(mContext);
        diaolog.dialogSet(new CompanyImgDialog.ArticleMenuOnClickListener() {
            @Override
            public void takePhoto() {
                Intent intent = null;
                try {
                    // Reused across camera launches so the path of the latest capture is still
                    // available when the result arrives.
                    if (captureManager == null) {
                        captureManager = new ImageCaptureManager(UploadImageActivity.this.mContext);
                    }
                    intent = captureManager.dispatchTakePictureIntent();
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                startActivityForResult(intent, TAKE_PHOTO);
            }

            @Override
            public void selectPic() {
                PhotoPicker.builder()
                        .setPhotoCount(MAX_PHOTO_COUNT)
                        .setShowCamera(false)
                        .setPreviewEnabled(true)
                        .start(UploadImageActivity.this, PhotoPicker.REQUEST_CODE);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera results are let through even with null data, since the photo path comes from
        // captureManager. Example: data null, requestCode TAKE_PHOTO and resultCode RESULT_OK make
        // the bracket true and its negation false, so processing continues. A null-data picker
        // result returns here.
        if (data == null && !(requestCode == TAKE_PHOTO && resultCode == RESULT_OK)) { //未做操作,这里获取图片为空,否则后面会抛出空指针异常
            return;
        }
        switch (requestCode) {
            case TAKE_PHOTO://选择拍照上传
                if (captureManager.getCurrentPhotoPath() != null) {
                    // Calls galleryAddPic, then takes the captured file's path as the selection
                    // and swaps the placeholder for the preview and delete icon.
                    captureManager.galleryAddPic();
                    selectImgPath = captureManager.getCurrentPhotoPath();
                    ImageLoader.load(mContext, ivUploadImage, selectImgPath);
                    llUploadImage.setVisibility(View.GONE);
                    ivUploadImageDelete.setVisibility(View.VISIBLE);
                }
                break;

            case PhotoPicker.REQUEST_CODE://选择本地图片上传
                // The picker returns its paths under the SELECTED_PHOTOS key; a missing or empty
                // list leaves the current selection untouched.
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                if (photos == null || photos.isEmpty()) return;
                selectImgPath = photos.get(0);
                ImageLoader.load(mContext, ivUploadImage, selectImgPath);
                llUploadImage.setVisibility(View.GONE);
                ivUploadImageDelete.setVisibility(View.VISIBLE);
                break;
        }
    }

}
