/*
 * Models a response made of a code and, under "data", a list of port tasks. Each task names a
 * waybill, line, ship and port and holds its own list of NodeInfosEntity. Data only flows from the
 * JSON into these three nested levels. Nothing here computes or checks values, and every list is
 * null when its key is missing. Readers therefore walk portTaskEntityList, then nodeInfos,
 * checking for null at each level.
 */
package com.galtedex.ship_cargo.entity.task;

import com.google.gson.annotations.SerializedName;
import com.galtedex.ship_cargo.entity.BaseEntity;

import java.util.List;

public class MyTaskNoteListEntity extends BaseEntity{

    private static final long serialVersionUID = 7419153437567604288L;
    /**
     * Read as sent; nothing in this class compares it with a success value.
     */
    private int code;
    /**
     * Gson binds the "data" key here; the other fields match keys by their own names.
     */
    @SerializedName("data")
    private List<PortTaskEntity> portTaskEntityList;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<PortTaskEntity> getPortTaskEntityList() {
        return portTaskEntityList;
    }

    public void setPortTaskEntityList(List<PortTaskEntity> portTaskEntityList) {
        this.portTaskEntityList = portTaskEntityList;
    }

    /**
     * Static nested, so instances exist without any enclosing MyTaskNoteListEntity.
     */
    public static class PortTaskEntity extends BaseEntity{

        private static final long serialVersionUID = -6042789498163513291L;
        /**
         * Ids are long and default to 0 when their key is absent, so 0 cannot be told apart from a
         * missing id.
         */
        private long waybillId;

        private long lineId;
        private String lineName;
        private String shipName;
        private long portId;
        /**
         * portNum is an int separate from the long portId; setting one does not change the other.
         */
        private int portNum;
        private String portName;
        /**
         * Null when the key is absent; an empty JSON array gives an empty list instead.
         */
        private List<NodeInfosEntity> nodeInfos;

        public long getWaybillId() {
            return waybillId;
        }

        public void setWaybillId(long waybillId) {
            this.waybillId = waybillId;
        }

        public long getLineId() {
            return lineId;
        }

        public void setLineId(long lineId) {
            this.lineId = lineId;
        }

        public String getLineName() {
            return lineName;
        }

        public void setLineName(String lineName) {
            this.lineName = lineName;
        }

        public String getShipName() {
            return shipName;
        }

        public void setShipName(String shipName) {
            this.shipName = shipName;
        }

        public long getPortId() {
            return portId;
        }

        public void setPortId(long portId) {
            this.portId = portId;
        }

        public int getPortNum() {
            return portNum;
        }

        public void setPortNum(int portNum) {
            this.portNum = portNum;
        }

        public String getPortName() {
            return portName;
        }

        public void setPortName(String portName) {
            this.portName = portName;
        }

        public List<NodeInfosEntity> getNodeInfos() {
            return nodeInfos;
        }

        public void setNodeInfos(List<NodeInfosEntity> nodeInfos) {
            this.nodeInfos = nodeInfos;
        }

        /**
         * Holds one node's id, name, seqNum position and status code. The list keeps the JSON
         * array order, not seqNum order, so sorting by seqNum is left to the caller.
         */
        public static class NodeInfosEntity extends BaseEntity{

            private static final long serialVersionUID = -3435983643931458190L;

            private long waybillLineTaskId;

            private long nodeId;
            private String nodeName;
            private int seqNum;
            /**
             * Status code with no meanings defined in this class; 0 is both the default and a
             * possible value.
             */
            private int nodeStatus;

            public long getWaybillLineTaskId() {
                return waybillLineTaskId;
            }

            public void setWaybillLineTaskId(long waybillLineTaskId) {
                this.waybillLineTaskId = waybillLineTaskId;
            }

            public long getNodeId() {
                return nodeId;
            }

            public void setNodeId(long nodeId) {
                this.nodeId = nodeId;
            }

            public String getNodeName() {
                return nodeName;
            }

            public void setNodeName(String nodeName) {
                this.nodeName = nodeName;
            }

            public int getSeqNum() {
                return seqNum;
            }

            public void setSeqNum(int seqNum) {
                this.seqNum = seqNum;
            }

            public int getNodeStatus() {
                return nodeStatus;
            }

            public void setNodeStatus(int nodeStatus) {
                this.nodeStatus = nodeStatus;
            }
        }
    }
}
