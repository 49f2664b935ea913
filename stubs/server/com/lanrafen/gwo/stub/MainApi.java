/*
 * Imitates the app's main backend: registerMain fills the inherited route table with one handler
 * per path, and each handler reads request parameters and answers from the in-memory JSON tables
 * of Store, changing those rows in place.
 */
package com.lanrafen.gwo.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Routes of the main REST API (`https://app.example/index.php/...` and the FieldApi host
 * `https://api.example/index.php/...`, which is the same backend): account, home feed, doctors,
 * departments, diseases, patients, videos, items, articles, community, forms, orders and notices.
 * Every answer is computed from the tables in {@link Store} and the request.
 */
abstract class MainApi extends Store {
    final SecureRandom rnd = new SecureRandom();
    /** SMS codes sent, by phone number. */
    final Map<String, String> smsCodes = new HashMap<>();

    void r(String path, Handler h) { routes.put(path, h); }

    // ---------------------------------------------------------------- joins

    JsonObject user(Object id) { return find("users", "id", id); }
    JsonObject userByTel(String tel) { return find("users", "tel", tel); }
    JsonObject userByKey(String key) { return key == null ? null : find("users", "Cust_ID", key); }
    /** A user by numeric id, customer key or phone (the app sends any of the three). */
    JsonObject anyUser(String v) { JsonObject u = user(v); if (u == null) u = userByKey(v); if (u == null) u = userByTel(v); return u; }
    JsonObject doctor(Object id) { return find("doctors", "id", id); }
    String illName(Object id) { return s(find("diseases", "id", id), "name"); }
    String deptName(Object id) { return s(find("departments", "id", id), "name"); }

    JsonObject userBean(JsonObject u) {
        return pick(u, "id", "is_tag", "is_auth", "tel", "headimg", "name", "age", "sex", "cure_status", "ill", "token");
    }

    JsonObject loginReply(JsonObject u, String msg) {
        String token = hex(sha(s(u, "tel") + ":" + System.nanoTime() + ":" + rnd.nextLong())).substring(0, 32);
        u.addProperty("token", token);
        return env("0", msg, userBean(u), "Cust_ID", o("Cust_ID", s(u, "Cust_ID")), "token", token);
    }

    static byte[] sha(String s) {
        try { return MessageDigest.getInstance("SHA-256").digest(s.getBytes("UTF-8")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    static String hex(byte[] b) { StringBuilder sb = new StringBuilder(); for (byte x : b) sb.append(String.format("%02x", x)); return sb.toString(); }

    JsonObject doctorOut(JsonObject d, String cust) {
        if (d == null) return null;
        return with(d, "follow", marked("favdoc", s(d, "id"), cust) || marked("follow", "2:" + s(d, "id"), cust) ? 1 : 0,
                "dp_name", deptName(s(d, "dp_id")), "pwd", "",
                // the favourites join: the collecting user's id, 0 when not collected
                "cust_id", marked("favdoc", s(d, "id"), cust) ? n(user(cust), "id") : 0);
    }

    List<JsonObject> comments(String on, String target) {
        List<JsonObject> l = where("comments", c -> s(c, "on").equals(on) && s(c, "target").equals(target));
        l.sort(by("create_time").reversed());
        String fk = on.equals("xyvideo") ? "xy_video_id" : on + "_id";
        return l.stream().map(c -> with(c, fk, n(c, "target"), "item_id", n(c, "target"))).collect(Collectors.toList());
    }

    int commentCount(String on, Object target) {
        return (int) t("comments").stream().filter(c -> s(c, "on").equals(on) && s(c, "target").equals(String.valueOf(target))).count();
    }

    JsonObject addComment(String on, Req r, String targetParam) {
        String target = r.p(targetParam), text = r.p("comment");
        if (target == null || text == null) return err("评论内容不能为空");
        JsonObject u = anyUser(r.p("author_id"));
        JsonObject c = insert("comments", o("id", nextId("comments", "id"), "on", on, "target", target, "comment", text,
                "author_id", r.i("author_id", 0), "author_name", r.p("author_name", s(u, "name")), "headimg", r.p("headimg", s(u, "headimg")),
                "reply_id", r.i("reply_id", 0), "to_name", r.p("to_name", ""), "tel", s(u, "tel"), "create_time", nowMs()));
        return ok(s(c, "id"), "count", commentCount(on, target));
    }

    /** An item (user-published video/article) with its author, doctor and disease joined in. */
    JsonObject itemOut(JsonObject it) {
        JsonObject d = doctor(s(it, "doc_id")), u = user(s(it, "cust_id"));
        boolean byDoc = n(it, "doc_id") > 0;
        return with(it, "doc_name", s(d, "name"), "doc_headimg", s(d, "headimg"), "cust_name", s(u, "name"), "cust_headimg", s(u, "headimg"),
                "x_cust_id", s(u, "Cust_ID"), "name", byDoc ? s(d, "name") : s(u, "name"), "headimg", byDoc ? s(d, "headimg") : s(u, "headimg"),
                "sex", s(u, "sex"), "age", s(u, "age"), "cust_sex", s(u, "sex"), "cust_age", s(u, "age"), "ill_name", illName(s(it, "ill_lib_id")),
                "comment_count", String.valueOf(commentCount("item", s(it, "id"))), "follow_id", byDoc ? n(it, "doc_id") : n(it, "cust_id"),
                "follow_type", byDoc ? 2 : 1, "doc_visible", n(d, "is_visible"), "doc_flag", n(d, "flag"));
    }

    String authorKey(JsonObject it) { return n(it, "doc_id") > 0 ? "2:" + s(it, "doc_id") : "1:" + s(it, "cust_id"); }

    List<JsonObject> items(Function<JsonObject, Boolean> f) {
        return t("items").stream().filter(it -> n(it, "is_visible") != 0 && f.apply(it)).sorted(by("create_time").reversed())
                .map(this::itemOut).collect(Collectors.toList());
    }

    JsonObject videoOut(JsonObject v, String on) {
        JsonObject d = doctor(s(v, "doc_id")), u = user(s(v, "cust_id"));
        return with(v, "doc_name", s(d, "name"), "doc_headimg", s(d, "headimg"), "hospital", s(d, "hospital"), "ill_name", illName(s(v, "ill_lib_id")),
                "cust_name", s(u, "name"), "cust_headimg", s(u, "headimg"), "comment_count", String.valueOf(commentCount(on, s(v, "id"))),
                "video_id", n(v, "id"), "show_name", s(v, "name").isEmpty() ? s(d, "name") : s(v, "name"));
    }

    /** The shared routes of a likeable, viewable, commentable family (video, xyvideo, showcust, article). */
    void family(String table, String on, String get, String view, String like, String listC, String addC, String fk, Function<JsonObject, JsonObject> out) {
        if (get != null) r(get, q -> {
            JsonObject v = find(table, "id", q.p("id"));
            return v == null ? err("内容不存在") : ok(out.apply(v), "like", marked("like:" + on, s(v, "id"), q.p("cust_id")) ? 1 : 0,
                    "fav", marked("fav:" + on, s(v, "id"), q.p("cust_id")) ? 1 : 0);
        });
        r(view, q -> {
            JsonObject v = find(table, "id", q.p("id"));
            if (v == null) return err("内容不存在");
            v.addProperty("view_count", n(v, "view_count") + 1);
            return ok(String.valueOf(n(v, "view_count")));
        });
        r(like, q -> toggle("like:" + on, find(table, "id", q.p("id")), "id", q.p("cust_id"), q.p("like"), "like_count"));
        r(listC, q -> pageOf(q, comments(on, q.p(fk))));
        r(addC, q -> find(table, "id", q.p(fk)) == null ? err("内容不存在") : addComment(on, q, fk));
    }

    // ---------------------------------------------------------------- forms

    List<JsonObject> formsOf(Req r, String kind) {
        String states = r.p("state"), flag = r.p("trans_flag");
        JsonObject u = anyUser(r.p("cust_id"));
        String key = u == null ? r.p("cust_id") : s(u, "Cust_ID");
        List<JsonObject> l = where("forms", f -> s(f, "kind").equals(kind) && s(f, "cust_id").equals(key) && n(f, "State") != 9
                && (states == null || states.contains(s(f, "State"))) && (flag == null || s(f, "trans_flag").equals(flag)));
        l.sort(by("Creat_DT").reversed());
        return l.stream().map(f -> pick(f, "KID", "Creat_DT", "Dis_Name", "State", "Doc_ID", "Dis_ID")).collect(Collectors.toList());
    }

    JsonObject setFormState(Req r) {
        JsonObject f = find("forms", "KID", r.p("kid"));
        if (f == null) return err("表单不存在");
        f.addProperty("State", r.i("state", n(f, "State")));
        return done("状态已更新");
    }

    List<JsonObject> answers(String kid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : where("answers", a -> s(a, "KID").equals(kid))) {
            JsonObject fd = find("formfields", "KFiel_ID", s(a, "KFiel_ID"));
            out.add(with(pick(fd == null ? a : fd, "KFiel_ID", "KFiel_Type", "KFiel_ShowCaption", "KDis_ID", "KOrder"),
                    "KFiel_ID", s(a, "KFiel_ID"), "KFValues", s(a, "KFValues"), "KID", kid));
        }
        out.sort(byNum("KOrder"));
        return out;
    }

    /** The raw ("scalars") form detail of Appendix C. */
    JsonObject formDetail(String kid) {
        JsonObject f = find("forms", "KID", kid);
        if (f == null) return o("code", "-1", "msg", "表单不存在");
        List<JsonObject> fields = where("formfields", x -> s(x, "KDis_ID").equals(s(f, "Dis_ID")));
        fields.sort(byNum("KOrder"));
        JsonObject plan = find("plans", "KID", kid);
        return o("code", "0", "msg", "ok", "dismain", pick(f, "KID", "Creat_DT", "State"), "result", fields, "fiels", answers(kid),
                "photo", where("photos", p -> s(p, "KID").equals(kid)),
                "fa", plan == null ? o("YDFA", "", "YSTZFA", "", "BZ", "", "LCZD", "", "YQXG", "") : pick(plan, "YDFA", "YSTZFA", "BZ", "LCZD", "YQXG"),
                "docpres_details", where("docpres", p -> s(p, "kid").equals(kid)));
    }

    JsonObject submitForm(Req r) {
        JsonObject f = find("forms", "KID", r.p("id"));
        if (f == null) return o("code", "-1", "msg", "表单不存在");
        JsonArray list;
        try { list = JsonParser.parseString(r.p("list", "[]")).getAsJsonArray(); } catch (Exception e) { return o("code", "-1", "msg", "list 不是 JSON 数组"); }
        t("answers").removeIf(a -> s(a, "KID").equals(s(f, "KID")));
        for (JsonElement e : list) {
            JsonObject p = e.getAsJsonObject();
            insert("answers", o("KID", s(f, "KID"), "KFiel_ID", s(p, "KFiel_ID"), "KFValues", s(p, "Values")));
        }
        if (r.p("photo") != null) {
            t("photos").removeIf(p -> s(p, "KID").equals(s(f, "KID")));
            try {
                for (JsonElement e : JsonParser.parseString(r.p("photo")).getAsJsonArray())
                    insert("photos", o("KID", s(f, "KID"), "FileName", e.getAsString(), "SourceFileName", e.getAsString(), "Note", ""));
            } catch (Exception ignored) { }
        }
        f.addProperty("State", 1);
        f.addProperty("Commit_DT", now());
        return o("code", "0", "msg", "提交成功", "result", list.size());
    }

    /** Latest filled-in form of a customer of one kind (not a blank State 0 one): answers plus photos. */
    JsonObject top1(String kind, String custKey) {
        List<JsonObject> l = where("forms", f -> s(f, "kind").equals(kind) && s(f, "cust_id").equals(custKey) && n(f, "State") != 9 && n(f, "State") != 0);
        l.sort(by("Creat_DT").reversed());
        return l.isEmpty() ? null : l.get(0);
    }

    // ---------------------------------------------------------------- the routes

    void registerMain() {
        // ---- account
        r("gu/gu_cust_login", q -> {
            JsonObject u = userByTel(q.p("tel"));
            if (u == null) return err("该手机号未注册");
            if (!s(u, "pwd").equals(q.p("pwd", ""))) return err("密码错误");
            return loginReply(u, "登录成功");
        });
        r("gu/gu_cust_reg", q -> {
            String tel = q.p("tel"), pwd = q.p("pwd");
            if (tel == null || !tel.matches("1\\d{10}")) return err("请输入正确的手机号");
            if (pwd == null || pwd.length() < 6) return err("密码至少6位");
            if (userByTel(tel) != null) return err("该手机号已注册");
            return loginReply(newUser(tel, pwd), "注册成功");
        });
        r("gu/gu_cust_login_by_tel", q -> {
            String tel = q.p("tel");
            if (tel == null || !tel.matches("1\\d{10}")) return err("请输入正确的手机号");
            JsonObject u = userByTel(tel);
            return loginReply(u == null ? newUser(tel, "") : u, "登录成功");
        });
        Handler code = q -> {
            String tel = q.p("tel");
            if (tel == null || !tel.matches("1\\d{10}")) return err("请输入正确的手机号");
            String c = String.format("%06d", rnd.nextInt(1000000));
            smsCodes.put(tel, c);
            return ok("验证码已发送", "smscode", c);
        };
        r("gu/gu_get_code", code);
        r("gu/gu_get_phonecode", code);
        r("gu/update_gu_cust_pwd", q -> {
            JsonObject u = userByTel(q.p("tel"));
            if (u == null) return err("该手机号未注册");
            if (q.p("pwd", "").length() < 6) return err("密码至少6位");
            u.addProperty("pwd", q.p("pwd"));
            return done("密码已重置");
        });
        r("gu/update_gu_cust_rpwd", q -> {
            String who = q.p("tel");
            JsonObject u = who == null ? null : userByTel(who);
            if (u == null && who != null) u = find("users", "token", who);
            if (u == null) return err("用户不存在");
            if (!s(u, "pwd").equals(q.p("rpwd", ""))) return err("原密码错误");
            if (q.p("pwd", "").length() < 6) return err("新密码至少6位");
            u.addProperty("pwd", q.p("pwd"));
            return done("密码已修改");
        });
        r("token/check_gu_cust_token", q -> {
            JsonObject u = anyUser(q.p("cust_id"));
            if (u == null) return err("用户不存在");
            String shop = hex(sha("shop:" + s(u, "id") + ":" + s(u, "token"))).substring(0, 24);
            u.addProperty("shop_token", shop);
            return ok(shop, "token", shop);
        });
        r("gu/delete_gu_cust", q -> {
            JsonObject u = user(q.p("id"));
            if (u == null) u = userByKey(q.p("x_cust_id"));
            if (u == null) return err("用户不存在");
            String sent = smsCodes.get(s(u, "tel"));
            if (sent == null || !sent.equals(q.p("code"))) return err("验证码错误");
            JsonObject gone = u;
            t("users").remove(gone);
            t("marks").removeIf(m -> s(m, "u").equals(s(gone, "id")));
            return done("账号已注销");
        });
        r("gu/update_gu_cust_auth", q -> {
            JsonObject u = user(q.p("id"));
            if (u == null) return err("用户不存在");
            u.addProperty("is_auth", q.i("auth", 0));
            u.addProperty("auth_guid", q.p("guid", ""));
            return done(q.i("auth", 0) == 1 ? "认证成功" : "认证未通过");
        });
        r("gu/get_gu_part_auth_by_id", q -> { JsonObject u = user(q.p("id")); return u == null ? err("用户不存在") : ok(n(u, "is_auth")); });
        r("gu/get_gu_cust_by_id", q -> { JsonObject u = user(q.p("id")); return u == null ? err("用户不存在") : ok(userBean(u), "Cust_ID", o("Cust_ID", s(u, "Cust_ID"))); });
        r("gu/update_gu_cust_info", q -> {
            JsonObject u = user(q.p("id"));
            if (u == null) return err("用户不存在");
            put(u, q, "name", "age", "sex", "headimg");
            return env("0", "资料已保存", userBean(u));
        });
        r("gu/update_gu_cust_headimg", q -> {
            JsonObject u = user(q.p("id"));
            if (u == null || q.p("headimg") == null) return err("参数错误");
            u.addProperty("headimg", q.p("headimg"));
            return env("0", "头像已更新", userBean(u));
        });

        // ---- tags and statuses
        r("tag/get_gu_tag", q -> ok(t("tags"), "count", t("tags").size()));
        r("tag/insert_gu_tag_custtag", q -> {
            String cust = q.p("cust_id");
            if (cust == null) return err("缺少 cust_id");
            t("custtags").removeIf(c -> s(c, "cust_id").equals(cust));
            List<String> ids = new ArrayList<>();
            for (String g : new String[]{"tag_ids1", "tag_ids2", "tag_ids3"})
                for (String id : q.p(g, "").split("[,，\\s]+")) if (!id.isEmpty() && find("tags", "id", id) != null) { ids.add(id); insert("custtags", o("cust_id", cust, "tag_id", id)); }
            JsonObject u = user(cust);
            if (u != null) u.addProperty("is_tag", ids.isEmpty() ? 0 : 1);
            return ok(o("id", nextId("custtags", "x"), "select", String.join(",", ids)));
        });
        r("tag/get_gu_tag_custtag_by_custid", q -> ok(where("custtags", c -> s(c, "cust_id").equals(q.p("cust_id"))).stream()
                .map(c -> find("tags", "id", s(c, "tag_id"))).filter(x -> x != null).collect(Collectors.toList())));
        r("tag/delete_gu_tag_custtag_by_custid", q -> {
            int before = t("custtags").size();
            t("custtags").removeIf(c -> s(c, "cust_id").equals(q.p("cust_id")));
            JsonObject u = user(q.p("cust_id"));
            if (u != null) u.addProperty("is_tag", 0);
            return done("已删除" + (before - t("custtags").size()) + "个标签");
        });
        r("userstatus/get_gu_user_status", q -> ok(t("statuses").stream().map(x -> pick(x, "id", "status_name", "status_des")).collect(Collectors.toList())));
        r("gu/get_gu_cust_user_status_by_tel", q -> {
            JsonObject u = userByTel(q.p("tel"));
            if (u == null) return err("用户不存在");
            JsonObject st = find("statuses", "status_name", s(u, "cure_status"));
            return ok(st == null ? new JsonArray() : st.get("images"), "status", s(u, "cure_status"));
        });
        Handler custInfo = q -> {
            JsonObject u = q.p("tel") != null ? userByTel(q.p("tel")) : userByKey(q.p("cust_id"));
            if (u == null) return o("code", "-1", "msg", "用户不存在");
            JsonObject d = doctor(s(u, "doc_id"));
            JsonObject ill = find("diseases", "id", s(u, "ill_lib_id"));
            return o("code", "0", "msg", "ok", "Cust_ID", s(u, "Cust_ID"), "Cust_Info", o("Cure_Status", s(u, "cure_status"), "Cust_Name", s(u, "name"),
                    "Cust_Sex", "女".equals(s(u, "sex")) ? 1 : 0, "Cust_Age", n(u, "age"), "Doc_Name", s(d, "name"), "Doc_ID", s(d, "id")),
                    "Ill_Lib", ill == null ? new JsonArray() : j(Collections.singletonList(pick(ill, "dp_id", "name", "id"))));
        };
        r("gu/get_gu_cust_info_by_tel", custInfo);
        r("gu/get_cust_info_by_custid", custInfo);

        // ---- doctors
        r("gu/get_gu_docs_join_doc_fav", q -> pageOf(q, docs(q, d -> true)));
        r("gu/get_gu_fav_docs_by_custid", q -> pageOf(q, docs(q, d -> marked("favdoc", s(d, "id"), q.p("cust_id")))));
        r("gu/get_gu_ill_lib_doc_by_dp_join_doc_fav", q -> pageOf(q, docs(q, d -> match(d, "dp_id", q.p("dp_id")))));
        r("gu/search_doc_and_illlib", q -> pageOf(q, docs(q, d -> hit(q.p("keyword"), d, "name", "goodat", "depart", "hospital") || hitIll(q.p("keyword"), d))));
        r("gu/get_cust_doc_by_tel", q -> {
            JsonObject u = userByTel(q.p("tel"));
            JsonObject d = u != null && n(u, "doc_id") > 0 ? doctor(s(u, "doc_id")) : find("doctors", "tel", q.p("tel"));
            return d == null ? err("暂无主治医生") : ok(doctorOut(d, s(u, "id")));
        });
        r("gu/get_gu_doc_by_id_join_doc_fav", q -> { JsonObject d = doctor(q.p("doc_id")); return d == null ? err("医生不存在") : ok(doctorOut(d, q.p("cust_id"))); });
        r("follow/get_gu_doc_by_id", q -> {
            JsonObject d = doctor(q.p("follow_id"));
            return d == null ? err("医生不存在") : ok(doctorOut(d, q.p("cust_id")), "follow", marked("follow", "2:" + s(d, "id"), q.p("cust_id")) ? 1 : 0);
        });
        r("item/search_doc_and_illlib", q -> {
            String kw = q.p("keyword");
            List<JsonObject> its = items(it -> hit(kw, it, "title", "des", "content") || hit(kw, itemOut(it), "doc_name", "ill_name"))
                    .stream().map(it -> with(it, "search_type", "item")).collect(Collectors.toList());
            List<JsonObject> ds = t("doctors").stream().filter(d -> hit(kw, d, "name", "goodat", "depart") || hitIll(kw, d))
                    .map(d -> with(d, "doc_id", n(d, "id"), "doc_name", s(d, "name"), "doc_headimg", s(d, "headimg"), "search_type", "doc",
                            "ill_lib_id", s(d, "ill_lib_id").split(",")[0])).collect(Collectors.toList());
            return pageOf(q, its, "doc", ds);
        });
        r("gu/insert_gu_fav_doc", q -> doctor(q.p("doc_id")) == null ? err("医生不存在") : favDoc(q, "1"));
        r("gu/delete_gu_fav_doc", q -> favDoc(q, "0"));
        r("gu/get_message", q -> {
            String doc = q.p("doc_id"), cust = q.p("cust_id");
            // the messages table keeps datetimes with milliseconds ("yyyy-MM-dd HH:mm:ss.SSS"), as the app parses them
            List<JsonObject> all = where("doc_msgs", m -> s(m, "doc_id").equals(doc)).stream()
                    .map(m -> s(m, "create_time").length() == 19 ? with(m, "create_time", s(m, "create_time") + ".000") : m).collect(Collectors.toList());
            all.sort(by("create_time").reversed());
            List<JsonObject> top = all.stream().filter(m -> n(m, "resp_id") == 0).collect(Collectors.toList());
            List<JsonObject> res = all.stream().filter(m -> n(m, "resp_id") != 0).collect(Collectors.toList());
            Function<JsonObject, Boolean> mine = m -> s(m, "cust_id").equals(cust);
            List<JsonObject> my = top.stream().filter(mine::apply).collect(Collectors.toList());
            List<JsonObject> other = slice(top.stream().filter(m -> !mine.apply(m)).collect(Collectors.toList()), q.i("page", 1), q.i("size", 40));
            return ok(o("my", my, "my_res", res.stream().filter(x -> my.stream().anyMatch(m -> n(m, "id") == n(x, "resp_id"))).collect(Collectors.toList()),
                    "other", other, "other_res", res.stream().filter(x -> other.stream().anyMatch(m -> n(m, "id") == n(x, "resp_id"))).collect(Collectors.toList())),
                    "count", top.size() - my.size());
        });
        r("gu/leave_msg", q -> {
            if (doctor(q.p("doc_id")) == null || q.p("msg") == null) return err("留言内容不能为空");
            insert("doc_msgs", o("id", nextId("doc_msgs", "id"), "resp_id", 0, "doc_id", q.i("doc_id", 0), "cust_id", q.i("cust_id", 0),
                    "cust_name", q.p("cust_name", ""), "msg", q.p("msg"), "create_time", now()));
            return done("留言成功");
        });

        // ---- departments and diseases
        r("gu/get_gu_department", q -> ok(sorted("departments", "sort"), "count", t("departments").size()));
        r("gu/get_gu_ill_lib", q -> ok(sorted("diseases", "sort").stream().filter(d -> match(d, "dp_id", q.p("dp_id"))).collect(Collectors.toList())));
        r("gu/get_gu_ill_lib_image_by_dpid", q -> ok(where("dept_banners", b -> match(b, "dp_id", q.p("dp_id")))));

        // ---- patients and cured cases
        r("gu/get_gu_showcusts", q -> pageOf(q, showcusts(c -> match(c, "ill_lib_id", q.p("ill_lib_id")) && match(c, "doc_id", q.p("doc_id")))));
        r("gu/get_gu_showcusts_by_dp", q -> pageOf(q, showcusts(c -> match(find("diseases", "id", s(c, "ill_lib_id")), "dp_id", q.p("dp_id")) && match(c, "doc_id", q.p("doc_id")))));
        r("gu/get_gu_ill_lib_cust_by_dp", q -> pageOf(q, patients(u -> match(find("diseases", "id", s(u, "ill_lib_id")), "dp_id", q.p("dp_id")))));
        r("gu/get_gu_cust_by_priority", q -> { List<JsonObject> l = patients(u -> true); l.sort(byNum("priority").reversed()); return pageOf(q, l); });
        r("gu/get_z_fiel_view_top1_by_xcustid", q -> {
            JsonObject f = top1("dismain", q.p("x_cust_id"));
            return f == null ? ok(new JsonArray(), "count", 0, "photo", new JsonArray()) : ok(answers(s(f, "KID")), "photo", where("photos", p -> s(p, "KID").equals(s(f, "KID"))));
        });
        r("field/get_z_newseadoc_main_top1_by_xcustid", q -> {
            JsonObject f = top1("newseadoc", q.p("x_cust_id"));
            List<JsonObject> ph = f == null ? new ArrayList<>() : where("photos", p -> s(p, "KID").equals(s(f, "KID")));
            return ok(f == null ? new JsonArray() : j(answers(s(f, "KID"))), "x_cust_id", q.p("x_cust_id", ""),
                    "photo", ph.stream().map(p -> s(p, "FileName")).collect(Collectors.joining(",")));
        });
        r("follow/get_gu_cust_by_id", q -> {
            JsonObject u = user(q.p("follow_id"));
            if (u == null) return err("用户不存在");
            JsonObject ill = find("diseases", "id", s(u, "ill_lib_id"));
            return ok(with(pick(u, "id", "name", "sex", "age", "headimg", "Cust_ID"), "follow", marked("follow", "1:" + s(u, "id"), q.p("cust_id")) ? 1 : 0),
                    "Ill_Lib", ill == null ? new JsonArray() : j(Collections.singletonList(pick(ill, "id", "name", "dp_id"))));
        });
        family("showcusts", "showcust", "gu/get_gu_showcust_by_id", "showcust/update_gu_showcust_view", "showcust/update_gu_showcust_like",
                "showcust/get_gu_showcust_comment", "showcust/insert_gu_showcust_comment", "showcust_id", v -> videoOut(v, "showcust"));

        // ---- doctor videos and seek-doctor videos
        r("video/get_gu_videos", q -> pageOf(q, t("videos").stream().filter(v -> q.p("is_homepage") == null || s(v, "is_homepage").equals(q.p("is_homepage")))
                .sorted(byNum("sort")).map(v -> videoOut(v, "video")).collect(Collectors.toList())));
        family("videos", "video", "video/get_gu_video_by_id", "video/update_gu_video_view", "video/update_gu_video_like",
                "video/get_gu_video_comment", "video/insert_gu_video_comment", "video_id", v -> videoOut(v, "video"));
        family("xyvideos", "xyvideo", "xyvideo/get_gu_xy_video_by_id", "xyvideo/update_gu_xy_video_view", "xyvideo/update_gu_xy_video_like",
                "xyvideo/get_gu_xy_video_comment", "xyvideo/insert_gu_xy_video_comment", "xy_video_id", v -> videoOut(v, "xyvideo"));
        r("video/get_gu_video_queue_by_id", q -> {
            JsonObject it = find("items", "id", q.p("id"));
            if (it == null) return err("视频不存在");
            JsonObject u = user(s(it, "cust_id"));
            return ok(o("id", n(it, "id"), "video_id", n(it, "id"), "title", s(it, "title"), "url", s(it, "content"), "des", s(it, "des"), "desc", s(it, "des"),
                    "video_pic", s(it, "pic"), "create_time", s(it, "create_time"), "Cust_Name", s(u, "name"), "cust_id", s(it, "cust_id")));
        });

        // ---- items (user-published videos and articles), follows, likes, favourites
        r("item/insert_gu_item", q -> {
            if (q.p("title") == null && q.p("content") == null) return err("内容不能为空");
            JsonObject u = user(q.p("cust_id"));
            JsonObject it = put(o("id", nextId("items", "id"), "create_time", now(), "view_count", 0, "like_count", "0", "fav_count", "0",
                    "is_visible", 1, "is_audit", "1", "doc_id", 0, "ill_lib_id", n(u, "ill_lib_id")), q, "title", "content", "des", "pic", "cust_id", "type", "content_type");
            insert("items", it);
            return ok(s(it, "id"));
        });
        r("item/update_gu_item", q -> {
            JsonObject it = find("items", "id", q.p("id"));
            if (it == null) return err("内容不存在");
            put(it, q, "title", "content", "des", "pic", "type", "content_type", "ill_lib_id", "doc_id");
            return done("已保存");
        });
        r("item/get_gu_items", q -> pageOf(q, items(it -> match(it, "type", q.p("type")) && match(it, "content_type", q.p("content_type"))
                && match(it, "doc_id", q.p("doc_id")) && match(it, "cust_id", q.p("cust_id"))
                && (q.p("is_audit") == null || q.p("is_audit").equals("all") || s(it, "is_audit").equals(q.p("is_audit")))
                && (q.p("dp_id") == null || q.p("dp_id").equals("0") || s(find("diseases", "id", s(it, "ill_lib_id")), "dp_id").equals(q.p("dp_id"))))));
        r("item/discover_gu_items_test", q -> {
            List<JsonObject> l = items(it -> match(it, "content_type", q.p("content_type")) && match(it, "type", q.p("type")) && !s(it, "cust_id").equals(q.p("cust_id", "-")));
            l.sort(byNum("view_count").reversed());
            return pageOf(q, l);
        });
        r("item/discover_gu_items_6566_test_test", q -> { List<JsonObject> l = items(it -> true); l.sort(byNum("like_count").reversed()); return ok(l, "count", l.size()); });
        r("item/get_gu_items_round", q -> { List<JsonObject> l = items(it -> true); Collections.shuffle(l, new Random(System.currentTimeMillis() / 60000)); return ok(l, "count", l.size()); });
        r("item/get_gu_items_by_tag_videoid_test", q -> {
            JsonObject it = find("items", "id", q.p("id"));
            String tags = it == null ? "" : s(it, "tags");
            List<JsonObject> l = items(x -> it != null && !s(x, "id").equals(s(it, "id")) && (s(x, "ill_lib_id").equals(s(it, "ill_lib_id")) || sharesTag(tags, s(x, "tags"))));
            return ok(l, "count", l.size());
        });
        r("follow/get_gu_follow_video", q -> {
            List<String> f = markTargets("follow", q.p("cust_id"));
            return pageOf(q, items(it -> f.contains(authorKey(it))));
        });
        r("item/get_item_by_fav", q -> { List<String> f = markTargets("fav:item", q.p("cust_id")); return pageOf(q, items(it -> f.contains(s(it, "id")))); });
        r("item/get_item_by_like", q -> { List<String> f = markTargets("like:item", q.p("cust_id")); return pageOf(q, items(it -> f.contains(s(it, "id")))); });
        r("item/get_gu_item_by_id", q -> {
            JsonObject it = find("items", "id", q.p("id"));
            if (it == null) return err("内容不存在");
            String c = q.p("cust_id");
            JsonArray tags = new JsonArray();
            for (String tg : s(it, "tags").split(",")) if (!tg.isEmpty()) tags.add(o("id", tags.size() + 1, "tag_id", tg, "video_id", n(it, "id"), "show_type", "1", "tag", s(find("tags", "id", tg), "tag")));
            return ok(with(itemOut(it), "tag", tags, "fav_count", String.valueOf(n(it, "fav_count"))),
                    "like", marked("like:item", s(it, "id"), c) ? 1 : 0, "fav", marked("fav:item", s(it, "id"), c) ? 1 : 0, "follow", marked("follow", authorKey(it), c) ? 1 : 0);
        });
        r("item/update_gu_item_like", q -> toggle("like:item", find("items", "id", q.p("item_id")), "id", q.p("cust_id"), q.p("like"), "like_count"));
        r("item/update_gu_item_fav", q -> toggle("fav:item", find("items", "id", q.p("item_id")), "id", q.p("cust_id"), q.p("fav"), "fav_count"));
        r("item/update_gu_item_view", q -> {
            JsonObject it = find("items", "id", q.p("item_id"));
            if (it == null) return err("内容不存在");
            it.addProperty("view_count", n(it, "view_count") + 1);
            return ok(String.valueOf(n(it, "view_count")));
        });
        r("item/update_gu_item_visible", q -> {
            JsonObject it = find("items", "id", q.p("id"));
            if (it == null) return err("内容不存在");
            it.addProperty("is_visible", q.i("is_visible", 0));
            return done(q.i("is_visible", 0) == 0 ? "已删除" : "已显示");
        });
        r("follow/update_gu_follow", q -> {
            if (q.p("follow_id") == null || q.p("cust_id") == null) return err("参数错误");
            String target = q.p("type", "2").equals("2") ? "2:" + q.p("follow_id") : "1:" + q.p("follow_id");
            boolean on = mark("follow", target, q.p("cust_id"), q.p("follow"));
            return env("0", on ? "关注成功" : "已取消关注", on ? "1" : "0", "follow", on ? 1 : 0, "count", (int) markCount("follow", target));
        });
        r("item/get_gu_item_comment", q -> pageOf(q, comments("item", q.p("item_id"))));
        r("item/insert_gu_item_comment", q -> find("items", "id", q.p("item_id")) == null ? err("内容不存在") : addComment("item", q, "item_id"));

        // ---- home content, articles, config
        r("gu/get_gu_banners", q -> ok(where("banners", b -> q.p("filter_type") == null || s(b, "filter_type").equals(q.p("filter_type")) || s(b, "filter_type").equals("0"))));
        r("gu/get_gu_articles", q -> pageOf(q, t("articles").stream().filter(a -> !s(a, "cate").equals("agreement") && match(a, "cate", q.p("cate")))
                .sorted(by("create_time").reversed()).map(this::articleOut).collect(Collectors.toList())));
        family("articles", "article", "gu/get_gu_article_by_id", "article/update_gu_article_view", "article/update_gu_article_like",
                "article/get_gu_article_comment", "article/insert_gu_article_comment", "article_id", this::articleOut);
        r("gu/get_gu_random_msg", q -> { List<JsonObject> l = new ArrayList<>(t("marquee")); Collections.shuffle(l, rnd); return ok(l, "count", l.size()); });
        r("gu/get_gu_keyval_by_group", q -> {
            String g = q.p("group", "android_config");
            List<JsonObject> l = where("keyval", k -> s(k, "group").equals(g)).stream().map(k -> o("key", s(k, "key"), "val", url(s(k, "val")))).collect(Collectors.toList());
            return l.isEmpty() ? err("没有该分组: " + g) : ok(l, "count", l.size());
        });

        // ---- community
        r("bbs/get_gu_bbs_post_test", q -> posts(q));
        r("bbs/get_gu_bbs_post", q -> posts(q));
        r("bbs/get_gu_bbs_post_by_id", q -> {
            JsonObject p = find("posts", "id", q.p("id"));
            if (p == null) return err("帖子已删除");
            p.addProperty("view_count", n(p, "view_count") + 1);
            return ok(with(postOut(p), "comments", comments("post", s(p, "id"))));
        });
        r("bbs/insert_gu_bbs_post", q -> {
            if (q.p("content") == null && q.p("title") == null) return err("内容不能为空");
            if (find("forums", "id", q.p("forum_id")) == null) return err("请选择版块");
            JsonObject p = put(o("id", nextId("posts", "id"), "di", 0, "view_count", 0, "create_time", nowMs(), "imgs", q.p("img", "[]"), "forum_id", q.i("forum_id", 0),
                    "author_id", q.i("author_id", 0)), q, "title", "content", "author_name", "headimg", "sex");
            insert("posts", p);
            return ok(s(p, "id"));
        });
        r("bbs/delete_gu_bbs_post", q -> {
            boolean gone = t("posts").removeIf(p -> s(p, "id").equals(q.p("id")));
            t("comments").removeIf(c -> s(c, "on").equals("post") && s(c, "target").equals(q.p("id")));
            return gone ? done("已删除") : err("帖子不存在");
        });
        r("bbs/insert_gu_bbs_comment", q -> find("posts", "id", q.p("post_id")) == null ? err("帖子已删除") : addComment("post", q, "post_id"));
        r("bbs/delete_gu_bbs_comment", q -> t("comments").removeIf(c -> s(c, "on").equals("post") && (s(c, "id").equals(q.p("id")) || s(c, "reply_id").equals(q.p("id"))))
                ? done("已删除") : err("评论不存在"));
        r("bbs/get_gu_bbs_comment_by_replygroup", q -> {
            List<JsonObject> all = comments("post", q.p("post_id"));
            JsonObject post = find("posts", "id", q.p("post_id"));
            List<JsonObject> top = all.stream().filter(c -> n(c, "reply_id") == 0).map(c -> with(c, "title", s(post, "title"),
                    "reply", replies(all, n(c, "id"), s(post, "title")))).collect(Collectors.toList());
            return pageOf(q, top);
        });
        r("bbs/get_gu_bbs_comment_by_author", q -> pageOf(q, t("comments").stream().filter(c -> s(c, "on").equals("post") && s(c, "author_id").equals(q.p("author_id")))
                .sorted(by("create_time").reversed()).map(c -> with(c, "post_id", n(c, "target"), "title", s(find("posts", "id", s(c, "target")), "title"), "reply", new JsonArray()))
                .collect(Collectors.toList())));
        r("bbs/get_gu_bbs_forum", q -> ok(t("forums").stream().filter(f -> s(f, "forum_id").equals(q.p("forum_id", "0")) && n(f, "is_visible") != 0)
                .map(f -> with(f, "count", String.valueOf(where("posts", p -> s(p, "forum_id").equals(s(f, "id"))).size()))).collect(Collectors.toList())));

        // ---- registration of illnesses
        r("gu/insert_gu_ill", q -> {
            if (q.p("ill") == null) return err("请填写病症");
            JsonObject u = userByTel(q.p("tel"));
            JsonObject row = put(o("id", nextId("ills", "id"), "cust_id", s(u, "id"), "create_time", nowMs()), q, "cust_name", "tel", "ill", "ill_desc", "height", "weight", "sex", "other_ills", "age");
            insert("ills", row);
            return env("0", "登记成功", pick(row, "cust_name", "tel", "ill", "ill_desc", "height", "weight", "sex", "other_ills", "age"));
        });
        r("gu/get_gu_ills_by_group", q -> pageOf(q, t("ills").stream().filter(i -> (q.p("cust_id") != null && s(i, "cust_id").equals(q.p("cust_id"))) || (q.p("tel") != null && s(i, "tel").equals(q.p("tel"))))
                .sorted(by("create_time").reversed()).map(i -> with(pick(i, "id", "ill", "ill_desc", "create_time"), "desc",
                        where("ill_descs", d -> s(d, "ill_id").equals(s(i, "id"))))).collect(Collectors.toList())));
        r("gu/insert_gu_ill_desc", q -> {
            if (find("ills", "id", q.p("ill_id")) == null || q.p("ill_desc") == null) return err("参数错误");
            insert("ill_descs", o("id", nextId("ill_descs", "id"), "ill_id", q.i("ill_id", 0), "cust_id", q.i("cust_id", 0), "ill_desc", q.p("ill_desc"), "create_time", nowMs()));
            return done("已补充");
        });

        // ---- forms: inquiry (dismain), seek-doctor (newseadoc), feedback (newback)
        r("field/insert_z_newseadoc_main", q -> {
            String kid = "SD" + System.currentTimeMillis() % 100000000 + t("forms").size();
            JsonObject tpl = find("seadoc_templates", "S_ID", q.p("servicer_id"));
            // the appointment form (RegisteredTemplateActivity) sends a form type as servicer_id and the source's S_ID as dis_id
            JsonObject source = find("seadoc_templates", "S_ID", q.p("dis_id"));
            if (tpl == null) tpl = source;
            JsonObject f = insert("forms", o("KID", kid, "kind", "newseadoc", "cust_id", q.p("cust_id", ""), "Creat_DT", nowMs(), "State", 0,
                    "Dis_ID", source != null ? s(source, "Ill_ID") : q.p("dis_id", "1"), "Dis_Name", q.p("dis_name", ""), "Doc_ID", n(tpl, "doc_id"), "servicer_id", q.p("servicer_id", ""), "trans_flag", ""));
            return ok(with(pick(f, "KID", "Cust_ID", "Creat_DT", "State", "Dis_Name"), "Cust_ID", s(f, "cust_id"), "Doc_ID", n(f, "Doc_ID"), "Dis_ID", n(f, "Dis_ID"),
                    "Input_ID", 0, "Dis_Note", "", "Num_Doc", 1, "Commit_DT", "", "Check_DT", "", "DocProc_DT", ""));
        });
        r("field/get_z_newseadoc_m_by_docid", q -> ok(where("seadoc_templates", x -> match(x, "doc_id", q.p("doc_id")))));
        r("field/get_z_newseadoc_mains", q -> pageOf(q, formsOf(q, "newseadoc")));
        r("field/get_z_field_dismains", q -> pageOf(q, formsOf(q, "dismain")));
        r("field/get_z_field_dismains_audit_fa", q -> pageOf(q, formsOf(q, "dismain")));
        r("field/get_z_newback_mains", q -> pageOf(q, formsOf(q, "newback")));
        r("field/get_z_newback_mains_audit_fa", q -> pageOf(q, formsOf(q, "newback")));
        r("field/update_z_newseadoc_main_state", this::setFormState);
        r("field/update_z_newback_main_state", this::setFormState);
        r("gu/update_z_field_dismain_state", this::setFormState);
        r("gu/get_z_fiel_view", q -> { List<JsonObject> l = answers(q.p("kid", "")); return ok(l, "count", l.size()); });
        r("gu/get_gu_collect_note", q -> {
            JsonObject nt = find("notes", "collect_no", q.p("collect_no"));
            return ok(nt == null ? o("id", 0, "collect_no", q.p("collect_no", ""), "note", "") : nt);
        });
        r("gu/edit_gu_collect_note", q -> {
            if (q.p("collect_no") == null) return err("参数错误");
            JsonObject nt = find("notes", "collect_no", q.p("collect_no"));
            if (nt == null) nt = insert("notes", o("id", nextId("notes", "id"), "collect_no", q.p("collect_no")));
            nt.addProperty("note", q.p("note", ""));
            return done("备注已保存");
        });
        r("field/get_z_field_detail", q -> formDetail(q.p("kid", "")));
        r("field/get_view_newgid", q -> formDetail(q.p("kid", "")));
        r("field/get_view_newgid_by_fankui", q -> formDetail(q.p("kid", "")));
        r("field/insert_z_field_disrecord", this::submitForm);
        r("field/insert_z_newback_record", this::submitForm);
        r("field/insert_z_newseadoc_record", this::submitForm);

        // ---- collections (data collected by the care team)
        r("gu/get_data_coll_doc", q -> ok(where("collections", c -> s(c, "tel").equals(q.p("tel", "-"))).stream()
                .map(c -> pick(c, "Cust_Id", "Cust_Name", "Collect_No", "Doc_ID", "Cust_InputDate")).collect(Collectors.toList())));
        r("gu/get_data_col_cust_detail_android", q -> {
            JsonObject c = find("collections", "Collect_No", q.p("collect_no"));
            if (c == null) return err("记录不存在");
            return ok(o("cust_info", with(pick(c, "Cust_Name", "Cust_Sex", "Address", "HYMS"), "Cust_ID", s(c, "Cust_Id"), "cust_info", s(c, "Cust_Name") + " " + s(c, "Cust_Sex")),
                    "life_info", kv(c, "life_info"), "base_info", kv(c, "base_info"), "dis_info", kv(c, "dis_info")));
        });

        // ---- orders and pay (WeChat pay is a stand-in: orders stay unpaid until the app reports otherwise)
        r("order/get_orders", q -> {
            JsonObject u = anyUser(q.p("cust_id"));
            String key = u == null ? q.p("cust_id") : s(u, "Cust_ID");
            String st = q.p("express_state");
            List<JsonObject> l = where("orders", x -> s(x, "Cust_ID").equals(key) && (st == null || st.equals("-1") || st.equals("all") || s(x, "Express_State").equals(st)));
            l.sort(by("Order_Date").reversed());
            return ok(l, "count", l.size());
        });
        r("order/get_order_details", q -> {
            List<JsonObject> l = where("order_details", x -> s(x, "Order_ID").equals(q.p("order_id"))).stream()
                    .map(x -> with(x, "Amount", new java.math.BigDecimal(s(x, "Price")).multiply(new java.math.BigDecimal(n(x, "Qty"))))).collect(Collectors.toList());
            return ok(l, "count", l.size());
        });
        r("gu/get_order_his", q -> {
            List<JsonObject> l = where("logistics", x -> s(x, "Express_No").equals(q.p("express_no")));
            l.sort(by("d").reversed());
            if (l.isEmpty()) return err("暂无物流信息");
            return ok(GSON.toJson(o("result", l.stream().map(x -> pick(x, "d", "t")).collect(Collectors.toList()))));
        });
        r("gu/get_orders_count_all", q -> {
            JsonObject u = anyUser(q.p("x_cust_id"));
            String key = u == null ? q.p("x_cust_id") : s(u, "Cust_ID");
            JsonObject c = new JsonObject();
            for (int st : new int[]{0, 2, 5, 9}) c.addProperty("result" + st, where("orders", x -> s(x, "Cust_ID").equals(key) && n(x, "Express_State") == st).size());
            return ok(c);
        });
        r("yf/get_gu_pat_servorder_by_id", q -> {
            JsonObject so = find("servorders", "id", q.p("id"));
            return so == null ? o("code", "-1", "msg", "订单不存在") : o("code", "0", "msg", "ok", "result", so);
        });
        r("yf/pat_order_payparams", q -> {
            // a consultation order (servorders) or a drug order (orders)
            JsonObject so = find("servorders", "yf_order_no", q.p("yf_order_no"));
            if (so == null && find("orders", "Order_ID", q.p("yf_order_no")) == null) return o("res", "FAIL", "msg", "订单不存在");
            // Unlike WeChat Pay, where the prepay id comes from WeChat's order API and the
            // merchant signs the parameters, this stub makes up prepayid, nonceStr and sign from
            // SHA-256 hashes and uses a fixed appid and partnerid, so only the shape of the reply
            // matches.
            String nonce = hex(sha(q.p("yf_order_no") + rnd.nextLong())).substring(0, 16), ts = String.valueOf(System.currentTimeMillis() / 1000);
            String prepay = "wx" + hex(sha("prepay:" + q.p("yf_order_no") + ts)).substring(0, 28);
            return o("res", "OK", "msg", "stand-in billing: order stays unpaid", "data", o("wxpayparams", o("appid", "wxstandin", "partnerid", "1900000000",
                    "prepayid", prepay, "paypackage", "Sign=WXPay", "nonceStr", nonce, "timeStamp", ts,
                    "sign", hex(sha(prepay + nonce + ts)).substring(0, 32).toUpperCase())));
        });
        r("yf/update_gu_pat_servorder_state", q -> {
            JsonObject so = find("servorders", "yf_order_no", q.p("yf_order_no")), od = find("orders", "Order_ID", q.p("yf_order_no"));
            if (so == null && od != null) { // a drug order: Order_state 1 is paid, a cancelled payment leaves it unpaid
                if (q.i("state", 0) == 1) od.addProperty("Order_state", 1);
                return done(n(od, "Order_state") == 1 ? "已支付" : "未支付");
            }
            if (so == null) return err("订单不存在");
            so.addProperty("state", q.i("state", n(so, "state")));
            return done(n(so, "state") == 1 ? "已支付" : n(so, "state") == -1 ? "已取消" : "未支付");
        });
        r("order/get_order_by_order_id", q -> {
            JsonObject x = find("orders", "Order_ID", q.p("order_id"));
            if (x == null) return o("code", "-1", "msg", "订单不存在");
            java.math.BigDecimal sum = where("order_details", d -> s(d, "Order_ID").equals(s(x, "Order_ID"))).stream()
                    .map(d -> new java.math.BigDecimal(s(d, "Price")).multiply(new java.math.BigDecimal(n(d, "Qty")))).reduce(java.math.BigDecimal.ZERO, java.math.BigDecimal::add);
            return o("code", "0", "msg", "ok", "result", with(x, "Amount", sum, "Amount_Discounts", 0, "Order_state", n(x, "Order_state"), "payment_method", 1));
        });

        // ---- notices (system messages) and consultation channels
        r("gu/get_gu_notices", q -> {
            List<JsonObject> l = where("notices", x -> s(x, "cust_id").equals("0") || s(x, "cust_id").equals(q.p("cust_id", "-")));
            l.sort(by("create_time").reversed());
            List<JsonObject> out = new ArrayList<>();
            for (int i = 0; i < l.size(); i++) {
                JsonObject x = l.get(i);
                boolean read = n(x, "is_read") == 1 || marked("read:notice", s(x, "id"), q.p("cust_id"));
                out.add(with(x, "RowNo", String.valueOf(i + 1), "is_read", read ? 1 : 0));
            }
            return ok(out, "count", out.size(), "today_count", out.stream().filter(x -> n(x, "is_read") == 0).count());
        });
        r("gu/update_gu_notice_read", q -> {
            JsonObject x = find("notices", "id", q.p("id"));
            if (x == null) return err("消息不存在");
            if (s(x, "cust_id").equals("0")) mark("read:notice", s(x, "id"), q.p("cust_id"), "1"); else x.addProperty("is_read", 1);
            return done("已读");
        });
        r("channel/get_gu_channel_by_id", q -> {
            JsonObject c = find("channels", "id", q.p("id"));
            if (c == null) return o("code", 1, "msg", "通话不存在");
            return o("code", 0, "msg", "ok", "result", with(c, "channel_token", rtcToken(s(c, "channel_name"), "0")));
        });
    }

    // ---------------------------------------------------------------- helpers used by the routes

    JsonObject newUser(String tel, String pwd) {
        int id = nextId("users", "id");
        return insert("users", o("id", id, "tel", tel, "pwd", pwd, "name", "用户" + tel.substring(tel.length() - 4), "headimg", "@/public/img/avatar_" + id + ".png",
                "age", "", "sex", "", "is_tag", 0, "is_auth", 0, "cure_status", "", "ill", "", "Cust_ID", String.format("C%05d", id), "ill_lib_id", 0, "doc_id", 0, "token", ""));
    }

    String rtcToken(String channel, String uid) { return "006stub" + hex(sha("rtc:" + channel + ":" + uid + ":" + System.currentTimeMillis() / 3600000)).substring(0, 40); }

    List<JsonObject> docs(Req q, Function<JsonObject, Boolean> f) {
        return t("doctors").stream().filter(d -> n(d, "is_visible") != 0 && f.apply(d)).sorted(byNum("sort")).map(d -> doctorOut(d, q.p("cust_id"))).collect(Collectors.toList());
    }

    JsonObject favDoc(Req q, String want) {
        boolean on = mark("favdoc", q.p("doc_id", ""), q.p("cust_id", ""), want);
        return env("0", on ? "收藏成功" : "已取消收藏", on ? "1" : "0", "fav", on ? 1 : 0, "count", (int) markCount("favdoc", q.p("doc_id", "")));
    }

    static boolean hit(String kw, JsonObject o, String... keys) {
        if (kw == null) return true;
        for (String k : keys) if (s(o, k).contains(kw)) return true;
        return false;
    }

    boolean hitIll(String kw, JsonObject d) {
        if (kw == null) return true;
        for (String id : s(d, "ill_lib_id").split(",")) if (illName(id).contains(kw)) return true;
        return false;
    }

    static boolean sharesTag(String a, String b) {
        for (String x : a.split(",")) if (!x.isEmpty() && ("," + b + ",").contains("," + x + ",")) return true;
        return false;
    }

    List<JsonObject> sorted(String table, String key) { List<JsonObject> l = new ArrayList<>(t(table)); l.sort(byNum(key)); return l; }

    List<JsonObject> showcusts(Function<JsonObject, Boolean> f) {
        return t("showcusts").stream().filter(f::apply).sorted(byNum("sort")).map(c -> videoOut(c, "showcust")).collect(Collectors.toList());
    }

    List<JsonObject> patients(Function<JsonObject, Boolean> f) {
        return t("users").stream().filter(u -> n(u, "ill_lib_id") > 0 && f.apply(u)).map(u -> {
            JsonObject d = doctor(s(u, "doc_id"));
            return o("Cust_ID", s(u, "Cust_ID"), "Cust_Name", s(u, "name"), "Cust_Age", n(u, "age"), "Cust_Sex", "女".equals(s(u, "sex")) ? 1 : 0, "MWH_illness", s(u, "ill"),
                    "ill_lib_id", n(u, "ill_lib_id"), "ill_name", illName(s(u, "ill_lib_id")), "doc_id", n(u, "doc_id"), "doc_name", s(d, "name"),
                    "Match_ID2", s(u, "cure_status"), "des", s(u, "des"), "priority", n(u, "priority"));
        }).collect(Collectors.toList());
    }

    JsonObject articleOut(JsonObject a) {
        JsonObject u = user(s(a, "cust_id"));
        return with(a, "article_pic", s(a, "image"), "comment_count", commentCount("article", s(a, "id")), "name", u == null ? "平台" : s(u, "name"), "headimg", s(u, "headimg"));
    }

    JsonObject postOut(JsonObject p) {
        JsonObject f = find("forums", "id", s(p, "forum_id"));
        // imgs is a JSON array held as a string: its "@/" data paths are made absolute here
        return with(p, "comment_count", commentCount("post", s(p, "id")), "forum_name", s(f, "name"), "imgs", s(p, "imgs").replace("\"@/", "\"" + base + "/"));
    }

    JsonObject posts(Req q) {
        String forum = q.p("forum_id"), author = q.p("author_id");
        List<JsonObject> l = t("posts").stream().filter(p -> match(p, "forum_id", forum) && match(p, "author_id", author)).map(this::postOut).collect(Collectors.toList());
        if (q.i("di", 0) == 1) l.sort(Comparator.comparingInt((JsonObject p) -> n(p, "di") * 100000 + n(p, "comment_count") * 100 + n(p, "view_count")).reversed());
        else l.sort(by("create_time").reversed());
        JsonObject f = find("forums", "id", forum);
        String today = today();
        return pageOf(q, l, "today_count", l.stream().filter(p -> s(p, "create_time").startsWith(today)).count(),
                "forum_comment_count", l.stream().mapToInt(p -> n(p, "comment_count")).sum(), "forum", o("name", s(f, "name"), "pic", url(s(f, "pic"))));
    }

    List<JsonObject> replies(List<JsonObject> all, int top, String title) {
        List<JsonObject> out = new ArrayList<>();
        List<Integer> ids = new ArrayList<>(Collections.singletonList(top));
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject c = all.get(i);
            if (ids.contains(n(c, "reply_id"))) { ids.add(n(c, "id")); out.add(with(c, "title", title)); }
        }
        return out;
    }

    static JsonArray kv(JsonObject c, String key) {
        JsonArray a = new JsonArray();
        JsonElement e = c.get(key);
        if (e != null && e.isJsonObject()) for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) a.add(o("key", x.getKey(), "value", x.getValue().getAsString()));
        return a;
    }
}
