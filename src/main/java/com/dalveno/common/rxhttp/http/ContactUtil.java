/*
 * Holds the app's HTTP endpoint addresses as static strings. Two base addresses come from JVM
 * system properties with built-in defaults, and every endpoint constant is the request base plus a
 * relative path. The constants are computed once, in declaration order, when the class is first
 * initialized, so each endpoint copies whatever BASE_URL held at that moment. Network reads
 * BASE_URL again when it first builds its Retrofit instance. The full URLs here are the absolute
 * form that MyAppApi's @Url parameters take.
 */
package com.dalveno.common.rxhttp.http;

public class ContactUtil {
    /**
     * Api_key and App_sign are compile-time constants, so the compiler copies their values into
     * any class that reads them. Changing them means recompiling those readers too, unlike the
     * endpoints below, which are computed at class initialization.
     */
    public static final String Api_key = "YOUR_API_KEY";
    public static final String App_sign = "YOUR_APP_SIGN";
    
    /**
     * Read with System.getProperty, so setting jyxm.base_url before this class is first touched
     * replaces the default, and an unset property yields the default literal. The field is not
     * final and can be reassigned later, but that only affects code that reads BASE_URL
     * afterwards, such as Network's first Retrofit build. It does not change the endpoint
     * constants already built from it.
     */
    public static String BASE_URL = System.getProperty("jyxm.base_url", "https://app.example/api/");
    /**
     * Separate base for image addresses, read from jyxm.img_base_url; it has no api/ segment, and
     * no endpoint in this class is built from it.
     */
    public static String IMG_BASE_URL = System.getProperty("jyxm.img_base_url", "https://app.example/");

    /**
     * Plain concatenation with no separator handling: with the default base ending in api/, login
     * becomes …api/login. A base supplied through the property therefore needs a trailing slash,
     * or the path runs into its last segment (…apilogin).
     */
    public static final String login = BASE_URL + "login";
    public static final String admin_login = BASE_URL + "name_login";
    /**
     * Paths fall into two families. A few sit directly under the base (login, captcha, SMS code,
     * WeChat sign-in, base_config), while most, starting here, sit under the auth/ prefix.
     */
    public static final String logout = BASE_URL + "auth/logout";
    public static final String captcha = BASE_URL + "captcha";
    public static final String send_sms_code = BASE_URL + "send_sms_code";
    public static final String login_and_register = BASE_URL + "login_and_register";
    public static final String binding = BASE_URL + "binding";
    public static final String wechat_login = BASE_URL + "wechat_login";
    public static final String wechat_binding = BASE_URL + "wechat_binding";
    public static final String wechat_unbinding = BASE_URL + "auth/user/wechat_unbinding";
    public static final String home = BASE_URL + "auth/user/info";//个人首页
    public static final String config = BASE_URL + "auth/config";
    public static final String base_config = BASE_URL + "base_config";
    public static final String vip_products = BASE_URL + "auth/user/vip_products";
    public static final String upload_picture = BASE_URL + "auth/user/upload_picture";
    public static final String password = BASE_URL + "auth/user/password";
    public static final String pay_password = BASE_URL + "auth/user/pay_password";
    public static final String count = BASE_URL + "auth/user/count";
    public static final String team = BASE_URL + "auth/user/team";//团队

    //APP首页部分URL
    public static final String item = BASE_URL + "auth/vip/item";
    /**
     * Here each field name equals the last path segment, but that does not hold everywhere below
     * (see picture, choice_goods, tb_info), so trace server routes by path rather than by field
     * name.
     */
    public static final String item_info = BASE_URL + "auth/vip/item_info";
    public static final String item_material = BASE_URL + "auth/vip/item_material";
    public static final String product = BASE_URL + "auth/vip/product";
    public static final String product_info = BASE_URL + "auth/vip/product_info";
    public static final String category = BASE_URL + "auth/vip/category";

    /**
     * Role routes share the auth/vip/role prefix; role_order and role_salesman_store further down
     * belong to the same family even though they are listed under the order heading.
     */
    public static final String role = BASE_URL + "auth/vip/role";
    public static final String role_count = BASE_URL + "auth/vip/role_count";
    public static final String role_store = BASE_URL + "auth/vip/role_store";
    public static final String role_member = BASE_URL + "auth/vip/role_member";

    public static final String refer = BASE_URL + "auth/vip/refer";
    public static final String refer_order = BASE_URL + "auth/vip/refer_order";
    public static final String rank = BASE_URL + "auth/vip/rank";
    /**
     * verified and verified_add sit under auth/user/, not auth/vip/ like their neighbours. The
     * _add suffix recurs with bank_add, cash_add and product_material_add.
     */
    public static final String verified = BASE_URL + "auth/user/verified";
    public static final String verified_add = BASE_URL + "auth/user/verified_add";

    public static final String bank = BASE_URL + "auth/user/bank";
    public static final String bank_add = BASE_URL + "auth/user/bank_add";
    public static final String cash = BASE_URL + "auth/user/cash";
    public static final String cash_add = BASE_URL + "auth/user/cash_add";

    public static final String poster = BASE_URL + "auth/vip/poster";
    public static final String item_poster = BASE_URL + "auth/vip/item_poster";
    public static final String product_poster = BASE_URL + "auth/vip/product_poster";
    public static final String product_material = BASE_URL + "auth/vip/product_material";
    /**
     * Field name and path differ: picture resolves to auth/vip/upload_img, a different route from
     * upload_picture under auth/user/.
     */
    public static final String picture = BASE_URL + "auth/vip/upload_img";
    public static final String product_material_add = BASE_URL + "auth/vip/product_material_add";
    public static final String role_salesman_product = BASE_URL + "auth/vip/role_salesman_product";
    public static final String role_salesman_order = BASE_URL + "auth/vip/role_salesman_order";
    public static final String role_department = BASE_URL + "auth/vip/role_department";
    public static final String role_department_log = BASE_URL + "auth/vip/role_department_log";
    public static final String role_store_poster = BASE_URL + "auth/vip/role_store_poster";
    /**
     * choice_goods resolves to auth/user/level_product, next to level under the same auth/user/
     * prefix.
     */
    public static final String choice_goods = BASE_URL + "auth/user/level_product";
    public static final String level = BASE_URL + "auth/user/level";

    public static final String join_product = BASE_URL + "auth/user/join_product";

    //拓客
    public static final String tuo_info = BASE_URL + "auth/tk/info";
    /**
     * The tuo_ fields map to the auth/tk/ family; tuo_choose and tuo_my_card use different final
     * segments (product_choose, card).
     */
    public static final String tuo_order = BASE_URL + "auth/tk/order";
    public static final String tuo_today_income = BASE_URL + "auth/tk/today_income";
    public static final String tuo_team = BASE_URL + "auth/tk/team";
    public static final String tuo_rank = BASE_URL + "auth/tk/rank";
    public static final String tuo_my_product = BASE_URL + "auth/tk/my_product";
    public static final String tuo_cancel = BASE_URL + "auth/tk/cancel";
    public static final String tuo_choose = BASE_URL + "auth/tk/product_choose";
    public static final String tuo_my_card = BASE_URL + "auth/tk/card";
    public static final String tuo_apply = BASE_URL + "auth/tk/apply";
    public static final String tuo_edit_info = BASE_URL + "auth/tk/edit_info";

    //分类
    public static final String product_cat = BASE_URL + "auth/product_cat";

    //支付订单部分URL
    public static final String level_order = BASE_URL + "auth/user/level_order";
    /**
     * join_order and level_order use auth/user/, while role_order and role_salesman_store use
     * auth/vip/, though all four sit under one heading.
     */
    public static final String join_order = BASE_URL + "auth/user/join_order";
    public static final String role_order = BASE_URL + "auth/vip/role_order";
    public static final String role_salesman_store = BASE_URL + "auth/vip/role_salesman_store";


    //同步登录
    public static final String sysn_login_url = BASE_URL + "auth/user/yun_redirect";
    //拼团中心
    public static final String collage_index = BASE_URL + "auth/pt/index";
    /**
     * collage_ fields map to auth/pt/ with two exceptions: collage_statistics ends in account, and
     * collage_config points at auth/global_config, outside that family.
     */
    public static final String collage_statistics = BASE_URL + "auth/pt/account";
    public static final String collage_order = BASE_URL + "auth/pt/order";
    public static final String collage_team = BASE_URL + "auth/pt/team";
    public static final String collage_config = BASE_URL + "auth/global_config";
    public static final String collage_log = BASE_URL + "auth/pt/log";

    //项目管理
    public static final String project_menu = BASE_URL + "auth/project/menu";
    /**
     * These refer_ fields use auth/project/, whereas refer and refer_order earlier resolve to
     * auth/vip/, so similar names can hit different routes.
     */
    public static final String refer_count = BASE_URL + "auth/project/refer_count";
    public static final String refer_log = BASE_URL + "auth/project/refer_log";
    public static final String refer_data = BASE_URL + "auth/project/refer_data";
    public static final String refer_log_by_month = BASE_URL + "auth/project/refer_log_by_month";
    public static final String is_partner = BASE_URL + "auth/project/is_partner";
    public static final String partner_extend = BASE_URL + "auth/project/partner_extend";
    //资讯
    public static final String article_cat = BASE_URL + "article_cat";
    public static final String article_recommend = BASE_URL + "article_recommend";
    public static final String article_list = BASE_URL + "article_list";
    public static final String article_view = BASE_URL + "article_view";
    //导购
    public static final String navigation_index = BASE_URL + "auth/navigation/index";
    /**
     * recommend is the only navigation field without the navigation_ prefix, yet its path is still
     * auth/navigation/recommend.
     */
    public static final String recommend = BASE_URL + "auth/navigation/recommend";
    public static final String navigation_my = BASE_URL + "auth/navigation/my";
    public static final String navigation_info = BASE_URL + "auth/navigation/info";
    public static final String navigation_create_or_update = BASE_URL + "auth/navigation/create_or_update";
    //推啊推
    public static final String txp_index = BASE_URL + "auth/txp/index";
    /**
     * The txp_ fields, and further down buy_back_order and the fans_ fields, all map to auth/txp/;
     * the two headings with identical text describe one path family.
     */
    public static final String txp_order = BASE_URL + "auth/txp/order";
    public static final String txp_level = BASE_URL + "auth/txp/level";
    public static final String txp_level_count = BASE_URL + "auth/txp/level_count";
    public static final String txp_level_order = BASE_URL + "auth/txp/level_order";
    public static final String txp_level_about = BASE_URL + "auth/txp/level_about";

    //淘宝
    public static final String save_qrcode = BASE_URL + "auth/tb/save_qrcode";//返利群 图片
    public static final String save_key = BASE_URL + "auth/tb/save_key";//口令
    public static final String save_info = BASE_URL + "auth/tb/save_info";//报名
    /**
     * user_info resolves to auth/tb/my_card, not to an auth/user/ route.
     */
    public static final String user_info = BASE_URL + "auth/tb/my_card";//个人信息

    //合伙人推广推广
    public static final String qrcode = BASE_URL + "auth/vip/qrcode";//合伙人二维码
    public static final String product_slide = BASE_URL + "auth/vip/product_slide";//商品海报尺寸
    /**
     * Listed with the partner promotion entries but built under auth/tb/, alongside the tb routes
     * above.
     */
    public static final String save_distributor = BASE_URL + "auth/tb/save_distributor";//推广信息传给管理员


    //推啊推
    public static final String buy_back_order = BASE_URL + "auth/txp/buy_back_order";
    public static final String fans_level_count = BASE_URL + "auth/txp/fans_level_count";
    public static final String fans_order = BASE_URL + "auth/txp/fans_order";
    
    //联盟
    public static final String union_index = BASE_URL + "auth/union/index";
    public static final String union_order = BASE_URL + "auth/union/order";
    
    //提交订单编号
    public static final String add_order = BASE_URL + "auth/union/add_order";
    public static final String union_day_count = BASE_URL + "auth/union/day_count";
    
    public static final String level_order_count = BASE_URL + "auth/user/level_order_count";
    
    //联盟商城
    public static final String union_mall_jd_recommend = BASE_URL + "auth/union/jd_recommend ";
    /**
     * Each union_mall_ field is built under auth/union/. There is one recommend, detail and poster
     * route per marketplace suffix (jd, taobao, pdd, sn, vip), plus navigation and search.
     */
    public static final String union_mall_navigation = BASE_URL + "auth/union/navigation ";
    public static final String union_mall_tb_recommend = BASE_URL + "auth/union/taobao_recommend ";
    public static final String union_mall_pdd_recommend = BASE_URL + "auth/union/pdd_recommend ";
    public static final String union_mall_search = BASE_URL + "auth/union/search ";
    public static final String union_mall_sn_recommend = BASE_URL + "auth/union/sn_recommend ";
    public static final String union_mall_vip_recommend = BASE_URL + "auth/union/vip_recommend ";
    public static final String union_mall_taobao_detail = BASE_URL + "auth/union/taobao_detail ";
    public static final String union_mall_jd_detail = BASE_URL + "auth/union/jd_detail ";
    public static final String union_mall_pdd_detail = BASE_URL + "auth/union/pdd_detail ";
    public static final String union_mall_sn_detail = BASE_URL + "auth/union/sn_detail ";
    public static final String union_mall_vip_detail = BASE_URL + "auth/union/vip_detail ";
    public static final String union_mall_taobao_poster = BASE_URL + "auth/union/taobao_poster ";
    public static final String union_mall_jd_poster = BASE_URL + "auth/union/jd_poster ";
    public static final String union_mall_pdd_poster = BASE_URL + "auth/union/pdd_poster ";
    public static final String union_mall_sn_poster = BASE_URL + "auth/union/sn_poster ";
    public static final String union_mall_vip_poster = BASE_URL + "auth/union/vip_poster ";
    
    /**
     * tb_info resolves to auth/union/taobao_config, not to auth/tb/ despite the tb prefix.
     */
    public static final String tb_info = BASE_URL + "auth/union/taobao_config ";
    public static final String pdd_live_list = BASE_URL + "auth/union/pdd_live";//拼多多直播列表
    public static final String store_list = BASE_URL + "auth/vip/item_store";//根据物料id 获取商店列表
    /**
     * The index_ fields map to auth/jy/. The partner application list and check go to auth/vip/,
     * while partner_apply goes straight to auth/partner_apply.
     */
    public static final String index_order= BASE_URL + "auth/jy/index_order";//首页提示列表
    public static final String index_count= BASE_URL + "auth/jy/index_count";//首页统计数量
    public static final String partner_apply_list= BASE_URL + "auth/vip/partner_apply_list";//申请列表
    public static final String partner_check= BASE_URL + "auth/vip/partner_apply_check";//申请处理
    public static final String partner_apply= BASE_URL + "auth/partner_apply";//申请合伙人
    public static final String index_structure= BASE_URL + "auth/jy/index_structure";//产品结构
    public static final String index_structure_role= BASE_URL + "auth/jy/index_structure_role";//产品结构角色
    public static final String index_partner_list= BASE_URL + "auth/jy/index_partner_list";//合伙人列表
    public static final String index_partner_count= BASE_URL + "auth/jy/index_partner_count";//合伙人统计
    public static final String index_my_role= BASE_URL + "auth/jy/index_my_role";//我的角色
}
