/*
 * Shows a goods page in an embedded WebView. The address is the login-sync URL with goods_id and
 * fenrun_refer_id query parameters added, and the stored token is sent as the authorization
 * header. Navigation to any listed app scheme is handed to the system as a VIEW intent and the
 * screen closes; other links are loaded inside the WebView. After each page finishes, the bundled
 * asset script is injected. The page can call back through the SxxApp bridge with a JSON message
 * whose "share" method opens the share sheet with a referral-tagged link.
 */
package com.dalveno.jyxm.activity.index;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.google.gson.Gson;
import com.dalveno.common.base.BaseActivity;
import com.dalveno.common.rxhttp.http.ContactUtil;
import com.dalveno.common.utils.ShareUtil;
import com.dalveno.common.utils.WebViewUtil;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.bean.JavaAndJsBean;
import com.dalveno.jyxm.weiget.JYXMConfig;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class WebViewActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.myProgressBar)
    ProgressBar myProgressBar;

    /**
     * Goods id from the "data" intent extra. If the extra is absent this is null, and it then
     * appears as the text "null" in the query.
     */
    private String goods_id = "";
    /**
     * Starts as the base URL and grows to base?goods_id=...&fenrun_refer_id=... during init.
     */
    private String urls = "";
    WebViewUtil webViewUtil;
    /**
     * Last message decoded from the JavaScript bridge; it is only written on the UI thread.
     */
    private JavaAndJsBean javaAndJsBean;

    @Override
    public void init() {
        loadAgain();
        goods_id = getIntent().getStringExtra("data");
        urls = ContactUtil.sysn_login_url;
        getRight_img().setVisibility(View.VISIBLE);
        getRight_img().setImageResource(R.mipmap.ic_refresh);
        getRight_img().setColorFilter(ContextCompat.getColor(activity, R.color.white));
        // Reloads the page currently shown, not the original urls, so a page reached by navigation
        // is refreshed in place.
        getRight_img().setOnClickListener(v -> webView.reload());
        webViewUtil = new WebViewUtil(this, webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置无缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // JavaScript must be on for both the injected asset script and the SxxApp bridge.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        // Exposes MyInterface to page scripts as window.SxxApp; only methods marked
        // @JavascriptInterface are callable from JavaScript.
        webView.addJavascriptInterface(new MyInterface(), "SxxApp");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets an https page load http subresources under the platform's compatibility rules;
            // mixed-content modes exist only from Lollipop on.
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Drops cached files and back history before the first load, so the page starts fresh.
        webView.clearCache(true);
        webView.clearHistory();
        setAcceptThirdPartyCookies();
        StringBuffer goodsBuffer = new StringBuffer();
        goodsBuffer.append("?").append("goods_id").append("=").append(goods_id);
        urls = urls + goodsBuffer.toString();
        StringBuffer shareBuffer = new StringBuffer();
        shareBuffer.append("&").append("fenrun_refer_id").append("=").append(JYXMConfig.fenrun_refer_id);
        urls = urls + shareBuffer.toString();
        ShareUtil shareUtil = new ShareUtil(activity);
        // The "user_id" entry holds the login token in the form "Bearer <token>". It is sent only
        // with this first request, because later loads through loadUrl(url) carry no extra
        // headers.
        String token = shareUtil.GetContent("user_id");
        Map<String, String> header = new TreeMap<>();
        header.put("authorization", token);
        webView.loadUrl(urls, header);

        webView.setWebViewClient(new WebViewClient() {
            // Referer for the next payment-page load. It starts as the image base URL and then
            // becomes the previous payment URL.
            String referer = ContactUtil.IMG_BASE_URL;

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // Runs the asset script's text as a javascript: URL after every page finish,
                // including reloads. The asset is read from disk again each time.
                WebViewActivity.this.webView.loadUrl("javascript:" + getJs_file());
            }

            // Returning true stops the WebView from navigating on its own, so every URL that is
            // not handed to another app is loaded explicitly below.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //拦截其它软件，例如 京东淘宝等
                try {
                    // Prefix match on the raw URL, so a listed prefix also catches longer schemes
                    // that start with it. If no installed app handles the intent, startActivity
                    // throws, and returning false lets the WebView try the URL itself.
                    if (url.startsWith("jingdong") || url.startsWith("tmall") || url.startsWith("pinduoduo")
                            || url.startsWith("taobao") || url.startsWith("taoshehui") || url.startsWith("suning") || url.startsWith("vipshop")
                            || url.startsWith("tbopen") || url.startsWith("openapp.jdmobile") || url.startsWith("ppyxapp") || url.startsWith("bjkapp")
                            || url.startsWith("jyfzyf") || url.startsWith("jyfz") || url.startsWith("ctrip") || url.startsWith("kaola") || url.startsWith("imeituan")|| url.startsWith("tmast")) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri uri = Uri.parse(url);
                        intent.setData(uri);
                        startActivity(intent);
                        finish();
                        return true;
                    }
                } catch (Exception e) {
                    return false;
                }

                try {
                    // Payment-app schemes are handed out the same way and also close this screen.
                    if (url.startsWith("weixin://") || url.startsWith("alipays://")) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri uri = Uri.parse(url);
                        intent.setData(uri);
                        startActivity(intent);
                        finish();
                        return true;
                    }
                } catch (Exception e) {
                    return false;
                }
                // Pages on the matched payment host get an explicit Referer header: first the
                // image base URL, then the URL of the previous such page.
                if (url.contains("https://wx.tenpay.com")) {
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", referer);
                    view.loadUrl(url, extraHeaders);
                    referer = url;
                } else {
                    view.loadUrl(url);
                }
                return true;
            }
        });

        // This plain client is replaced right away by the one loadData installs, which adds title
        // and progress handling.
        webView.setWebChromeClient(new WebChromeClient());
        loadData();
    }

    /**
     * Reads the whole sxx_app_js.js asset in 1 KB chunks and decodes it with the platform default
     * charset. On any IOException it logs the error and returns "", since Result is only set after
     * the loop ends.
     */
    public String getJs_file() {
        String Result = "";
        try {
            InputStream in = this.getAssets().open("sxx_app_js.js");
            byte[] buffer = new byte[1024];
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            while (true) {
                int len = in.read(buffer);
                // read returns -1 at end of stream; a 0 return is also treated as the end.
                if (len <= 0) {
                    break;
                }
                outputStream.write(buffer, 0, len);
            }
            Result = outputStream.toString();
            in.close();
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Result;
    }

    /**
     * Third-party cookie control exists only from Lollipop on; on older systems nothing is
     * changed.
     */
    public final void setAcceptThirdPartyCookies() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }
    }

    @Override
    public void loadData() {
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                System.out.println("标题在这里");
                setTop_Title(title);
            }

            @Override
            public void onProgressChanged(WebView webView, int progress) {
                // The bar shows while the page loads and hides at 100, reset to 0 so the next load
                // starts empty. For example, progress 40 shows the bar at 40, and 100 hides it.
                if (progress < 100) {
                    myProgressBar.setVisibility(View.VISIBLE);
                    myProgressBar.setProgress(progress);
                } else if (progress == 100) {
                    myProgressBar.setProgress(0);
                    myProgressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    private String js() {
        return "(function() {'use strict';var script = document.createElement('script');" +
                "script.src = '//cdn.bootcdn.net/ajax/libs/vConsole/3.3.4/vconsole.min.js';" +
                "document.body.appendChild(script);script.onload = function() {" +
                "var Vconsole = new VConsole();console.log('hello world')}})();";
    }

    @Override
    public int setLayout() {
        return R.layout.activity_web_view;
    }

    @Override
    public String setTopTitle() {
        // No fixed title; onReceivedTitle fills it from each page.
        return null;
    }

    @Override
    public OnLoadingAgainClickListener setOnLoadingAgainClickListener() {
        return loadingAgainListener;
    }

    /**
     * Bridge object called from page JavaScript on a background thread, not on the UI thread.
     */
    private class MyInterface {

        @JavascriptInterface
        public void JsCall(String data) {

            if (data != null && !TextUtils.isEmpty(data)) {
                // Work moves to the UI thread because the share UI and the shared field must be
                // touched there.
                runOnUiThread(() -> {
                    // The expected JSON has a "method" string and a "data" object holding data
                    // (the link), title, des and image_url. Any method other than "share" is
                    // ignored.
                    javaAndJsBean = new Gson().fromJson(data, JavaAndJsBean.class);
                    if (javaAndJsBean.getMethod().equals("share")) {
                        showShare(javaAndJsBean.getData().getData(), javaAndJsBean.getData().getTitle(),
                                javaAndJsBean.getData().getDes(), javaAndJsBean
                                        .getData().getImage_url());
                    }
                });
            }
        }
    }


    private void showShare(String url, String title, String content, String imageUrl) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        String share_url = url;
        if (!share_url.contains("fenrun_refer_id=")){
            if (share_url.contains("?")){
                share_url = share_url + "&fenrun_refer_id=" + JYXMConfig.fenrun_refer_id;
            }else{
                share_url = share_url + "?fenrun_refer_id=" + JYXMConfig.fenrun_refer_id;
            }
        }

        // title标题
        oks.setTitle(title);

        // text是分享文本
        oks.setText(content);

        // The same tagged link serves as the title link, content link and site link.
        oks.setTitleUrl(share_url);

        //分享网络图片
        oks.setImageUrl(imageUrl);

        // 是否直接分享（true则直接分享）
        oks.setSilent(true);

        oks.setUrl(share_url);

        //设置分享文本的网页地址
        oks.setSiteUrl(share_url);

        // 是否直接分享
        oks.setSilent(false);

        // The site name shown with the share is the app's name.
        oks.setSite(getString(R.string.app_name));

        //启动分享
        oks.show(this);
    }

}
