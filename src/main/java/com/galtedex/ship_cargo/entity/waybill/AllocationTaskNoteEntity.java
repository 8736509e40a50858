/*
 * Holds a list of task nodes used for allocation. Each node carries an id, a name, a status, an
 * assignee name, two integers and four on/off flags. The outer class only wraps the list.
 * ATaskNote instances are plain mutable holders with no logic, so any rules for ordering,
 * selecting or deleting nodes live in the code that reads and writes these flags.
 */
package com.galtedex.ship_cargo.entity.waybill;

import com.galtedex.ship_cargo.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class AllocationTaskNoteEntity extends BaseEntity {
    /**
     * Stored and returned by reference, so a change made through the list from getData changes
     * this entity directly. It stays null until setData is called or a deserializer fills it.
     */
    private List<ATaskNote> data;

    public List<ATaskNote> getData() {
        return data;
    }

    public void setData(List<ATaskNote> data) {
        this.data = data;
    }

    /**
     * Declared static, so a node needs no enclosing AllocationTaskNoteEntity and can be built,
     * serialized or deserialized on its own.
     */
    public static class ATaskNote implements Serializable{
        private String nodeId;
        private String nodeName;
        private String nodeStatus;
        private String assignName;
        /**
         * Primitive fields default to 0 and false, so a node built without values reads as
         * required 0 and seqNum 0, with every flag off.
         */
        private int required;
        private int seqNum;
        private boolean addToMust;//选中要添加到的必须组中
        /**
         * The field name keeps the is prefix while the accessors are isChecked and setChecked.
         * Field-based tools such as Gson use the key isChecked, but bean-style tools derive the
         * property checked from the accessors. The same split holds for isNeedDel.
         */
        private boolean isChecked;//控制节点是否被选中
        private boolean isNeedDel;//控制远程的节点是否被删除
        private boolean withCheckbox;//是否有复选框

        public boolean isNeedDel() {
            return isNeedDel;
        }

        public void setNeedDel(boolean needDel) {
            isNeedDel = needDel;
        }

        public boolean isAddToMust() {
            return addToMust;
        }

        public void setAddToMust(boolean addToMust) {
            this.addToMust = addToMust;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public String getNodeId() {
            return nodeId;
        }

        public void setNodeId(String nodeId) {
            this.nodeId = nodeId;
        }

        public String getNodeName() {
            return nodeName;
        }

        public void setNodeName(String nodeName) {
            this.nodeName = nodeName;
        }

        public String getNodeStatus() {
            return nodeStatus;
        }

        public void setNodeStatus(String nodeStatus) {
            this.nodeStatus = nodeStatus;
        }

        public String getAssignName() {
            return assignName;
        }

        public void setAssignName(String assignName) {
            this.assignName = assignName;
        }

        public int getRequired() {
            return required;
        }

        public void setRequired(int required) {
            this.required = required;
        }

        public int getSeqNum() {
            return seqNum;
        }

        public void setSeqNum(int seqNum) {
            this.seqNum = seqNum;
        }

        public boolean isWithCheckbox() {
            return withCheckbox;
        }

        public void setWithCheckbox(boolean withCheckbox) {
            this.withCheckbox = withCheckbox;
        }
    }

}
