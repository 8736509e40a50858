// The backend stand-in's panel (material) endpoints: publish, lists by tab, details, complete/cancel,
// pushes to ships or ship-owner companies and their history, the ship/company lists to push to, and
// the port and goods-category trees. Tables: materials, pushes (seed: ports, goodsCategories).
// Material status: 0 no quote, 1000 quoting, 5000 done, -2000 expired, -3000 cancelled.
package com.galtedex.backend;

import com.galtedex.backend.BackendServer.ApiError;
import com.galtedex.backend.BackendServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PanelEndpoints {

    static final String[] BASIC_KEYS = {"materialCategoryId", "invoiceType", "invoiceFee", "fromPortId", "toPortIdF",
            "toPortIdS", "toPortIdT", "total", "totalRange", "price", "toPortTotalF", "toPortTotalS", "toPortTotalT",
            "loadDateStart", "loadDateEnd", "loss", "comments"};
    static final String[] DETAIL_KEYS = {"shipmentDate", "density", "shipmentDateRangeDay", "paymentType", "demurrageFee",
            "demurrageType", "twoPortHour", "portFeePayBy", "portFee", "fromPortMeasureType", "toPortMeasureType",
            "shipOilPollutionPayBy", "fromSamplingModel", "toSamplingModel"};

    private PanelEndpoints() {
    }

    static void register(BackendServer server) {
        final State state = server.state;

        server.onPublic("/api/base/m/port/findAll/anon", r -> state.seed.get("ports"));
        server.onPublic("/api/base/m/materialCategory/findAll/anon", r -> state.seed.get("goodsCategories"));

        server.on("/api/trade/m/material/add", r -> {
            long companyId = CompanyEndpoints.myCompany(state, r);
            JsonObject basic = r.body.has("basicInfo") ? r.body.getAsJsonObject("basicInfo") : new JsonObject();
            JsonObject detail = r.body.has("detailInfo") ? r.body.getAsJsonObject("detailInfo") : new JsonObject();
            if (Json.s(basic, "materialCategoryId").isEmpty() || Json.s(basic, "fromPortId").isEmpty()
                    || Json.s(basic, "toPortIdF").isEmpty() || Json.s(basic, "total").isEmpty()) {
                throw new ApiError(2030, "请填写货品、装卸港和货量");
            }
            long id = state.newId();
            JsonObject m = Json.obj("materialId", id, "materialNo", "HP" + Json.today().replace("-", "") + id,
                    "cargoCompanyId", companyId, "businessUserId", r.user.id, "status", 0, "pushNum", 0, "totalViews", "0",
                    "createTime", Json.now(), "publishDate", Json.today(), "updateTime", Json.now(), "leftTime", "");
            Json.copy(basic, m, BASIC_KEYS);
            Json.copy(detail, m, DETAIL_KEYS);
            for (String k : new String[]{"loadDateStart", "loadDateEnd", "shipmentDate"}) {
                m.addProperty(k, isoDate(Json.s(m, k)));
            }
            String publicType = Json.s(basic, "publicType").isEmpty() ? Json.s(detail, "publicType") : Json.s(basic, "publicType");
            m.addProperty("publicType", publicType.isEmpty() ? "0" : publicType);
            m.add("companyIds", Json.array(Json.strings(r.body, "companyIds")));
            m.add("shipIds", Json.array(Json.strings(r.body, "shipIds")));
            state.table("materials").add(0, m);
            push(state, m, Json.s(m, "price"), Json.strings(r.body, "shipIds"), Json.strings(r.body, "companyIds"));
            return Json.obj("materialId", id, "materialNo", Json.s(m, "materialNo"));
        });
        server.on("/api/trade/m/material/listByStatus", r -> {
            long companyId = CompanyEndpoints.myCompany(state, r);
            List<Integer> statuses = tabStatuses(Json.str(r, "status"));
            String keywords = Json.any(r, "keywords", "keyword");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : state.findAll("materials", "cargoCompanyId", companyId)) {
                expire(m);
                JsonObject row = panelRow(state, m);
                String text = Json.s(m, "materialNo") + Json.s(row, "materialCategoryName") + Json.s(row, "fromPortName")
                        + Json.s(row, "toPortNameF") + Json.s(row, "toPortNameS") + Json.s(row, "toPortNameT");
                if ((statuses == null || statuses.contains(Json.i(m, "status"))) && Json.contains(text, keywords)) {
                    rows.add(row);
                }
            }
            return Json.page(rows, r);
        });
        server.on("/api/trade/m/material/detail", r -> {
            JsonObject m = myMaterial(state, r);
            m.addProperty("totalViews", String.valueOf(Json.l(m, "totalViews") + 1));
            return Json.obj("basicInfo", pushBasic(state, m), "detailInfo", detailInfo(state, m));
        });
        server.on("/api/trade/m/material/basicInfoWithBid", r -> {
            JsonObject m = myMaterial(state, r);
            List<JsonObject> bids = new ArrayList<>();
            for (JsonObject b : state.findAll("bids", "materialId", Json.l(m, "materialId"))) {
                bids.add(BidEndpoints.basicInfo(state, b, b));
            }
            return Json.obj("basicInfo", materialBasic(state, m), "bidPageInfo", Json.page(bids, r));
        });
        server.on("/api/trade/m/material/complete", r -> {
            JsonObject m = myMaterial(state, r);
            if (Json.i(m, "status") != 0 && Json.i(m, "status") != 1000) {
                throw new ApiError(2031, "该货盘已结束");
            }
            m.addProperty("status", 5000);
            m.addProperty("updateTime", Json.now());
            return null;
        });
        server.on("/api/trade/m/material/cancle", r -> {
            JsonObject m = myMaterial(state, r);
            if (Json.i(m, "status") == 5000 || Json.i(m, "status") == -3000) {
                throw new ApiError(2031, "该货盘已结束");
            }
            m.addProperty("status", -3000);
            m.addProperty("updateTime", Json.now());
            for (JsonObject b : state.findAll("bids", "materialId", Json.l(m, "materialId"))) {
                if (Json.i(b, "status") == 4500 || Json.i(b, "status") == 2000) {
                    b.addProperty("status", -3000);
                }
            }
            return null;
        });
        server.on("/api/trade/m/materialPush/push", r -> {
            JsonObject m = myMaterial(state, r);
            if (Json.i(m, "status") != 0 && Json.i(m, "status") != 1000) {
                throw new ApiError(2031, "该货盘已结束，不能推送");
            }
            List<String> shipIds = Json.strings(r.body, "shipIds");
            List<String> companyIds = Json.strings(r.body, "companyIds");
            if (shipIds.isEmpty() && companyIds.isEmpty()) {
                throw new ApiError(2032, "请选择推送对象");
            }
            String price = Json.str(r, "price").isEmpty() ? Json.s(m, "price") : Json.str(r, "price");
            push(state, m, price, shipIds, companyIds);
            return null;
        });
        server.on("/api/trade/m/materialPush/list", r -> {
            JsonObject m = myMaterial(state, r);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : state.findAll("pushes", "materialId", Json.l(m, "materialId"))) {
                JsonObject ship = state.find("ships", "shipId", Json.l(p, "shipId"));
                rows.add(0, Json.obj("pushId", Json.l(p, "pushId"),
                        "shipCompanyName", CompanyEndpoints.companyName(state, Json.l(p, "companyId")),
                        "shipName", ship == null ? "" : Json.s(ship, "shipName"), "pushTime", Json.s(p, "pushTime"),
                        "status", Json.i(p, "status")));
            }
            return Json.page(rows, r);
        });
        server.on("/api/ucenter/m/ship/push/list", r -> {
            long companyId = CompanyEndpoints.myCompany(state, r);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject s : state.table("ships")) {
                JsonObject notice = ShipEndpoints.latestEmpty(state, Json.l(s, "shipId"));
                JsonObject row = pushShipRow(state, s, notice, companyId);
                if (matchesShipFilters(state, r, s, notice, row)) {
                    rows.add(row);
                }
            }
            return Json.page(rows, r);
        });
        server.on("/api/ucenter/m/appCompany/push/list", r -> {
            long companyId = CompanyEndpoints.myCompany(state, r);
            List<JsonObject> rows = new ArrayList<>();
            for (State.Company c : state.companies) {
                if (c.companyType != 1 || c.status != 2 || !Json.contains(c.companyName, Json.str(r, "keyword"))) {
                    continue;
                }
                State.User contact = CompanyEndpoints.adminOf(state, c.id);
                int busy = 0;
                List<JsonObject> ships = state.findAll("ships", "companyId", c.id);
                for (JsonObject s : ships) {
                    busy += Json.i(s, "tradeStatus");
                }
                int cp = PartnerEndpoints.cpStatusOfCompany(state, companyId, c.id);
                rows.add(Json.obj("companyId", c.id, "companyName", c.companyName,
                        "bussinessUser", contact == null ? "" : contact.userName,
                        "bussinessPhone", contact == null ? "" : contact.phone, "shipNum", ships.size(),
                        "tradeStatus", busy == ships.size() && busy > 0 ? 1 : 0, "online", 0, "onlineDesc", "在线",
                        "companyLevelName", c.companyLevelName, "cpStatus", cp, "cpStatusDesc", cp == 1 ? "已合作" : "未合作"));
            }
            return Json.page(rows, r);
        });
    }

    /** The app sends dates as y-M-d without zero padding; stored as yyyy-MM-dd like every other date. */
    static String isoDate(String date) {
        String[] p = date.split("-");
        return p.length == 3 ? String.format("%s-%02d-%02d", p[0], Integer.parseInt(p[1].trim()), Integer.parseInt(p[2].trim())) : date;
    }

    /**
     * Test hook standing in for the ship-owner app: the owner of shipId quotes price on a panel (public
     * or pushed), for the panel's whole amount and loading window. Returns the bid.
     */
    public static JsonObject shipOwnerBids(State state, long materialId, long shipId, String price) {
        JsonObject m = state.find("materials", "materialId", materialId);
        JsonObject ship = state.find("ships", "shipId", shipId);
        JsonObject push = Json.obj("pushId", 0, "shipId", shipId, "companyId", Json.l(ship, "companyId"), "price", price);
        return BidEndpoints.autoQuote(state, m, push);
    }

    /** Tab of the panel lists → material statuses (null = all). */
    static List<Integer> tabStatuses(String tab) {
        switch (tab) {
            case "1":
                return Arrays.asList(0);
            case "2":
                return Arrays.asList(1000);
            case "3":
                return Arrays.asList(5000);
            case "4":
                return Arrays.asList(-2000, -3000);
            default:
                return null;
        }
    }

    static String statusDesc(int status) {
        switch (status) {
            case 0:
                return "未议价";
            case 1000:
                return "议价中";
            case 5000:
                return "已成交";
            case -2000:
                return "已过期";
            case -3000:
                return "已取消";
            case -500:
                return "草稿";
            default:
                return "";
        }
    }

    /** A material still open whose loading window has passed becomes expired. */
    static void expire(JsonObject m) {
        int status = Json.i(m, "status");
        String end = Json.s(m, "loadDateEnd");
        if ((status == 0 || status == 1000) && !end.isEmpty() && end.compareTo(Json.today()) < 0) {
            m.addProperty("status", -2000);
        }
    }

    static JsonObject myMaterial(State state, Request r) {
        long companyId = CompanyEndpoints.myCompany(state, r);
        JsonObject m = state.find("materials", "materialId", Json.num(r, "materialId"));
        if (m == null || Json.l(m, "cargoCompanyId") != companyId) {
            throw new ApiError(2033, "货盘不存在");
        }
        expire(m);
        return m;
    }

    /** Records pushes to ships and/or ship-owner companies; each pushed ship owner answers with a quote. */
    static void push(State state, JsonObject m, String price, List<String> shipIds, List<String> companyIds) {
        List<JsonObject> pushes = new ArrayList<>();
        for (String id : shipIds) {
            JsonObject ship = state.find("ships", "shipId", id);
            if (ship != null) {
                pushes.add(Json.obj("pushId", state.newId(), "materialId", Json.l(m, "materialId"), "shipId", Json.l(ship, "shipId"),
                        "companyId", Json.l(ship, "companyId"), "price", price, "pushTime", Json.now(), "status", 0));
            }
        }
        for (String id : companyIds) {
            State.Company c = state.companyById(Json.toLong(id));
            if (c != null && c.companyType == 1) {
                pushes.add(Json.obj("pushId", state.newId(), "materialId", Json.l(m, "materialId"), "shipId", 0,
                        "companyId", c.id, "price", price, "pushTime", Json.now(), "status", 0));
            }
        }
        for (JsonObject p : pushes) {
            state.table("pushes").add(p);
            m.addProperty("pushNum", Json.i(m, "pushNum") + 1);
            state.messageToCompany(Json.l(p, "companyId"), "新货盘推送", "您收到货盘" + Json.s(m, "materialNo") + "的推送",
                    "TRADE", Json.obj("materialId", Json.s(m, "materialId"), "pushId", Json.s(p, "pushId")));
            BidEndpoints.autoQuote(state, m, p);
        }
    }

    static void addNames(State state, JsonObject m, JsonObject to) {
        to.addProperty("materialCategoryName", state.categoryName(Json.s(m, "materialCategoryId")));
        to.addProperty("fromPortName", state.portName(Json.s(m, "fromPortId")));
        to.addProperty("toPortNameF", state.portName(Json.s(m, "toPortIdF")));
        to.addProperty("toPortNameS", state.portName(Json.s(m, "toPortIdS")));
        to.addProperty("toPortNameT", state.portName(Json.s(m, "toPortIdT")));
    }

    static String userName(State state, long userId) {
        State.User u = state.userById(userId);
        return u == null ? "" : u.userName;
    }

    private static int openBids(State state, JsonObject m, boolean todoOnly) {
        int n = 0;
        for (JsonObject b : state.findAll("bids", "materialId", Json.l(m, "materialId"))) {
            int s = Json.i(b, "status");
            n += !todoOnly || s == 4500 ? 1 : 0;
        }
        return n;
    }

    private static double leftTotal(State state, JsonObject m) {
        double left = Json.d(m, "total");
        for (JsonObject b : state.findAll("bids", "materialId", Json.l(m, "materialId"))) {
            if (Json.i(b, "status") == 5000) {
                left -= Json.d(b, "total");
            }
        }
        return Math.max(0, left);
    }

    /** PanelRspEntity row. */
    static JsonObject panelRow(State state, JsonObject m) {
        int status = Json.i(m, "status");
        JsonObject row = Json.obj("materialId", Json.l(m, "materialId"), "pushId", 0, "bidId", 0,
                "materialNo", Json.s(m, "materialNo"), "status", status, "statusDesc", statusDesc(status),
                "todoNum", openBids(state, m, true), "bidNum", openBids(state, m, false), "pushNum", Json.i(m, "pushNum"),
                "totalViews", Json.s(m, "totalViews"), "loadDateStart", Json.s(m, "loadDateStart"),
                "loadDateEnd", Json.s(m, "loadDateEnd"), "loadDate", Json.s(m, "loadDateStart"),
                "loadDateRangeDay", Json.i(m, "shipmentDateRangeDay"), "total", Json.s(m, "total"),
                "totalRange", Json.s(m, "totalRange"), "signTotal", Json.s(m, "total"), "leftTotal", leftTotal(state, m),
                "price", Json.s(m, "price"), "createTime", Json.s(m, "createTime"), "publishDate", Json.s(m, "publishDate"),
                "businessUserName", userName(state, Json.l(m, "businessUserId")), "leftTime", Json.s(m, "leftTime"),
                "publicType", Json.i(m, "publicType"), "temperature", "", "shipGrade", 0);
        addNames(state, m, row);
        return row;
    }

    /** PushMaterialBasicInfoEntity (all strings but bidNum). */
    static JsonObject pushBasic(State state, JsonObject m) {
        int status = Json.i(m, "status");
        JsonObject o = Json.copy(m, new JsonObject(), BASIC_KEYS);
        addNames(state, m, o);
        Json.copy(m, o, "materialNo", "totalViews", "createTime", "updateTime", "leftTime");
        o.addProperty("materialId", Json.s(m, "materialId"));
        o.addProperty("publicType", Json.s(m, "publicType"));
        o.addProperty("companyId", Json.s(m, "cargoCompanyId"));
        State.Company c = state.companyById(Json.l(m, "cargoCompanyId"));
        o.addProperty("companyName", c == null ? "" : c.companyName);
        o.addProperty("companyLevelName", c == null ? "" : c.companyLevelName);
        o.addProperty("companyTagName", c == null ? "" : c.companyTagName);
        o.addProperty("status", String.valueOf(status));
        o.addProperty("statusDesc", statusDesc(status));
        o.addProperty("businessUserName", userName(state, Json.l(m, "businessUserId")));
        o.addProperty("bidNum", openBids(state, m, false));
        o.addProperty("invoiceTypeName", state.dictName("InvoiceType", Json.s(m, "invoiceType")));
        o.addProperty("invoiceFeeName", state.dictName("InvoiceFee", Json.s(m, "invoiceFee")));
        o.addProperty("pushNum", Json.s(m, "pushNum"));
        for (String k : new String[]{"pushId", "pushTime", "bidStatus", "bidStatusDesc", "bidId", "shipAssignType", "shipId", "shipName"}) {
            o.addProperty(k, "");
        }
        return o;
    }

    /** PushMaterialDetailInfoEntity / BidDetailInfoEntity keys: the detail values and their labels. */
    static JsonObject detailInfo(State state, JsonObject m) {
        JsonObject o = Json.copy(m, new JsonObject(), DETAIL_KEYS);
        Json.copy(m, o, "invoiceType", "invoiceFee", "publicType");
        o.addProperty("invoiceTypeName", state.dictName("InvoiceType", Json.s(m, "invoiceType")));
        o.addProperty("invoiceFeeName", state.dictName("InvoiceFee", Json.s(m, "invoiceFee")));
        o.addProperty("paymentTypeName", state.dictName("PayMentType", Json.s(m, "paymentType")));
        o.addProperty("demurrageTypeName", state.dictName("DemurrageType", Json.s(m, "demurrageType")));
        o.addProperty("portFeePayByName", state.dictName("PortFeePayBy", Json.s(m, "portFeePayBy")));
        o.addProperty("shipOilPollutionPayByName", state.dictName("OilDamageFund", Json.s(m, "shipOilPollutionPayBy")));
        o.addProperty("fromPortMeasureTypeName", state.dictName("MeasureType", Json.s(m, "fromPortMeasureType")));
        o.addProperty("toPortMeasureTypeName", state.dictName("MeasureType", Json.s(m, "toPortMeasureType")));
        o.addProperty("fromSamplingModelName", state.dictName("SamplingModel", Json.s(m, "fromSamplingModel")));
        o.addProperty("toSamplingModelName", state.dictName("SamplingModel", Json.s(m, "toSamplingModel")));
        o.addProperty("temperature", "");
        o.addProperty("shipLevel", "");
        o.addProperty("point", "");
        o.addProperty("water", "");
        return o;
    }

    /** MaterialBasicInfoEntity: ids as numbers. */
    static JsonObject materialBasic(State state, JsonObject m) {
        int status = Json.i(m, "status");
        JsonObject o = Json.copy(m, new JsonObject(), "total", "totalRange", "price", "toPortTotalF", "toPortTotalS",
                "toPortTotalT", "loadDateStart", "loadDateEnd", "loss", "comments", "materialNo", "totalViews", "updateTime",
                "leftTime");
        addNames(state, m, o);
        for (String k : new String[]{"materialCategoryId", "fromPortId", "toPortIdF", "toPortIdS", "toPortIdT"}) {
            o.addProperty(k, Json.l(m, k));
        }
        o.addProperty("materialId", Json.l(m, "materialId"));
        o.addProperty("publicType", Json.i(m, "publicType"));
        o.addProperty("PushNum", Json.i(m, "pushNum"));
        o.addProperty("status", String.valueOf(status));
        o.addProperty("statusDesc", statusDesc(status));
        return o;
    }

    /** PushShipEntity row for a ship (with its latest empty-ship notice, if any). */
    static JsonObject pushShipRow(State state, JsonObject s, JsonObject notice, long cargoCompanyId) {
        State.Company c = state.companyById(Json.l(s, "companyId"));
        int cp = PartnerEndpoints.cpStatusOfShip(state, cargoCompanyId, Json.l(s, "shipId"));
        JsonObject n = notice == null ? new JsonObject() : notice;
        return Json.obj("shipId", Json.l(s, "shipId"), "shipEmptyId", Json.l(n, "shipEmptyId"), "companyId", Json.l(s, "companyId"),
                "shipName", Json.s(s, "shipName"), "shipClassName", state.dictName("ShipClass", Json.s(s, "shipClass")),
                "directionName", state.dictName("Direction", Json.s(n, "direction")), "companyName", c == null ? "" : c.companyName,
                "intentionTotalStart", Json.s(n, "intentionLoadStart"), "intentionTotalEnd", Json.s(n, "intentionLoadEnd"),
                "emptyPortId", Json.l(n, "emptyPortId"), "emptyPortName", state.portName(Json.s(n, "emptyPortId")),
                "emptyDateStart", Json.s(n, "emptyDateStart"), "emptyDateEnd", Json.s(n, "emptyDateEnd"),
                "shipJobAreaName", state.dictName("ShipJobArea", Json.s(s, "shipJobArea")),
                "companyLevelName", c == null ? "" : c.companyLevelName, "totalViews", Json.s(s, "totalViews"),
                "publicType", Json.i(n, "publicType"), "level", Json.i(s, "level"), "tradeStatus", Json.i(s, "tradeStatus"),
                "tradeStatusDesc", state.dictName("TradeStatus", Json.s(s, "tradeStatus")),
                "latestMaterialCategoryNameF", state.categoryName(Json.s(s, "latestMaterialCategoryIdF")),
                "latestMaterialCategoryNameS", state.categoryName(Json.s(s, "latestMaterialCategoryIdS")),
                "latestMaterialCategoryNameT", state.categoryName(Json.s(s, "latestMaterialCategoryIdT")),
                "online", Json.i(s, "online"), "cpStatus", cp, "cpStatusDesc", cp == 1 ? "已合作" : "未合作");
    }

    /** Filters of ship/push/list and afterCanvassionShipList. */
    static boolean matchesShipFilters(State state, Request r, JsonObject s, JsonObject notice, JsonObject row) {
        String keyword = Json.str(r, "keyword");
        if (!Json.contains(Json.s(s, "shipName") + Json.s(row, "companyName") + Json.s(row, "emptyPortName"), keyword)) {
            return false;
        }
        List<String> classes = Json.strings(r.body, "shipClasss");
        if (!classes.isEmpty() && !classes.contains(Json.s(s, "shipClass"))) {
            return false;
        }
        List<String> areas = Json.strings(r.body, "shipJobAreas");
        if (!areas.isEmpty() && !areas.contains(Json.s(s, "shipJobArea"))) {
            return false;
        }
        if (!Json.str(r, "tradeStatus").isEmpty() && Json.num(r, "tradeStatus") != Json.i(s, "tradeStatus")) {
            return false;
        }
        if (!Json.str(r, "relationType").isEmpty() && Json.num(r, "relationType") != Json.i(row, "cpStatus")) {
            return false;
        }
        List<String> categories = new ArrayList<>();
        for (String joined : Json.strings(r.body, "latestMaterialCategoryIds")) {
            categories.addAll(Arrays.asList(joined.split(",")));
        }
        if (!categories.isEmpty() && !categories.contains(Json.s(s, "latestMaterialCategoryIdF"))
                && !categories.contains(Json.s(s, "latestMaterialCategoryIdS"))
                && !categories.contains(Json.s(s, "latestMaterialCategoryIdT"))) {
            return false;
        }
        String start = isoDate(Json.str(r, "emptyDateStart"));
        String end = isoDate(Json.str(r, "emptyDateEnd"));
        String publicType = Json.str(r, "publicType");
        String load = Json.any(r, "intentionLoad", "total");
        boolean needsNotice = !start.isEmpty() || !end.isEmpty() || (!publicType.isEmpty() && !"-1".equals(publicType))
                || (!load.isEmpty() && !"-1".equals(load));
        if (!needsNotice) {
            return true;
        }
        if (notice == null) {
            return false;
        }
        if ((!start.isEmpty() && Json.s(notice, "emptyDateEnd").compareTo(start) < 0)
                || (!end.isEmpty() && Json.s(notice, "emptyDateStart").compareTo(end) > 0)) {
            return false;
        }
        if (!publicType.isEmpty() && !"-1".equals(publicType) && Json.toLong(publicType) != Json.i(notice, "publicType")) {
            return false;
        }
        return load.isEmpty() || "-1".equals(load) || inLoadBucket(load, Json.d(notice, "intentionLoadStart"),
                Json.d(notice, "intentionLoadEnd"));
    }

    /** Intention-load buckets of the Total dictionary (the app's own "全部" is 1): 2 under 1000 t, 3 1000-3000 t, 4 over 3000 t. */
    private static boolean inLoadBucket(String bucket, double from, double to) {
        double lo;
        double hi;
        switch (bucket) {
            case "2":
                lo = 0;
                hi = 1000;
                break;
            case "3":
                lo = 1000;
                hi = 3000;
                break;
            case "4":
                lo = 3000;
                hi = Double.MAX_VALUE;
                break;
            default:
                return true;
        }
        return to >= lo && from <= hi;
    }

    static JsonArray ids(JsonElement e) {
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }
}
