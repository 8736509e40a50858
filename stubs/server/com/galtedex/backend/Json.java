// Small helpers for the backend stand-in's domain classes: building and reading Gson JsonObjects,
// paging ({"total":n,"rows":[...]}), request lists and dates.
package com.galtedex.backend;

import com.galtedex.backend.BackendServer.Request;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class Json {

    private static final Gson GSON = new Gson();

    private Json() {
    }

    /** An object from key, value pairs; values may be primitives, Strings, JsonElements, lists or maps. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            put(o, (String) kv[i], kv[i + 1]);
        }
        return o;
    }

    static void put(JsonObject o, String key, Object value) {
        o.add(key, value == null ? JsonNull.INSTANCE : value instanceof JsonElement
                ? (JsonElement) value : GSON.toJsonTree(value));
    }

    /** Copies the named keys of from into to (missing keys become ""). */
    static JsonObject copy(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) {
            JsonElement e = from.get(k);
            to.add(k, e == null || e.isJsonNull() ? new com.google.gson.JsonPrimitive("") : e.deepCopy());
        }
        return to;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long l(JsonObject o, String key) {
        return toLong(s(o, key));
    }

    static int i(JsonObject o, String key) {
        return (int) toLong(s(o, key));
    }

    static double d(JsonObject o, String key) {
        try {
            String v = s(o, key);
            return v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static long toLong(String v) {
        if (v == null || v.isEmpty()) {
            return 0;
        }
        try {
            return Long.parseLong(v);
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(v);
            } catch (NumberFormatException e2) {
                return 0;
            }
        }
    }

    /** A request value as a string, "" when absent. */
    static String str(Request r, String key) {
        JsonElement e = r.body.get(key);
        String v = e != null && !e.isJsonNull() && !e.isJsonPrimitive() ? e.toString() : r.str(key);
        return v == null ? "" : v;
    }

    static long num(Request r, String key) {
        return toLong(str(r, key));
    }

    /** The first present key among aliases. */
    static String any(Request r, String... keys) {
        for (String k : keys) {
            String v = str(r, k);
            if (!v.isEmpty()) {
                return v;
            }
        }
        return "";
    }

    /** A request list (JSON array, or a comma-joined string) as strings. */
    static List<String> strings(JsonObject body, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = body.get(key);
        if (e == null || e.isJsonNull()) {
            return out;
        }
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (!x.isJsonNull()) {
                    out.add(x.isJsonPrimitive() ? x.getAsString() : x.toString());
                }
            }
        } else {
            for (String p : e.getAsString().replace("[", "").replace("]", "").split(",")) {
                if (!p.trim().isEmpty()) {
                    out.add(p.trim());
                }
            }
        }
        return out;
    }

    static JsonArray array(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) {
            a.add(x instanceof JsonElement ? (JsonElement) x : GSON.toJsonTree(x));
        }
        return a;
    }

    /** One page of rows, 1-based pageNum; no pageSize means all rows. */
    static JsonObject page(List<JsonObject> rows, Request r) {
        int pageNum = (int) Math.max(1, num(r, "pageNum"));
        int pageSize = (int) num(r, "pageSize");
        if (pageSize <= 0) {
            pageSize = Math.max(1, rows.size());
        }
        int from = Math.min(rows.size(), (pageNum - 1) * pageSize);
        int to = Math.min(rows.size(), from + pageSize);
        return obj("total", rows.size(), "rows", array(rows.subList(from, to)));
    }

    static boolean contains(String text, String keyword) {
        return keyword == null || keyword.isEmpty() || (text != null && text.contains(keyword));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /** Compares two dates as "yyyy-MM-dd..." text; empty bounds are open. */
    static boolean inRange(String date, String start, String end) {
        String day = date == null || date.length() < 10 ? date : date.substring(0, 10);
        if (day == null || day.isEmpty()) {
            return start.isEmpty() && end.isEmpty();
        }
        return (start.isEmpty() || day.compareTo(start.substring(0, Math.min(10, start.length()))) >= 0)
                && (end.isEmpty() || day.compareTo(end.substring(0, Math.min(10, end.length()))) <= 0);
    }

    static long millis(String dateTime) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(dateTime).getTime();
        } catch (Exception e) {
            return 0;
        }
    }
}
