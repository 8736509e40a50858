// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview): date / time picker dialog.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

/**
 * A bottom dialog with one wheel per field the type turns on (year, month, day, hour, minute,
 * second). The wheels stay inside the range; "确定" hands the picked time to the listener.
 * Fields whose wheel is off keep the value of the date set with {@link #setDate(Calendar)}.
 */
public class TimePickerView extends PickerFrame {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final OnTimeSelectListener timeSelectListener;
    private final boolean[] type;
    private final Calendar startDate;
    private final Calendar endDate;
    private Calendar selected = Calendar.getInstance();
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener timeSelectListener;
        private boolean[] type = {true, true, true, true, true, true};
        private Calendar startDate;
        private Calendar endDate;
        private Integer submitColor;
        private Integer cancelColor;
        private Integer textColorCenter;
        private Integer titleBgColor;
        private Integer bgColor;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.timeSelectListener = listener;
        }

        /** Which wheels show: year, month, day, hours, minutes, seconds. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setSubmitColor(int color) {
            this.submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            this.cancelColor = color;
            return this;
        }

        public Builder setTextColorCenter(int color) {
            this.textColorCenter = color;
            return this;
        }

        public Builder setTitleBgColor(int color) {
            this.titleBgColor = color;
            return this;
        }

        public Builder setBgColor(int color) {
            this.bgColor = color;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private TimePickerView(Builder builder) {
        super(builder.context);
        timeSelectListener = builder.timeSelectListener;
        type = builder.type;
        if (builder.startDate != null && builder.endDate != null) {
            startDate = (Calendar) builder.startDate.clone();
            endDate = (Calendar) builder.endDate.clone();
        } else {
            // The library's default range.
            startDate = Calendar.getInstance();
            startDate.clear();
            startDate.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
            endDate = Calendar.getInstance();
            endDate.clear();
            endDate.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        if (builder.submitColor != null) {
            submitColor = builder.submitColor;
        }
        if (builder.cancelColor != null) {
            cancelColor = builder.cancelColor;
        }
        if (builder.textColorCenter != null) {
            textColorCenter = builder.textColorCenter;
        }
        if (builder.titleBgColor != null) {
            titleBgColor = builder.titleBgColor;
        }
        if (builder.bgColor != null) {
            bgColor = builder.bgColor;
        }
    }

    /** The time the wheels open on (kept inside the range). */
    public void setDate(Calendar date) {
        selected = (Calendar) (date != null ? date : Calendar.getInstance()).clone();
        clampToRange();
        if (isShowing()) {
            updateWheels();
        }
    }

    @Override
    protected void buildWheels(LinearLayout wheelRow) {
        clampToRange();
        for (int i = 0; i < FIELDS.length; i++) {
            wheels[i] = null;
            if (type == null || i >= type.length || !type[i]) {
                continue;
            }
            // The wheels here are platform NumberPickers, whereas the library draws its own
            // WheelView widgets.
            NumberPicker wheel = newWheel();
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    readWheels();
                    updateWheels();
                }
            });
            wheels[i] = wheel;
            wheelRow.addView(wheel);
            wheelRow.addView(newLabel(LABELS[i]));
        }
        updateWheels();
    }

    @Override
    protected void onSubmit() {
        readWheels();
        if (timeSelectListener != null) {
            // The view argument is always null in this stub, while the library passes the view
            // given to show(View), which is null only after a plain show().
            timeSelectListener.onTimeSelect(selected.getTime(), null);
        }
    }

    /** Takes the wheels' values into the selected time; the day shrinks to fit a shorter month. */
    private void readWheels() {
        int[] values = new int[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = selected.get(FIELDS[i]);
            if (wheels[i] != null) {
                // The month wheel shows 1 to 12.
                values[i] = FIELDS[i] == Calendar.MONTH ? wheels[i].getValue() - 1 : wheels[i].getValue();
            }
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(values[0], values[1], 1);
        int maxDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        c.set(values[0], values[1], Math.min(values[2], maxDay), values[3], values[4], values[5]);
        selected = c;
        clampToRange();
    }

    private void clampToRange() {
        if (selected.before(startDate)) {
            selected = (Calendar) startDate.clone();
        } else if (selected.after(endDate)) {
            selected = (Calendar) endDate.clone();
        }
    }

    /**
     * Each wheel runs over its field's natural span, narrowed to the range's start (end) value
     * while every larger field equals the start (end).
     */
    private void updateWheels() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int min = selected.getActualMinimum(field);
            int max = selected.getActualMaximum(field);
            if (field == Calendar.YEAR) {
                min = startDate.get(field);
                max = endDate.get(field);
            }
            if (atStart) {
                min = Math.max(min, startDate.get(field));
            }
            if (atEnd) {
                max = Math.min(max, endDate.get(field));
            }
            int value = selected.get(field);
            if (wheels[i] != null) {
                int shift = field == Calendar.MONTH ? 1 : 0;
                setRange(wheels[i], min + shift, max + shift, value + shift);
            }
            atStart = atStart && value == startDate.get(field);
            atEnd = atEnd && value == endDate.get(field);
        }
    }
}
