/*
 * Stand-in for the backend's bank card and withdrawal endpoints (HomeModel.bank, bank_add, cash,
 * cash_add). Cards ("banks") and withdrawal requests ("cash_logs") are kept per user (user_id) in
 * the state, seeded from data/bank.json. A withdrawal checks the user's pay password (users.json
 * pay_password), the card, the minimum CASH_MIN and the balance (account_money), takes the amount
 * off the balance and is logged waiting for review (state 1) with its fee (CASH_FEE_RATE, percent)
 * and the net amount in cents (real_cash).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static server.StubServer.fail;
import static server.StubServer.ok;

class BankApi {

    static void register(StubServer s) {
        s.route("auth/user/bank", r -> {
            JsonArray cards = new JsonArray();
            for (JsonObject b : mine(s, "banks", r)) {
                JsonObject o = new JsonObject();
                o.add("id", b.get("id"));
                o.add("bank_name", b.get("bank_name"));
                o.add("card_number", b.get("card_number"));
                cards.add(o);
            }
            return ok(cards);
        });

        // The account's login password comes under "password".
        s.route("auth/user/bank_add", r -> {
            if (r.p("password") == null || !r.p("password").equals(str(r.user, "password"))) {
                return fail("登录密码错误");
            }
            if (empty(r.p("card_number")) || empty(r.p("bank_name"))) return fail("请填写银行卡信息");
            JsonObject b = new JsonObject();
            b.addProperty("id", Integer.parseInt(s.nextId("banks")));
            b.add("user_id", r.user.get("id"));
            for (String k : new String[]{"bank_name", "card_number", "phone", "bank_province", "bank_city", "bank_branch"}) {
                b.addProperty(k, r.p(k));
            }
            b.addProperty("created_at", System.currentTimeMillis() / 1000);
            s.list("banks").add(b);
            return ok("添加成功", null);
        });

        // type 0 lists all requests, 1..4 those in that state; newest first, paged.
        s.route("auth/user/cash", r -> {
            String type = r.p("type") == null ? "0" : r.p("type");
            List<JsonObject> logs = mine(s, "cash_logs", r);
            logs.sort(Comparator.comparingLong((JsonObject o) -> o.get("created_at").getAsLong()).reversed());
            JsonArray all = new JsonArray();
            for (JsonObject o : logs) {
                if (type.equals("0") || type.equals(o.get("state").getAsString())) all.add(o);
            }
            int per = r.p("per_page") == null ? 10 : Integer.parseInt(r.p("per_page"));
            JsonObject d = new JsonObject();
            d.addProperty("last_page", Math.max(1, (all.size() + per - 1) / per));
            d.add("data", StubServer.page(all, r));
            return ok(d);
        });

        s.route("auth/user/cash_add", r -> {
            String payPassword = str(r.user, "pay_password");
            if (payPassword == null) return fail("请先设置支付密码");
            if (!payPassword.equals(r.p("pay_password"))) return fail("支付密码错误");
            JsonObject card = s.findById("banks", r.p("bank_id"));
            if (card == null || !card.get("user_id").equals(r.user.get("id"))) return fail("请选择银行卡");
            BigDecimal cash;
            try {
                cash = new BigDecimal(r.p("cash"));
            } catch (RuntimeException e) {
                return fail("请输入正确的提现金额");
            }
            String min = config(s, "CASH_MIN"), rate = config(s, "CASH_FEE_RATE");
            if (cash.stripTrailingZeros().scale() > 0) return fail("提现金额必须是整数");
            if (cash.compareTo(new BigDecimal(min)) < 0) return fail("提现金额不能小于" + min + "元");
            BigDecimal balance = new BigDecimal(str(r.user, "account_money"));
            if (cash.compareTo(balance) > 0) return fail("账户余额不足");
            r.user.addProperty("account_money", balance.subtract(cash).setScale(2, RoundingMode.HALF_UP).toPlainString());
            JsonObject log = new JsonObject();
            log.addProperty("id", Integer.parseInt(s.nextId("cash_logs")));
            log.add("user_id", r.user.get("id"));
            log.add("bank_id", card.get("id"));
            log.addProperty("cash", cash.setScale(2, RoundingMode.HALF_UP).toPlainString());
            // Net of the fee, in cents: cash * (100 - rate) / 100 * 100.
            log.addProperty("real_cash", cash.multiply(new BigDecimal(100).subtract(new BigDecimal(rate))).setScale(0, RoundingMode.HALF_UP).toPlainString());
            log.addProperty("fee_rate", rate);
            log.addProperty("state", 1);
            log.addProperty("remark", "");
            log.addProperty("created_at", System.currentTimeMillis() / 1000);
            s.list("cash_logs").add(log);
            return ok("提现申请已提交，请等待审核", null);
        });
    }

    /** The entries of the list that belong to the signed-in user, in stored order. */
    private static List<JsonObject> mine(StubServer s, String key, StubServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list(key)) {
            if (e.getAsJsonObject().get("user_id").equals(r.user.get("id"))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static String config(StubServer s, String name) {
        for (JsonElement e : s.list("config")) {
            if (name.equals(str(e.getAsJsonObject(), "name"))) return str(e.getAsJsonObject(), "value");
        }
        return null;
    }

    private static boolean empty(String v) {
        return v == null || v.isEmpty();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
