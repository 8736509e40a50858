package com.galtedex.commonbusiness.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Html;

import com.galtedex.commonlib.util.ScreenUtils;

/**
 * Draws the company level badge for the {@code <img>} tag that callers append to a company name
 * in Html.fromHtml, e.g. {@code name + "<img src='...'>"}. The src the callers write is the
 * badge's numeric resource id (R.mipmap.icon_company_level, kept at that value by
 * res/values/public.xml). The badge is scaled to 16 dp high, about the height of the text it follows.
 */
public class CompanyLevelImgGetter implements Html.ImageGetter {

    private static final int BADGE_HEIGHT_DP = 16;

    private final Context mContext;

    public CompanyLevelImgGetter(Context context) {
        this.mContext = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        Drawable drawable = ContextCompat.getDrawable(mContext, Integer.parseInt(source));
        if (drawable == null) {
            return null;
        }
        int height = ScreenUtils.dp2Px(mContext, BADGE_HEIGHT_DP);
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        int width = intrinsicWidth > 0 && intrinsicHeight > 0
                ? Math.round((float) height * intrinsicWidth / intrinsicHeight) : height;
        // A small gap between the name and the badge.
        int gap = ScreenUtils.dp2Px(mContext, 4);
        drawable.setBounds(gap, 0, gap + width, height);
        return drawable;
    }
}
