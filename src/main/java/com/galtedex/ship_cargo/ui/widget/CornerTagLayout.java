/*
 * Shows a list of tag entities as wrapping chips. setData hides the whole layout when the list is
 * null or empty; otherwise it removes the old children and inflates one TextView per non-null
 * entity, labelled with getTagName and carrying the entity as its view tag. Every chip forwards
 * clicks to one shared AdapterView.OnItemClickListener, which is read at click time, so it may be
 * set before or after setData.
 */
package com.galtedex.ship_cargo.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.galtedex.commonlib.util.ScreenUtils;
import com.galtedex.ship_cargo.R;

import java.util.List;

public class CornerTagLayout<T extends CornerTagLayout.ITagEntity> extends FlexboxLayout {
    public interface ITagEntity {
        String getTagName();
    }

    /**
     * Gets a null parent, position 0 and id 0 for every chip, so the handler must read the clicked
     * entity from view.getTag().
     */
    private AdapterView.OnItemClickListener onItemClickListener;

    public CornerTagLayout(Context context) {
        super(context);
        initView();
    }

    public CornerTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // 1: wrap onto multiple lines
        setFlexWrap(1);
    }

    /**
     * Each call fully replaces the previous chips; null entries are skipped, so a list holding
     * only nulls leaves the layout visible but empty.
     */
    public void setData(List<T> tagList) {
        refreshHistoryView(tagList);
    }

    private void refreshHistoryView(List<T> tagList) {
        if (tagList == null || tagList.isEmpty()) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            removeAllViews();
            for (T tagEntity : tagList) {
                if (tagEntity != null) {
                    // Inflated with a null parent, so layout_ attributes on the XML root are
                    // ignored and the params built next, with 5dp on every side, apply instead.
                    TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.search_history_tag_layout, null);
                    tv.setText(tagEntity.getTagName());
                    tv.setTag(tagEntity);
                    MarginLayoutParams lp = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(ScreenUtils.dp2Px(getContext(), 5f), ScreenUtils.dp2Px(getContext(), 5f), ScreenUtils.dp2Px(getContext(), 5f), ScreenUtils.dp2Px(getContext(), 5f));
                    tv.setLayoutParams(lp);
                    tv.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (onItemClickListener != null) {
                                onItemClickListener.onItemClick(null, view, 0, 0);
                            }
                        }
                    });
                    addView(tv);
                }
            }
        }
    }


    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
