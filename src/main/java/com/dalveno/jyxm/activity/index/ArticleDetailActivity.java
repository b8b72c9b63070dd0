/*
 * Shows one article whose id comes in the "data" intent extra. loadData fetches the detail through
 * HomeModel, fills the title and time views, and loads the HTML content into a Tencent WebView.
 * The response's category id then drives get_recommend_article, which lists up to three other
 * articles from that category. Page scripts can call resize through the "App" bridge to fit the
 * WebView height to its content. Both share entry points, the title-bar icon and tv_btn2, build a
 * link from the same id. The "more" click reuses cat_id and cat_name, which the two responses fill
 * in.
 */
package com.dalveno.jyxm.activity.index;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dalveno.common.base.BaseActivity;
import com.dalveno.common.rxhttp.http.ContactUtil;
import com.dalveno.common.rxhttp.httpcallback.IHttpCallBack;
import com.dalveno.common.rxhttp.utils.AppConfig;
import com.dalveno.common.utils.MyTime;
import com.dalveno.common.utils.ToastUtil;
import com.dalveno.common.utils.WebViewUtil;
import com.dalveno.common.weiget.CircleImageView;
import com.dalveno.common.weiget.decoration.FullLLRVDecoration;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.adapter.ArticleListItemAdapter;
import com.dalveno.jyxm.bean.ArticleDetailBean;
import com.dalveno.jyxm.bean.ArticleListBean;
import com.dalveno.jyxm.model.HomeModel;
import com.dalveno.jyxm.weiget.JYXMConfig;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.List;

public class ArticleDetailActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tv_text)
    TextView tv_text;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_btn1)
    TextView tvBtn1;
    @BindView(R.id.cl_layout)
    ConstraintLayout clLayout;
    @BindView(R.id.tv_btn2)
    TextView tvBtn2;
    @BindView(R.id.line)
    ImageView line;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.cl_more)
    ConstraintLayout clMore;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private HomeModel homeModel;
    private WebViewUtil webViewUtil;

    @Override
    public String setTopTitle() {
        // The title bar shows the "text" extra passed in by whoever started this screen.
        return getIntent().getStringExtra("text");
    }

    @Override
    public int setLayout() {
        return R.layout.activity_article_detail;
    }

    @Override
    public void init() {
        loadAgain();
        tv_text.setVisibility(View.VISIBLE);
        tvTime.setVisibility(View.VISIBLE);
        // Must exist before loadData runs, because the detail callback calls
        // webViewUtil.getHtmlData.
        webViewUtil = new WebViewUtil(activity, webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // Network images stay blocked until onPageFinished unblocks them, so the article text can
        // render before its pictures load.
        webSettings.setBlockNetworkImage(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(true);
        // 清除webview的缓存
        webView.clearCache(true);
        // 清除webview的历史记录
        webView.clearHistory();
        // The helper only acts on API 21 and above, the same level that guards setMixedContentMode
        // below.
        setAcceptThirdPartyCookies();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 兼容模式，允许图片等被动混合内容，阻止脚本等主动混合内容
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        // The client only overrides onPageFinished. It stays installed, so every later page finish
        // also unblocks images.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                webView.getSettings().setBlockNetworkImage(false);
            }

        });

        // Page scripts reach this activity's @JavascriptInterface methods, here resize, through a
        // global object named App.
        webView.addJavascriptInterface(this, "App");
        // Runs after the settings and client are in place, so the loaded HTML gets them.
        loadData();
        Glide.with(activity).load(AppConfig.avatar).error(R.drawable.ic_user).into(civAvatar);
        tvName.setText(AppConfig.user_name);
        // The leader block is shown only when AppConfig holds a non-empty leader name.
        if (AppConfig.leader_name == null || TextUtils.isEmpty(AppConfig.leader_name)) {
            clLayout.setVisibility(View.GONE);
        } else {
            clLayout.setVisibility(View.VISIBLE);
        }
        getRight_img().setVisibility(View.VISIBLE);
        getRight_img().setImageResource(R.mipmap.ic_share_log);
        // The title-bar icon shares the same article id that tv_btn2 shares.
        getRight_img().setOnClickListener(v -> share(getIntent().getStringExtra("data")));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // With nested scrolling off, the list does not consume scroll gestures itself and moves
        // with its parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new FullLLRVDecoration(activity, getResources().getDimensionPixelSize(R.dimen.spacing_line),
                R.color.Bg_gray));
    }

    /**
     * On API levels below 21 this does nothing.
     */
    public final void setAcceptThirdPartyCookies() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
    }

    /**
     * Script calls arrive off the UI thread, so the layout change is posted with runOnUiThread.
     * The height is scaled by screen density. For example, 500 at density 3.0 gives 1500 px. The
     * width is always the full screen width. The cast requires the WebView's parent to be a
     * ConstraintLayout.
     */
    @JavascriptInterface
    public void resize(final float height) {
        runOnUiThread(() -> {
            ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) webView.getLayoutParams();
            param.width = getResources().getDisplayMetrics().widthPixels;
            param.height = (int) (height * getResources().getDisplayMetrics().density);
            webView.setLayoutParams(param);
        });

    }

    @Override
    public void loadData() {
        // A new HomeModel is created on each call, and get_recommend_article later uses this
        // instance.
        homeModel = new HomeModel(activity);
        onDialogStart();
        // The progress dialog opened just above is closed on success, error and failure alike.
        homeModel.article_view(getIntent().getStringExtra("data"), new IHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                onDialogEnd();
                ToastUtil.Log("result:" + result);
                ArticleDetailBean articleDetailBean = new Gson().fromJson(result, ArticleDetailBean.class);
                // Only a non-null bean updates the views. getData() is used without its own check.
                if (articleDetailBean != null) {
                    tv_text.setText(articleDetailBean.getData().getTitle());
                    // created_at is turned into a string before MyTime.totime formats it.
                    tvTime.setText(MyTime.totime("" + articleDetailBean.getData().getCreated_at()));
                    String html = webViewUtil.getHtmlData(articleDetailBean.getData().getContent());
                    // The content is loaded as a string with no base URL, so relative links in it
                    // are not resolved against any site.
                    webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                    tvBtn2.setVisibility(View.VISIBLE);
                    // Kept as a field so the "more" click can open this category. It stays ""
                    // until this response arrives.
                    cat_id = "" + articleDetailBean.getData().getCat_id();
                    get_recommend_article(cat_id);
                }
            }

            @Override
            public void onError(String msg) {
                onDialogEnd();
            }

            @Override
            public void onFailure(Throwable e) {
                onDialogEnd();
            }
        });
    }

    /**
     * cat_name is set only by the recommendation response, so a "more" click before then passes
     * null.
     */
    private String cat_id = "", cat_name;
    private List<ArticleListBean.DataBeanX.ArticlesBean.DataBean> dataBeans;

    /**
     * Requests page "1" of the category and keeps articles whose id differs from the "data" extra.
     * With more than three results it keeps the first three matches. For example, ids 5,7,9,11,13
     * with current id 7 give 5,9,11. With three or fewer it keeps all of them except the current
     * one, so ids 5,7 give only 5.
     */
    private void get_recommend_article(String cat_id) {
        homeModel.article_list(cat_id, "1", new IHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                ToastUtil.Log("result:" + result);
                ArticleListBean articleListBean = new Gson().fromJson(result, ArticleListBean.class);
                // A fresh list is created on every response. It is handed to the adapter only when
                // the response holds at least one article.
                dataBeans = new ArrayList<>();
                if (articleListBean != null && articleListBean.getData().getArticles().getData() != null) {
                    cat_name = articleListBean.getData().getCat_name();
                    if (articleListBean.getData().getArticles().getData().size() > 0) {
                        if (articleListBean.getData().getArticles().getData().size() > 3) {
                            for (int i = 0; i < articleListBean.getData().getArticles().getData().size(); i++) {
                                // Ids are compared as strings against the "data" extra.
                                if (!getIntent().getStringExtra("data").equals("" + articleListBean.getData().getArticles().getData().get(i).getId())) {
                                    if (dataBeans.size() < 3) {
                                        dataBeans.add(articleListBean.getData().getArticles().getData().get(i));
                                    }
                                }
                            }
                        } else {
                            for (int i = 0; i < articleListBean.getData().getArticles().getData().size(); i++) {
                                if (!getIntent().getStringExtra("data").equals("" + articleListBean.getData().getArticles().getData().get(i).getId())) {
                                    dataBeans.add(articleListBean.getData().getArticles().getData().get(i));
                                }
                            }
                        }
                        // An empty response leaves whatever adapter the list already had.
                        ArticleListItemAdapter articleListItemAdapter = new ArticleListItemAdapter(dataBeans, articleListBean.getData().getCat_name());
                        recyclerView.setAdapter(articleListItemAdapter);
                    }
                }
            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    @Override
    public OnLoadingAgainClickListener setOnLoadingAgainClickListener() {
        return loadingAgainListener;
    }

    @OnClick({R.id.tv_btn1, R.id.tv_btn2, R.id.tv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_btn2:
                share(getIntent().getStringExtra("data"));
                break;
            case R.id.tv_more:
                // Opens the category list with the id and name stored from the two responses.
                openActivity(ArticleListItemActivity.class, cat_id, cat_name);
                break;
        }
    }

    private void share(String id) {
        // For example, id 42 gives IMG_BASE_URL + "article_view?id=42&uid=" followed by the refer
        // id.
        String url = ContactUtil.IMG_BASE_URL + "article_view?id=" + id + "&uid=" + JYXMConfig.fenrun_refer_id;
        // The cast requires ic_logo to decode as a BitmapDrawable.
        Bitmap imageData = ((BitmapDrawable) this.getResources().getDrawable(R.mipmap.ic_logo)).getBitmap();
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle(tv_text.getText().toString());
        // text是分享文本
        oks.setText(tvTime.getText().toString());
        // titleUrl是标题的网络链接
        oks.setTitleUrl(url);
        oks.setImageData(imageData);
        oks.setSilent(true);
        // url是分享的链接
        oks.setUrl(url);
        //siteUrl是分享此内容的网站地址
        oks.setSiteUrl(url);
        oks.setSilent(false);
        //site是分享此内容的网站名称
        oks.setSite(getString(R.string.app_name));
        // 启动分享GUI
        oks.show(this);
    }
}
