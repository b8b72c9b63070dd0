/*
 * Stand-in for the backend's partner programme, dividend and order statistics endpoints
 * (HomeModel.is_partner, partner_apply, refer_count, refer_log, refer_data, refer_log_by_month,
 * partner_apply_list, partner_check, index_partner_list, index_partner_count, index_order,
 * index_count). data/partners.json holds "partner_shares" (a partner's shares in a project),
 * "refer_logs" (a user's dividends in a project: type 10 from a store, 15 from the whole platform,
 * date, money, ap_money, settled 0 while still to be paid out), "partner_applies" (applications,
 * each reviewed by a role) and "jy_orders" (orders brought in by a role). Partnerships are the
 * "partners" of data/home.json and the structure is the "roles"/"role_layers" of data/roles.json;
 * an approved application adds to both. Totals, month groups, date filters and pages are computed
 * from these lists.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static server.StubServer.fail;
import static server.StubServer.ok;

class PartnerApi {

    private static final int PARTNER_LAYER = 6;

    static void register(StubServer s) {
        s.route("auth/project/is_partner", r -> {
            String uid = uid(r), pid = r.p("project_id");
            boolean partner = find(s, "partners", o -> is(o, "user_id", uid) && is(o, "project_id", pid)) != null;
            JsonObject share = find(s, "partner_shares", o -> is(o, "user_id", uid) && is(o, "project_id", pid));
            int per = share == null ? 0 : share.get("refer_per").getAsInt();
            List<JsonObject> logs = logs(s, r, "0");
            Set<String> stores = new HashSet<>();
            BigDecimal today = BigDecimal.ZERO;
            for (JsonObject l : logs) {
                if (is(l, "type", "10")) stores.add(str(l, "store_name"));
                if (is(l, "type", "15") && is(l, "date", day(new Date()))) today = today.add(new BigDecimal(str(l, "ap_money")));
            }
            JsonObject apply = null;
            for (JsonObject a : all(s, "partner_applies", o -> is(o, "user_id", uid) && is(o, "project_id", pid))) apply = a;
            JsonObject d = new JsonObject();
            d.addProperty("is_partner", partner);
            d.addProperty("project_refer_per", per);
            d.addProperty("project_refer_per_money", money(per == 0 ? today : today.divide(new BigDecimal(per), 2, RoundingMode.HALF_UP)));
            d.addProperty("store_count", stores.size());
            d.addProperty("is_apply_show", !partner && apply == null ? 1 : 0);
            if (apply != null) {
                JsonObject a = new JsonObject();
                a.add("state", apply.get("state"));
                d.add("partner_apply", a);
            }
            return ok(d);
        });

        // The application goes to the first role up the referrer chain that reviews partners.
        s.route("auth/partner_apply", r -> {
            String uid = uid(r), pid = r.p("project_id");
            if (s.findById("projects", pid) == null) return fail("项目不存在");
            if (find(s, "partners", o -> is(o, "user_id", uid) && is(o, "project_id", pid)) != null) return fail("您已是合伙人");
            if (find(s, "partner_applies", o -> is(o, "user_id", uid) && is(o, "project_id", pid)) != null) return fail("您已提交过申请");
            JsonObject reviewer = null;
            Set<String> seen = new HashSet<>();
            for (JsonObject u = s.findById("users", str(r.user, "refer_id")); reviewer == null && u != null && seen.add(str(u, "id"));
                 u = s.findById("users", str(u, "refer_id"))) {
                String ref = str(u, "id");
                reviewer = find(s, "roles", o -> is(o, "user_id", ref) && is(o, "is_partner_check", "1"));
            }
            if (reviewer == null) return fail("暂无可审核的上级");
            JsonObject a = new JsonObject();
            a.addProperty("id", Integer.parseInt(s.nextId("partner_applies")));
            a.add("user_id", r.user.get("id"));
            a.addProperty("project_id", Integer.parseInt(pid));
            a.add("role_id", reviewer.get("id"));
            a.addProperty("state", 1);
            a.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            s.list("partner_applies").add(a);
            return ok("申请已提交，请等待审核", null);
        });

        s.route("auth/vip/partner_apply_list", r -> {
            List<JsonObject> applies = all(s, "partner_applies", o -> is(o, "role_id", r.p("role_id")));
            JsonObject role = s.findById("roles", r.p("role_id"));
            JsonObject layer = role == null ? null : s.findById("role_layers", str(role, "layer_id"));
            JsonArray out = new JsonArray();
            for (int i = applies.size() - 1; i >= 0; i--) {
                JsonObject a = applies.get(i), o = new JsonObject(), u = s.findById("users", str(a, "user_id"));
                JsonObject p = s.findById("projects", str(a, "project_id"));
                int state = a.get("state").getAsInt();
                o.add("id", a.get("id"));
                o.addProperty("state", state);
                o.addProperty("state_text", state == 1 ? "待审核" : state == 2 ? "审核通过" : "审核不通过");
                for (String k : new String[]{"phone", "user_name", "true_name"}) o.addProperty(k, str(u, k));
                o.addProperty("project_name", p == null ? null : str(p, "project_name"));
                o.addProperty("layer_list_name", layer == null ? null : str(layer, "layer_name"));
                o.add("created_at", a.get("created_at"));
                out.add(o);
            }
            return ok(paged(out, r, 10));
        });

        // state 2 approves (the user becomes the project's partner, under the reviewing role), 3 refuses.
        s.route("auth/vip/partner_apply_check", r -> {
            JsonObject a = s.findById("partner_applies", r.p("id"));
            if (a == null) return fail("申请不存在");
            JsonObject role = s.findById("roles", str(a, "role_id"));
            if (role == null || !is(role, "user_id", uid(r))) return fail("无权审核该申请");
            if (!is(a, "state", "1")) return fail("该申请已处理");
            String state = r.p("state");
            if ("3".equals(state)) {
                a.addProperty("state", 3);
                return ok("已拒绝申请", null);
            }
            if (!"2".equals(state)) return fail("审核状态错误");
            a.addProperty("state", 2);
            JsonObject partner = new JsonObject();
            partner.add("user_id", a.get("user_id"));
            partner.add("project_id", a.get("project_id"));
            s.list("partners").add(partner);
            JsonObject share = partner.deepCopy();
            share.addProperty("refer_per", 1);
            s.list("partner_shares").add(share);
            JsonObject layer = find(s, "role_layers", o -> is(o, "layer_config", "" + PARTNER_LAYER));
            JsonObject user = s.findById("users", str(a, "user_id"));
            JsonObject nr = new JsonObject();
            nr.addProperty("id", Integer.parseInt(s.nextId("roles")));
            nr.addProperty("role_name", (user == null ? "" : str(user, "user_name")) + str(layer, "layer_name"));
            nr.add("layer_id", layer.get("id"));
            nr.add("group_id", role.get("group_id"));
            nr.add("user_id", a.get("user_id"));
            nr.add("parent_id", role.get("id"));
            nr.addProperty("is_partner_check", 0);
            nr.addProperty("is_display", 1);
            nr.addProperty("created_at", System.currentTimeMillis() / 1000);
            s.list("roles").add(nr);
            return ok("已通过审核", null);
        });

        // type 0 counts both kinds; can_refer is what is still to be paid out, of either kind.
        s.route("auth/project/refer_count", r -> {
            JsonObject d = sums(logs(s, r, r.p("type")));
            BigDecimal can = BigDecimal.ZERO;
            for (JsonObject l : logs(s, r, "0")) {
                if (is(l, "settled", "0")) can = can.add(new BigDecimal(str(l, "ap_money")));
            }
            d.addProperty("can_refer", money(can));
            return ok(d);
        });

        s.route("auth/project/refer_data", r -> ok(sums(between(logs(s, r, r.p("type")), r.p("start_at"), r.p("end_at")))));

        // Newest first, page_num a page.
        s.route("auth/project/refer_log", r -> {
            List<JsonObject> logs = between(logs(s, r, r.p("type")), r.p("start_at"), r.p("end_at"));
            logs.sort((a, b) -> str(b, "date").compareTo(str(a, "date")));
            JsonArray out = new JsonArray();
            for (JsonObject l : logs) {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"id", "date", "money", "ap_money", "type", "store_name"}) o.add(k, l.get(k));
                out.add(o);
            }
            int per = r.p("page_num") == null ? 10 : Integer.parseInt(r.p("page_num"));
            JsonObject p = paged(out, r, per), answer = ok(p.get("data"));
            p.remove("data");
            answer.add("meta", p);
            return answer;
        });

        // One row a month of the year ("yyyy-MM"), newest first.
        s.route("auth/project/refer_log_by_month", r -> {
            Map<String, List<JsonObject>> months = new LinkedHashMap<>();
            List<JsonObject> logs = logs(s, r, r.p("type"));
            logs.sort((a, b) -> str(b, "date").compareTo(str(a, "date")));
            for (JsonObject l : logs) {
                if (str(l, "date").startsWith(r.p("year") + "-")) {
                    months.computeIfAbsent(str(l, "date").substring(0, 7), k -> new ArrayList<>()).add(l);
                }
            }
            JsonArray out = new JsonArray();
            for (Map.Entry<String, List<JsonObject>> e : months.entrySet()) {
                JsonObject o = new JsonObject(), sum = sums(e.getValue());
                o.addProperty("date", e.getKey());
                o.add("money", sum.get("total"));
                o.add("ap_money", sum.get("refer_money"));
                o.addProperty("type", Integer.parseInt(r.p("type")));
                out.add(o);
            }
            JsonObject answer = ok(out), meta = new JsonObject();
            meta.addProperty("last_page", 1);
            answer.add("meta", meta);
            return answer;
        });

        // The partners (roles of the partner layer) under role_id, or under any of the user's roles.
        s.route("auth/jy/index_partner_list", r -> {
            Set<String> under = empty(r.p("role_id")) ? below(s, mineRoles(s, r)) : below(s, set(r.p("role_id")));
            JsonArray out = new JsonArray();
            for (JsonObject role : all(s, "roles", o -> under.contains(str(o, "id")) && layerConfig(s, o) == PARTNER_LAYER)) {
                JsonObject o = new JsonObject(), u = s.findById("users", str(role, "user_id")), c = new JsonObject();
                JsonObject t = totals(orders(s, below(s, set(str(role, "id")))));
                o.add("id", role.get("id"));
                for (String k : new String[]{"true_name", "phone", "user_picture"}) o.addProperty(k, u == null ? null : str(u, k));
                c.add("all_money", t.get("order_money"));
                c.add("all_refer", t.get("order_refer"));
                o.add("count", c);
                out.add(o);
            }
            JsonObject d = paged(out, r, 10);
            d.addProperty("number", out.size());
            return ok(d);
        });

        s.route("auth/jy/index_partner_count", r -> {
            JsonObject role = s.findById("roles", r.p("role_id"));
            if (role == null) return fail("角色不存在");
            JsonObject u = s.findById("users", str(role, "user_id")), ro = new JsonObject(), c = new JsonObject();
            ro.add("role_name", role.get("role_name"));
            ro.addProperty("true_name", u == null ? null : str(u, "true_name"));
            ro.addProperty("layer_config", layerConfig(s, role));
            List<JsonObject> orders = orders(s, below(s, set(str(role, "id"))));
            for (String kind : new String[]{"all", "buy_back", "project"}) {
                JsonObject t = totals(all(orders, o -> kind.equals("all") || is(o, "kind", kind)));
                c.add(kind + "_money", t.get("order_money"));
                c.add(kind + "_refer", t.get("order_refer"));
                c.add(kind + "_number", t.get("order_number"));
            }
            JsonObject d = new JsonObject();
            d.add("role", ro);
            d.add("count", c);
            return ok(d);
        });

        // The orders of the user's structure. type 1 all, 2 not settled, 3 settled; date_type 1 is
        // the last month up to today, 0 the days start..end; search_type names the field keyword
        // is looked for in.
        s.route("auth/jy/index_order", r -> {
            String from = r.p("start"), to = r.p("end");
            if ("1".equals(r.p("date_type"))) {
                Calendar c = Calendar.getInstance();
                to = day(c.getTime());
                c.add(Calendar.MONTH, -1);
                from = day(c.getTime());
            }
            String f = from, t = to, type = r.p("type"), key = r.p("keyword"), field = r.p("search_type");
            List<JsonObject> orders = all(orders(s, below(s, mineRoles(s, r))), o ->
                    ("2".equals(type) ? is(o, "state", "0") : !"3".equals(type) || !is(o, "state", "0"))
                            && (empty(f) || day(o).compareTo(f) >= 0) && (empty(t) || day(o).compareTo(t) <= 0)
                            && (empty(key) || empty(field) || String.valueOf(str(o, field)).contains(key)));
            orders.sort((a, b) -> Long.compare(b.get("order_time").getAsLong(), a.get("order_time").getAsLong()));
            JsonArray rows = new JsonArray();
            for (JsonObject o : orders) {
                JsonObject row = o.deepCopy();
                for (String k : new String[]{"id", "role_id", "kind"}) row.remove(k);
                row.addProperty("order_time", str(o, "order_time"));
                rows.add(row);
            }
            JsonObject d = new JsonObject();
            d.add("total_data", totals(orders));
            d.add("orders", paged(rows, r, 10));
            return ok(d);
        });

        s.route("auth/jy/index_count", r -> {
            List<JsonObject> orders = orders(s, below(s, mineRoles(s, r)));
            String today = day(new Date());
            JsonObject all = totals(orders), month = totals(all(orders, o -> day(o).startsWith(today.substring(0, 7))));
            List<JsonObject> todays = all(orders, o -> day(o).equals(today));
            JsonObject d = new JsonObject();
            d.add("today_order_money", totals(todays).get("order_money"));
            d.add("today_buy_back_money", totals(all(todays, o -> is(o, "kind", "buy_back"))).get("order_money"));
            d.addProperty("today_order_number", todays.size());
            d.add("month_order_number", month.get("order_number"));
            d.add("month_order_money", month.get("order_money"));
            d.add("order_number", all.get("order_number"));
            d.add("order_money", all.get("order_money"));
            d.add("all_buy_back_money", totals(all(orders, o -> is(o, "kind", "buy_back"))).get("order_money"));
            return ok(d);
        });
    }

    /** The user's dividend entries in the project asked for; type 0 (or none) takes both kinds. */
    private static List<JsonObject> logs(StubServer s, StubServer.Req r, String type) {
        String uid = uid(r), pid = r.p("project_id");
        return all(s, "refer_logs", o -> is(o, "user_id", uid) && is(o, "project_id", pid)
                && (empty(type) || "0".equals(type) || is(o, "type", type)));
    }

    /** Entries dated from..to (yyyy-MM-dd, both days counted); an empty bound is open. */
    private static List<JsonObject> between(List<JsonObject> logs, String from, String to) {
        return all(logs, o -> (empty(from) || str(o, "date").compareTo(from.substring(0, 10)) >= 0)
                && (empty(to) || str(o, "date").compareTo(to.substring(0, 10)) <= 0));
    }

    private static JsonObject sums(List<JsonObject> logs) {
        BigDecimal total = BigDecimal.ZERO, refer = BigDecimal.ZERO;
        for (JsonObject l : logs) {
            total = total.add(new BigDecimal(str(l, "money")));
            refer = refer.add(new BigDecimal(str(l, "ap_money")));
        }
        JsonObject d = new JsonObject();
        d.addProperty("total", money(total));
        d.addProperty("refer_money", money(refer));
        return d;
    }

    private static JsonObject totals(List<JsonObject> orders) {
        BigDecimal money = BigDecimal.ZERO, refer = BigDecimal.ZERO;
        Set<String> buyers = new HashSet<>();
        for (JsonObject o : orders) {
            money = money.add(new BigDecimal(str(o, "amount_money")));
            refer = refer.add(new BigDecimal(str(o, "buy_back_money")));
            buyers.add(str(o, "buyer_name"));
        }
        JsonObject t = new JsonObject();
        t.addProperty("order_money", money(money));
        t.addProperty("order_refer", money(refer));
        t.addProperty("order_number", orders.size());
        t.addProperty("order_buyer", buyers.size());
        return t;
    }

    private static List<JsonObject> orders(StubServer s, Set<String> roles) {
        return all(s, "jy_orders", o -> roles.contains(str(o, "role_id")));
    }

    private static Set<String> mineRoles(StubServer s, StubServer.Req r) {
        Set<String> ids = new HashSet<>();
        for (JsonObject o : all(s, "roles", o -> is(o, "user_id", uid(r)))) ids.add(str(o, "id"));
        return ids;
    }

    /** The roles and every role below them. */
    private static Set<String> below(StubServer s, Set<String> roles) {
        Set<String> out = new HashSet<>(roles);
        for (boolean grew = true; grew; ) {
            grew = false;
            for (JsonElement e : s.list("roles")) {
                JsonObject o = e.getAsJsonObject();
                if (out.contains(str(o, "parent_id")) && out.add(str(o, "id"))) grew = true;
            }
        }
        return out;
    }

    private static int layerConfig(StubServer s, JsonObject role) {
        JsonObject layer = s.findById("role_layers", str(role, "layer_id"));
        return layer == null ? 0 : layer.get("layer_config").getAsInt();
    }

    /** {last_page, data: the page asked for (page, per a page)}. */
    private static JsonObject paged(JsonArray all, StubServer.Req r, int per) {
        int page = empty(r.p("page")) ? 1 : Integer.parseInt(r.p("page"));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * per; i >= 0 && i < Math.min(all.size(), page * per); i++) rows.add(all.get(i));
        JsonObject d = new JsonObject();
        d.addProperty("last_page", Math.max(1, (all.size() + per - 1) / per));
        d.add("data", rows);
        return d;
    }

    private static List<JsonObject> all(StubServer s, String key, Predicate<JsonObject> p) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.list(key)) list.add(e.getAsJsonObject());
        return all(list, p);
    }

    private static List<JsonObject> all(List<JsonObject> list, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) if (p.test(o)) out.add(o);
        return out;
    }

    private static JsonObject find(StubServer s, String key, Predicate<JsonObject> p) {
        List<JsonObject> found = all(s, key, p);
        return found.isEmpty() ? null : found.get(0);
    }

    private static Set<String> set(String id) {
        Set<String> ids = new HashSet<>();
        ids.add(id);
        return ids;
    }

    private static String uid(StubServer.Req r) {
        return str(r.user, "id");
    }

    private static boolean is(JsonObject o, String key, String value) {
        return value != null && value.equals(str(o, key));
    }

    private static String day(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd").format(d);
    }

    private static String day(JsonObject order) {
        return day(new Date(order.get("order_time").getAsLong() * 1000));
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean empty(String v) {
        return v == null || v.isEmpty();
    }
}
