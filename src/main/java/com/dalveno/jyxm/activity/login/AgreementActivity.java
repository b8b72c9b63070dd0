/*
 * Shows one agreement text, taken from the server's base configuration, inside a WebView. init
 * calls loadAgain, then init_view configures the WebView, then loadData requests the
 * configuration. The success callback picks the entry that matches the intent's "data" extra, sets
 * the top title from it and loads its value as HTML through WebViewUtil.getHtmlData. After every
 * page load an injected script shrinks images wider than the screen. A loading dialog covers the
 * request and is closed on success, error or failure.
 */
package com.dalveno.jyxm.activity.login;

import android.os.Build;
import android.webkit.JavascriptInterface;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.dalveno.common.base.BaseActivity;
import com.dalveno.common.rxhttp.httpcallback.IHttpCallBack;
import com.dalveno.common.utils.WebViewUtil;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.bean.AgreementBean;
import com.dalveno.jyxm.model.LoginModel;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class AgreementActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;

    private WebViewUtil webViewUtil;

    private LoginModel loginModel;

    @Override
    public void init() {
        loadAgain();
        // Must run before loadData, because the success callback wraps the HTML with webViewUtil,
        // which is created here.
        init_view();
        loadData();
    }

    private void init_view() {
        webViewUtil = new WebViewUtil(activity, webView);

        WebSettings webSettings = webView.getSettings();
        // 使用js,重点关注
        webSettings.setJavaScriptEnabled(true);
        // 运行js打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setBlockNetworkImage(false);
        // 加载进来的页面自适应手机屏幕
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        // 设置出现缩放工具 是否使用WebView内置的缩放组件
        webSettings.setBuiltInZoomControls(true);
        //清除缓存
        webView.clearCache(true);
        //清除历史记录
        webView.clearHistory();

        setAcceptThirdPartyCookies();


        // 允许同时加载http 和 https 内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        //加载完成后js处理
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Loading a javascript: URL runs the script in the page that just finished.
                // Example: on a screen 1080 CSS px wide, a 1600-wide image gets max-width 100% and
                // height auto, so it shrinks to the page width and keeps its proportions. A
                // 600-wide image is left as it is.
                webView.loadUrl("javascript:(function(){" +
                        "var objs = document.getElementsByTagName('img'); " +
                        "for(var i=0;i<objs.length;i++)  " +
                        "{" +
                        "if(objs[i].width > window.screen.width){" +
                        "var img = objs[i];       " +
                        "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                        "}" +
                        "}" +
                        "})()");
                super.onPageFinished(view, url);
            }
        });
    }

    /**
     * Takes a content height in CSS pixels and sizes the WebView to the full display width and to
     * that height in device pixels. Example: height 500 at density 3.0 gives 1500 px. JavaScript
     * interface calls arrive off the main thread, so the layout change is posted with
     * runOnUiThread. The cast needs the WebView's parent to be a ConstraintLayout.
     */
    @JavascriptInterface
    public void resize(float height) {
        runOnUiThread(() -> {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) webView.getLayoutParams();
            layoutParams.width = getResources().getDisplayMetrics().widthPixels;
            layoutParams.height = (int) (height * getResources().getDisplayMetrics().density);
            webView.setLayoutParams(layoutParams);
        });
    }


    /**
     * 设置允许第三方访问cookie
     */
    public final void setAcceptThirdPartyCookies() {
        // The cookie call exists only from API 21, so older versions keep the default cookie
        // policy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
    }

    @Override
    public void loadData() {
        loginModel = new LoginModel(this.activity);

        // Each of the three callbacks below calls onDialogEnd, so this dialog closes whatever the
        // outcome.
        onDialogStart();
        loginModel.base_config(new IHttpCallBack() {
            @Override
            public void onSuccess(String s) {
                onDialogEnd();
                // A null parse result or an empty data list leaves the page blank and keeps the
                // default title.
                AgreementBean agreementBean = new Gson().fromJson(s, AgreementBean.class);
                if (agreementBean != null) {
                    if (agreementBean.getData() != null && agreementBean.getData().size() > 0) {
                        for (int i = 0; i < agreementBean.getData().size(); i++) {
                            // The extra chooses the entry: "0" selects USER_PROTOCOL and any other
                            // value selects PRIVACY_POLICY. Every entry is checked, so if two
                            // entries share the chosen name, both load in turn and the later one's
                            // title and HTML remain.
                            if (getIntent().getStringExtra("data").equals("0")) {
                                if (agreementBean.getData().get(i).getName().equals("USER_PROTOCOL")) {
                                    setTop_Title(agreementBean.getData().get(i).getTitle());
                                    webView.loadDataWithBaseURL(null, webViewUtil.getHtmlData(agreementBean.getData().get(i).getValue()), "text/html;charset=UTF-8", "UTF-8", null);
                                }
                            } else {
                                if (agreementBean.getData().get(i).getName().equals("PRIVACY_POLICY")) {
                                    setTop_Title(agreementBean.getData().get(i).getTitle());
                                    webView.loadDataWithBaseURL(null, webViewUtil.getHtmlData(agreementBean.getData().get(i).getValue()), "text/html;charset=UTF-8", "UTF-8", null);
                                }
                            }
                        }
                    }

                }
            }

            @Override
            public void onError(String s) {
                onDialogEnd();
            }

            @Override
            public void onFailure(Throwable throwable) {
                onDialogEnd();
            }
        });
    }

    @Override
    public OnLoadingAgainClickListener setOnLoadingAgainClickListener() {
        return loadingAgainListener;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_agreement;
    }

    @Override
    public String setTopTitle() {
        // Default title, shown until the success callback replaces it with the entry's own title.
        return "服务协议";
    }
}
