/*
 * Fills the image grid of one log entry. Each cell loads the thumbnail at its own index, sizes
 * itself from the window width when the context is an Activity, and opens a full-screen preview of
 * the full-size URLs when tapped. The cell count comes from the full-size list, so thumbnails are
 * matched to full images by position only.
 */
package com.galtedex.ship_cargo.ui.activity.task.adapter;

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

public class TaskNoteImgAdapter extends BaseAdapter<String> {

    Context context;
    ArrayList<String> list;
    List<String> thum_list;

    public TaskNoteImgAdapter(Context context, int layoutId, ArrayList<String> url, List<String> thum_url) {
        super(context, layoutId, url);
        this.context = context;
        this.list = url;
        this.thum_list = thum_url;
    }

    @Override
    public void convert(final ViewHolder holder, final String url) {
        final ImageView view = holder.getView(R.id.img_small);
        String thum_url = "";
        // If the thumbnail list is shorter than the full list, thum_url stays an empty string for
        // the extra cells.
        if (thum_list.size() > holder.getAdapterPosition()) {
            thum_url = thum_list.get(holder.getAdapterPosition());

        }
        ImageLoader.load(context, view, thum_url, R.mipmap.ic_image_loading, R.mipmap.ic_image_error);
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            int windowsWidth = DensityUtils.getWindowsWidth(activity);
            // thumbnail size is a seventh of the window width
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            // Integer division gives a square cell. For example, a width of 1080 gives 154 by 154.
            int height = windowsWidth / 7;
            int width = windowsWidth / 7;
            params.height = height;
            params.width = width;
            view.setLayoutParams(params);
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so the preview opens on the image that was
                // tapped. The unchecked cast requires context to be an Activity here, unlike the
                // sizing step above.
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
        // Based on the full-size list, which is also what the preview shows.
        return list.size();
    }
}
