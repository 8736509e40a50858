/*
 * Goods categories as a tree that the server sends in the JSON "data" array. Each
 * GoodsCategoryEntity holds an id, a name and its child categories in childrens. The same node
 * type implements both IMultistageItem and MultiSelectListHeaderItem, and both read these same
 * fields. checked exists only on the client.
 */
package com.galtedex.ship_cargo.entity.panel;

import com.galtedex.commonlib.widget.selectheader.MultiSelectListHeaderItem;
import com.galtedex.ship_cargo.entity.BaseEntity;
import com.galtedex.ship_cargo.ui.widget.IMultistageItem;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 货品种类（三级树），data为数组
 */
public class GoodsCategoryListRspEntity extends BaseEntity {
    private static final long serialVersionUID = 2225987672854857315L;

    @SerializedName("data")
    private List<GoodsCategoryEntity> goodsCategoryList;

    public List<GoodsCategoryEntity> getGoodsCategoryList() {
        return goodsCategoryList;
    }

    public static class GoodsCategoryEntity implements Serializable, IMultistageItem, MultiSelectListHeaderItem {
        private static final long serialVersionUID = -621818150885217714L;

        private int id;
        private String categoryName;
        private List<GoodsCategoryEntity> childrens;
        /**
         * 选中状态，仅客户端使用
         */
        private boolean checked;

        public int getId() {
            return id;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public List<GoodsCategoryEntity> getChildrens() {
            return childrens;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        @Override
        public <T extends IMultistageItem> List<T> getChildren() {
            // The child list is returned as is, typed to whatever T the caller names. Its elements
            // are GoodsCategoryEntity, so T must be a type they satisfy.
            return (List<T>) childrens;
        }

        @Override
        public String getDisplayName() {
            // getDisplayName and getItemName both return categoryName, so either interface shows
            // the same text.
            return categoryName;
        }

        @Override
        public long getItemId() {
            // The int id widens to the long the interface asks for, so 7 becomes 7L.
            return id;
        }

        @Override
        public String getItemName() {
            return categoryName;
        }
    }
}
