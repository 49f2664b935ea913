/*
 * Imitates the app's side servers in memory. The REST routes added by registerSide read and change
 * stored rows through find, where and insert. SignalR clients first call negotiate, then get one
 * Conn per WebSocket. Each Conn's invocations and disconnects run in invoke and gone under a lock
 * on this object, which also guards the shared conns list that hub notices and the live routes
 * read.
 */
package com.lanrafen.gwo.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The side servers: IM REST (`/api/Message/*`, `/api/DocMessage/*`, `/api/User/read_message`), live
 * REST (`/api/Live/*`), the report endpoint (`/api/app/Inform/add`), the Qiniu upload token, the Agora
 * RTC token, the PHP uploads and the files they store, the web-mall pages, and the three SignalR hubs
 * (`/dochub`, IM `/chathub`, live `/chathub`; the two chathubs share one path and are told apart by the
 * methods a connection invokes).
 */
abstract class Hubs extends MainApi {
    static final char RS = '\u001e';

    /** Uploaded and generated files by name. */
    final Map<String, Part> files = new ConcurrentHashMap<>();

    /** One SignalR connection. */
    final class Conn extends WebSocketListener {
        final String hub, token;
        WebSocket ws;
        boolean handshaken;
        /** IM: ChatUserBean of the logged-in user; live: GroupUserBean. role = "doc", "cs" or "live". */
        JsonObject me; String role, group;
        Conn(String hub, String token) { this.hub = hub; this.token = token; }

        void send(JsonObject msg) { if (ws != null) ws.send(GSON.toJson(abs(msg)) + RS); }
        void call(String target, Object... args) { send(o("type", 1, "target", target, "arguments", j(java.util.Arrays.asList(args)))); }
        String uid() { return me == null ? "" : s(me, "id").isEmpty() ? gid(me) : s(me, "id"); }

        @Override public void onOpen(WebSocket webSocket, Response response) { ws = webSocket; synchronized (Hubs.this) { conns.add(this); } }

        @Override public void onMessage(WebSocket webSocket, String text) {
            try { receive(webSocket, text); } catch (RuntimeException e) { System.err.println("stub hub " + hub + ": " + e); }
        }

        @Override public void onMessage(WebSocket webSocket, okio.ByteString bytes) { onMessage(webSocket, bytes.utf8()); }

        void receive(WebSocket webSocket, String text) {
            ws = webSocket;
            for (String frame : text.split(String.valueOf(RS))) {
                if (frame.trim().isEmpty()) continue;
                JsonObject m = JsonParser.parseString(frame).getAsJsonObject();
                // Any first frame is taken as the handshake and answered with an empty success,
                // without checking the requested protocol or version. A SignalR server instead
                // answers an unsupported protocol with an error.
                if (!handshaken) { handshaken = true; webSocket.send("{}" + RS); continue; }
                int type = n(m, "type");
                if (type == 6) continue;
                if (type == 7) { webSocket.close(1000, "closed"); continue; }
                // Only invocations (type 1) are served. Stream invocations (4) and cancellations
                // (5), which a SignalR server handles, are dropped without any reply.
                if (type != 1) continue;
                String id = m.has("invocationId") ? s(m, "invocationId") : null;
                JsonArray args = m.has("arguments") ? m.getAsJsonArray("arguments") : new JsonArray();
                Object result; String error = null;
                synchronized (Hubs.this) {
                    // The exception's own text goes back to the client as the completion error. A
                    // SignalR server sends a generic message unless detailed errors are turned on.
                    try { result = invoke(this, s(m, "target"), args); } catch (Exception e) { result = null; error = e.toString(); }
                }
                if (id != null) {
                    JsonObject done = o("type", 3, "invocationId", id);
                    if (error != null) done.addProperty("error", error); else if (result != null) done.add("result", j(result));
                    send(done);
                }
            }
        }

        @Override public void onClosing(WebSocket webSocket, int code, String reason) { webSocket.close(1000, null); gone(); }
        @Override public void onClosed(WebSocket webSocket, int code, String reason) { gone(); }
        @Override public void onFailure(WebSocket webSocket, Throwable t, Response response) { gone(); }

        void gone() {
            synchronized (Hubs.this) {
                if (!conns.remove(this) || me == null) return;
                if ("live".equals(role)) for (Conn c : peers(this)) c.call("leave", me);
                else for (Conn c : peers(this)) c.call("offline", me);
                JsonObject live = "live".equals(role) ? find("lives", "id", group) : null;
                // the live server ends a live when its host leaves the room
                if (live != null && s(live, "agent").equals(uid())) { live.addProperty("status", 2); live.addProperty("endTime", now()); }
            }
        }
    }

    final List<Conn> conns = new ArrayList<>();
    /** negotiate tokens → hub name. */
    final Map<String, String> negotiated = new ConcurrentHashMap<>();

    static String gid(JsonObject g) { for (String k : new String[]{"userID", "userId", "UserID", "id"}) if (!s(g, k).isEmpty()) return s(g, k); return ""; }

    /** The other connections a notice goes to: same hub and role; for live rooms, the same group. */
    List<Conn> peers(Conn me) {
        return conns.stream().filter(c -> c != me && c.me != null && c.hub.equals(me.hub) && java.util.Objects.equals(c.role, me.role)
                && (!"live".equals(me.role) || java.util.Objects.equals(c.group, me.group))).collect(Collectors.toList());
    }

    List<Conn> byUser(String hub, String role, String uid) {
        return conns.stream().filter(c -> c.hub.equals(hub) && java.util.Objects.equals(c.role, role) && c.uid().equals(uid)).collect(Collectors.toList());
    }

    JsonObject chatUser(String id) {
        JsonObject a = find("agents", "id", id);
        if (a != null) return with(pick(a, "id", "name", "headImg", "desc"), "type", 1, "noReadMessageCount", 0, "connectionId", "");
        if (id.startsWith("d") && doctor(id.substring(1)) != null) {
            JsonObject d = doctor(id.substring(1));
            return o("id", id, "name", s(d, "name"), "headImg", url(s(d, "headimg")), "type", 1, "noReadMessageCount", 0, "connectionId", "", "desc", s(d, "goodat"));
        }
        JsonObject u = userByTel(id);
        return o("id", id, "name", u == null ? id : s(u, "name"), "headImg", u == null ? "" : url(s(u, "headimg")), "type", u == null ? 0 : 1,
                "noReadMessageCount", 0, "connectionId", "", "desc", "");
    }

    JsonObject storeMsg(String ch, String from, String to, String content, int type) {
        JsonObject m = o("id", String.valueOf(nextId("chat", "id")), "ch", ch, "from", from, "to", to, "content", content, "type", type, "isRead", 0, "sendTime", now());
        return insert("chat", m);
    }

    static JsonObject msgBean(JsonObject m) { return pick(m, "id", "from", "to", "content", "type", "isRead", "sendTime"); }

    /** Hub methods the app invokes. */
    Object invoke(Conn c, String target, JsonArray a) {
        switch (target) {
            case "login":
                if (c.hub.equals("dochub")) {
                    c.role = "doc"; c.me = a.get(0).getAsJsonObject().deepCopy();
                    c.me.addProperty("connectionId", c.token);
                    for (Conn p : peers(c)) p.call("online", c.me);
                    return "ok";
                }
                c.role = "live"; c.me = a.get(0).getAsJsonObject().deepCopy(); c.group = s(c.me, "groupID");
                c.me.addProperty("connectionId", c.token);
                for (Conn p : peers(c)) p.call("join", c.me);
                JsonObject live = find("lives", "id", c.group);
                if (live != null) live.addProperty("viewCount", n(live, "viewCount") + 1);
                return null;
            case "loginReturnService": {
                c.role = "cs"; c.me = a.get(0).getAsJsonObject().deepCopy();
                c.me.addProperty("connectionId", c.token);
                // the agent with the fewest conversations with other users takes this one
                JsonObject best = null; long bestLoad = Long.MAX_VALUE;
                for (JsonObject ag : t("agents")) {
                    long load = t("chat").stream().filter(m -> s(m, "from").equals(s(ag, "id")) || s(m, "to").equals(s(ag, "id")))
                            .map(m -> s(m, "from").equals(s(ag, "id")) ? s(m, "to") : s(m, "from")).filter(u -> !u.equals(c.uid())).distinct().count();
                    boolean talked = t("chat").stream().anyMatch(m -> s(m, "from").equals(c.uid()) && s(m, "to").equals(s(ag, "id")) || s(m, "to").equals(c.uid()) && s(m, "from").equals(s(ag, "id")));
                    if (talked) load = -1;
                    if (load < bestLoad) { best = ag; bestLoad = load; }
                }
                for (Conn p : peers(c)) p.call("online", c.me);
                return best == null ? null : chatUser(s(best, "id"));
            }
            case "send":
                if (a.size() == 2 || "live".equals(c.role)) { // live room: send(GroupUserBean me, String text)
                    JsonObject from = a.get(0).isJsonObject() ? a.get(0).getAsJsonObject() : c.me;
                    String text = a.get(a.size() - 1).getAsString();
                    for (Conn p : conns) if ("live".equals(p.role) && java.util.Objects.equals(p.group, c.group)) p.call("receive", text, from);
                    return null;
                } else {
                    String to = a.get(0).getAsString(), from = a.get(1).getAsString(), text = a.get(2).getAsString();
                    int type = a.size() > 3 ? a.get(3).getAsInt() : 0;
                    boolean doc = c.hub.equals("dochub");
                    JsonObject m = storeMsg(doc ? "doc" : "cs", from, to, text, type);
                    JsonObject sender = c.me != null && c.uid().equals(from) ? c.me : chatUser(from);
                    for (Conn p : byUser(c.hub, c.role, to)) p.call(doc ? "receive" : "recieve", msgBean(m), sender);
                    if (!doc && find("agents", "id", to) != null && byUser(c.hub, c.role, to).isEmpty()) {
                        // no agent is connected: the assistant answers by echoing the message back as the agent
                        JsonObject back = storeMsg("cs", to, from, text, type);
                        for (Conn p : byUser(c.hub, c.role, from)) p.call("recieve", msgBean(back), chatUser(to));
                    }
                    return doc ? null : o("err", 1, "msg", "发送成功", "data", msgBean(m));
                }
            case "InviteJoin": {
                JsonObject host = a.get(0).getAsJsonObject();
                for (Conn p : byUser(c.hub, "live", a.get(1).getAsString())) p.call("invite", host, a.get(2).getAsString());
                return null;
            }
            case "AcceptJoin": {
                JsonObject me = c.me != null ? c.me : o("userID", a.get(0).getAsString());
                for (Conn p : byUser(c.hub, "live", a.get(1).getAsString())) p.call("accept", me, a.get(2).getAsInt());
                return null;
            }
            case "Kick": {
                String key = a.get(0).getAsString();
                List<Conn> targets = conns.stream().filter(p -> "live".equals(p.role) && p.uid().equals(key)).collect(Collectors.toList());
                if (targets.isEmpty()) targets = peers(c);
                for (Conn p : targets) p.call("kicked", key);
                return null;
            }
            default:
                throw new IllegalArgumentException("Unknown hub method " + target);
        }
    }

    /** Sends a keep-alive ping to every open hub connection (the client drops a silent server after 30 s). */
    synchronized void pingAll() { for (Conn c : conns) c.send(o("type", 6)); }

    // ---------------------------------------------------------------- IM history helpers

    List<JsonObject> history(String ch, Req q) {
        String a = q.any("id", "toID"), b = q.any("fromid", "fromId", "fromID");
        List<JsonObject> l = where("chat", m -> s(m, "ch").equals(ch) && (a == null || s(m, "from").equals(a) || s(m, "to").equals(a))
                && (b == null || s(m, "from").equals(b) || s(m, "to").equals(b)));
        l.sort(byNum("id").reversed());
        List<JsonObject> pg = slice(l, q.i("index", q.i("page", 1)), q.i("size", 50));
        java.util.Collections.reverse(pg);
        return pg.stream().map(m -> { JsonObject u = chatUser(s(m, "from")); return with(msgBean(m), "headImg", s(u, "headImg"), "name", s(u, "name")); }).collect(Collectors.toList());
    }

    JsonObject markRead(String ch, Req q) {
        String from = q.any("fromID", "fromid"), to = q.any("toID", "toid");
        List<JsonObject> l = where("chat", m -> s(m, "ch").equals(ch) && n(m, "isRead") == 0 && (to == null || s(m, "to").equals(to)) && (from == null || s(m, "from").equals(from)));
        for (JsonObject m : l) m.addProperty("isRead", 1);
        return chat(1, "已读" + l.size() + "条", l.stream().map(Hubs::msgBean).collect(Collectors.toList()), "count", l.size());
    }

    JsonObject liveOut(JsonObject l) {
        long online = conns.stream().filter(c -> "live".equals(c.role) && s(l, "id").equals(c.group)).count();
        return with(l, "liveUrl", l.has("liveUrl") ? s(l, "liveUrl") : "@/public/live/" + s(l, "id") + ".m3u8", "viewCount", n(l, "viewCount"), "online", online);
    }

    // ---------------------------------------------------------------- files

    byte[] image(String name) {
        try {
            int h = name.hashCode();
            BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(0x60 + (h & 0x7f), 0x60 + ((h >> 8) & 0x7f), 0x60 + ((h >> 16) & 0x7f)));
            g.fillRect(0, 0, 96, 96);
            g.setColor(Color.WHITE);
            g.fillOval(28, 18, 40, 40);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    /** The signature the verification service expects: POST&%2F&<sorted, percent-encoded parameters>, key "<secret>&". */
    static String cloudauthSignature(Req q) {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> e : new java.util.TreeMap<>(q.p).entrySet()) {
            if (e.getKey().equals("Signature")) continue;
            query.append(query.length() > 0 ? "&" : "").append(pct(e.getKey())).append('=').append(pct(e.getValue()));
        }
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA1");
            // The string to sign always uses POST as the method. The verification service signs
            // with the request's own method, so a request the app signed as a GET would not match
            // here.
            mac.init(new javax.crypto.spec.SecretKeySpec("YOUR_ACCESS_KEY_SECRET&".getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(("POST&" + pct("/") + "&" + pct(query.toString())).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    static String pct(String v) {
        try { return java.net.URLEncoder.encode(v, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Object upload(Req q, boolean relative) {
        Part p = q.parts.get("file");
        if (p == null && !q.parts.isEmpty()) p = q.parts.values().iterator().next();
        if (p == null || p.data.length == 0) return o("code", "-1", "msg", "没有收到文件");
        String ext = p.filename != null && p.filename.contains(".") ? p.filename.substring(p.filename.lastIndexOf('.')) : "";
        String name = "up/" + today().replace("-", "/") + "/" + UUID.randomUUID().toString().replace("-", "").substring(0, 16) + ext;
        files.put(name, p);
        return o("code", "0", "msg", "上传成功", "file", relative ? name : base + "/files/" + name);
    }

    Object file(String name) {
        Part p = files.get(name);
        if (p != null) return new Raw(p.data, p.type == null || p.type.startsWith("application/octet") ? guess(name) : p.type, 200);
        if (name.matches("(?i).*\\.(png|jpe?g|gif|webp)$")) return new Raw(image(name), "image/png", 200);
        if (name.matches("(?i).*\\.(mp4|m3u8|apk|mp3)$")) return new Raw(("stand-in media " + name + "\n").getBytes(StandardCharsets.UTF_8), guess(name), 200);
        return new Raw("not found".getBytes(StandardCharsets.UTF_8), "text/plain", 404);
    }

    static String guess(String n) {
        n = n.toLowerCase();
        return n.endsWith(".png") ? "image/png" : n.matches(".*\\.jpe?g$") ? "image/jpeg" : n.endsWith(".mp4") ? "video/mp4"
                : n.endsWith(".apk") ? "application/vnd.android.package-archive" : n.endsWith(".m3u8") ? "application/vnd.apple.mpegurl" : "application/octet-stream";
    }

    Raw mallPage(Req q, String what) {
        JsonObject u = userByTel(q.p("tel", "-"));
        StringBuilder sb = new StringBuilder("<!doctype html><html><head><meta charset=utf-8><title>商城</title></head><body>");
        if (u == null || (q.p("pass") != null && !q.p("pass").equals(s(u, "tel")))) sb.append("<p>请先登录</p>");
        else if (what.equals("allOrder")) {
            sb.append("<h3>").append(s(u, "name")).append(" 的订单</h3><ul>");
            for (JsonObject x : where("orders", x -> s(x, "Cust_ID").equals(s(u, "Cust_ID")))) sb.append("<li>").append(s(x, "Order_ID")).append(' ').append(s(x, "Solution")).append("</li>");
            sb.append("</ul>");
        } else if (what.equals("address")) sb.append("<h3>收货地址</h3><p>").append(s(u, "name")).append(' ').append(s(u, "tel")).append("</p>");
        else sb.append("<h3>欢迎, ").append(s(u, "name")).append("</h3><p>").append(t("order_details").size()).append(" 件商品</p>");
        return new Raw(sb.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8", 200);
    }

    // ---------------------------------------------------------------- routes of the side servers

    void registerSide() {
        // IM REST (https://im.example, https://chat.app.example)
        r("/api/Message/get_no_read_message", q -> {
            String to = q.any("toID", "toid", "id");
            List<JsonObject> l = where("chat", m -> s(m, "ch").equals("cs") && n(m, "isRead") == 0 && s(m, "to").equals(to)).stream().map(Hubs::msgBean).collect(Collectors.toList());
            return chat(1, "ok", l, "count", l.size());
        });
        r("/api/DocMessage/get_all_history", q -> { List<JsonObject> l = history("doc", q); return chat(1, "ok", l, "count", l.size()); });
        r("/api/Message/get_user_all_history_message", q -> { List<JsonObject> l = history("cs", q); return chat(1, "ok", l, "count", l.size()); });
        r("/api/DocMessage/read", q -> markRead("doc", q));
        r("/api/User/read_message", q -> markRead("cs", q));

        // live REST (http://live-server.example, https://live.app.example)
        r("/api/Live/get_live", q -> { JsonObject l = find("lives", "id", q.p("id")); return l == null ? chat(0, "直播不存在", null) : chat(1, "ok", liveOut(l)); });
        r("/api/Live/get_live_list", q -> {
            // a live is on only while its host is in the room: the live server ends it when the host leaves
            List<JsonObject> l = where("lives", x -> match(x, "status", q.p("status")) && (n(x, "status") != 1
                    || conns.stream().anyMatch(c -> "live".equals(c.role) && s(x, "id").equals(c.group) && c.uid().equals(s(x, "agent")))))
                    .stream().sorted(byNum("sort")).map(this::liveOut).collect(Collectors.toList());
            return chat(1, "ok", l, "count", l.size());
        });
        r("/api/Live/get_live_group_user", q -> {
            String g = q.any("groupId", "groupID");
            List<JsonObject> l = conns.stream().filter(c -> "live".equals(c.role) && java.util.Objects.equals(c.group, g)).map(c -> o("userID", gid(c.me),
                    "userName", s(c.me, "userName"), "groupID", c.group, "connectionId", c.token, "headImg", s(c.me, "headImg"))).collect(Collectors.toList());
            return chat(1, "ok", l, "count", l.size());
        });
        r("/api/Live/add", q -> {
            if (q.p("title") == null) return chat(0, "请填写直播标题", null);
            int id = nextId("lives", "id");
            String stream = "live_" + id + "_" + q.p("userId", "0");
            insert("lives", put(o("id", id, "status", 1, "startTime", now(), "endTime", "", "commentEnable", 1, "giftEnable", 0, "sort", 0, "viewCount", 0,
                    "userId", q.i("userId", 0), "liveUrl", "@/public/live/" + stream + ".m3u8", "streamName", stream), q, "title", "agent", "desc", "thumb", "userName", "headImg"));
            JsonObject r = chat(1, String.valueOf(id), "rtmp://127.0.0.1:1935/live/" + stream);
            r.addProperty("streamName", stream);
            return r;
        });

        // report / complaint (https://mall.app.example)
        r("/api/app/Inform/add", q -> {
            if (q.p("content") == null) return chat(0, "请填写举报内容", null);
            JsonObject rep = insert("reports", put(o("id", nextId("reports", "id"), "create_time", now()), q, "custId", "custName", "content", "images", "type"));
            return chat(1, "举报已提交", s(rep, "id"));
        });

        // tokens
        r("/agora/sample/RtcTokenBuilderSample.php", q -> {
            if (q.p("channel") == null) return o("code", 0, "msg", "缺少 channel", "token", "");
            return o("code", 1, "msg", "ok", "token", rtcToken(q.p("channel"), q.p("uid", "0")));
        });
        r("/qiniu/examples/upload_tokens.php", q -> {
            long deadline = System.currentTimeMillis() / 1000 + 3600;
            String policy = Base64.getUrlEncoder().encodeToString(GSON.toJson(o("scope", "standin", "deadline", deadline)).getBytes(StandardCharsets.UTF_8));
            // A Qiniu upload token is the access key, then the URL-safe Base64 HMAC-SHA1 of the
            // encoded policy under the secret key, then the policy. Here the middle part is
            // instead 28 hex digits from sha over a fixed prefix and the policy, with no key, so
            // the token only has the real one's shape.
            return "standin:" + hex(sha("qiniu:" + policy)).substring(0, 28) + ":" + policy;
        });

        // the real-person verification service (cloudauth.aliyuncs.com, an RPC-style API at its root): the
        // request must be signed (HMAC-SHA1 of the sorted parameters) with the access key the app holds;
        // DescribeVerifyToken answers a token for the BizId
        r("", q -> {
            String id = UUID.randomUUID().toString().toUpperCase();
            // Only the key id, the signature, Action and BizId are checked. The real RPC API also
            // requires parameters such as Timestamp, SignatureNonce, SignatureMethod and Version.
            if (!"YOUR_ACCESS_KEY_ID".equals(q.p("AccessKeyId"))) return o("RequestId", id, "Code", "InvalidAccessKeyId.NotFound", "Message", "unknown AccessKeyId");
            if (!cloudauthSignature(q).equals(q.p("Signature", ""))) return o("RequestId", id, "Code", "SignatureDoesNotMatch", "Message", "signature does not match");
            if (!"DescribeVerifyToken".equals(q.p("Action")) || q.p("BizId") == null) return o("RequestId", id, "Code", "MissingParameter", "Message", "Action and BizId are required");
            // The verify token is derived from the request parameters here, not issued by the
            // verification service.
            return o("RequestId", id, "VerifyToken", hex(sha("verify:" + q.p("BizType") + ":" + q.p("BizId") + ":" + q.p("SignatureNonce"))).substring(0, 32));
        });

        // uploads: file2 answers a full URL, file3 (fixed IP) a name under /public/
        r("/qiniu/examples/upload_simple_file2.php", q -> upload(q, false));
        r("/qiniu/examples/upload_simple_file3.php", q -> upload(q, true));

        // web mall pages (https://mall.shop.example/home, /address; http://mall.vendor.example/allOrder)
        r("/home", q -> mallPage(q, "home"));
        r("/address", q -> mallPage(q, "address"));
        r("/allOrder", q -> mallPage(q, "allOrder"));
    }

    /** SignalR negotiate (negotiateVersion 1, WebSockets only). */
    JsonObject negotiate(String hub) {
        String token = UUID.randomUUID().toString().replace("-", ""), id = UUID.randomUUID().toString().replace("-", "").substring(0, 22);
        negotiated.put(token, hub);
        JsonArray transports = new JsonArray();
        // WebSockets is offered as the only transport. A SignalR server by default also offers
        // Server-Sent Events and long polling.
        transports.add(o("transport", "WebSockets", "transferFormats", j(java.util.Arrays.asList("Text", "Binary"))));
        JsonObject r = o("negotiateVersion", 1, "connectionId", id, "connectionToken", token);
        r.add("availableTransports", transports);
        return r;
    }
}
