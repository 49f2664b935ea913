/*
 * Holds every table in memory as named lists of JSON objects filled by load from one JSON
 * document, and gives routes the shared lookup, insert, mark and paging helpers that read and
 * change those lists in place. A request arrives as a Req whose parameter map merges query, form
 * and multipart text fields, while uploaded files go to its parts map. Replies are built through
 * env or chat, which rewrite any "@/" string deep inside the result to the current base URL before
 * sending.
 */
package com.lanrafen.gwo.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The in-memory store of the stand-in server and the helpers every route uses: one table (a list of
 * JSON objects) per kind of thing, seeded from stubs/data.json, the request wrapper, paging and
 * the response envelopes. Routes live in {@link MainApi} and {@link Hubs}; {@link StubServer} runs it.
 */
abstract class Store {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    /** What a route answers: a JsonElement (sent as JSON), a String (sent as text) or a Raw. */
    interface Handler { Object handle(Req r) throws Exception; }

    /** A reply that is not JSON: bytes with a content type. */
    static final class Raw {
        final byte[] bytes; final String type; final int status;
        Raw(byte[] bytes, String type, int status) { this.bytes = bytes; this.type = type; this.status = status; }
    }

    /** One uploaded or generated multipart part. */
    static final class Part {
        final String name, filename, type; final byte[] data;
        Part(String name, String filename, String type, byte[] data) { this.name = name; this.filename = filename; this.type = type; this.data = data; }
    }

    /** The request as routes see it: method, path, query and form parameters merged, body, parts. */
    static final class Req {
        final String method, path; final Map<String, String> p = new LinkedHashMap<>();
        final byte[] body; final Map<String, Part> parts = new LinkedHashMap<>();
        Req(String method, String path, byte[] body) { this.method = method; this.path = path; this.body = body; }
        /** A parameter; null when absent or empty. */
        String p(String k) { String v = p.get(k); return v == null || v.isEmpty() ? null : v; }
        String p(String k, String def) { String v = p(k); return v == null ? def : v; }
        int i(String k, int def) { try { return Integer.parseInt(p(k).trim()); } catch (Exception e) { return def; } }
        /** First of several accepted parameter names. */
        String any(String... ks) { for (String k : ks) if (p(k) != null) return p(k); return null; }
    }

    final Map<String, List<JsonObject>> db = new LinkedHashMap<>();
    final Map<String, Handler> routes = new HashMap<>();
    /** Base URL ("http://127.0.0.1:PORT") while running; data strings starting "@/" are served under it. */
    volatile String base = "http://127.0.0.1";

    // ---------------------------------------------------------------- data loading

    void load(String json) {
        JsonObject root = JsonParser.parseString(json).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            List<JsonObject> rows = new ArrayList<>();
            if (e.getValue().isJsonArray()) for (JsonElement x : e.getValue().getAsJsonArray()) rows.add(x.getAsJsonObject());
            db.put(e.getKey(), rows);
        }
    }

    /** Replaces the "@/" prefix of data strings with the running base URL, deep. */
    JsonElement abs(JsonElement e) {
        if (e == null || e.isJsonNull()) return e;
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            return p.isString() && p.getAsString().startsWith("@/") ? new JsonPrimitive(base + p.getAsString().substring(1)) : p;
        }
        if (e.isJsonArray()) { JsonArray a = new JsonArray(); for (JsonElement x : e.getAsJsonArray()) a.add(abs(x)); return a; }
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) o.add(x.getKey(), abs(x.getValue()));
        return o;
    }

    String url(String s) { return s != null && s.startsWith("@/") ? base + s.substring(1) : s; }

    // ---------------------------------------------------------------- table helpers

    List<JsonObject> t(String kind) { return db.computeIfAbsent(kind, k -> new ArrayList<>()); }

    List<JsonObject> where(String kind, Predicate<JsonObject> f) { return t(kind).stream().filter(f).collect(Collectors.toList()); }

    JsonObject find(String kind, String key, Object val) {
        if (val == null) return null;
        for (JsonObject o : t(kind)) if (s(o, key).equals(String.valueOf(val))) return o;
        return null;
    }

    int nextId(String kind, String key) {
        int m = 0;
        for (JsonObject o : t(kind)) m = Math.max(m, n(o, key));
        return m + 1;
    }

    JsonObject insert(String kind, JsonObject o) { t(kind).add(o); return o; }

    static String s(JsonObject o, String k) {
        if (o == null) return "";
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int n(JsonObject o, String k) { try { return (int) Double.parseDouble(s(o, k)); } catch (Exception e) { return 0; } }

    /** Filter test: an absent, empty or "0" parameter means "no filter". */
    static boolean match(JsonObject o, String key, String want) {
        return want == null || want.isEmpty() || want.equals("0") || s(o, key).equals(want);
    }

    static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) { JsonArray a = new JsonArray(); for (Object x : (Collection<?>) v) a.add(j(x)); return a; }
        return new JsonPrimitive(String.valueOf(v));
    }

    /** Builds an object from key/value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add(String.valueOf(kv[i]), j(kv[i + 1]));
        return o;
    }

    /** Copies an object and adds/overwrites the given pairs. */
    static JsonObject with(JsonObject src, Object... kv) {
        JsonObject c = src == null ? new JsonObject() : src.deepCopy();
        for (int i = 0; i + 1 < kv.length; i += 2) c.add(String.valueOf(kv[i]), j(kv[i + 1]));
        return c;
    }

    /** Sets form parameters onto an object (only those present in the request). */
    static JsonObject put(JsonObject o, Req r, String... keys) {
        for (String k : keys) if (r.p(k) != null) o.addProperty(k, r.p(k));
        return o;
    }

    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject c = new JsonObject();
        for (String k : keys) if (src.has(k)) c.add(k, src.get(k).deepCopy());
        return c;
    }

    static Comparator<JsonObject> by(String key) { return Comparator.comparing(o -> s(o, key)); }
    static Comparator<JsonObject> byNum(String key) { return Comparator.comparingInt(o -> n(o, key)); }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }
    /** A main-API time stamp as the app reads it (DateUtils: "yyyy-MM-dd HH:mm:ss.SSS"). */
    static String nowMs() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date()); }
    static String today() { return now().substring(0, 10); }

    // ---------------------------------------------------------------- marks: likes, favourites, follows

    boolean marked(String kind, Object target, Object user) {
        if (user == null) return false;
        for (JsonObject m : t("marks")) if (s(m, "k").equals(kind) && s(m, "t").equals(String.valueOf(target)) && s(m, "u").equals(String.valueOf(user))) return true;
        return false;
    }

    /** Sets (want "1"), clears (want "0") or toggles (want null or other) a mark; returns the new state. */
    boolean mark(String kind, Object target, Object user, String want) {
        boolean on = marked(kind, target, user);
        boolean to = "1".equals(want) ? true : "0".equals(want) || "-1".equals(want) ? false : !on;
        if (to && !on) t("marks").add(o("k", kind, "t", String.valueOf(target), "u", String.valueOf(user)));
        if (!to && on) t("marks").removeIf(m -> s(m, "k").equals(kind) && s(m, "t").equals(String.valueOf(target)) && s(m, "u").equals(String.valueOf(user)));
        return to;
    }

    List<String> markTargets(String kind, Object user) {
        List<String> r = new ArrayList<>();
        for (JsonObject m : t("marks")) if (s(m, "k").equals(kind) && s(m, "u").equals(String.valueOf(user))) r.add(s(m, "t"));
        return r;
    }

    long markCount(String kind, Object target) {
        return t("marks").stream().filter(m -> s(m, "k").equals(kind) && s(m, "t").equals(String.valueOf(target))).count();
    }

    /** Toggles a like-type mark and moves the row's counter field by the change. */
    JsonObject toggle(String kind, JsonObject row, String idKey, String user, String want, String counter) {
        if (row == null) return err("not found");
        boolean before = marked(kind, s(row, idKey), user);
        boolean after = mark(kind, s(row, idKey), user, want);
        if (counter != null && before != after) row.addProperty(counter, String.valueOf(Math.max(0, n(row, counter) + (after ? 1 : -1))));
        String key = kind.contains(":") ? kind.substring(0, kind.indexOf(':')) : kind;
        return env("0", after ? "操作成功" : "已取消", after ? "1" : "0", key, after ? 1 : 0, "count", counter == null ? (int) markCount(kind, s(row, idKey)) : n(row, counter));
    }

    // ---------------------------------------------------------------- envelopes and paging

    /** Main-host envelope {"code":"0","msg":..,"result":..} plus extra pairs. */
    JsonObject env(String code, String msg, Object result, Object... extra) {
        JsonObject o = o("code", code, "msg", msg);
        if (result != null) o.add("result", abs(j(result)));
        for (int i = 0; i + 1 < extra.length; i += 2) o.add(String.valueOf(extra[i]), abs(j(extra[i + 1])));
        return o;
    }

    JsonObject ok(Object result, Object... extra) { return env("0", "ok", result, extra); }
    JsonObject err(String msg) { return env("-1", msg, null); }
    JsonObject done(String msg) { return env("0", msg, msg); }

    /** One page of rows: `page` (1-based) and `size` (default 40); count = total rows. */
    JsonObject pageOf(Req r, List<JsonObject> rows, Object... extra) {
        return pageOf(rows, r.i("page", 1), r.i("size", 40), extra);
    }

    JsonObject pageOf(List<JsonObject> rows, int page, int size, Object... extra) {
        List<JsonObject> pg = slice(rows, page, size);
        Object[] ex = new Object[extra.length + 2];
        ex[0] = "count"; ex[1] = rows.size();
        System.arraycopy(extra, 0, ex, 2, extra.length);
        return env("0", pg.isEmpty() ? "暂无数据" : "ok", pg, ex);
    }

    static List<JsonObject> slice(List<JsonObject> rows, int page, int size) {
        if (size <= 0) size = 40;
        if (page <= 0) page = 1;
        int from = (page - 1) * size;
        return from >= rows.size() ? new ArrayList<>() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    /** IM and live REST envelope: int code, 1 = success. */
    JsonObject chat(int code, String msg, Object result, Object... extra) {
        JsonObject o = o("code", code, "msg", msg);
        if (result != null) o.add("result", abs(j(result)));
        for (int i = 0; i + 1 < extra.length; i += 2) o.add(String.valueOf(extra[i]), abs(j(extra[i + 1])));
        return o;
    }

    // ---------------------------------------------------------------- request parsing

    static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int eq = kv.indexOf('=');
            String k = eq < 0 ? kv : kv.substring(0, eq), v = eq < 0 ? "" : kv.substring(eq + 1);
            try { into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8")); } catch (Exception e) { into.put(k, v); }
        }
    }

    /** Minimal multipart/form-data parser: text parts become parameters, file parts go to parts. */
    static void parseMultipart(byte[] body, String ctype, Req r) {
        int bi = ctype.indexOf("boundary=");
        if (bi < 0) return;
        String b = ctype.substring(bi + 9).replace("\"", "");
        int semi = b.indexOf(';');
        if (semi >= 0) b = b.substring(0, semi);
        byte[] delim = ("--" + b).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int hdrEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (hdrEnd < 0 || next < 0) break;
            String headers = new String(body, start, hdrEnd - start, StandardCharsets.UTF_8);
            int dataStart = hdrEnd + 4, dataEnd = Math.max(dataStart, next - 2);
            byte[] data = java.util.Arrays.copyOfRange(body, dataStart, dataEnd);
            String name = attr(headers, "name"), filename = attr(headers, "filename"), type = "application/octet-stream";
            for (String h : headers.split("\r\n")) if (h.toLowerCase().startsWith("content-type:")) type = h.substring(13).trim();
            if (filename == null) r.p.put(name, new String(data, StandardCharsets.UTF_8));
            else r.parts.put(name, new Part(name, filename, type, data));
            pos = next;
        }
    }

    static String attr(String headers, String a) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + a + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int k = 0; k < needle.length; k++) if (hay[i + k] != needle[k]) continue outer;
            return i;
        }
        return -1;
    }
}
