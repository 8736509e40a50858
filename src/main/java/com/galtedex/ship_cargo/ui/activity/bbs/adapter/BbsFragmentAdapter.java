/*
 * Feeds a list of BbsListEntity.BbsInfo posts into a ListView-style adapter, one item_bbs row per
 * post. getView reuses the ViewHolder stored as a row's tag and fills in the author photo, name,
 * time and text. It then attaches two nested RecyclerViews: a three-column Photo_Adapter grid
 * built from the post's original and thumbnail URL lists, and a vertical Comment_adapter list. The
 * list_comment and comment_adapter fields are overwritten on every getView call, so they only hold
 * what the most recently bound row used.
 */
package com.galtedex.ship_cargo.ui.activity.bbs.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.bbs.BbsListEntity;
import com.galtedex.ship_cargo.ui.adapter.BaseListAdapter;
import com.galtedex.ship_cargo.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 论坛fragment的列表适配器
 */

public class BbsFragmentAdapter extends BaseListAdapter<BbsListEntity.BbsInfo> {
    Context context;
    /**
     * The same list reference that is passed to super.
     */
    List<BbsListEntity.BbsInfo> datas;
    List<String> list_comment;
    Comment_adapter comment_adapter;

    public BbsFragmentAdapter(Context context, List<BbsListEntity.BbsInfo> datas) {
        super(context, datas);
        this.context = context;
        this.datas = datas;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row exists, so a new one is inflated and its holder
        // stored as the tag; otherwise the holder is read back and the id lookups are skipped.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bbs, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        BbsListEntity.BbsInfo bbsInfo = getItem(position);
        //用户头像
        ImageLoader.load(context, holder.bbsHeadPhoto, StringUtils.getInfostr(bbsInfo.getHeadUrl()));
        //用户姓名
        holder.bbsUserName.setText(StringUtils.getInfostr(bbsInfo.getUserName()));
        //发布时间
        holder.bbsUserTime.setText(StringUtils.getInfostr(bbsInfo.getCraeteTime()));
        //发布内容
        holder.bbsContent.setText(StringUtils.getInfostr(bbsInfo.getContent()));
        //发布图片
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        // Three spans, matching Photo_Adapter, which sizes each cell to a third of the window
        // width.
        holder.gridView.setLayoutManager(gridLayoutManager);
        //缩略图
        ArrayList<String> thum_list = bbsInfo.getImgThumUrls();
        // Null lists are replaced with empty ones so Photo_Adapter can call size() on both; the
        // grid shows one cell per original URL, and thumbnails are matched to them by index.
        if (thum_list == null) {
            thum_list = new ArrayList<>();
        }
        //原图
        ArrayList<String> original_list = bbsInfo.getImgUrls();
        if (original_list == null) {
            original_list = new ArrayList<>();
        }
        holder.gridView.setAdapter(new Photo_Adapter(context, R.layout.item_img_big, original_list, thum_list));
        //评论
        final RecyclerView bbs_comment = holder.bbsComment;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setAutoMeasureEnabled(true);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        bbs_comment.setLayoutManager(linearLayoutManager);

        // The comment list holds seven fixed strings, and only the first three reach the adapter
        // through subList(0, 3). That sublist is a view of list_comment and would throw if fewer
        // than three entries were present.
        list_comment = new ArrayList<>();
        list_comment.add("你的影子无所不在；人的心事像一颗尘埃；落在过去");
        list_comment.add("愿往事随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风");
        list_comment.add("你的影子无所不在；人的心事像一颗尘埃；落在过去");
        list_comment.add("你的影子无所不在；人的心事像一颗尘埃；落在过去");
        list_comment.add("愿往事随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风");
        list_comment.add("你的影子无所不在；人的心事像一颗尘埃；落在过去");
        list_comment.add("愿往事随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风，都随风");
        comment_adapter = new Comment_adapter(context, R.layout.item_bbs_comment, list_comment.subList(0, 3));
        bbs_comment.setAdapter(comment_adapter);
        //评论数目大于3时显示全部评论
        if (list_comment.size() <= 3) {
            holder.rlBbsComment.setVisibility(View.GONE);
        } else {
            holder.rlBbsComment.setVisibility(View.VISIBLE);
        }
        //点击全部评论
        holder.bbsOpenComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        holder.bbsTalk1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        holder.bbsLike1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        return convertView;
    }


    /**
     * Ten view references for one row, filled by the binding class when the constructor runs; rows
     * reuse the holder through the convertView tag.
     */
    static class ViewHolder {
        @BindView(R.id.bbs_head_photo)
        ImageView bbsHeadPhoto;
        @BindView(R.id.bbs_user_name)
        TextView bbsUserName;
        @BindView(R.id.bbs_user_time)
        TextView bbsUserTime;
        @BindView(R.id.bbs_content)
        TextView bbsContent;
        @BindView(R.id.gridView)
        RecyclerView gridView;
        @BindView(R.id.bbs_talk1)
        TextView bbsTalk1;
        @BindView(R.id.bbs_like1)
        TextView bbsLike1;
        @BindView(R.id.bbs_comment)
        RecyclerView bbsComment;
        @BindView(R.id.bbs_open_comment)
        TextView bbsOpenComment;
        @BindView(R.id.rl_bbs_comment)
        RelativeLayout rlBbsComment;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
