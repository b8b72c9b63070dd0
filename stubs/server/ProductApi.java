/*
 * Stand-in for the backend's product endpoints (HomeModel: category, product, product_info,
 * product_poster, product_material, upload_picture(productId,type,picture) = auth/vip/upload_img,
 * product_material_add, role_salesman_product) and the product web pages under h5/product/<id>.
 * Answers come from data/products.json: categories (parent_id "0" = top level), products (in a
 * category or one of its sub-categories), product_materials (per product and user, is_best 1 =
 * chosen by the platform) and salesman_products (the products bound to a salesman role; the roles
 * and the users holding them are in data/roles.json).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.StubServer.fail;
import static server.StubServer.ok;

class ProductApi {

    static void register(StubServer s) {
        // No parent_id: the top-level categories; a parent_id: that category's branch (the category
        // itself). Each comes with its sub-categories and the products of the branch.
        s.route("auth/vip/category", r -> {
            String parent = r.p("parent_id");
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("categories")) {
                JsonObject c = e.getAsJsonObject();
                if (parent == null || parent.equals("0") ? str(c, "parent_id").equals("0") : str(c, "id").equals(parent)) {
                    JsonObject o = c.deepCopy();
                    JsonArray children = new JsonArray();
                    for (JsonElement k : s.list("categories")) {
                        if (str(k.getAsJsonObject(), "parent_id").equals(str(c, "id"))) {
                            JsonObject child = new JsonObject();
                            child.add("id", k.getAsJsonObject().get("id"));
                            child.add("cat_name", k.getAsJsonObject().get("cat_name"));
                            children.add(child);
                        }
                    }
                    o.add("children", children);
                    JsonArray products = new JsonArray();
                    for (JsonElement p : s.list("products")) {
                        if (inCategory(s, p.getAsJsonObject(), str(c, "id"))) products.add(item(s, p.getAsJsonObject(), r));
                    }
                    o.add("products", products);
                    out.add(o);
                }
            }
            return ok(out);
        });

        // Every filter given narrows the list; "0" or none leaves the recommend flags alone.
        s.route("auth/vip/product", r -> {
            JsonArray all = new JsonArray();
            for (JsonElement e : s.list("products")) {
                JsonObject p = e.getAsJsonObject();
                if (r.p("cat_id") != null && !inCategory(s, p, r.p("cat_id"))) continue;
                if ("1".equals(r.p("is_recommend")) && num(p, "is_recommend") != 1) continue;
                if ("1".equals(r.p("is_index_recommend")) && num(p, "is_index_recommend") != 1) continue;
                if (r.p("product_name") != null && !str(p, "product_name").contains(r.p("product_name"))) continue;
                // The key comes wrapped as "￥KEY￥".
                if (r.p("product_key") != null && !r.p("product_key").replace("￥", "").equals(str(p, "product_key"))) continue;
                if (r.p("item_id") != null && !r.p("item_id").equals(str(p, "item_id"))) continue;
                if (r.p("store_id") != null && !has(p.getAsJsonArray("store_ids"), r.p("store_id"))) continue;
                if (r.p("type") != null && !r.p("type").equals(str(p, "type"))) continue;
                all.add(item(s, p, r));
            }
            return ok(paged(all, r));
        });

        s.route("auth/vip/product_info", r -> {
            JsonObject p = s.findById("products", r.p("product_id"));
            if (p == null) return fail("产品不存在");
            JsonObject o = item(s, p, r);
            for (String k : new String[]{"market_price", "description"}) o.add(k, p.get(k));
            o.addProperty("all_product_desc", "<p><img src=\"" + s.baseUrl() + "images/product/" + str(p, "id") + "_detail.png\"/></p>");
            o.addProperty("product_mobile_url", url(s, p));
            return ok(o);
        });

        // The poster of a product for the user who shares it (a placeholder picture is served for it).
        s.route("auth/vip/product_poster", r -> {
            JsonObject p = s.findById("products", r.p("product_id"));
            if (p == null) return fail("产品不存在");
            JsonObject o = new JsonObject();
            o.addProperty("poster_url", "images/poster/product_" + str(p, "id") + "_" + str(r.user, "id") + ".png");
            return ok(o);
        });

        // type "best": the platform's chosen materials; "user": the user's own. Newest first.
        s.route("auth/vip/product_material", r -> {
            JsonObject p = s.findById("products", r.p("product_id"));
            if (p == null) return fail("产品不存在");
            JsonArray all = new JsonArray();
            JsonArray list = s.list("product_materials");
            for (int i = list.size() - 1; i >= 0; i--) {
                JsonObject m = list.get(i).getAsJsonObject();
                if (!str(m, "product_id").equals(str(p, "id"))) continue;
                if ("best".equals(r.p("type")) ? num(m, "is_best") != 1 : !str(m, "user_id").equals(str(r.user, "id"))) continue;
                JsonObject o = m.deepCopy();
                o.addProperty("share_url", share(s, p, r));
                all.add(o);
            }
            return ok(paged(all, r));
        });

        s.route("auth/vip/upload_img", r -> {
            StubServer.Upload u = r.files.get("picture");
            if (u == null) return fail("请选择图片");
            JsonObject o = new JsonObject();
            o.addProperty("picture", s.fileUrl(u));
            return ok("上传成功", o);
        });

        s.route("auth/vip/product_material_add", r -> {
            JsonObject p = s.findById("products", r.p("product_id"));
            if (p == null) return fail("产品不存在");
            if (r.p("description") == null) return fail("请输入素材内容");
            JsonObject m = new JsonObject();
            m.addProperty("id", Integer.parseInt(s.nextId("product_materials")));
            m.add("product_id", p.get("id"));
            m.add("user_id", r.user.get("id"));
            m.add("title", r.user.get("user_name"));
            m.addProperty("description", r.p("description"));
            m.addProperty("is_best", 0);
            m.addProperty("picture", r.p("picture[]"));
            m.addProperty("created_at", System.currentTimeMillis() / 1000);
            s.list("product_materials").add(m);
            return ok("发布成功", null);
        });

        // Only a role (data/roles.json) the user holds shows its products; a role without any has none.
        s.route("auth/vip/role_salesman_product", r -> {
            JsonObject own = s.findById("roles", r.p("role_id"));
            if (own == null || !str(own, "user_id").equals(str(r.user, "id"))) return fail("岗位不存在");
            JsonArray all = new JsonArray();
            for (JsonElement e : s.list("salesman_products")) {
                JsonObject role = e.getAsJsonObject();
                if (!str(role, "role_id").equals(r.p("role_id"))) continue;
                for (JsonElement id : role.getAsJsonArray("product_ids")) {
                    JsonObject p = s.findById("products", id.getAsString());
                    JsonObject o = new JsonObject();
                    for (String k : new String[]{"id", "product_name", "product_price"}) o.add(k, p.get(k));
                    o.addProperty("product_img", img(p));
                    o.addProperty("share_url", share(s, p, r));
                    all.add(o);
                }
            }
            return ok(paged(all, r));
        });

        for (JsonElement e : s.list("products")) {
            String id = str(e.getAsJsonObject(), "id");
            s.html("h5/product/" + id, r -> {
                JsonObject p = s.findById("products", id);
                return "<html><head><meta charset=\"utf-8\"><title>" + str(p, "product_name") + "</title></head><body><h3>"
                        + str(p, "product_name") + "</h3><p>￥" + str(p, "product_price") + "</p></body></html>";
            });
        }
    }

    /** A product as the lists show it; share_url carries the user who shares. */
    private static JsonObject item(StubServer s, JsonObject p, StubServer.Req r) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "product_name", "product_price", "buy_back_money", "refer_money"}) o.add(k, p.get(k));
        o.addProperty("product_img", img(p));
        o.addProperty("is_level_buy", num(p, "is_level_buy"));
        o.addProperty("share_url", share(s, p, r));
        return o;
    }

    /** The product's category is the one asked for or one of its sub-categories. */
    private static boolean inCategory(StubServer s, JsonObject p, String catId) {
        JsonObject c = s.findById("categories", str(p, "cat_id"));
        return str(p, "cat_id").equals(catId) || c != null && str(c, "parent_id").equals(catId);
    }

    private static JsonObject paged(JsonArray all, StubServer.Req r) {
        int per = r.p("per_page") == null ? 10 : Integer.parseInt(r.p("per_page"));
        JsonObject o = new JsonObject();
        o.addProperty("total", all.size());
        o.addProperty("last_page", Math.max(1, (all.size() + per - 1) / per));
        o.add("data", StubServer.page(all, r));
        return o;
    }

    private static String url(StubServer s, JsonObject p) {
        return s.baseUrl() + "h5/product/" + str(p, "id");
    }

    private static String share(StubServer s, JsonObject p, StubServer.Req r) {
        return url(s, p) + "?user_id=" + str(r.user, "id");
    }

    private static boolean has(JsonArray a, String value) {
        for (JsonElement e : a) if (e.getAsString().equals(value)) return true;
        return false;
    }

    private static String img(JsonObject p) {
        return "images/product/" + str(p, "id") + ".png";
    }

    private static int num(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsInt() : 0;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
