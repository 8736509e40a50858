// The backend stand-in's user profile endpoints: edit the current user, message setting, invite code.
package com.galtedex.backend;

import com.galtedex.backend.BackendServer.ApiError;
import com.google.gson.JsonObject;

import java.security.SecureRandom;

public final class UserEndpoints {

    private static final SecureRandom RANDOM = new SecureRandom();

    private UserEndpoints() {
    }

    static void register(BackendServer server) {
        final State state = server.state;

        server.on("/api/ucenter/m/ucUser/updateCurUser", r -> {
            State.User u = r.user;
            // empty values mean "unchanged" (the app sends only what was edited, or "")
            if (!Json.str(r, "userName").isEmpty()) {
                u.userName = Json.str(r, "userName");
            }
            if (!Json.str(r, "email").isEmpty()) {
                u.email = Json.str(r, "email");
            }
            if (!Json.str(r, "headUrl").isEmpty()) {
                u.headUrl = Json.str(r, "headUrl");
            }
            if (!Json.str(r, "position").isEmpty()) {
                u.position = Json.str(r, "position");
            }
            return null;
        });
        server.on("/api/ucenter/m/ucUser/changeUserMessageSetting", r -> {
            int setting = (int) Json.num(r, "setting");
            if (setting < 0 || setting > 3) {
                throw new ApiError(2000, "设置值无效");
            }
            r.user.messageSetting = setting;
            return null;
        });
        server.on("/api/ucenter/m/sms/send/inviteCode", r -> {
            // a resend for the user's pending join request keeps that request's smsId
            JsonObject flow = null;
            for (JsonObject f : state.findAll("joinFlows", "userId", r.user.id)) {
                flow = Json.i(f, "status") == 0 ? f : flow;
            }
            return Json.obj("smsId", issueInviteCode(state, r.user, flow));
        });
        server.on("/api/ucenter/m/sms/check/inviteCode", r -> {
            String code = Json.str(r, "code");
            JsonObject found = null;
            for (JsonObject c : state.table("inviteCodes")) {
                boolean idMatches = Json.num(r, "smsId") == 0 || Json.l(c, "smsId") == Json.num(r, "smsId");
                if (Json.l(c, "userId") == r.user.id && idMatches && Json.s(c, "code").equals(code)) {
                    found = c;
                }
            }
            if (found == null) {
                throw new ApiError(2004, "邀请码错误");
            }
            state.table("inviteCodes").remove(found);
            // the right code of a join request lets the user in, as the admin's consent would
            JsonObject flow = state.find("joinFlows", "joinCompanyFlowId", Json.l(found, "smsId"));
            if (flow != null && Json.i(flow, "status") == 0 && r.user.companyId == null) {
                r.user.companyId = Json.l(flow, "companyId");
                r.user.accountType = 0;
                r.user.roleIds = CompanyEndpoints.ints(flow.getAsJsonArray("roleIds"));
                r.user.userName = Json.s(flow, "userName");
                flow.addProperty("status", 2);
            }
            throw new Ok("SUCCESS");
        });
    }

    /** A success whose msg the app reads (check/inviteCode wants msg "SUCCESS"). */
    static class Ok extends ApiError {
        Ok(String msg) {
            super(BackendServer.CODE_SUCCESS, msg);
        }
    }

    /**
     * A new invite code for the user, under the join request's id when there is one (the code goes
     * by SMS to the company's admin, here to the log).
     */
    static long issueInviteCode(State state, State.User user, JsonObject joinFlow) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        long smsId = joinFlow == null ? state.newId() : Json.l(joinFlow, "joinCompanyFlowId");
        state.table("inviteCodes").add(Json.obj("smsId", smsId, "userId", user.id, "code", code));
        System.out.println("[backend] invite code for " + user.phone + ": " + code);
        return smsId;
    }

    /** Latest invite code issued to a user, for tests. */
    public static String lastInviteCode(State state, long userId) {
        String code = null;
        for (JsonObject c : state.table("inviteCodes")) {
            if (Json.l(c, "userId") == userId) {
                code = Json.s(c, "code");
            }
        }
        return code;
    }
}
