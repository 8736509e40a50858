/*
 * Renders task log entries as a timeline, one row per TaskLogInfo: date and time, node name,
 * signer, error state, extra key-value lines, remark, an image grid and an optional voice clip.
 * getView reuses rows through a ViewHolder stored in the row's tag and refills every field from
 * the item at that position. The from mode chosen at construction decides whether a location link
 * is offered. An error row can open a confirm dialog that leads to requestCancelError, whose
 * success asks the owner through onCallback.doRefresh to reload. Voice files are fetched into the
 * cache folder when a row is shown and played through MediaManager, with one shared
 * AnimationDrawable field driving the play animation.
 */
package com.galtedex.ship_cargo.ui.activity.task.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.config.CommonConstants;
import com.galtedex.ship_cargo.entity.BaseEntity;
import com.galtedex.ship_cargo.entity.task.TaskLogListEntity;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.OkBaseHttpImpl;
import com.galtedex.ship_cargo.model.net.ReqProgressCallBack;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.adapter.BaseListAdapter;
import com.galtedex.ship_cargo.ui.widget.voiceAbout.MediaManager;
import com.galtedex.ship_cargo.util.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TaskNoteAdapter extends BaseListAdapter<TaskLogListEntity.TaskLogInfo> {
    /**
     * FROM_WAYBILL and FROM_TASK are the accepted values of from. Any other value skips the mode
     * switch, so date, name, signer and error views keep whatever a recycled row last showed.
     */
    public static final int FROM_WAYBILL = 0;
    private List<TaskLogListEntity.TaskLogInfo> datas;


    public static final int FROM_TASK = 1;

    private int from;

    /**
     * Invoked only after a cancel request succeeds, and without a null check, so it must be set
     * whenever a cancel can succeed.
     */
    private onCallback onCallback;

    /**
     * Shared by all rows: it holds the drawable of the most recently started play animation, and
     * playVoice stops it on the next tap while audio is playing.
     */
    AnimationDrawable anim;

    public TaskNoteAdapter(Context context, List<TaskLogListEntity.TaskLogInfo> datas, TaskNoteAdapter.onCallback onCallback, int from) {
        super(context, datas);
        this.datas = datas;
        this.from = from;
        this.onCallback = onCallback;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * Binds one row. Every branch sets visibility explicitly because a reused row may still show
     * views from an earlier item.
     */
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;

        // A new row is inflated and its holder kept in the tag. A reused row gets its holder back
        // from that tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_item_waybill_node, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final TaskLogListEntity.TaskLogInfo taskLogInfo = getItem(position);

        final String signFor = StringUtils.getInfostr(taskLogInfo.getAssignUserName());
        StringUtils.getInfostr(taskLogInfo.getAssignRoleName());
        String createTime = StringUtils.getInfostr(taskLogInfo.getUpdateTime());
        String info_nodeName = StringUtils.getInfostr(taskLogInfo.getNodeName());

        // Log type 2 marks an error entry, which swaps the dot icon and shows either the canceled
        // label or the cancel button.
        boolean flag_ISERROR;
        if (taskLogInfo.getLogType() == 2) {
            flag_ISERROR = true;
        } else {
            flag_ISERROR = false;
        }

        switch (from) {
            case FROM_WAYBILL:
                holder.tvItemWaybillNodeLocation.setVisibility(View.VISIBLE);
                final double lat = taskLogInfo.getLat();
                final double lng = taskLogInfo.getLon();
                // Exactly 0.0 for both coordinates means no position, so the link is hidden. For
                // example, lat 0.0 with lng 0.0 hides it, while lat 31.2 with lng 0.0 shows it.
                if (lat == 0.0 && lng == 0.0) {
                    holder.tvItemWaybillNodeLocation.setVisibility(View.GONE);
                } else {
                    holder.tvItemWaybillNodeLocation.setVisibility(View.VISIBLE);
                    // A new listener is set on every bind so that it captures this item's lat and
                    // lng rather than those of the row's earlier item.
                    holder.tvItemWaybillNodeLocation.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PageManager.openLocationActivity(context, lat, lng);
                        }
                    });
                }
                holder.tvItemWaybillNodeSigner.setText("签收代表：" + signFor);
                // The time is shown only if it contains a space and is longer than five
                // characters. It is split on spaces, the first part goes to the date view and the
                // second to the time view, and any further parts are dropped. For example, "AAAA
                // BBBB" gives "AAAA" and "BBBB".
                if (!createTime.contains(" ") || createTime.length() <= 5) {
                    holder.tvItemWaybillNodeDate.setText("");
                    holder.tvItemWaybillNodeTime.setText("");
                } else {
                    String[] time_s = createTime.split(" ");
                    holder.tvItemWaybillNodeDate.setText(time_s[0]);
                    holder.tvItemWaybillNodeTime.setText(time_s[1]);
                }

                if (info_nodeName.equals("")) {
                    holder.tvItemWaybillNodeName.setVisibility(View.GONE);
                } else {
                    holder.tvItemWaybillNodeName.setVisibility(View.VISIBLE);
                    holder.tvItemWaybillNodeName.setText(info_nodeName);
                }

                if (flag_ISERROR) {
                    // An exceptStatus of 1 means the error is already canceled, so the canceled
                    // label replaces the cancel button.
                    if (taskLogInfo.getExceptStatus() == 1) {
                        holder.tvItemWaybillNodeCanceled.setVisibility(View.VISIBLE);
                        holder.tvItemWaybillNodeCancelError.setVisibility(View.GONE);
                    } else {
                        holder.tvItemWaybillNodeCanceled.setVisibility(View.GONE);
                        holder.tvItemWaybillNodeCancelError.setVisibility(View.VISIBLE);
                    }
                    holder.ivItemWaybillNodeDot.setImageResource(R.mipmap.icon_noto_item_error);
                } else {
                    holder.tvItemWaybillNodeCanceled.setVisibility(View.GONE);
                    holder.tvItemWaybillNodeCancelError.setVisibility(View.GONE);
                    holder.ivItemWaybillNodeDot.setImageResource(R.mipmap.icon_noto_item_common);
                }

                // The listener is set whether or not the button is visible. It can only fire while
                // the button is shown, which happens for an error entry not yet canceled.
                holder.tvItemWaybillNodeCancelError.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new AlertDialog.Builder(context)
                                .setTitle("取消异常")
                                .setMessage("确定要取消这个异常吗？")
                                .setNegativeButton("取消", null)
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                // The log id is captured when the row is bound, so
                                                // the dialog cancels the entry shown at that time.
                                                requestCancelError(taskLogInfo.getLogId());
                                            }
                                        }

                                )
                                .show();
                    }
                });


                break;
            // Task mode matches the waybill path except that the location link is always hidden
            // and gets no new listener.
            case FROM_TASK:

                holder.tvItemWaybillNodeLocation.setVisibility(View.GONE);
                holder.tvItemWaybillNodeSigner.setText("签收代表：" + signFor);
                if (!createTime.contains(" ") || createTime.length() <= 5) {
                    holder.tvItemWaybillNodeDate.setText("");
                    holder.tvItemWaybillNodeTime.setText("");
                } else {
                    String[] time_s = createTime.split(" ");
                    holder.tvItemWaybillNodeDate.setText(time_s[0]);
                    holder.tvItemWaybillNodeTime.setText(time_s[1]);
                }

                if (info_nodeName.equals("")) {
                    holder.tvItemWaybillNodeName.setVisibility(View.GONE);
                } else {
                    holder.tvItemWaybillNodeName.setVisibility(View.VISIBLE);
                    holder.tvItemWaybillNodeName.setText(info_nodeName);
                }

                if (flag_ISERROR) {
                    if (taskLogInfo.getExceptStatus() == 1) {
                        holder.tvItemWaybillNodeCanceled.setVisibility(View.VISIBLE);
                        holder.tvItemWaybillNodeCancelError.setVisibility(View.GONE);
                    } else {
                        holder.tvItemWaybillNodeCanceled.setVisibility(View.GONE);
                        holder.tvItemWaybillNodeCancelError.setVisibility(View.VISIBLE);
                    }
                    holder.ivItemWaybillNodeDot.setImageResource(R.mipmap.icon_noto_item_error);
                } else {
                    holder.tvItemWaybillNodeCanceled.setVisibility(View.GONE);
                    holder.tvItemWaybillNodeCancelError.setVisibility(View.GONE);
                    holder.ivItemWaybillNodeDot.setImageResource(R.mipmap.icon_noto_item_common);
                }

                holder.tvItemWaybillNodeCancelError.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new AlertDialog.Builder(context)
                                .setTitle("取消异常")
                                .setMessage("确定要取消这个异常吗？")
                                .setNegativeButton("取消", null)
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                requestCancelError(taskLogInfo.getLogId());
                                            }
                                        }

                                )
                                .show();
                    }
                });
                break;

            default:
                break;
        }

        // extendParams is read as a JSON object. Each name becomes a "key：value" line, and lines
        // are joined by newlines with none after the last. For example, {"a":"1","b":"2"} gives
        // "a：1" and "b：2" on two lines. An object with no names, or text that does not parse,
        // hides the view.
        final String infostr1 = StringUtils.getInfostr(taskLogInfo.getExtendParams());

        if (infostr1.equals("")) {
            holder.tvItemWaybillNodeExtends.setVisibility(View.GONE);
        } else {
            holder.tvItemWaybillNodeExtends.setVisibility(View.VISIBLE);
            String result_str = "";
            try {
                JSONObject jsonObject = new JSONObject(infostr1);
                JSONArray array = jsonObject.names();
                if (array == null || array.length() <= 0) {
                    holder.tvItemWaybillNodeExtends.setVisibility(View.GONE);
                } else {
                    for (int i = 0; i < array.length(); i++) {
                        String key = array.getString(i);
                        String value = jsonObject.optString(key);
                        String result = key + "：" + value;
                        if (i < array.length()) {
                            if ((i + 1) == array.length()) {
                                result_str = result_str + result;
                            } else {
                                result_str = result_str + result + "\n";
                            }
                        }
                    }
                    holder.tvItemWaybillNodeExtends.setText(result_str);
                }
            } catch (JSONException e) {
                holder.tvItemWaybillNodeExtends.setVisibility(View.GONE);
                e.printStackTrace();
            }
        }

        final String eventInfo_str = StringUtils.getInfostr(taskLogInfo.getRemark());
        if (eventInfo_str.equals("")) {
            holder.tvItemWaybillNodeRemark.setVisibility(View.GONE);
        } else {
            holder.tvItemWaybillNodeRemark.setVisibility(View.VISIBLE);
            holder.tvItemWaybillNodeRemark.setText(eventInfo_str);
        }
        // The connector line is hidden on the last row so the timeline stops at the final node.
        if ((position + 1) == getCount()) {
            holder.viewItemWaybillNodeLine.setVisibility(View.GONE);
        } else {
            holder.viewItemWaybillNodeLine.setVisibility(View.VISIBLE);
        }
        //语音
        final String voiceUrl = StringUtils.getInfostr(taskLogInfo.getVoiceUrl());
        if (voiceUrl.equals("")) {
            holder.myVoice.setVisibility(View.GONE);
        } else {
            holder.myVoice.setVisibility(View.VISIBLE);
            // The cache file name is the part of the URL after its last slash. A cached file sets
            // hasDownload to 1. Otherwise a download starts, and it starts again on every bind
            // until the file exists. A URL with no slash is neither checked nor downloaded.
            if (voiceUrl.contains("/")) {
                String fileName = voiceUrl.substring(voiceUrl.lastIndexOf("/") + 1);
                if (new File(CommonConstants.VOICE_CACHE_FOLER + fileName).exists()) {
                    taskLogInfo.setHasDownload(1);
                } else {
                    downLoadVoiceFile(voiceUrl);
                }
            }
        }

        // A value of 1 shows the downloaded badge and 0 clears the background. Any other value
        // leaves the badge as the recycled row had it.
        int hasDownload = taskLogInfo.getHasDownload();
        if (hasDownload == 1) {
            holder.voiceDownloadState.setBackgroundResource(R.mipmap.voice_state_hasdown);
        } else if (hasDownload == 0) {
            holder.voiceDownloadState.setBackgroundResource(0);
        }

        // A four-column layout manager and a new image adapter are created on each bind, replacing
        // whatever the reused grid held.
        RecyclerView recyclerView = holder.gridView;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        recyclerView.setLayoutManager(gridLayoutManager);

        // Null lists become empty ones because TaskNoteImgAdapter calls size() on both.
        ArrayList<String> imgUrl = taskLogInfo.getImgUrl();
        if (imgUrl == null) {
            imgUrl = new ArrayList<String>();
        }
        List<String> imgThumUrl = taskLogInfo.getImgThumUrl();
        if (imgThumUrl == null) {
            imgThumUrl = new ArrayList<String>();
        }
        recyclerView.setAdapter(new TaskNoteImgAdapter(context, R.layout.item_img_small, imgUrl, imgThumUrl));

        final View voice_view = holder.voice;
        holder.voiceTime.setText(StringUtils.getInfostr(taskLogInfo.getVoiceTime()) + "s");
        holder.myVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On each tap the cache is checked again: a cached file is played from disk,
                // otherwise the remote URL is passed. Whether audio is already playing decides
                // between stopping and starting.
                if (voiceUrl.contains("/")) {
                    String fileName = voiceUrl.substring(voiceUrl.lastIndexOf("/") + 1);
                    File file = new File(CommonConstants.VOICE_CACHE_FOLER + fileName);
                    if (file.exists()) {
                        playVoice(voice_view, file.getPath(), MediaManager.isPalying());
                    } else {
                        playVoice(voice_view, voiceUrl, MediaManager.isPalying());
                    }
                }
            }
        });
        return view;
    }

    /**
     * Toggles playback. If anything is playing, including a clip started from another row, a tap
     * releases MediaManager, stops the shared animation at frame 2 and shows the static icon on
     * the tapped row, without starting the tapped clip. Otherwise it starts this row's animation
     * and plays the sound.
     */
    private void playVoice(View voice_view, String voiceUrl, boolean isPlaying) {
        if (isPlaying) {
            MediaManager.release();
            if (anim != null) {
                anim.stop();
                anim.selectDrawable(2);
            }
            voice_view.setBackgroundResource(R.mipmap.v_anim3);
        } else {
            voice_view.setBackgroundResource(R.drawable.play_anim);
            // The cast relies on play_anim being an animation drawable. The field is overwritten,
            // so only the newest animation can be stopped later.
            anim = (AnimationDrawable) voice_view.getBackground();
            anim.start();
            MediaManager.playSound(context, voiceUrl, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // On completion the shared anim is stopped, which may be a newer row's
                    // animation if another clip was started in the meantime.
                    if (!mediaPlayer.isPlaying()) {
                        anim.stop();
                        voice_view.setBackgroundResource(R.mipmap.v_anim3);
                    }
                }
            });
        }
    }

    /**
     * Saves the file under the text after the last slash in VOICE_CACHE_FOLER, or under an empty
     * name if there is no slash. Progress and failure are ignored, and success only logs, so
     * hasDownload updates only when a later bind finds the file.
     */
    private void downLoadVoiceFile(final String fileUrl) {
        String fileName = "";
        if (fileUrl.contains("/")) {
            fileName = fileUrl.substring(fileUrl.lastIndexOf("/") + 1);
        }
        OkBaseHttpImpl.getInstance().downLoad(fileUrl, fileName, CommonConstants.VOICE_CACHE_FOLER, new ReqProgressCallBack() {
            @Override
            public void onProgress(long total, long current) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e("sssssssss", "下载成功");
            }

            @Override
            public void onFailure(Call call, IOException ex) {

            }
        });
    }


    /**
     * Its fields are filled by ButterKnife.bind through TaskNoteAdapter$ViewHolder_ViewBinding.
     * The Unbinder it returns is not kept, so the bindings stay for the row's lifetime.
     */
    static class ViewHolder {
        @BindView(R.id.tv_item_waybill_node_date)
        TextView tvItemWaybillNodeDate;
        @BindView(R.id.tv_item_waybill_node_time)
        TextView tvItemWaybillNodeTime;
        @BindView(R.id.tv_item_waybill_node_location)
        TextView tvItemWaybillNodeLocation;
        @BindView(R.id.iv_item_waybill_node_dot)
        ImageView ivItemWaybillNodeDot;
        @BindView(R.id.view_item_waybill_node_line)
        View viewItemWaybillNodeLine;
        @BindView(R.id.tv_item_waybill_node_name)
        TextView tvItemWaybillNodeName;
        @BindView(R.id.tv_item_waybill_node_cancel_error)
        TextView tvItemWaybillNodeCancelError;
        @BindView(R.id.tv_item_waybill_node_canceled)
        TextView tvItemWaybillNodeCanceled;
        @BindView(R.id.tv_item_waybill_node_signer)
        TextView tvItemWaybillNodeSigner;
        @BindView(R.id.tv_item_waybill_node_extends)
        TextView tvItemWaybillNodeExtends;
        @BindView(R.id.tv_item_waybill_node_remark)
        TextView tvItemWaybillNodeRemark;

        @BindView(R.id.gridView)
        RecyclerView gridView;

        @BindView(R.id.voice)
        ImageView voice;
        @BindView(R.id.voice_time)
        TextView voiceTime;
        @BindView(R.id.voice_download_state)
        ImageView voiceDownloadState;
        @BindView(R.id.my_voice)
        RelativeLayout myVoice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Implemented by the list's owner to reload entries after an error is canceled.
     */
    public interface onCallback {
        void doRefresh();
    }


    //取消异常
    private void requestCancelError(long logId) {
        // Asks the server to close the error log. Failure only shows a toast. Success shows a
        // toast and triggers the owner's refresh, which is what updates the row's label.
        RequestManager.closeNoteError(logId, new HttpRequestCallBack() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                ToastUtils.showToast(context, "取消失败");
            }

            @Override
            public void onSuccess(BaseEntity baseEntity) {
                ToastUtils.showToast(context, "取消成功");
                onCallback.doRefresh();
            }
        });

    }

}
