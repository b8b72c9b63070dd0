/*
 * Each public method copies its arguments into a new SignMap under fixed server key names and
 * turns it into a plain string map with noSign(simpleName). It then passes that map to one
 * NetWorkRequest call: requestGET, requestPOST, or requestFile when image values ride in a
 * separate file map. The target is an endpoint constant from ContactUtil, or for three mall
 * methods a constant picked by a platform string. Every call reuses three values fixed in the
 * constructor: the Context, that Context's canonical class name, and a header string read once
 * from shared storage under "user_id". No method returns data or keeps state between calls, so
 * results reach the caller only through the IHttpCallBack it supplies, and methods may be called
 * in any order.
 */
package com.dalveno.jyxm.model;

import android.content.Context;
import android.text.TextUtils;

import com.dalveno.common.rxhttp.http.ContactUtil;
import com.dalveno.common.rxhttp.http.NetWorkRequest;
import com.dalveno.common.rxhttp.http.SignMap;
import com.dalveno.common.rxhttp.httpcallback.IHttpCallBack;
import com.dalveno.common.utils.ShareUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Instances hold no per-request state, so one model can serve many calls. It does fix the stored
 * user id at construction time, so a model created before that id changes keeps sending the older
 * value; a newly created instance reads the current one.
 */
public class HomeModel {
    /**
     * Kept for the model's whole lifetime and handed to every NetWorkRequest call. If an Activity
     * is passed in, that Activity stays reachable for as long as this model is referenced.
     */
    private Context context;
    /**
     * Computed once from the runtime class of the Context. It is the only argument every method
     * gives to SignMap.noSign, so all requests from one model share it.
     */
    private String simpleName;
    /**
     * Filled once in the constructor from shared storage and passed as the header argument of
     * every request; later changes to the stored value do not reach this field.
     */
    private String header;

    /**
     * All shared setup happens here, so the model is usable as soon as this returns. A null
     * Context assigns the field and then throws NullPointerException at getClass, leaving no
     * usable instance.
     */
    public HomeModel(Context context) {
        this.context = context;
        // getCanonicalName returns null for anonymous and local classes, so a Context of such a
        // class leaves simpleName null for every later noSign call.
        simpleName = context.getClass().getCanonicalName();
        ShareUtil shareUtil = new ShareUtil(context);
        // Read exactly once; what GetContent returns for a missing key is decided by ShareUtil,
        // and that result is sent unchanged as the header of every request.
        header = shareUtil.GetContent("user_id");
    }
    //首页
    public void home(IHttpCallBack iHttpCallBack) {
        // Every method starts from a fresh SignMap, so no key from one call can carry into the
        // next. Calls with no arguments, like this one, send the map noSign builds from an empty
        // SignMap.
        SignMap params = new SignMap();
        Map<String, String> jsonData = params.noSign(simpleName);
        // GET and POST calls take the same map, header and callback; only the NetWorkRequest
        // method differs, so moving an endpoint between verbs means changing this one call.
        NetWorkRequest.requestGET(context, ContactUtil.home,jsonData, header, iHttpCallBack);
    }
    //首次启动
    public void config(IHttpCallBack iHttpCallBack) {
        SignMap params = new SignMap();
        Map<String, String> jsonData = params.noSign(simpleName);
        // Same no-argument GET shape as home, aimed at the config endpoint; its reply arrives only
        // through iHttpCallBack.
        NetWorkRequest.requestGET(context, ContactUtil.config,jsonData, header, iHttpCallBack);
    }
    //会员套餐
    public void vip_products(IHttpCallBack iHttpCallBack) {
        SignMap params = new SignMap();
        Map<String, String> jsonData = params.noSign(simpleName);
        // Another no-argument GET; the reply's shape is decided by the server and parsed by the
        // caller's callback.
        NetWorkRequest.requestGET(context, ContactUtil.vip_products,jsonData, header, iHttpCallBack);
    }
    //更换头像
    public void upload_picture(String picture,IHttpCallBack iHttpCallBack) {
        SignMap params = new SignMap();
        // The form map stays empty for the avatar upload; the only caller-supplied value goes into
        // the file map below.
        Map<String, String> jsonData = params.noSign(simpleName);
        // File values travel apart from form fields: each key is the server field name and each
        // value is the caller's string, passed through unchanged.
        Map<String,String> fileMap =  new HashMap<>();
        fileMap.put("user_picture",picture);
        // This two-argument overload sends its file under "user_picture" to
        // ContactUtil.upload_picture, while the four-argument overload further down uses "picture"
        // and ContactUtil.picture.
        NetWorkRequest.requestFile(context, ContactUtil.upload_picture,jsonData, header, fileMap,iHttpCallBack);
    }
    //修改密码
    public void password(String password,String password_confirmation,IHttpCallBack iHttpCallBack) {
        SignMap params = new SignMap();
        // The new password and its confirmation are sent as given; this method does not compare
        // them before sending.
        params.put("password",password);
        params.put("password_confirmation",password_confirmation);
        Map<String, String> jsonData = params.noSign(simpleName);
        // Sent by POST; the outcome, including any mismatch reported by the server, arrives only
        // in iHttpCallBack.
        NetWorkRequest.requestPOST(context, ContactUtil.password,jsonData, header, iHttpCallBack);
    }
    //支付密码
    public void pay_password(String password,String payPassword,String payPasswordConfirmation, IHttpCallBack iHttpCallBack) {
        SignMap params = new SignMap();
        // The login password travels together with the new pay password and its confirmation,
        // under three separate keys in one POST.
        params.put("password",password);
        params.put("pay_password",payPassword);
        params.put("pay_password_confirmation",payPasswordConfirmation);
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestPOST(context, ContactUtil.pay_password,jsonData, header, iHttpCallBack);
    }
    //我的团队统计
    public void count(IHttpCallBack iHttpCallBack) {
        SignMap params = new SignMap();
        Map<String, String> jsonData = params.noSign(simpleName);
        // No arguments; the team it counts is identified only by header and the noSign output.
        NetWorkRequest.requestGET(context, ContactUtil.count,jsonData, header, iHttpCallBack);
    }
    //团队列表
    public void team(String type,String levelType,String levelId,String page, IHttpCallBack iHttpCallBack) {
        SignMap params = new SignMap();
        params.put("type",type);
        params.put("level_type",levelType);
        params.put("level_id",levelId);
        params.put("page",page);
        // The page size is fixed at "10" here and in most paged methods, so callers choose only
        // the page: team(..., "2", cb) sends page=2 and per_page=10.
        params.put("per_page", "10");
        Map<String, String> jsonData = params.noSign(simpleName);
        // All four caller values plus the fixed size go by POST, in the same request.
        NetWorkRequest.requestPOST(context, ContactUtil.team,jsonData, header, iHttpCallBack);
    }
    //专题列表
    public void item(IHttpCallBack iHttpCallBack) {
        SignMap params = new SignMap();
        Map<String, String> jsonData = params.noSign(simpleName);
        // No-argument GET; item_info below takes an item_id as a string.
        NetWorkRequest.requestGET(context, ContactUtil.item,jsonData, header, iHttpCallBack);
    }
    //专题详情
    public void item_info(String itemId,IHttpCallBack iHttpCallBack) {
        SignMap params = new SignMap();
        // Every parameter in this class is a String, so any numeric id must be converted by the
        // caller before the call.
        params.put("item_id",itemId);
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestPOST(context, ContactUtil.item_info,jsonData, header, iHttpCallBack);
    }
    //专题营销素材列表
    public void item_material(String itemId, String page,IHttpCallBack iHttpCallBack) {
        SignMap params = new SignMap();
        params.put("item_id",itemId);
        params.put("page",page);
        // Same fixed size of ten as team; only item_id and page come from the caller.
        params.put("per_page", "10");
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestPOST(context, ContactUtil.item_material,jsonData, header, iHttpCallBack);
    }
    //商品列表
    public void product(String catId ,String isRecommend ,String is_index_recommend ,String product_name ,String product_key ,String itemId ,String storeId ,String type ,String
                        page ,String per_page,IHttpCallBack iHttpCallBack) {
        // Unlike other list methods, product lets the caller choose per_page as well as page, and
        // it puts all ten keys on every call, whatever values the caller passes.
        SignMap params = new SignMap();
        params.put("cat_id",catId);
        params.put("is_recommend",isRecommend);
        params.put("is_index_recommend",is_index_recommend);
        params.put("product_name",product_name);
        params.put("product_key",product_key);
        // The put order differs from the parameter order, with page and type put before item_id;
        // the key names, not the order, tie each value to its field.
        params.put("page",page);
        params.put("type",type);
        params.put("item_id",itemId);
        params.put("store_id",storeId);
        params.put("per_page",per_page);
        Map<String, String> jsonData = params.noSign(simpleName);
        // Sent by POST even though it only reads a list; the verb is fixed per endpoint, not per
        // kind of operation.
        NetWorkRequest.requestPOST(context, ContactUtil.product,jsonData, header, iHttpCallBack);
    }
    //商品详情
    public void product_info(String productId,IHttpCallBack iHttpCallBack) {
        SignMap params = new SignMap();
        params.put("product_id",productId);
        Map<String, String> jsonData = params.noSign(simpleName);
        // A single product_id by POST; product_poster further down sends the same key to a
        // different endpoint.
        NetWorkRequest.requestPOST(context, ContactUtil.product_info,jsonData, header, iHttpCallBack);
    }

    //新手专区二级分类目录
    public void category(String parent_id,IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        // The parent id is sent unchanged by POST; product_cat further down calls
        // ContactUtil.product_cat by GET with no arguments.
        params.put("parent_id",parent_id);
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestPOST(context, ContactUtil.category,jsonData, header, iHttpCallBack);
    }

    //首页代理商-获取公司列表
    public void role(IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        Map<String, String> jsonData = params.noSign(simpleName);
        // No arguments; the role_ methods that follow each take the caller's role id and send it
        // under "role_id".
        NetWorkRequest.requestGET(context, ContactUtil.role,jsonData, header, iHttpCallBack);
    }

    //首页代理商-统计数据
    public void role_count(String role_id,IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        // role_id is the only key, so this request differs from role_store and role_member by
        // endpoint and missing paging fields.
        params.put("role_id",role_id);
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestPOST(context, ContactUtil.role_count,jsonData, header, iHttpCallBack);
    }
    //首页代理商-我的门店列表
    public void role_store(String role_id,String page,IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        params.put("role_id",role_id);
        params.put("page",page);
        // Fixed page size of ten, like the other role lists.
        params.put("per_page","10");
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestPOST(context, ContactUtil.role_store,jsonData, header, iHttpCallBack);
    }
    //首页代理商-成员列表
    public void role_member(String role_id,String role_type,String page,IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        params.put("role_id",role_id);
        // The caller's role_type is sent under the plain key "type", not "role_type".
        params.put("type",role_type);
        params.put("page",page);
        params.put("per_page","10");
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestPOST(context, ContactUtil.role_member,jsonData, header, iHttpCallBack);
    }
    //首页代理商-推荐记录
    public void refer(IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        Map<String, String> jsonData = params.noSign(simpleName);
        // No-argument GET; refer_order below adds type and paging.
        NetWorkRequest.requestGET(context, ContactUtil.refer,jsonData, header, iHttpCallBack);
    }
    //首页代理商-推荐下单记录
    public void refer_order(String type,String page,IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        params.put("type",type);
        params.put("page",page);
        // type and page come from the caller, with the usual fixed size of ten.
        params.put("per_page","10");
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestPOST(context, ContactUtil.refer_order,jsonData, header, iHttpCallBack);
    }

    //首页代理商-升级排行榜
    public void rank(String type,String page,IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        params.put("type",type);
        params.put("page",page);
        // Same three keys as refer_order, sent to the rank endpoint instead.
        params.put("per_page","10");
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestPOST(context, ContactUtil.rank,jsonData, header, iHttpCallBack);
    }

    //实名认证
    public void verified(IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        Map<String, String> jsonData = params.noSign(simpleName);
        // Fetches the stored verification record by GET; saving goes through verified_add below,
        // which also uploads images.
        NetWorkRequest.requestGET(context, ContactUtil.verified,jsonData, header, iHttpCallBack);
    }
    //实名认证保存
    public void verified_add(String true_name,String id_number,String id_front,String id_back,IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        // Text fields go in the SignMap while the two ID images go in fileMap; swapping them would
        // send a file value as a form field and a text field as a file.
        params.put("true_name",true_name);
        params.put("id_number",id_number);
        Map<String, String> jsonData = params.noSign(simpleName);
        // Both image keys are put with no empty check, unlike tuo_edit_info, so null or empty
        // values are handed to requestFile as they are.
        Map<String,String> fileMap =  new HashMap<>();
        fileMap.put("id_front",id_front);
        fileMap.put("id_back",id_back);
        // One requestFile call carries the form map and the file map together.
        NetWorkRequest.requestFile(context, ContactUtil.verified_add,jsonData, header, fileMap,iHttpCallBack);
    }
    //我的银行卡列表
    public void bank(IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        Map<String, String> jsonData = params.noSign(simpleName);
        // No-argument GET; bank_add below adds a card by POST.
        NetWorkRequest.requestGET(context, ContactUtil.bank,jsonData, header, iHttpCallBack);
    }
    //添加银行卡
    public void bank_add(String password,String card_number,String bank_name,String phone,String bank_province,String bank_city,String bank_branch,
                         IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        // The login password is sent together with the card details in one POST; this method
        // checks neither the card number nor the phone.
        params.put("password",password);
        params.put("card_number",card_number);
        params.put("bank_name",bank_name);
        params.put("phone",phone);
        params.put("bank_province",bank_province);
        params.put("bank_city",bank_city);
        params.put("bank_branch",bank_branch);
        Map<String, String> jsonData = params.noSign(simpleName);
        // All seven fields go in one request, whatever values the caller passes.
        NetWorkRequest.requestPOST(context, ContactUtil.bank_add,jsonData, header, iHttpCallBack);
    }
    //提现记录
    public void cash(String type,String page, IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        params.put("type",type);
        params.put("page",page);
        // Withdrawal records follow the usual fixed page size of ten.
        params.put("per_page","10");
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestPOST(context, ContactUtil.cash,jsonData, header, iHttpCallBack);
    }
    //申请提现
    public void cash_add(String cash,String bank_id,String pay_password,IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        // The amount stays a string, so "100" and "100.00" are sent exactly as the caller formats
        // them.
        params.put("cash",cash);
        params.put("bank_id",bank_id);
        // This endpoint takes the pay password, not the login password that bank_add and password
        // use.
        params.put("pay_password",pay_password);
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestPOST(context, ContactUtil.cash_add,jsonData, header, iHttpCallBack);
    }
    //海报制作
    public void poster(IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        Map<String, String> jsonData = params.noSign(simpleName);
        // No-argument GET.
        NetWorkRequest.requestGET(context, ContactUtil.poster,jsonData, header, iHttpCallBack);
    }
    //专题生成海报
    public void item_poster(String itemId,String img,IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        params.put("item_id",itemId);
        // img is an ordinary form field here, not a file upload, so it goes through requestPOST.
        params.put("img",img);
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestPOST(context, ContactUtil.item_poster,jsonData, header, iHttpCallBack);
    }
    //商品导购海报制作
    public void product_poster(String product_id,IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        params.put("product_id",product_id);
        Map<String, String> jsonData = params.noSign(simpleName);
        // Only product_id is sent; union_mall_poster further down covers mall items by platform.
        NetWorkRequest.requestPOST(context, ContactUtil.product_poster,jsonData, header, iHttpCallBack);
    }
    //营销素材列表
    public void product_material(String productId,String type,String page,IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        params.put("product_id",productId);
        params.put("type",type);
        params.put("page",page);
        // Adds type to the usual product id, page and fixed size of ten.
        params.put("per_page","10");
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestPOST(context, ContactUtil.product_material,jsonData, header, iHttpCallBack);
    }
    //普通上传图片
    public void upload_picture(String productId,String type,String picture,IHttpCallBack iHttpCallBack) {
        SignMap params = new SignMap();
        params.put("product_id",productId);
        // product_id and type go as form fields beside the file part.
        params.put("type",type);
        Map<String, String> jsonData = params.noSign(simpleName);
        Map<String,String> fileMap =  new HashMap<>();
        // Sent under "picture" here, against "user_picture" in the two-argument overload.
        fileMap.put("picture",picture);
        NetWorkRequest.requestFile(context, ContactUtil.picture,jsonData, header, fileMap,iHttpCallBack);
    }


    //营销素材发布
    public void product_material_add(String product_id,String description,String picture,IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        params.put("product_id",product_id);
        params.put("description",description);
        // The literal key "picture[]" holds the single string the caller passes; the brackets are
        // part of the key name that is sent.
        params.put("picture[]",picture);
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestPOST(context, ContactUtil.product_material_add,jsonData, header, iHttpCallBack);
    }
    //首页代理商-业务员绑定的商品
    public void role_salesman_product(String role_id,String page,IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        params.put("role_id",role_id);
        params.put("page",page);
        // Fixed size of ten, with role_id and page from the caller.
        params.put("per_page","10");
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestPOST(context, ContactUtil.role_salesman_product,jsonData, header, iHttpCallBack);
    }
    //首页代理商-业务员绑定的订单
    public void role_salesman_order(String role_id,String type,String page,IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        params.put("role_id",role_id);
        // Adds type to the salesman product query's keys.
        params.put("type",type);
        params.put("page",page);
        params.put("per_page","10");
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestPOST(context, ContactUtil.role_salesman_order,jsonData, header, iHttpCallBack);
    }


    //首页代理商-部门业绩列表
    public void role_department(String roleId, IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        // No paging keys; the whole department list comes back in one reply.
        params.put("role_id",roleId);
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestPOST(context, ContactUtil.role_department,jsonData, header, iHttpCallBack);
    }
    //首页代理商-部门业绩明细记录
    public void role_department_log(String roleId,String page, IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        params.put("role_id",roleId);
        params.put("page",page);
        // The detail log is paged with the usual fixed size.
        params.put("per_page","10");
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestPOST(context, ContactUtil.role_department_log,jsonData, header, iHttpCallBack);
    }
    //首页代理商-公司门店海报
    public void role_store_poster(String roleId,String userId, IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        params.put("role_id",roleId);
        // user_id here is a caller-supplied id, separate from header, which comes from storage.
        params.put("user_id",userId);
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestPOST(context, ContactUtil.role_store_poster,jsonData, header, iHttpCallBack);
    }
    //微信解绑
    public void wechat_unbinding(IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        Map<String, String> jsonData = params.noSign(simpleName);
        // Sent as a GET with no parameters, so the only user-specific value this class provides is
        // header.
        NetWorkRequest.requestGET(context, ContactUtil.wechat_unbinding,jsonData, header, iHttpCallBack);
    }
    //首页会员升级
    public void choice_goods(IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        Map<String, String> jsonData = params.noSign(simpleName);
        // No-argument GET.
        NetWorkRequest.requestGET(context, ContactUtil.choice_goods,jsonData, header, iHttpCallBack);
    }
    //首页会员升级-会员列表
    public void level(IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        Map<String, String> jsonData = params.noSign(simpleName);
        // No-argument GET; level_order further down fetches related orders with paging.
        NetWorkRequest.requestGET(context, ContactUtil.level,jsonData, header, iHttpCallBack);
    }
    //参与商品
    public void join_product(IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        Map<String, String> jsonData = params.noSign(simpleName);
        // No-argument GET; join_order further down pages through orders.
        NetWorkRequest.requestGET(context, ContactUtil.join_product,jsonData, header, iHttpCallBack);
    }

    //获取托管司申请信息
    public void tuo_info(IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        // From here through tuo_edit_info the local is named paramsJson instead of jsonData; it
        // holds the same kind of noSign result.
        Map<String, String> paramsJson = params.noSign(simpleName);
        NetWorkRequest.requestGET(context, ContactUtil.tuo_info,paramsJson,header,iHttpCallBack);
    }

    //获取托管订单
    public void tuo_order(String type,String page,IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        // The caller's type goes out under the key "state".
        params.put("state",type);
        params.put("page",page);
        Map<String, String> paramsJson = params.noSign(simpleName);
        // Page is sent without any page size, and unlike most paged lists this goes by GET.
        NetWorkRequest.requestGET(context, ContactUtil.tuo_order,paramsJson,header,iHttpCallBack);
    }

    //托管今日收益
    public void tuo_today_income(IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        Map<String, String> paramsJson = params.noSign(simpleName);
        NetWorkRequest.requestGET(context, ContactUtil.tuo_today_income,paramsJson,header,iHttpCallBack);
    }

    //托管团队
    public void tuo_team(String type,IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        // One filter value under "type", by GET.
        params.put("type",type);
        Map<String, String> paramsJson = params.noSign(simpleName);
        NetWorkRequest.requestGET(context, ContactUtil.tuo_team,paramsJson,header,iHttpCallBack);
    }

    //获取托管排行
    public void tuo_rank(String page,IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        // per_page is put before page here; put order does not change which key holds which value.
        params.put("per_page","10");
        params.put("page",page);
        Map<String, String> paramsJson = params.noSign(simpleName);
        NetWorkRequest.requestGET(context, ContactUtil.tuo_rank,paramsJson,header,iHttpCallBack);
    }

    //获取托管排商品接口
    public void tuo_my_product(IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        Map<String, String> paramsJson = params.noSign(simpleName);
        // No-argument GET.
        NetWorkRequest.requestGET(context, ContactUtil.tuo_my_product,paramsJson,header,iHttpCallBack);
    }

    //取消托管
    public void tuo_cancel(List<String> ids,IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        // The size check only guards the loop: an empty list still sends the request with no
        // product keys, and a null list throws NullPointerException at size().
        if(ids.size() > 0){
            for(int i = 0;i < ids.size();i++){
                // Indexed keys keep each id distinct in the map: ids ["a","b"] become product[0]=a
                // and product[1]=b.
                params.put("product["+i+"]",ids.get(i));
            }
        }
        Map<String, String> paramsJson = params.noSign(simpleName);
        // Sent by POST with only the indexed product keys.
        NetWorkRequest.requestPOST(context, ContactUtil.tuo_cancel,paramsJson,header,iHttpCallBack);
    }

    //托管挑选基本数据
    public void tuo_choose_list(String catId,IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        params.put("cat_id",catId);
        Map<String, String> paramsJson = params.noSign(simpleName);
        // The method is named tuo_choose_list but targets ContactUtil.tuo_choose, sending cat_id
        // by GET.
        NetWorkRequest.requestGET(context, ContactUtil.tuo_choose,paramsJson,header,iHttpCallBack);
    }

    //托管获取门店醒图
    public void tuo_my_card(IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        Map<String, String> paramsJson = params.noSign(simpleName);
        // No-argument GET.
        NetWorkRequest.requestGET(context, ContactUtil.tuo_my_card,paramsJson,header,iHttpCallBack);
    }

    //托管申请
    public void tuo_apply(String trueName,String phone,String storeName,String type,String product,IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        params.put("true_name",trueName);
        params.put("phone",phone);
        params.put("store_name",storeName);
        params.put("type",type);
        // The parameter named product is sent under "picture": tuo_apply(n, p, s, t, "x", cb) puts
        // picture=x.
        params.put("picture",product);
        Map<String, String> paramsJson = params.noSign(simpleName);
        // Sent by plain POST with no file map, unlike tuo_edit_info, which uploads through
        // requestFile.
        NetWorkRequest.requestPOST(context, ContactUtil.tuo_apply,paramsJson,header,iHttpCallBack);
    }

    //托管修改门店信息
    public void tuo_edit_info(String trueName,String phone,String img,String type,String picture,IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        // store_name is not put here, unlike tuo_apply; only these four form fields and an
        // optional image are sent.
        params.put("true_name",trueName);
        params.put("phone",phone);
        params.put("type",type);
        params.put("picture",picture);
        Map<String, String> paramsJson = params.noSign(simpleName);
        // The file map is always created, even when it stays empty.
        Map<String,String> fileMap =  new HashMap<>();
        // TextUtils.isEmpty is true for null and "", so either value leaves fileMap empty and the
        // call still goes through requestFile; any non-empty img goes in under "img".
        if(!TextUtils.isEmpty(img))
            fileMap.put("img",img);
        NetWorkRequest.requestFile(context, ContactUtil.tuo_edit_info,paramsJson,header,fileMap,iHttpCallBack);
    }

    //新手专区分类目录
    public void product_cat(IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        Map<String, String> jsonData = params.noSign(simpleName);
        // No-argument GET, the counterpart of category above, which sends parent_id.
        NetWorkRequest.requestGET(context, ContactUtil.product_cat,jsonData, header, iHttpCallBack);
    }

    //获取购买vip等级订单
    public void level_order(String page,IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        // Paged by GET with the fixed size of ten.
        params.put("per_page","10");
        params.put("page",page);
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestGET(context, ContactUtil.level_order,jsonData, header, iHttpCallBack);
    }

    //获取参与商品订单
    public void join_order(String page,IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        params.put("per_page","10");
        params.put("page",page);
        // Same paging shape as level_order, aimed at join_order.
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestGET(context, ContactUtil.join_order,jsonData, header, iHttpCallBack);
    }

    //代理商下单列表
    public void role_order(String role_id,String type,String page,IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        // Four keys by POST; role_id and type sit beside the usual paging.
        params.put("per_page","10");
        params.put("role_id",role_id);
        params.put("type",type);
        params.put("page",page);
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestPOST(context, ContactUtil.role_order,jsonData, header, iHttpCallBack);
    }

    //业务员绑定的门店列表
    public void role_salesman_store(String role_id,String page,IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        params.put("per_page","10");
        params.put("role_id",role_id);
        // role_id and page from the caller, with the fixed size set first.
        params.put("page",page);
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestPOST(context, ContactUtil.role_salesman_store,jsonData, header, iHttpCallBack);
    }

    //代理商-拼团-首页
    public void collage_index(IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        Map<String, String> jsonData = params.noSign(simpleName);
        // Sent by POST even though no caller values are added.
        NetWorkRequest.requestPOST(context, ContactUtil.collage_index,jsonData, header, iHttpCallBack);
    }

    //代理拼团-数据统计
    public void collage_statistics(IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestPOST(context, ContactUtil.collage_statistics,jsonData, header, iHttpCallBack);
    }

    //拼团订单列表
    public void collage_order(String ptStatus,String page,IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        // The collage lists name the size key "page_num" rather than "per_page", still fixed at
        // "10".
        params.put("page_num","10");
        params.put("pt_status",ptStatus);
        params.put("page",page);
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestPOST(context, ContactUtil.collage_order,jsonData, header, iHttpCallBack);
    }

    //拼团团长列表
    public void collage_team(IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        Map<String, String> jsonData = params.noSign(simpleName);
        // No-argument POST.
        NetWorkRequest.requestPOST(context, ContactUtil.collage_team,jsonData, header, iHttpCallBack);
    }

    //团长劵秒杀配置
    public void collage_config(IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        Map<String, String> jsonData = params.noSign(simpleName);
        // This collage call goes by GET, unlike its neighbours.
        NetWorkRequest.requestGET(context, ContactUtil.collage_config,jsonData, header, iHttpCallBack);
    }

    //拼团日志
    public void collage_log(String page,IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        // Same "page_num" size key as collage_order.
        params.put("page_num","10");
        params.put("page",page);
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestPOST(context, ContactUtil.collage_log,jsonData, header, iHttpCallBack);
    }

    //合伙人列表
    public void project_menu(IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        Map<String, String> jsonData = params.noSign(simpleName);
        // No-argument POST.
        NetWorkRequest.requestPOST(context, ContactUtil.project_menu,jsonData, header, iHttpCallBack);
    }

    //合伙人统计
    public void refer_count(String projectId,String type,IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        // project_id and type identify which partner statistics are asked for.
        params.put("project_id",projectId);
        params.put("type",type);
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestPOST(context, ContactUtil.refer_count,jsonData, header, iHttpCallBack);
    }

    //获取分佣订单
    public void refer_log(String typeId,String type,String startTime,String endTime,String page,IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        // typeId is sent under "project_id", the key that refer_count and refer_log_by_month fill
        // from projectId.
        params.put("project_id",typeId);
        params.put("type",type);
        // Paged with "page_num", like the collage lists.
        params.put("page_num","10");
        params.put("page",page);
        // The date bounds are sent as given strings; no format check happens here.
        params.put("start_at",startTime);
        params.put("end_at",endTime);
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestPOST(context, ContactUtil.refer_log,jsonData, header, iHttpCallBack);
    }

    //合伙人分佣流水
    public void refer_log_by_month(String projectId ,String type ,String year,IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        params.put("project_id",projectId);
        params.put("type",type);
        // year is a string, sent beside project_id and type.
        params.put("year",year);
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestPOST(context, ContactUtil.refer_log_by_month,jsonData, header, iHttpCallBack);
    }

    //获取每日拉新,分佣图
    public void refer_data(String projectId ,String type ,String start_at,String end_at,IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        params.put("project_id",projectId);
        params.put("type",type);
        // Uses start_at and end_at, the same keys refer_log uses for its date range.
        params.put("start_at",start_at);
        params.put("end_at",end_at);
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestPOST(context, ContactUtil.refer_data,jsonData, header, iHttpCallBack);
    }

    //获取用户是否有该合伙人身份
    public void is_partner(String projectId,IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        // A single project_id; partner_extend and partner_apply send the same key to other
        // endpoints.
        params.put("project_id",projectId);
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestPOST(context, ContactUtil.is_partner,jsonData, header, iHttpCallBack);
    }

    //推广二维码
    public void partner_extend(String projectId,IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        params.put("project_id",projectId);
        Map<String, String> jsonData = params.noSign(simpleName);
        // Same one-key POST shape as is_partner.
        NetWorkRequest.requestPOST(context, ContactUtil.partner_extend,jsonData, header, iHttpCallBack);
    }

    //推荐文章列表
    public void article_recommend(IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        Map<String, String> jsonData = params.noSign(simpleName);
        // No-argument GET.
        NetWorkRequest.requestGET(context, ContactUtil.article_recommend,jsonData, header, iHttpCallBack);
    }

    //类目栏目
    public void article_cat(IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestGET(context, ContactUtil.article_cat,jsonData, header, iHttpCallBack);
    }

    //文章列表
    public void article_list(String catId ,String page,IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        params.put("cat_id",catId);
        params.put("page",page);
        // Category and page from the caller, fixed size of ten.
        params.put("per_page","10");
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestPOST(context, ContactUtil.article_list,jsonData, header, iHttpCallBack);
    }

    //文章详情
    public void article_view(String articleId ,IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        // A single article_id by POST.
        params.put("article_id",articleId);
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestPOST(context, ContactUtil.article_view,jsonData, header, iHttpCallBack);
    }

    //导航分类
    public void navigation_index(String displayType,IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        // display_type is the only filter, sent by GET.
        params.put("display_type",displayType);
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestGET(context, ContactUtil.navigation_index,jsonData, header, iHttpCallBack);
    }

    //导航推荐
    public void  recommend(IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        Map<String, String> jsonData = params.noSign(simpleName);
        // No-argument GET.
        NetWorkRequest.requestGET(context, ContactUtil.recommend,jsonData, header, iHttpCallBack);
    }

    //导航获取我的自定义导航列表
    public void navigation_my(IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        Map<String, String> jsonData = params.noSign(simpleName);
        // No-argument GET.
        NetWorkRequest.requestGET(context, ContactUtil.navigation_my,jsonData, header, iHttpCallBack);
    }

    //导航详情
    public void navigation_info(String id ,IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        // The key is just "id", sent by POST.
        params.put("id",id);
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestPOST(context, ContactUtil.navigation_info,jsonData, header, iHttpCallBack);
    }

    //导航自定义导航排序
    public void navigation_create_or_update(String ids ,IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        // ids is one string sent unchanged, so the caller must build any list of ids into it
        // before the call.
        params.put("ids",ids);
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestPOST(context, ContactUtil.navigation_create_or_update,jsonData, header, iHttpCallBack);
    }

    //跳跳跑首页
    public void txp_index(IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        Map<String, String> jsonData = params.noSign(simpleName);
        // No-argument POST.
        NetWorkRequest.requestPOST(context, ContactUtil.txp_index,jsonData, header, iHttpCallBack);
    }

    //跳跳跑订单
    public void txp_order(String type,String logType,String page,IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        // type and log_type are two separate filters.
        params.put("type",type);
        params.put("log_type",logType);
        // Page goes without any page size, like txp_level_order below.
        params.put("page",page);
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestPOST(context, ContactUtil.txp_order,jsonData, header, iHttpCallBack);
    }

    //跳跳跑-等级列表
    public void txp_level(IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        Map<String, String> jsonData = params.noSign(simpleName);
        // No-argument POST.
        NetWorkRequest.requestPOST(context, ContactUtil.txp_level,jsonData, header, iHttpCallBack);
    }

    //跳跳跑-等级统计
    public void txp_level_count(IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        Map<String, String> jsonData = params.noSign(simpleName);
        // No-argument POST.
        NetWorkRequest.requestPOST(context, ContactUtil.txp_level_count,jsonData, header, iHttpCallBack);
    }

    //跳跳跑-等级下的订单列表
    public void txp_level_order(String levelId ,String page ,IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        // level_id with page, and no size key.
        params.put("level_id",levelId);
        params.put("page",page);
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestPOST(context, ContactUtil.txp_level_order,jsonData, header, iHttpCallBack);
    }

    //跳跳跑-等级说明
    public void txp_level_about(IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        Map<String, String> jsonData = params.noSign(simpleName);
        // No-argument POST.
        NetWorkRequest.requestPOST(context, ContactUtil.txp_level_about,jsonData, header, iHttpCallBack);
    }



    //绑定信息-保存收款二维码
    public void save_qrcode(String wechat_qrcode,IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        // No form fields for this save; the only caller value rides in the file map.
        Map<String, String> jsonData = params.noSign(simpleName);
        Map<String,String> fileMap =  new HashMap<>();
        // The caller's string goes under "wechat_qrcode" unchanged.
        fileMap.put("wechat_qrcode",wechat_qrcode);
        NetWorkRequest.requestFile(context, ContactUtil.save_qrcode,jsonData, header, fileMap,iHttpCallBack);
    }

    //绑定信息-保存淘宝Key
    public void save_key(String tb_key ,IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        // TextUtils.isEmpty is true for null and "", so save_key(null) and save_key("") both send
        // tb_key=" ", while "abc" is sent as is; whitespace-only input such as "  " is not empty
        // and is also sent unchanged.
        if(!TextUtils.isEmpty(tb_key))
            params.put("tb_key",tb_key);
        else
            params.put("tb_key"," ");
        Map<String, String> jsonData = params.noSign(simpleName);
        // Always one tb_key value, either the caller's or the single space.
        NetWorkRequest.requestPOST(context, ContactUtil.save_key,jsonData, header, iHttpCallBack);
    }

    //绑定信息-保存开通信息
    public void save_info(String name ,String phone ,String storeName ,String address ,String wechatId,String signName,IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        // Six caller values, put under their own keys and sent by POST.
        params.put("name",name);
        params.put("phone",phone);
        params.put("store_name",storeName);
        params.put("address",address);
        params.put("wechat_id",wechatId);
        params.put("sign_name",signName);
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestPOST(context, ContactUtil.save_info,jsonData, header, iHttpCallBack);
    }

    //绑定信息
    public void user_info(IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        Map<String, String> jsonData = params.noSign(simpleName);
        // No-argument GET.
        NetWorkRequest.requestGET(context, ContactUtil.user_info,jsonData, header, iHttpCallBack);
    }

    //二维码接口
    public void qrcode(IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        Map<String, String> jsonData = params.noSign(simpleName);
        // No-argument GET.
        NetWorkRequest.requestGET(context, ContactUtil.qrcode,jsonData, header, iHttpCallBack);
    }

    //上级装修的首页轮播图
    public void product_slide(IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        Map<String, String> jsonData = params.noSign(simpleName);
        // No-argument GET.
        NetWorkRequest.requestGET(context, ContactUtil.product_slide,jsonData, header, iHttpCallBack);
    }

    //提交渠道商id
    public void save_distributor(String distributorId ,IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        // Same substitution as save_key: a null or "" id becomes a single space under
        // "tb_encrypt_distributor_id".
        if(!TextUtils.isEmpty(distributorId))
            params.put("tb_encrypt_distributor_id",distributorId);
        else
            params.put("tb_encrypt_distributor_id"," ");
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestPOST(context, ContactUtil.save_distributor,jsonData, header, iHttpCallBack);
    }

    //订单预估
    public void buy_back_order(String productId ,  String page , IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        // productId is sent under "type", not "product_id": buy_back_order("1", "2", cb) sends
        // type=1, page=2, per_page=10.
        params.put("type",productId);
        params.put("page",page);
        params.put("per_page","10");
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestPOST(context, ContactUtil.buy_back_order,jsonData, header, iHttpCallBack);
    }

    //团队等级统计
    public void fans_level_count(String userId ,  IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        // A caller-supplied user_id, independent of header.
        params.put("user_id",userId);
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestPOST(context, ContactUtil.fans_level_count,jsonData, header, iHttpCallBack);
    }

    //获取粉丝订单
    public void fans_order(String userId , String page ,  IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        params.put("user_id",userId);
        params.put("page",page);
        // Fixed page size of ten, beside user_id and page.
        params.put("per_page","10");
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestPOST(context, ContactUtil.fans_order,jsonData, header, iHttpCallBack);
    }

    //获取该门店VIP和推广的数量
    public void union_index(IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        Map<String, String> jsonData = params.noSign(simpleName);
        // No-argument GET.
        NetWorkRequest.requestGET(context, ContactUtil.union_index,jsonData, header, iHttpCallBack);
    }

    //VIP和推广订单
    public void union_order(String unionType , String orderType , String page , IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        // Two separate type keys, union_type and order_type, plus paging with ten per page.
        params.put("union_type",unionType);
        params.put("order_type",orderType);
        params.put("page",page);
        params.put("per_page","10");
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestPOST(context, ContactUtil.union_order,jsonData, header, iHttpCallBack);
    }

    //新增vip下或推广订单
    public void add_order(String unionType,String order_sn,IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        params.put("union_type",unionType);
        // order_sn is the caller's order number string, sent with union_type.
        params.put("order_sn",order_sn);
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestPOST(context, ContactUtil.add_order,jsonData, header, iHttpCallBack);
    }

    //领券中心每日领取统计
    public void union_day_count(String start,String end,String logType,IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        // This endpoint uses "start" and "end", not the "start_at" and "end_at" keys of
        // refer_data.
        params.put("start",start);
        params.put("end",end);
        params.put("log_type",logType);
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestPOST(context, ContactUtil.union_day_count,jsonData, header, iHttpCallBack);
    }

    //订单日志记录
    public void level_order_count(IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        Map<String, String> jsonData = params.noSign(simpleName);
        // No-argument GET.
        NetWorkRequest.requestGET(context, ContactUtil.level_order_count,jsonData, header, iHttpCallBack);
    }

    //获取代理商导航（公司导航显示）
    public void union_mall_navigation(String unionType , String position , IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        params.put("union_type",unionType);
        // union_type and position are the only keys.
        params.put("position",position);
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestPOST(context, ContactUtil.union_mall_navigation,jsonData, header, iHttpCallBack);
    }

    //商品推荐
    public void union_mall_recommend(String platform , String materialId , String sort ,String page, IHttpCallBack iHttpCallBack){
        // Every switch branch assigns url, which Java's definite-assignment rule requires before
        // its use below.
        String url ;
        // A String switch compares with equals, so matching is case-sensitive ("JD" does not match
        // "jd"), and a null platform throws NullPointerException before any request is built.
        switch (platform){
            case "taobao":url = ContactUtil.union_mall_tb_recommend;break;
            case "jd":url = ContactUtil.union_mall_jd_recommend ;break;
            case "vip":url = ContactUtil.union_mall_vip_recommend ;break;
            case "sn":url = ContactUtil.union_mall_sn_recommend ;break;
            case "pdd":url = ContactUtil.union_mall_pdd_recommend ;break;
            // Any other platform value leaves url as "" and the request is still sent; what
            // requestPOST does with that URL is up to NetWorkRequest.
            default:url = "";break;
        }
        // The parameters do not depend on the platform; only the endpoint does.
        SignMap params = new SignMap();
        params.put("material_id",materialId);
        params.put("sort",sort);
        params.put("page",page);
        Map<String, String> jsonData = params.noSign(simpleName);
        // The chosen url replaces the fixed ContactUtil constant that the other methods use.
        NetWorkRequest.requestPOST(context, url,jsonData, header, iHttpCallBack);
    }

    //代理商商城公用商品搜索
    public void union_mall_search( String unionType , String sort ,String keyword, String couponType,String page, IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        // One endpoint serves every platform here, which the server tells apart by union_type
        // instead of by URL.
        params.put("union_type",unionType);
        params.put("sort",sort);
        params.put("keyword",keyword);
        params.put("coupon_type",couponType);
        params.put("page",page);
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestPOST(context, ContactUtil.union_mall_search,jsonData, header, iHttpCallBack);
    }

    //代理商商城公用商品详情
    public void union_mall_detail( String platform , String itemId , IHttpCallBack iHttpCallBack){
        String url ;
        // Same five platform strings as union_mall_recommend; a platform missing from this switch
        // falls to the empty URL even if another switch lists it.
        switch (platform){
            case "taobao":url = ContactUtil.union_mall_taobao_detail ;break;
            case "jd":url = ContactUtil.union_mall_jd_detail ;break;
            case "vip":url = ContactUtil.union_mall_vip_detail ;break;
            case "sn":url = ContactUtil.union_mall_sn_detail ;break;
            case "pdd":url = ContactUtil.union_mall_pdd_detail ;break;
            // An unmatched platform again gives "" and the call still goes out.
            default:url = "";break;
        }
        SignMap params = new SignMap();
        params.put("item_id",itemId);
        // Only item_id is sent; the platform chooses the URL, not a parameter.
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestPOST(context, url,jsonData, header, iHttpCallBack);
    }

    //代理商商城公用商品海报
    public void union_mall_poster( String platform , String itemId , IHttpCallBack iHttpCallBack){
        String url ;
        // The third platform switch, with the same five case labels.
        switch (platform){
            case "taobao":url = ContactUtil.union_mall_taobao_poster ;break;
            case "jd":url = ContactUtil.union_mall_jd_poster ;break;
            case "vip":url = ContactUtil.union_mall_vip_poster ;break;
            case "sn":url = ContactUtil.union_mall_sn_poster ;break;
            case "pdd":url = ContactUtil.union_mall_pdd_poster ;break;
            // Unmatched platforms fall through to the empty URL here too.
            default:url = "";break;
        }
        SignMap params = new SignMap();
        params.put("item_id",itemId);
        Map<String, String> jsonData = params.noSign(simpleName);
        // Same item_id shape as union_mall_detail, sent to the poster endpoint.
        NetWorkRequest.requestPOST(context, url,jsonData, header, iHttpCallBack);
    }

    //检测是否绑定淘宝账号
    public void tb_info(IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        Map<String, String> jsonData = params.noSign(simpleName);
        // No-argument GET.
        NetWorkRequest.requestGET(context, ContactUtil.tb_info,jsonData, header, iHttpCallBack);
    }

    //获取拼多多直播列表
    public void pdd_live_list(String page , IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        // Only page, with no size key.
        params.put("page",page);
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestPOST(context, ContactUtil.pdd_live_list,jsonData, header, iHttpCallBack);
    }


    //获取代理商旗下的门店
    public void store_list(IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        Map<String, String> jsonData = params.noSign(simpleName);
        // No-argument GET.
        NetWorkRequest.requestGET(context, ContactUtil.store_list,jsonData, header, iHttpCallBack);
    }

    //代理商首页总订单
    public void index_order(String all_type , String dateType ,String start ,String end,String type ,String title ,String page, IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        // Parameter names differ from the keys: all_type goes to "type", type to "search_type",
        // title to "keyword", so index_order("a", d, s, e, "b", "c", p, cb) sends type=a,
        // search_type=b, keyword=c.
        params.put("type",all_type);
        params.put("date_type",dateType);
        params.put("start",start);
        params.put("end",end);
        params.put("search_type",type);
        params.put("keyword",title);
        params.put("page",page);
        Map<String, String> jsonData = params.noSign(simpleName);
        // Seven keys by POST, with no page size sent.
        NetWorkRequest.requestPOST(context, ContactUtil.index_order,jsonData, header, iHttpCallBack);
    }

    //代理商首页订单量预估
    public void index_count(IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        Map<String, String> jsonData = params.noSign(simpleName);
        // No-argument GET.
        NetWorkRequest.requestGET(context, ContactUtil.index_count,jsonData, header, iHttpCallBack);
    }

    //代理商申请合伙人列表
    public void partner_apply_list(String roleId,String page, IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        // role_id and page with no size key.
        params.put("role_id",roleId);
        params.put("page",page);
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestPOST(context, ContactUtil.partner_apply_list,jsonData, header, iHttpCallBack);
    }

    //代理商-处理合伙人申请
    public void partner_check(String id,String state, IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        // id and state are sent exactly as given; this method does not check them.
        params.put("id",id);
        params.put("state",state);
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestPOST(context, ContactUtil.partner_check,jsonData, header, iHttpCallBack);
    }

    //会员-是否申请合伙人
    public void partner_apply(String projectId, IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        // A single project_id, as in is_partner.
        params.put("project_id",projectId);
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestPOST(context, ContactUtil.partner_apply,jsonData, header, iHttpCallBack);
    }

    //推广管理-所属分级体系
    public void index_structure(IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        Map<String, String> jsonData = params.noSign(simpleName);
        // No-argument GET.
        NetWorkRequest.requestGET(context, ContactUtil.index_structure,jsonData, header, iHttpCallBack);
    }

    //推广管理-层级内的代理列表
    public void index_structure_role(String layerId,IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        // layer_id is the only key.
        params.put("layer_id",layerId);
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestPOST(context, ContactUtil.index_structure_role,jsonData, header, iHttpCallBack);
    }

    //推广管理-层级内的合伙人列表
    public void index_partner_list(String roleId,String page, IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        params.put("role_id",roleId);
        // role_id and page, with no size key, like partner_apply_list.
        params.put("page",page);
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestPOST(context, ContactUtil.index_partner_list,jsonData, header, iHttpCallBack);
    }

    //推广管理-推广合伙人数量统计
    public void index_partner_count(String roleId, IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        // A single role_id by POST.
        params.put("role_id",roleId);
        Map<String, String> jsonData = params.noSign(simpleName);
        NetWorkRequest.requestPOST(context, ContactUtil.index_partner_count,jsonData, header, iHttpCallBack);
    }

    //推广管理-我的代理项目
    public void index_my_role(IHttpCallBack iHttpCallBack){
        SignMap params = new SignMap();
        Map<String, String> jsonData = params.noSign(simpleName);
        // No-argument GET; like every method here, its result reaches the caller only through
        // iHttpCallBack.
        NetWorkRequest.requestGET(context, ContactUtil.index_my_role,jsonData, header, iHttpCallBack);
    }
}
