// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview): option picker dialog.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

/**
 * A bottom dialog with up to three linked wheels: the second wheel lists options2Items of the
 * first wheel's choice, the third options3Items of the first two. "确定" hands the chosen
 * indexes to the listener (0 for a wheel that is not shown).
 */
public class OptionsPickerView<T> extends PickerFrame {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final OnOptionsSelectListener optionsSelectListener;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private final int[] current = new int[3];
    private final NumberPicker[] wheels = new NumberPicker[3];

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener optionsSelectListener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.optionsSelectListener = listener;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    private OptionsPickerView(Builder builder) {
        super(builder.context);
        optionsSelectListener = builder.optionsSelectListener;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items,
                          List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        current[0] = 0;
        current[1] = 0;
        current[2] = 0;
    }

    /** Selects an option of the first wheel. */
    public void setSelectOptions(int option1) {
        current[0] = option1;
        current[1] = 0;
        current[2] = 0;
        if (isShowing()) {
            updateWheels();
        }
    }

    @Override
    protected void buildWheels(LinearLayout wheelRow) {
        for (int i = 0; i < wheels.length; i++) {
            final int index = i;
            NumberPicker wheel = newWheel();
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    current[index] = newVal;
                    // A new choice on a wheel restarts the wheels it feeds.
                    for (int j = index + 1; j < current.length; j++) {
                        current[j] = 0;
                    }
                    updateWheels();
                }
            });
            wheels[i] = wheel;
            wheelRow.addView(wheel, new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        updateWheels();
    }

    @Override
    protected void onSubmit() {
        if (optionsSelectListener != null) {
            optionsSelectListener.onOptionsSelect(current[0], current[1], current[2], null);
        }
    }

    private List<?> itemsOf(int wheel) {
        if (wheel == 0) {
            return options1Items;
        }
        if (wheel == 1) {
            return options2Items == null || current[0] >= options2Items.size()
                    ? null : options2Items.get(current[0]);
        }
        if (options3Items == null || current[0] >= options3Items.size()) {
            return null;
        }
        List<List<T>> second = options3Items.get(current[0]);
        return second == null || current[1] >= second.size() ? null : second.get(current[1]);
    }

    private void updateWheels() {
        for (int i = 0; i < wheels.length; i++) {
            NumberPicker wheel = wheels[i];
            if (wheel == null) {
                continue;
            }
            List<?> items = itemsOf(i);
            if (items == null || items.isEmpty()) {
                wheel.setVisibility(View.GONE);
                current[i] = 0;
                continue;
            }
            wheel.setVisibility(View.VISIBLE);
            String[] texts = new String[items.size()];
            for (int k = 0; k < texts.length; k++) {
                // Each item shows its toString(), whereas the library's wheels show
                // getPickerViewText() for items implementing its IPickerViewData.
                texts[k] = String.valueOf(items.get(k));
            }
            current[i] = Math.max(0, Math.min(current[i], texts.length - 1));
            // Displayed values must match the range, so they are cleared while it changes.
            wheel.setDisplayedValues(null);
            setRange(wheel, 0, texts.length - 1, current[i]);
            wheel.setDisplayedValues(texts);
        }
    }
}
