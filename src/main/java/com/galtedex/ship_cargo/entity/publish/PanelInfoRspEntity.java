/*
 * Turns a cargo-offer record into a map from display label to value text. The fields are filled
 * either by the long constructor or, after the no-argument constructor, by a parser.
 * transformToMap then reads the declared fields by reflection and keeps only those with a
 * PanelInfoKey label. It drops nulls, empty strings and ints equal to -1, and stores the result in
 * keyTypeMap. Once that map has entries it is reused, so the fields should be set before the first
 * call.
 */
package com.galtedex.ship_cargo.entity.publish;

import android.text.TextUtils;

import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.ship_cargo.entity.BaseEntity;
import com.galtedex.ship_cargo.model.annotation.PanelInfoKey;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Description:盘价json解析
 */
public class PanelInfoRspEntity extends BaseEntity {


    private static final long serialVersionUID = 8633728166311453593L;

    public static final String KEY = "key";
    public static final String VALUE = "value";

    /**
     * These four fields, the three port ids and the two load dates have no PanelInfoKey label, so
     * transformToMap never copies them into the map.
     */
    private long fromPortId;
    private int status;
    private long materialCategoryId;
    private int publicType;
    /**
     * The annotation text, not the field name, becomes the map key; two fields with the same text
     * would overwrite each other in the HashMap.
     */
    @PanelInfoKey("货盘货量")
    private String total;//货盘货量
    @PanelInfoKey("货盘货量浮动范围")
    private String totalRange;//货盘货量浮动范围
    @PanelInfoKey("报价")
    private String price;//报价

    private String toPortIdF;//港口id
    @PanelInfoKey("第一卸货港货量")
    private String toPortTotalF;//第一卸货港货量
    private String toPortIdS;//港口id
    @PanelInfoKey("第二卸货港货量")
    private String toPortTotalS;//第二卸货港货量
    private String toPortIdT;//港口id
    @PanelInfoKey("第三卸货港货量")
    private String toPortTotalT;//第三卸货港货量
    private String loadDateStart;//开始装货时间
    private String loadDateEnd;//结束装货时间
    @PanelInfoKey("损耗")
    private String loss;
    @PanelInfoKey("货主留言")
    private String comments;
    @PanelInfoKey("装货时间")
    private String shipmentDate;//装货时间
    @PanelInfoKey("装货时间变化范围")
    private int shipmentDateRangeDay;//装货时间变化范围
    @PanelInfoKey("发票类型")
    private int invoiceType;//发票类型
    @PanelInfoKey("费率")
    private String invoiceFee;
    @PanelInfoKey("付款方式")
    private String paymentType;//付款方式
    @PanelInfoKey("滞期费")
    private String demurrageFee;//滞期费
    @PanelInfoKey("滞期费类型")
    private String demurrageType;//滞期费类型
    @PanelInfoKey("两港作业时间")
    private int twoPortHour;//两港作业时间
    @PanelInfoKey("港建费支付方")
    private String portFeePayBy;//港建费支付方
    @PanelInfoKey("港建费")
    private String portFee;//港建费
    @PanelInfoKey("卸货港取样方式")
    private String toSamplingModel;//卸货港取样方式id
    @PanelInfoKey("装货港取样方式")
    private String fromSamplingModel;//装货港取样方式id
    @PanelInfoKey("油污损害基金支付方")
    private int shipOilPollutionPayBy;//油污损害基金支付方id
    @PanelInfoKey("装货港计量方式")
    private String fromPortMeasureType;//装货港计量方式
    @PanelInfoKey("卸货港计量方式")
    private String toPortMeasureType;//卸货港计量方式

    @PanelInfoKey("密度")
    private String density;//密度

    /**
     * Assigns every field one-to-one in parameter order; keyTypeMap stays null, so the first
     * transformToMap call builds it from these values.
     */
    public PanelInfoRspEntity(long fromPortId, int status, long materialCategoryId, int publicType, String total,
                              String totalRange, String price, String toPortIdF, String toPortTotalF, String toPortIdS,
                              String toPortTotalS, String toPortIdT, String toPortTotalT, String loadDateStart,
                              String loadDateEnd, String loss, String comments, String shipmentDate,
                              int shipmentDateRangeDay, int invoiceType, String invoiceFee, String paymentType,
                              String demurrageFee, String demurrageType, int twoPortHour, String portFeePayBy,
                              String portFee, String toSamplingModel, String fromSamplingModel,
                              int shipOilPollutionPayBy, String fromPortMeasureType, String toPortMeasureType,
                              String density) {
        this.fromPortId = fromPortId;
        this.status = status;
        this.materialCategoryId = materialCategoryId;
        this.publicType = publicType;
        this.total = total;
        this.totalRange = totalRange;
        this.price = price;
        this.toPortIdF = toPortIdF;
        this.toPortTotalF = toPortTotalF;
        this.toPortIdS = toPortIdS;
        this.toPortTotalS = toPortTotalS;
        this.toPortIdT = toPortIdT;
        this.toPortTotalT = toPortTotalT;
        this.loadDateStart = loadDateStart;
        this.loadDateEnd = loadDateEnd;
        this.loss = loss;
        this.comments = comments;
        this.shipmentDate = shipmentDate;
        this.shipmentDateRangeDay = shipmentDateRangeDay;
        this.invoiceType = invoiceType;
        this.invoiceFee = invoiceFee;
        this.paymentType = paymentType;
        this.demurrageFee = demurrageFee;
        this.demurrageType = demurrageType;
        this.twoPortHour = twoPortHour;
        this.portFeePayBy = portFeePayBy;
        this.portFee = portFee;
        this.toSamplingModel = toSamplingModel;
        this.fromSamplingModel = fromSamplingModel;
        this.shipOilPollutionPayBy = shipOilPollutionPayBy;
        this.fromPortMeasureType = fromPortMeasureType;
        this.toPortMeasureType = toPortMeasureType;

        this.density = density;
    }

    public PanelInfoRspEntity() {
        super();
    }

    /**
     * Cache filled by transformToMap: null until the first call and never cleared here, so field
     * changes made after it holds an entry do not reach the map.
     */
    private Map<String, String> keyTypeMap;

    /**
     * Returns the cached map when it has entries, otherwise scans the fields. An all-empty record
     * gives an empty map and is rescanned on every call. Example: with invoiceType 2, price "300"
     * and everything else empty, the result is {"发票类型"="2", "报价"="300"}, in HashMap order.
     */
    public Map<String, String> transformToMap() {
        if (keyTypeMap != null && !keyTypeMap.isEmpty())
            return keyTypeMap;

        if (keyTypeMap == null)
            keyTypeMap = new HashMap<>();

        try {
            // This array also holds the static constants and keyTypeMap itself; they have no
            // PanelInfoKey label, so the annotation check drops them.
            Field[] field = PanelInfoRspEntity.class.getDeclaredFields();
            for (Field aField : field) {
                // Needed because every field is private; without it get would throw
                // IllegalAccessException.
                aField.setAccessible(true);
                Object obj = aField.get(this);
                if (obj == null || obj.equals("")) {
                    continue;
                }
                // 跳过空字符串和值为-1的整型字段
                if ((obj instanceof String && TextUtils.isEmpty(String.valueOf(obj)))
                        || (obj instanceof Integer && (Integer) obj == -1)) {
                    continue;
                }

                PanelInfoKey panelInfpKeyAnnotation = aField.getAnnotation(PanelInfoKey.class);
                if (panelInfpKeyAnnotation == null) {
                    continue;
                }

                String key = panelInfpKeyAnnotation.value();
                keyTypeMap.put(key, String.valueOf(obj));
            }

        } catch (IllegalAccessException e) {
            // After the error is logged, the partly filled map is still returned and kept as the
            // cache.
            LogUtils.e(e.toString());
        }

        return keyTypeMap;
    }
}
