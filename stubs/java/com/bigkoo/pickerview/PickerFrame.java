// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview): the bottom dialog both pickers share.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/**
 * A dialog at the bottom of the screen: a bar with "取消" and "确定", and below it a row of
 * wheels (NumberPickers) that the subclass fills in {@link #buildWheels(LinearLayout)}.
 * "确定" calls {@link #onSubmit()} and closes, "取消" only closes.
 */
abstract class PickerFrame {

    protected final Context context;

    int submitColor = 0xFF057DFF;
    int cancelColor = 0xFF057DFF;
    int titleBgColor = 0xFFF5F5F5;
    int bgColor = 0xFFFFFFFF;
    int textColorCenter = 0xFF2A2A2A;

    private Dialog dialog;

    PickerFrame(Context context) {
        this.context = context;
    }

    /** Adds the wheels for the current data to the given row. */
    protected abstract void buildWheels(LinearLayout wheelRow);

    /** Called when "确定" is tapped, before the dialog closes. */
    protected abstract void onSubmit();

    public void show() {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        int pad = dp(12);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(titleBgColor);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setTextColor(cancelColor);
        cancel.setTextSize(17);
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView submit = new TextView(context);
        submit.setText("确定");
        submit.setTextColor(submitColor);
        submit.setTextSize(17);
        submit.setPadding(pad, pad, pad, pad);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit();
                dismiss();
            }
        });
        View space = new View(context);
        bar.addView(cancel, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(submit, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(bar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheelRow = new LinearLayout(context);
        wheelRow.setOrientation(LinearLayout.HORIZONTAL);
        wheelRow.setGravity(Gravity.CENTER);
        wheelRow.setBackgroundColor(bgColor);
        wheelRow.setPadding(pad, pad, pad, pad);
        buildWheels(wheelRow);
        root.addView(wheelRow, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /** A wheel with the center text color; not wrapping, so the ends are the range's ends. */
    protected NumberPicker newWheel() {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        if (Build.VERSION.SDK_INT >= 29) {
            picker.setTextColor(textColorCenter);
        }
        return picker;
    }

    protected TextView newLabel(String text) {
        TextView label = new TextView(context);
        label.setText(text);
        label.setTextColor(textColorCenter);
        label.setTextSize(16);
        label.setPadding(dp(2), 0, dp(6), 0);
        return label;
    }

    /** Sets min, max and value of a wheel without ever passing through an invalid range. */
    protected static void setRange(NumberPicker picker, int min, int max, int value) {
        if (min > picker.getMaxValue()) {
            picker.setMaxValue(max);
            picker.setMinValue(min);
        } else {
            picker.setMinValue(min);
            picker.setMaxValue(max);
        }
        picker.setWrapSelectorWheel(false);
        picker.setValue(Math.max(min, Math.min(max, value)));
    }

    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
