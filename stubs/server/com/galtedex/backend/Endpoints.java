// The backend stand-in's endpoints: start-up (dictionaries, user info, app update) and account (SMS code,
// register, login, reset password); registers the domain classes' endpoints (XxxEndpoints).
package com.galtedex.backend;

import com.galtedex.backend.BackendServer.ApiError;
import com.galtedex.backend.BackendServer.Request;

import java.util.LinkedHashMap;
import java.util.Map;

final class Endpoints {

    private Endpoints() {
    }

    static void register(final BackendServer server) {
        final State state = server.state;

        server.onPublic("/api/base/m/dataDict/findDictItemByCode/anon", r -> state.dict(r.str("dictCode")));
        server.onPublic("/api/base/m/ver/versionInfo", r -> state.seed.get("appVersion"));

        server.onPublic("/api/sendSSM", r -> {
            String mobile = required(r, "mobile", "请输入手机号");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("ssmCaptchaId", state.issueSmsCode(mobile));
            return data;
        });
        server.onPublic("/api/isRepeatMobile", r -> state.userByPhone(required(r, "mobile", "请输入手机号")) != null);
        server.onPublic("/api/register", r -> {
            String mobile = required(r, "username", "请输入手机号");
            if (state.userByPhone(mobile) != null) {
                throw new ApiError(2001, "该手机号已注册");
            }
            checkSms(state, r, mobile);
            State.User user = new State.User();
            user.id = state.newId();
            user.phone = mobile;
            user.userName = mobile;
            user.password = Passwords.decrypt(r.str("password"), r.str("rsaEncryptKey"));
            user.chatUserName = "u" + user.id;
            user.chatUserPwd = "p" + user.id;
            state.users.add(user);
            return ssoUser(state, user, null);
        });
        server.onPublic("/api/login", r -> {
            State.User user = state.userByPhone(required(r, "username", "请输入手机号"));
            String password = Passwords.decrypt(r.str("password"), r.str("rsaEncryptKey"));
            if (user == null || !user.password.equals(password)) {
                throw new ApiError(2002, "用户名或密码错误");
            }
            return ssoUser(state, user, state.issueToken(user));
        });
        server.onPublic("/api/findPassword", r -> {
            String mobile = required(r, "mobile", "请输入手机号");
            State.User user = state.userByPhone(mobile);
            if (user == null) {
                throw new ApiError(2003, "该手机号未注册");
            }
            checkSms(state, r, mobile);
            user.password = Passwords.decrypt(r.str("password"), r.str("rsaEncryptKey"));
            return null;
        });

        server.on("/api/ucenter/anon/m/ucUser/userMessage", r -> userInfo(state, r.user));

        UserEndpoints.register(server);
        CompanyEndpoints.register(server);
        PartnerEndpoints.register(server);
        PanelEndpoints.register(server);
        BidEndpoints.register(server);
        ShipEndpoints.register(server);
        WaybillEndpoints.register(server);
        TaskEndpoints.register(server);
        MessageEndpoints.register(server);
        ChatEndpoints.register(server);
        CommonEndpoints.register(server);
    }

    static String required(Request r, String key, String message) {
        String value = r.str(key);
        if (value == null || value.isEmpty()) {
            throw new ApiError(2000, message);
        }
        return value;
    }

    private static void checkSms(State state, Request r, String mobile) {
        if (!state.checkSmsCode(r.str("ssmCaptchaId"), mobile, r.str("ssmCaptcha"))) {
            throw new ApiError(2004, "验证码错误");
        }
    }

    private static Map<String, Object> ssoUser(State state, State.User user, String token) {
        Map<String, Object> inner = new LinkedHashMap<>();
        inner.put("userId", String.valueOf(user.id));
        inner.put("loginName", user.phone);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", token);
        data.put("user", inner);
        return data;
    }

    static Map<String, Object> userInfo(State state, State.User user) {
        Map<String, Object> data = new LinkedHashMap<>();
        com.google.gson.JsonObject ucUser = new com.google.gson.Gson().toJsonTree(user).getAsJsonObject();
        com.google.gson.JsonArray roles = new com.google.gson.JsonArray();
        for (com.google.gson.JsonElement role : state.seed.getAsJsonArray("roles")) {
            if (user.roleIds.contains(role.getAsJsonObject().get("roleId").getAsInt())) {
                roles.add(role);
            }
        }
        ucUser.add("roleLists", roles);
        data.put("ucUser", ucUser);
        data.put("ucCompany", state.companyById(user.companyId));
        return data;
    }
}
