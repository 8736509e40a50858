/*
 * Uploads one side of an identity card per launch; the IDENTIFICATION extra chooses the side,
 * "positive" for front or "opposite" for back. initData reads the mode and any previous front and
 * back ImageEntity, shows the matching container and title, and draws that side. Each side has its
 * own entity, prompt button, image and delete icon. Four request codes route camera and gallery
 * results to the right side. On submit, only the selected side's local file is uploaded; its url
 * and thumbUrl are copied into that side's entity, which is returned under FRONT_IDCARD_URL or
 * BACK_IDCARD_URL before the activity finishes.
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
import android.widget.RelativeLayout;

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

//身份证图片上传
public class UploadIDCardActivity extends BaseActivity {
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    /**
     * Intent key of the mode string; its values "positive" and "opposite" are compared in
     * initData, submitImgFile and refreshImageView.
     */
    public static final String IDENTIFICATION = "identification";
    /**
     * Result key for the front ImageEntity after a successful upload, which holds its local path
     * plus the returned url and thumbUrl.
     */
    public static final String FRONT_IDCARD_URL = "front_idcard";
    /**
     * Result key for the back ImageEntity, filled the same way as the front one.
     */
    public static final String BACK_IDCARD_URL = "back_idcard";
    public static final String FRONT_IMAGE_ENTITY="front_image_entity";//上页面传来的正面图片
    public static final String BACK_IMAGE_ENTITY="back_image_entity";//上页面传来的反面图片
    /**
     * Mode read from IDENTIFICATION. Any value other than the two known ones sets no title,
     * changes neither container, and makes submit do nothing.
     */
    private String imgStr;
    @BindView(R.id.rl_from)
    RelativeLayout rlFrom;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    private ToastCommom toastCommom;
    /**
     * Like backImgEntity, never null after initData, because missing extras and deletes both
     * substitute a new empty entity.
     */
    private ImageEntity frontImgEntity;//正面身份证，实体类
    private ImageEntity backImgEntity;//反面身份证，实体类

    @BindView(R.id.upload_idcard_faced_btn)//上传正面
            LinearLayout uploadIdcardFacedBtn;
    @BindView(R.id.upload_idcard_faced_img)//身份证正面
            ImageView uploadIdcardFacedImg;
    @BindView(R.id.upload_idcard_Identity_btn)//上传身份证反面
            LinearLayout uploadIdcardIdentityBtn;
    @BindView(R.id.upload_idcard_Identity_img)//身份证反面
            ImageView uploadIdcardIdentityImg;
    @BindView(R.id.iv_upload_img_face_delete)//正面删除图片
            ImageView ivUploadImgFaceDelete;
    @BindView(R.id.iv_upload_img_Identity_delete)//反面删除图片
            ImageView ivUploadImgIdentityDelete;

    /**
     * The four codes encode both the source and the side. For example, a gallery pick for the back
     * uses 3, so onActivityResult stores that result in backImgEntity.
     */
    private final int REQUEST_CODE_CAMERA_FRONT_IMG = 0;
    private final int REQUEST_CODE_CAMERA_BACK_IMG = 1;
    private final int REQUEST_CODE_SELECT_FRONT_IMG = 2;
    private final int REQUEST_CODE_SELECT_BACK_IMG = 3;
    /**
     * One capture manager is shared by both sides; it holds the path of the latest capture, and
     * the request code decides which side receives it.
     */
    private ImageCaptureManager captureManager;
    private static final int MAX_PHOTO_COUNT = 1;


    @Override
    protected void initData() {
        Intent intent = getIntent();
        imgStr = getIntent().getStringExtra(IDENTIFICATION);
        frontImgEntity= (ImageEntity) intent.getSerializableExtra(FRONT_IMAGE_ENTITY);
        backImgEntity= (ImageEntity) intent.getSerializableExtra(BACK_IMAGE_ENTITY);
        if(frontImgEntity==null){
            frontImgEntity=new ImageEntity();
        }
        if(backImgEntity==null){
            backImgEntity=new ImageEntity();
        }
        // "positive" shows only the front container, and "opposite" only the back one.
        if (!TextUtils.isEmpty(imgStr) && imgStr.equals("positive")) {
            rlFrom.setVisibility(View.VISIBLE);
            rlBack.setVisibility(View.GONE);
            mytitlebar.setTitle("上传身份证正面");
        } else if (!TextUtils.isEmpty(imgStr) && imgStr.equals("opposite")) {
            rlFrom.setVisibility(View.GONE);
            rlBack.setVisibility(View.VISIBLE);
            mytitlebar.setTitle("上传身份证反面");
        }
        // Draws only the side selected by imgStr, using the entity passed in from the previous
        // screen if there was one.
        refreshImageView();
    }

    @Override
    protected void initView() {
        mytitlebar.setActionText("提交");
        mytitlebar.setActionTextVisibility(true);
        mytitlebar.setFinishActivity(this);
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitImgFile();
            }
        });
        //动态申请权限
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_idcard;
    }

    @OnClick({R.id.iv_upload_img_Identity_delete, R.id.iv_upload_img_face_delete,
            R.id.upload_idcard_Identity_btn, R.id.upload_idcard_Identity_img,
            R.id.upload_idcard_faced_btn, R.id.upload_idcard_faced_img})
    public void onViewClicked(View view) {
        // The "Identity" views belong to the back of the card and the "faced" views to the front.
        switch (view.getId()) {
            case R.id.iv_upload_img_Identity_delete:
                onImgIdentityDelete();
                break;
            case R.id.iv_upload_img_face_delete:
                onImgFaceDelete();
                break;
            case R.id.upload_idcard_Identity_btn:
                CompanyDialog diaolog1 = new CompanyDialog(UploadIDCardActivity.this);
                // setDialogs (plural) wires the dialog to the back-side request codes; setDialog
                // below wires it to the front ones.
                setDialogs(diaolog1);
                break;
            case R.id.upload_idcard_Identity_img:
                // The shared imageEntities list is cleared first, so the preview gets exactly one
                // entity.
                imageEntities.clear();
                imageEntities.add(backImgEntity);
                PhotoPreview.builder()
                        .setPhotos(ImageEntity.transformLocalPathToStringArray(imageEntities))
                        .setCurrentItem(1)
                        .setShowDeleteButton(false)
                        .start(this, PhotoPicker.REQUEST_CODE);
                break;
            case R.id.upload_idcard_faced_btn:
                CompanyDialog diaolog = new CompanyDialog(UploadIDCardActivity.this);
                setDialog(diaolog);
                break;
            case R.id.upload_idcard_faced_img:
                imageEntities.clear();
                imageEntities.add(frontImgEntity);
                PhotoPreview.builder()
                        .setPhotos(ImageEntity.transformLocalPathToStringArray(imageEntities))
                        .setCurrentItem(0)
                        .start(this, PhotoPicker.REQUEST_CODE);
                break;
            default:
                break;
        }
    }


    //进行删除反面身份证图片
    private void onImgIdentityDelete() {
        // A fresh entity drops the back image's path and any URL; the view returns to the back
        // placeholder with the prompt visible.
        backImgEntity=new ImageEntity();
        uploadIdcardIdentityImg.setImageResource(R.mipmap.identity_card);
        uploadIdcardIdentityBtn.setVisibility(View.VISIBLE);
        ivUploadImgIdentityDelete.setVisibility(View.GONE);
    }

    //进行删除正面身份证图片
    private void onImgFaceDelete() {
        // Same reset for the front side, using the front placeholder image.
        frontImgEntity=new ImageEntity();
        uploadIdcardFacedImg.setImageResource(R.mipmap.facade_of_id_card);
        uploadIdcardFacedBtn.setVisibility(View.VISIBLE);
        ivUploadImgFaceDelete.setVisibility(View.GONE);
    }

    //进行反面身份选择
    private void setDialogs(CompanyDialog diaolog) {
        // When dispatchTakePictureIntent throws, the return stops startActivityForResult from
        // running with a null intent.
        diaolog.dialogSet(new CompanyDialog.ArticleMenuOnClickListener() {
            @Override
            public void takePhoto() {
                Intent i = null;
                try {
                    if (captureManager == null) {
                        captureManager = new ImageCaptureManager(UploadIDCardActivity.this);
                    }
                    i = captureManager.dispatchTakePictureIntent();
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                // The back-side camera code makes onActivityResult store this capture in
                // backImgEntity.
                startActivityForResult(i, REQUEST_CODE_CAMERA_BACK_IMG);
            }

            @Override
            public void selectPic() {
                //打开选择,本次允许选择的数量为1
                PhotoPicker.builder()
                        .setPhotoCount(MAX_PHOTO_COUNT)
                        .setShowCamera(false)
                        .setPreviewEnabled(true)
                        .start(UploadIDCardActivity.this, REQUEST_CODE_SELECT_BACK_IMG);
            }
        });
    }

    //进行正面身份选择
    private void setDialog(CompanyDialog diaolog) {
        // Mirrors setDialogs except that both actions use the front-side request codes.
        diaolog.dialogSet(new CompanyDialog.ArticleMenuOnClickListener() {
            @Override
            public void takePhoto() {
                Intent i = null;
                try {
                    if (captureManager == null) {
                        captureManager = new ImageCaptureManager(UploadIDCardActivity.this);
                    }
                    i = captureManager.dispatchTakePictureIntent();
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                startActivityForResult(i, REQUEST_CODE_CAMERA_FRONT_IMG);
            }

            @Override
            public void selectPic() {
                //打开选择,本次允许选择的数量为1
                PhotoPicker.builder()
                        .setPhotoCount(MAX_PHOTO_COUNT)
                        .setShowCamera(false)
                        .setPreviewEnabled(true)
                        .start(UploadIDCardActivity.this, REQUEST_CODE_SELECT_FRONT_IMG);
            }
        });
    }

    //提交图片
    private void submitImgFile() {
        // The side to upload comes from imgStr, not from which images are set; it needs a
        // non-empty local path, so an entity carrying only a URL is rejected with a toast.
        if (!TextUtils.isEmpty(imgStr) && imgStr.equals("positive")) {
            if(frontImgEntity!=null&&!TextUtils.isEmpty(frontImgEntity.getLocalPath())){
                showProgressDialog();
                uploadFrontIDCard(frontImgEntity.getLocalPath());
            }else{
                ToastUtils.showToast(mContext,"请选择身份证正面");
            }
        } else if (!TextUtils.isEmpty(imgStr) && imgStr.equals("opposite")) {
            if(backImgEntity!=null&&!TextUtils.isEmpty(backImgEntity.getLocalPath())){
                showProgressDialog();
                uploadBackIDCard(backImgEntity.getLocalPath());
            }else{
                ToastUtils.showToast(mContext,"请选择身份证反面");
            }
        }
    }

    //上传身份证正面
    private void uploadFrontIDCard(String localPath) {
        // On success only url and thumbUrl are copied into the existing entity, so its local path
        // survives in the returned result.
        File file = new File(localPath);
        RequestManager.uploadImage(file, new HttpRequestCallBack<ImageEntity>() {
            @Override
            public void onSuccess(ImageEntity baseEntity) {
                frontImgEntity.setUrl(baseEntity.getUrl());
                frontImgEntity.setThumbUrl(baseEntity.getThumbUrl());
                 // upLoadFromOk also dismisses the progress dialog, sets the result and finishes
                 // before the dismiss on the next line.
                 upLoadFromOk();
                dismissProgressDialog();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // On failure the entity is left as it was, so the user can submit again.
                dismissProgressDialog();
            }
        });
    }

    //上传身份证反面
    private void uploadBackIDCard(String localPath) {
        File file = new File(localPath);
        RequestManager.uploadImage(file, new HttpRequestCallBack<ImageEntity>() {
            @Override
            public void onSuccess(ImageEntity baseEntity) {
                backImgEntity.setUrl(baseEntity.getUrl());
                backImgEntity.setThumbUrl(baseEntity.getThumbUrl());
                upLoadBackOk();
                dismissProgressDialog();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                dismissProgressDialog();
            }
        });
    }

    //正面图片上传成功，返回结果
    private void upLoadFromOk() {
        dismissProgressDialog();
        Intent intent = new Intent();
        // The whole front entity is returned, not only its URL, despite the key's name.
        intent.putExtra(FRONT_IDCARD_URL, frontImgEntity);
        setResult(RESULT_OK, intent);
        toastCommom = ToastCommom.createToastConfig();
        toastCommom.ToastShow(mContext, (ViewGroup) this.findViewById(R.id.img_toast), "图片上传成功");
        finish();
    }

    //反面图片上传成功，返回结果
    private void upLoadBackOk() {
        dismissProgressDialog();
        Intent intent = new Intent();
        // The back entity goes back under its own key, so the caller can tell which side it
        // received.
        intent.putExtra(BACK_IDCARD_URL, backImgEntity);
        setResult(RESULT_OK, intent);
        toastCommom = ToastCommom.createToastConfig();
        toastCommom.ToastShow(mContext, (ViewGroup) this.findViewById(R.id.img_toast), "图片上传成功");
        finish();

    }

    /**
     * Reused by both preview branches in onViewClicked and cleared before each use.
     */
    ArrayList<ImageEntity> imageEntities=new ArrayList<>();
    /**
     * Picker results for the front side; photoList below holds those for the back.
     */
    ArrayList<String> photos = new ArrayList<>();
    ArrayList<String> photoList = new ArrayList<>();
    private final String ERROR = "error";



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Any result other than RESULT_OK is ignored, so cancelling a capture or pick keeps the
        // previous image.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CAMERA_FRONT_IMG:
                    //如果返回数据
                    if (captureManager.getCurrentPhotoPath() != null) {
                        captureManager.galleryAddPic();
                        frontImgEntity.setLocalPath(ImageUtils.compressImage(mContext,captureManager.getCurrentPhotoPath()));
                        refreshImageView();
                    }
                    break;
                case REQUEST_CODE_CAMERA_BACK_IMG:
                    //如果返回数据
                    if (captureManager.getCurrentPhotoPath() != null) {
                        captureManager.galleryAddPic();
                        backImgEntity.setLocalPath(ImageUtils.compressImage(mContext,captureManager.getCurrentPhotoPath()));
                        refreshImageView();
                    }
                    break;
                case REQUEST_CODE_SELECT_FRONT_IMG://正面选择图库
                    // The picker was limited to MAX_PHOTO_COUNT (1), so only index 0 is read and
                    // its compressed copy becomes the front local path.
                    photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                    frontImgEntity.setLocalPath(ImageUtils.compressImage(mContext,photos.get(0)));
                    refreshImageView();
                    break;
                case REQUEST_CODE_SELECT_BACK_IMG://反面图库选择
                    // Same for the back side, using its own list.
                    photoList = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                    backImgEntity.setLocalPath(ImageUtils.compressImage(mContext,photoList.get(0)));
                    refreshImageView();
                    break;
                default:
                    break;
            }

        }
    }

    //刷新显示图片
    private void refreshImageView() {
        // Only the side named by imgStr is redrawn. A non-empty local path is loaded and the
        // prompt is hidden; otherwise the placeholder and prompt return. URLs are not used for
        // display here.
        if (imgStr.equals("positive")) {
            if(frontImgEntity!=null){
                if (!TextUtils.isEmpty(frontImgEntity.getLocalPath())) {
                    ImageLoader.load(mContext, uploadIdcardFacedImg, frontImgEntity.getLocalPath());
                    uploadIdcardFacedBtn.setVisibility(View.GONE);
                    ivUploadImgFaceDelete.setVisibility(View.VISIBLE);
                }else{
                    uploadIdcardFacedImg.setImageResource(R.mipmap.facade_of_id_card);
                    uploadIdcardFacedBtn.setVisibility(View.VISIBLE);
                    ivUploadImgFaceDelete.setVisibility(View.GONE);
                }
             }else{
                uploadIdcardFacedImg.setImageResource(R.mipmap.facade_of_id_card);
                uploadIdcardFacedBtn.setVisibility(View.VISIBLE);
                ivUploadImgFaceDelete.setVisibility(View.GONE);
            }
        } else if (imgStr.equals("opposite")) {
            // Back-side counterpart of the front branch above, using the identity_card
            // placeholder.
            if(backImgEntity!=null){
                if(!TextUtils.isEmpty(backImgEntity.getLocalPath()))
                {
                    ImageLoader.load(mContext, uploadIdcardIdentityImg, backImgEntity.getLocalPath());
                    uploadIdcardIdentityBtn.setVisibility(View.GONE);
                    ivUploadImgIdentityDelete.setVisibility(View.VISIBLE);
                }else{
                    uploadIdcardIdentityImg.setImageResource(R.mipmap.identity_card);
                    uploadIdcardIdentityBtn.setVisibility(View.VISIBLE);
                    ivUploadImgIdentityDelete.setVisibility(View.GONE);
                }
            }else{
                uploadIdcardIdentityImg.setImageResource(R.mipmap.identity_card);
                uploadIdcardIdentityBtn.setVisibility(View.VISIBLE);
                ivUploadImgIdentityDelete.setVisibility(View.GONE);
            }
        }
    }
}
