/*
 * An EditText with an optional left icon and a right action icon shown only while the field holds
 * text. init reads sizes and drawables from the EditTextWithIcon styleable, defaulting each size
 * to 25dp and the right icon to clear_icon, then installs a TextWatcher that toggles the right
 * icon. onTouchEvent treats touches in the rightmost 30dp of the visible area as a button: on
 * ACTION_DOWN it calls the registered MyEdittexbuttonInterface, or clears the text when none is
 * set.
 */
package com.galtedex.ship_cargo.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.galtedex.ship_cargo.R;

public class EditTextWithIcon extends AppCompatEditText {
    /**
     * Null unless the styleable supplies one; it is passed as the left drawable on every toggle,
     * so null just means no left icon.
     */
    private Drawable my_drawableleft;
    private Drawable my_drawableright;

    private MyEdittexbuttonInterface myEdittexbuttonInterface;
    AttributeSet attrs;
    /**
     * Assigned in the constructor after super returns; init and dip2px read resources through it.
     */
    Context context;

    public EditTextWithIcon(Context context) {
        this(context, null);
    }


    public EditTextWithIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attrs = attrs;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Values are read by index into this styleable array, so the indices below must follow the
        // attribute order declared for EditTextWithIcon.
        TypedArray tArray = getContext().obtainStyledAttributes(attrs,
                R.styleable.EditTextWithIcon);
        // right button size
        int drawright_height = (int) tArray.getDimension(
                4, dip2px(25));
        int drawright_width = (int) tArray.getDimension(
                5, dip2px(25));
        my_drawableright = context.getResources().getDrawable(R.mipmap.clear_icon);

        // right button drawable, falls back to the clear icon
        if (tArray.getDrawable(3) != null)
            my_drawableright = tArray
                    .getDrawable(3);

        // left drawable size
        int drawleft_height = (int) tArray.getDimension(
                1, dip2px(25));
        int drawleft_width = (int) tArray.getDimension(
                2, dip2px(25));

        if (tArray.getDrawable(0) != null) {
            my_drawableleft = tArray
                    .getDrawable(0);
            my_drawableleft.setBounds(0, 0, drawleft_width, drawleft_height);
            setCompoundDrawables(my_drawableleft, null, null, null);
        }
        // setCompoundDrawables draws with the bounds the drawable already has, so without this the
        // right icon would keep its default empty bounds.
        my_drawableright.setBounds(0, 0, drawright_width, drawright_height);
        tArray.recycle();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text length alone decides the right icon: non-empty text shows it and empty text
                // removes it, and the left icon is kept in both cases.
                if (getText().length() > 0)
                    setCompoundDrawables(my_drawableleft, null, my_drawableright, null);
                if (getText().length() < 1)
                    setCompoundDrawables(my_drawableleft, null, null, null);
            }
        });
        this.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {

            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean flag = false;
        int eventX = (int) event.getRawX();
        int eventY = (int) event.getRawY();
        Rect l_right = new Rect();
        this.getGlobalVisibleRect(l_right);
        // The hit zone is the visible rect narrowed to its rightmost 30dp, in screen coordinates
        // to match getRawX/getRawY; at density 2 a rect spanning x 0..720 gives a zone of x
        // 660..720.
        l_right.left = l_right.right - dip2px(30f);

        if (l_right.contains(eventX, eventY)) {

            if (myEdittexbuttonInterface != null
                    && event.getAction() == MotionEvent.ACTION_DOWN) {
                myEdittexbuttonInterface.addbuttononclickLestener();
            } else if (myEdittexbuttonInterface == null
                    && event.getAction() == MotionEvent.ACTION_DOWN) {
                setText("");
            }
            // Every event inside the zone is consumed, including moves and ups, so the EditText
            // never gets them and the cursor is not placed there; the zone is tested whether or
            // not the right icon is showing.
            flag = true;
        } else {
            flag = super.onTouchEvent(event);
        }
        return flag;
    }

    public interface MyEdittexbuttonInterface {
        void addbuttononclickLestener();
    }

    /**
     * 设置右侧按钮的点击回调，未设置时点击右侧按钮清空文本
     *
     * @param l
     */
    public void setbuttonOnclickListenr(MyEdittexbuttonInterface l) {
        this.myEdittexbuttonInterface = l;
    }


    /**
     * Adds 0.5 before truncating to round to the nearest pixel; 25dp at density 1.5 gives 37.5 +
     * 0.5 = 38px.
     */
    public int dip2px(float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
