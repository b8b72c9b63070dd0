/*
 * Stand-in for the backend's home and account endpoints (HomeModel): the home info of the signed-in
 * user (auth/user/info), the project menu, the banner's recommended articles, login and pay
 * password, the avatar upload, real-name verification and a project's notes (partner_extend).
 * Answers come from the users in the state (data/users.json) and data/home.json: "levels" (name
 * and logo of a level_id), "projects" (the business projects of the menu), "verifications" (one
 * per verified user) and "partners" (user_id and project_id of each partnership); the banner's
 * articles come from the article data (data/articles.json: "article_cats", "articles"). The WeChat
 * avatar and the project logos, which the app loads as given, are answered as full URLs on this server.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static server.StubServer.fail;
import static server.StubServer.ok;

class HomeApi {

    static void register(StubServer s) {
        s.route("auth/user/info", r -> {
            JsonObject d = r.user.deepCopy();
            for (String k : new String[]{"password", "pay_password", "is_admin", "refer_pending"}) d.remove(k);
            // The app loads the WeChat avatar as given (WeChat hands full URLs).
            if (d.has("wechat_user") && d.get("wechat_user").isJsonObject()) {
                JsonObject w = d.getAsJsonObject("wechat_user");
                w.addProperty("headimgurl", s.url(str(w, "headimgurl")));
            }
            String id = d.get("id").getAsString();
            JsonObject level = s.findById("levels", str(r.user, "level_id"));
            if (level != null) {
                d.addProperty("level_name", str(level, "level_name"));
                d.addProperty("level_logo", str(level, "level_logo"));
            }
            d.addProperty("is_partner", byUser(s, "partners", id) != null);
            d.addProperty("is_set_password", !empty(str(r.user, "password")));
            d.addProperty("is_set_pay_password", !empty(str(r.user, "pay_password")));
            return ok(d);
        });

        s.route("auth/project/menu", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("projects")) {
                JsonObject p = new JsonObject();
                for (String k : new String[]{"id", "project_name", "menu_name", "menu_show", "logo"}) {
                    if (e.getAsJsonObject().has(k)) p.add(k, e.getAsJsonObject().get(k));
                }
                // The home grid loads the logo as given.
                if (p.has("logo")) p.addProperty("logo", s.url(str(p, "logo")));
                out.add(p);
            }
            return ok(out);
        });

        // The project's notes as text; "" when it has none.
        s.route("auth/project/partner_extend", r -> {
            JsonObject p = s.findById("projects", r.p("project_id"));
            if (p == null) return fail("项目不存在");
            String text = str(p, "project_extend");
            return ok((Object) (text == null ? "" : text));
        });

        // The articles of the recommended categories (article data of data/articles.json), newest first.
        s.route("article_recommend", r -> {
            Set<String> cats = new HashSet<>();
            for (JsonElement e : s.list("article_cats")) {
                if ("1".equals(str(e.getAsJsonObject(), "is_recommend"))) cats.add(str(e.getAsJsonObject(), "id"));
            }
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : s.list("articles")) {
                if (cats.contains(str(e.getAsJsonObject(), "cat_id"))) found.add(e.getAsJsonObject());
            }
            found.sort(Comparator.comparingLong((JsonObject a) -> a.get("created_at").getAsLong()).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject a : found) {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"id", "cat_id", "title", "pic", "created_at"}) o.add(k, a.get(k));
                out.add(o);
            }
            return ok(out);
        });

        s.route("auth/user/password", r -> {
            String pwd = r.p("password");
            if (empty(pwd)) return fail("请填写密码");
            if (!pwd.equals(r.p("password_confirmation"))) return fail("两次输入的密码不一致");
            r.user.addProperty("password", pwd);
            return ok("密码设置成功", null);
        });

        // Changing an existing pay password takes the login password; the first one does not.
        s.route("auth/user/pay_password", r -> {
            if (!empty(str(r.user, "pay_password")) && !String.valueOf(r.p("password")).equals(str(r.user, "password"))) {
                return fail("登录密码错误");
            }
            String pay = r.p("pay_password");
            if (empty(pay)) return fail("请填写支付密码");
            if (!pay.equals(r.p("pay_password_confirmation"))) return fail("两次输入的支付密码不一致");
            r.user.addProperty("pay_password", pay);
            return ok("支付密码设置成功", null);
        });

        s.route("auth/user/upload_picture", r -> {
            StubServer.Upload u = r.files.get("user_picture");
            if (u == null || u.bytes.length == 0) return fail("请上传头像");
            String url = s.fileUrl(u);
            r.user.addProperty("user_picture", url);
            JsonObject d = new JsonObject();
            d.addProperty("user_picture", url);
            return ok("头像修改成功", d);
        });

        // A user without a record gets an empty one (no id_front: not verified).
        s.route("auth/user/verified", r -> {
            JsonObject v = byUser(s, "verifications", r.user.get("id").getAsString());
            JsonObject d = new JsonObject();
            if (v != null) {
                for (String k : new String[]{"true_name", "id_number", "id_front", "id_back"}) d.add(k, v.get(k));
            }
            return ok(d);
        });

        s.route("auth/user/verified_add", r -> {
            String id = r.user.get("id").getAsString();
            if (byUser(s, "verifications", id) != null) return fail("已完成实名认证");
            if (empty(r.p("true_name")) || empty(r.p("id_number"))) return fail("请填写姓名和身份证号");
            StubServer.Upload front = r.files.get("id_front"), back = r.files.get("id_back");
            if (front == null || back == null) return fail("请上传身份证正反面照片");
            JsonObject v = new JsonObject();
            v.addProperty("user_id", r.user.get("id").getAsInt());
            v.addProperty("true_name", r.p("true_name"));
            v.addProperty("id_number", r.p("id_number"));
            v.addProperty("id_front", s.fileUrl(front));
            v.addProperty("id_back", s.fileUrl(back));
            s.list("verifications").add(v);
            r.user.addProperty("true_name", r.p("true_name"));
            r.user.addProperty("user_verified", true);
            return ok("认证成功", null);
        });
    }

    private static JsonObject byUser(StubServer s, String key, String userId) {
        for (JsonElement e : s.list(key)) {
            if (userId.equals(str(e.getAsJsonObject(), "user_id"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean empty(String v) {
        return v == null || v.isEmpty();
    }
}
