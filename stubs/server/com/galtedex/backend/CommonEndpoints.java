// The backend stand-in's common endpoints: uploads (kept in memory and served back by GET /files/...),
// the static help and agreement pages (GET /static/qa/...),
// home banners and headline, leaderboards (seeded figures plus the stand-in's published panels and finished waybills),
// the salesman board of the user's company, and the BBS (table bbs).
package com.galtedex.backend;

import com.galtedex.backend.BackendServer.ApiError;
import com.galtedex.backend.BackendServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

final class CommonEndpoints {

    private static final String FILES = "/files/";
    private static final java.util.Map<String, String> STATIC_PAGES = new java.util.HashMap<>();

    static {
        STATIC_PAGES.put("/static/qa/service.html", "服务协议");
        STATIC_PAGES.put("/static/qa/register.html", "注册流程");
        STATIC_PAGES.put("/static/qa/cargo.html", "货主攻略");
        STATIC_PAGES.put("/static/qa/question.html", "常见问题");
    }

    private CommonEndpoints() {
    }

    static void register(BackendServer server) {
        final State state = server.state;

        server.onPublic("/api/message/anon/file/uploadImage", r -> {
            String url = store(state, r, ".jpg");
            return Json.obj("url", url, "thumbUrl", url);
        });
        server.onPublic("/api/message/anon/file/upload", r -> Json.obj("url", store(state, r, ""), "tu", 1));
        server.onGet(FILES, (path, query) -> {
            byte[] bytes = state.files.get(path);
            if (bytes == null && path.matches("/files/(banner\\d+|headline)\\.png")) {
                bytes = placeholder(path.hashCode());
                state.files.put(path, bytes);
            }
            String type = path.endsWith(".png") ? "image/png" : path.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
            return bytes == null ? null : new Object[]{type, bytes};
        });

        // the help, agreement and guide pages that the app's web page viewer opens
        server.onGet("/static/qa/", (path, query) -> {
            String title = STATIC_PAGES.get(path);
            if (title == null) {
                return null;
            }
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title>"
                    + "<meta property=\"og:description\" content=\"" + title + "\"></head><body><h1>" + title + "</h1></body></html>";
            return new Object[]{"text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8)};
        });

        server.onPublic("/api/base/anon/m/appBanner/getList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : state.seed.getAsJsonArray("banners")) {
                out.add(ad(r, e.getAsJsonObject()));
            }
            return out;
        });
        server.onPublic("/api/ucenter/anon/m/news/getNew", r -> ad(r, state.seed.getAsJsonObject("headline")));
        server.onPublic("/api/social/anon/m/billboard/rankingList", r -> {
            int companyType = (int) Json.toLong(Json.any(r, "userTpye", "userType"));
            boolean volume = Json.num(r, "type") == 1;
            List<JsonObject> rows = new ArrayList<>();
            for (State.Company c : state.companies) {
                if (c.companyType != companyType || c.status != 2) {
                    continue;
                }
                double figure = volume ? c.volumeBase : c.finishedBase;
                if (volume && companyType == 0) {
                    // a cargo owner's volume is what its panels published (cancelled ones don't count)
                    for (JsonObject m : state.findAll("materials", "cargoCompanyId", c.id)) {
                        figure += Json.i(m, "status") == -3000 ? 0 : Json.d(m, "total");
                    }
                }
                for (JsonObject w : state.table("waybills")) {
                    long owner = Json.l(w, companyType == 0 ? "cargoCompanyId" : "shipCompanyId");
                    if (owner == c.id && Json.i(w, "status") == 3) {
                        // a ship owner's volume is what its completed waybills carried
                        figure += !volume ? 1 : companyType == 1 ? Json.d(w, "signTotal") : 0;
                    }
                }
                rows.add(Json.obj("companyName", c.companyName, "finishedCount", String.valueOf((long) figure), "figure", figure));
            }
            rows.sort((a, b) -> Double.compare(Json.d(b, "figure"), Json.d(a, "figure")));
            JsonArray ranking = new JsonArray();
            for (JsonObject row : rows) {
                row.remove("figure");
                row.addProperty("ranking", ranking.size() + 1);
                ranking.add(row);
            }
            return Json.obj("rankingList", ranking);
        });
        server.on("/api/social/m/billboard/merchandiserRankingList", r -> {
            long companyId = CompanyEndpoints.myCompany(state, r);
            List<JsonObject> rows = new ArrayList<>();
            for (State.User u : state.usersOfCompany(companyId)) {
                int done = 0;
                for (JsonObject n : state.findAll("nodes", "assigneeUserId", u.id)) {
                    done += "1".equals(Json.s(n, "nodeStatus")) ? 1 : 0;
                }
                rows.add(Json.obj("companyName", CompanyEndpoints.companyName(state, companyId), "currentSales", u == r.user,
                        "finishedTaskCount", done, "salesmanName", u.userName, "salesmanPortrait", u.headUrl == null ? "" : u.headUrl));
            }
            rows.sort((a, b) -> Integer.compare(Json.i(b, "finishedTaskCount"), Json.i(a, "finishedTaskCount")));
            // each row's own place: the app shows it as the row's rank, and the current
            // salesman's as "my place" when it is below the tenth
            for (int i = 0; i < rows.size(); i++) {
                rows.get(i).addProperty("currentSalesmanSort", i + 1);
            }
            return Json.obj("salesmanRankingList", Json.array(rows));
        });

        server.on("/api/ucenter/m/bbs/addBbsInfo", r -> {
            String content = Json.str(r, "content");
            List<String> images = Json.strings(r.body, "imgUrls");
            if (content.trim().isEmpty() && images.isEmpty()) {
                throw new ApiError(2100, "请输入内容");
            }
            state.table("bbs").add(0, Json.obj("bbsId", state.newId(), "userId", r.user.id, "content", content,
                    "imgUrls", images, "imgThumUrls", Json.strings(r.body, "imgThumUrls"), "createTime", Json.now()));
            return null;
        });
        server.on("/api/ucenter/m/bbs/getBbsList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject post : state.table("bbs")) {
                State.User u = state.userById(Json.l(post, "userId"));
                rows.add(Json.obj("userName", u == null ? "" : u.userName, "headUrl", u == null || u.headUrl == null ? "" : u.headUrl,
                        "createTime", Json.s(post, "createTime"), "content", Json.s(post, "content"),
                        "imgUrls", post.get("imgUrls"), "imgThumUrls", post.get("imgThumUrls")));
            }
            rows.sort((a, b) -> Json.s(b, "createTime").compareTo(Json.s(a, "createTime")));
            return Json.page(rows, r);
        });
    }

    /** Keeps the part "filedata" and answers its absolute URL on the host the request came to. */
    private static String store(State state, Request r, String suffix) {
        byte[] bytes = r.files.get("filedata");
        if (bytes == null) {
            throw new ApiError(2101, "没有上传文件");
        }
        String path = FILES + state.newId() + suffix;
        state.files.put(path, bytes);
        return r.host + path;
    }

    /** AdsEntity; a seeded imageUrl starting with "/" is served by this stand-in. */
    private static JsonObject ad(Request r, JsonObject seed) {
        JsonObject o = seed.deepCopy();
        if (Json.s(o, "imageUrl").startsWith("/")) {
            o.addProperty("imageUrl", r.host + Json.s(o, "imageUrl"));
        }
        return o;
    }

    /** A plain coloured PNG for the seeded banner and headline images. */
    private static byte[] placeholder(int seed) {
        BufferedImage image = new BufferedImage(64, 32, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((seed & 0xff) / 255f, 0.4f, 0.9f);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
