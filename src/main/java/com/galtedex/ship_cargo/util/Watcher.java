/*
 * Limits a numeric text field as the user types: at most one decimal point, a leading point
 * becomes "0.", at most DECIMALS digits after the point, and no value above MAX_NUM, with toasts
 * for the digit, maximum and minimum limits. beforeTextChanged records whether the old text
 * already held a point, so afterTextChanged can spot a second one. Each fix clears and rewrites
 * the Editable, which runs afterTextChanged again on the new text.
 */
package com.galtedex.ship_cargo.util;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.Toast;

public class Watcher implements TextWatcher {
    long MAX_NUM; // 最大的数
    int MIN_NUM;
    int DECIMALS;//小数点位数
    boolean Has_dian_flag = false;
    boolean Min_check_flag = false;
    Context context;

    public Watcher(Context context, long MAX_NUM, int DECIMALS, int min_num) {
        this.context = context;
        this.MAX_NUM = MAX_NUM;
        this.MIN_NUM = min_num;
        this.DECIMALS = DECIMALS;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        if (charSequence.toString().contains(".")) {
            Has_dian_flag = true;
        } else {
            Has_dian_flag = false;
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String str = editable.toString();
        // 已经输入小数点的情况下，不能再输入小数点
        if (Has_dian_flag && str.endsWith(".")) {
            editable.clear();
            editable.insert(0, str.substring(0, str.length() - 1));
            str = editable.toString();
        }
        if (str.contains(".")) {
            if (str.startsWith(".")) {//第一个数是小数点
                editable.clear();

                editable.insert(0, "0.");
                str = editable.toString();
            }
            String[] strings = str.split("\\.");
            // Example: with DECIMALS 2, "3.456" has a three-digit fractional part, so the last
            // digit is removed to leave "3.45".
            if (strings.length > 1 && strings[1].length() > DECIMALS) {//小数点后数量限制
                editable.clear();
                editable.insert(0, str.substring(0, str.length() - 1));
                str = editable.toString();
                Toast.makeText(context, "最多" + DECIMALS + "位小数", Toast.LENGTH_SHORT).show();
            }
        }
        if (str2double(str) > MAX_NUM) {//大于最大数限制
            editable.clear();
            editable.insert(0, str.substring(0, str.length() - 1));
            str = editable.toString();
            Toast.makeText(context, "值不能大于" + MAX_NUM, Toast.LENGTH_SHORT).show();
        }
        if (str2double(str) < MIN_NUM && !Min_check_flag) {//小于最小限制
            // The flag stops the rewrite below from repeating this check and its toast when that
            // rewrite runs afterTextChanged again.
            Min_check_flag = true;
            editable.clear();
            editable.insert(0, str.substring(0, str.length()));
            Min_check_flag = false;
            str = editable.toString();
            Toast.makeText(context, "值不能小于" + MIN_NUM, Toast.LENGTH_SHORT).show();
        }
    }

    private double str2double(String str) {
        // Empty text and a lone point count as 0, and a trailing point gets a 0 appended, so "12."
        // parses as 12.0.
        if (str.equals("") || str.equals(".")) {
            return 0;
        }
        if (str.endsWith(".")) {
            str += "0";
        }
        Log.e("sssssssssss", "==" + Double.valueOf(str));
        return Double.valueOf(str);
    }
}
