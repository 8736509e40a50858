/*
 * ViewPager whose paging by touch can be switched off, and whose single-argument setCurrentItem
 * animates or jumps according to a stored flag. Both flags start from the ShipViewPager styleable
 * attributes in XML and can be changed later through the setters.
 */
package com.galtedex.ship_cargo.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.galtedex.ship_cargo.R;

public class ShipViewPager extends ViewPager {


    private  boolean isScrollable = true;
    private  boolean isSmoothScroll ;


    public ShipViewPager(Context context, AttributeSet atts) {
        super(context, atts);
        final TypedArray typedArray = context.obtainStyledAttributes(atts, R.styleable.ShipViewPager);
        // Attributes are read by index: 0 is the first attribute of the styleable and 1 the
        // second. Both default to true when absent.
        isScrollable = typedArray.getBoolean(0, true);
        isSmoothScroll = typedArray.getBoolean(1, true);
        typedArray.recycle();
    }

    public void setScrollable(Boolean scrollable) {
        isScrollable = scrollable;
    }

    public boolean isSmoothScroll() {
        return isSmoothScroll;
    }

    public void setSmoothScroll(boolean smoothScroll) {
        isSmoothScroll = smoothScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When paging is off, touches are consumed without moving pages. onInterceptTouchEvent
        // returns false, so child views still receive them.
        return isScrollable ? super.onTouchEvent(ev) : true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isScrollable ? super.onInterceptTouchEvent(ev) : false;
    }

    @Override
    public void setCurrentItem(int item) {
        // Only this overload follows isSmoothScroll; setCurrentItem(int, boolean) still uses its
        // own argument.
        super.setCurrentItem(item,isSmoothScroll);
    }
}
