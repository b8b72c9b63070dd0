/*
 * Stand-in for the backend's role endpoints (post centre, region agent / collector / functional
 * centres, stores, members, ranking, admin structure) and the team member statistics
 * (auth/txp/fans_level_count, fans_order). Answers come from data/roles.json: role_groups,
 * role_layers, roles (posts held by users; stores are roles of the store layer under a parent
 * role), role_orders (allot: 0 not shared, 1 shared, 2 invalid), role_logs (share records),
 * role_fans and fans_orders (a user's earnings; days_ago counts back from today).
 * Level names come from "levels" (data/home.json). Totals, filters and pages are computed from
 * these on each request.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static server.StubServer.fail;
import static server.StubServer.ok;

class RoleApi {

    private static final int STORE_LAYER_CONFIG = 7;

    static void register(StubServer s) {
        // The posts of the signed-in user shown in the post centre: region agent, collector and
        // functional centre posts (layer_config 1 to 5).
        s.route("auth/vip/role", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject role : where(s, "roles", o -> num(o, "user_id") == num(r.user, "id"))) {
                int config = layerConfig(s, role);
                if (config < 1 || config > 5) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", num(role, "id"));
                o.addProperty("role_name", str(role, "role_name"));
                o.addProperty("layer_config", config);
                o.addProperty("is_partner_check", num(role, "is_partner_check"));
                JsonObject group = group(s, role);
                if (group == null) {
                    o.add("group", JsonNull.INSTANCE);
                } else {
                    JsonObject g = new JsonObject();
                    g.addProperty("group_name", str(group, "group_name"));
                    o.add("group", g);
                }
                out.add(o);
            }
            return ok(out);
        });

        s.route("auth/vip/role_count", r -> {
            JsonObject role = ownRole(s, r);
            if (role == null) return fail("岗位不存在");
            List<JsonObject> orders = orders(s, role, -1);
            JsonObject count = new JsonObject();
            count.addProperty("allot_money", sum(where(orders, o -> num(o, "allot") != 2), "role_money"));
            count.addProperty("not_allot_money", sum(orders(s, role, 0), "role_money"));
            count.addProperty("already_allot_money", sum(orders(s, role, 1), "role_money"));
            count.addProperty("already_allot_order", orders(s, role, 1).size());
            count.addProperty("not_allot_order", orders(s, role, 0).size());
            count.addProperty("invalid_allot_order", orders(s, role, 2).size());
            JsonObject d = new JsonObject();
            d.addProperty("id", num(role, "id"));
            d.addProperty("role_name", str(role, "role_name"));
            d.addProperty("storeNum", stores(s, role).size());
            d.add("allotCount", count);
            return ok(d);
        });

        // type: 1 all, 2 not shared, 3 shared, 4 invalid.
        s.route("auth/vip/role_order", r -> {
            JsonObject role = ownRole(s, r);
            if (role == null) return fail("岗位不存在");
            int[] allot = {-1, 0, 1, 2};
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : orders(s, role, allot[Integer.parseInt(r.p("type")) - 1])) {
                JsonObject o = e.getAsJsonObject(), row = new JsonObject();
                for (String k : new String[]{"order_sn", "buyer", "role_ap", "type_name", "role_money"}) row.add(k, o.get(k));
                rows.add(row);
            }
            return ok(page(rows, r));
        });

        // type: 1 all, 2 not shared, 3 shared.
        s.route("auth/vip/role_salesman_order", r -> {
            JsonObject role = ownRole(s, r);
            if (role == null) return fail("岗位不存在");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : orders(s, role, Integer.parseInt(r.p("type")) - 2)) {
                JsonObject o = e.getAsJsonObject(), row = new JsonObject(), order = new JsonObject();
                order.add("order_sn", o.get("order_sn"));
                row.add("order", order);
                row.add("product_name", o.get("product_name"));
                row.add("salesman_ap", o.get("role_ap"));
                row.add("allot_money", o.get("role_money"));
                rows.add(row);
            }
            return ok(page(rows, r));
        });

        // The share records of a collector, with the salesman's total beside data.
        s.route("auth/vip/role_salesman_store", r -> {
            JsonObject role = ownRole(s, r);
            if (role == null) return fail("岗位不存在");
            JsonObject o = ok(page(logs(s, role), r));
            JsonObject salesman = new JsonObject();
            salesman.addProperty("role_name", str(role, "role_name"));
            salesman.addProperty("allot_money", sum(logs(s, role), "ap_money"));
            o.add("salesman", salesman);
            return o;
        });

        s.route("auth/vip/role_department", r -> {
            JsonObject role = ownRole(s, r);
            if (role == null) return fail("岗位不存在");
            JsonObject d = new JsonObject();
            d.addProperty("role_name", str(role, "role_name"));
            d.addProperty("allot_money", sum(logs(s, role), "ap_money"));
            return ok(d);
        });

        s.route("auth/vip/role_department_log", r -> {
            JsonObject role = ownRole(s, r);
            if (role == null) return fail("岗位不存在");
            return ok(page(logs(s, role), r));
        });

        s.route("auth/vip/role_store", r -> {
            JsonObject role = ownRole(s, r);
            if (role == null) return fail("岗位不存在");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject store : stores(s, role)) {
                JsonObject row = new JsonObject();
                row.addProperty("id", num(store, "id"));
                row.addProperty("user_id", num(store, "user_id"));
                row.addProperty("role_name", str(store, "role_name"));
                row.addProperty("qrcode_path", "images/qrcode/store_" + num(store, "id") + ".png");
                row.addProperty("link", s.baseUrl() + "store?role_id=" + num(store, "id"));
                rows.add(row);
            }
            return ok(page(rows, r));
        });

        // A poster for a store under one of the user's posts: drawn and kept like an upload.
        s.route("auth/vip/role_store_poster", r -> {
            JsonObject store = s.findById("roles", r.p("role_id"));
            JsonObject parent = store == null ? null : s.findById("roles", String.valueOf(num(store, "parent_id")));
            if (parent == null || num(parent, "user_id") != num(r.user, "id")
                    || !String.valueOf(num(store, "user_id")).equals(r.p("user_id"))) {
                return fail("门店不存在");
            }
            JsonObject d = new JsonObject();
            d.addProperty("poster_url", s.fileUrl(new StubServer.Upload("poster.png", StubServer.png(poster(num(store, "id"))))));
            return ok(d);
        });

        // Members of a post: type 1 its fans, type 2 the collectors under it.
        s.route("auth/vip/role_member", r -> {
            JsonObject role = ownRole(s, r);
            if (role == null) return fail("岗位不存在");
            List<JsonObject> rows = new ArrayList<>();
            if ("1".equals(r.p("type"))) {
                for (JsonObject fan : where(s, "role_fans", o -> num(o, "role_id") == num(role, "id"))) {
                    JsonObject store = s.findById("roles", String.valueOf(num(fan, "store_id")));
                    JsonObject row = new JsonObject();
                    for (String k : new String[]{"user_name", "user_picture", "true_name", "phone", "created_at"}) row.add(k, fan.get(k));
                    row.addProperty("role_name", str(store, "role_name"));
                    row.addProperty("layer_list_name", str(layer(s, store), "layer_name"));
                    rows.add(row);
                }
            } else {
                for (JsonObject sub : where(s, "roles", o -> num(o, "parent_id") == num(role, "id") && layerConfig(s, o) == 2)) {
                    JsonObject u = s.findById("users", String.valueOf(num(sub, "user_id")));
                    JsonObject row = new JsonObject();
                    for (String k : new String[]{"user_name", "user_picture", "true_name", "phone"}) row.add(k, u.get(k));
                    row.addProperty("role_name", str(sub, "role_name"));
                    row.addProperty("layer_list_name", str(layer(s, sub), "layer_name"));
                    row.add("created_at", sub.get("created_at"));
                    rows.add(row);
                }
            }
            sort(rows, "created_at");
            return ok(page(rows, r));
        });

        // Earnings of all users in this year (type 1) or this month (type 2), highest first.
        s.route("auth/vip/rank", r -> {
            LocalDate today = LocalDate.now();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.list("users")) {
                JsonObject u = e.getAsJsonObject();
                BigDecimal total = BigDecimal.ZERO;
                for (JsonObject o : where(s, "fans_orders", o -> num(o, "user_id") == num(u, "id") && bool(o, "settled"))) {
                    LocalDate day = today.minusDays(num(o, "days_ago"));
                    if (day.getYear() == today.getYear() && ("1".equals(r.p("type")) || day.getMonth() == today.getMonth())) {
                        total = total.add(new BigDecimal(str(o, "ap_money")));
                    }
                }
                if (total.signum() == 0) continue;
                JsonObject row = new JsonObject();
                for (String k : new String[]{"user_name", "true_name", "user_picture"}) row.add(k, u.get(k));
                row.addProperty("total", total.setScale(2).toPlainString());
                rows.add(row);
            }
            sort(rows, "total");
            for (int i = 0; i < rows.size(); i++) rows.get(i).getAsJsonObject().addProperty("index", i + 1);
            return ok(page(rows, r));
        });

        // The layers of the user's channel (the group of the user's first post in one, else the
        // first group), each with the number of posts in it.
        s.route("auth/jy/index_structure", r -> {
            JsonObject group = myGroup(s, r);
            JsonArray layers = new JsonArray();
            for (JsonElement e : s.list("role_layers")) {
                JsonObject l = e.getAsJsonObject(), o = l.deepCopy();
                o.addProperty("role_number", where(s, "roles", x -> num(x, "layer_id") == num(l, "id") && inGroup(x, group)).size());
                layers.add(o);
            }
            JsonObject d = new JsonObject();
            d.addProperty("group_name", str(group, "group_name"));
            d.add("layer_list", layers);
            return ok(d);
        });

        s.route("auth/jy/index_structure_role", r -> {
            JsonObject layer = s.findById("role_layers", r.p("layer_id"));
            if (layer == null) return fail("层级不存在");
            JsonObject group = myGroup(s, r);
            JsonArray roles = new JsonArray();
            for (JsonObject role : where(s, "roles", x -> num(x, "layer_id") == num(layer, "id") && inGroup(x, group))) {
                JsonObject o = new JsonObject();
                o.addProperty("id", num(role, "id"));
                o.addProperty("role_name", str(role, "role_name"));
                o.add("true_name", trueName(s.findById("users", String.valueOf(num(role, "user_id")))));
                o.addProperty("is_display", num(role, "is_display"));
                o.addProperty("layer_config", num(layer, "layer_config"));
                roles.add(o);
            }
            JsonObject d = new JsonObject();
            d.addProperty("layer_name", str(layer, "layer_name"));
            d.add("roles", roles);
            return ok(d);
        });

        s.route("auth/jy/index_my_role", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject role : where(s, "roles", o -> num(o, "user_id") == num(r.user, "id"))) {
                JsonObject o = new JsonObject();
                o.addProperty("layer_name", str(layer(s, role), "layer_name"));
                o.add("true_name", trueName(r.user));
                out.add(o);
            }
            return ok(out);
        });

        // A team member's statistics: fans are the users they referred, earnings their fans_orders.
        s.route("auth/txp/fans_level_count", r -> {
            JsonObject u = s.findById("users", r.p("user_id"));
            if (u == null) return fail("用户不存在");
            List<JsonObject> earnings = earnings(s, u);
            List<JsonObject> fans = where(s, "users", o -> num(o, "refer_id") == num(u, "id"));
            LocalDate today = LocalDate.now();
            Predicate<JsonObject> thisMonth = o -> day(num(o, "created_at")).withDayOfMonth(1).equals(today.withDayOfMonth(1));
            JsonObject count = new JsonObject();
            count.addProperty("refer_total", sum(earnings, "ap_money"));
            count.addProperty("refer_acm", sum(where(earnings, o -> num(o, "type") != 15), "ap_money"));
            count.addProperty("order_count", String.valueOf(earnings.size()));
            count.addProperty("order_acm", sum(where(earnings, o -> num(o, "type") == 15), "ap_money"));
            count.addProperty("fans_total", String.valueOf(fans.size()));
            count.addProperty("fans_today", String.valueOf(where(fans, o -> day(num(o, "created_at")).equals(today)).size()));
            count.addProperty("fans_month", String.valueOf(where(fans, thisMonth).size()));
            for (String kind : new String[]{"level", "normal", "union"}) {
                count.addProperty(kind + "_total", sum(where(earnings, o -> kind.equals(str(o, "kind"))), "ap_money"));
            }
            JsonArray levels = new JsonArray();
            for (JsonElement e : s.list("levels")) {
                JsonObject l = e.getAsJsonObject(), o = new JsonObject();
                List<JsonObject> in = where(fans, f -> num(f, "level_id") == num(l, "id"));
                o.add("id", l.get("id"));
                o.add("name", l.get("level_name"));
                o.addProperty("number", in.size());
                o.addProperty("month_number", where(in, thisMonth).size());
                levels.add(o);
            }
            JsonObject user = new JsonObject();
            for (String k : new String[]{"id", "user_name", "phone", "user_picture", "is_vip", "level_id", "refer_id"}) user.add(k, u.get(k));
            user.addProperty("created_at", String.valueOf(num(u, "created_at")));
            user.addProperty("cover_name", cover(str(u, "user_name")));
            JsonObject level = new JsonObject();
            level.add("name", s.findById("levels", String.valueOf(num(u, "level_id"))).get("level_name"));
            user.add("level", level);
            JsonElement name = trueName(u);
            if (name.isJsonNull()) {
                user.add("verified", JsonNull.INSTANCE);
            } else {
                JsonObject v = new JsonObject();
                v.add("true_name", name);
                user.add("verified", v);
            }
            JsonObject d = new JsonObject();
            d.add("user", user);
            d.add("count", count);
            // The income breakdown is shown for VIP members.
            d.addProperty("display", num(u, "is_vip") == 1 ? 1 : 0);
            d.add("levels", levels);
            return ok(d);
        });

        s.route("auth/txp/fans_order", r -> {
            JsonObject u = s.findById("users", r.p("user_id"));
            if (u == null) return fail("用户不存在");
            List<JsonObject> earnings = earnings(s, u);
            JsonObject count = new JsonObject();
            count.addProperty("refer_total", sum(where(earnings, o -> bool(o, "settled")), "ap_money"));
            count.addProperty("pending_money", sum(where(earnings, o -> !bool(o, "settled")), "ap_money"));
            count.addProperty("store_money", sum(where(earnings, o -> o.has("store_id") && !o.get("store_id").isJsonNull()), "ap_money"));
            count.addProperty("store_num", where(s, "roles", o -> num(o, "user_id") == num(u, "id") && layerConfig(s, o) == STORE_LAYER_CONFIG).size());
            List<JsonObject> rows = new ArrayList<>();
            DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
            for (JsonElement e : earnings) {
                JsonObject o = e.getAsJsonObject(), row = new JsonObject();
                row.addProperty("finish_time", LocalDateTime.now().minusDays(num(o, "days_ago")).format(f));
                for (String k : new String[]{"amount_money", "ap_money", "type"}) row.add(k, o.get(k));
                rows.add(row);
            }
            JsonObject d = new JsonObject();
            d.add("count", count);
            d.add("logs", page(rows, r));
            return ok(d);
        });
    }

    /** The post named by role_id if the signed-in user holds it. */
    private static JsonObject ownRole(StubServer s, StubServer.Req r) {
        JsonObject role = s.findById("roles", r.p("role_id"));
        return role != null && num(role, "user_id") == num(r.user, "id") ? role : null;
    }

    /** The post's orders with the given allot state (-1: all), newest first. */
    private static List<JsonObject> orders(StubServer s, JsonObject role, int allot) {
        List<JsonObject> out = where(s, "role_orders", o -> num(o, "role_id") == num(role, "id") && (allot < 0 || num(o, "allot") == allot));
        sort(out, "id");
        return out;
    }

    private static List<JsonObject> logs(StubServer s, JsonObject role) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : where(s, "role_logs", x -> num(x, "role_id") == num(role, "id"))) {
            JsonObject row = new JsonObject();
            for (String k : new String[]{"created_at", "type_name", "type_ap", "ap_money"}) row.add(k, o.get(k));
            out.add(row);
        }
        sort(out, "created_at");
        return out;
    }

    private static List<JsonObject> stores(StubServer s, JsonObject role) {
        return where(s, "roles", o -> num(o, "parent_id") == num(role, "id") && layerConfig(s, o) == STORE_LAYER_CONFIG);
    }

    /** A user's earnings, newest first. */
    private static List<JsonObject> earnings(StubServer s, JsonObject u) {
        List<JsonObject> out = where(s, "fans_orders", o -> num(o, "user_id") == num(u, "id"));
        out.sort(Comparator.comparingLong(o -> num(o, "days_ago")));
        return out;
    }

    private static JsonObject layer(StubServer s, JsonObject role) {
        return s.findById("role_layers", String.valueOf(num(role, "layer_id")));
    }

    private static int layerConfig(StubServer s, JsonObject role) {
        return (int) num(layer(s, role), "layer_config");
    }

    private static JsonObject group(StubServer s, JsonObject role) {
        return role.get("group_id").isJsonNull() ? null : s.findById("role_groups", role.get("group_id").getAsString());
    }

    private static JsonObject myGroup(StubServer s, StubServer.Req r) {
        for (JsonObject role : where(s, "roles", o -> num(o, "user_id") == num(r.user, "id"))) {
            if (group(s, role) != null) return group(s, role);
        }
        return s.list("role_groups").get(0).getAsJsonObject();
    }

    private static boolean inGroup(JsonObject role, JsonObject group) {
        return !role.get("group_id").isJsonNull() && role.get("group_id").getAsLong() == num(group, "id");
    }

    /** The user's real name once verified, else null. */
    private static JsonElement trueName(JsonObject u) {
        return u != null && bool(u, "user_verified") && u.has("true_name") ? u.get("true_name") : JsonNull.INSTANCE;
    }

    /** The user name with its middle hidden: a phone number keeps 3 + 4 digits, a name its first character. */
    private static String cover(String name) {
        if (name.length() >= 7) return name.substring(0, 3) + "****" + name.substring(name.length() - 4);
        return name.charAt(0) + "*".repeat(name.length() - 1);
    }

    /** A plain poster card with a code block for the store: no fonts needed. */
    private static BufferedImage poster(long storeId) {
        BufferedImage img = new BufferedImage(360, 640, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xE8F0FE));
        g.fillRect(0, 0, 360, 640);
        g.setColor(Color.WHITE);
        g.fillRect(80, 380, 200, 200);
        g.setColor(Color.BLACK);
        for (int i = 0; i < 100; i++) {
            if (((storeId * 31 + i * 17) >> (i % 5) & 1) == 1) g.fillRect(90 + i % 10 * 18, 390 + i / 10 * 18, 18, 18);
        }
        g.dispose();
        return img;
    }

    /** One page of rows with last_page, as the list screens read it. */
    private static JsonObject page(List<JsonObject> rows, StubServer.Req r) {
        int per = r.p("per_page") == null ? 10 : Integer.parseInt(r.p("per_page"));
        JsonArray all = new JsonArray();
        rows.forEach(all::add);
        JsonObject o = new JsonObject();
        o.addProperty("last_page", Math.max(1, (rows.size() + per - 1) / per));
        o.add("data", StubServer.page(all, r));
        return o;
    }

    private static List<JsonObject> where(StubServer s, String key, Predicate<JsonObject> p) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : s.list(key)) all.add(e.getAsJsonObject());
        return where(all, p);
    }

    private static List<JsonObject> where(List<JsonObject> all, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all) if (p.test(o)) out.add(o);
        return out;
    }

    /** Sorts in place by a numeric field, highest first. */
    private static void sort(List<JsonObject> rows, String key) {
        rows.sort(Comparator.comparing((JsonObject o) -> new BigDecimal(o.get(key).getAsString())).reversed());
    }

    private static String sum(List<JsonObject> rows, String key) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject o : rows) total = total.add(new BigDecimal(o.get(key).getAsString()));
        return total.setScale(2).toPlainString();
    }

    private static LocalDate day(long seconds) {
        return Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static long num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean bool(JsonObject o, String key) {
        return o.has(key) && o.get(key).getAsBoolean();
    }
}
