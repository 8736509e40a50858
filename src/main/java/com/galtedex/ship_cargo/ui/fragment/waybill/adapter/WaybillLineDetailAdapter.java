/*
 * Fills the rows of a list of waybill log entries, one entry per row, reusing recycled rows
 * through a holder kept in the row's tag. Each row shows the entry's date and time and a pink or
 * blue marker chosen by log type. Optional parts are hidden when their data is empty: a node name,
 * a signer, a description built from extendParams JSON, a remark, a horizontal thumbnail strip and
 * a voice clip. The thumbnail strip uses the nested ImageAdapter, and a tap on a thumbnail opens a
 * photo preview. The adapter holds one MediaPlayer and one AnimationDrawable for all rows, so
 * starting a clip releases the previous player and stops the previous animation.
 */
package com.galtedex.ship_cargo.ui.fragment.waybill.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.commonlib.util.DateUtils;
import com.galtedex.commonlib.util.ScreenUtils;
import com.galtedex.commonlib.widget.selectheader.SpacesItemDecoration;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.waybill.WaybillLineDetailBean;
import com.galtedex.ship_cargo.ui.adapter.BaseListAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import me.iwf.photopicker.PhotoPreview;

import org.json.JSONException;
import org.json.JSONObject;

public class WaybillLineDetailAdapter extends BaseListAdapter<WaybillLineDetailBean.WaybillLineDetailEntity> {

    /**
     * Spacing of 10dp converted to pixels, held as one instance shared by every row's thumbnail
     * strip.
     */
    private SpacesItemDecoration itemDecoration = new SpacesItemDecoration(ScreenUtils.dp2Px(context, 10), 0);

    /**
     * Animation of whichever voice icon played last, across all rows; playHttpFile stops it before
     * a new clip starts.
     */
    private AnimationDrawable anim;
    private MediaPlayer mPlayer;


    public WaybillLineDetailAdapter(Context context, List<WaybillLineDetailBean.WaybillLineDetailEntity> mList) {
        super(context, mList);
        this.context = context;
        this.mList = mList;
    }

    /**
     * A new row is inflated and its holder stored as the tag only when convertView is null;
     * otherwise the holder bound earlier is reused, so every field below must be set on both
     * branches.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_waybill_line_detail, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Final copy of the holder so the voice click listener can reach this row's icon.
        final ViewHolder voiceHolder = holder;

        final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.viewItemLineDetailDivider.getLayoutParams();
        final WaybillLineDetailBean.WaybillLineDetailEntity waybillLineDetailEntity = getItem(position);


        // createTime is passed to Date as epoch milliseconds; date and time of day go to two
        // separate views.
        holder.tvItemLineDetailDate.setText(DateUtils.date2String(new Date(waybillLineDetailEntity.getCreateTime()), "yyyy-MM-dd"));
        holder.tvItemLineDetailTime.setText(DateUtils.date2String(new Date(waybillLineDetailEntity.getCreateTime()), "HH:mm:ss"));

        // Log type 2 gets the pink marker and pink date background, and every other value gets
        // blue. Both markers are set each time because a recycled row may carry the other colour.
        if (waybillLineDetailEntity.getLogType() == 2) {      //初始化背景
            holder.ivItemLineDetailPink.setVisibility(View.VISIBLE);
            holder.ivItemLineDetailBlue.setVisibility(View.GONE);
            holder.tvItemLineDetailDate.setBackgroundResource(R.drawable.shape_tv_bg_pink);
        } else {
            holder.ivItemLineDetailPink.setVisibility(View.GONE);
            holder.ivItemLineDetailBlue.setVisibility(View.VISIBLE);
            holder.tvItemLineDetailDate.setBackgroundResource(R.drawable.shape_tv_bg_blue);
        }

        if (!TextUtils.isEmpty(waybillLineDetailEntity.getNodeName())) {
            holder.tvItemLineDetailNodeName.setVisibility(View.VISIBLE);
            holder.tvItemLineDetailNodeName.setText(waybillLineDetailEntity.getNodeName());
        } else {
            holder.tvItemLineDetailNodeName.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(waybillLineDetailEntity.getAssignUserName())) {
            holder.tvItemLineDetailReceive.setVisibility(View.VISIBLE);
            // Label prefix followed by the assignee name.
            holder.tvItemLineDetailReceive.setText("签收代表：" + waybillLineDetailEntity.getAssignUserName());
        } else {
            holder.tvItemLineDetailReceive.setVisibility(View.GONE);
        }

        // A JSON parse failure is logged and the text view is hidden, so no stale text from a
        // recycled row is shown.
        if (!TextUtils.isEmpty(waybillLineDetailEntity.getExtendParams())) {
            holder.tvItemLineDetailDesc.setVisibility(View.VISIBLE);
            try {
                // getString returns one "key：value" line per key, each ending in a newline, and
                // trim drops the final newline.
                holder.tvItemLineDetailDesc.setText(getString(waybillLineDetailEntity.getExtendParams()).trim());
            } catch (JSONException e) {
                e.printStackTrace();
                holder.tvItemLineDetailDesc.setVisibility(View.GONE);
            }
        } else {
            holder.tvItemLineDetailDesc.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(waybillLineDetailEntity.getRemark())) {
            holder.tvItemLineDetailRemark.setVisibility(View.VISIBLE);
            holder.tvItemLineDetailRemark.setText(waybillLineDetailEntity.getRemark());
        } else {
            holder.tvItemLineDetailRemark.setVisibility(View.GONE);
        }

        // A null or empty URL list hides the strip.
        if (waybillLineDetailEntity.getImgUrl() != null && waybillLineDetailEntity.getImgUrl().size() > 0) {
            holder.rvItemLineDetailImage.setVisibility(View.VISIBLE);
            // A new adapter and a new horizontal layout manager are built on every bind of the
            // row.
            ImageAdapter imageAdapter = new ImageAdapter(context, waybillLineDetailEntity.getImgUrl());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.rvItemLineDetailImage.setLayoutManager(linearLayoutManager);
            // Because the decoration instance is shared and rows are recycled, it is removed
            // before being added, so a strip never holds it twice and its spacing stays 10dp.
            holder.rvItemLineDetailImage.removeItemDecoration(itemDecoration);
            holder.rvItemLineDetailImage.addItemDecoration(itemDecoration);
            holder.rvItemLineDetailImage.setAdapter(imageAdapter);
            // Each MyViewHolder copies the adapter's listener when onCreateViewHolder creates it,
            // so only holders created after this call get this listener.
            imageAdapter.setOnItemClickListener(new MyItemClickListener() {
                @Override
                public void onItemClick(View view, int pos) {
                    // Previews the entry's whole image list starting at the tapped index, with
                    // deleting turned off; the cast requires context to be an Activity.
                    PhotoPreview.builder()
                            .setPhotos((ArrayList) waybillLineDetailEntity.getImgUrl())
                            .setCurrentItem(pos)
                            .setShowDeleteButton(false)
                            .start((Activity) context, 666);
                }
            });

        } else {
            holder.rvItemLineDetailImage.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(waybillLineDetailEntity.getVoiceUrl())) {
            holder.rlItemLineDetailVoice.setVisibility(View.VISIBLE);
        } else {
            holder.rlItemLineDetailVoice.setVisibility(View.GONE);
        }

        // The listener captures this row's entity and icon, and it is attached even when the voice
        // area is hidden.
        holder.rlItemLineDetailVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Only IOException from setting the data source is caught here; the other
                    // exceptions declared by playHttpFile are unchecked and propagate.
                    playHttpFile(waybillLineDetailEntity.getVoiceUrl(), voiceHolder.ivItemLineDetailVoice);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

        // The vertical divider is stretched from the top of the content block to the horizontal
        // divider view, so it spans the row's content height whatever parts are shown.
        params.addRule(RelativeLayout.ALIGN_TOP, R.id.ll_item_line_detail);
        params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.view_item_line_detail_divider_horizon);
        holder.viewItemLineDetailDivider.setLayoutParams(params);


        return convertView;
    }


    /**
     * ButterKnife.bind fills these fields through the matching ViewBinding class, using the ids in
     * the annotations.
     */
    static class ViewHolder {
        @BindView(R.id.tv_item_line_detail_date)
        TextView tvItemLineDetailDate;
        @BindView(R.id.tv_item_line_detail_time)
        TextView tvItemLineDetailTime;
        @BindView(R.id.view_item_line_detail_divider)
        View viewItemLineDetailDivider;
        @BindView(R.id.iv_item_line_detail_blue)
        ImageView ivItemLineDetailBlue;
        @BindView(R.id.iv_item_line_detail_pink)
        ImageView ivItemLineDetailPink;
        @BindView(R.id.tv_item_line_detail_node_name)
        TextView tvItemLineDetailNodeName;
        @BindView(R.id.tv_item_line_detail_receive)
        TextView tvItemLineDetailReceive;
        @BindView(R.id.tv_item_line_detail_desc)
        TextView tvItemLineDetailDesc;
        @BindView(R.id.tv_item_line_detail_remark)
        TextView tvItemLineDetailRemark;
        @BindView(R.id.rv_item_line_detail_image)
        RecyclerView rvItemLineDetailImage;
        @BindView(R.id.iv_item_line_detail_voice)
        ImageView ivItemLineDetailVoice;
        @BindView(R.id.tv_item_line_detail_voice)
        TextView tvItemLineDetailVoice;
        @BindView(R.id.rl_item_line_detail_voice)
        RelativeLayout rlItemLineDetailVoice;
        @BindView(R.id.rl_item_line_detail)
        RelativeLayout rlItemLineDetail;
        @BindView(R.id.ll_item_line_detail)
        LinearLayout llItemLineDetail;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Inner, non-static adapter for one row's thumbnails, in the order of the URL list.
     */
    public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.MyViewHolder> {

        Context context;
        MyItemClickListener itemClickListener;
        List<String> url_list;

        ImageAdapter(Context context, List<String> url_list) {
            this.context = context;
            this.url_list = url_list;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            MyViewHolder holder = new MyViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.item_img_small, parent, false), itemClickListener);
            return holder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // Loads the URL into the thumbnail, showing a loading image first and an error image
            // if the load fails.
            ImageLoader.load(context, holder.img_small, url_list.get(position), R.mipmap.ic_image_loading, R.mipmap.ic_image_error);
        }

        public void setOnItemClickListener(MyItemClickListener listener) {
            this.itemClickListener = listener;
        }

        @Override
        public int getItemCount() {
            return url_list.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView img_small;

            private MyItemClickListener mListener;

            public MyViewHolder(View view, MyItemClickListener listener) {
                super(view);

                mListener = listener;

                img_small = (ImageView) view.findViewById(R.id.img_small);

                // Reports the holder's current adapter position to the listener that was captured
                // when the holder was created.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.onItemClick(v, getAdapterPosition());
                    }
                });

            }
        }
    }

    public interface MyItemClickListener {

        public void onItemClick(View view, int postion);
    }

    /**
     * Releases any earlier player and stops the last animation, then sets up a new player for the
     * URL and prepares it asynchronously. Playback and the icon animation start in onPrepared;
     * onCompletion stops the animation, sets the static icon and releases the player.
     */
    private void playHttpFile(String httpUrl, final ImageView view) throws IllegalArgumentException,
            SecurityException, IllegalStateException, IOException {

        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        // This may stop an animation on another row's icon; the background of that icon is left as
        // it is.
        if (anim != null) {
            anim.stop();
        }
        mPlayer = new MediaPlayer();
        mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // If setDataSource throws, the finally block releases the half-built player and clears the
        // field before the exception propagates, so no player is left in mPlayer.
        boolean sourceSet = false;
        try {
            mPlayer.setDataSource(httpUrl);
            sourceSet = true;
        } finally {
            if (!sourceSet) {
                mPlayer.release();
                mPlayer = null;
            }
        }
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                // A callback from a player that is no longer the current one only releases that
                // player and leaves the shared state alone.
                if (mp != mPlayer) {
                    mp.release();
                    return;
                }
                if (anim != null) {
                    anim.stop();
                    // The icon is set back to its static image only when an animation exists.
                    view.setBackgroundResource(R.mipmap.v_anim3);
                }
                try {
                    if (mPlayer != null) {
                        mPlayer.stop();
                        mPlayer.release();
                        mPlayer = null;
                    }
                } catch (IllegalStateException e) {
                }
            }
        });
        // Preparation runs in the background; nothing plays until onPrepared runs.
        mPlayer.prepareAsync();
        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {
                // The cast requires play_anim to be an animation drawable; the icon keeps it as
                // its background until completion replaces it.
                view.setBackgroundResource(R.drawable.play_anim);
                anim = (AnimationDrawable) view.getBackground();

                // The null check covers a player cleared between the call to prepare and this
                // callback.
                if (mPlayer != null)
                    mPlayer.start();
                anim.start();
            }
        });
    }


    /**
     * Parses str as a JSON object, collects its keys, then appends one "key：value\n" line per key
     * in the object's iteration order. For example, {"a":"1","b":"2"} gives "a：1\nb：2\n". An
     * object with no keys gives "", and text that is not a JSON object throws JSONException, which
     * getView catches.
     */
    private String getString(String str) throws JSONException {
        StringBuffer stringBuffer = new StringBuffer();
        String s = "";
        List<String> list_key = new ArrayList<String>();
        JSONObject jsonObject = new JSONObject(str);
        Iterator iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            String key = iterator.next().toString();
            list_key.add(key);
        }
        if (list_key.size() > 0) {
            for (String list_ : list_key) {
                stringBuffer.append(list_);
                stringBuffer.append("：");
                stringBuffer.append(jsonObject.getString(list_));
                stringBuffer.append("\n");
            }
            s = stringBuffer.toString();
        }
        return s;
    }


}
