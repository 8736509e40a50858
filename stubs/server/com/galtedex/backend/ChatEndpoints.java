// The backend stand-in's chat endpoints: waybill chat groups (table chatGroups, one per waybill) and
// member profiles. The chat itself is the in-process chat service of the app's stand-ins.
package com.galtedex.backend;

import com.galtedex.backend.BackendServer.ApiError;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMChatServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class ChatEndpoints {

    private ChatEndpoints() {
    }

    static void register(BackendServer server) {
        final State state = server.state;
        // The chat service keeps group members too (it runs in this process): it starts from the
        // seeded groups, and each change of members below reaches it as its REST API would.
        for (JsonObject g : state.table("chatGroups")) {
            EMChatServer chat = EMChatServer.getInstance();
            chat.removeGroupMembers(Json.s(g, "chatGroupId"), chat.getGroupMembers(Json.s(g, "chatGroupId")));
            for (JsonElement e : g.getAsJsonArray("members")) {
                State.User u = state.userById(Json.l(e.getAsJsonObject(), "userId"));
                if (u != null) {
                    chat.addGroupMembers(Json.s(g, "chatGroupId"), Collections.singletonList(u.chatUserName));
                }
            }
        }

        server.on("/api/ucenter/chat/getChatGroupInfo", r -> {
            JsonObject g = group(state, Json.str(r, "chatGroupId"));
            JsonArray members = new JsonArray();
            for (JsonElement e : g.getAsJsonArray("members")) {
                State.User u = state.userById(Json.l(e.getAsJsonObject(), "userId"));
                if (u != null) {
                    JsonObject m = profile(u);
                    Json.copy(e.getAsJsonObject(), m, "roleName");
                    m.addProperty("roleCode", Json.i(e.getAsJsonObject(), "roleCode"));
                    m.addProperty("isAdmin", Json.i(e.getAsJsonObject(), "isAdmin"));
                    members.add(m);
                }
            }
            JsonObject o = Json.copy(g, new JsonObject(), "chatGroupId", "chatGroupName", "chatGroupDesc", "chatGroupImg", "waybillId");
            o.add("members", members);
            return o;
        });
        server.on("/api/ucenter/chat/chatGroupUsers", r -> {
            JsonObject g = group(state, Json.str(r, "chatGroupId"));
            if (Json.num(r, "action") == 0) {
                JsonArray failed = new JsonArray();
                for (String id : Json.strings(r.body, "userIds")) {
                    State.User u = state.userById(Json.toLong(id));
                    if (u == null) {
                        failed.add(Json.obj(id, "用户不存在"));
                    } else {
                        addMember(state, Json.s(g, "chatGroupId"), u, WaybillEndpoints.roleName(state, u), 0);
                    }
                }
                return Json.obj("failedChatUserNames", failed.size() == 0 ? null : failed);
            }
            List<String> names = Json.strings(r.body, "chatUserNames");
            JsonArray kept = new JsonArray();
            for (JsonElement e : g.getAsJsonArray("members")) {
                State.User u = state.userById(Json.l(e.getAsJsonObject(), "userId"));
                boolean remove = u != null && names.contains(u.chatUserName);
                if (remove && Json.i(e.getAsJsonObject(), "isAdmin") == 1 && u != r.user) {
                    throw new ApiError(2090, "不能移除群主");
                }
                if (!remove) {
                    kept.add(e);
                }
            }
            g.add("members", kept);
            EMChatServer.getInstance().removeGroupMembers(Json.s(g, "chatGroupId"), names);
            return null;
        });
        server.on("/api/ucenter/chat/getChatUserInfo", r -> {
            for (State.User u : state.users) {
                if (Json.str(r, "chatUserName").equals(u.chatUserName)) {
                    JsonObject p = profile(u);
                    p.addProperty("roleName", WaybillEndpoints.roleName(state, u));
                    p.addProperty("roleCode", u.type);
                    p.addProperty("isAdmin", u.accountType);
                    return p;
                }
            }
            throw new ApiError(2091, "用户不存在");
        });
        // The platform's assistant account (船小秘), not the caller.
        server.on("/api/ucenter/chat/getShipMiUserInfo", r -> Json.obj("chatUserName", "shipmi", "userName", "船小秘", "headUrl", ""));
    }

    private static JsonObject group(State state, String chatGroupId) {
        JsonObject g = state.find("chatGroups", "chatGroupId", chatGroupId);
        if (g == null) {
            throw new ApiError(2092, "群组不存在");
        }
        return g;
    }

    private static JsonObject profile(State.User u) {
        return Json.obj("chatUserName", u.chatUserName, "userName", u.userName, "headUrl", u.headUrl == null ? "" : u.headUrl);
    }

    /** Adds a user to a group once. */
    static void addMember(State state, String chatGroupId, State.User u, String roleName, int isAdmin) {
        JsonObject g = state.find("chatGroups", "chatGroupId", chatGroupId);
        if (g == null) {
            return;
        }
        List<Long> ids = new ArrayList<>();
        for (JsonElement e : g.getAsJsonArray("members")) {
            ids.add(Json.l(e.getAsJsonObject(), "userId"));
        }
        if (!ids.contains(u.id)) {
            g.getAsJsonArray("members").add(Json.obj("userId", u.id, "roleName", roleName, "roleCode", u.type, "isAdmin", isAdmin));
        }
        EMChatServer.getInstance().addGroupMembers(chatGroupId, Collections.singletonList(u.chatUserName));
    }
}
