/*
 * A dictionary list response whose JSON "data" array Gson maps onto dictEntityList. Each
 * DictEntity pairs an item name with a value and a server id. It also has a checked flag used only
 * on the client, for selection lists. The setters and the two-argument constructor let entries be
 * built or changed in code.
 */
package com.galtedex.ship_cargo.entity.common;

import com.galtedex.ship_cargo.entity.BaseEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 字典项列表，data为数组
 */
public class DictListRspEntity extends BaseEntity {
    private static final long serialVersionUID = -1044512803033032089L;

    /**
     * Without this annotation Gson would look for a JSON key named dictEntityList and leave the
     * list null.
     */
    @SerializedName("data")
    private List<DictEntity> dictEntityList;

    public List<DictEntity> getDictEntityList() {
        return dictEntityList;
    }

    public void setDictEntityList(List<DictEntity> dictEntityList) {
        this.dictEntityList = dictEntityList;
    }

    public static class DictEntity implements Serializable {
        private static final long serialVersionUID = -1479105543908309138L;

        private long id;
        private String itemName;
        private String itemValue;
        /**
         * 选中状态，仅客户端使用
         */
        private boolean checked;

        /**
         * Gson uses this no-argument constructor when it builds entries from JSON.
         */
        public DictEntity() {
        }

        /**
         * Entries made here keep id 0 and checked false.
         */
        public DictEntity(String itemName, String itemValue) {
            this.itemName = itemName;
            this.itemValue = itemValue;
        }

        public long getId() {
            return id;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getItemValue() {
            return itemValue;
        }

        public void setItemValue(String itemValue) {
            this.itemValue = itemValue;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
