/*
 * Shows one product, identified by the "data" intent extra, with its image, prices, commission
 * labels and an HTML description in a com.tencent.smtt WebView. init configures the web view and
 * shows a placeholder page before loadData calls HomeModel.product_info. The success callback
 * fills the views and stores the purchase URL, image URL, title, share URL and description in
 * fields that the share icon and the button handler read later. For products with is_level_buy
 * equal to 1, the config STORE_ABOUT HTML replaces the description and commission lines. The
 * buttons open the purchase page or the material screen, request a poster, or open the share
 * sheet.
 */
package com.dalveno.jyxm.activity.index;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dalveno.common.base.BaseActivity;
import com.dalveno.common.rxhttp.httpcallback.IHttpCallBack;
import com.dalveno.common.utils.ImageUtil;
import com.dalveno.common.utils.MathUtil;
import com.dalveno.common.utils.MyUtil;
import com.dalveno.common.utils.WebViewUtil;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.bean.GoodsDetailEntity;
import com.dalveno.jyxm.bean.PosterEntity;
import com.dalveno.jyxm.model.HomeModel;
import com.dalveno.jyxm.utils.ShowShare;
import com.dalveno.jyxm.weiget.JYXMConfig;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 描述：产品详情
 */
public class GoodsDetailActivity extends BaseActivity {

    @BindView(R.id.cl_layout)
    ConstraintLayout clLayout;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.rmb)
    TextView rmb;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_market_price)
    TextView tvMarketPrice;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_commission)
    TextView tvCommission;
    @BindView(R.id.tv_commission1)
    TextView tvCommission1;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.tv_c_hint)
    TextView tvCHint;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.tv_poster)
    TextView tvPoster;
    @BindView(R.id.tv_promotion)
    TextView tvPromotion;
    @BindView(R.id.tv_buy_now)
    TextView tvBuyNow;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;

    /**
     * Supplies getHtmlData, which wraps every HTML fragment before it is loaded.
     */
    private WebViewUtil webViewUtil;
    private HomeModel homeModel;
    /**
     * Product id from the intent; used by product_info, product_poster and the material screen.
     */
    private String product_id = "";
    /**
     * These fields stay at their empty defaults until product_info succeeds, so the buttons and
     * share icon pass empty values if used earlier.
     */
    private String goods_url = "";
    private String img_path = "";
    private String goods_title = "";
    private String share_url = "";
    /**
     * Share description: the product description, or the product name when that is empty.
     */
    private String desc = "";

    @Override
    public int setLayout() {
        return R.layout.activity_goods_detail;
    }

    @Override
    public String setTopTitle() {
        return "产品信息";
    }

    @Override
    public void init() {

        product_id = getIntent().getStringExtra("data");

        // The settings must be in place before the first load_html, or the placeholder page
        // renders without them.
        init_html();

        // Placeholder text that stays visible while the product request is in progress.
        load_html("加载中…");

        loadData();

        getRight_img().setVisibility(View.VISIBLE);
        getRight_img().setImageResource(R.mipmap.ic_share_log);
        // The lambda reads the fields when the icon is tapped, so after a successful load it
        // shares the product data.
        getRight_img().setOnClickListener(view -> ShowShare.showShareDesc(activity, goods_title, img_path, share_url, desc));

        if (JYXMConfig.configEntity != null) {
            for (int i = 0; i < JYXMConfig.configEntity.getData().size(); i++) {
                if (JYXMConfig.configEntity.getData().get(i).getName().equals("MENU_TB_KEY")) {
                    JYXMConfig.configEntity.getData().get(i).getValue().equals("0");
                }
            }
        }
    }

    private void init_html() {
        webViewUtil = new WebViewUtil(activity, webView);
        WebSettings ws = webView.getSettings();
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        ws.setJavaScriptEnabled(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);///是否允许在 JavaScript 中打开窗口
        // Caching is off and the cache is cleared, so each description is loaded fresh.
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        ws.setDomStorageEnabled(true);///开启本地 DOM 存储
        ws.setDatabaseEnabled(true);///启用数据库
        ws.setBlockNetworkImage(false);// 不阻止加载网络图片
        ws.setLoadWithOverviewMode(true);///将图片调整到适合webview的大小
        ws.setUseWideViewPort(true);///将图片调整到适合webview的大小
        ws.setBuiltInZoomControls(true);///设置支持缩放
        webView.clearCache(true);
        webView.clearHistory();
        // Mixed content mode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 始终允许混合内容
            ws.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String s) {
                super.onPageFinished(view, s);
                webView.loadUrl("javascript:(function(){" +
                        "var objs = document.getElementsByTagName('img'); " +
                        "for(var i=0;i<objs.length;i++)  " +
                        "{" +
                        "if(objs[i].width > window.screen.width){var img = objs[i];" +
                        "       img.style.maxWidth = '100%'; img.style.height = 'auto';" +
                        "  }" +
                        "}" +
                        "})()");
            }
        });
    }

    @Override
    public void loadData() {
        homeModel = new HomeModel(activity);
        // Unlike the list screens, the dialog is shown on every call.
        onDialogStart();
        homeModel.product_info(product_id, new IHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                onDialogEnd();
                GoodsDetailEntity goodsDetailEntity = new Gson().fromJson(result, GoodsDetailEntity.class);
                if (goodsDetailEntity != null) {
                    if (goodsDetailEntity.isStatus()) {
                        goods_url = goodsDetailEntity.getData().getProduct_mobile_url();
                        Glide.with(activity).asBitmap().load(ImageUtil.imgUrl(goodsDetailEntity.getData().getProduct_img()))
                                .error(R.mipmap.no_data)
                                .into(ivImg);
                        // The same resolved image URL is later passed to the share sheet and the
                        // material screen.
                        img_path = ImageUtil.imgUrl(goodsDetailEntity.getData().getProduct_img());
                        tvPrice.setText(goodsDetailEntity.getData().getProduct_price());
                        tvGoodsName.setText(goodsDetailEntity.getData().getProduct_name());
                        share_url = goodsDetailEntity.getData().getShare_url();
                        goods_title = goodsDetailEntity.getData().getProduct_name();
                        // Example: an empty description makes desc the product name.
                        if (goodsDetailEntity.getData().getDescription() == null || TextUtils.isEmpty(goodsDetailEntity.getData().getDescription())) {
                            desc = goodsDetailEntity.getData().getProduct_name();
                        } else {
                            desc = goodsDetailEntity.getData().getDescription();
                        }
                        // The market price is shown only when it is present, differs from the sale
                        // price as a string and parses above 0. For example, "99.00" against
                        // "99.00" hides it, but "99" against "99.00" shows it; a non-numeric value
                        // throws NumberFormatException.
                        if (goodsDetailEntity.getData().getMarket_price() != null && !goodsDetailEntity.getData().getMarket_price().equals(goodsDetailEntity.getData().getProduct_price())) {
                            if (Double.parseDouble(goodsDetailEntity.getData().getMarket_price()) > 0) {
                                tvMarketPrice.setText("原价" + getResources().getString(R.string.rmb) + goodsDetailEntity.getData().getMarket_price());
                                MyUtil.setTextLine(tvMarketPrice);
                            }
                        }
                        // Member products get a fixed label, and the bar with the tv_commission1
                        // label stays hidden.
                        if (goodsDetailEntity.getData().getIs_level_buy() == 1) {
                            tvCommission.setText("会员商品");
                            // Every STORE_ABOUT entry is loaded in turn, so the last match is what
                            // remains on screen.
                            for (int i = 0; i < JYXMConfig.configEntity.getData().size(); i++) {
                                if (JYXMConfig.configEntity.getData().get(i).getName().equals("STORE_ABOUT")) {
                                    load_html(JYXMConfig.configEntity.getData().get(i).getValue());
                                }
                            }
                        } else {
                            // Each commission label is shown only when its amount is non-null and
                            // parses above 0; the amount is passed through MathUtil.div3 with
                            // divisor "1" and scale 2.
                            if (goodsDetailEntity.getData().getBuy_back_money() != null
                                    && Double.parseDouble(goodsDetailEntity.getData().getBuy_back_money()) > 0) {
                                tvCommission.setText("预估赚" + getString(R.string.rmb) + MathUtil.div3(goodsDetailEntity.getData().getBuy_back_money(), "1", 2));
                                tvCommission.setVisibility(View.VISIBLE);
                            } else {
                                tvCommission.setVisibility(View.GONE);
                            }

                            if (goodsDetailEntity.getData().getRefer_money() != null
                                    && Double.parseDouble(goodsDetailEntity.getData().getRefer_money()) > 0) {
                                tvCommission1.setVisibility(View.VISIBLE);
                                tvCommission1.setText("分享赚" + getString(R.string.rmb) + MathUtil.div3(goodsDetailEntity.getData().getRefer_money(), "1", 2));
                            } else {
                                tvCommission1.setVisibility(View.GONE);
                            }

                            // llLayout is made visible only on this non-member branch.
                            llLayout.setVisibility(View.VISIBLE);
                            String product_desc = "";
                            if (goodsDetailEntity.getData().getDescription() != null
                                    && !TextUtils.isEmpty(goodsDetailEntity.getData().getDescription())) {
                                // The description goes in a leading paragraph, and the full
                                // product HTML from getAll_product_desc is appended after it.
                                product_desc = "<p>产品描述：" + goodsDetailEntity.getData().getDescription() + "<p>";
                            } else {
                                product_desc = "<p>产品描述：<p>";
                            }
                            load_html(product_desc + goodsDetailEntity.getData().getAll_product_desc());
                        }
                        // Called only after a successful load with status true.
                        loadAgain();
                    }
                }
            }

            @Override
            public void onError(String error) {
                // On error the dialog closes and the placeholder page stays.
                onDialogEnd();
            }

            @Override
            public void onFailure(Throwable ex) {
                onDialogEnd();
            }
        });
    }

    private void load_html(String data) {
        // With a null base URL, relative links in the fragment have no host to resolve against.
        webView.loadDataWithBaseURL(null, webViewUtil.getHtmlData(data), "text/html", "UTF-8", null);
    }

    @Override
    public OnLoadingAgainClickListener setOnLoadingAgainClickListener() {
        return loadingAgainListener;
    }

    @OnClick({R.id.tv_buy_now, R.id.tv_material, R.id.tv_poster, R.id.tv_promotion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_buy_now:
                // goods_url is opened in WebActivity, and it is empty until product_info succeeds.
                openActivity(WebActivity.class, goods_url);
                break;
            case R.id.tv_material:
                openActivity(ProductMaterialActivity.class, product_id, img_path);
                break;
            case R.id.tv_poster:
                product_poster();
                break;
            case R.id.tv_promotion:
                ShowShare.showShareDesc(activity, goods_title, img_path, share_url, desc);
                break;
            default:
                break;
        }
    }

    /**
     * Uses the homeModel created in loadData, so it depends on init having already run loadData.
     */
    private void product_poster() {
        onDialogStart();
        homeModel.product_poster(product_id, new IHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                onDialogEnd();
                PosterEntity posterEntity = new Gson().fromJson(result, PosterEntity.class);
                if (posterEntity != null) {
                    if (posterEntity.isStatus()) {
                        // A false status only closes the dialog; on success the poster URL is
                        // passed to PosterActivity along with a fixed label.
                        openActivity(PosterActivity.class, "产品", posterEntity.getData().getPoster_url());
                    }
                }
            }

            @Override
            public void onError(String error) {
                onDialogEnd();
            }

            @Override
            public void onFailure(Throwable ex) {
                onDialogEnd();
            }
        });
    }
}
