/*
 * The items a task node asks the user to fill: each item has a name, a data type code, a list of
 * choices and a selectedValue.
 */
package com.galtedex.ship_cargo.entity.task;

import com.galtedex.ship_cargo.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 节点需要填写的项目
 */
public class NoteProgressDetailsEntity extends BaseEntity {
    private static final long serialVersionUID = -2266937504180292935L;

    private List<NodeItem> nodeItems;

    public List<NodeItem> getNodeItems() {
        return nodeItems;
    }

    public static class NodeItem implements Serializable {
        private static final long serialVersionUID = -1570342596808258361L;

        private String itemName;
        /**
         * 0 文本，1 时间，2 数字，3 枚举
         */
        private int dataType;
        /**
         * Choices for data type 3; each choice carries only a name.
         */
        private List<SubItemEntity> subItem;
        /**
         * 填写的值，仅客户端使用
         */
        private String selectedValue;

        public String getItemName() {
            return itemName;
        }

        public int getDataType() {
            return dataType;
        }

        public List<SubItemEntity> getSubItem() {
            return subItem;
        }

        public String getSelectedValue() {
            return selectedValue;
        }

        /**
         * The only setter in this file; every other field stays as deserialized.
         */
        public void setSelectedValue(String selectedValue) {
            this.selectedValue = selectedValue;
        }

        public static class SubItemEntity implements Serializable {
            private static final long serialVersionUID = -1831085780520557740L;

            private String itemName;

            public String getItemName() {
                return itemName;
            }
        }
    }
}
