/*
 * Stand-in for the backend's sign-in endpoints (LoginModel's calls and HomeModel.wechat_unbinding):
 * password, admin, SMS-code and WeChat login, referrer and WeChat binding, base_config, logout.
 * Answers come from the users in the state (data/users.json). The access_token handed out is the
 * user's id; the app sends it back as "Bearer <id>". Captcha and SMS codes are kept in the state
 * ("captchas", "sms_codes") and written to System.out, since nothing can be sent.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.Random;
import java.util.UUID;

import static server.StubServer.fail;
import static server.StubServer.ok;

class AccountApi {

    private static final Random RND = new Random();

    static void register(StubServer s) {
        s.route("login", r -> {
            JsonObject u = find(s, "phone", r.p("phone"));
            if (u == null || !pass(u, r.p("password"))) return fail("手机号或密码错误");
            return signIn(s, u);
        });

        // 行政账号: only users marked is_admin, by user_name.
        s.route("name_login", r -> {
            JsonObject u = find(s, "user_name", r.p("user_name"));
            if (u == null || !bool(u, "is_admin") || !pass(u, r.p("password"))) return fail("账号或密码错误");
            return token(s, u, "登录成功");
        });

        s.route("captcha", r -> {
            String key = UUID.randomUUID().toString().replace("-", "");
            String code = String.format("%04d", RND.nextInt(10000));
            obj(s, "captchas").addProperty(key, code);
            System.out.println("[stub] captcha " + key + ": " + code);
            JsonObject d = new JsonObject();
            d.addProperty("key", key);
            d.addProperty("img", s.fileUrl(new StubServer.Upload("captcha.png", StubServer.png(digits(code)))));
            return ok(d);
        });

        s.route("send_sms_code", r -> {
            JsonObject captchas = obj(s, "captchas");
            String key = r.p("key");
            if (key == null || !captchas.has(key) || !captchas.get(key).getAsString().equalsIgnoreCase(r.p("captcha"))) {
                return fail("图形验证码错误");
            }
            captchas.remove(key);
            if (r.p("phone") == null) return fail("请填写手机号");
            String code = String.format("%06d", RND.nextInt(1000000));
            obj(s, "sms_codes").addProperty(r.p("phone"), code);
            System.out.println("[stub] SMS code for " + r.p("phone") + ": " + code);
            return ok("验证码已发送", null);
        });

        s.route("login_and_register", r -> {
            JsonObject codes = obj(s, "sms_codes");
            String phone = r.p("phone");
            if (phone == null || !codes.has(phone) || !codes.get(phone).getAsString().equals(r.p("phone_code"))) {
                return fail("短信验证码错误");
            }
            codes.remove(phone);
            JsonObject u = find(s, "phone", phone);
            if (u == null) {
                u = new JsonObject();
                u.addProperty("id", Integer.parseInt(s.nextId("users")));
                u.addProperty("user_name", phone);
                u.addProperty("phone", phone);
                u.addProperty("user_role", false);
                u.addProperty("user_verified", false);
                u.addProperty("is_vip", 0);
                u.addProperty("refer_id", 0);
                u.addProperty("refer_pending", true);
                u.addProperty("account_money", "0.00");
                u.addProperty("frozen_money", "0.00");
                u.addProperty("created_at", System.currentTimeMillis() / 1000);
                s.list("users").add(u);
            }
            return signIn(s, u);
        });

        // After login answered is_refer_required: sets the referrer (by phone) and signs in.
        s.route("binding", r -> {
            JsonObject u = find(s, "phone", r.p("phone"));
            if (u == null || !bool(u, "refer_pending")) return fail("该账号无需绑定推荐人");
            if (r.p("refer_phone") != null) {
                JsonObject ref = find(s, "phone", r.p("refer_phone"));
                if (ref == null || ref == u) return fail("推荐人不存在");
                u.addProperty("refer_id", ref.get("id").getAsInt());
            } else if ("1".equals(config(s, "REFER_REQUIRED"))) {
                return fail("请填写推荐人手机号！");
            }
            u.addProperty("refer_pending", false);
            return token(s, u, "绑定成功");
        });

        // An unknown unionid answers status true without a token: the app then opens the binding screen.
        s.route("wechat_login", r -> {
            JsonObject u = byUnionid(s, r.p("wechat_unionid"));
            return u == null ? ok("该微信未绑定账号，请绑定", null) : token(s, u, "登录成功");
        });

        // The account's login password comes under "password".
        s.route("wechat_binding", r -> {
            JsonObject u = find(s, "phone", r.p("phone"));
            if (u == null || !pass(u, r.p("password"))) return fail("手机号或密码错误");
            String unionid = r.p("wechat_unionid");
            if (unionid == null) return fail("微信信息不完整");
            JsonObject other = byUnionid(s, unionid);
            if (other != null && other != u) return fail("该微信已绑定其他账号");
            JsonObject w = new JsonObject();
            w.addProperty("user_id", u.get("id").getAsInt());
            for (String k : new String[]{"unionid", "openid", "nickname", "headimgurl", "subscribe", "sex", "city", "country", "province", "language"}) {
                w.addProperty(k, r.p("wechat_" + k));
            }
            u.add("wechat_user", w);
            return token(s, u, "绑定成功");
        });

        s.route("base_config", r -> ok(s.list("base_config")));
        s.route("auth/config", r -> ok(s.list("config")));

        s.route("auth/logout", r -> {
            s.list("logged_out").add(r.user.get("id").getAsString());
            return ok("退出成功", null);
        });

        s.route("auth/user/wechat_unbinding", r -> {
            if (!r.user.has("wechat_user") || r.user.get("wechat_user").isJsonNull()) return fail("未绑定微信");
            r.user.remove("wechat_user");
            return ok("解绑成功", null);
        });
    }

    /** A user still to give a referrer gets is_refer_required (from base_config REFER_REQUIRED) instead of a token. */
    private static JsonObject signIn(StubServer s, JsonObject u) {
        if (!bool(u, "refer_pending")) return token(s, u, "登录成功");
        JsonObject o = ok("请填写推荐人", null);
        String required = config(s, "REFER_REQUIRED");
        o.addProperty("is_refer_required", required == null ? "0" : required);
        return o;
    }

    private static JsonObject token(StubServer s, JsonObject u, String message) {
        String id = u.get("id").getAsString();
        s.list("logged_out").remove(new JsonPrimitive(id));
        JsonObject o = ok(message, null);
        o.addProperty("access_token", id);
        return o;
    }

    private static JsonObject find(StubServer s, String field, String value) {
        for (JsonElement e : s.list("users")) {
            if (value != null && value.equals(str(e.getAsJsonObject(), field))) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject byUnionid(StubServer s, String unionid) {
        for (JsonElement e : s.list("users")) {
            JsonElement w = e.getAsJsonObject().get("wechat_user");
            if (unionid != null && w != null && w.isJsonObject() && unionid.equals(str(w.getAsJsonObject(), "unionid"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String config(StubServer s, String name) {
        for (JsonElement e : s.list("base_config")) {
            if (name.equals(str(e.getAsJsonObject(), "name"))) return str(e.getAsJsonObject(), "value");
        }
        return null;
    }

    private static boolean pass(JsonObject u, String password) {
        return password != null && password.equals(str(u, "password"));
    }

    private static boolean bool(JsonObject o, String key) {
        return o.has(key) && o.get(key).getAsBoolean();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** An object kept in the state under key, made on first use. */
    private static JsonObject obj(StubServer s, String key) {
        if (!s.state().has(key)) s.state().add(key, new JsonObject());
        return s.state().getAsJsonObject(key);
    }

    /** The captcha picture: the digits drawn as seven-segment figures (no fonts needed). */
    private static BufferedImage digits(String code) {
        int[] masks = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        int[][] segs = {{0, 0, 16, 3}, {13, 0, 3, 18}, {13, 18, 3, 18}, {0, 33, 16, 3}, {0, 18, 3, 18}, {0, 0, 3, 18}, {0, 16, 16, 3}};
        BufferedImage img = new BufferedImage(8 + 24 * code.length(), 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(new Color(0x3366CC));
        for (int i = 0; i < code.length(); i++) {
            int mask = masks[code.charAt(i) - '0'];
            for (int k = 0; k < 7; k++) {
                if ((mask >> k & 1) == 1) g.fillRect(8 + 24 * i + segs[k][0], 4 + segs[k][1], segs[k][2], segs[k][3]);
            }
        }
        g.dispose();
        return img;
    }
}
