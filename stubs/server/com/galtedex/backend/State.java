// In-memory state of the backend stand-in, first filled from seed.json beside this file.
package com.galtedex.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class State {

    public static class Company {
        public long id;
        public String companyName;
        /** 0 cargo owner, 1 ship owner */
        public int companyType;
        /** 2 = certified */
        public int status;
        public String companyLevelName = "";
        public String companyTagName = "";
        public int level;
        public String companyPhone = "";
        public String companyAddress = "";
        public String legalPersonPhone = "";
        public String orgnazationCode = "";
        public String businessLicenseUrl = "";
        public String frontIdcardUrl = "";
        public String backIdcardUrl = "";
        public String validTime = "";
        /** leaderboard figures from before the stand-in's own waybills */
        public transient int finishedBase;
        public transient double volumeBase;
    }

    public static class User {
        public long id;
        public String phone;
        public transient String password;
        public String userName;
        public String email;
        public String headUrl;
        public String position;
        /** 0 cargo owner, 1 ship owner, 2 other */
        public int type;
        /** 1 main account, 0 sub account */
        public int accountType = 1;
        public int messageSetting;
        public String chatUserName;
        public String chatUserPwd;
        public transient Long companyId;
        public transient List<Integer> roleIds = new ArrayList<>();
    }

    public static class SmsCode {
        final String mobile;
        final String code;

        SmsCode(String mobile, String code) {
            this.mobile = mobile;
            this.code = code;
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    public final JsonObject seed;
    public final List<User> users = new ArrayList<>();
    public final List<Company> companies = new ArrayList<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, SmsCode> smsCodes = new HashMap<>();
    private final Map<String, String> lastSmsCodeByMobile = new HashMap<>();
    private long nextId = 100000;
    /** Domain records by table name (materials, bids, waybills, ...), first filled from seed.json "tables". */
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    /** Uploaded files by URL path (/files/...). */
    public final Map<String, byte[]> files = new HashMap<>();

    private State(JsonObject seed) {
        this.seed = seed;
        Gson gson = new Gson();
        for (JsonElement e : seed.getAsJsonArray("companies")) {
            companies.add(gson.fromJson(e, Company.class));
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User user = gson.fromJson(o, User.class);
            user.password = o.get("password").getAsString();
            user.companyId = o.has("companyId") ? o.get("companyId").getAsLong() : null;
            if (o.has("roleIds")) {
                for (JsonElement r : o.getAsJsonArray("roleIds")) {
                    user.roleIds.add(r.getAsInt());
                }
            }
            users.add(user);
        }
        for (JsonElement e : seed.getAsJsonArray("companies")) {
            JsonObject o = e.getAsJsonObject();
            Company c = companyById(o.get("id").getAsLong());
            c.finishedBase = o.has("finishedBase") ? o.get("finishedBase").getAsInt() : 0;
            c.volumeBase = o.has("volumeBase") ? o.get("volumeBase").getAsDouble() : 0;
        }
        JsonObject seeded = seed.getAsJsonObject("tables");
        for (Map.Entry<String, JsonElement> t : seeded.entrySet()) {
            List<JsonObject> rows = table(t.getKey());
            for (JsonElement e : t.getValue().getAsJsonArray()) {
                rows.add(e.getAsJsonObject().deepCopy());
            }
        }
    }

    /** A table of domain records (made empty on first use). */
    public List<JsonObject> table(String name) {
        List<JsonObject> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(name, rows);
        }
        return rows;
    }

    /** The first record of a table whose key has this value, or null. */
    public JsonObject find(String table, String key, Object value) {
        String v = String.valueOf(value);
        for (JsonObject o : table(table)) {
            if (o.has(key) && !o.get(key).isJsonNull() && Json.s(o, key).equals(v)) {
                return o;
            }
        }
        return null;
    }

    public List<JsonObject> findAll(String table, String key, Object value) {
        String v = String.valueOf(value);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table(table)) {
            if (Json.s(o, key).equals(v)) {
                out.add(o);
            }
        }
        return out;
    }

    public List<User> usersOfCompany(long companyId) {
        List<User> out = new ArrayList<>();
        for (User u : users) {
            if (u.companyId != null && u.companyId == companyId) {
                out.add(u);
            }
        }
        return out;
    }

    /** Adds a message for a user (busiId is the JSON text the app parses). */
    public JsonObject message(long userId, String title, String content, String busiModule, JsonObject busiId) {
        JsonObject m = Json.obj("msgId", newId(), "userId", userId, "msgTitle", title, "content", content,
                "createTime", Json.now(), "busiModule", busiModule, "busiTargetPath", "",
                "busiId", busiId == null ? "" : busiId.toString(), "menuInfo", busiId == null ? "" : Json.s(busiId, "menuInfo"),
                "isRead", 0, "isAgree", 0, "deleted", 0);
        table("messages").add(0, m);
        return m;
    }

    public void messageToCompany(long companyId, String title, String content, String busiModule, JsonObject busiId) {
        for (User u : usersOfCompany(companyId)) {
            message(u.id, title, content, busiModule, busiId);
        }
    }

    /** Name of a node of a seeded tree (ports, goodsCategories) by id; "" when unknown. */
    public String treeName(String tree, String id, String nameKey) {
        if (id == null || id.isEmpty()) {
            return "";
        }
        JsonObject node = treeNode(seed.getAsJsonArray(tree), id);
        return node == null ? "" : Json.s(node, nameKey);
    }

    private static JsonObject treeNode(JsonArray nodes, String id) {
        if (nodes == null) {
            return null;
        }
        for (JsonElement e : nodes) {
            JsonObject o = e.getAsJsonObject();
            if (Json.s(o, "id").equals(id)) {
                return o;
            }
            JsonObject found = treeNode(o.getAsJsonArray("childrens"), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public String portName(String id) {
        return treeName("ports", id, "portName");
    }

    public String categoryName(String id) {
        return treeName("goodsCategories", id, "categoryName");
    }

    /** Dictionary label(s) of an itemValue or a comma-joined list of itemValues. */
    public String dictName(String code, String values) {
        StringBuilder sb = new StringBuilder();
        for (String v : values == null ? new String[0] : values.split(",")) {
            for (JsonElement e : dict(code)) {
                if (Json.s(e.getAsJsonObject(), "itemValue").equals(v.trim())) {
                    sb.append(sb.length() > 0 ? "," : "").append(Json.s(e.getAsJsonObject(), "itemName"));
                }
            }
        }
        return sb.toString();
    }

    static State fromSeed() throws IOException {
        try (InputStream in = State.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IOException("seed.json not on the class path");
            }
            return new State(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    public long newId() {
        return nextId++;
    }

    public User userByToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : userById(id);
    }

    public User userById(long id) {
        for (User u : users) {
            if (u.id == id) {
                return u;
            }
        }
        return null;
    }

    public User userByPhone(String phone) {
        for (User u : users) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    public Company companyById(Long id) {
        for (Company c : companies) {
            if (id != null && c.id == id) {
                return c;
            }
        }
        return null;
    }

    public String issueToken(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.id);
        return token;
    }

    /** Makes a random six-digit code for a mobile; no SMS gateway: it is printed and kept for tests. */
    public String issueSmsCode(String mobile) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        String id = UUID.randomUUID().toString();
        smsCodes.put(id, new SmsCode(mobile, code));
        lastSmsCodeByMobile.put(mobile, code);
        System.out.println("[backend] SMS code for " + mobile + ": " + code);
        return id;
    }

    public String lastSmsCode(String mobile) {
        return lastSmsCodeByMobile.get(mobile);
    }

    /** True once for a matching code: a code is used up by a successful check. */
    public boolean checkSmsCode(String captchaId, String mobile, String code) {
        SmsCode sms = captchaId == null ? null : smsCodes.get(captchaId);
        if (sms == null || !sms.mobile.equals(mobile) || !sms.code.equals(code)) {
            return false;
        }
        smsCodes.remove(captchaId);
        return true;
    }

    public JsonArray dict(String code) {
        JsonArray items = seed.getAsJsonObject("dicts").getAsJsonArray(code);
        return items == null ? new JsonArray() : items;
    }
}
