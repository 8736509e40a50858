/*
 * Creates and shows wheel pickers from the bigkoo pickerview library: two time pickers with
 * different column sets and a single-column number picker. Each picker is built on its first show
 * call, cached in a field of this instance, then reset and shown on every call. getInstance
 * returns a new manager each time, so the caching only spans calls made on one instance the caller
 * keeps.
 */
package com.galtedex.ship_cargo.ui.widget;

import android.content.Context;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PickerViewManager {

    Context context;
    TimePickerView pvDateTime;
    TimePickerView pvTime;
    /**
     * Each cached picker keeps the listener it was built with; listeners passed on later calls to
     * the same method are not used.
     */
    OptionsPickerView NumberpvOptions;



    public PickerViewManager(Context context){
        this.context = context;
    }

    public static PickerViewManager getInstance(Context context) {
        return new PickerViewManager(context);
    }

    /**
     * The range Calendars are rebuilt on every call but reach the picker only when it is first
     * built; the starting selection is the current time on every call.
     */
    public void showDatePickerView(TimePickerView.OnTimeSelectListener onTimeSelectListener){
        Calendar selectedDate = Calendar.getInstance();
        Calendar calendar_start = Calendar.getInstance();
        calendar_start.set(2017, 10, 1);
        Calendar calendar_end = Calendar.getInstance();
        calendar_end.set(2067, 11, 31);
        if(pvTime == null){
            // Only the first three of the six column flags are enabled.
            pvTime = new TimePickerView.Builder(context, onTimeSelectListener)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setRangDate(calendar_start, calendar_end)
                    .build();
        }
        pvTime.setDate(selectedDate);
        pvTime.show();

    }


    public void showDateTimePickerView(TimePickerView.OnTimeSelectListener onTimeSelectListener){

        if(pvDateTime == null){
            pvDateTime= new TimePickerView.Builder(context, onTimeSelectListener)
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .setSubmitColor(0xFF333333)
                    .setCancelColor(0xFF888888)
                    .setTextColorCenter(0xFF0062FD)
                    .setTitleBgColor(0xFFFFFFFF)
                    .setBgColor(0xFFFFFFFF)
                    .build();
        }
        // Reset to the current time on every show, so an earlier pick is not kept as the starting
        // value.
        pvDateTime.setDate(Calendar.getInstance());
        pvDateTime.show();

    }
    /**
     * select_Option is an index into the 0..15 list; -1 skips setting a selection.
     */
    public void showNumberPickerView(final int select_Option, OptionsPickerView.OnOptionsSelectListener onOptionsListener){
        if(NumberpvOptions == null){
            NumberpvOptions = new OptionsPickerView.Builder(context, onOptionsListener).build();
            List<String> num_list = new ArrayList<>();
            num_list.add("0");
            num_list.add("1");
            num_list.add("2");
            num_list.add("3");
            num_list.add("4");
            num_list.add("5");
            num_list.add("6");
            num_list.add("7");
            num_list.add("8");
            num_list.add("9");
            num_list.add("10");
            num_list.add("11");
            num_list.add("12");
            num_list.add("13");
            num_list.add("14");
            num_list.add("15");
            // Only one wheel level is supplied; each entry's index equals its numeric value, so a
            // selected option index can be used as the number directly.
            NumberpvOptions.setPicker(num_list,null,null);
        }
        if (select_Option != -1)
            NumberpvOptions.setSelectOptions(select_Option);
        NumberpvOptions.show();
    }


}
