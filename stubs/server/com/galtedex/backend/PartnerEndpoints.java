// The backend stand-in's partner endpoints: a cargo company's partnerships with ship-owner companies
// (tables partners, offlinePartners). Agree flags: 1 waiting for that side, 2 agreed, 3 refused;
// cpStatus 1 = cooperating. The ship-owner side answers through the test hook shipOwnerAnswer.
package com.galtedex.backend;

import com.galtedex.backend.BackendServer.ApiError;
import com.galtedex.backend.BackendServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class PartnerEndpoints {

    private static final String BASE = "/api/ucenter/m/appCompanyPartner/";

    private PartnerEndpoints() {
    }

    static void register(BackendServer server) {
        final State state = server.state;

        server.on(BASE + "addCargoCompanyPartner", r -> {
            long companyId = CompanyEndpoints.myCompany(state, r);
            long shipCompanyId = Json.num(r, "shipCompanyId");
            State.Company ship = state.companyById(shipCompanyId);
            if (ship == null || ship.companyType != 1) {
                throw new ApiError(2020, "船东企业不存在");
            }
            for (JsonObject p : state.findAll("partners", "cargoCompanyId", companyId)) {
                if (Json.l(p, "shipCompanyId") == shipCompanyId && Json.i(p, "cargoAgree") != 3 && Json.i(p, "shipAgree") != 3) {
                    throw new ApiError(2021, Json.i(p, "cpStatus") == 1 ? "已是合作伙伴" : "已发送过合作邀请");
                }
            }
            JsonObject p = Json.obj("partnerId", state.newId(), "cargoCompanyId", companyId, "shipCompanyId", shipCompanyId,
                    "inviteInfo", Json.str(r, "inviteInfo"), "cargoAgree", 2, "shipAgree", 1, "agree", 1, "cpStatus", 0,
                    "agreeStatus", "等待对方同意", "createType", 0, "shipIds", new JsonArray(), "createTime", Json.now());
            state.table("partners").add(0, p);
            state.messageToCompany(shipCompanyId, "合作邀请", CompanyEndpoints.companyName(state, companyId)
                    + "邀请贵司成为合作伙伴", "CRMINVITE", Json.obj("partnerId", Json.s(p, "partnerId")));
            return null;
        });
        server.on(BASE + "findCargoPartnerApply", r -> {
            long companyId = CompanyEndpoints.myCompany(state, r);
            String keyword = Json.str(r, "keyword");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : state.findAll("partners", "cargoCompanyId", companyId)) {
                String shipName = CompanyEndpoints.companyName(state, Json.l(p, "shipCompanyId"));
                // an invitation this side refused or deleted leaves this side's list
                boolean gone = Json.i(p, "cargoAgree") == 3 || Json.i(p, "cargoDeleted") == 1;
                if (!gone && Json.contains(shipName, keyword)) {
                    rows.add(invitationRow(state, p));
                }
            }
            return Json.page(rows, r);
        });
        server.on(BASE + "handlerPartnerApply", r -> {
            JsonObject p = myPartner(state, r);
            int type = (int) Json.num(r, "handlerType");
            if (type == 2) {
                p.addProperty("cargoAgree", 2);
                if (Json.i(p, "shipAgree") == 2) {
                    p.addProperty("cpStatus", 1);
                    p.addProperty("agree", 2);
                    p.addProperty("agreeStatus", "已合作");
                }
            } else if (type == 3) {
                p.addProperty("cargoAgree", 3);
                p.addProperty("agree", 3);
                p.addProperty("cpStatus", 0);
                p.addProperty("agreeStatus", "已拒绝");
            } else {
                throw new ApiError(2000, "handlerType无效");
            }
            state.messageToCompany(Json.l(p, "shipCompanyId"), "合作邀请结果", CompanyEndpoints.companyName(state,
                    Json.l(p, "cargoCompanyId")) + (type == 2 ? "同意" : "拒绝") + "了合作邀请", "CRMMAIN",
                    Json.obj("partnerId", Json.s(p, "partnerId")));
            return null;
        });
        server.on(BASE + "deleteApplyRecode", r -> {
            // the record leaves the cargo side's invitations; a partnership it records goes on
            myPartner(state, r).addProperty("cargoDeleted", 1);
            return null;
        });
        server.on(BASE + "cancelCompanyPartner", r -> {
            JsonObject p = myPartner(state, r);
            p.addProperty("cpStatus", 0);
            p.addProperty("agree", 3);
            p.addProperty("agreeStatus", "已解除");
            return null;
        });
        server.on(BASE + "findOfflinePartner", r -> {
            long companyId = CompanyEndpoints.myCompany(state, r);
            String keyword = Json.str(r, "keyword");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : state.findAll("offlinePartners", "cargoCompanyId", companyId)) {
                if (Json.contains(Json.s(o, "invitedCompanyName"), keyword) || Json.contains(Json.s(o, "contacts"), keyword)) {
                    rows.add(o);
                }
            }
            return Json.page(rows, r);
        });
        server.on(BASE + "addOfflinePartner", r -> {
            long companyId = CompanyEndpoints.myCompany(state, r);
            state.table("offlinePartners").add(0, Json.obj("partnerId", state.newId(), "cargoCompanyId", companyId,
                    "invitedCompanyName", Endpoints.required(r, "invitedCompanyName", "请输入企业名称"),
                    "contacts", Json.str(r, "contacts"), "contactsPhone", Endpoints.required(r, "contactsPhone", "请输入联系电话"),
                    "inviteInfo", Json.str(r, "inviteInfo"), "createTime", Json.now()));
            // no SMS gateway: the invitation text is printed, as the SMS codes are
            System.out.println("[backend] SMS invitation to " + Json.str(r, "contactsPhone") + ": " + Json.str(r, "inviteInfo"));
            return null;
        });
        server.on(BASE + "findPartnerShips", r -> {
            JsonObject p = myPartner(state, r);
            State.User contact = CompanyEndpoints.adminOf(state, Json.l(p, "shipCompanyId"));
            List<JsonObject> ships = new ArrayList<>();
            for (JsonObject s : state.findAll("ships", "companyId", Json.l(p, "shipCompanyId"))) {
                JsonObject row = shipRow(state, s);
                row.addProperty("cpStatus", hasShip(p, Json.l(s, "shipId")) ? 1 : 0);
                ships.add(row);
            }
            return Json.obj("companyName", CompanyEndpoints.companyName(state, Json.l(p, "shipCompanyId")),
                    "partnerId", Json.l(p, "partnerId"), "businessUserName", contact == null ? "" : contact.userName,
                    "businessUserPhone", contact == null ? "" : contact.phone, "shipVoList", Json.array(ships));
        });
        server.on(BASE + "handlerPartnerShips", r -> {
            JsonObject p = myPartner(state, r);
            JsonArray ids = new JsonArray();
            JsonElement list = r.body.get("partnerShipFromList");
            if (list != null && list.isJsonArray()) {
                for (JsonElement e : list.getAsJsonArray()) {
                    JsonObject ship = state.find("ships", "shipId", Json.l(e.getAsJsonObject(), "shipId"));
                    if (ship != null && Json.l(ship, "companyId") == Json.l(p, "shipCompanyId")) {
                        ids.add(Json.l(ship, "shipId"));
                    }
                }
            }
            p.add("shipIds", ids);
            return null;
        });
        server.on(BASE + "findCargoPartnerShipApply", r -> {
            JsonObject p = myPartner(state, r);
            JsonArray rows = new JsonArray();
            for (JsonObject s : state.findAll("ships", "companyId", Json.l(p, "shipCompanyId"))) {
                if (Json.i(p, "cpStatus") == 0 || hasShip(p, Json.l(s, "shipId"))) {
                    rows.add(Json.obj("shipName", Json.s(s, "shipName"), "level", Json.i(s, "level"),
                            "shipClassName", state.dictName("ShipClass", Json.s(s, "shipClass")),
                            "referTonnage", Json.s(s, "referTonnage")));
                }
            }
            return rows;
        });
        server.on(BASE + "findOnlineCargoCompanyPartners", r -> {
            long companyId = CompanyEndpoints.myCompany(state, r);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : state.findAll("partners", "cargoCompanyId", companyId)) {
                String name = CompanyEndpoints.companyName(state, Json.l(p, "shipCompanyId"));
                if (Json.i(p, "cpStatus") == 1 && Json.contains(name, Json.str(r, "keyword"))) {
                    rows.add(Json.obj("partnerId", Json.l(p, "partnerId"), "shipCompanyId", Json.l(p, "shipCompanyId"),
                            "shipCompanyName", name, "status", 1, "shipCount", p.getAsJsonArray("shipIds").size()));
                }
            }
            return Json.page(rows, r);
        });
    }

    private static JsonObject invitationRow(State state, JsonObject p) {
        long shipCompanyId = Json.l(p, "shipCompanyId");
        State.User contact = CompanyEndpoints.adminOf(state, shipCompanyId);
        int shipCount = Json.i(p, "cpStatus") == 1 ? p.getAsJsonArray("shipIds").size()
                : state.findAll("ships", "companyId", shipCompanyId).size();
        return Json.obj("partnerId", Json.l(p, "partnerId"), "cargoCompanyId", Json.l(p, "cargoCompanyId"),
                "cargoCompanyName", CompanyEndpoints.companyName(state, Json.l(p, "cargoCompanyId")),
                "shipCompanyName", CompanyEndpoints.companyName(state, shipCompanyId), "partnerLabelInfos", new JsonArray(),
                "agreeStatus", Json.s(p, "agreeStatus"),
                "cargoMaterialCount", state.findAll("materials", "cargoCompanyId", Json.l(p, "cargoCompanyId")).size(),
                "cargoAgree", Json.i(p, "cargoAgree"), "shipAgree", Json.i(p, "shipAgree"), "agree", Json.i(p, "agree"),
                "cpStatus", Json.i(p, "cpStatus"), "shipCount", shipCount,
                "businessUserName", contact == null ? "" : contact.userName,
                "businessUserPhone", contact == null ? "" : contact.phone, "status", Json.i(p, "cpStatus"));
    }

    static JsonObject shipRow(State state, JsonObject s) {
        State.User contact = CompanyEndpoints.adminOf(state, Json.l(s, "companyId"));
        return Json.obj("shipId", Json.l(s, "shipId"), "shipName", Json.s(s, "shipName"), "shorterName", Json.s(s, "shorterName"),
                "shipClass", Json.s(s, "shipClass"), "shipClassName", state.dictName("ShipClass", Json.s(s, "shipClass")),
                "referTonnage", Json.i(s, "referTonnage"), "totalTonnage", Json.i(s, "totalTonnage"),
                "warehouseNum", Json.i(s, "warehouseNum"), "shipNo", Json.s(s, "shipNo"),
                "businessUserName", contact == null ? "" : contact.userName,
                "businessUserPhone", contact == null ? "" : contact.phone, "level", Json.i(s, "level"), "status", 1,
                "shipStructure", Json.s(s, "shipStructure"));
    }

    private static JsonObject myPartner(State state, Request r) {
        long companyId = CompanyEndpoints.myCompany(state, r);
        JsonObject p = state.find("partners", "partnerId", Json.num(r, "partnerId"));
        if (p == null || Json.l(p, "cargoCompanyId") != companyId) {
            throw new ApiError(2022, "合作记录不存在");
        }
        return p;
    }

    static boolean hasShip(JsonObject partner, long shipId) {
        for (JsonElement e : partner.getAsJsonArray("shipIds")) {
            if (e.getAsLong() == shipId) {
                return true;
            }
        }
        return false;
    }

    /** Cooperating partnerships of a cargo company. */
    static List<JsonObject> activePartners(State state, long cargoCompanyId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : state.findAll("partners", "cargoCompanyId", cargoCompanyId)) {
            if (Json.i(p, "cpStatus") == 1) {
                out.add(p);
            }
        }
        return out;
    }

    /** 1 when the ship is a chosen ship of a cooperating partner of the company. */
    static int cpStatusOfShip(State state, long cargoCompanyId, long shipId) {
        for (JsonObject p : activePartners(state, cargoCompanyId)) {
            if (hasShip(p, shipId)) {
                return 1;
            }
        }
        return 0;
    }

    static int cpStatusOfCompany(State state, long cargoCompanyId, long shipCompanyId) {
        for (JsonObject p : activePartners(state, cargoCompanyId)) {
            if (Json.l(p, "shipCompanyId") == shipCompanyId) {
                return 1;
            }
        }
        return 0;
    }

    /** Test hook: the ship-owner company answers a partnership the cargo company asked for. */
    public static void shipOwnerAnswer(State state, long partnerId, boolean agree) {
        JsonObject p = state.find("partners", "partnerId", partnerId);
        p.addProperty("shipAgree", agree ? 2 : 3);
        if (agree) {
            JsonArray ids = new JsonArray();
            for (JsonObject s : state.findAll("ships", "companyId", Json.l(p, "shipCompanyId"))) {
                ids.add(Json.l(s, "shipId"));
            }
            p.add("shipIds", ids);
            p.addProperty("cpStatus", Json.i(p, "cargoAgree") == 2 ? 1 : 0);
            p.addProperty("agree", 2);
            p.addProperty("agreeStatus", "已合作");
        } else {
            p.addProperty("agree", 3);
            p.addProperty("agreeStatus", "对方已拒绝");
        }
        state.messageToCompany(Json.l(p, "cargoCompanyId"), "合作邀请结果", CompanyEndpoints.companyName(state,
                Json.l(p, "shipCompanyId")) + (agree ? "同意" : "拒绝") + "了合作邀请", "CRMMAIN",
                Json.obj("partnerId", Json.s(p, "partnerId"), "msgTitle", "合作伙伴", "menuInfo", agree ? "维护船舶" : ""));
    }
}
