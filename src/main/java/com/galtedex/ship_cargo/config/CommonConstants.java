/*
 * Collects app-wide constants: role codes, millisecond durations, Intent extra keys, server status
 * codes held as strings, and two enums that pair each constant with a request string.
 */
package com.galtedex.ship_cargo.config;

import android.os.Environment;

import com.galtedex.ship_cargo.MyApplication;

/**
 * Most fields are compile-time constants that Java inlines into callers, so changing one needs
 * callers recompiled. SD_GEN and VOICE_CACHE_FOLER are instead computed at class initialization,
 * which needs MyApplication.getInstance() to return the application by then.
 */
public class CommonConstants {
    /**
     * 客户端类型
     */
    public static final int CLIENT_TYPE = 0;
    /**
     * 货主
     */
    public static final int CARGO_TYPE = 0;
    /**
     * 船主
     */
    public static final int SHIP_OWNER_TYPE = 1;
    /**
     * 跟踪
     */
    public static final int TRACE_TYPE = 2;
    /**返回退出缓存时间**/
    public static final long BACK_CACHE_TIME=2000L;
    /**获取验证码倒计时时间**/
    public static final long COUNT_DOWN_BUTTON_CACHE_TIME=60000L;
    /**
     * app更新的Id
     */
    public static final String APP_UPDATE_ID = "A001";
    /**
     * app SD卡的根路径
     */
    public static String SD_GEN = Environment.getExternalStorageDirectory().getPath();
    /**版本号**/
    public static final String VERSION_CODE="version_code";
    /**
     * Three distinct codes, 0, 1 and 2; keep them unique so a comparison against one never matches
     * another.
     */
    public static final int PANEL_TYPE_NOT=0;
    public static final int PANEL_TYPE_IN=1;
    public static final int PANEL_TYPE_END=2;
    /**Intent传值的key***/
    public static final String INTENT_PORT_ID="port_id";
    public static final String INTENT_PORT_NAME="port_name";
    public static final String INTENT_SHIP_ID="ship_id";
    public static final String INTENT_SHIP_NAME="ship_name";
    public static final int SEARCH_START_TEXT_LENGTH=2;
    public static final int SEARCH_START_TEXT_LENGTH_PANEL=1;
    /**报价状态**/
    public static final String BID_STATUS_未报价="0";
    /**
     * Codes are strings, so compare them with equals; the value 5000 also appears as
     * MATERIAL_STATUS_已完成, so check which set a value came from.
     */
    public static final String BID_STATUS_已报价="4500";
    public static final String BID_STATUS_已打回="2000";
    public static final String BID_STATUS_已配载="5000";
    /**
     * 货盘状态
     *
     */
    public static final String MATERIAL_STATUS_未报价="0";
    /**
     * Includes negative codes held as text, so string ordering differs from numeric: "-2000" sorts
     * before "-3000", the reverse of their numeric order.
     */
    public static final String MATERIAL_STATUS_报价中="1000";
    public static final String MATERIAL_STATUS_已过期="-2000";
    public static final String MATERIAL_STATUS_已取消="-3000";
    public static final String MATERIAL_STATUS_已完成="5000";
    public static final String MATERIAL_STATUS_草稿="-500";
    /**
     * 语音缓存文件夹
     */
    public static String VOICE_CACHE_FOLER = MyApplication.getInstance().getCacheDir()
            .getAbsolutePath()+"/voiceFolder/";

    /** app 分享描述 */
    public static final String APP_SHARE_DESCRIPTION = "货主找船、船东找货就用船运帮App，发货盘、查报价、看海图、跟踪船舶更方便喔！";
    /**公开类型**/
    public enum PanelPublicType{
        /**
         * 公开 maps to 0 and 非公开 to 1; getValue returns the stored string unchanged.
         */
        全部(""),公开("0"),非公开("1");
        String value;
        PanelPublicType(String value){
            this.value=value;
        }

        public String getValue() {
            return value;
        }
    }
    public enum DictCode{
        /**付款发票*/
        InvoiceType("InvoiceType"),
        /**付款方式*/
        PayMentType("PayMentType"),
        /**量取方式*/
        MeasureType("MeasureType"),
        /**取样方式*/
        SamplingModel("SamplingModel"),
        /**货盘类型*/
        MaterialType("MaterialType"),
        /**燃油损耗加贴*/
        OilDamageFund("OilDamageFund"),
        /**作业时间*/
        JobTime("JobTime"),
        /**船舶等级*/
        ShipGrade("ShipGrade"),
        /**港口费用付费方*/
        PortFeePayBy("PortFeePayBy"),
        /**滞期费类型*/
        DemurrageType("DemurrageType"),
        /**货盘公开类型*/
        PublicType("PublicType"),
        /**船舶种类*/
        ShipClass("ShipClass"),
        /**公司类型*/
        CompanyType("CompanyType"),
        /**船舶证书字典*/
        ShipCredentialsType("ShipCredentialsType");

        String value;
        /**
         * Every value here equals its constant's name, so getValue currently returns the same text
         * as name().
         */
        DictCode(String value){
            this.value=value;
        }

        public String getValue() {
            return value;
        }
    }
}
