/*
 * Stand-in for the backend's project endpoints (HomeModel.item, item_info, item_material,
 * item_poster), the user's promotion poster (poster) and the membership products (vip_products).
 * Projects ("project_items"), their materials ("project_materials") and the membership products
 * ("vip_products") come from data/projects.json. A project's page (pt_url, share_url) is
 * h5/item/<id> (ArticleApi serves it), a membership product's page h5/product/<id> (served here).
 * Posters are picture paths the core answers with a placeholder PNG: the user's own
 * images/poster/<user>.png, a project poster images/poster/<user>_<item>.png, made from one of the
 * project's backgrounds and kept in "project_posters".
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;

import static server.StubServer.fail;
import static server.StubServer.ok;

class ProjectApi {

    static void register(StubServer s) {
        s.route("auth/vip/item", r -> {
            JsonArray items = new JsonArray();
            for (JsonElement e : s.list("project_items")) {
                JsonObject i = e.getAsJsonObject(), o = new JsonObject();
                for (String k : new String[]{"id", "item_name", "logo", "type"}) o.add(k, i.get(k));
                o.addProperty("pt_url", s.baseUrl() + "h5/item/" + i.get("id").getAsString());
                items.add(o);
            }
            return ok(items);
        });

        s.route("auth/vip/item_info", r -> {
            JsonObject i = s.findById("project_items", r.p("item_id"));
            if (i == null) return fail("项目不存在");
            JsonObject o = i.deepCopy();
            o.addProperty("share_url", s.baseUrl() + "h5/item/" + i.get("id").getAsString());
            return ok(o);
        });

        s.route("auth/vip/item_material", r -> {
            JsonArray all = new JsonArray();
            for (JsonElement e : s.list("project_materials")) {
                JsonObject m = e.getAsJsonObject();
                if (!m.get("item_id").getAsString().equals(r.p("item_id"))) continue;
                JsonObject o = new JsonObject();
                for (String k : new String[]{"title", "description", "is_best", "picture"}) o.add(k, m.get(k));
                o.addProperty("share_url", s.baseUrl() + "h5/item/" + m.get("item_id").getAsString());
                all.add(o);
            }
            int per = r.p("per_page") == null ? 10 : Integer.parseInt(r.p("per_page"));
            JsonObject d = new JsonObject();
            d.addProperty("last_page", Math.max(1, (all.size() + per - 1) / per));
            d.add("data", StubServer.page(all, r));
            return ok(d);
        });

        // img: one of the project's background pictures, as the app got it from item_info.
        s.route("auth/vip/item_poster", r -> {
            JsonObject i = s.findById("project_items", r.p("item_id"));
            if (i == null) return fail("项目不存在");
            if (r.p("img") == null || !Arrays.asList(i.get("poster").getAsString().split(",")).contains(r.p("img"))) {
                return fail("请选择背景图片！");
            }
            JsonObject p = new JsonObject();
            p.add("user_id", r.user.get("id"));
            p.add("item_id", i.get("id"));
            p.addProperty("img", r.p("img"));
            p.addProperty("poster_url", "images/poster/" + r.user.get("id").getAsString() + "_" + i.get("id").getAsString() + ".png");
            s.list("project_posters").add(p);
            return ok(poster(p.get("poster_url").getAsString()));
        });

        s.route("auth/vip/poster", r -> ok(poster("images/poster/" + r.user.get("id").getAsString() + ".png")));

        s.route("auth/user/vip_products", r -> {
            JsonArray products = new JsonArray();
            for (JsonElement e : s.list("vip_products")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.addProperty("product_mobile_url", s.baseUrl() + "h5/product/" + o.get("id").getAsString());
                products.add(o);
            }
            return ok(products);
        });

        for (JsonElement e : s.list("vip_products")) {
            String id = e.getAsJsonObject().get("id").getAsString();
            s.html("h5/product/" + id, r -> {
                JsonObject p = s.findById("vip_products", id);
                return "<html><head><meta charset=\"utf-8\"><title>" + p.get("product_name").getAsString() + "</title></head><body><h3>"
                        + p.get("product_name").getAsString() + "</h3><p>￥" + p.get("product_price").getAsString() + "</p></body></html>";
            });
        }
    }

    private static JsonObject poster(String url) {
        JsonObject d = new JsonObject();
        d.addProperty("poster_url", url);
        return d;
    }
}
