// The backend stand-in's waybill endpoints: lists, details, status changes, sharing, logs, and the
// allocation of port task nodes to assignees. Tables: waybills (one line each, lineId), nodes (per
// waybill and port, made from seed nodeTemplates), assigns, orders, chatGroups.
// Waybill status: 0 unallocated, 1 allocating, 2 executing, 3 done, 4 cancelled; isApplyAction:
// 0 none, 1 the ship owner asks to cancel, 2 the ship owner asks to close. Node status: "" unassigned,
// "0" assigned, "1" done.
package com.galtedex.backend;

import com.galtedex.backend.BackendServer.ApiError;
import com.galtedex.backend.BackendServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class WaybillEndpoints {

    private static final String APP = "/api/trace/m/appwaybill/";
    private static final String LINE = "/api/trace/m/waybillLine/";
    static final String[] TO = {"F", "S", "T"};

    private WaybillEndpoints() {
    }

    static void register(final BackendServer server) {
        final State state = server.state;

        server.on(APP + "listWaybill", r -> {
            boolean history = Json.num(r, "type") == 1;
            String status = Json.str(r, "status");
            String keyword = Json.str(r, "keyword");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject w : state.table("waybills")) {
                int s = Json.i(w, "status");
                if (!visible(state, r.user, w) || (history ? s < 3 : s > 2) || (!status.isEmpty() && !status.equals(String.valueOf(s)))
                        || !Json.inRange(Json.s(w, "loadDateStart"), Json.str(r, "startTime"), Json.str(r, "endTime"))) {
                    continue;
                }
                JsonObject row = listRow(state, r.user, w);
                if (Json.contains(Json.s(w, "waybillNo") + Json.s(row, "shipName") + Json.s(row, "lineName")
                        + Json.s(row, "materialCategoryName"), keyword)) {
                    rows.add(row);
                }
            }
            return Json.page(rows, r);
        });
        server.on(APP + "listWaybillForIndex", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject w : state.table("waybills")) {
                if (visible(state, r.user, w) && Json.i(w, "status") <= 2) {
                    rows.add(listRow(state, r.user, w));
                }
            }
            return Json.page(rows, r);
        });
        server.on(APP + "waybillDetail", r -> {
            JsonObject w = Json.num(r, "waybillId") == 0 && !Json.str(r, "chatGroupId").isEmpty()
                    ? state.find("waybills", "chatGroupId", Json.str(r, "chatGroupId")) : state.find("waybills", "waybillId", Json.num(r, "waybillId"));
            if (w == null) {
                throw new ApiError(2060, "运单不存在");
            }
            if (!visible(state, r.user, w)) {
                throw new ApiError(-1002, "您没有查看该运单的权限");
            }
            return detail(state, r.user, w);
        });
        BackendServer.Endpoint complete = r -> {
            JsonObject w = ownWaybill(state, r, Json.any(r, "waybillId", "id"));
            int status = Json.i(w, "status");
            int type = (int) Json.num(r, "handlerType");
            String msg = "success";
            if (type == 0 || type == 1) {
                if (status > 2) {
                    throw new ApiError(2061, "运单已结束");
                }
                if (type == 0 && status == 2) {
                    throw new ApiError(2062, "运单执行中，不能取消");
                }
                finish(state, w, type == 0 ? 4 : 3);
            } else if (type == 2 || type == 3) {
                int apply = Json.i(w, "isApplyAction");
                if (apply == 0) {
                    throw new ApiError(2063, "船东没有提出申请");
                }
                if (type == 2) {
                    finish(state, w, apply == 1 ? 4 : 3);
                    msg = apply == 1 ? "已同意取消运单" : "已同意关闭运单";
                } else {
                    msg = "已拒绝船东的申请";
                }
                w.addProperty("isApplyAction", 0);
                state.messageToCompany(Json.l(w, "shipCompanyId"), "运单申请处理结果", "运单" + Json.s(w, "waybillNo") + "：" + msg,
                        "TRACE", Json.obj("waybillId", Json.s(w, "waybillId")));
            } else {
                throw new ApiError(2000, "handlerType无效");
            }
            throw new UserEndpoints.Ok(msg);
        };
        server.on("/api/app/waybill/cargoUpdateTrcWaybillStatus", complete);
        server.on("/ship_web/changeWaybillStatus", complete);
        server.on(APP + "waybillShare", r -> {
            JsonObject w = state.find("waybills", "waybillId", Json.any(r, "id", "waybillId"));
            if (w == null || !visible(state, r.user, w)) {
                throw new ApiError(2060, "运单不存在");
            }
            return Json.obj("url", r.host + "/share/waybill?id=" + Json.s(w, "waybillId"));
        });
        server.onGet("/share/waybill", (path, query) -> {
            String id = query == null ? "" : query.replaceAll(".*id=([0-9]+).*", "$1");
            JsonObject w = state.find("waybills", "waybillId", id);
            if (w == null) {
                return null;
            }
            JsonObject view = detail(state, null, w);
            String html = "<html><head><meta charset=\"utf-8\"><title>运单" + Json.s(w, "waybillNo") + "</title></head><body>"
                    + "<h3>运单 " + Json.s(w, "waybillNo") + "</h3><p>" + Json.s(view, "lineName") + "</p><p>"
                    + Json.s(view, "materialCategoryName") + " " + Json.s(view, "signTotal") + "吨，船舶 " + Json.s(view, "shipName")
                    + "</p><p>当前节点：" + Json.s(view, "lastNodeName") + "</p></body></html>";
            return new Object[]{"text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8)};
        });
        server.on(APP + "getWaybillPortLog", r -> {
            JsonObject w = state.find("waybills", "waybillId", Json.any(r, "id", "waybillId"));
            if (w == null || !visible(state, r.user, w)) {
                throw new ApiError(2060, "运单不存在");
            }
            return TaskEndpoints.logRows(state, w, Json.str(r, "portId"), Json.str(r, "logType"), "");
        });
        server.on(APP + "getWaybillLineLog", r -> {
            JsonObject w = state.find("waybills", "lineId", Json.any(r, "waybillLineId", "lineId"));
            if (w == null || !visible(state, r.user, w)) {
                throw new ApiError(2060, "运单不存在");
            }
            JsonArray rows = new JsonArray();
            for (JsonElement e : TaskEndpoints.logRows(state, w, "", Json.str(r, "logType"), Json.str(r, "portType"))) {
                JsonObject log = e.getAsJsonObject();
                rows.add(Json.obj("assignUserName", Json.s(log, "assignUserName"), "createTime", Json.millis(Json.s(log, "updateTime")),
                        "extendParams", Json.s(log, "extendParams"), "imgUrl", log.get("imgUrl"), "logType", Json.i(log, "logType"),
                        "nodeName", Json.s(log, "nodeName"), "remark", Json.s(log, "remark"), "voiceUrl", Json.s(log, "voiceUrl")));
            }
            return rows;
        });
        server.on(APP + "queryTodoTask", r -> {
            boolean todo = false;
            for (JsonObject w : state.table("waybills")) {
                todo |= Json.i(w, "status") <= 2 && hasTodo(state, r.user, w);
            }
            return Json.obj("hasTodoTask", todo);
        });
        server.on(LINE + "getLinePortInfo", r -> {
            JsonObject w = ownWaybill(state, r, Json.any(r, "waybillId", "id"));
            JsonObject s = state.find("ships", "shipId", Json.l(w, "shipId"));
            JsonObject o = Json.obj("shipName", s == null ? "" : Json.s(s, "shipName"), "lineName", lineName(state, w),
                    "fromPortId", Json.s(w, "fromPortId"), "fromPortName", state.portName(Json.s(w, "fromPortId")));
            for (String x : TO) {
                o.addProperty("toPortId" + x, Json.s(w, "toPortId" + x));
                o.addProperty("toPortName" + x, state.portName(Json.s(w, "toPortId" + x)));
            }
            return o;
        });
        server.on(LINE + "getLineTaskNodes", r -> {
            JsonObject w = ownWaybill(state, r, Json.any(r, "waybillId", "id"));
            JsonArray rows = new JsonArray();
            for (JsonObject n : nodes(state, w, Json.str(r, "portId"))) {
                rows.add(Json.obj("nodeId", Json.s(n, "nodeId"), "nodeName", Json.s(n, "nodeName"), "nodeStatus", Json.s(n, "nodeStatus"),
                        "assignName", Json.s(n, "assignName"), "required", Json.i(n, "required"), "seqNum", Json.i(n, "seqNum")));
            }
            return rows;
        });
        server.on(LINE + "distriTask", r -> {
            JsonObject w = ownWaybill(state, r, Json.any(r, "id", "waybillId"));
            if (Json.i(w, "status") > 2) {
                throw new ApiError(2061, "运单已结束");
            }
            State.User assignee = state.userById(Json.num(r, "userId"));
            if (assignee == null) {
                throw new ApiError(2064, "请选择执行人");
            }
            List<String> ids = Json.strings(r.body, "nodeIds");
            if (ids.isEmpty()) {
                throw new ApiError(2065, "请选择任务节点");
            }
            for (JsonObject n : nodes(state, w, Json.str(r, "portId"))) {
                if (ids.contains(Json.s(n, "nodeId")) && !"1".equals(Json.s(n, "nodeStatus"))) {
                    n.addProperty("assigneeUserId", assignee.id);
                    n.addProperty("assignName", assignee.userName);
                    n.addProperty("nodeStatus", "0");
                }
            }
            ChatEndpoints.addMember(state, Json.s(w, "chatGroupId"), assignee, roleName(state, assignee), 0);
            if (assignee != r.user) {
                state.message(assignee.id, "新任务", "运单" + Json.s(w, "waybillNo") + "在" + state.portName(Json.str(r, "portId"))
                        + "有分配给您的任务", "TRACELIST", Json.obj("waybillId", Json.s(w, "waybillId")));
            }
            updateAllocation(state, w);
            return null;
        });
        server.on(LINE + "removeTask", r -> {
            JsonObject w = ownWaybill(state, r, Json.any(r, "id", "waybillId"));
            List<String> ids = Json.strings(r.body, "deleteNodeIds");
            ids.addAll(Json.strings(r.body, "nodeIds"));
            for (JsonObject n : nodes(state, w, Json.str(r, "portId"))) {
                if (ids.contains(Json.s(n, "nodeId")) && "0".equals(Json.s(n, "nodeStatus"))) {
                    n.addProperty("assigneeUserId", 0);
                    n.addProperty("assignName", "");
                    n.addProperty("nodeStatus", "");
                }
            }
            updateAllocation(state, w);
            return null;
        });
        server.on("/api/ucenter/m/assign/findCompanyAssigns", r -> {
            long companyId = CompanyEndpoints.myCompany(state, r);
            String keyword = Json.str(r, "keyword");
            JsonArray rows = new JsonArray();
            for (State.User u : state.usersOfCompany(companyId)) {
                if (Json.contains(u.userName + u.phone, keyword)) {
                    rows.add(Json.obj("userId", String.valueOf(u.id), "assignName", u.userName, "phone", u.phone,
                            "chatUserName", u.chatUserName, "sourceType", "0", "taskRoleId", 0, "taskRoleName", roleName(state, u)));
                }
            }
            for (JsonObject a : state.findAll("assigns", "companyId", companyId)) {
                if (Json.contains(Json.s(a, "assignName") + Json.s(a, "phone"), keyword)) {
                    rows.add(Json.obj("userId", Json.s(a, "userId"), "assignName", Json.s(a, "assignName"), "phone", Json.s(a, "phone"),
                            "chatUserName", Json.s(a, "chatUserName"), "sourceType", "1", "taskRoleId", Json.l(a, "taskRoleId"),
                            "taskRoleName", Json.s(a, "taskRoleName")));
                }
            }
            return rows;
        });
        server.on("/api/ucenter/m/assign/addCompanyAssign", r -> {
            long companyId = CompanyEndpoints.myCompany(state, r);
            String phone = Endpoints.required(r, "phone", "请输入手机号");
            String name = Endpoints.required(r, "assignName", "请输入姓名");
            for (JsonObject a : state.findAll("assigns", "companyId", companyId)) {
                if (Json.s(a, "phone").equals(phone)) {
                    throw new ApiError(2066, "该执行人已添加");
                }
            }
            State.User u = state.userByPhone(phone);
            if (u != null && u.companyId != null && u.companyId == companyId) {
                throw new ApiError(2066, "该用户已是企业成员");
            }
            if (u == null) {
                u = new State.User();
                u.id = state.newId();
                u.phone = phone;
                u.userName = name;
                u.type = 2;
                u.accountType = 0;
                u.password = java.util.UUID.randomUUID().toString();
                u.chatUserName = "u" + u.id;
                u.chatUserPwd = "p" + u.id;
                state.users.add(u);
            }
            String roleId = Json.str(r, "taskRoleId");
            state.table("assigns").add(Json.obj("assignId", state.newId(), "companyId", companyId, "userId", u.id,
                    "assignName", name, "phone", phone, "taskRoleId", Json.toLong(roleId),
                    "taskRoleName", state.dictName("TaskRole", roleId), "chatUserName", u.chatUserName, "sourceType", "1"));
            return null;
        });
        server.on("/api/ucenter/chat/checkNode", r -> {
            JsonObject w = Json.num(r, "waybillId") != 0 ? state.find("waybills", "waybillId", Json.num(r, "waybillId"))
                    : state.find("waybills", "chatGroupId", Json.str(r, "chatGroupId"));
            boolean unassigned = false;
            if (w != null && Json.i(w, "status") <= 2) {
                for (JsonObject n : nodes(state, w, "")) {
                    unassigned |= Json.i(n, "required") == 1 && Json.s(n, "nodeStatus").isEmpty();
                }
            }
            return Json.obj("hasUnAssignNode", unassigned);
        });
    }

    /** Makes the order, the waybill (status 0), its port nodes and its chat group for a confirmed bid. */
    static JsonObject create(State state, JsonObject m, JsonObject b, State.User creator) {
        long id = state.newId();
        long orderId = state.newId();
        String no = Json.today().replace("-", "") + id;
        JsonObject w = Json.obj("waybillId", id, "waybillNo", "YD" + no, "orderId", orderId, "orderNo", "DD" + no,
                "materialId", Json.l(m, "materialId"), "bidId", Json.l(b, "bidId"), "cargoCompanyId", Json.l(m, "cargoCompanyId"),
                "shipCompanyId", Json.l(b, "shipCompanyId"), "shipId", Json.l(b, "shipId"), "lineId", state.newId(),
                "signTotal", Json.s(b, "total"), "signTotalRange", Json.i(b, "totalRange"), "status", 0, "isApplyAction", 0,
                "chatGroupId", "cg" + id, "createTime", Json.now(), "completedTime", "", "creatorUserId", creator.id,
                "sealedAmount", "0", "water", "0", "isOnline", 1);
        Json.copy(m, w, "fromPortId", "toPortIdF", "toPortIdS", "toPortIdT", "toPortTotalF", "toPortTotalS", "toPortTotalT",
                "materialCategoryId", "twoPortHour", "fromPortMeasureType", "toPortMeasureType");
        Json.copy(b, w, "loss", "loadDateStart", "loadDateEnd", "price");
        state.table("waybills").add(0, w);
        for (String[] port : ports(w)) {
            int seq = 0;
            for (JsonElement t : state.seed.getAsJsonObject("nodeTemplates").getAsJsonArray(port[1])) {
                JsonObject tpl = t.getAsJsonObject();
                state.table("nodes").add(Json.obj("nodeId", state.newId(), "waybillId", id, "lineId", Json.l(w, "lineId"),
                        "portId", port[0], "portType", Json.toLong(port[1]), "nodeName", Json.s(tpl, "nodeName"),
                        "required", Json.i(tpl, "required"), "seqNum", ++seq, "nodeStatus", "", "assigneeUserId", 0, "assignName", ""));
            }
        }
        JsonObject group = Json.obj("chatGroupId", Json.s(w, "chatGroupId"), "chatGroupName", Json.s(w, "waybillNo") + " "
                + lineName(state, w), "chatGroupDesc", "运单" + Json.s(w, "waybillNo") + "的协作群", "chatGroupImg", "",
                "waybillId", Json.s(w, "waybillId"), "members", new JsonArray());
        state.table("chatGroups").add(group);
        ChatEndpoints.addMember(state, Json.s(group, "chatGroupId"), creator, "货主", 1);
        State.User shipOwner = CompanyEndpoints.adminOf(state, Json.l(b, "shipCompanyId"));
        if (shipOwner != null) {
            ChatEndpoints.addMember(state, Json.s(group, "chatGroupId"), shipOwner, "船东", 0);
        }
        state.message(creator.id, "运单已生成", "货盘" + Json.s(m, "materialNo") + "已配载，运单号" + Json.s(w, "waybillNo"),
                "TRACE", Json.obj("waybillId", Json.s(w, "waybillId")));
        return w;
    }

    /** [portId, portType] of the waybill's line: the loading port, then the unloading ports. */
    static List<String[]> ports(JsonObject w) {
        List<String[]> out = new ArrayList<>();
        out.add(new String[]{Json.s(w, "fromPortId"), "0"});
        for (String x : TO) {
            if (!Json.s(w, "toPortId" + x).isEmpty()) {
                out.add(new String[]{Json.s(w, "toPortId" + x), "1"});
            }
        }
        return out;
    }

    /** Nodes of a waybill in line order (loading port first), optionally of one port. */
    static List<JsonObject> nodes(State state, JsonObject w, String portId) {
        List<JsonObject> all = state.findAll("nodes", "waybillId", Json.l(w, "waybillId"));
        List<JsonObject> out = new ArrayList<>();
        for (String[] port : ports(w)) {
            if (portId.isEmpty() || port[0].equals(portId)) {
                List<JsonObject> ofPort = new ArrayList<>();
                for (JsonObject n : all) {
                    if (Json.s(n, "portId").equals(port[0]) && Json.s(n, "portType").equals(port[1]) && !out.contains(n)) {
                        ofPort.add(n);
                    }
                }
                ofPort.sort((a, b) -> Integer.compare(Json.i(a, "seqNum"), Json.i(b, "seqNum")));
                out.addAll(ofPort);
            }
        }
        return out;
    }

    static boolean visible(State state, State.User user, JsonObject w) {
        if (user.companyId != null && (user.companyId == Json.l(w, "cargoCompanyId") || user.companyId == Json.l(w, "shipCompanyId"))) {
            return true;
        }
        return assignedTo(state, user, w);
    }

    static boolean assignedTo(State state, State.User user, JsonObject w) {
        for (JsonObject n : state.findAll("nodes", "waybillId", Json.l(w, "waybillId"))) {
            if (Json.l(n, "assigneeUserId") == user.id) {
                return true;
            }
        }
        return false;
    }

    static boolean hasTodo(State state, State.User user, JsonObject w) {
        for (JsonObject n : state.findAll("nodes", "waybillId", Json.l(w, "waybillId"))) {
            if (Json.l(n, "assigneeUserId") == user.id && "0".equals(Json.s(n, "nodeStatus"))) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject ownWaybill(State state, Request r, String waybillId) {
        long companyId = CompanyEndpoints.myCompany(state, r);
        JsonObject w = state.find("waybills", "waybillId", waybillId);
        if (w == null) {
            throw new ApiError(2060, "运单不存在");
        }
        if (Json.l(w, "cargoCompanyId") != companyId) {
            throw new ApiError(-1002, "您没有操作该运单的权限");
        }
        return w;
    }

    /** 0 → 1 once a node is assigned; 2 once every required node is assigned (back to 1 if one is removed). */
    static void updateAllocation(State state, JsonObject w) {
        int status = Json.i(w, "status");
        if (status > 2) {
            return;
        }
        boolean any = false;
        boolean allRequired = true;
        for (JsonObject n : nodes(state, w, "")) {
            boolean assigned = !Json.s(n, "nodeStatus").isEmpty();
            any |= assigned;
            allRequired &= assigned || Json.i(n, "required") == 0;
        }
        w.addProperty("status", allRequired ? 2 : any ? 1 : 0);
    }

    static void finish(State state, JsonObject w, int status) {
        w.addProperty("status", status);
        w.addProperty("completedTime", Json.now());
        State.User creator = state.userById(Json.l(w, "creatorUserId"));
        if (creator != null) {
            state.message(creator.id, status == 3 ? "运单已完成" : "运单已取消", "运单" + Json.s(w, "waybillNo")
                    + (status == 3 ? "已完成" : "已取消"), "TRACE", Json.obj("waybillId", Json.s(w, "waybillId")));
        }
    }

    static String lineName(State state, JsonObject w) {
        StringBuilder sb = new StringBuilder(state.portName(Json.s(w, "fromPortId")));
        for (String x : TO) {
            String name = state.portName(Json.s(w, "toPortId" + x));
            if (!name.isEmpty()) {
                sb.append("-").append(name);
            }
        }
        return sb.toString();
    }

    private static String lastToPortName(State state, JsonObject w) {
        String name = "";
        for (String x : TO) {
            String n = state.portName(Json.s(w, "toPortId" + x));
            name = n.isEmpty() ? name : n;
        }
        return name;
    }

    static String roleName(State state, State.User u) {
        for (JsonElement role : state.seed.getAsJsonArray("roles")) {
            if (u.roleIds.contains(role.getAsJsonObject().get("roleId").getAsInt())) {
                return Json.s(role.getAsJsonObject(), "roleName");
            }
        }
        for (JsonObject a : state.findAll("assigns", "userId", u.id)) {
            return Json.s(a, "taskRoleName");
        }
        return u.position == null ? "" : u.position;
    }

    /** [last done node, next open node] in line order. */
    private static JsonObject[] progress(State state, JsonObject w) {
        JsonObject last = null;
        JsonObject next = null;
        for (JsonObject n : nodes(state, w, "")) {
            if ("1".equals(Json.s(n, "nodeStatus"))) {
                last = n;
            } else if (next == null) {
                next = n;
            }
        }
        return new JsonObject[]{last, next};
    }

    private static String nodeLabel(State state, JsonObject n) {
        return n == null ? "" : state.portName(Json.s(n, "portId")) + Json.s(n, "nodeName");
    }

    /** The node's port as WaybillAdapter names it: "装" the loading port, "卸1".."卸3" the unloading ports. */
    private static String nodeType(JsonObject w, JsonObject n) {
        if (n == null) {
            return "";
        }
        if (Json.i(n, "portType") == 0) {
            return "装";
        }
        for (int i = 0; i < TO.length; i++) {
            if (Json.s(w, "toPortId" + TO[i]).equals(Json.s(n, "portId"))) {
                return "卸" + (i + 1);
            }
        }
        return "";
    }

    /** WaybillRspEntity row. */
    static JsonObject listRow(State state, State.User user, JsonObject w) {
        JsonObject s = state.find("ships", "shipId", Json.l(w, "shipId"));
        JsonObject[] progress = progress(state, w);
        String line = lineName(state, w);
        return Json.obj("waybillId", Json.l(w, "waybillId"), "lineId", Json.l(w, "lineId"), "waybillNo", Json.s(w, "waybillNo"),
                "lineName", line, "shortLineName", state.portName(Json.s(w, "fromPortId")) + "-" + lastToPortName(state, w),
                "createTime", Json.s(w, "createTime"), "shipId", Json.s(w, "shipId"), "shipName", s == null ? "" : Json.s(s, "shipName"),
                "chatGroupId", Json.s(w, "chatGroupId"), "materialCategoryName", state.categoryName(Json.s(w, "materialCategoryId")),
                "signTotal", Json.s(w, "signTotal"), "signTotalRange", Json.i(w, "signTotalRange"),
                "loadDateStart", Json.s(w, "loadDateStart"), "loadDateEnd", Json.s(w, "loadDateEnd"),
                "lastNodeName", nodeLabel(state, progress[0]), "lastNodeType", nodeType(w, progress[0]),
                "nextNodeName", nodeLabel(state, progress[1]), "nextNodeType", nodeType(w, progress[1]),
                "shipLevel", s == null ? 0 : Json.i(s, "level"), "status", Json.i(w, "status"), "completedTime", Json.s(w, "completedTime"),
                "owener", user != null && user.companyId != null && user.companyId == Json.l(w, "cargoCompanyId"),
                "assignMe", user != null && assignedTo(state, user, w), "hasTodoTask", user != null && hasTodo(state, user, w),
                "fromPortName", state.portName(Json.s(w, "fromPortId")), "toPortName", lastToPortName(state, w), "chatFlag", 1);
    }

    /** WaybillDetailBean. */
    static JsonObject detail(State state, State.User user, JsonObject w) {
        JsonObject row = listRow(state, user, w);
        JsonObject s = state.find("ships", "shipId", Json.l(w, "shipId"));
        State.Company shipCompany = state.companyById(Json.l(w, "shipCompanyId"));
        State.User shipContact = CompanyEndpoints.adminOf(state, Json.l(w, "shipCompanyId"));
        JsonObject form = Json.copy(w, new JsonObject(), "fromPortId", "toPortIdF", "toPortIdS", "toPortIdT", "toPortTotalF",
                "toPortTotalS", "toPortTotalT", "loss", "materialCategoryId", "loadDateStart", "loadDateEnd", "fromPortMeasureType",
                "toPortMeasureType", "sealedAmount", "twoPortHour", "water");
        PanelEndpoints.addNames(state, w, form);
        form.addProperty("lineId", Json.s(w, "lineId"));
        form.addProperty("shipCompanyName", shipCompany == null ? "" : shipCompany.companyName);
        form.addProperty("shipCompanyPhone", shipContact == null ? "" : shipContact.phone);
        form.addProperty("cargoCompanyName", CompanyEndpoints.companyName(state, Json.l(w, "cargoCompanyId")));
        form.addProperty("fromPortMeasureTypeName", state.dictName("MeasureType", Json.s(w, "fromPortMeasureType")));
        form.addProperty("toPortMeasureTypeName", state.dictName("MeasureType", Json.s(w, "toPortMeasureType")));
        return Json.obj("id", Json.s(w, "waybillId"), "waybillId", Json.l(w, "waybillId"), "waybillNo", Json.s(w, "waybillNo"),
                "createTime", Json.s(w, "createTime"), "lineName", Json.s(row, "lineName"), "shareLineName", Json.s(row, "shortLineName"),
                "shipLevel", s == null ? 0 : Json.i(s, "level"), "status", Json.i(w, "status"), "loss", Json.s(w, "loss"),
                "assignMe", row.get("assignMe"), "hasTodoTask", row.get("hasTodoTask"), "owener", row.get("owener"),
                "isOnline", Json.i(w, "isOnline"), "isApplyAction", Json.i(w, "isApplyAction"),
                "loadDateStart", Json.s(w, "loadDateStart"), "loadDateEnd", Json.s(w, "loadDateEnd"),
                "materialCategoryName", Json.s(row, "materialCategoryName"), "shipId", Json.l(w, "shipId"),
                "shipName", Json.s(row, "shipName"), "signTotal", Json.s(w, "signTotal"), "signTotalRange", Json.s(w, "signTotalRange"),
                "lastNodeName", Json.s(row, "lastNodeName"), "chatGroupId", Json.s(w, "chatGroupId"), "waybillLineForm", form);
    }

    /** Test hook: the ship owner asks to cancel (1) or close (2) a waybill. */
    public static void shipOwnerApply(State state, long waybillId, int action) {
        JsonObject w = state.find("waybills", "waybillId", waybillId);
        w.addProperty("isApplyAction", action);
        state.message(Json.l(w, "creatorUserId"), action == 1 ? "船东申请取消运单" : "船东申请关闭运单", "运单" + Json.s(w, "waybillNo"),
                "TRACE", Json.obj("waybillId", Json.s(w, "waybillId")));
    }
}
