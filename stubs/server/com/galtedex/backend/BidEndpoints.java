// The backend stand-in's bid (quote) endpoints: details, quote history, give up, ask again, confirm
// stowage (which makes the waybill). Tables: bids, bidLogs (one snapshot per quote).
// Bid status: 4500 quoted, 2000 returned for a new quote, -1000 given up, 5000 stowed, -3000 cancelled.
package com.galtedex.backend;

import com.galtedex.backend.BackendServer.ApiError;
import com.galtedex.backend.BackendServer.Request;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class BidEndpoints {

    private BidEndpoints() {
    }

    static void register(BackendServer server) {
        final State state = server.state;

        server.on("/api/trade/m/bid/detail", r -> {
            JsonObject b = myBid(state, r, Json.num(r, "bidId"));
            return bidInfo(state, b, b);
        });
        server.on("/api/trade/m/bidLog/detail", r -> {
            JsonObject log = state.find("bidLogs", "bidLogId", Json.num(r, "bidLogId"));
            if (log == null) {
                throw new ApiError(2040, "报价记录不存在");
            }
            return bidInfo(state, myBid(state, r, Json.l(log, "bidId")), log);
        });
        server.on("/api/trade/m/bid/detailAlreadyStowage", r -> {
            JsonObject m = PanelEndpoints.myMaterial(state, r);
            for (JsonObject b : state.findAll("bids", "materialId", Json.l(m, "materialId"))) {
                if (Json.i(b, "status") == 5000) {
                    return bidInfo(state, b, b);
                }
            }
            throw new ApiError(2041, "该货盘还没有配载");
        });
        server.on("/api/trade/m/bidLog/bidLogList", r -> {
            JsonObject b = myBid(state, r, Json.num(r, "bidId"));
            JsonObject ship = state.find("ships", "shipId", Json.l(b, "shipId"));
            JsonObject m = state.find("materials", "materialId", Json.l(b, "materialId"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject log : state.findAll("bidLogs", "bidId", Json.l(b, "bidId"))) {
                JsonObject row = Json.copy(log, new JsonObject(), "total", "totalRange", "loadDateStart", "loadDateEnd",
                        "loss", "comments", "price", "toPortTotalF", "toPortTotalS", "toPortTotalT", "updateTime");
                PanelEndpoints.addNames(state, m, row);
                row.remove("fromPortName");
                row.remove("materialCategoryName");
                row.addProperty("bidId", Json.l(log, "bidId"));
                row.addProperty("bidLogId", Json.l(log, "bidLogId"));
                row.addProperty("bidNum", Json.i(log, "bidNum"));
                row.addProperty("statusDesc", statusDesc(Json.i(log, "status")));
                row.addProperty("shipName", ship == null ? "" : Json.s(ship, "shipName"));
                row.addProperty("latestMaterialCategoryNames", latestCategories(state, ship));
                rows.add(0, row);
            }
            return Json.page(rows, r);
        });
        server.on("/api/trade/m/bid/reject", r -> {
            JsonObject b = openBid(state, r);
            b.addProperty("status", -1000);
            b.addProperty("updateTime", Json.now());
            notifyShipOwner(state, b, "报价未被采纳", "货主放弃了您的报价");
            return null;
        });
        server.on("/api/trade/m/bid/retry", r -> {
            JsonObject b = openBid(state, r);
            b.addProperty("status", 2000);
            b.addProperty("feedback", Json.str(r, "feedback"));
            b.addProperty("updateTime", Json.now());
            notifyShipOwner(state, b, "货主请您重新报价", Json.str(r, "feedback"));
            return null;
        });
        server.on("/api/trade/m/order/confirm", r -> {
            JsonObject b = openBid(state, r);
            JsonObject m = state.find("materials", "materialId", Json.l(b, "materialId"));
            b.addProperty("status", 5000);
            b.addProperty("updateTime", Json.now());
            for (JsonObject other : state.findAll("bids", "materialId", Json.l(m, "materialId"))) {
                if (other != b && (Json.i(other, "status") == 4500 || Json.i(other, "status") == 2000)) {
                    other.addProperty("status", -3000);
                }
            }
            m.addProperty("status", 5000);
            m.addProperty("updateTime", Json.now());
            JsonObject waybill = WaybillEndpoints.create(state, m, b, r.user);
            notifyShipOwner(state, b, "报价已确认配载", "货盘" + Json.s(m, "materialNo") + "已确认由您承运，运单号"
                    + Json.s(waybill, "waybillNo"));
            return Json.obj("waybillId", Json.l(waybill, "waybillId"), "orderId", Json.l(waybill, "orderId"));
        });
    }

    static String statusDesc(int status) {
        switch (status) {
            case 4500:
                return "已报价";
            case 2000:
                return "已打回";
            case -1000:
                return "已放弃";
            case 5000:
                return "已配载";
            case -3000:
                return "已取消";
            default:
                return "";
        }
    }

    private static JsonObject myBid(State state, Request r, long bidId) {
        long companyId = CompanyEndpoints.myCompany(state, r);
        JsonObject b = state.find("bids", "bidId", bidId);
        JsonObject m = b == null ? null : state.find("materials", "materialId", Json.l(b, "materialId"));
        if (m == null || Json.l(m, "cargoCompanyId") != companyId) {
            throw new ApiError(2040, "报价不存在");
        }
        return b;
    }

    private static JsonObject openBid(State state, Request r) {
        JsonObject b = myBid(state, r, Json.num(r, "bidId"));
        JsonObject m = state.find("materials", "materialId", Json.l(b, "materialId"));
        PanelEndpoints.expire(m);
        if (Json.i(b, "status") != 4500 || (Json.i(m, "status") != 1000 && Json.i(m, "status") != 0)) {
            throw new ApiError(2042, "该报价当前不能处理");
        }
        return b;
    }

    private static void notifyShipOwner(State state, JsonObject b, String title, String content) {
        state.messageToCompany(Json.l(b, "shipCompanyId"), title, content, "TRADE",
                Json.obj("materialId", Json.s(b, "materialId"), "pushId", Json.s(b, "pushId")));
    }

    private static String latestCategories(State state, JsonObject ship) {
        StringBuilder sb = new StringBuilder();
        for (String k : new String[]{"latestMaterialCategoryIdF", "latestMaterialCategoryIdS", "latestMaterialCategoryIdT"}) {
            String name = ship == null ? "" : state.categoryName(Json.s(ship, k));
            if (!name.isEmpty()) {
                sb.append(sb.length() > 0 ? "," : "").append(name);
            }
        }
        return sb.toString();
    }

    /** {basicInfo, detailInfo} of a bid; snapshot is the bid itself or one of its logs. */
    static JsonObject bidInfo(State state, JsonObject b, JsonObject snapshot) {
        JsonObject m = state.find("materials", "materialId", Json.l(b, "materialId"));
        JsonObject detail = PanelEndpoints.detailInfo(state, m);
        for (String k : new String[]{"shipmentDateRangeDay", "publicType", "paymentType", "shipOilPollutionPayBy"}) {
            detail.addProperty(k, Json.i(m, k));
        }
        int status = snapshot != b ? Json.i(snapshot, "status") : Json.i(b, "status");
        detail.addProperty("status", status);
        detail.addProperty("statusDesc", statusDesc(status));
        detail.addProperty("remark", Json.s(b, "feedback"));
        return Json.obj("basicInfo", basicInfo(state, b, snapshot), "detailInfo", detail);
    }

    /** BidBasicInfoEntity of a bid, with the quote values of snapshot. */
    static JsonObject basicInfo(State state, JsonObject b, JsonObject snapshot) {
        JsonObject m = state.find("materials", "materialId", Json.l(b, "materialId"));
        JsonObject ship = state.find("ships", "shipId", Json.l(b, "shipId"));
        State.Company shipCompany = state.companyById(Json.l(b, "shipCompanyId"));
        State.Company cargo = state.companyById(Json.l(m, "cargoCompanyId"));
        JsonObject o = Json.copy(snapshot, new JsonObject(), "price", "total", "totalRange", "loadDateStart", "loadDateEnd",
                "loss", "comments", "toPortTotalF", "toPortTotalS", "toPortTotalT", "updateTime");
        PanelEndpoints.addNames(state, m, o);
        int status = snapshot != b ? Json.i(snapshot, "status") : Json.i(b, "status");
        o.addProperty("bidId", Json.l(b, "bidId"));
        o.addProperty("bidLogId", snapshot != b ? Json.l(snapshot, "bidLogId") : Json.l(b, "bidLogId"));
        o.addProperty("materialId", Json.l(b, "materialId"));
        o.addProperty("cargoCompanyId", Json.l(m, "cargoCompanyId"));
        o.addProperty("cargoCompanyName", cargo == null ? "" : cargo.companyName);
        o.addProperty("shipCompanyId", Json.s(b, "shipCompanyId"));
        o.addProperty("shipCompanyName", shipCompany == null ? "" : shipCompany.companyName);
        o.addProperty("companyLevelName", shipCompany == null ? "" : shipCompany.companyLevelName);
        o.addProperty("level", ship == null ? 0 : Json.i(ship, "level"));
        o.addProperty("shipId", Json.i(b, "shipId"));
        o.addProperty("shipName", ship == null ? "" : Json.s(ship, "shipName"));
        o.addProperty("materialTotal", Json.s(m, "total"));
        o.addProperty("materialTotalRange", Json.s(m, "totalRange"));
        o.addProperty("latestMaterialCategoryNames", latestCategories(state, ship));
        o.addProperty("feedback", Json.s(b, "feedback"));
        o.addProperty("status", status);
        o.addProperty("statusDesc", statusDesc(status));
        o.addProperty("bidNum", snapshot != b ? Json.i(snapshot, "bidNum") : Json.i(b, "bidNum"));
        o.addProperty("validFlag", Json.i(b, "validFlag"));
        o.addProperty("pushType", Json.i(b, "pushType"));
        o.addProperty("invoiceTypeName", state.dictName("InvoiceType", Json.s(m, "invoiceType")));
        o.addProperty("invoiceFeeName", state.dictName("InvoiceFee", Json.s(m, "invoiceFee")));
        return o;
    }

    /**
     * A pushed ship owner quotes (the ship-owner app is not part of this client): its pushed ship, or its
     * first ship, offers the pushed price for the whole amount. The material becomes "quoting".
     */
    static JsonObject autoQuote(State state, JsonObject m, JsonObject push) {
        long shipId = Json.l(push, "shipId");
        if (shipId == 0) {
            List<JsonObject> ships = state.findAll("ships", "companyId", Json.l(push, "companyId"));
            if (ships.isEmpty()) {
                return null;
            }
            shipId = Json.l(ships.get(0), "shipId");
        }
        for (JsonObject b : state.findAll("bids", "materialId", Json.l(m, "materialId"))) {
            if (Json.l(b, "shipId") == shipId && Json.i(b, "status") == 4500) {
                return b;
            }
        }
        JsonObject b = Json.obj("bidId", state.newId(), "materialId", Json.l(m, "materialId"), "pushId", Json.l(push, "pushId"),
                "shipCompanyId", Json.l(push, "companyId"), "shipId", shipId, "feedback", "", "status", 4500, "bidNum", 0,
                "validFlag", 1, "pushType", Json.l(push, "shipId") == 0 ? 2 : 1, "comments", "可按期到港装货");
        Json.copy(m, b, "total", "totalRange", "loadDateStart", "loadDateEnd", "loss", "toPortTotalF", "toPortTotalS", "toPortTotalT");
        state.table("bids").add(b);
        quote(state, b.get("bidId").getAsLong(), Json.s(push, "price").isEmpty() ? Json.s(m, "price") : Json.s(push, "price"));
        push.addProperty("status", 1);
        return b;
    }

    /** Test hook (and autoQuote): the ship owner quotes (again) on a bid: a new log, status 4500. */
    public static void quote(State state, long bidId, String price) {
        JsonObject b = state.find("bids", "bidId", bidId);
        JsonObject m = state.find("materials", "materialId", Json.l(b, "materialId"));
        long logId = state.newId();
        b.addProperty("price", price);
        b.addProperty("status", 4500);
        b.addProperty("bidNum", Json.i(b, "bidNum") + 1);
        b.addProperty("bidLogId", logId);
        b.addProperty("updateTime", Json.now());
        JsonObject log = Json.copy(b, new JsonObject(), "bidId", "total", "totalRange", "loadDateStart", "loadDateEnd", "loss",
                "comments", "toPortTotalF", "toPortTotalS", "toPortTotalT", "price", "updateTime", "bidNum");
        log.addProperty("bidLogId", logId);
        log.addProperty("status", 4500);
        state.table("bidLogs").add(log);
        if (Json.i(m, "status") == 0) {
            m.addProperty("status", 1000);
        }
        JsonObject ship = state.find("ships", "shipId", Json.l(b, "shipId"));
        state.message(Json.l(m, "businessUserId"), "收到新报价", (ship == null ? "" : Json.s(ship, "shipName")) + "对货盘"
                + Json.s(m, "materialNo") + "报价" + price + "元/吨", "TRADE",
                Json.obj("materialId", Json.s(m, "materialId"), "pushId", Json.s(b, "pushId")));
    }
}
