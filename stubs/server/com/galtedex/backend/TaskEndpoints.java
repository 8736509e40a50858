// The backend stand-in's task endpoints: the current user's port tasks (a waybill's port with nodes
// assigned to the user), node progress and exception logs, port/waybill completion, the order record
// of a waybill line. Tables: tasks (taskId, hadRead per waybill, port and user), taskLogs
// (logType 0 progress, 2 exception; excepType 1 exception, 2 dispute, 3 accident; exceptStatus 1 cancelled).
package com.galtedex.backend;

import com.galtedex.backend.BackendServer.ApiError;
import com.galtedex.backend.BackendServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class TaskEndpoints {

    private static final String LOG = "/api/trace/m/taskLog/";
    private static final String TASK = "/api/trace/m/waybillLineTask/";

    private TaskEndpoints() {
    }

    static void register(BackendServer server) {
        final State state = server.state;

        server.on(TASK + "taskList", r -> {
            long onlyWaybill = Json.num(r, "waybillId");
            String status = Json.str(r, "status");
            String portType = Json.str(r, "portType");
            String eventType = Json.str(r, "eventType");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject w : state.table("waybills")) {
                if ((onlyWaybill != 0 && Json.l(w, "waybillId") != onlyWaybill)
                        || !Json.inRange(Json.s(w, "loadDateStart"), Json.str(r, "startLoadTime"), Json.str(r, "endLoadTime"))
                        || !Json.contains(state.portName(Json.s(w, "fromPortId")), Json.str(r, "fromPort"))
                        || !Json.contains(WaybillEndpoints.lineName(state, w), Json.str(r, "toPort"))) {
                    continue;
                }
                for (String[] port : WaybillEndpoints.ports(w)) {
                    List<JsonObject> mine = myNodes(state, r.user, w, port[0]);
                    if (mine.isEmpty() || (!portType.isEmpty() && !portType.equals(port[1]))) {
                        continue;
                    }
                    JsonObject row = taskRow(state, r.user, w, port, mine);
                    boolean event = eventType.isEmpty() || !logRows(state, w, port[0], "2", "", Json.toLong(eventType) + 1).isEmpty();
                    String text = Json.s(w, "waybillNo") + Json.s(row, "shipName") + Json.s(row, "portName")
                            + Json.s(row, "materialCategoryName");
                    if ((status.isEmpty() || status.equals(Json.s(row, "status"))) && event && Json.contains(text, Json.str(r, "keyword"))) {
                        rows.add(row);
                    }
                }
            }
            return Json.page(rows, r);
        });
        server.on("/api/app/waybillLineTask/getNodeTasks", r -> {
            JsonObject w = state.find("waybills", "waybillId", Json.any(r, "waybillId", "id"));
            if (w == null || !WaybillEndpoints.visible(state, r.user, w)) {
                throw new ApiError(2060, "运单不存在");
            }
            JsonArray rows = new JsonArray();
            int portNum = -1; // DoTaskActivity's titles: 0 loading port, 1..3 unloading ports
            for (String[] port : WaybillEndpoints.ports(w)) {
                portNum++;
                List<JsonObject> mine = myNodes(state, r.user, w, port[0]);
                if (mine.isEmpty() || (!Json.str(r, "portId").isEmpty() && !Json.str(r, "portId").equals(port[0]))) {
                    continue;
                }
                task(state, w, port, r.user).addProperty("hadRead", 1);
                JsonArray infos = new JsonArray();
                for (JsonObject n : mine) {
                    infos.add(Json.obj("waybillLineTaskId", Json.l(n, "nodeId"), "nodeId", Json.l(n, "nodeId"),
                            "nodeName", Json.s(n, "nodeName"), "seqNum", Json.i(n, "seqNum"),
                            "nodeStatus", "1".equals(Json.s(n, "nodeStatus")) ? 1 : 0));
                }
                JsonObject s = state.find("ships", "shipId", Json.l(w, "shipId"));
                rows.add(Json.obj("waybillId", Json.l(w, "waybillId"), "lineId", Json.l(w, "lineId"),
                        "lineName", WaybillEndpoints.lineName(state, w), "shipName", s == null ? "" : Json.s(s, "shipName"),
                        "portId", Json.toLong(port[0]), "portNum", portNum, "portName", state.portName(port[0]), "nodeInfos", infos));
            }
            return rows;
        });
        server.on(LOG + "getWaybillLineLog", r -> {
            JsonObject w = lineWaybill(state, r);
            return logRows(state, w, Json.str(r, "portId"), Json.str(r, "logType"), Json.str(r, "portType"));
        });
        server.on(TASK + "portTypeStatus", r -> {
            JsonObject w = lineWaybill(state, r);
            return Json.obj("status", portDone(state, w, Json.str(r, "portId")) ? 1 : 0, "waybillStatus", Json.i(w, "status"));
        });
        server.on("/api/trace/m/waybillLine/lineDetail", r -> {
            JsonObject w = lineWaybill(state, r);
            JsonObject m = state.find("materials", "materialId", Json.l(w, "materialId"));
            JsonObject s = state.find("ships", "shipId", Json.l(w, "shipId"));
            JsonObject src = m == null ? w : m;
            String lastTo = "";
            for (String x : WaybillEndpoints.TO) {
                lastTo = Json.s(w, "toPortId" + x).isEmpty() ? lastTo : Json.s(w, "toPortId" + x);
            }
            JsonObject o = Json.obj("id", Json.i(w, "orderId"), "orderNo", Json.s(w, "orderNo"), "bidId", Json.l(w, "bidId"),
                    "materialNo", m == null ? "" : Json.s(m, "materialNo"), "cargoCompanyId", Json.l(w, "cargoCompanyId"),
                    "cargoCompanyName", CompanyEndpoints.companyName(state, Json.l(w, "cargoCompanyId")),
                    "shipCompanyId", Json.i(w, "shipCompanyId"),
                    "shipCompanyName", CompanyEndpoints.companyName(state, Json.l(w, "shipCompanyId")),
                    "shipId", Json.i(w, "shipId"), "shipName", s == null ? "" : Json.s(s, "shipName"), "shipNo", s == null ? "" : Json.s(s, "shipNo"),
                    "fromPortId", Json.i(w, "fromPortId"), "fromPortName", state.portName(Json.s(w, "fromPortId")),
                    "toPortId", (int) Json.toLong(lastTo), "toPortName", state.portName(lastTo),
                    "materialCategoryId", Json.i(w, "materialCategoryId"),
                    "materialCategoryName", state.categoryName(Json.s(w, "materialCategoryId")),
                    "price", (int) Json.d(w, "price"), "signTotal", Json.s(w, "signTotal"), "loss", (int) Json.d(w, "loss"),
                    "loadDate", Json.s(w, "loadDateStart"), "loadingDateRangeDay", Json.i(src, "shipmentDateRangeDay"),
                    "shipmentDate", Json.s(src, "shipmentDate"), "shipmentDateRangeDay", Json.s(src, "shipmentDateRangeDay"),
                    "createTime", Json.s(w, "createTime"), "remark", m == null ? "" : Json.s(m, "comments"), "agencyFees", 0,
                    "demurrage", (int) Json.d(src, "demurrageFee"), "invoiceType", Json.i(src, "invoiceType"),
                    "paymentType", Json.i(src, "paymentType"), "point", 0, "portFeePayBy", Json.i(src, "portFeePayBy"), "settleFlag", 0,
                    "shipOilPollutionPayBy", Json.i(src, "shipOilPollutionPayBy"), "temperature", 0,
                    "twoPortHour", Json.i(w, "twoPortHour"), "type", 0, "water", Json.i(w, "water"),
                    "fromSamplingModel", Json.i(src, "fromSamplingModel"), "toSamplingModel", Json.i(src, "toSamplingModel"),
                    "offlineContractNo", "", "fromPortMeasureType", Json.strings(w, "fromPortMeasureType"),
                    "toPortMeasureType", Json.strings(w, "toPortMeasureType"));
            return o;
        });
        server.on(LOG + "addNodeProcess", r -> {
            JsonObject n = state.find("nodes", "nodeId", Json.any(r, "nodeId", "waybillLineTaskId"));
            if (n == null || Json.l(n, "assigneeUserId") != r.user.id) {
                throw new ApiError(-1002, "该节点未分配给您");
            }
            JsonObject w = state.find("waybills", "waybillId", Json.l(n, "waybillId"));
            if (Json.i(w, "status") > 2) {
                throw new ApiError(2061, "运单已结束");
            }
            JsonObject log = newLog(state, r, w, Json.s(n, "portId"), Json.i(n, "portType"));
            log.addProperty("nodeId", Json.l(n, "nodeId"));
            log.addProperty("nodeName", Json.s(n, "nodeName"));
            log.addProperty("logType", 0);
            log.addProperty("extendParams", Json.str(r, "extendParams"));
            n.addProperty("nodeStatus", "1");
            boolean waybillDone = true;
            for (String[] port : WaybillEndpoints.ports(w)) {
                waybillDone &= portDone(state, w, port[0]);
            }
            if (waybillDone && Json.i(w, "status") == 2) {
                WaybillEndpoints.finish(state, w, 3);
            } else if (Json.l(w, "creatorUserId") != r.user.id) {
                state.message(Json.l(w, "creatorUserId"), "运单进度更新", "运单" + Json.s(w, "waybillNo") + "："
                        + state.portName(Json.s(n, "portId")) + Json.s(n, "nodeName") + "已完成", "TRACE",
                        Json.obj("waybillId", Json.s(w, "waybillId")));
            }
            return null;
        });
        server.on(LOG + "addExceptionLog", r -> {
            JsonObject w = state.find("waybills", "waybillId", Json.str(r, "waybillId"));
            if (w == null || !WaybillEndpoints.visible(state, r.user, w)) {
                throw new ApiError(2060, "运单不存在");
            }
            String portId = Json.str(r, "portId");
            int portType = 0;
            for (String[] port : WaybillEndpoints.ports(w)) {
                portType = port[0].equals(portId) ? (int) Json.toLong(port[1]) : portType;
            }
            JsonObject log = newLog(state, r, w, portId, portType);
            String event = Json.str(r, "eventInfo");
            log.addProperty("logType", 2);
            log.addProperty("excepType", Json.num(r, "excepType"));
            log.addProperty("eventInfo", event);
            log.addProperty("nodeName", event);
            log.addProperty("exceptTime", Json.str(r, "exceptTime"));
            if (Json.l(w, "creatorUserId") != r.user.id) {
                state.message(Json.l(w, "creatorUserId"), "运单异常上报", "运单" + Json.s(w, "waybillNo") + "：" + event, "TRACE",
                        Json.obj("waybillId", Json.s(w, "waybillId")));
            }
            return null;
        });
        server.on(LOG + "cancelExcept", r -> {
            JsonObject log = state.find("taskLogs", "logId", Json.any(r, "logId", "waybilllogid"));
            JsonObject w = log == null ? null : state.find("waybills", "waybillId", Json.l(log, "waybillId"));
            if (w == null || Json.i(log, "logType") != 2 || !WaybillEndpoints.visible(state, r.user, w)) {
                throw new ApiError(2070, "异常记录不存在");
            }
            log.addProperty("exceptStatus", 1);
            return null;
        });
        server.on(TASK + "exceptionInfo", r -> state.seed.get("exceptionTypes"));
        server.on(TASK + "nodeItems", r -> {
            JsonObject n = state.find("nodes", "nodeId", Json.str(r, "nodeId"));
            JsonArray items = new JsonArray();
            if (n != null) {
                for (JsonElement t : state.seed.getAsJsonObject("nodeTemplates").getAsJsonArray(Json.s(n, "portType"))) {
                    if (Json.s(t.getAsJsonObject(), "nodeName").equals(Json.s(n, "nodeName"))) {
                        items = t.getAsJsonObject().getAsJsonArray("items");
                    }
                }
            }
            return Json.obj("nodeItems", items);
        });
        server.on(LOG + "getNodeLogInfo", r -> {
            JsonObject last = null;
            for (JsonObject log : state.findAll("taskLogs", "nodeId", Json.str(r, "nodeId"))) {
                last = Json.i(log, "logType") == 0 ? log : last;
            }
            if (last == null) {
                return Json.obj("voiceTime", 0, "voiceUrl", "", "imgUrl", new JsonArray(), "imgThumUrl", new JsonArray(),
                        "remark", "", "extendParams", "");
            }
            return Json.obj("voiceTime", Json.i(last, "voiceTime"), "voiceUrl", Json.s(last, "voiceUrl"), "imgUrl", last.get("imgUrl"),
                    "imgThumUrl", last.get("imgThumUrl"), "remark", Json.s(last, "remark"), "extendParams", Json.s(last, "extendParams"));
        });
    }

    private static JsonObject lineWaybill(State state, Request r) {
        JsonObject w = state.find("waybills", "lineId", Json.any(r, "waybillLineId", "lineId"));
        if (w == null || !WaybillEndpoints.visible(state, r.user, w)) {
            throw new ApiError(2060, "运单不存在");
        }
        return w;
    }

    private static List<JsonObject> myNodes(State state, State.User user, JsonObject w, String portId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : WaybillEndpoints.nodes(state, w, portId)) {
            if (Json.l(n, "assigneeUserId") == user.id) {
                out.add(n);
            }
        }
        return out;
    }

    /** The task record of (waybill, port, user), made on first sight. */
    private static JsonObject task(State state, JsonObject w, String[] port, State.User user) {
        for (JsonObject t : state.findAll("tasks", "waybillId", Json.l(w, "waybillId"))) {
            if (Json.s(t, "portId").equals(port[0]) && Json.l(t, "userId") == user.id) {
                return t;
            }
        }
        JsonObject t = Json.obj("taskId", state.newId(), "waybillId", Json.l(w, "waybillId"), "portId", port[0],
                "portType", Json.toLong(port[1]), "userId", user.id, "hadRead", 0);
        state.table("tasks").add(t);
        return t;
    }

    /** Every node that is required or assigned is done. */
    static boolean portDone(State state, JsonObject w, String portId) {
        for (JsonObject n : WaybillEndpoints.nodes(state, w, portId)) {
            if (!"1".equals(Json.s(n, "nodeStatus")) && (Json.i(n, "required") == 1 || !Json.s(n, "nodeStatus").isEmpty())) {
                return false;
            }
        }
        return true;
    }

    /** TaskListEntity row. */
    private static JsonObject taskRow(State state, State.User user, JsonObject w, String[] port, List<JsonObject> mine) {
        JsonObject t = task(state, w, port, user);
        boolean done = true;
        for (JsonObject n : mine) {
            done &= "1".equals(Json.s(n, "nodeStatus"));
        }
        JsonObject s = state.find("ships", "shipId", Json.l(w, "shipId"));
        String lastTo = "";
        for (String x : WaybillEndpoints.TO) {
            lastTo = Json.s(w, "toPortId" + x).isEmpty() ? lastTo : Json.s(w, "toPortId" + x);
        }
        return Json.obj("wayBillId", Json.l(w, "waybillId"), "wayBillLineId", Json.l(w, "lineId"), "orderId", Json.l(w, "orderId"),
                "taskId", Json.l(t, "taskId"), "hadRead", Json.i(t, "hadRead"), "status", done ? 1 : 0,
                "waybillStatus", Json.i(w, "status"), "portType", (int) Json.toLong(port[1]), "portId", port[0],
                "portName", state.portName(port[0]), "fromPortName", state.portName(Json.s(w, "fromPortId")),
                "toPortName", state.portName(lastTo), "shipId", Json.s(w, "shipId"), "shipName", s == null ? "" : Json.s(s, "shipName"),
                "materialCategoryName", state.categoryName(Json.s(w, "materialCategoryId")), "signTotal", Json.s(w, "signTotal"),
                "signTotalRange", Json.s(w, "signTotalRange"), "loss", Json.s(w, "loss"), "laydays", Json.s(w, "twoPortHour"),
                "laydaysRange", "0", "startLoadTime", Json.s(w, "loadDateStart"), "endLoadTime", Json.s(w, "loadDateEnd"),
                "chatGroupId", Json.s(w, "chatGroupId"), "chatFlag", 1);
    }

    private static JsonObject newLog(State state, Request r, JsonObject w, String portId, int portType) {
        JsonObject log = Json.obj("logId", state.newId(), "waybillId", Json.l(w, "waybillId"), "lineId", Json.l(w, "lineId"),
                "portId", portId, "portType", portType, "nodeId", 0, "nodeName", "", "logType", 0, "excepType", 0, "exceptStatus", 0,
                "eventInfo", "", "remark", Json.str(r, "remark"), "imgUrl", Json.strings(r.body, "imgUrl"),
                "imgThumUrl", Json.strings(r.body, "imgThumUrl"), "voiceUrl", Json.str(r, "voiceUrl"),
                "voiceTime", Json.num(r, "voiceTime"), "extendParams", "", "lat", Json.d(r.body, "lat"), "lon", Json.d(r.body, "lon"),
                "userId", r.user.id, "assignUserName", r.user.userName, "assignRoleName", WaybillEndpoints.roleName(state, r.user),
                "updateTime", Json.now(), "exceptTime", "");
        state.table("taskLogs").add(log);
        return log;
    }

    static JsonArray logRows(State state, JsonObject w, String portId, String logType, String portType) {
        return logRows(state, w, portId, logType, portType, 0);
    }

    /** TaskLogListEntity rows of a waybill, newest first; "" or "-1" filters mean all. */
    static JsonArray logRows(State state, JsonObject w, String portId, String logType, String portType, long excepType) {
        JsonArray rows = new JsonArray();
        for (JsonObject log : state.findAll("taskLogs", "waybillId", Json.l(w, "waybillId"))) {
            if ((!portId.isEmpty() && !portId.equals(Json.s(log, "portId")))
                    || (!logType.isEmpty() && !"-1".equals(logType) && !logType.equals(Json.s(log, "logType")))
                    || (!portType.isEmpty() && !"-1".equals(portType) && !portType.equals(Json.s(log, "portType")))
                    || (excepType != 0 && excepType != Json.l(log, "excepType"))) {
                continue;
            }
            JsonObject row = Json.obj("logId", Json.l(log, "logId"), "logType", Json.i(log, "logType"), "nodeName", Json.s(log, "nodeName"),
                    "assignUserName", Json.s(log, "assignUserName"), "assignRoleName", Json.s(log, "assignRoleName"),
                    "updateTime", Json.s(log, "updateTime"), "lat", Json.d(log, "lat"), "lon", Json.d(log, "lon"),
                    "exceptStatus", Json.i(log, "exceptStatus"), "extendParams", Json.s(log, "extendParams"),
                    "remark", Json.s(log, "remark"), "imgUrl", log.get("imgUrl"), "imgThumUrl", log.get("imgThumUrl"),
                    "voiceUrl", Json.s(log, "voiceUrl"), "voiceTime", Json.i(log, "voiceTime"));
            insertByTime(rows, row);
        }
        return rows;
    }

    private static void insertByTime(JsonArray rows, JsonObject row) {
        List<JsonElement> all = new ArrayList<>();
        for (JsonElement e : rows) {
            all.add(e);
        }
        int at = 0;
        while (at < all.size() && Json.s(all.get(at).getAsJsonObject(), "updateTime").compareTo(Json.s(row, "updateTime")) >= 0) {
            at++;
        }
        all.add(at, row);
        while (rows.size() > 0) {
            rows.remove(0);
        }
        for (JsonElement e : all) {
            rows.add(e);
        }
    }
}
