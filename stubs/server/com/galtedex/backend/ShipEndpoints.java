// The backend stand-in's ship and map endpoints: stowed ships with their waybills, ships with empty-ship
// notices, partner ships, ship details, empty-ship notice details and ship positions.
// Tables: ships (position bdLatitude/bdLongitude, BD-09), shipEmpties.
package com.galtedex.backend;

import com.galtedex.backend.BackendServer.ApiError;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class ShipEndpoints {

    private static final String[] POSITION = {"bdLatitude", "bdLongitude", "heading", "course", "speed", "shipMmsi",
            "callSign", "shipName"};

    private ShipEndpoints() {
    }

    static void register(BackendServer server) {
        final State state = server.state;

        server.on("/api/trace/m/appwaybill/cargo/alreadyStowageShipList", r -> {
            long companyId = CompanyEndpoints.myCompany(state, r);
            List<JsonObject> ships = new ArrayList<>();
            for (JsonObject w : state.findAll("waybills", "cargoCompanyId", companyId)) {
                if (Json.i(w, "status") > 2) {
                    continue;
                }
                JsonObject s = state.find("ships", "shipId", Json.l(w, "shipId"));
                JsonObject row = null;
                for (JsonObject x : ships) {
                    row = Json.l(x, "shipId") == Json.l(s, "shipId") ? x : row;
                }
                if (row == null) {
                    row = position(s);
                    row.addProperty("shipId", Json.l(s, "shipId"));
                    row.addProperty("chineseShipName", Json.s(s, "shipName"));
                    row.addProperty("shipClass", Json.i(s, "shipClass"));
                    row.addProperty("shipClassDesc", state.dictName("ShipClass", Json.s(s, "shipClass")));
                    row.addProperty("level", Json.i(s, "level"));
                    row.add("waybillList", new JsonArray());
                    ships.add(row);
                }
                row.getAsJsonArray("waybillList").add(waybillOnMap(state, w, s));
            }
            return Json.array(ships);
        });
        server.on("/api/ucenter/auth/m/ship/afterCanvassionShipList", r -> {
            long companyId = CompanyEndpoints.myCompany(state, r);
            JsonArray rows = new JsonArray();
            for (JsonObject s : state.table("ships")) {
                JsonObject notice = latestEmpty(state, Json.l(s, "shipId"));
                if (notice == null) {
                    continue;
                }
                JsonObject pushRow = PanelEndpoints.pushShipRow(state, s, notice, companyId);
                if (!PanelEndpoints.matchesShipFilters(state, r, s, notice, pushRow)) {
                    continue;
                }
                JsonObject row = position(s);
                row.addProperty("shipId", Json.l(s, "shipId"));
                row.addProperty("chineseShipName", Json.s(s, "shipName"));
                row.addProperty("level", Json.i(s, "level"));
                row.addProperty("direction", Json.s(notice, "direction"));
                row.addProperty("directionName", state.dictName("Direction", Json.s(notice, "direction")));
                row.addProperty("emptyDateStart", Json.s(notice, "emptyDateStart"));
                row.addProperty("emptyDateEnd", Json.s(notice, "emptyDateEnd"));
                row.addProperty("emptyPortName", state.portName(Json.s(notice, "emptyPortId")));
                row.addProperty("intentionLoadStart", Json.d(notice, "intentionLoadStart"));
                row.addProperty("intentionLoadEnd", Json.d(notice, "intentionLoadEnd"));
                row.addProperty("publicType", Json.i(notice, "publicType"));
                row.addProperty("companyName", Json.s(pushRow, "companyName"));
                row.addProperty("boatFlag", Json.i(notice, "boatFlag"));
                row.addProperty("shipClass", Json.i(s, "shipClass"));
                row.addProperty("shipClassName", Json.s(pushRow, "shipClassName"));
                row.addProperty("shipJobArea", Json.i(s, "shipJobArea"));
                row.addProperty("shipJobAreaName", Json.s(pushRow, "shipJobAreaName"));
                rows.add(row);
            }
            return rows;
        });
        server.on("/api/ucenter/m/ship/myPartnerShipList", r -> {
            long companyId = CompanyEndpoints.myCompany(state, r);
            JsonArray rows = new JsonArray();
            for (JsonObject s : state.table("ships")) {
                if (PartnerEndpoints.cpStatusOfShip(state, companyId, Json.l(s, "shipId")) != 1) {
                    continue;
                }
                JsonObject notice = latestEmpty(state, Json.l(s, "shipId"));
                JsonObject n = notice == null ? new JsonObject() : notice;
                JsonObject row = position(s);
                row.addProperty("shipId", Json.l(s, "shipId"));
                row.addProperty("chineseShipName", Json.s(s, "shipName"));
                row.addProperty("shipClass", Json.i(s, "shipClass"));
                row.addProperty("shipClassDesc", state.dictName("ShipClass", Json.s(s, "shipClass")));
                row.addProperty("publicType", Json.i(n, "publicType"));
                row.addProperty("intentionLoadStart", Json.d(n, "intentionLoadStart"));
                row.addProperty("intentionLoadEnd", Json.d(n, "intentionLoadEnd"));
                row.addProperty("shipEmptyId", Json.l(n, "shipEmptyId"));
                row.addProperty("emptyPortName", state.portName(Json.s(n, "emptyPortId")));
                row.addProperty("emptyDateStart", Json.s(n, "emptyDateStart"));
                row.addProperty("emptyDateEnd", Json.s(n, "emptyDateEnd"));
                row.addProperty("companyName", CompanyEndpoints.companyName(state, Json.l(s, "companyId")));
                row.addProperty("direction", Json.s(n, "direction"));
                row.addProperty("directionDesc", state.dictName("Direction", Json.s(n, "direction")));
                // 1: no empty-ship schedule to show
                row.addProperty("boatFlag", notice == null ? 1 : Json.i(n, "boatFlag"));
                row.addProperty("level", Json.i(s, "level"));
                rows.add(row);
            }
            return rows;
        });
        server.on("/api/ucenter/m/ship/shipDetail", r -> {
            JsonObject s = ship(state, Json.num(r, "shipId"));
            State.Company c = state.companyById(Json.l(s, "companyId"));
            State.User contact = CompanyEndpoints.adminOf(state, Json.l(s, "companyId"));
            s.addProperty("totalViews", String.valueOf(Json.l(s, "totalViews") + 1));
            JsonObject o = Json.copy(s, new JsonObject(), "shipName", "shorterName", "shipNo", "shipMmsi", "shipLength",
                    "shipWidth", "loadDraught", "netTonnage", "totalTonnage", "referTonnage", "shipBuildTime", "shipRegistryPort",
                    "shipStructure", "materialCoating", "materialType", "createTime");
            o.addProperty("id", Json.l(s, "shipId"));
            o.addProperty("shipClass", Json.i(s, "shipClass"));
            o.addProperty("shipClassName", state.dictName("ShipClass", Json.s(s, "shipClass")));
            o.addProperty("shipJobArea", Json.s(s, "shipJobArea"));
            o.addProperty("shipJobAreaName", state.dictName("ShipJobArea", Json.s(s, "shipJobArea")));
            o.addProperty("warehouseNum", Json.i(s, "warehouseNum"));
            o.addProperty("shipMainUrl", "");
            o.addProperty("shipCetificationUrl", "");
            o.addProperty("shipCertifications", state.dictName("ShipCertifications", "1,2"));
            o.addProperty("shipCertificationsOther", "");
            o.add("shipCertificationIds", Json.array(java.util.Arrays.asList(1, 2)));
            o.addProperty("companyId", Json.l(s, "companyId"));
            o.addProperty("companyName", c == null ? "" : c.companyName);
            o.addProperty("businessUserName", contact == null ? "" : contact.userName);
            o.addProperty("level", Json.i(s, "level"));
            o.addProperty("status", 1);
            o.addProperty("type", 0);
            o.addProperty("source", 0);
            o.addProperty("shipViewNum", Json.s(s, "totalViews"));
            o.addProperty("createBy", contact == null ? 0 : (int) contact.id);
            o.addProperty("createUserName", contact == null ? "" : contact.userName);
            o.addProperty("updateBy", 0);
            o.addProperty("updateTime", Json.s(s, "createTime"));
            o.addProperty("deleteStatus", 0);
            return o;
        });
        server.on("/api/ucenter/m/emptyShip/getCargoShipEmpty", r -> {
            JsonObject notice = Json.num(r, "shipEmptyId") != 0 ? state.find("shipEmpties", "shipEmptyId", Json.num(r, "shipEmptyId"))
                    : latestEmpty(state, Json.num(r, "shipId"));
            long shipId = notice != null ? Json.l(notice, "shipId") : Json.num(r, "shipId");
            JsonObject s = ship(state, shipId);
            State.Company c = state.companyById(Json.l(s, "companyId"));
            JsonObject vo = Json.obj("companyName", c == null ? "" : c.companyName, "companyLevelName", c == null ? "" : c.companyLevelName,
                    "level", Json.i(s, "level"), "shipClassName", state.dictName("ShipClass", Json.s(s, "shipClass")),
                    "shipJobAreaName", state.dictName("ShipJobArea", Json.s(s, "shipJobArea")), "shipLength", Json.s(s, "shipLength"),
                    "shipWidth", Json.s(s, "shipWidth"), "loadDraught", Json.s(s, "loadDraught"), "totalStorage", Json.s(s, "totalTonnage"),
                    "referTonnage", Json.s(s, "referTonnage"), "shipBuildTime", Json.s(s, "shipBuildTime"));
            JsonObject detail = null;
            if (notice != null) {
                List<Integer> directions = new ArrayList<>();
                List<String> directionNames = new ArrayList<>();
                for (String d : Json.s(notice, "direction").split(",")) {
                    if (!d.isEmpty()) {
                        directions.add((int) Json.toLong(d));
                        directionNames.add(state.dictName("Direction", d));
                    }
                }
                StringBuilder catNames = new StringBuilder();
                for (String id : Json.s(notice, "intentionMaterialCategoryIds").split(",")) {
                    String name = state.categoryName(id);
                    catNames.append(catNames.length() > 0 && !name.isEmpty() ? "," : "").append(name);
                }
                detail = Json.obj("id", Json.l(notice, "shipEmptyId"), "shipId", shipId, "shipName", Json.s(s, "shipName"),
                        "shipNo", Json.s(s, "shipNo"), "shipClass", Json.s(s, "shipClass"),
                        "shipClassName", state.dictName("ShipClass", Json.s(s, "shipClass")), "boatFlag", Json.i(notice, "boatFlag"),
                        "publicType", Json.i(notice, "publicType"), "emptyPortId", Json.l(notice, "emptyPortId"),
                        "emptyPortName", state.portName(Json.s(notice, "emptyPortId")),
                        "emptyDateStart", Json.s(notice, "emptyDateStart"), "emptyDateEnd", Json.s(notice, "emptyDateEnd"),
                        "intentionLoadStart", Json.s(notice, "intentionLoadStart"), "intentionLoadEnd", Json.s(notice, "intentionLoadEnd"),
                        "intentionMaterialCategoryIds", Json.s(notice, "intentionMaterialCategoryIds"),
                        "intentionMaterialCategoryNames", catNames.toString(),
                        "intentionRangeStart", Json.s(notice, "emptyDateStart"), "intentionRangeEnd", Json.s(notice, "emptyDateEnd"),
                        "intentionRangeStartStr", Json.s(notice, "emptyDateStart"), "intentionRangeEndStr", Json.s(notice, "emptyDateEnd"),
                        "latestMaterialCategoryIdF", Json.l(s, "latestMaterialCategoryIdF"),
                        "latestMaterialCategoryIdS", Json.l(s, "latestMaterialCategoryIdS"),
                        "latestMaterialCategoryIdT", Json.l(s, "latestMaterialCategoryIdT"),
                        "latestMaterialCategoryNameF", state.categoryName(Json.s(s, "latestMaterialCategoryIdF")),
                        "latestMaterialCategoryNameS", state.categoryName(Json.s(s, "latestMaterialCategoryIdS")),
                        "latestMaterialCategoryNameT", state.categoryName(Json.s(s, "latestMaterialCategoryIdT")),
                        "temperature", Json.s(notice, "temperature"), "updateTime", Json.s(notice, "updateTime"),
                        "directions", directions, "directionNames", directionNames);
            }
            return Json.obj("shipVo", vo, "cargoShipEmptyDetail", detail);
        });
        server.on("/api/ucenter/m/shipLocation/findShipLocation", r -> {
            long shipId = Json.num(r, "shipId");
            if (shipId == 0) {
                JsonObject w = state.find("waybills", "waybillId", Json.any(r, "wayBillId", "waybillId"));
                if (w == null) {
                    throw new ApiError(2050, "运单不存在");
                }
                shipId = Json.l(w, "shipId");
            }
            JsonObject s = ship(state, shipId);
            return Json.obj("shipName", Json.s(s, "shipName"), "mmsi", Json.s(s, "shipMmsi"),
                    "bdLatitude", Json.s(s, "bdLatitude").isEmpty() ? "0" : Json.s(s, "bdLatitude"),
                    "bdLongitude", Json.s(s, "bdLongitude").isEmpty() ? "0" : Json.s(s, "bdLongitude"),
                    "heading", Json.s(s, "heading"), "speed", Json.s(s, "speed"));
        });
    }

    static JsonObject ship(State state, long shipId) {
        JsonObject s = state.find("ships", "shipId", shipId);
        if (s == null) {
            throw new ApiError(2051, "船舶不存在");
        }
        return s;
    }

    static JsonObject latestEmpty(State state, long shipId) {
        JsonObject latest = null;
        for (JsonObject n : state.findAll("shipEmpties", "shipId", shipId)) {
            if (latest == null || Json.s(n, "updateTime").compareTo(Json.s(latest, "updateTime")) > 0) {
                latest = n;
            }
        }
        return latest;
    }

    private static JsonObject position(JsonObject s) {
        return Json.copy(s, new JsonObject(), POSITION);
    }

    /** ShipInfoLoadShipEntity.WaybillListEntity */
    private static JsonObject waybillOnMap(State state, JsonObject w, JsonObject s) {
        State.Company shipCompany = state.companyById(Json.l(w, "shipCompanyId"));
        State.User contact = CompanyEndpoints.adminOf(state, Json.l(w, "shipCompanyId"));
        JsonObject o = Json.obj("waybillId", Json.l(w, "waybillId"), "id", Json.s(w, "waybillId"), "waybillNo", Json.s(w, "waybillNo"),
                "shipId", Json.l(s, "shipId"), "shipName", Json.s(s, "shipName"), "fromPortId", Json.l(w, "fromPortId"),
                "loadDateStart", Json.s(w, "loadDateStart"), "loadDateEnd", Json.s(w, "loadDateEnd"), "loss", Json.d(w, "loss"),
                "signTotal", Json.d(w, "signTotal"), "signTotalRange", Json.i(w, "signTotalRange"),
                "materialCategoryId", Json.i(w, "materialCategoryId"), "sealedAmount", Json.i(w, "sealedAmount"),
                "twoPortHour", Json.i(w, "twoPortHour"), "water", Json.i(w, "water"),
                "contactCompanyName", shipCompany == null ? "" : shipCompany.companyName,
                "contactName", contact == null ? "" : contact.userName, "contactPhone", contact == null ? "" : contact.phone);
        for (String x : new String[]{"F", "S", "T"}) {
            o.addProperty("toPortId" + x, Json.i(w, "toPortId" + x));
            o.addProperty("toPortTotal" + x, Json.d(w, "toPortTotal" + x));
        }
        PanelEndpoints.addNames(state, w, o);
        return o;
    }
}
