/*
 * Runs the home screen: it fills a profile header, a scrolling banner of recommended article
 * titles and a sectioned icon grid, and sends taps on them to other screens. Loading starts two
 * independent requests. The banner request stands alone. The project-menu request chains into the
 * config request, which chains into the profile request, and only that last step builds the grid,
 * because the grid needs all three results. Response values are copied into fields here and into
 * statics of JYXMConfig and AppConfig, and the tap handlers read those fields. An HTTP 401, or a
 * profile status other than "true", ends the login and restarts at LoginActivity.
 */
package com.dalveno.jyxm.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.superluo.textbannerlibrary.TextBannerView;
import com.dalveno.common.base.BaseActivity;
import com.dalveno.common.rxhttp.httpcallback.IHttpCallBack;
import com.dalveno.common.rxhttp.utils.AppConfig;
import com.dalveno.common.utils.BroadcastUtil;
import com.dalveno.common.utils.DialogUtil;
import com.dalveno.common.utils.ImageUtil;
import com.dalveno.common.utils.LoginUtil;
import com.dalveno.common.utils.ShareUtil;
import com.dalveno.common.utils.ToastUtil;
import com.dalveno.common.weiget.CircleImageView;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.activity.index.APPCenterActivity;
import com.dalveno.jyxm.activity.index.AdminStructureActivity;
import com.dalveno.jyxm.activity.index.ApplyCashActivity;
import com.dalveno.jyxm.activity.index.ArticleDetailActivity;
import com.dalveno.jyxm.activity.index.ArticleListActivity;
import com.dalveno.jyxm.activity.index.BankListActivity;
import com.dalveno.jyxm.activity.index.CashManagerActivity;
import com.dalveno.jyxm.activity.index.ChangeInfoActivity;
import com.dalveno.jyxm.activity.index.DistrictCenterActivity;
import com.dalveno.jyxm.activity.index.GoodsListActivity;
import com.dalveno.jyxm.activity.index.MyTeamActivity;
import com.dalveno.jyxm.activity.index.PartnerActivity;
import com.dalveno.jyxm.activity.index.ProjectListActivity;
import com.dalveno.jyxm.activity.index.RankActivity;
import com.dalveno.jyxm.activity.index.SetActivity;
import com.dalveno.jyxm.activity.index.StatisticDetailActivity;
import com.dalveno.jyxm.activity.index.VerifiedActivity;
import com.dalveno.jyxm.activity.login.LoginActivity;
import com.dalveno.jyxm.adapter.HomeTypeAdapter;
import com.dalveno.jyxm.bean.ArticleRecommendBean;
import com.dalveno.jyxm.bean.ConfigEntity;
import com.dalveno.jyxm.bean.HomeEntity;
import com.dalveno.jyxm.bean.HomeTypeEntity;
import com.dalveno.jyxm.bean.MsgEntity;
import com.dalveno.jyxm.bean.ProjectMenuEntity;
import com.dalveno.jyxm.model.HomeModel;
import com.dalveno.jyxm.myinterface.HomeMyInterface;
import com.dalveno.jyxm.weiget.JYXMConfig;
import com.dalveno.jyxm.weiget.NoticeDialog;
import com.dalveno.jyxm.weiget.SetPWDDialog;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.adapter.rxjava.HttpException;

public class MainActivity extends BaseActivity {

    /**
     * Given a vertical LinearLayoutManager in init, and a new HomeTypeAdapter each time initLogo
     * runs.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * One HomeTypeEntity per grid section, in the order initLogo builds them; replaced by a fresh
     * list on every profile load.
     */
    private List<HomeTypeEntity> homeTypeEntities;
    private HomeTypeAdapter homeTypeAdapter;
    /**
     * Recreated by every loadData call; the chained callbacks and the password dialog call through
     * whichever instance is current when they run.
     */
    HomeModel homeModel;

    /**
     * Loading dialog shared by all four request callbacks; each of their success, error and
     * failure paths dismisses it. Blocks in loadIndexInfo and loadConfig declare locals also named
     * dialog, which shadow this field inside those blocks.
     */
    Dialog dialog;

    /**
     * Copied from the profile response. It gates items 8 and 10 and picks the VerifiedActivity
     * mode for item 7. It stays false until the first profile response arrives.
     */
    boolean user_verified = false;
    /**
     * Copied from the profile response; read together with IS_PARTNER_DISPLAY to decide whether a
     * partner-gated action opens its screen or shows a toast.
     */
    boolean is_partner = false;

    /**
     * The profile's numeric is_vip turned into text, so the checks compare it with "0". It is
     * empty until the profile loads, and an empty value is not "0", so it passes the VIP gate.
     */
    String is_vip = "";
    /**
     * Value of the IS_VIP_CHECK config entry. Only "0" skips the VIP gate. "1", the initial empty
     * string and any other value all send users whose is_vip is "0" to MyTeamActivity.
     */
    private String is_vip_check = "";
    /**
     * Value of the IS_PARTNER_DISPLAY config entry. "1" turns on the partner gate for items 1 and
     * 2 and for the share button. It defaults to "0", so the gate stays off until config sets it.
     */
    private String IS_PARTNER_DISPLAY = "0";
    /**
     * Taken from the PARTNER_NAME config entry and appended to the toast shown when a
     * partner-gated action is refused; empty until config loads.
     */
    private String PARTNER_NAME = "";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.cl_info)
    ConstraintLayout clInfo;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_content)
    TextBannerView tvContent;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_account_money)
    TextView tvAccountMoney;
    @BindView(R.id.tv_freeze_money)
    TextView tvFreezeMoney;
    @BindView(R.id.ll_share)
    LinearLayout llShare;

    /**
     * Latest parsed profile response. initLogo reads its user_role flag, so the grid cannot be
     * built before this field is set.
     */
    HomeEntity homeEntity;
    /**
     * Parsed project-menu response, kept for initLogo, which lists its entries with menu_show 1 in
     * section 1.
     */
    private ProjectMenuEntity projectMenuEntity;

    @Override
    public int setLayout() {
        return R.layout.activity_main;
    }

    @Override
    public String setTopTitle() {
        return getString(R.string.index_title_name);
    }

    @Override
    public void init() {
        // The header's right image becomes a settings button that opens SetActivity.
        getRight_img().setVisibility(View.VISIBLE);
        getRight_img().setImageResource(R.drawable.set);
        getRight_img().setOnClickListener(v -> {
            openActivity(SetActivity.class);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Nested scrolling is off so the list does not scroll by itself; page scrolling is left to
        // scrollView, which item 12 resets to the top.
        recyclerView.setNestedScrollingEnabled(false);
        loadData();
        // Registered after the first load starts. Any later broadcast delivered to receiver runs
        // loadData again, which refetches everything and rebuilds the grid.
        BroadcastUtil.registerHome(activity, receiver);
    }

    /**
     * Builds a new HomeModel on every call, including each reload from the broadcast receiver; the
     * loading dialog is made once and shown again. The banner request runs in parallel with the
     * menu chain, and the first callback to finish dismisses the shared dialog, so it can close
     * before the grid is ready.
     */
    @Override
    public void loadData() {
        homeModel = new HomeModel(activity);
        if (dialog == null) dialog = DialogUtil.loadingDialog(activity);
        // Skips show when the dialog is already visible, for example when a broadcast starts a
        // reload while an earlier load is still in flight.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        loadTextBanner();
        // Starts the menu, config and profile chain. Each step calls the next only from its
        // onSuccess, so an error or failure at any step stops the chain and leaves the grid as it
        // was.
        loadProjectMenu();
    }

    /**
     * Last link of the chain, called only from loadConfig's success. By then
     * JYXMConfig.configEntity and projectMenuEntity are set, and its success path passes both to
     * initLogo.
     */
    private void loadIndexInfo() {
        homeModel.home(new IHttpCallBack() {
            @Override
            public void onSuccess(String json) {
                // The dialog is closed before parsing. If Gson returns null, nothing else in this
                // callback runs.
                dialog.dismiss();
                homeEntity = new Gson().fromJson(json, HomeEntity.class);
                // Assigned before the null check, so a null parse also overwrites the static copy
                // with null.
                JYXMConfig.homeEntity = homeEntity;
                if (homeEntity != null) {
                    // Status is compared as the string "true". Any other value, including "false",
                    // takes the forced-logout branch below.
                    if (homeEntity.getStatus().equals("true")) {
                        // The VIP flag is stored as text under key "0" in ShareUtil; for example,
                        // is_vip 1 is stored as "1".
                        new ShareUtil(activity).SetContent("0", homeEntity.getData().getIs_vip() + "");
                        JYXMConfig.money = homeEntity.getData().getAccount_money();
                        JYXMConfig.fenrun_refer_id = homeEntity.getData().getId() + "";
                        is_vip = homeEntity.getData().getIs_vip() + "";

                        is_partner = homeEntity.getData().isIs_partner();

                        user_verified = homeEntity.getData().isUser_verified();
                        AppConfig.verified = user_verified;
                        // Partners get a suffix after the level name. The level logo goes through
                        // ImageUtil.imgUrl and falls back to the vip drawable on error.
                        if (homeEntity.getData().isIs_partner()) {
                            tvVip.setText(homeEntity.getData().getLevel_name() + "(合伙人)");
                        } else {
                            tvVip.setText(homeEntity.getData().getLevel_name());
                        }
                        Glide.with(activity).load(ImageUtil.imgUrl(homeEntity.getData().getLevel_logo())).error(R.drawable.vip).into(ivVip);
                        AppConfig.level_id = homeEntity.getData().getLevel_id() + "";
                        AppConfig.is_set_pay_pwd = homeEntity.getData().isIs_set_pay_password();
                        JYXMConfig.isSetPassword = homeEntity.getData().isIs_set_password();
                        // With no login password set, a SetPWDDialog opens at once. Its listener
                        // receives the input view, and the same text is sent as both password
                        // arguments of homeModel.password. On success the server message is
                        // toasted and the dialog closes. On failure loginOut handles the error,
                        // and an onError response leaves the dialog open.
                        if (!JYXMConfig.isSetPassword) {
                            // This local shadows the loading-dialog field, so the dismiss inside
                            // the password callback closes the password dialog, not the loading
                            // one.
                            SetPWDDialog dialog = new SetPWDDialog(activity, "登录");
                            if (!dialog.isShowing()) {
                                dialog.show();
                            }
                            dialog.setOnClickListener(view -> {
                                EditText et = (EditText) view;
                                homeModel.password(et.getText().toString(), et.getText().toString(), new IHttpCallBack() {
                                    @Override
                                    public void onSuccess(String json) {
                                        MsgEntity msgEntity = new Gson().fromJson(json, MsgEntity.class);
                                        showToast(activity, msgEntity.getMessage());
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onFailure(Throwable e) {
                                        loginOut(e);
                                    }

                                    @Override
                                    public void onError(String msg) {

                                    }
                                });
                            });
                        }
                        // The VIP text and icon are shown only when is_vip equals 1; any other
                        // value hides both.
                        if (homeEntity.getData().getIs_vip() == 1) {
                            tvVip.setVisibility(View.VISIBLE);
                            ivVip.setVisibility(View.VISIBLE);
                        } else {
                            tvVip.setVisibility(View.GONE);
                            ivVip.setVisibility(View.GONE);
                        }

                        String userName = homeEntity.getData().getUser_name();
                        // Written under "token" before the avatar branch, so it holds user_name
                        // even when a wechat_user nickname is displayed.
                        new ShareUtil(activity).SetContent("token", userName);
                        // When wechat_user is present, its head image URL is used as is. Its
                        // nickname fills the header, JYXMConfig.name, AppConfig.user_name and the
                        // ShareUtil entry keyed by AppConfig.username. Otherwise user_picture goes
                        // through ImageUtil.imgUrl and user_name fills the same fields, except the
                        // ShareUtil name entry, which is not written.
                        if (homeEntity.getData().getWechat_user() != null) {
                            Glide.with(activity).load(homeEntity.getData().getWechat_user().getHeadimgurl()).error(R.drawable.ic_user).into(ivAvatar);
                            AppConfig.avatar = homeEntity.getData().getWechat_user().getHeadimgurl();
                            new ShareUtil(activity).SetContent(AppConfig.username, homeEntity.getData().getWechat_user().getNickname());
                            JYXMConfig.name = homeEntity.getData().getWechat_user().getNickname();
                            AppConfig.user_name = homeEntity.getData().getWechat_user().getNickname();
                            tvAccount.setText(homeEntity.getData().getWechat_user().getNickname());
                        } else {
                            // Without a user_picture, the avatar view and AppConfig.avatar keep
                            // whatever they held before.
                            if (homeEntity.getData().getUser_picture() != null) {
                                Glide.with(activity).load(ImageUtil.imgUrl(homeEntity.getData().getUser_picture())).error(R.drawable.ic_user).into(ivAvatar);
                                AppConfig.avatar = ImageUtil.imgUrl(homeEntity.getData().getUser_picture());
                            }
                            JYXMConfig.name = homeEntity.getData().getUser_name();
                            AppConfig.user_name = homeEntity.getData().getUser_name();
                            tvAccount.setText(homeEntity.getData().getUser_name());
                        }
                        tvPhone.setText(homeEntity.getData().getPhone());
                        // Each amount shows a label, a newline, then the rmb string resource and
                        // the raw server value; for example, an account_money of 12.5 shows as the
                        // label line over the currency string followed by 12.5.
                        tvAccountMoney.setText("账户金额\n" + getString(R.string.rmb) + homeEntity.getData().getAccount_money());
                        tvFreezeMoney.setText("冻结金额\n" + getString(R.string.rmb) + homeEntity.getData().getFrozen_money());
                        // The grid is built only here, once the config and the profile are both in
                        // hand. initLogo reads homeEntity for the role item and projectMenuEntity
                        // for section 1.
                        initLogo(JYXMConfig.configEntity.getData());
                        loadAgain();
                    } else {
                        // A status other than "true" ends the session as a 401 does in loginOut,
                        // but with no toast. The cookie store is cleared and synced, login state
                        // and user_id are wiped, LoginActivity starts in a cleared task, an exit
                        // broadcast is sent and this activity finishes.
                        CookieSyncManager.createInstance(activity);
                        CookieManager.getInstance().removeAllCookie();
                        CookieSyncManager.getInstance().sync();
                        LoginUtil.Logout(activity);
                        new ShareUtil(activity).SetContent("user_id", "");
                        Intent intent = new Intent();
                        // NEW_TASK together with CLEAR_TASK removes every activity already in the
                        // task, so Back from the login screen cannot return to these screens.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.setClass(activity, LoginActivity.class);
                        startActivity(intent);
                        BroadcastUtil.sendExit(activity);
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Failures go to loginOut, which acts only on an HttpException; any other
                // throwable just closes the dialog here.
                dialog.dismiss();
                loginOut(e);
            }

            @Override
            public void onError(String msg) {
                // Server-reported errors close the dialog with no message and end the chain at
                // this step.
                dialog.dismiss();
            }
        });
    }

    /**
     * Fills the scrolling title banner from the recommended articles. It runs alongside the menu
     * chain and touches none of that chain's state, so its result can arrive before or after the
     * grid is built.
     */
    private void loadTextBanner() {
        homeModel.article_recommend(new IHttpCallBack() {
            @Override
            public void onSuccess(String json) {
                dialog.dismiss();
                ArticleRecommendBean articleRecommendBean = new Gson().fromJson(json, ArticleRecommendBean.class);
                // A null response or an empty article list changes nothing, so the banner keeps
                // its earlier titles.
                if (articleRecommendBean != null && articleRecommendBean.getData() != null && articleRecommendBean.getData().size() > 0) {
                    List<String> titles = new ArrayList<>();
                    for (int i = 0; i < articleRecommendBean.getData().size(); i++) {
                        // Only articles with cat_id 1 become banner titles, in response order. For
                        // example, articles with cat_ids 1, 2, 1 give two titles. If none match,
                        // the banner gets an empty list.
                        if (articleRecommendBean.getData().get(i).getCat_id() == 1) {
                            titles.add(articleRecommendBean.getData().get(i).getTitle());
                        }
                    }
                    tvContent.setDatas(titles);
                    // The listener reports the tapped title, not an article, so the article is
                    // found again by comparing titles across the whole data list, including other
                    // categories. A match opens ArticleDetailActivity with the id as text and the
                    // cat_name.
                    tvContent.setItemOnClickListener((title, position) -> {
                        for (int i = 0; i < articleRecommendBean.getData().size(); i++) {
                            if (articleRecommendBean.getData().get(i).getTitle().equals(title)) {
                                openActivity(ArticleDetailActivity.class, "" + articleRecommendBean.getData().get(i).getId(), articleRecommendBean.getData().get(i).getCat_name());
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(String msg) {
                dialog.dismiss();
            }

            @Override
            public void onFailure(Throwable e) {
                dialog.dismiss();
                loginOut(e);
            }
        });
    }

    /**
     * First link of the menu chain: the parsed menu is kept in projectMenuEntity for initLogo, and
     * the config request starts only after it has arrived.
     */
    private void loadProjectMenu() {
        homeModel.project_menu(new IHttpCallBack() {
            @Override
            public void onSuccess(String json) {
                dialog.dismiss();
                projectMenuEntity = new Gson().fromJson(json, ProjectMenuEntity.class);
                loadConfig();
            }

            @Override
            public void onError(String msg) {
                dialog.dismiss();
            }

            @Override
            public void onFailure(Throwable e) {
                dialog.dismiss();
                loginOut(e);
            }
        });
    }

    /**
     * Second link of the chain. It stores the config list in the static JYXMConfig.configEntity,
     * reads the few switches this screen uses, then requests the profile.
     */
    private void loadConfig() {
        homeModel.config(new IHttpCallBack() {
            @Override
            public void onSuccess(String json) {
                dialog.dismiss();
                JYXMConfig.configEntity = new Gson().fromJson(json, ConfigEntity.class);
                // A single pass over the name/value entries, where each recognised name sets its
                // field. Names missing from the response leave their fields at earlier or default
                // values; for example, with no IS_PARTNER_DISPLAY entry on the first load, the
                // partner gate stays off at "0".
                for (int i = 0; i < JYXMConfig.configEntity.getData().size(); i++) {
                    if (JYXMConfig.configEntity.getData().get(i).getName().equals("NOTICE_ON_OFF")) {
                        // When NOTICE_ON_OFF is "1", the list is scanned again for NOTICE_CONTENT.
                        // If that name appears more than once, the last value wins; if it is
                        // missing, the notice text is empty.
                        if (JYXMConfig.configEntity.getData().get(i).getValue().equals("1")) {
                            String notice = "";
                            for (int j = 0; j < JYXMConfig.configEntity.getData().size(); j++) {
                                if (JYXMConfig.configEntity.getData().get(j).getName().equals("NOTICE_CONTENT")) {
                                    notice = JYXMConfig.configEntity.getData().get(j).getValue();
                                }
                            }
                            // A NoticeDialog is built whenever the switch is on, but shown only
                            // while the static JYXMConfig.isNotice is true. Clearing the flag
                            // after showing makes later loads skip the notice for as long as that
                            // static stays false.
                            NoticeDialog dialog = new NoticeDialog(activity);
                            dialog.setContent(notice);
                            if (JYXMConfig.isNotice && !dialog.isShowing()) {
                                dialog.show();
                                JYXMConfig.isNotice = false;
                            }
                        }
                    } else if (JYXMConfig.configEntity.getData().get(i).getName().equals("IS_VIP_CHECK")) {
                        is_vip_check = JYXMConfig.configEntity.getData().get(i).getValue();
                    } else if (JYXMConfig.configEntity.getData().get(i).getName().equals("IS_PARTNER_DISPLAY")) {
                        IS_PARTNER_DISPLAY = JYXMConfig.configEntity.getData().get(i).getValue();
                    } else if (JYXMConfig.configEntity.getData().get(i).getName().equals("PARTNER_NAME")) {
                        PARTNER_NAME = JYXMConfig.configEntity.getData().get(i).getValue();
                    }
                }

                // The profile is requested only after every config entry is read, so the VIP and
                // partner switches are set before the grid and the tap handlers use them.
                loadIndexInfo();
            }

            @Override
            public void onError(String msg) {
                dialog.dismiss();
            }

            @Override
            public void onFailure(Throwable e) {
                dialog.dismiss();
                loginOut(e);
            }
        });
    }

    /**
     * Rebuilds the section list from scratch and installs a new adapter. The loop index picks the
     * section: 0 holds items 1 to 3, 1 holds the project entries plus item 13, 2 holds items 4 to
     * 6, and 3 holds items 7 to 12. Only indices 0 to 3 add a section.
     */
    private void initLogo(List<ConfigEntity.DataBean> data) {
        homeTypeEntities = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            if (i == 0) {
                List<HomeTypeEntity.TypeEntity> typeEntities = new ArrayList<>();
                HomeTypeEntity typeEntity = new HomeTypeEntity();
                typeEntity.setTitle("素材中心");
                // Optional items are considered only for config entries whose value is "1", and
                // they appear in config order, not id order. For example, config [MENU_PRODUCT=1,
                // MENU_ITEM=1] gives items 2, 1, then the fixed item 3.
                for (int j = 0; j < data.size(); j++) {
                    HomeTypeEntity.TypeEntity t = new HomeTypeEntity.TypeEntity();
                    if (data.get(j).getValue() != null && data.get(j).getValue().equals("1")) {
                        if (data.get(j).getName().equals("MENU_ITEM")) {
                            t.setType_name("平台推广");
                            t.setImg_path(R.mipmap.ic_logo1);
                            t.setId("1");
                            typeEntities.add(t);
                            typeEntity.setType(typeEntities);
                        }
                        if (data.get(j).getName().equals("MENU_PRODUCT")) {
                            t.setType_name("产品中心");
                            t.setImg_path(R.mipmap.ic_logo2);
                            t.setId("2");
                            typeEntities.add(t);
                            typeEntity.setType(typeEntities);
                        }
                    }
                }
                // Item 3 is appended last, so section 0 always has at least one item and is always
                // added.
                HomeTypeEntity.TypeEntity t = new HomeTypeEntity.TypeEntity();
                t.setType_name("APP下载");
                t.setImg_path(R.mipmap.ic_logo3);
                t.setId("3");
                typeEntities.add(t);
                typeEntity.setType(typeEntities);
                homeTypeEntities.add(typeEntity);
            } else if (i == 1) {
                // Section 1 is added once for each config entry named MENU_PROJECT whose value is
                // "1", so it is absent when that switch is off.
                for (int j = 0; j < data.size(); j++) {
                    if (data.get(j).getName().equals("MENU_PROJECT") && data.get(j).getValue().equals("1")) {
                        List<HomeTypeEntity.TypeEntity> typeEntities = new ArrayList<>();
                        HomeTypeEntity typeEntity = new HomeTypeEntity();
                        typeEntity.setTitle("业务中心");
                        // Project entries with menu_show 1 become items carrying a logo URL and
                        // url_id instead of a drawable and id. menu_name is the label, with
                        // project_name used when menu_name is null.
                        for (int t = 0; t < projectMenuEntity.getData().size(); t++) {
                            HomeTypeEntity.TypeEntity typeEntity2 = new HomeTypeEntity.TypeEntity();
                            if (projectMenuEntity.getData().get(t).getMenu_show() == 1) {
                                if (projectMenuEntity.getData().get(t).getMenu_name() != null) {
                                    typeEntity2.setType_name(projectMenuEntity.getData().get(t).getMenu_name());
                                } else {
                                    typeEntity2.setType_name(projectMenuEntity.getData().get(t).getProject_name());
                                }
                                typeEntity2.setUrl_path(projectMenuEntity.getData().get(t).getLogo());
                                typeEntity2.setUrl_id(projectMenuEntity.getData().get(t).getId());
                                typeEntities.add(typeEntity2);
                                typeEntity.setType(typeEntities);
                            }
                        }
                        // Item 13 follows the project entries at the end of the section.
                        HomeTypeEntity.TypeEntity t = new HomeTypeEntity.TypeEntity();
                        t.setType_name("控销订单");
                        t.setImg_path(R.mipmap.ic_logo13);
                        t.setId("13");
                        typeEntities.add(t);
                        typeEntity.setType(typeEntities);
                        if (typeEntities.size() > 0) {
                            homeTypeEntities.add(typeEntity);
                        }
                    }
                }
            } else if (i == 2) {
                List<HomeTypeEntity.TypeEntity> typeEntities = new ArrayList<>();
                HomeTypeEntity typeEntity = new HomeTypeEntity();
                typeEntity.setTitle("行政中心");
                for (int j = 0; j < data.size(); j++) {
                    HomeTypeEntity.TypeEntity t = new HomeTypeEntity.TypeEntity();
                    if (data.get(j).getValue() != null && data.get(j).getValue().equals("1")) {
                        // The role item needs both the MENU_ROLE switch and the profile's
                        // user_role flag, which is why homeEntity must be parsed before this
                        // method runs.
                        if (data.get(j).getName().equals("MENU_ROLE") && homeEntity.getData().isUser_role()) {
                            t.setType_name("岗位中心");
                            t.setImg_path(R.mipmap.ic_logo4);
                            t.setId("4");
                            typeEntities.add(t);
                            typeEntity.setType(typeEntities);
                        }
                        if (data.get(j).getName().equals("MENU_RANK")) {
                            t.setType_name("总排行榜");
                            t.setImg_path(R.mipmap.ic_logo5);
                            t.setId("5");
                            typeEntities.add(t);
                            typeEntity.setType(typeEntities);
                        }
                    }
                }
                // Item 6 closes section 2 whatever the config says.
                HomeTypeEntity.TypeEntity t = new HomeTypeEntity.TypeEntity();
                t.setType_name("行政架构");
                t.setImg_path(R.mipmap.ic_logo6);
                t.setId("6");
                typeEntities.add(t);
                typeEntity.setType(typeEntities);
                homeTypeEntities.add(typeEntity);
            } else if (i == 3) {
                List<HomeTypeEntity.TypeEntity> typeEntities = new ArrayList<>();
                HomeTypeEntity typeEntity = new HomeTypeEntity();
                typeEntity.setTitle("账户中心");
                // Items 7 to 11 each depend on their own switch and appear in config order. Item
                // 12 is then always added last.
                for (int j = 0; j < data.size(); j++) {
                    HomeTypeEntity.TypeEntity t = new HomeTypeEntity.TypeEntity();
                    if (data.get(j).getValue() != null && data.get(j).getValue().equals("1")) {
                        if (data.get(j).getName().equals("MENU_VERIFIED")) {
                            t.setType_name("实名认证");
                            t.setImg_path(R.mipmap.ic_logo7);
                            t.setId("7");
                            typeEntities.add(t);
                            typeEntity.setType(typeEntities);
                        }
                        if (data.get(j).getName().equals("MENU_BANK")) {
                            t.setType_name("银行卡");
                            t.setImg_path(R.mipmap.ic_logo8);
                            t.setId("8");
                            typeEntities.add(t);
                            typeEntity.setType(typeEntities);
                        }
                        if (data.get(j).getName().equals("MENU_CASH")) {
                            t.setType_name("提现管理");
                            t.setImg_path(R.mipmap.ic_logo9);
                            t.setId("9");
                            typeEntities.add(t);
                            typeEntity.setType(typeEntities);
                        }
                        if (data.get(j).getName().equals("MENU_CASH_APPLY")) {
                            t.setType_name("申请提现");
                            t.setImg_path(R.mipmap.ic_logo10);
                            t.setId("10");
                            typeEntities.add(t);
                            typeEntity.setType(typeEntities);
                        }
                        if (data.get(j).getName().equals("MENU_HELP")) {
                            t.setType_name("帮助");
                            t.setImg_path(R.mipmap.ic_logo11);
                            t.setId("11");
                            typeEntities.add(t);
                            typeEntity.setType(typeEntities);
                        }
                    }
                }
                HomeTypeEntity.TypeEntity t = new HomeTypeEntity.TypeEntity();
                t.setType_name("回到顶部");
                t.setImg_path(R.mipmap.ic_logo12);
                t.setId("12");
                typeEntities.add(t);
                typeEntity.setType(typeEntities);
                homeTypeEntities.add(typeEntity);
            }
        }
        // A new adapter replaces the old one on each call, with homeMyInterface as its click
        // target.
        homeTypeAdapter = new HomeTypeAdapter(homeTypeEntities, homeMyInterface);
        recyclerView.setAdapter(homeTypeAdapter);
    }

    @Override
    public BaseActivity.OnLoadingAgainClickListener setOnLoadingAgainClickListener() {
        return loadingAgainListener;
    }

    /**
     * Routes a grid tap by item id. The VIP gate applies to items 1, 2 and 5, the partner gate to
     * items 1 and 2, and the verification check to items 8 and 10.
     */
    HomeMyInterface homeMyInterface = new HomeMyInterface() {
        @Override
        public void onItemClick(String id, int position, String name) {
            // A null or empty id sends the tap to PartnerActivity with the position, as text, and
            // the item name.
            if (id == null || TextUtils.isEmpty(id)) {
                openActivity(PartnerActivity.class, position + "", name);
            } else {
                // Only the ids in the cases below do anything; any other non-empty id falls
                // through the switch with no effect.
                switch (id) {
                    case "1":// 平台推广
                        // Trace for item 1: with is_vip_check "0" the VIP test is skipped;
                        // otherwise is_vip "0" goes to MyTeamActivity with "code". Past that, when
                        // IS_PARTNER_DISPLAY is "1", only partners open the list and others get a
                        // toast naming PARTNER_NAME. For example, check "1", is_vip "1", display
                        // "1" and is_partner false give the toast.
                        if (is_vip_check.equals("0")) {
                            if (IS_PARTNER_DISPLAY.equals("1")) {
                                if (is_partner) {
                                    openActivity(ProjectListActivity.class, "1");
                                } else {
                                    showToast(activity, "请在-业务中心-申请成为" + PARTNER_NAME);
                                }
                            } else {
                                openActivity(ProjectListActivity.class, "1");
                            }
                        } else if (is_vip_check.equals("1")) {
                            if (is_vip.equals("0")) {
                                openActivity(MyTeamActivity.class, "code");
                            } else {
                                if (IS_PARTNER_DISPLAY.equals("1")) {
                                    if (is_partner) {
                                        openActivity(ProjectListActivity.class, "1");
                                    } else {
                                        showToast(activity, "请在-业务中心-申请成为" + PARTNER_NAME);
                                    }
                                } else {
                                    openActivity(ProjectListActivity.class, "1");
                                }
                            }
                        } else {
                            // Any is_vip_check other than "0" or "1", including the empty default,
                            // takes the same path as "1".
                            if (is_vip.equals("0")) {
                                openActivity(MyTeamActivity.class, "code");
                            } else {
                                if (IS_PARTNER_DISPLAY.equals("1")) {
                                    if (is_partner) {
                                        openActivity(ProjectListActivity.class, "1");
                                    } else {
                                        showToast(activity, "请在-业务中心-申请成为" + PARTNER_NAME);
                                    }
                                } else {
                                    openActivity(ProjectListActivity.class, "1");
                                }
                            }
                        }
                        break;
                    case "2":// 产品中心
                        // Item 2 applies the same VIP and partner gates as item 1 but opens
                        // GoodsListActivity with no extra argument.
                        if (is_vip_check.equals("0")) {
                            if (IS_PARTNER_DISPLAY.equals("1")) {
                                if (is_partner) {
                                    openActivity(GoodsListActivity.class);
                                } else {
                                    showToast(activity, "请在-业务中心-申请成为" + PARTNER_NAME);
                                }
                            } else {
                                openActivity(GoodsListActivity.class);
                            }
                        } else if (is_vip_check.equals("1")) {
                            if (is_vip.equals("0")) {
                                openActivity(MyTeamActivity.class, "code");
                            } else {
                                if (IS_PARTNER_DISPLAY.equals("1")) {
                                    if (is_partner) {
                                        openActivity(GoodsListActivity.class);
                                    } else {
                                        showToast(activity, "请在-业务中心-申请成为" + PARTNER_NAME);
                                    }
                                } else {
                                    openActivity(GoodsListActivity.class);
                                }
                            }
                        } else {
                            if (is_vip.equals("0")) {
                                openActivity(MyTeamActivity.class, "code");
                            } else {
                                if (IS_PARTNER_DISPLAY.equals("1")) {
                                    if (is_partner) {
                                        openActivity(GoodsListActivity.class);
                                    } else {
                                        showToast(activity, "请在-业务中心-申请成为" + PARTNER_NAME);
                                    }
                                } else {
                                    openActivity(GoodsListActivity.class);
                                }
                            }
                        }
                        break;
                    case "3":// APP下载
                        openActivity(APPCenterActivity.class);
                        break;
                    case "4":// 岗位中心
                        openActivity(DistrictCenterActivity.class);
                        break;
                    case "5":// 总排行榜
                        // Item 5 has only the VIP gate, with no partner check.
                        if (is_vip_check.equals("0")) {
                            openActivity(RankActivity.class);
                        } else if (is_vip_check.equals("1")) {
                            if (is_vip.equals("0")) {
                                openActivity(MyTeamActivity.class, "code");
                            } else {
                                openActivity(RankActivity.class);
                            }
                        } else {
                            if (is_vip.equals("0")) {
                                openActivity(MyTeamActivity.class, "code");
                            } else {
                                openActivity(RankActivity.class);
                            }
                        }
                        break;
                    case "6":// 行政架构
                        openActivity(AdminStructureActivity.class);
                        break;
                    case "7":// 实名认证
                        // Item 7 always opens VerifiedActivity, with "1" for verified users and
                        // "0" otherwise.
                        if (user_verified) {
                            openActivity(VerifiedActivity.class, "1");
                        } else {
                            openActivity(VerifiedActivity.class, "0");
                        }
                        break;
                    case "8":// 银行卡
                        // Items 8 and 10 send unverified users to VerifiedActivity in mode "0"
                        // instead of their own screen; item 9 has no such check.
                        if (user_verified) {
                            openActivity(BankListActivity.class);
                        } else {
                            openActivity(VerifiedActivity.class, "0");
                        }
                        break;
                    case "9":// 提现管理
                        openActivity(CashManagerActivity.class);
                        break;
                    case "10":// 申请提现
                        if (user_verified) {
                            openActivity(ApplyCashActivity.class);
                        } else {
                            openActivity(VerifiedActivity.class, "0");
                        }
                        break;
                    case "11":// 帮助
                        openActivity(ArticleListActivity.class);
                        break;
                    case "12":// 回到顶部
                        // Item 12 scrolls the outer scroll view back to its top instead of opening
                        // a screen.
                        scrollView.scrollTo(0, 0);
                        break;
                    case "13":// 控销订单
                        openActivity(StatisticDetailActivity.class,"0");
                        break;
                }
            }
        }
    };

    /**
     * Header taps: the avatar opens ChangeInfoActivity and the more link opens the article list.
     * Share uses the same IS_PARTNER_DISPLAY and is_partner gate as items 1 and 2, without the VIP
     * gate.
     */
    @OnClick({R.id.iv_avatar,R.id.tv_more, R.id.ll_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_avatar:
                openActivity(ChangeInfoActivity.class);
                break;
            case R.id.tv_more:
                openActivity(ArticleListActivity.class);
                break;
            case R.id.ll_share:
                if (IS_PARTNER_DISPLAY.equals("1")) {
                    if (is_partner) {
                        openActivity(MyTeamActivity.class, "code");
                    } else {
                        showToast(activity, "请在-业务中心-申请成为" + PARTNER_NAME);
                    }
                } else {
                    openActivity(MyTeamActivity.class, "code");
                }
                break;
        }
    }

    /**
     * Any intent delivered here triggers a full reload through loadData, whatever its action or
     * extras.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadData();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops reload broadcasts from reaching this activity once it is destroyed.
        unregisterReceiver(receiver);
    }

    /**
     * Shared failure handler for every request. Only an HttpException is acted on: its message is
     * toasted for any status, and a 401 also ends the session as a non-"true" profile status does.
     * Any other throwable is ignored here.
     */
    public void loginOut(Throwable e) {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // The status code comes from the wrapped response; for example, a 403 shows its
            // message but keeps the user logged in.
            int code = httpException.response().code();
            String msg = httpException.message();
            ToastUtil.showToast(activity, msg);
            if (code == 401) {
                CookieSyncManager.createInstance(activity);
                CookieManager.getInstance().removeAllCookie();
                CookieSyncManager.getInstance().sync();
                LoginUtil.Logout(activity);
                new ShareUtil(activity).SetContent("user_id", "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(activity, LoginActivity.class);
                startActivity(intent);
                BroadcastUtil.sendExit(activity);
                finish();
            }
        }
    }

}
