/*
 * Screen for posting a forum topic with text and up to three photos. A grid shows the chosen
 * photos plus, while fewer than three are held, a trailing "0000" cell that opens the photo
 * picker; any other cell opens a preview that can delete photos. Pressing submit uploads each
 * photo separately and tracks them in map_url_flag, and every successful upload posts a message to
 * handler, which submits the topic once no upload is still pending, or at once when there are no
 * photos. myTextW caps the text length, counting characters from space to 'z' as half a character.
 */
package com.galtedex.ship_cargo.ui.activity.bbs;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.commonlib.util.ImageUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.BaseEntity;
import com.galtedex.ship_cargo.entity.common.ImageEntity;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.fragment.bbs.BbsFragment;
import com.galtedex.ship_cargo.ui.widget.NoScrollGridView;
import com.galtedex.ship_cargo.ui.widget.TitleBar;
import com.galtedex.ship_cargo.util.InputFilterNoEmoji;
import com.galtedex.ship_cargo.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

public class PublishTopicActivity extends BaseActivity {
    @BindView(R.id.mytitlebar)
    TitleBar myTopbar;
    @BindView(R.id.tv_beizhu)
    EditText tvBeizhu;
    @BindView(R.id.tv_beizhu_zishu)
    TextView tv_beizhu_zishu;
    @BindView(R.id.rr_ed)
    RelativeLayout rrEd;
    @BindView(R.id.recy_view)
    NoScrollGridView recy_view;


    MyPagerAdapter myPagerAdapter;
    /**
     * Message code posted after each successful upload, or once when there are no photos;
     * handleMessage uses it to decide whether to submit.
     */
    private static final int HANDER_CODE = 665;
    private static final int MAX_PHOTO_COUNT = 3;//最大照片数
    /**
     * Most recent list returned by the picker or the preview.
     */
    ArrayList<String> photos = new ArrayList<>();
    /**
     * Keeps the "0000" marker as its last element whenever fewer than MAX_PHOTO_COUNT real photos
     * are held, so real photos sit at positions 0 to n-1.
     */
    ArrayList<String> photos_url = new ArrayList<>();//所有的图片
    /**
     * Per-attempt upload status keyed "url" plus index: an empty value means pending or failed, a
     * URL means done. A new map is made on each submit, and callbacks compare against it to drop
     * results from an earlier attempt.
     */
    Map<String, String> map_url_flag;
    /**
     * Thumbnail and full URLs are appended together in upload completion order, so entries at the
     * same index belong to the same photo; both lists are sent with the topic.
     */
    List<String> imgThumUrl = new ArrayList<>();
    List<String> imgUrl = new ArrayList<>();
    /**
     * Set once the current attempt has submitted, so later queued messages don't submit again.
     */
    boolean submitted;

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_topic;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        myTopbar.setTitle("发布话题");
        myTopbar.setActionText("提交");
        myTopbar.setActionTextVisibility(true);
        myTopbar.setBackVisibility(true);
        myTopbar.setFinishActivity(this);
        myTopbar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upLoadPhoto_voice();
            }
        });
        // The limit is 2 * 200 + 1 = 401 units, where myTextW counts characters from space to 'z'
        // as one unit and all others as two, allowing 200 two-unit characters.
        tvBeizhu.addTextChangedListener(new myTextW(tvBeizhu, 2 * 200 + 1, tv_beizhu_zishu));
        tvBeizhu.setFilters(new InputFilter[]{new InputFilterNoEmoji(mContext)});
        tv_beizhu_zishu.setText("0/200");
        // Start with only the add marker so the grid shows a single add cell.
        photos_url.add("0000");
        myPagerAdapter = new MyPagerAdapter(this, photos_url);
        recy_view.setAdapter(myPagerAdapter);

        recy_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The marker cell opens the picker for the remaining slots: with two real photos
                // plus the marker the size is 3, so 3 - (3 - 1) = 1 more photo may be picked.
                if (photos_url.get(position).equals("0000")) {
                    PhotoPicker.builder()
                            .setPhotoCount(MAX_PHOTO_COUNT - (photos_url.size() - 1))
                            .setShowCamera(false)
                            .setPreviewEnabled(true)
                            .start(PublishTopicActivity.this, PhotoPicker.REQUEST_CODE);
                } else {
                    // The preview gets only real photos; because the marker is always last,
                    // position still points at the same photo in this list.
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
                            .start(PublishTopicActivity.this, PhotoPreview.REQUEST_CODE);
                }

            }
        });
    }

    private void submitTopic() {
        final String content = tvBeizhu.getText().toString().trim();
        // Sends the trimmed text and the uploaded URL lists; success closes the screen with
        // RESULT_OK, while failure leaves it open for another submit.
        RequestManager.addBbsInfo(content, imgThumUrl, imgUrl, new HttpRequestCallBack() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                dismissProgressDialog();
                showResult();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Only closes the dialog and shows the toast while the context is still there.
                if (mContext != null) {
                    dismissProgressDialog();
                    ToastUtils.showToast(mContext, "提交失败，请重试！");
                }
            }
        });
    }


    private void showResult() {
        ToastUtils.showToast(mContext, "提交成功");
        Intent intent = new Intent(PublishTopicActivity.this, BbsFragment.class);
        // RESULT_OK tells the activity that started this screen for a result that a topic was
        // posted.
        setResult(RESULT_OK, intent);
        finish();
    }

    private void upLoadPhoto_voice() {
        final String content = tvBeizhu.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(mContext, "内容信息不能为空");
        } else {

            // The dialog stays up until submitTopic answers or an upload fails; both paths dismiss
            // it.
            showProgressDialog();

            // Fresh map, flag and lists for each attempt: a retry starts clean, and callbacks
            // still running from an earlier attempt see a different map and are ignored.
            map_url_flag = new HashMap<>();
            submitted = false;
            imgThumUrl = new ArrayList<>();
            imgUrl = new ArrayList<>();
            ArrayList<String> real_photo_list = new ArrayList<>();
            int i;
            for (i = 0; i < photos_url.size(); i++) {
                if (!photos_url.get(i).equals("0000")) {
                    real_photo_list.add(photos_url.get(i));
                }
            }
            // With no photos the map stays empty, so containsValue("") is false and the handler
            // submits straight away.
            if (real_photo_list.size() == 0) {
                handler.sendEmptyMessage(HANDER_CODE);
            } else {
                for (i = 0; i < real_photo_list.size(); i++) {
                    String url = real_photo_list.get(i);
                    // Index i becomes the map key, so each photo keeps its own slot whatever order
                    // the responses arrive in.
                    uploadPhoto(url, i);
                }
            }
        }
    }

    private void uploadPhoto(String img_url, final int index) {
        // The compressed copy, not the picked file, is what gets uploaded.
        String compressImage_url = ImageUtils.compressImage(mContext, img_url);
        File file = new File(compressImage_url);
        // The slot is marked pending before the request is sent.
        map_url_flag.put("url" + index, "");
        // Holds the map of this attempt so the callbacks can tell whether a newer submit has
        // replaced it.
        final Map<String, String> flags = map_url_flag;
        RequestManager.uploadImage(file, new HttpRequestCallBack<ImageEntity>() {
            @Override
            public void onSuccess(ImageEntity imageEntity) {
                if (flags != map_url_flag) {
                    return;
                }
                String url1 = StringUtils.getInfostr(imageEntity.getUrl());
                // An empty URL counts as failure: the dialog closes and the slot stays pending, so
                // this attempt never submits and the user must press submit again.
                if (url1.equals("")) {
                    dismissProgressDialog();
                    ToastUtils.showToast(mContext, "图片上传失败，请重试！");
                } else {
                    String urll_thum = StringUtils.getInfostr(imageEntity.getThumbUrl());
                    map_url_flag.put("url" + index, url1);
                    imgThumUrl.add(urll_thum);
                    imgUrl.add(url1);
                    // Every success posts a message, but only the first one that finds no pending
                    // key submits.
                    handler.sendEmptyMessage(HANDER_CODE);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (flags != map_url_flag) {
                    return;
                }
                dismissProgressDialog();
                // Keeps the slot pending, which blocks submission for this attempt; pressing
                // submit again starts a new one.
                map_url_flag.put("url" + index, "");
            }
        });
    }

    /**
     * Built as a field while the activity is constructed on the UI thread, so messages are handled
     * there one at a time, after the posting callback has returned.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HANDER_CODE:
                    // True while any photo slot still has no URL; submission waits for the message
                    // from the last successful upload.
                    boolean b = map_url_flag.containsValue("");
                    if (!b && !submitted) {
                        submitted = true;
                        submitTopic();
                    } else {
                        return;
                    }
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the picker and the preview return KEY_SELECTED_PHOTOS: a picker result holds the
        // new picks to append, a preview result holds what is left after deletions and replaces
        // photos_url.
        if (resultCode == RESULT_OK &&
                (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)
                ) {
            if (data != null) {
                photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                if (photos == null) {
                    photos = new ArrayList<>();
                }
                // The marker is removed before merging so it can be re-added at the end.
                if (photos_url.contains("0000")) {
                    photos_url.remove("0000");
                }
                if (requestCode == PhotoPicker.REQUEST_CODE) {
                    photos_url.addAll(photos);
                }
                if (requestCode == PhotoPreview.REQUEST_CODE) {
                    photos_url = photos;
                }
                // The marker is re-added only while there is room, so three real photos leave no
                // add cell.
                if (photos_url.size() < MAX_PHOTO_COUNT) {
                    photos_url.add("0000");
                }
                // A new adapter is needed because the preview branch swaps photos_url for a
                // different list object, which the old adapter does not hold.
                myPagerAdapter = new MyPagerAdapter(this, photos_url);
                recy_view.setAdapter(myPagerAdapter);
            }
        }
    }

    /**
     * Grid adapter over photos_url; the marker entry shows the add icon and every other entry
     * loads the image at its path.
     */
    private class MyPagerAdapter extends BaseAdapter {
        Context context;
        List<String> list;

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
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A cell is inflated only when none is recycled, and its ImageView is cached in a
            // ViewHolder stored as the tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_image, parent, false);

                holder.image = (ImageView) convertView.findViewById(R.id.imageView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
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

    //EditText 字数限制
    public class myTextW implements TextWatcher {
        EditText my_ed_text;
        int neir_lenght;
        TextView textView_num;

        public myTextW(EditText editText, int neir_lenght, TextView tv_beizhu_zishu) {
            my_ed_text = editText;
            this.neir_lenght = neir_lenght;
            textView_num = tv_beizhu_zishu;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Counts units over the trimmed text: characters from space to 'z' cost one and all
            // others two. The first character that would push the count past neir_lenght is cut
            // off along with everything after it, and the cursor moves to the end; setText
            // re-enters this method, but the shortened text is within the limit.
            String str = editable.toString().trim();
            int mTextMaxlenght = 0;
            int len = str.length();
            for (int i = 0; i < len; i++) {
                char charAt = str.charAt(i);
                if (charAt >= ' ' && charAt <= 'z') {
                    mTextMaxlenght++;
                    if (mTextMaxlenght > neir_lenght) {
                        String newStr = str.substring(0, i);
                        my_ed_text.setText(newStr);
                        my_ed_text.setSelection(my_ed_text.getText().length());
                        mTextMaxlenght--;
                        break;
                    }

                } else {
                    mTextMaxlenght += 2;
                    if (mTextMaxlenght > neir_lenght) {
                        String newStr = str.substring(0, i);
                        my_ed_text.setText(newStr);
                        my_ed_text.setSelection(my_ed_text.getText().length());
                        mTextMaxlenght -= 2;
                        break;
                    }
                }
            }
            // Shows the unit count halved against the halved limit; e.g. 201 Chinese characters
            // reach 402 > 401 at the last one, are cut back to 200, and the label reads 400/2 "/"
            // 401/2, that is "200/200".
            textView_num.setText(mTextMaxlenght / 2 + "/" + neir_lenght / 2);
        }
    }
}
