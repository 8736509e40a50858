/*
 * Screen for adding a progress note to a waybill task node. It reads ids and an optional earlier
 * note from the intent, then prefills the remark, voice clip, photos and node item values when
 * both entities are present. The user edits a remark, records voice, picks or shoots up to three
 * photos and fills node items through AddTaskNoteAdapter. Tapping the title action checks the
 * items, uploads only new photos and a new voice file, and registers each upload in map_url_flag;
 * message 665 on the main-thread handler sends addNoteProgress once no flag is empty. photos_url
 * is shared by the grid, the picker and preview results, and the upload step, and a "0000" entry
 * stands for the add cell.
 */
package com.galtedex.ship_cargo.ui.activity.task;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.manager.PictureManager;
import com.galtedex.commonlib.util.ImageUtils;
import com.galtedex.commonlib.util.KeyboardUtils;
import com.galtedex.commonlib.util.PermissionUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.BaseEntity;
import com.galtedex.ship_cargo.entity.FileEntity;
import com.galtedex.ship_cargo.entity.common.ImageEntity;
import com.galtedex.ship_cargo.entity.task.NodeLogInfoEntity;
import com.galtedex.ship_cargo.entity.task.NoteProgressDetailsEntity;
import com.galtedex.ship_cargo.entity.task.TaskNoteEntity;
import com.galtedex.ship_cargo.manager.LocationManager;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.manager.SPManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.activity.task.adapter.AddTaskNoteAdapter;
import com.galtedex.ship_cargo.ui.widget.CompanyImgDialog;
import com.galtedex.ship_cargo.ui.widget.NoScrollGridView;
import com.galtedex.ship_cargo.ui.widget.TitleBar;
import com.galtedex.ship_cargo.ui.widget.voiceAbout.AudioRecorderView;
import com.galtedex.ship_cargo.ui.widget.voiceAbout.MediaManager;
import com.galtedex.ship_cargo.ui.widget.voiceAbout.Recorder1;
import com.galtedex.ship_cargo.util.InputFilterNoEmoji;
import com.galtedex.ship_cargo.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;
import me.iwf.photopicker.utils.ImageCaptureManager;

/**
 * 新增进度备注页面
 */

public class AddTaskProgressActivity extends BaseActivity {

    /**
     * Intent extra keys read in initView. Callers must put values under exactly these keys, or the
     * matching ids fall back to 0 or null.
     */
    public static final String NODELOGINFOENTITY_KEY = "NodeLogInfoEntity";
    public static final String PROGRESS_NOTE_ITEMLIST_KEY = "progress_note_itemlist";
    public static final String NODE_ID = "node_id";
    public static final String NODE_NAME = "node_name";
    public static final String PORT_ID = "port_id";
    public static final String WAYBILLID_KEY = "waybillId";
    public static final String WAYBILLLINETASKID_KEY = "waybillLineTaskId";
    public static final String WAYBILLLINEID_KEY = "waybillLineId";
    public static final String TITLE_NAME = "title_name";
    /**
     * Request code for the camera capture started in takePhoto and matched in onActivityResult.
     * The picker uses PhotoPicker.REQUEST_CODE and preview uses 666.
     */
    private static final int TAKE_PHOTO = 0;
    @BindView(R.id.mytitlebar)
    TitleBar myTitleBar;
    @BindView(R.id.et_do_task_remark)
    EditText etDoTaskRemark;
    @BindView(R.id.tv_do_task_remark_amount)
    TextView tvDoTaskRemarkAmount;
    @BindView(R.id.btn_do_task_record)
    AudioRecorderView btnDoTaskRecord;
    @BindView(R.id.rv_do_task_node)
    RecyclerView rvDoTaskNode;
    /**
     * Grid adapter over photos_url. A new instance is created and set each time the list changes.
     */
    MyPagerAdapter myPagerAdapter;
    @BindView(R.id.iv_do_task_voice_delete)
    ImageView ivDoTaskVoiceDelete;
    @BindView(R.id.iv_do_task_voice)
    ImageView ivDoTaskVoice;
    @BindView(R.id.tv_do_task_voice_time)
    TextView tvDoTaskVoiceTime;
    @BindView(R.id.ll_do_task_voice)
    LinearLayout llDoTaskVoice;
    @BindView(R.id.ll_do_task_record_btn_close)
    LinearLayout llDoTaskRecordBtnClose;
    @BindView(R.id.ll_do_task_record)
    LinearLayout llDoTaskRecord;
    @BindView(R.id.gv_do_task_images)
    NoScrollGridView gvDoTaskImages;
    /**
     * Holds the last list returned by the picker or preview. It is only used inside
     * onActivityResult.
     */
    ArrayList<String> photos = new ArrayList<>();
    /**
     * Grid contents in display order: URLs from the earlier note, local paths added in this
     * session, and one trailing "0000" add cell whenever fewer than MAX_PHOTO_COUNT entries exist.
     */
    ArrayList<String> photos_url = new ArrayList<>();
    /**
     * Path of a clip recorded in this session. When it is empty, upLoadVoice uploads nothing and
     * any restored voiceUrl is submitted as is.
     */
    private String voice_filePath = "";
    private String photoPath;
    /**
     * The adapter is only built in restoreData when this extra is non-null.
     */
    NoteProgressDetailsEntity noteProgressDetailsEntity;
    NodeLogInfoEntity nodeLogInfoEntity;

    /**
     * Source for voice playback: built from the new recording in onFinish, or from the restored
     * voiceUrl in restoreData.
     */
    Recorder1 recorder;
    AnimationDrawable anim;
    /**
     * One key per upload of the current submit attempt ("url"+index for photos, "url_voice" for
     * voice). Each value stays "" until that upload stores its URL, and the map is recreated on
     * every submit.
     */
    Map<String, String> map_url_flag;

    public String titleName = "";
    private long waybillLineId = 0;
    private long waybillId = 0;
    private long waybillLineTaskId = 0;
    private long nodeId = 0;
    private String nodeName;
    String portId;
    /**
     * Server URL of the voice clip. It is restored from the earlier note, replaced by a successful
     * upload, and cleared by delete.
     */
    private String voiceUrl = "";
    private int voiceTime = 0;
    /**
     * Holds the earlier note's raw item JSON during restore; submitProgress replaces it with the
     * adapter's current JSON.
     */
    private String extendParams = "";
    /**
     * Coordinates kept as strings. They are seeded in initData from LocationManager's current
     * values and overwritten by the location listener.
     */
    private String latitude = "";
    private String longitude = "";
    AddTaskNoteAdapter adapter;

    /**
     * imgThumUrl and imgUrl are parallel lists sent on submit. Reused photos go in first, in grid
     * order; new uploads are appended in the order they finish.
     */
    List<String> imgThumUrl = new ArrayList<>();
    List<String> imgUrl = new ArrayList<>();
    List<TaskNoteEntity> list = new ArrayList<>();
    /**
     * URLs from the earlier note, kept index-aligned with Last_imgThumList so the thumbnail of
     * Last_imgList[i] is Last_imgThumList[i].
     */
    List<String> Last_imgList = new ArrayList<>();
    List<String> Last_imgThumList = new ArrayList<>();

    /**
     * Also bounds the grid: the add cell appears only while fewer than three entries exist.
     */
    private static final int MAX_PHOTO_COUNT = 3;
    private static final int MAX_REMARK_COUNT = 200;

    private LocationManager.LocationListener locationListener;

    /**
     * Keeps the remark within MAX_REMARK_COUNT and updates the counter after every edit.
     */
    TextWatcher textWatcher = new TextWatcher() {
        private CharSequence temp;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            temp = s;
            // Example: pasting text that makes 205 characters shows the toast and cuts it to the
            // first 200. That setText runs this watcher again with 200 characters, which passes
            // the check.
            if (temp.length() > MAX_REMARK_COUNT) {
                ToastUtils.showToast(mContext, "字数已达上限");
                etDoTaskRemark.setText(temp.subSequence(0, MAX_REMARK_COUNT));
                // setText moves the cursor to the start, so it is put back at the end.
                etDoTaskRemark.setSelection(etDoTaskRemark.getText().length());//手机自带光标方式
            }
            // The limit is written here as the literal "200", so it must be kept equal to
            // MAX_REMARK_COUNT by hand.
            tvDoTaskRemarkAmount.setText(temp.length() + "/" + "200");
        }
    };

    /**
     * Created during field initialisation on the main thread, so the flag check and submitProgress
     * run on the main looper one message at a time.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Message 665 is sent once per finished upload, and once at the start when there
                // are no new photos. Submission runs only when no value in map_url_flag is still
                // empty, so every registered upload must have stored its URL first; the 665s still
                // queued by then are dropped, so one report is submitted once.
                case 665:
                    // 图片和语音都已上传成功时才提交
                    boolean b = map_url_flag.containsValue("");
                    if (!b) {
                        removeMessages(665);
                        submitProgress();
                    }
                    break;
            }
        }
    };
    private ImageCaptureManager captureManager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_task_progress;
    }

    @Override
    protected void initView() {
        // getLongExtra returns 0 for a missing id, and the string extras are null when absent.
        noteProgressDetailsEntity = (NoteProgressDetailsEntity) getIntent().
                getSerializableExtra(PROGRESS_NOTE_ITEMLIST_KEY);
        nodeLogInfoEntity = (NodeLogInfoEntity) getIntent().getSerializableExtra(NODELOGINFOENTITY_KEY);
        nodeId = getIntent().getLongExtra(NODE_ID, 0);
        nodeName = getIntent().getStringExtra(NODE_NAME);
        waybillLineId = getIntent().getLongExtra(WAYBILLLINEID_KEY, 0);
        waybillId = getIntent().getLongExtra(WAYBILLID_KEY, 0);
        waybillLineTaskId = getIntent().getLongExtra(WAYBILLLINETASKID_KEY, 0);
        portId = getIntent().getStringExtra(PORT_ID);
        titleName = StringUtils.getInfostr(getIntent().getStringExtra(TITLE_NAME));

        myTitleBar.setTitle(titleName);
        myTitleBar.setActionText("提交");
        myTitleBar.setActionTextVisibility(true);
        // The back arrow is hidden; the left "取消" text opens the same exit confirmation as the
        // hardware back key.
        myTitleBar.setBackVisibility(false);
        myTitleBar.setLeftText("取消");
        myTitleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹窗提示(是否确认回到之前页面)---
                DialogManager.getInstance(mContext).showCommonDialog("", "是否要退出此次编辑?",
                        "取消", "退出", new DialogManager.DialogBtnClick() {
                            @Override
                            public void btn_rightClick() {
                                // Only the right "退出" button finishes; the left button does
                                // nothing, so editing continues.
                                finish();
                            }

                            @Override
                            public void btn_leftClick() {
                            }
                        });
            }
        });
        myTitleBar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //1.是否所有的必选item都已经选中
                //2.提交进度备注(若图片和语音都上传上了)
                upLoadPhoto_voice();
            }
        });
        etDoTaskRemark.addTextChangedListener(textWatcher);
        // setFilters replaces the whole filter array, so the 200-character limit is enforced only
        // by textWatcher.
        etDoTaskRemark.setFilters(new InputFilter[]{new InputFilterNoEmoji(mContext)});
        // Starts the counter at zero; restoreData's setText later updates it through the watcher.
        tvDoTaskRemarkAmount.setText("0/" + "200");
    }

    /**
     * 点击物理返回键提示
     */
    @Override
    public void onBackPressed() {
        //弹窗提示(是否确认回到之前页面)---
        DialogManager.getInstance(mContext).showCommonDialog("", "是否要退出此次编辑?",
                "取消", "退出", new DialogManager.DialogBtnClick() {
                    @Override
                    public void btn_rightClick() {
                        finish();
                    }

                    @Override
                    public void btn_leftClick() {
                    }
                });
    }

    @Override
    protected void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setAutoMeasureEnabled(true);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDoTaskNode.setLayoutManager(layoutManager);
        // The UI updates are posted with runOnUiThread, which runs them at once if the callback is
        // already on the main thread.
        btnDoTaskRecord.setAudioFinishRecorderListener(new AudioRecorderView.AudioFinishRecorderListener() {
            @Override
            public void onFinish(final float seconds, String filePath) {
                voice_filePath = filePath;
                // Seconds are truncated, not rounded: 4.9 s becomes 4 and is shown and submitted
                // as 4.
                voiceTime = (int) seconds;
                recorder = new Recorder1(seconds, filePath);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        llDoTaskRecordBtnClose.setVisibility(View.GONE);
                        llDoTaskRecord.setVisibility(View.GONE);
                        llDoTaskVoice.setVisibility(View.VISIBLE);
                        ivDoTaskVoiceDelete.setVisibility(View.VISIBLE);
                        tvDoTaskVoiceTime.setText((int) seconds + "");
                    }
                });
            }
        });
        // Builds the node item adapter, prefills the earlier note and sets up the photo grid.
        restoreData();//进行数据初始化(页面恢复)***********(必做!!!)

        //设置位置信息
        latitude = Double.toString(LocationManager.getInstance().getLatitude());
        longitude = Double.toString(LocationManager.getInstance().getLongitude());

        locationListener = new LocationManager.LocationListener() {
            @Override
            public void onReceiveLocation(double lon, double lat) {
                latitude = Double.toString(lat);
                longitude = Double.toString(lon);
            }
        };

        // Registered here and removed in onDestroy with the same listener instance.
        LocationManager.getInstance().addLocationListener(locationListener);
        LocationManager.getInstance().startLocation();//开始定位
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's layout.
        ButterKnife.bind(this);
    }

    /**
     * 上传图片和语音
     */
    private void upLoadPhoto_voice() {
        String remark = etDoTaskRemark.getText().toString().trim();//备注信息
        // A fresh map and fresh URL lists per attempt, so flags and URLs from an earlier failed
        // attempt never count.
        map_url_flag = new HashMap<>();
        //上传图片并压缩
        imgThumUrl = new ArrayList<>();
        imgUrl = new ArrayList<>();
        ArrayList<String> real_photo_list = new ArrayList<>();

        // Sorts grid entries and skips the add cell. Example: Last_imgList=[A,B] and
        // photos_url=[A,"/sdcard/x.jpg","0000"] give imgUrl=[A], imgThumUrl=[thumb of A] and
        // real_photo_list=["/sdcard/x.jpg"].
        for (int i = 0; i < photos_url.size(); i++) {
            String photo_ur = photos_url.get(i);
            if (!photo_ur.equals("0000")) {
                if (Last_imgList != null && Last_imgList.contains(photo_ur)) {
                    int i1 = Last_imgList.indexOf(photo_ur);
                    imgThumUrl.add(Last_imgThumList.get(i1));
                    imgUrl.add(Last_imgList.get(i1));
                    continue;
                } else {
                    real_photo_list.add(photo_ur);
                }
            }
        }
        //检查进度备注item选项是否全部完整
        boolean isSubItem_jsonFinish = adapter.getIsSubItem_jsonFinish(mContext);
        // When the adapter reports items incomplete, nothing is uploaded or submitted.
        if (isSubItem_jsonFinish) {//提交json
            showProgressDialog();
            // upLoadVoice and each uploadPhoto register their empty flag synchronously inside this
            // method. The handler only processes 665 after this click handler returns, so it
            // always sees every flag.
            upLoadVoice();//上传语音
            if (real_photo_list.size() == 0) {
                // With no new photos this message lets submission go ahead. If a voice upload is
                // pending, its empty flag blocks it until the voice success sends another 665.
                handler.sendEmptyMessage(665);
            } else {
                for (int i = 0; i < real_photo_list.size(); i++) {
                    String url = real_photo_list.get(i);
                    // The list index becomes the flag key, e.g. the second new photo uses "url1".
                    uploadPhoto(url, i);
                }
            }
        }
    }

    /**
     * Compresses the local image through ImageUtils and uploads the compressed file, recording the
     * resulting URLs for this attempt.
     */
    private void uploadPhoto(final String s, final int j) {
        File file1 = new File(s);
        final String compressImage_url = ImageUtils.compressImage(mContext, s);
        File file = new File(compressImage_url);
        // Registered as empty before the request, so submission waits for this photo.
        map_url_flag.put("url" + j, "");
        RequestManager.uploadImage(file, new HttpRequestCallBack<ImageEntity>() {
            @Override
            public void onSuccess(ImageEntity imageEntity) {
                dismissProgressDialog();
                String url = StringUtils.getInfostr(imageEntity.getUrl());
                // An empty URL leaves the flag empty, so this attempt never submits. Tapping
                // submit again rebuilds the map and re-uploads.
                if (url.equals("")) {
                    ToastUtils.showToast(mContext, "图片上传失败，请重试！");
                } else {
                    String urll_thum = StringUtils.getInfostr(imageEntity.getThumbUrl());
                    map_url_flag.put("url" + j, url);
                    // Appended in completion order, so the server order of new photos can differ
                    // from the grid order.
                    imgThumUrl.add(urll_thum);
                    imgUrl.add(url);
                    handler.sendEmptyMessage(665);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                dismissProgressDialog();
                // The flag stays empty and blocks submission for this attempt; a new tap on submit
                // starts over.
                map_url_flag.put("url" + j, "");
                ToastUtils.showToast(mContext, errorMsg);
            }
        });
    }

    /**
     * Uploads only a clip recorded in this session; a restored voiceUrl is submitted without
     * re-uploading.
     */
    private void upLoadVoice() {
        //语音
        if (!voice_filePath.equals("")) {
            map_url_flag.put("url_voice", "");
            File file = new File(voice_filePath);
            RequestManager.uploadFile(file, new HttpRequestCallBack<FileEntity>() {
                @Override
                public void onSuccess(FileEntity fileEntity) {
                    voiceUrl = fileEntity.getUrl();
                    map_url_flag.put("url_voice", voiceUrl);
                    handler.sendEmptyMessage(665);
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    // The "url_voice" flag stays empty, so submission for this attempt does not
                    // happen.
                    dismissProgressDialog();
                    ToastUtils.showToast(mContext, errorMsg);
                }
            });
        }
    }

    private void submitProgress() {
        // Takes item values from the adapter's current state and re-reads the remark, so edits
        // made during upload are included.
        extendParams = adapter.getSubItem_json();
        String remark = etDoTaskRemark.getText().toString().trim();
        RequestManager.addNoteProgress(portId, voiceTime, extendParams, imgThumUrl,
                imgUrl, latitude, 0, longitude, remark, voiceUrl,
                waybillId, waybillLineId, waybillLineTaskId, nodeId, nodeName,
                new HttpRequestCallBack<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity addNoteProgressEntity) {
                        dismissProgressDialog();
                        // Records success under the "addProgress" key in SPManager before the
                        // screen closes.
                        SPManager.getInstance().saveString("addProgress", "success");
                        //提示结果
                        showResult();
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        dismissProgressDialog();
                        ToastUtils.showToast(mContext, errorMsg);
                    }
                });
    }

    private void showResult() {
        ToastUtils.showToast(mContext, "提交成功");
        finish();
    }

    private void restoreData() {
        //数据恢复**********(必做,拿到进度item的值)
        if (noteProgressDetailsEntity != null) {
            //进度item的值
            List<NoteProgressDetailsEntity.NodeItem> noteItems = noteProgressDetailsEntity.getNodeItems();
            //动态item
            if (nodeLogInfoEntity != null) {
                voiceTime = nodeLogInfoEntity.getVoiceTime();
                voiceUrl = StringUtils.getInfostr(nodeLogInfoEntity.getVoiceUrl());
                if (!voiceUrl.equals("")) {
                    llDoTaskRecord.setVisibility(View.GONE);
                    llDoTaskVoice.setVisibility(View.VISIBLE);
                    ivDoTaskVoiceDelete.setVisibility(View.VISIBLE);
                    tvDoTaskVoiceTime.setText(voiceTime + "");
                    // Playback of a restored clip uses its remote URL as the file path.
                    recorder = new Recorder1(voiceTime, voiceUrl);
                } else {//展示音频录制功能
                    llDoTaskRecord.setVisibility(View.VISIBLE);
                    llDoTaskVoice.setVisibility(View.GONE);
                    ivDoTaskVoiceDelete.setVisibility(View.GONE);
                }
                // These may be null; the photo grid build below checks Last_imgList before using
                // it.
                Last_imgList = nodeLogInfoEntity.getImgUrl();
                Last_imgThumList = nodeLogInfoEntity.getImgThumUrl();
                etDoTaskRemark.setText(StringUtils.getInfostr(nodeLogInfoEntity.getRemark()));
                extendParams = nodeLogInfoEntity.getExtendParams();
                //遍历extendParams
                Map<String, String> map = new HashMap<String, String>();
                // Flat parse of a one-level JSON object. Example: {"depth":"3.5","time":"10:30"}
                // is stripped to depth:3.5,time:10:30 and split on commas into "depth:3.5" and
                // "time:10:30". The keys are depth and time, with values 3.5 and 10:30.
                if (!TextUtils.isEmpty(extendParams)) {
                    extendParams = extendParams.replace("{", "");
                    extendParams = extendParams.replaceAll("\"", "");
                    extendParams = extendParams.replaceAll("\n", "");
                    extendParams = extendParams.replace("}", "");
                    String[] split = extendParams.split(",");
                    for (int i = 0; i < split.length; i++) {
                        String[] sp = split[i].split(":");
                        if (sp.length >= 2) {
                            // The value is everything after the first colon, so colons inside
                            // values survive. Keys are trimmed but values are not, and commas
                            // inside values would split an entry.
                            map.put(sp[0].trim(), split[i].substring(sp[0].length() + 1));
                        }
                    }
                }
                // Only items whose name matches a parsed key get a selected value; the rest keep
                // what the details entity holds.
                for (int i = 0; i < noteItems.size(); i++) {
                    String itemName = noteItems.get(i).getItemName();
                    if (map.containsKey(itemName)) {
                        noteItems.get(i).setSelectedValue(map.get(itemName));
                    }
                }
            }

            adapter = new AddTaskNoteAdapter(this, R.layout.item_addtaskprogress,
                    noteItems);
            rvDoTaskNode.setAdapter(adapter);
        }

        //(必做,处理图片)
        photos_url = new ArrayList<>();
        if (Last_imgList != null) {
            photos_url.addAll(Last_imgList);
        }
        if (photos_url.size() < MAX_PHOTO_COUNT) {
            photos_url.add("0000");
        }
        myPagerAdapter = new MyPagerAdapter(this, photos_url);
        gvDoTaskImages.setAdapter(myPagerAdapter);
        gvDoTaskImages.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                if (photos_url.get(position).equals("0000")) {//点击加号进入拍照or选择图片界面
                    CompanyImgDialog diaolog = new CompanyImgDialog(mContext);
                    diaolog.dialogSet(new CompanyImgDialog.ArticleMenuOnClickListener() {
                        @Override
                        public void takePhoto() {
                            // The returned path is kept so the TAKE_PHOTO result can add it when
                            // the camera returns.
                            photoPath = PictureManager.getTakePhotoBuilder().start(((Activity) mContext), TAKE_PHOTO);
                        }

                        @Override
                        public void selectPic() {
                            PhotoPicker.builder()
                                    .setPhotoCount(MAX_PHOTO_COUNT - (photos_url.size() - 1))
                                    .setShowCamera(false)
                                    .setPreviewEnabled(true)
                                    .start(AddTaskProgressActivity.this, PhotoPicker.REQUEST_CODE);
                        }
                    });
                } else {//点击图片进入查看大图页面
                    // The add cell is always last, so a tapped position in photos_url is the same
                    // index in real_photo_list.
                    ArrayList<String> real_photo_list = new ArrayList<>();
                    for (int i = 0; i < photos_url.size(); i++) {
                        if (!photos_url.get(i).equals("0000")) {
                            real_photo_list.add(photos_url.get(i));
                        }
                    }
                    PhotoPreview.builder()
                            .setPhotos(real_photo_list)
                            .setCurrentItem(position)
                            .setShowDeleteButton(true)
                            .start(AddTaskProgressActivity.this, 666);
                }
            }
        });
    }

    @OnClick({R.id.iv_do_task_voice_delete, R.id.ll_do_task_record,
            R.id.ll_do_task_record_btn_close, R.id.ll_do_task_voice})
    public void onViewClicked(View view) {

        // Handles delete, record-panel toggle, panel close and play or stop of the voice cell.
        switch (view.getId()) {
            case R.id.iv_do_task_voice_delete:
                DialogManager.getInstance(mContext).showCommonDialog("",
                        getResources().getString(R.string.delete_audio_notice_content), "取消", "确定",
                        new DialogManager.DialogBtnClick() {
                            @Override
                            public void btn_rightClick() {
                                // Clears both the new recording and any restored clip, so submit
                                // sends no voice with time 0.
                                voice_filePath = "";
                                voiceUrl = "";
                                voiceTime = 0;
                                llDoTaskRecord.setVisibility(View.VISIBLE);
                                llDoTaskVoice.setVisibility(View.GONE);
                                ivDoTaskVoiceDelete.setVisibility(View.GONE);
                            }

                            @Override
                            public void btn_leftClick() {

                            }
                        });
                break;
            case R.id.ll_do_task_record:
                // 请求权限
                PermissionUtils.requestPermission(AddTaskProgressActivity.this, 0,
                        new PermissionUtils.PermissionGrant() {
                            @Override
                            public void onPermissionGranted(int requestCode) {
                                // After the grant callback, READ_EXTERNAL_STORAGE is checked again
                                // before the record panel is toggled.
                                if (PermissionUtils.checkPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                    if (llDoTaskRecordBtnClose.getVisibility() == View.VISIBLE) {
                                        llDoTaskRecordBtnClose.setVisibility(View.GONE);
                                    } else {
                                        llDoTaskRecordBtnClose.setVisibility(View.VISIBLE);
                                        // The keyboard is hidden only when the panel opens.
                                        KeyboardUtils.hideKeyboard(mContext);//隐藏软键盘
                                    }
                                } else {
                                    ToastUtils.showToast(mContext, "没有手机卡权限，语音功能无法使用");
                                }
                            }
                        });
                break;
            case R.id.ll_do_task_record_btn_close:
                llDoTaskRecordBtnClose.setVisibility(View.GONE);
                break;
            case R.id.ll_do_task_voice://播放语音
                // Toggles playback: while playing, release stops it and the idle icon is shown;
                // otherwise the animated background starts and the clip plays.
                if (MediaManager.isPalying()) {
                    MediaManager.release();
                    if (anim != null) {
                        anim.stop();
                        // Shows the third frame of the animation.
                        anim.selectDrawable(2);
                    }
                    ivDoTaskVoice.setBackgroundResource(R.mipmap.v_anim3_blue);
                } else {
                    ivDoTaskVoice.setBackgroundResource(R.drawable.play_anim_blue);
                    anim = (AnimationDrawable) ivDoTaskVoice.getBackground();
                    anim.start();
                    // The voice cell is made visible only in paths that assign recorder first
                    // (onFinish and restoreData).
                    MediaManager.playSound(mContext, recorder.getFilePath(), new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // Stops the animation and restores the idle icon once the player is no
                            // longer playing.
                            if (!mp.isPlaying()) {
                                anim.stop();
                                ivDoTaskVoice.setBackgroundResource(R.mipmap.v_anim3_blue);
                            }
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtils.requestPermissionsResult(this, requestCode, permissions, grantResults, new PermissionUtils.PermissionGrant() {
            @Override
            public void onPermissionGranted(int requestCode) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, preview or camera leaves photos_url unchanged.
        if (resultCode != RESULT_CANCELED) {
            switch (requestCode) {
                case PhotoPicker.REQUEST_CODE://选择图片
                    if (data != null) {
                        photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        if (photos == null) photos = new ArrayList<>();
                        // Removes the add cell before appending and re-adds it only if there is
                        // room, so it stays last.
                        if (photos_url.contains("0000"))
                            photos_url.remove("0000");
                        photos_url.addAll(photos);
                        if (photos_url.size() < MAX_PHOTO_COUNT)
                            photos_url.add("0000");
                        myPagerAdapter = new MyPagerAdapter(this, photos_url);
                        gvDoTaskImages.setAdapter(myPagerAdapter);
                    }
                    break;
                case 666://查看大图(可删除)
                    if (data != null) {
                        photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        if (photos == null) photos = new ArrayList<>();
                        if (photos_url.contains("0000"))
                            photos_url.remove("0000");
                        // Replaces the grid list with the one preview returns, so deletions made
                        // in preview take effect.
                        photos_url = photos;
                        if (photos_url.size() < MAX_PHOTO_COUNT)
                            photos_url.add("0000");
                        myPagerAdapter = new MyPagerAdapter(this, photos_url);
                        gvDoTaskImages.setAdapter(myPagerAdapter);
                    }
                    break;
                case TAKE_PHOTO://拍照
                    // photoPath comes from the takePhoto branch of the add-cell dialog.
                    if (!TextUtils.isEmpty(photoPath)) {
                        if (photos == null) photos = new ArrayList<>();
                        if (photos_url.contains("0000"))
                            photos_url.remove("0000");
                        photos_url.add(photoPath);
                        if (photos_url.size() < MAX_PHOTO_COUNT)
                            photos_url.add("0000");
                        myPagerAdapter = new MyPagerAdapter(this, photos_url);
                        gvDoTaskImages.setAdapter(myPagerAdapter);
                    }
                    break;

            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Audio is paused and resumed with the activity's visibility.
        MediaManager.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MediaManager.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops audio and unregisters the listener added in initData.
        MediaManager.release();
        LocationManager.getInstance().removeLocationListener(locationListener);
    }

    /**
     * 图片展示
     */
    private class MyPagerAdapter extends BaseAdapter {
        Context context;
        List<String> list;

        /**
         * Keeps the caller's list by reference; getCount and getView read it on each call.
         */
        MyPagerAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // The grid's click listener reads photos_url by position, so item and id are not used.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Reuses recycled rows through the ViewHolder stored as the view tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_image, parent,
                        false);
                holder.image = (ImageView) convertView.findViewById(R.id.imageView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The "0000" cell shows the add icon as its background; other entries, either local
            // paths or URLs, go to ImageLoader.
            if (list.get(position).equals("0000")) {
                holder.image.setBackgroundResource(R.mipmap.icon_add_photo);
            } else {
                ImageLoader.load(context, holder.image, list.get(position).toString());
            }
            return convertView;
        }

        class ViewHolder {
            ImageView image;
        }
    }
}
