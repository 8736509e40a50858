/*
 * Fills a grid of square image cells for one post: each cell loads the thumbnail at its position,
 * and tapping a cell opens PhotoPreview over the full list of original URLs, starting at that
 * position. The cell count comes from the original list, not the thumbnail list.
 */
package com.galtedex.ship_cargo.ui.activity.bbs.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.androidkun.adapter.BaseAdapter;
import com.androidkun.adapter.ViewHolder;
import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPreview;

public class Photo_Adapter extends BaseAdapter<String> {
    Context context;
    ArrayList<String> list;
    List<String> thum_list;

    public Photo_Adapter(Context context, int id, ArrayList<String> url, List<String> thum_url) {
        super(context, R.layout.item_img_big, url);
        this.context = context;
        this.list = url;
        this.thum_list = thum_url;
    }

    @Override
    public void convert(final ViewHolder holder, String s) {
        ImageView simpleDraweeView = (ImageView) holder.getView(R.id.img_small);
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            int ww = DensityUtils.getWindowsWidth(activity);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) simpleDraweeView.getLayoutParams();

            // Each side is a third of what remains after 60dp is subtracted from the window width.
            // For example, a 1080px window with dip2px returning 180 gives (1080 - 180) / 3 =
            // 300px. Contexts that are not an Activity keep the layout's own size.
            layoutParams.height = (ww - DensityUtils.dip2px(context, 60.0F)) / 3;
            layoutParams.width = (ww - DensityUtils.dip2px(context, 60.0F)) / 3;
            simpleDraweeView.setLayoutParams(layoutParams);
        }
        String thum_url = "";
        // Thumbnails are matched by index and the thumbnail list may be shorter than the original
        // list, so the lookup is guarded; when there is no match, the initial value is passed to
        // the loader.
        if (thum_list.size() > holder.getAdapterPosition()) {
            thum_url = thum_list.get(holder.getAdapterPosition());
        }
        //加载缩略图
        ImageLoader.load(context, simpleDraweeView, thum_url);
        simpleDraweeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoPreview.builder()
                        .setPhotos(list)
                        .setCurrentItem(holder.getAdapterPosition())
                        .setShowDeleteButton(false)
                        .start((Activity) context);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
