/*
 * Stand-in for the backend's business-school endpoints (HomeModel: article_cat, article_list,
 * article_view) and for the web pages the app's web screens load: the shared article page
 * (article_view?id=&uid=), the project pages (h5/item/<id>, ProjectApi's pt_url) with a share
 * button for the script WebActivity injects, and the shop page behind ContactUtil.sysn_login_url
 * (api/auth/user/yun_redirect?goods_id=&fenrun_refer_id=, opened with the user's authorization;
 * WebViewActivity injects the same script) with the same button.
 * Answers come from data/articles.json: article_cats (parent 0 = top level) and articles (newest
 * first by created_at; a category's list holds its own and its sub-categories' articles).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static server.StubServer.GSON;
import static server.StubServer.fail;
import static server.StubServer.ok;

class ArticleApi {

    static void register(StubServer s) {
        // Top-level categories, each with its newest three articles.
        s.route("article_cat", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : children(s, "0")) {
                JsonObject o = cat(c);
                o.addProperty("pic", c.get("pic").getAsString());
                o.addProperty("is_recommend", c.get("is_recommend").getAsInt());
                JsonArray latest = new JsonArray();
                for (JsonElement a : articles(s, c.get("id").getAsString())) {
                    if (latest.size() < 3) latest.add(a);
                }
                o.add("articles", latest);
                out.add(o);
            }
            return ok(out);
        });

        s.route("article_list", r -> {
            JsonObject c = s.findById("article_cats", r.p("cat_id"));
            if (c == null) return fail("分类不存在");
            JsonArray all = articles(s, r.p("cat_id"));
            int per = r.p("per_page") == null ? 10 : Integer.parseInt(r.p("per_page"));
            JsonObject page = new JsonObject();
            page.addProperty("total", all.size());
            page.addProperty("last_page", Math.max(1, (all.size() + per - 1) / per));
            page.add("data", StubServer.page(all, r));
            JsonArray children = new JsonArray();
            for (JsonObject child : children(s, r.p("cat_id"))) children.add(cat(child));
            JsonObject d = new JsonObject();
            d.addProperty("cat_name", c.get("cat_name").getAsString());
            d.add("children", children);
            d.add("articles", page);
            return ok(d);
        });

        s.route("article_view", r -> {
            JsonObject a = s.findById("articles", r.p("article_id"));
            return a == null ? fail("文章不存在") : ok(a);
        });

        s.html("article_view", r -> {
            JsonObject a = s.findById("articles", r.p("id"));
            if (a == null) return page("文章不存在", "<p>文章不存在</p>");
            return page(a.get("title").getAsString(), "<h3>" + a.get("title").getAsString() + "</h3>" + a.get("content").getAsString());
        });

        for (JsonElement e : s.list("project_items")) {
            String id = e.getAsJsonObject().get("id").getAsString();
            s.html("h5/item/" + id, r -> {
                JsonObject i = s.findById("project_items", id);
                String name = i.get("item_name").getAsString(), logo = s.baseUrl() + i.get("logo").getAsString();
                return page(name, "<h3>" + name + "</h3><img src=\"" + logo + "\" width=\"120\">"
                        + shareButton(name, name + "，邀您一起参加", logo));
            });
        }

        s.html("api/auth/user/yun_redirect", r -> {
            if (r.user == null) return page("请先登录", "<p>请先登录</p>");
            JsonObject g = s.findById("vip_products", r.p("goods_id"));
            if (g == null) return page("商品不存在", "<p>商品不存在</p>");
            String name = g.get("product_name").getAsString(), img = s.baseUrl() + g.get("product_img").getAsString();
            return page(name, "<h3>" + name + "</h3><img src=\"" + img
                    + "\" width=\"120\"><p>￥" + g.get("product_price").getAsString() + "</p><p>购买人："
                    + r.user.get("phone").getAsString() + "</p>" + shareButton(name, "￥" + g.get("product_price").getAsString(), img));
        });
    }

    /** A button that shares the page through the script the app's web screens inject (sxxApp.share). */
    private static String shareButton(String title, String des, String image) {
        return "<p><button onclick=\"share()\">分享</button></p><script>function share() { sxxApp.share(location.href, "
                + GSON.toJson(title) + ", " + GSON.toJson(des) + ", " + GSON.toJson(image) + "); }</script>";
    }

    /** id and cat_name of a category. */
    private static JsonObject cat(JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.get("id").getAsInt());
        o.addProperty("cat_name", c.get("cat_name").getAsString());
        return o;
    }

    private static List<JsonObject> children(StubServer s, String parent) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list("article_cats")) {
            if (e.getAsJsonObject().get("parent").getAsString().equals(parent)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The articles of the category and its sub-categories, newest first, as the lists show them. */
    private static JsonArray articles(StubServer s, String catId) {
        List<String> cats = new ArrayList<>();
        cats.add(catId);
        for (JsonObject c : children(s, catId)) cats.add(c.get("id").getAsString());
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.list("articles")) {
            if (cats.contains(e.getAsJsonObject().get("cat_id").getAsString())) found.add(e.getAsJsonObject());
        }
        found.sort((a, b) -> Long.compare(b.get("created_at").getAsLong(), a.get("created_at").getAsLong()));
        JsonArray out = new JsonArray();
        for (JsonObject a : found) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"id", "title", "pic", "created_at"}) o.add(k, a.get(k));
            out.add(o);
        }
        return out;
    }

    private static String page(String title, String body) {
        return "<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + title
                + "</title></head><body>" + body + "</body></html>";
    }
}
