/*
 * Watches a numeric text field and edits it in place so it stays within limits. beforeTextChanged
 * records whether a dot was already there, and afterTextChanged then removes a second dot typed at
 * the end, puts 0 before a leading dot and trims extra decimals. It also drops the last character
 * when the value passes MAX_NUM, showing a toast for some corrections. Each clear and insert on
 * the Editable calls the watcher again, so a correction is checked once more.
 */
package com.galtedex.ship_cargo.util;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import com.galtedex.commonlib.util.ToastUtils;

public class TextViewUtils implements TextWatcher {

    Context context;
    double MAX_NUM;
    int MIN_NUM;
    int DECIMALS;
    String STR_TOAST;
    /**
     * True when the text held a dot just before the current change.
     */
    boolean Has_dian_flag=false;

    public TextViewUtils(Context context,String STR_TOAST,double maxnum,int decimals,int minnum){
        this.context = context;
        this.MAX_NUM=maxnum;
        this.MIN_NUM=minnum;
        this.DECIMALS=decimals;
        this.STR_TOAST=STR_TOAST;
    }

        @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        if(s.toString().contains(".")){
            Has_dian_flag=true;

        }else{
            Has_dian_flag=false;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String str = s.toString();
        // Example: "1.5" plus a typed "." becomes "1.5." and is restored to "1.5"; only a dot at
        // the very end is caught.
        if (Has_dian_flag && str.endsWith(".")) {
            s.clear();
            s.insert(0, str.substring(0, str.length() - 1));
            str = s.toString();
        }
        // 以.开头时补0，并限制小数位数
        if (str.contains(".")) {
            // Example: ".5" becomes "0.5" before the decimals are counted.
            if (str.startsWith(".")) {
                s.clear();
                s.insert(0, "0" + str);
                str = s.toString();
            }
            String[] value = str.split("\\.");
            if (value.length > 1) {
                // Example with DECIMALS 2: "3.145" has a three-character fraction, so the last
                // character goes, giving "3.14" and a toast.
                if (value[1].length() > DECIMALS) {
                    s.clear();
                    s.insert(0, str.substring(0, str.length() - 1));
                    str = s.toString();
                    ToastUtils.showToast(context, "最多" + DECIMALS + "位小数");
                }
            }
        }

        // 输入的数字超过最大值时删除最后一位
        if (str2double(str) > MAX_NUM) {
            s.clear();
            s.insert(0, str.substring(0, str.length() - 1));
            str = s.toString();


            // A whole-number maximum such as 100.0 is shown as "100".
            if (MAX_NUM%1 == 0){
                ToastUtils.showToast(context, "请规范填写"+STR_TOAST+",最大填写" +(long) MAX_NUM);
            }else{
                ToastUtils.showToast(context, "请规范填写"+STR_TOAST+",最大填写" + MAX_NUM);
            }



        }
        // Below MIN_NUM the text is kept and only a toast is shown.
        if (str2double(str) < MIN_NUM) {
            str = s.toString();


                ToastUtils.showToast(context, "最小填写" + MIN_NUM);

        }


    }
        /**
         * "" and "." count as 0 and "12." is read as 12.0; Double.valueOf throws
         * NumberFormatException for other non-numeric text.
         */
        private double str2double(String aa) {
            if (aa.equals("") || aa.equals("."))
                return 0;
            if (aa.endsWith(".")) {
                aa = aa + "0";
            }
            return Double.valueOf(aa);
        }
    }
