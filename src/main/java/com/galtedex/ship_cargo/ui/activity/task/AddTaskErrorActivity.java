/*
 * Runs the screen for filing an exception report against a waybill line, where the user sets a
 * time, a remark of up to 200 characters, one voice clip and up to three photos. Pressing submit
 * calls upLoadPhoto_voice, which checks the input and then uploads the voice file and each newly
 * added photo. Each upload callback posts message 665 to handler. The handler calls submitError
 * once map_url_flag holds no empty value, and submitError sends the report together with the
 * collected URLs and the latest location. photos_url backs the photo grid, and the "0000" marker
 * at its end draws the add tile.
 */
package com.galtedex.ship_cargo.ui.activity.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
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
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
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
import com.galtedex.ship_cargo.entity.task.TaskNoteEntity;
import com.galtedex.ship_cargo.manager.LocationManager;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.widget.CompanyImgDialog;
import com.galtedex.ship_cargo.ui.widget.NoScrollGridView;
import com.galtedex.ship_cargo.ui.widget.PickerViewManager;
import com.galtedex.ship_cargo.ui.widget.TitleBar;
import com.galtedex.ship_cargo.ui.widget.voiceAbout.AudioRecorderView;
import com.galtedex.ship_cargo.ui.widget.voiceAbout.MediaManager;
import com.galtedex.ship_cargo.ui.widget.voiceAbout.Recorder1;
import com.galtedex.ship_cargo.util.InputFilterNoEmoji;
import com.galtedex.ship_cargo.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;
import me.iwf.photopicker.utils.ImageCaptureManager;

/**
 * description：添加异常上报界面
 */

public class AddTaskErrorActivity extends BaseActivity {
	/**
	 * Cap on grid photos: the add tile is dropped once photos_url reaches this size, and the
	 * picker's selection count is derived from it.
	 */
	private static final int MAX_PHOTO_COUNT = 3;
	/**
	 * Remark length cap, enforced by textWatcher and shown in the counter label.
	 */
	private static final int MAX_REMARK_COUNT = 200;
	/**
	 * Request code given to the take-photo builder and matched in onActivityResult.
	 */
	private static final int TAKE_PHOTO = 0;
	/**
	 * Latest list returned by the picker or preview screen; onActivityResult reuses it to rebuild
	 * photos_url.
	 */
	ArrayList<String> photos = new ArrayList<String>();
	/**
	 * Grid backing list: local paths or earlier URLs, followed by the "0000" marker while fewer
	 * than MAX_PHOTO_COUNT photos are present.
	 */
	ArrayList<String> photos_url = new ArrayList<String>();
	private ImageCaptureManager captureManager;
	private LocationManager.LocationListener locationListener;
	@BindView(R.id.mytitlebar)
	TitleBar myTitleBar;
	@BindView(R.id.tv_do_task_error_name)
	TextView tvDoTaskErrorName;
	@BindView(R.id.ll_do_task_error_change)
	LinearLayout llDoTaskErrorChange;
	@BindView(R.id.tv_do_task_error_time)
	TextView tvDoTaskErrorTime;
	@BindView(R.id.et_do_task_error_remark)
	EditText etDoTaskErrorRemark;
	MyPagerAdapter myPagerAdapter;
	@BindView(R.id.gv_do_task_error_images)
	NoScrollGridView gvDoTaskErrorImages;

	@BindView(R.id.ll_do_task_error_record)
	LinearLayout llDoTaskErrorRecord;
	@BindView(R.id.btn_do_task_error_record)
	AudioRecorderView btnDoTaskErrorRecord;
	@BindView(R.id.ll_do_task_error_voice)
	LinearLayout llDoTaskErrorVoice;
	@BindView(R.id.tv_do_task_error_voice_time)
	TextView tvDoTaskErrorVoiceTime;
	@BindView(R.id.iv_do_task_error_voice_delete)
	ImageView ivDoTaskErrorVoiceDelete;
	@BindView(R.id.tv_do_task_error_remark_amount)
	TextView tvDoTaskErrorRemarkAmount;
	@BindView(R.id.ll_do_task_error_record_btn_close)
	LinearLayout llDoTaskErrorRecordBtnClose;
	@BindView(R.id.iv_do_task_error_voice)
	ImageView ivDoTaskErrorVoice;
	/**
	 * Held so that a second tap on the voice tile can stop the playback animation.
	 */
	AnimationDrawable anim;
	private String photoPath;
	/**
	 * Empty means no recording; both the submit check and upLoadVoice test for the empty string.
	 */
	private String voice_filePath = "";
	/**
	 * Rebuilt on each submit. Keys are "url" plus a photo index and "url_voice", and each value
	 * stays empty until its upload succeeds.
	 */
	Map<String, String> map_url_flag;
	/**
	 * Set when recording finishes; playback reads the file path from it.
	 */
	Recorder1 recorder;
	public String errornote_name = "";
	/**
	 * Sent as the note type; replaced when a new type is picked under AGAIN_CHOOSENOTE_CODE.
	 */
	public int errornote_type = 0;
	private static final int AGAIN_CHOOSENOTE_CODE = 882;
	private long waybillLineId = 0;
	private long waybillId = 0;
	private String voiceUrl = "";
	private int voiceTime = 0;
	/**
	 * Coordinates are kept as strings, seeded in initData and overwritten by the location
	 * listener, then sent as they are.
	 */
	private String latitude = "";
	private String longitude = "";
	/**
	 * Intent extra keys read in initView; callers must put their values under these names.
	 */
	public final static String ERRORNOTE_NAME_KEY = "ErrorNoteName";
	public final static String ERRORNOTE_TYPE_KEY = "ErrorNoteType";
	public final static String WAYBILLLINEID_KEY = "waybillLineId";
	public final static String WAYBILLID_KEY = "waybillId";
	public final static String PORT_ID = "port_id";
	String portId;
	/**
	 * Rebuilt on each submit: reused earlier entries first, then new upload results in the order
	 * their callbacks arrive. Both lists are passed to addNoteError.
	 */
	List<String> imgThumUrl = new ArrayList<String>();
	List<String> imgUrl = new ArrayList<String>();
	List<TaskNoteEntity> list = new ArrayList<TaskNoteEntity>();
	/**
	 * Parallel lists of earlier full and thumbnail URLs; matching indexes let upLoadPhoto_voice
	 * reuse an image without uploading it again, and restoreData seeds the grid from the first
	 * list.
	 */
	List<String> Last_imgList = new ArrayList<String>();
	List<String> Last_imgThumList = new ArrayList<String>();

	@Override
	public int getLayoutId() {
		return R.layout.activity_add_task_error;
	}

	@Override
	protected void initView() {
		// 获取跳转传递的参数
		errornote_name = getIntent().getStringExtra(ERRORNOTE_NAME_KEY) == null ? ""
				: getIntent().getStringExtra(ERRORNOTE_NAME_KEY);
		errornote_type = getIntent().getIntExtra(ERRORNOTE_TYPE_KEY, 0);
		waybillLineId = getIntent()
				.getLongExtra(WAYBILLLINEID_KEY, 0);
		waybillId = getIntent()
				.getLongExtra(WAYBILLID_KEY, 0);
		portId = getIntent()
				.getStringExtra(PORT_ID);
		myTitleBar.setTitle("异常报告");
		myTitleBar.setActionText("提交");
		myTitleBar.setActionTextVisibility(true);
		// The back arrow is hidden and the left text takes its place, asking for the same exit
		// confirmation as onBackPressed.
		myTitleBar.setBackVisibility(false);
		myTitleBar.setLeftText("取消");
		myTitleBar.setOnLeftTextClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DialogManager.getInstance(mContext).showCommonDialog("",
						"是否要退出此次编辑?", "取消", "退出", new DialogManager.DialogBtnClick() {
							@Override
							public void btn_rightClick() {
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
				// Submitting only starts the uploads; the report itself is sent later from
				// handler.
				upLoadPhoto_voice();
			}
		});

		tvDoTaskErrorName.setText(errornote_name);
		etDoTaskErrorRemark.addTextChangedListener(textWatcher);
		// 设置文本过滤(表情过滤)
		etDoTaskErrorRemark.setFilters(new InputFilter[] { new InputFilterNoEmoji(mContext) });
		// Initial counter for the empty field, before the watcher has run.
		tvDoTaskErrorRemarkAmount.setText("0/" + MAX_REMARK_COUNT);
	}

	@Override
	public void onBackPressed() {
		DialogManager.getInstance(mContext).showCommonDialog("",
				"是否要退出此次编辑?", "取消", "退出", new DialogManager.DialogBtnClick() {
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
		StringUtils.getInfostr(getIntent().getStringExtra(
				"note_name"));
		//回调结束按钮
		btnDoTaskErrorRecord
				.setAudioFinishRecorderListener(new AudioRecorderView.AudioFinishRecorderListener()

						{
							@Override
							public void onFinish(float seconds, String filePath) {
								// The duration is truncated to whole seconds (4.7 s becomes 4) for
								// both the label and voiceTime. runOnUiThread keeps the view
								// changes on the main thread, whatever thread calls onFinish.
								voice_filePath = filePath;
								voiceTime = (int) seconds;
								recorder = new Recorder1(seconds, filePath);
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										llDoTaskErrorRecordBtnClose
												.setVisibility(View.GONE);
										llDoTaskErrorRecord
												.setVisibility(View.GONE);
										llDoTaskErrorVoice
												.setVisibility(View.VISIBLE);
										ivDoTaskErrorVoiceDelete
												.setVisibility(View.VISIBLE);
										tvDoTaskErrorVoiceTime
												.setText(((int) seconds) + "");
									}
								});
							}
						});
		// Builds the grid before location tracking starts.
		restoreData();

		// Seeds the coordinates from the manager's current values so that a submit before the
		// first update still carries some; Double.toString turns 31.2 into "31.2".
		latitude = Double.toString(LocationManager.getInstance()
				.getLatitude());
		longitude = Double.toString(LocationManager.getInstance()
				.getLongitude());

		locationListener = new LocationManager.LocationListener() {
			@Override
			public void onReceiveLocation(double lon, double lat) {
				latitude = Double.toString(lat);
				longitude = Double.toString(lon);
			}
		};
		// The listener is added before starting and removed in onDestroy.
		LocationManager.getInstance().addLocationListener(locationListener);
		LocationManager.getInstance().startLocation();

	}

	/**
	 * Splits the grid entries into reused and new ones. For photos_url = [A (in Last_imgList),
	 * "/sdcard/b.jpg", "0000"], A and its thumbnail go straight into imgUrl and imgThumUrl, while
	 * b.jpg goes to real_photo_list for upload.
	 */
	private void upLoadPhoto_voice() {
		String eventInfo = etDoTaskErrorRemark.getText().toString().trim();
		map_url_flag = new HashMap<String, String>();
		imgThumUrl = new ArrayList<String>();
		imgUrl = new ArrayList<String>();
		// 上传新增图片
		ArrayList<String> real_photo_list = new ArrayList<String>();
		for (int i = 0; i < photos_url.size(); i++) {
			String photo_ur = photos_url.get(i);
			if (!photo_ur.equals("0000")) {
				if (Last_imgList.contains(photo_ur)) {
					// 获取改实例 在原有集合的索引值
					int i1 = Last_imgList.indexOf(photo_ur);
					imgThumUrl.add(Last_imgThumList.get(i1));
					imgUrl.add(Last_imgList.get(i1));
				} else {
					real_photo_list.add(photo_ur);
				}
			}
		}

		/** 检查非空字段 **/
		if (eventInfo.equals("") && voice_filePath.equals("") && real_photo_list.size() == 0) {
			ToastUtils.showToast(this,"请至少输入备注信息或语音记录或上传照片");
			return;
		}
		showProgressDialog();
		// upLoadVoice registers "url_voice" in map_url_flag before the photo loop registers its
		// own keys.
		upLoadVoice();
		if (real_photo_list.size() == 0) {
			// With no new photos, 665 is posted at once. If a voice upload is pending, its empty
			// entry holds the check back; if there is none, the map is empty and the report is
			// sent right away.
			handler.sendEmptyMessage(665);
		} else {
			for (int i = 0; i < real_photo_list.size(); i++) {
				String url = real_photo_list.get(i);
				uploadPhoto(url, i);
			}
		}
	}

	/**
	 * Compresses the image first and uploads the compressed file. j is the index in
	 * real_photo_list, so the second photo uses the key "url1".
	 */
	private void uploadPhoto(String img_url, final int j) {
		new File(img_url);
		String compressImage_url = ImageUtils.compressImage(mContext, img_url);
		File file = new File(compressImage_url);
		map_url_flag.put("url" + j, "");
		RequestManager.uploadImage(file,
				new HttpRequestCallBack<ImageEntity>() {
					@Override
					public void onSuccess(ImageEntity imageEntity) {
						dismissProgressDialog();
						String url1 = StringUtils.getInfostr(imageEntity
								.getUrl());
						// An empty URL returns without filling the key, so the entry stays empty
						// and the report is not sent.
						if (url1.equals("")) {
							ToastUtils.showToast(mContext, "图片上传失败，请重试！");
							return;
						}
						String urll_thum = StringUtils.getInfostr(imageEntity
								.getThumbUrl());
						map_url_flag.put("url" + j, url1);
						imgThumUrl.add(urll_thum);
						imgUrl.add(url1);
						// Every success posts 665, but only the message that finds no empty value
						// leads to a submit.
						handler.sendEmptyMessage(665);
					}

					@Override
					public void onError(int errorCode, String errorMsg) {
						dismissProgressDialog();
						// The key stays empty so the report is held back. A new tap on submit
						// rebuilds the map and the URL lists and uploads again.
						map_url_flag.put("url" + j, "");
						ToastUtils.showToast(mContext, "图片上传失败，请重试！");
					}
				});

	}

	/**
	 * Does nothing without a recording. Otherwise it registers the key, uploads the file and
	 * stores the returned URL in voiceUrl for submitError.
	 */
	private void upLoadVoice() {
		if (voice_filePath.equals("")) {
			return;
		}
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
				dismissProgressDialog();
				ToastUtils.showToast(mContext, "语音上传失败，请重试！");
			}
		});
	}

	/**
	 * Created while the activity is being constructed, so it handles messages on that thread's
	 * Looper, the main thread for an activity.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 665:
				// Submission waits until no upload is pending. Each upload first registers its key
				// with an empty value and fills it in on success, so a failed upload, or one that
				// returns an empty URL, keeps the value empty and blocks submitting. The 665s still
				// queued by then are dropped, so one report is submitted once.
				boolean b = map_url_flag.containsValue("");
				if (!b) {// 所有文件均已上传成功
					removeMessages(665);
					submitError();
				}
				break;
			}
		}
	};

	/**
	 * Reads the name, remark and time from the views when called, so edits made during the uploads
	 * are included.
	 */
	private void submitError() {

		String noteName = tvDoTaskErrorName.getText().toString()
				.trim();
		String eventInfo = etDoTaskErrorRemark.getText().toString().trim();
		String exceptTime = tvDoTaskErrorTime.getText().toString().trim();
		// Appends a seconds field to the picked time text when one was picked; for example "10:30"
		// becomes "10:30:00".
		if (!exceptTime.equals("")) {
			exceptTime += ":00";
		}
		// Fixed log type passed to addNoteError.
		int logType = 2;
		RequestManager.addNoteError(exceptTime, portId, voiceTime, noteName,
				errornote_type, imgThumUrl, imgUrl, latitude, logType,
				longitude, eventInfo, voiceUrl, waybillId,
				waybillLineId,new HttpRequestCallBack<BaseEntity>() {
					@Override
					public void onSuccess(
							BaseEntity addNoteErrorEntity) {
						// Returns without touching any view or dialog when mContext is null.
						if (mContext == null) {
							return;
						}
						dismissProgressDialog();
						showResult();
					}

					@Override
					public void onError(int errorCode, String errorMsg) {
						if (mContext == null) {
							return;
						}
						dismissProgressDialog();
						ToastUtils.showToast(mContext, errorMsg);
					}
				});
	}

	/**
	 * Shows a success toast and closes the screen.
	 */
	private void showResult() {

		ToastUtils.showToast(mContext, "提交成功");
		finish();
	}

	/**
	 * Rebuilds photos_url from Last_imgList and adds the add tile while below the cap. An empty
	 * history gives ["0000"], a grid with a single add tile.
	 */
	private void restoreData() {

		// 设置九宫格
		photos_url = new ArrayList<>();
		if (Last_imgList != null) {
			photos_url.addAll(Last_imgList);
		}
		if (photos_url.size() < MAX_PHOTO_COUNT) {
			photos_url.add("0000");
		}
		myPagerAdapter = new MyPagerAdapter(this, photos_url);
		gvDoTaskErrorImages.setAdapter(myPagerAdapter);
		gvDoTaskErrorImages
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
											int position, long id) {
						// The add tile opens the photo source dialog; any other tile opens the
						// preview.
						if (photos_url.get(position).equals("0000")) {
							// 相机图片九宫格dialog拍照选照
							CompanyImgDialog diaolog = new CompanyImgDialog(
									mContext);
							diaolog.dialogSet(new CompanyImgDialog.ArticleMenuOnClickListener() {
								@Override
								public void takePhoto() {
									photoPath = PictureManager
											.getTakePhotoBuilder().start(
													(Activity) mContext, 0);
								}

								@Override
								public void selectPic() {
									// Asks only for the free slots, because photos_url contains
									// the add tile: with one photo the size is 2, so 3 - 1 = 2 can
									// be picked.
									PhotoPicker.builder()
											.setPhotoCount(
													MAX_PHOTO_COUNT
															- (photos_url
																	.size() - 1))
											.setShowCamera(false)
											.setPreviewEnabled(true)
											.start(AddTaskErrorActivity.this,
													233);
								}
							});
						} else {
							// The preview gets the list without the marker. position can be used
							// directly because the marker is always the last entry.
							ArrayList<String> real_photo_list = new ArrayList<String>();
							for (int i = 0; i < photos_url.size(); i++) {
								if (!photos_url.get(i).equals("0000")) {
									real_photo_list.add(photos_url.get(i));
								}
							}
							// Its result comes back under 666 and replaces the grid list, so
							// deletions made in the preview take effect.
							PhotoPreview
									.builder()
									.setPhotos(real_photo_list)
									.setCurrentItem(position)
									.setShowDeleteButton(true)
									.start(AddTaskErrorActivity.this,
											666);
						}
					}
				});

	}
	/**
	 * Shows each entry of the list it was given. It keeps that reference, so onActivityResult
	 * builds a new adapter after changing or replacing the list.
	 */
	private class MyPagerAdapter extends BaseAdapter {
		Context context;
		List<String> list;

		MyPagerAdapter(Context context, List<String> list1) {
			this.context = context;
			this.list = list1;
		}
		@Override
		public int getCount() {

			return list.size();
		}
		@Override
		public Object getItem(int position) {

			// Grid clicks use the position only, so the item and its id are never read.
			return null;
		}
		@Override
		public long getItemId(int position) {

			return 0;
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			ViewHolder holder = null;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(context).inflate(
						R.layout.item_image, parent, false);
				holder.image = (ImageView) convertView
						.findViewById(R.id.imageView);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// The marker shows the add icon as a background; other entries are paths or URLs
			// loaded through ImageLoader.
			if (list.get(position).equals("0000")) {
				holder.image.setBackgroundResource(R.mipmap.icon_add_photo);
			} else {
				ImageLoader.load(context, holder.image, list.get(position));
			}
			return convertView;
		}

		class ViewHolder {
			public ImageView image;
		}
	}

	@OnClick({ R.id.ll_do_task_error_record_btn_close,
			R.id.ll_do_task_error_change, R.id.tv_do_task_error_time,
			R.id.ll_do_task_error_record, R.id.ll_do_task_error_voice,
			R.id.iv_do_task_error_voice_delete })
	public void onViewClicked(View view) {
		switch (view.getId()) {
		//切换异常类型
		case R.id.ll_do_task_error_change:
			PageManager.openChooseTaskErrorActivityForResult(this,
					AGAIN_CHOOSENOTE_CODE);
			break;
		case R.id.tv_do_task_error_time:
			// The picked date is formatted by DateTime2String, and submitError later appends ":00"
			// to this label text.
			PickerViewManager.getInstance(mContext).showDateTimePickerView(
					new TimePickerView.OnTimeSelectListener() {
						@Override
						public void onTimeSelect(Date date, View v) {
							String dateTime = StringUtils
									.DateTime2String(date);
							tvDoTaskErrorTime.setText(dateTime);
						}
					});
			break;
		//删除录音文件
		case R.id.iv_do_task_error_voice_delete:
			DialogManager.getInstance(mContext).showCommonDialog(
					"",
					getResources().getString(
							R.string.delete_audio_notice_content), "取消", "确定",
					new DialogManager.DialogBtnClick() {
						@Override
						public void btn_rightClick() {
							// Clearing the path, URL and length makes the next submit skip the
							// voice upload and send no voice data; the record button comes back
							// into view.
							voice_filePath = "";
							voiceUrl = "";
							voiceTime = 0;
							llDoTaskErrorRecord.setVisibility(View.VISIBLE);
							llDoTaskErrorVoice.setVisibility(View.GONE);
							ivDoTaskErrorVoiceDelete.setVisibility(View.GONE);
						}
						@Override
						public void btn_leftClick() {
						}
					});
			break;
		//弹出录音界面
		case R.id.ll_do_task_error_record:
			// The recording panel toggles only inside the grant callback, and only if the storage
			// check passes; opening it also hides the keyboard.
			PermissionUtils.requestPermission(this, 0, new PermissionUtils.PermissionGrant() {
				@Override
				public void onPermissionGranted(int requestCode) {
					if (PermissionUtils.checkPermission(mContext,"android.permission.READ_EXTERNAL_STORAGE"))
					{
						if(llDoTaskErrorRecordBtnClose.getVisibility()==View.VISIBLE){
							llDoTaskErrorRecordBtnClose.setVisibility(View.GONE);
						}else{
							llDoTaskErrorRecordBtnClose.setVisibility(View.VISIBLE);
							KeyboardUtils.hideKeyboard(mContext);
						}
					} else {
						ToastUtils.showToast(mContext, "没有手机卡权限，语音功能无法使用");
					}
				}
			});
			break;
		//关闭录音界面
		case R.id.ll_do_task_error_record_btn_close:
			llDoTaskErrorRecordBtnClose.setVisibility(View.GONE);
			break;
		//播放音频
		case R.id.ll_do_task_error_voice:
			// Tapping toggles playback. While playing, the player is released and frame 2 is shown
			// as the still image; otherwise the animated background starts and the recorded file
			// plays.
			if (MediaManager.isPalying()) {
				MediaManager.release();
				if (anim != null) {
					anim.stop();
					anim.selectDrawable(2);
				}
				ivDoTaskErrorVoice.setBackgroundResource(R.mipmap.v_anim3_blue);
			} else {
				ivDoTaskErrorVoice
						.setBackgroundResource(R.drawable.play_anim_blue);
				anim = (AnimationDrawable) ivDoTaskErrorVoice.getBackground();
				anim.start();
				MediaManager.playSound(mContext, recorder.getFilePath(),
						new MediaPlayer.OnCompletionListener() {
							@Override
							public void onCompletion(MediaPlayer mp) {
								// When playback ends, the animation stops and the still frame is
								// restored.
								if (mp.isPlaying() == false) {// 播放停止
									anim.stop();
									ivDoTaskErrorVoice
											.setBackgroundResource(R.mipmap.v_anim3_blue);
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
		// Forwards the results to PermissionUtils with an empty callback; the panel toggle happens
		// in the callback given to requestPermission.
		PermissionUtils.requestPermissionsResult(this, requestCode, permissions, grantResults, new PermissionUtils.PermissionGrant() {
			@Override
			public void onPermissionGranted(int requestCode) {}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Cancelled results are ignored for every request code.
		if (resultCode == RESULT_CANCELED) {
			return;
		}

		switch (requestCode) {
		case TAKE_PHOTO:
			// Removes the marker, appends the new photo, and adds the marker back if there is
			// still room: [a, "0000"] becomes [a, p, "0000"], but [a, b, "0000"] becomes [a, b,
			// p].
			if (!TextUtils.isEmpty(photoPath)) {
				if (photos == null) {
					photos = new ArrayList<String>();
				}
				if (photos_url.contains("0000")) {
					photos_url.remove("0000");
				}
				photos_url.add(photoPath);
				if (photos_url.size() < MAX_PHOTO_COUNT) {
					photos_url.add("0000");
				}
				myPagerAdapter = new MyPagerAdapter(this, photos_url);
				gvDoTaskErrorImages.setAdapter(myPagerAdapter);
			}
			break;
		case PhotoPicker.REQUEST_CODE:
			if (data != null) {
				// Picker results are appended in the same way as a taken photo.
				photos = data
						.getStringArrayListExtra("SELECTED_PHOTOS");
				if (photos == null) {
					photos = new ArrayList<String>();
				}
				if (photos_url.contains("0000")) {
					photos_url.remove("0000");
				}
				photos_url.addAll(photos);
				if (photos_url.size() < MAX_PHOTO_COUNT) {
					photos_url.add("0000");
				}
				myPagerAdapter = new MyPagerAdapter(this, photos_url);
				gvDoTaskErrorImages.setAdapter(myPagerAdapter);
			}
			break;
		case 666:
			if (data != null) {
				photos = data
						.getStringArrayListExtra("SELECTED_PHOTOS");
				if (photos == null) {
					photos = new ArrayList<String>();
				}
				if (photos_url.contains("0000")) {
					photos_url.remove("0000");
				}
				// Replaces the list with the preview result, which reflects the photos deleted
				// there.
				photos_url = photos;
				if (photos_url.size() < MAX_PHOTO_COUNT) {
					photos_url.add("0000");
				}
				myPagerAdapter = new MyPagerAdapter(this, photos_url);
				gvDoTaskErrorImages.setAdapter(myPagerAdapter);
			}
			break;
		case AGAIN_CHOOSENOTE_CODE:
			if (data != null) {
				// Literal keys with the same values as ERRORNOTE_NAME_KEY and ERRORNOTE_TYPE_KEY.
				// The type keeps its previous value when the extra is missing.
				String s = data.getStringExtra("ErrorNoteName") == null ? ""
						: data.getStringExtra("ErrorNoteName");
				tvDoTaskErrorName.setText(s);
				errornote_type = data.getIntExtra("ErrorNoteType", errornote_type);
			}
			break;
		}
	}

	TextWatcher textWatcher = new TextWatcher() {
		private CharSequence temp;
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {

		}
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}
		@Override
		public void afterTextChanged(Editable s) {
			// Over 200 characters, the text is cut to 200 and the cursor moves to the end. setText
			// fires the watcher again with length 200, which updates the label; a 210-character
			// paste shows the toast and ends as "200/200".
			temp = s;
			if (temp.length() > MAX_REMARK_COUNT) {
				ToastUtils.showToast(mContext, "字数已达上限");
				etDoTaskErrorRemark.setText(temp.subSequence(0, MAX_REMARK_COUNT));
				etDoTaskErrorRemark.setSelection(etDoTaskErrorRemark.getText().length());
			}
			tvDoTaskErrorRemarkAmount.setText(temp.length() + "/" + MAX_REMARK_COUNT);
		}
	};

	@Override
	protected void onPause() {
		super.onPause();
		// Playback pauses and resumes along with the activity.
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
		MediaManager.release();
		// Removing the listener stops the LocationManager instance from calling into the finished
		// activity.
		LocationManager.getInstance().removeLocationListener(locationListener);
	}
}
