/*
 * Lets the user photograph or pick one business-licence image, preview it, clear it and upload it,
 * then returns the upload result to the calling screen. The single imageEntity field holds all
 * image state. initData seeds it from the launching intent, and the camera or picker result fills
 * its local path through onActivityResult. onImgDelete replaces it with an empty entity.
 * refreshImageView redraws the preview, the upload prompt and the delete icon from it. The
 * title-bar action runs submitImg, which uploads the local file through RequestManager and, on
 * success, finishes with RESULT_OK.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.commonlib.util.ImageUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.common.ImageEntity;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.widget.CompanyDialog;
import com.galtedex.ship_cargo.ui.widget.TitleBar;
import com.galtedex.ship_cargo.ui.widget.ToastCommom;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;
import me.iwf.photopicker.utils.ImageCaptureManager;

/**
 * 上传营业执照
 */
public class UploadBusinessLicenseActivity extends BaseActivity {
    /**
     * Key of the result extra; its value is the whole ImageEntity returned by the upload, not a
     * plain URL string.
     */
    public static final String IMAGE_URL = "image_url";//传递给上一层页面的图片url
    /**
     * Created lazily on the first camera use and kept, because onActivityResult reads the photo
     * path from the same instance that dispatched the capture.
     */
    private ImageCaptureManager captureManager;
    /**
     * Request code for the camera capture; onActivityResult matches it to handle the photo.
     */
    private static final int TAKE_PHOTO = 0;//拍照code
    private static final int MAX_PHOTO_COUNT = 1;//图片可上传的图片数量
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.business_license_imagview)
    ImageView businessLicenseImagview;
    @BindView(R.id.upload_business_license)
    LinearLayout uploadBusinessLicense;
    @BindView(R.id.iv_upload_img_delete)
    ImageView ivUploadImgDelete;

    /**
     * Receives the picker's selected paths; only the first entry is used.
     */
    ArrayList<String> photos = new ArrayList<>();
    private ToastCommom toastCommom;//图片上传成功toast
    /**
     * Never null once initData has run, because a missing extra and a delete both replace it with
     * a new empty ImageEntity.
     */
    private ImageEntity imageEntity;
    @Override
    protected void initData() {

        // The extra is keyed by ImageEntity's simple class name, so the caller must use that same
        // key.
        imageEntity= (ImageEntity) getIntent().getSerializableExtra(ImageEntity.class.getSimpleName());
        if(imageEntity==null){
            imageEntity=new ImageEntity();
        }else{
            // Only an entity passed in is drawn here; otherwise the view keeps its layout state.
            refreshImageView(imageEntity);
        }
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("上传营业执照");
        mytitlebar.setActionText("提交");
        mytitlebar.setActionTextVisibility(true);
        mytitlebar.setFinishActivity(this);
        //动态申请权限
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        // The title-bar action ("提交") is the only path to submitImg.
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitImg();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_business_license;
    }

    //上传营业执照
    @OnClick({R.id.business_license_imagview, R.id.iv_upload_img_delete, R.id.upload_business_license})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.business_license_imagview:
                // Wraps the single current entity in a one-element list so the preview opens at
                // index 0.
                ArrayList<ImageEntity> imageEntities=new ArrayList<>();
                imageEntities.clear();
                imageEntities.add(imageEntity);
                PhotoPreview.builder()
                        .setPhotos(ImageEntity.transformLocalPathToStringArray(imageEntities))
                        .setShowDeleteButton(false)
                        .setCurrentItem(0)
                        .start(this);
                break;
            case R.id.upload_business_license:
                //上传营业执照
                showUploadDialog();
                break;
            case R.id.iv_upload_img_delete:
                onImgDelete();
                break;
            default:
                break;
        }
    }

    //删除图片
    private void onImgDelete() {
        // Replaces the entity instead of clearing its path, so a URL carried in from the caller is
        // dropped as well; the view updates mirror the empty branch of refreshImageView.
        imageEntity=new ImageEntity();
        businessLicenseImagview.setImageResource(R.mipmap.business_license_chart);
        uploadBusinessLicense.setVisibility(View.VISIBLE);
        ivUploadImgDelete.setVisibility(View.GONE);
    }

    //提交图片文件
    private void submitImg() {
        // Submission needs a local file path. An entity that arrived with only a URL shows its
        // image but hits the "请选择营业执照" toast until a new image is chosen.
        if (imageEntity != null&&!TextUtils.isEmpty(imageEntity.getLocalPath())) {
            showProgressDialog();
            File file = new File(imageEntity.getLocalPath());
            RequestManager.uploadImage(file, new HttpRequestCallBack<ImageEntity>() {
                @Override
                public void onSuccess(ImageEntity baseEntity) {
                    dismissProgressDialog();
                    Intent intent = new Intent();
                    // Copies the local path onto the server's entity so the caller receives both
                    // the uploaded data and the on-device file path.
                    baseEntity.setLocalPath(imageEntity.getLocalPath());
                    intent.putExtra(IMAGE_URL, baseEntity);
                    // The result is set before finish so the caller's onActivityResult sees
                    // RESULT_OK and the extra.
                    setResult(RESULT_OK, intent);
                    toastCommom=ToastCommom.createToastConfig();
                    toastCommom.ToastShow(mContext,(ViewGroup) findViewById(R.id.img_toast),"图片上传成功");
                    finish();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    // On failure only the progress dialog closes; imageEntity keeps its path, so
                    // the user can submit again.
                    dismissProgressDialog();
                }
            });
        } else {
            ToastUtils.showToast(mContext, "请选择营业执照");
        }
    }

    private void showUploadDialog() {
        // A new dialog is built on each tap; the listener passed to dialogSet supplies its two
        // actions, camera and gallery.
        CompanyDialog diaolog = new CompanyDialog(UploadBusinessLicenseActivity.this);
        diaolog.dialogSet(new CompanyDialog.ArticleMenuOnClickListener() {
            @Override
            public void takePhoto() {
                Intent i = null;
                try {
                    // If dispatchTakePictureIntent throws IOException, the exception is only
                    // printed and no camera activity starts.
                    if (captureManager == null) {
                        captureManager = new ImageCaptureManager(UploadBusinessLicenseActivity.this);
                    }
                    i = captureManager.dispatchTakePictureIntent();
                    startActivityForResult(i, TAKE_PHOTO);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void selectPic() {
                //打开选择,本次允许选择的数量为1
                PhotoPicker.builder()
                        .setPhotoCount(MAX_PHOTO_COUNT)
                        .setShowCamera(false)
                        .setPreviewEnabled(true)
                        .start(UploadBusinessLicenseActivity.this, PhotoPicker.REQUEST_CODE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case TAKE_PHOTO:
                //如果返回数据
                if (resultCode == RESULT_OK && captureManager != null && captureManager.getCurrentPhotoPath() != null) {
                    captureManager.galleryAddPic();
                    // galleryAddPic runs first, then the capture is compressed and the path that
                    // compressImage returns is stored.
                    imageEntity.setLocalPath(ImageUtils.compressImage(mContext, captureManager.getCurrentPhotoPath()));
                    refreshImageView(imageEntity);
                }
                break;
            case PhotoPicker.REQUEST_CODE:
                //打开图片选择后返回
                if (data == null) {
                    ToastUtils.showToast(mContext, "选择图片数据异常");
                    return;
                }
                photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);

                // An empty selection leaves the current image unchanged; a selection of one stores
                // the compressed copy of that single path.
                if (photos != null && !photos.isEmpty()) {
                    imageEntity.setLocalPath(ImageUtils.compressImage(mContext,photos.get(0)));
                    refreshImageView(imageEntity);
                }
                break;
            default:
                break;
        }
    }

    //刷新图片显示图片
    private void refreshImageView(ImageEntity imageEntity) {
        // Display precedence is local path, then URL, then the placeholder. For example, an entity
        // with no local path but a URL loads the URL and hides the upload prompt; a null or empty
        // entity restores the placeholder and shows the prompt again.
        if (imageEntity != null) {
            if (!TextUtils.isEmpty(imageEntity.getLocalPath())) {
                //优先显示本地图片
                ImageLoader.load(mContext, businessLicenseImagview, imageEntity.getLocalPath());
                uploadBusinessLicense.setVisibility(View.GONE);
                ivUploadImgDelete.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(imageEntity.getUrl())) {
                ImageLoader.load(mContext, businessLicenseImagview, imageEntity.getUrl());
                uploadBusinessLicense.setVisibility(View.GONE);
                ivUploadImgDelete.setVisibility(View.VISIBLE);
            }else{
                businessLicenseImagview.setImageResource(R.mipmap.business_license_chart);
                uploadBusinessLicense.setVisibility(View.VISIBLE);
                ivUploadImgDelete.setVisibility(View.GONE);
            }
        }else{
            businessLicenseImagview.setImageResource(R.mipmap.business_license_chart);
            uploadBusinessLicense.setVisibility(View.VISIBLE);
            ivUploadImgDelete.setVisibility(View.GONE);
        }

    }

}
