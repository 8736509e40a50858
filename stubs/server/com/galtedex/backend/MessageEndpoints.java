// The backend stand-in's message endpoints: the current user's messages (table messages, made by the
// other domains: join requests, pushes and quotes, partner invitations, waybill events) and their status.
package com.galtedex.backend;

import com.galtedex.backend.BackendServer.ApiError;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class MessageEndpoints {

    /** Modules whose messages lead to a page of the app (PushManager.pushGotoPage). */
    private static final List<String> PAGE_MODULES = Arrays.asList("TRADE", "TRACE", "TRACELIST", "CRMINVITE", "CRMINFO",
            "CRMMAIN", "MYCOMPANY", "UCENTERSHIPEMPTY");

    private MessageEndpoints() {
    }

    static void register(BackendServer server) {
        final State state = server.state;

        server.on("/api/message/svMobilePush/msgList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : state.findAll("messages", "userId", r.user.id)) {
                if (Json.i(m, "deleted") == 0) {
                    JsonObject row = m.deepCopy();
                    row.remove("userId");
                    row.remove("deleted");
                    row.addProperty("busiId", busiId(row));
                    rows.add(row);
                }
            }
            rows.sort((a, b) -> Json.s(b, "createTime").compareTo(Json.s(a, "createTime")));
            return Json.page(rows, r);
        });
        server.on("/api/message/svMobilePush/setMsgStatus", r -> {
            JsonObject m = state.find("messages", "msgId", Json.num(r, "msgId"));
            if (m == null || Json.l(m, "userId") != r.user.id) {
                throw new ApiError(2080, "消息不存在");
            }
            if (r.body.has("isRead")) {
                m.addProperty("isRead", Json.num(r, "isRead"));
            }
            if (r.body.has("isDelete")) {
                m.addProperty("deleted", Json.num(r, "isDelete"));
            }
            if (r.body.has("isAgree")) {
                m.addProperty("isAgree", Json.num(r, "isAgree"));
            }
            return null;
        });
    }

    /**
     * The app reads a message's title and its action label (menuInfo: the message leads to a page,
     * or offers to agree) from inside the busiId JSON; a message leading to a page says "查看".
     */
    private static String busiId(JsonObject row) {
        String text = Json.s(row, "busiId");
        JsonObject busiId = text.startsWith("{") ? new JsonParser().parse(text).getAsJsonObject() : new JsonObject();
        if (!busiId.has("msgTitle")) {
            busiId.addProperty("msgTitle", Json.s(row, "msgTitle"));
        }
        if (Json.s(busiId, "menuInfo").isEmpty()) {
            String menuInfo = Json.s(row, "menuInfo");
            busiId.addProperty("menuInfo", menuInfo.isEmpty() && PAGE_MODULES.contains(Json.s(row, "busiModule")) ? "查看" : menuInfo);
        }
        return busiId.toString();
    }
}
