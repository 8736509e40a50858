/*
 * Builds small tag labels from a comma-separated string. Each method splits the text and appends
 * one centred TextView per piece to the given flow layout. The two methods differ only in text
 * size, text colour and background drawable.
 */
package com.galtedex.ship_cargo.util;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtedex.commonlib.util.ScreenUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.XCFlowLayout;

public class TextTagUtils
{
    /**
     * 处理字符串设置标签
     *
     * @param context    使用的Activity
     * @param result     需要设置标签的字符串
     * @param levelLayou 设置的flowLayou控件
     */
    public static void levelNameBg(final Context context, final String result, XCFlowLayout levelLayou)
    {
        // String.split drops trailing empty pieces, so "a,b," gives two tags, while "" gives one
        // empty tag.
        String[] tag = result.split(",");
        // One params object is shared by every added label; the 5 margins are pixels, not dp.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams
                (ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        params.leftMargin = 5;
        params.rightMargin = 5;
        for (int i = 0; i < tag.length; i++)
        {
            TextView tv = new TextView(context);
            tv.setText(tag[i]);
            tv.setTextSize(8);
            tv.setTextColor(0xffffffff);
            // A 14 dp minimum on both sides keeps a single-character tag close to square.
            tv.setMinHeight(ScreenUtils.dp2Px(context, 14f));
            tv.setMinWidth(ScreenUtils.dp2Px(context, 14f));
            tv.setGravity(Gravity.CENTER);
            tv.setIncludeFontPadding(false);

            tv.setBackgroundResource(R.drawable.leve_background);
            // Labels are appended; existing children stay, so calling again on the same layout
            // adds a second set.
            levelLayou.addView(tv, params);
        }
    }

    /**
     * @param context    使用的Activity
     * @param result     字符串内容
     * @param levelLayou 设置标签的控件
     */
    public static void companyTagNameBg(final Context context, final String result, XCFlowLayout levelLayou)
    {
        // Same splitting rules as levelNameBg: "x,y" gives two tags.
        String[] tag = result.split(",");
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams
                (ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        params.leftMargin = 5;
        params.rightMargin = 5;
        for (int i = 0; i < tag.length; i++)
        {
            TextView tv = new TextView(context);
            tv.setText(tag[i]);
            tv.setTextSize(9);
            // The colour comes from a resource here, while levelNameBg uses fixed white.
            tv.setTextColor(context.getResources().getColor(R.color.company_tag_color));
            tv.setMinHeight(ScreenUtils.dp2Px(context, 14f));
            tv.setMinWidth(ScreenUtils.dp2Px(context, 14f));
            tv.setGravity(Gravity.CENTER);
            tv.setIncludeFontPadding(false);
            tv.setBackgroundResource(R.drawable.tag_background);
            levelLayou.addView(tv, params);
        }
    }

}
