// The backend stand-in's company endpoints: certification applications, join requests, invites,
// company members and roles, company search. Tables: companyAcs, joinFlows, invites.
package com.galtedex.backend;

import com.galtedex.backend.BackendServer.ApiError;
import com.galtedex.backend.BackendServer.Request;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class CompanyEndpoints {

    private static final String[] AC_FIELDS = {"companyName", "companyAddress", "companyNo", "companyPhone",
            "companyTypeItemValue", "legalPersonPhone", "orgnazationCode", "userName", "validTime",
            "businessLicenseUrl", "frontIdcardUrl", "backIdcardUrl"};

    private CompanyEndpoints() {
    }

    static void register(BackendServer server) {
        final State state = server.state;

        server.on("/api/ucenter/m/authenticate/information", r -> authInfo(state, r.user));
        server.on("/api/ucenter/m/ucCompanyAcFlow/add", r -> {
            String name = Endpoints.required(r, "companyName", "请输入企业名称");
            String code = Endpoints.required(r, "orgnazationCode", "请输入统一社会信用代码");
            for (State.Company c : state.companies) {
                if (c.companyName.equals(name) && !c.equals(state.companyById(r.user.companyId))) {
                    throw new ApiError(2010, "该企业已被认证");
                }
            }
            JsonObject ac = latestAc(state, r.user.id);
            if (ac == null || Json.i(ac, "status") == 2) {
                ac = Json.obj("acId", state.newId(), "userId", r.user.id);
                state.table("companyAcs").add(ac);
            }
            for (String f : AC_FIELDS) {
                ac.addProperty(f, Json.str(r, f));
            }
            ac.addProperty("orgnazationCode", code);
            ac.addProperty("status", 0);
            ac.addProperty("failMessage", "");
            ac.addProperty("createTime", Json.now());
            return null;
        });
        server.on("/api/ucenter/m/appCompany/checkCompanyMessage", r -> {
            String name = Json.str(r, "companyName");
            String code = Json.str(r, "orgnazationCode");
            String nameMsg = "";
            String codeMsg = "";
            State.Company own = state.companyById(r.user.companyId);
            for (State.Company c : state.companies) {
                if (c != own && !name.isEmpty() && c.companyName.equals(name)) {
                    nameMsg = "该企业名称已存在";
                }
                if (c != own && !code.isEmpty() && code.equals(c.orgnazationCode)) {
                    codeMsg = "该统一社会信用代码已存在";
                }
            }
            for (JsonObject ac : state.table("companyAcs")) {
                if (Json.l(ac, "userId") != r.user.id && Json.i(ac, "status") == 0) {
                    nameMsg = !name.isEmpty() && Json.s(ac, "companyName").equals(name) ? "该企业正在认证中" : nameMsg;
                    codeMsg = !code.isEmpty() && Json.s(ac, "orgnazationCode").equals(code) ? "该统一社会信用代码正在认证中" : codeMsg;
                }
            }
            return Json.obj("exist", !nameMsg.isEmpty() || !codeMsg.isEmpty(),
                    "companyNameMessage", nameMsg, "orgnazationCodeMessage", codeMsg);
        });
        server.on("/api/ucenter/m/ucCompanyAcFlow/getCompanyAc", r -> {
            JsonObject ac = companyAcView(state, r.user);
            if (ac == null) {
                throw new ApiError(1001, "您还没有认证企业");
            }
            // this page reads 0 as "pending", 2 as "failed", anything else as certified
            int status = Json.i(ac, "status");
            ac.addProperty("status", status == 0 ? 0 : status == 1 ? 2 : 1);
            ac.addProperty("companyType", state.dictName("CompanyType", Json.s(ac, "companyTypeItemValue")));
            return Json.obj("companyAc", ac);
        });
        server.on("/api/ucenter/m/ucCompanyAcFlow/getFinalCompanyAc", r -> {
            JsonObject ac = companyAcView(state, r.user);
            if (ac == null) {
                return Json.obj("companyAc", null);
            }
            ac.addProperty("companyType", state.dictName("CompanyType", Json.s(ac, "companyTypeItemValue")));
            return Json.obj("companyAc", ac);
        });
        server.on("/api/ucenter/m/appCompany/getCompanyByAdminPhone", r -> {
            State.User admin = state.userByPhone(Json.str(r, "phone"));
            State.Company c = admin == null || admin.accountType != 1 ? null : state.companyById(admin.companyId);
            if (c == null || c.status != 2) {
                return Json.obj("companyName", null, "type", 0, "residueCount", 0);
            }
            return Json.obj("companyName", c.companyName, "type", c.companyType,
                    "residueCount", Math.max(0, 20 - state.usersOfCompany(c.id).size()));
        });
        server.on("/api/ucenter/m/ucJoinCompanyFlow/add", r -> {
            if (r.user.companyId != null) {
                throw new ApiError(2011, "您已加入企业");
            }
            State.User admin = state.userByPhone(Endpoints.required(r, "adminPhone", "请输入管理员手机号"));
            State.Company c = admin == null || admin.accountType != 1 ? null : state.companyById(admin.companyId);
            if (c == null) {
                throw new ApiError(2012, "未找到该管理员的企业");
            }
            long flowId = state.newId();
            String userName = Json.str(r, "userName").isEmpty() ? r.user.userName : Json.str(r, "userName");
            JsonObject flow = Json.obj("joinCompanyFlowId", flowId, "userId", r.user.id, "companyId", c.id,
                    "companyName", c.companyName, "userName", userName, "roleIds", Json.strings(r.body, "roleIds"),
                    "status", 0, "createTime", Json.now());
            state.table("joinFlows").add(flow);
            UserEndpoints.issueInviteCode(state, r.user, flow);
            String title = userName + "申请加入" + c.companyName;
            state.message(admin.id, "加入企业申请", title + "（" + r.user.phone + "）", "UCENTERCOM",
                    Json.obj("joinCompanyFlowId", String.valueOf(flowId), "menuInfo", "同意", "msgTitle", title));
            return Json.obj("smsId", flowId);
        });
        server.on("/api/ucenter/m/ucInviteFlow/invite", r -> {
            JsonObject invite = state.find("invites", "id", Json.num(r, "id"));
            if (invite == null || !Json.s(invite, "phone").equals(r.user.phone) || Json.i(invite, "status") != 0) {
                throw new ApiError(2013, "邀请已失效");
            }
            boolean accept = "ACCEPT".equals(Json.str(r, "type"));
            if (accept) {
                if (r.user.companyId != null) {
                    throw new ApiError(2011, "您已加入企业");
                }
                r.user.companyId = Json.l(invite, "companyId");
                r.user.accountType = 0;
                r.user.roleIds = ints(invite.getAsJsonArray("roleIds"));
                if (!Json.s(invite, "position").isEmpty()) {
                    r.user.position = Json.s(invite, "position");
                }
            }
            invite.addProperty("status", accept ? 1 : 2);
            return null;
        });
        server.on("/api/ucenter/m/ucJoinCompanyFlow/dealMessage", r -> {
            JsonObject flow = state.find("joinFlows", "joinCompanyFlowId", Json.num(r, "joinCompanyFlowId"));
            if (flow == null || !isAdminOf(r.user, Json.l(flow, "companyId"))) {
                throw new ApiError(-1002, "无权处理该申请");
            }
            if (Json.i(flow, "status") != 0) {
                throw new ApiError(2014, "该申请已处理");
            }
            boolean accept = "ACCEPT".equals(Json.str(r, "requestType"));
            State.User applicant = state.userById(Json.l(flow, "userId"));
            if (accept && applicant != null && applicant.companyId == null) {
                applicant.companyId = Json.l(flow, "companyId");
                applicant.accountType = 0;
                applicant.roleIds = ints(flow.getAsJsonArray("roleIds"));
                applicant.userName = Json.s(flow, "userName");
            }
            flow.addProperty("status", accept ? 2 : 1);
            for (JsonObject m : state.table("messages")) {
                if (Json.l(m, "msgId") == Json.num(r, "pushMsgId")
                        || Json.s(m, "busiId").contains("\"" + Json.s(flow, "joinCompanyFlowId") + "\"")) {
                    m.addProperty("isAgree", accept ? 1 : 2);
                    m.addProperty("isRead", 1);
                }
            }
            if (applicant != null) {
                state.message(applicant.id, "加入企业申请结果", Json.s(flow, "companyName") + (accept ? "已同意" : "已拒绝")
                        + "您的加入申请", "MYCOMPANY", null);
            }
            return null;
        });
        server.on("/api/ucenter/ucrole/getRoleList", r -> state.seed.get("roles"));
        server.on("/api/ucenter/m/companyUser/getCompanyUserList", r -> {
            long companyId = myCompany(state, r);
            List<JsonObject> rows = new ArrayList<>();
            for (State.User u : state.usersOfCompany(companyId)) {
                rows.add(Json.obj("userId", u.id, "type", u.accountType == 1 ? 2 : 1, "loginName", u.phone, "userName", u.userName));
            }
            for (JsonObject inv : state.findAll("invites", "companyId", companyId)) {
                if (Json.i(inv, "status") == 0) {
                    rows.add(Json.obj("userId", Json.l(inv, "id"), "type", 0, "loginName", Json.s(inv, "phone"),
                            "userName", Json.s(inv, "userName")));
                }
            }
            return Json.page(rows, r);
        });
        server.on("/api/ucenter/m/companyUser/addUserToCompanyUser", r -> {
            long companyId = myCompany(state, r);
            requireAdmin(r.user);
            String phone = Endpoints.required(r, "phone", "请输入手机号");
            State.User existing = state.userByPhone(phone);
            if (existing != null && existing.companyId != null) {
                throw new ApiError(2015, existing.companyId == companyId ? "该用户已是企业成员" : "该用户已加入其他企业");
            }
            for (JsonObject inv : state.findAll("invites", "phone", phone)) {
                if (Json.i(inv, "status") == 0 && Json.l(inv, "companyId") == companyId) {
                    throw new ApiError(2016, "已邀请该用户");
                }
            }
            state.table("invites").add(Json.obj("id", state.newId(), "companyId", companyId, "phone", phone,
                    "userName", Json.str(r, "userName"), "email", Json.str(r, "email"), "position", Json.str(r, "position"),
                    "roleIds", Json.strings(r.body, "roleIds"), "status", 0, "createTime", Json.now()));
            if (existing != null) {
                state.message(existing.id, "企业邀请", state.companyById(companyId).companyName + "邀请您加入企业", "MYCOMPANY", null);
            }
            return null;
        });
        server.on("/api/ucenter/m/companyUser/deleteUserFromCompanyUser", r -> {
            long companyId = myCompany(state, r);
            requireAdmin(r.user);
            long id = Json.num(r, "userId");
            if (Json.num(r, "type") == 0) {
                JsonObject inv = state.find("invites", "id", id);
                if (inv == null || Json.l(inv, "companyId") != companyId) {
                    throw new ApiError(2017, "邀请不存在");
                }
                state.table("invites").remove(inv);
                return null;
            }
            State.User u = state.userById(id);
            if (u == null || u.companyId == null || u.companyId != companyId) {
                throw new ApiError(2017, "该用户不是企业成员");
            }
            if (u == r.user || u.accountType == 1) {
                throw new ApiError(2018, "不能删除管理员");
            }
            u.companyId = null;
            u.roleIds = new ArrayList<>();
            return null;
        });
        server.on("/api/ucenter/m/appCompany/getCompanyListByCondition", r -> {
            String name = Json.str(r, "companyName");
            int role = Json.str(r, "companyRole").isEmpty() ? -1 : (int) Json.num(r, "companyRole");
            List<JsonObject> rows = new ArrayList<>();
            for (State.Company c : state.companies) {
                if (c.status == 2 && (role < 0 || c.companyType == role) && Json.contains(c.companyName, name)) {
                    rows.add(Json.obj("companyId", c.id, "companyName", c.companyName));
                }
            }
            return Json.page(rows, r);
        });
    }

    static JsonObject authInfo(State state, State.User user) {
        JsonObject ac = latestAc(state, user.id);
        JsonObject join = null;
        for (JsonObject f : state.findAll("joinFlows", "userId", user.id)) {
            if (Json.i(f, "status") != 2) {
                join = Json.obj("status", Json.i(f, "status"), "companyName", Json.s(f, "companyName"));
            }
        }
        List<JsonObject> invites = new ArrayList<>();
        for (JsonObject inv : state.findAll("invites", "phone", user.phone)) {
            State.Company c = state.companyById(Json.l(inv, "companyId"));
            if (Json.i(inv, "status") == 0 && c != null && user.companyId == null) {
                State.User admin = adminOf(state, c.id);
                invites.add(Json.obj("id", Json.l(inv, "id"), "companyId", c.id, "companyName", c.companyName,
                        "companyRole", c.companyType, "userName", admin == null ? "" : admin.userName,
                        "userPhone", admin == null ? "" : admin.phone));
            }
        }
        return Json.obj("ucCompany", state.companyById(user.companyId),
                "ucCompanyAc", ac == null ? null : Json.obj("status", Json.i(ac, "status"), "failMessage", Json.s(ac, "failMessage")),
                "ucJoinCompany", user.companyId == null ? join : null,
                "ucInvite", invites);
    }

    /**
     * Test hook: answers the user's pending certification as the platform would. Approval makes (or
     * updates) the certified company and makes the user its admin; a refusal keeps the failMessage.
     */
    public static void review(State state, String phone, boolean approve, String failMessage) {
        State.User user = state.userByPhone(phone);
        JsonObject ac = user == null ? null : latestAc(state, user.id);
        if (ac == null || Json.i(ac, "status") != 0) {
            throw new IllegalStateException("no pending certification for " + phone);
        }
        ac.addProperty("status", approve ? 2 : 1);
        ac.addProperty("failMessage", approve ? "" : failMessage);
        if (!approve) {
            return;
        }
        State.Company c = state.companyById(user.companyId);
        if (c == null) {
            c = new State.Company();
            c.id = state.newId();
            state.companies.add(c);
            user.companyId = c.id;
            user.accountType = 1;
            user.roleIds = new ArrayList<>();
            user.roleIds.add(1);
        }
        c.companyName = Json.s(ac, "companyName");
        c.companyType = Json.i(ac, "companyTypeItemValue");
        c.status = 2;
        c.companyPhone = Json.s(ac, "companyPhone");
        c.companyAddress = Json.s(ac, "companyAddress");
        c.legalPersonPhone = Json.s(ac, "legalPersonPhone");
        c.orgnazationCode = Json.s(ac, "orgnazationCode");
        c.validTime = Json.s(ac, "validTime");
        c.businessLicenseUrl = Json.s(ac, "businessLicenseUrl");
        c.frontIdcardUrl = Json.s(ac, "frontIdcardUrl");
        c.backIdcardUrl = Json.s(ac, "backIdcardUrl");
        state.message(user.id, "企业认证通过", c.companyName + "已通过认证", "MYCOMPANY", null);
    }

    static JsonObject latestAc(State state, long userId) {
        List<JsonObject> acs = state.findAll("companyAcs", "userId", userId);
        return acs.isEmpty() ? null : acs.get(acs.size() - 1);
    }

    /** The user's application, or the certified company's data when there is none (seeded companies). */
    private static JsonObject companyAcView(State state, State.User user) {
        JsonObject ac = latestAc(state, user.id);
        State.Company c = state.companyById(user.companyId);
        JsonObject view;
        if (ac != null) {
            view = ac.deepCopy();
        } else if (c != null) {
            State.User admin = adminOf(state, c.id);
            view = Json.obj("companyName", c.companyName, "companyTypeItemValue", String.valueOf(c.companyType),
                    "userName", admin == null ? "" : admin.userName, "legalPersonPhone", c.legalPersonPhone,
                    "companyPhone", c.companyPhone, "companyAddress", c.companyAddress, "orgnazationCode", c.orgnazationCode,
                    "validTime", c.validTime, "businessLicenseUrl", c.businessLicenseUrl, "frontIdcardUrl", c.frontIdcardUrl,
                    "backIdcardUrl", c.backIdcardUrl, "status", 2, "failMessage", "");
        } else {
            return null;
        }
        int pallets = c == null ? 0 : state.findAll("materials", "cargoCompanyId", c.id).size();
        view.addProperty("publicPalletsCount", String.valueOf(pallets));
        view.addProperty("companyLevelName", c == null ? "" : c.companyLevelName);
        view.addProperty("companyTagName", c == null ? "" : c.companyTagName);
        return view;
    }

    /**
     * The caller's certified company id; otherwise the business code the app shows a notice for:
     * 1003 certification pending, 1002 rejected, 1007 join request refused, 1001 no company (or a
     * join request still waiting, said in the message).
     */
    static long myCompany(State state, Request r) {
        State.Company c = state.companyById(r.user.companyId);
        if (c != null && c.status == 2) {
            return c.id;
        }
        JsonObject ac = latestAc(state, r.user.id);
        if (ac != null && Json.i(ac, "status") == 0) {
            throw new ApiError(1003, "企业认证审核中");
        }
        if (ac != null && Json.i(ac, "status") == 1) {
            throw new ApiError(1002, "企业认证未通过");
        }
        for (JsonObject f : state.findAll("joinFlows", "userId", r.user.id)) {
            if (Json.i(f, "status") == 1) {
                throw new ApiError(1007, "加入企业申请被拒绝");
            }
            if (Json.i(f, "status") == 0) {
                throw new ApiError(1001, "加入" + Json.s(f, "companyName") + "的申请审核中");
            }
        }
        throw new ApiError(1001, "您还没有加入企业");
    }

    static State.User adminOf(State state, long companyId) {
        for (State.User u : state.usersOfCompany(companyId)) {
            if (u.accountType == 1) {
                return u;
            }
        }
        return null;
    }

    static String companyName(State state, long companyId) {
        State.Company c = state.companyById(companyId);
        return c == null ? "" : c.companyName;
    }

    private static boolean isAdminOf(State.User u, long companyId) {
        return u.companyId != null && u.companyId == companyId && u.accountType == 1;
    }

    private static void requireAdmin(State.User u) {
        if (u.accountType != 1) {
            throw new ApiError(-1002, "只有管理员可以管理企业成员");
        }
    }

    static List<Integer> ints(com.google.gson.JsonArray a) {
        List<Integer> out = new ArrayList<>();
        if (a != null) {
            for (JsonElement e : a) {
                out.add((int) Json.toLong(e.getAsString()));
            }
        }
        return out;
    }
}
