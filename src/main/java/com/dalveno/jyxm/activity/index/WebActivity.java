/*
 * Shows a web page whose URL arrives in the "data" intent extra, and lets the page and the app
 * call each other. init sets the title-bar button to share or reload, depending on the "text"
 * extra, and configures the WebView. It then installs a WebViewClient that hands app schemes to
 * the system and loads other links in place. Last, loadData installs the chrome client for the
 * title, full-screen video and the progress bar. After each page finishes, a script read from
 * assets is injected, and pages call back through the "SxxApp" object, whose JsCall opens the
 * share dialog. The isReLoad flag links shouldOverrideUrlLoading to onResume.
 */
package com.dalveno.jyxm.activity.index;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.google.gson.Gson;
import com.dalveno.common.base.BaseActivity;
import com.dalveno.common.rxhttp.http.ContactUtil;
import com.dalveno.common.utils.WebViewUtil;
import com.dalveno.common.utils.permissions.PermissionsManager;
import com.dalveno.common.utils.permissions.PermissionsResultAction;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.bean.JavaAndJsBean;
import com.dalveno.jyxm.weiget.JYXMConfig;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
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
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 网页
 */

public class WebActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;
    WebViewUtil webViewUtil;
    /**
     * url_value is the page URL from the intent, and the title-bar share button reuses it as the
     * shared link.
     */
    private String url_value = "", urls = "";
    /**
     * A non-null mCustomView means a full-screen custom view is showing; the show and hide
     * callbacks both use it as their guard.
     */
    private View mCustomView;
    private IX5WebChromeClient.CustomViewCallback mCustomViewCallback;
    private JavaAndJsBean javaAndJsBean;
    @BindView(R.id.myProgressBar)
    ProgressBar myProgressBar;
    /**
     * This flag is set when a URL is handed to an external app and consumed by the next onResume.
     */
    private boolean isReLoad = false;

    @Override
    public void init() {
        loadAgain();
        url_value = getIntent().getStringExtra("data");
        webViewUtil = new WebViewUtil(this, webView);
        // Both permission callbacks are empty, so the page loads the same way whether permissions
        // are granted or denied.
        PermissionsManager.getInstance().requestAllManifestPermissionsIfNecessary(this, new PermissionsResultAction() {
            @Override
            public void onGranted() {

            }

            @Override
            public void onDenied(String permission) {

            }
        });
        // The logo bitmap is final so the share click listener below can attach it as the shared
        // image.
        final Bitmap logo = ((BitmapDrawable) getResources().getDrawable(R.mipmap.ic_logo)).getBitmap();
        // A "text" extra equal to "1" shows a share button. Any other value, or no extra at all,
        // shows a white reload button. The null check comes first so a missing extra does not
        // throw.
        if (getIntent().getStringExtra("text") != null && getIntent().getStringExtra("text").equals("1")) {
            getRight_img().setVisibility(View.VISIBLE);
            getRight_img().setImageResource(R.mipmap.ic_share);
            getRight_img().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OnekeyShare oks = new OnekeyShare();
                    //关闭sso授权
                    oks.disableSSOWhenAuthorize();
                    oks.setTitle("分享了一个APP下载页面");
                    oks.setText("APP下载入口");
                    oks.setTitleUrl(url_value);
                    // 启用静默分享
                    oks.setSilent(true);
                    oks.setImageData(logo);
                    oks.setUrl(url_value);
                    oks.setSiteUrl(url_value);
                    oks.setSilent(false);
                    oks.setSite(getString(R.string.app_name));
                    // 启动分享GUI
                    oks.show(activity);
                    // 设置分享事件回调
                    oks.setCallback(new PlatformActionListener() {

                        @Override
                        public void onError(Platform platform, int action, Throwable throwable) {

                        }

                        @Override
                        public void onComplete(Platform platform, int action, HashMap<String, Object> result) {

                        }

                        @Override
                        public void onCancel(Platform platform, int action) {

                        }

                    });

                }
            });
        } else {
            getRight_img().setVisibility(View.VISIBLE);
            getRight_img().setImageResource(R.mipmap.ic_refresh);
            getRight_img().setColorFilter(ContextCompat.getColor(activity, R.color.white));
            getRight_img().setOnClickListener(view -> webView.reload());
        }
        webView = findViewById(R.id.webView);
        myProgressBar = findViewById(R.id.myProgressBar);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSavePassword(false);
        webView.clearCache(true);
        webView.clearHistory();
        setAcceptThirdPartyCookies();
        webView.loadUrl(url_value);
        // The marker text is appended to the existing user agent rather than replacing it.
        String UA = webView.getSettings().getUserAgentString();
        webView.getSettings().setUserAgentString(UA + "sxxapp ytxm");
        // This exposes MyInterface to page scripts as window.SxxApp; only methods marked
        // @JavascriptInterface, here JsCall, can be called from the page.
        webView.addJavascriptInterface(new MyInterface(), "SxxApp");
        WebSettings ws = webView.getSettings();
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        ws.setDomStorageEnabled(true);
        ws.setDatabaseEnabled(true);
        ws.setJavaScriptEnabled(true);
        ws.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // With mixed content never allowed, an https page cannot load http subresources.
            ws.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        webView.setWebViewClient(new WebViewClient() {
            // referer starts as the image base URL. After each matching payment URL loads, it
            // becomes that URL and is sent as the Referer of the next one.
            String referer = ContactUtil.IMG_BASE_URL;


            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //每次加载结束后注入js
                webView.loadUrl("javascript:" + getJs_file());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // 第三方应用的scheme交给系统打开
                    if (url.startsWith("jingdong")
                            || url.startsWith("tmall")
                            || url.startsWith("pinduoduo")
                            || url.startsWith("taobao")
                            || url.startsWith("taoshehui")
                            || url.startsWith("suning")
                            || url.startsWith("vipshop")
                            || url.startsWith("tbopen")
                            || url.startsWith("openapp.jdmobile")
                            || url.startsWith("ppyxapp")
                            || url.startsWith("bjkapp")
                            || url.startsWith("jyfzyf")
                            || url.startsWith("jyfz")
                            || url.startsWith("ctrip")
                            || url.startsWith("kaola")
                            || url.startsWith("imeituan")
                            || url.startsWith("tmast")
                            || url.startsWith("weixin://")
                            || url.startsWith("alipays://")
                    ) {
                        // ACTION_VIEW with the raw URL lets the system pick whichever app is
                        // registered for that scheme.
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        // This marks that the user left for another app, so onResume steps the
                        // WebView back one page on return.
                        isReLoad = true;
                        return true;
                    }
                    // contains, not startsWith, matches the payment host anywhere in the URL.
                    if (url.contains("https://wx.tenpay.com")) {
                        Map<String, String> extraHeaders = new HashMap<>();
                        extraHeaders.put("Referer", referer);
                        view.loadUrl(url, extraHeaders);
                        referer = url;
                        return true;
                    } else {
                        // All other URLs reload in this same WebView, which keeps navigation
                        // inside the activity.
                        view.loadUrl(url);
                        return true;
                    }
                } catch (Exception e) {
                    return false;
                }
            }


        });
        loadData();
    }

    public final void setAcceptThirdPartyCookies() {//5.0+需要用此方式设置第三方Cookies
        // The cookie setting is applied only on API 21 and later; older versions skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
    }


    /**
     * 读取assets中的JS文件内容
     */

    public String getJs_file() {
        // An empty string is returned if the asset cannot be opened or read.
        String resultString = "";
        try {
            InputStream inputStream = getAssets().open("sxx_app_js.js");
            byte[] buffer = new byte[1024];
            int length = 0;
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // The loop reads 1024-byte chunks until read returns -1. For example, a 2500-byte file
            // gives 1024, 1024 and 452 bytes. toString then decodes the bytes with the platform
            // default charset.
            while ((length = inputStream.read(buffer)) > 0) {
                bos.write(buffer, 0, length);
            }
            resultString = bos.toString();
            inputStream.close();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resultString;
    }

    /**
     * URL编码，失败时返回原值
     */

    private String urlEncode(String value) {
        // URLEncoder applies form encoding, so "a b&c" becomes "a+b%26c". If UTF-8 were rejected,
        // the input would be returned unchanged.
        String urls = value;
        try {
            urls = URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return urls;
    }

    /**
     * This adds the referral parameter to the link unless it is already there. For example, "page"
     * becomes "page?fenrun_refer_id=" plus the id, and "page?a=1" becomes
     * "page?a=1&fenrun_refer_id=" plus the id.
     */
    private void showShare(String loadurl, String title, String des, String image) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // The empty branch leaves a link that already carries the parameter unchanged.
        if (loadurl.contains("fenrun_refer_id=")) {

        } else {
            if (loadurl.contains("?")) {
                loadurl = loadurl + "&fenrun_refer_id=" + JYXMConfig.fenrun_refer_id;
            } else {
                loadurl = loadurl + "?fenrun_refer_id=" + JYXMConfig.fenrun_refer_id;
            }
        }
        oks.setTitle(title);
        oks.setText(des);

        oks.setTitleUrl(loadurl);
        oks.setImageUrl(image);
        // 启用静默分享
        oks.setSilent(true);
        oks.setUrl(loadurl);
        oks.setSiteUrl(loadurl);
        oks.setSilent(false);
        oks.setSite(getString(R.string.app_name));
        // 启动分享GUI
        oks.show(this);
    }

    @Override
    public void loadData() {
        // init calls this last, after the WebViewClient is set, so both clients are in place.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                System.out.println("标题在这里");
                // "1" gives a fixed title, "2" uses the page's own title, and any other value
                // leaves the title bar untouched.
                if (getIntent().getStringExtra("text") != null && getIntent().getStringExtra("text").equals("1")) {
                    setTop_Title("我的小蜜");
                } else if (getIntent().getStringExtra("text") != null && getIntent().getStringExtra("text").equals("2")) {
                    setTop_Title(title);
                }
            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                super.onShowCustomView(view, customViewCallback);

                // Only one custom view is shown at a time; a second request is told at once that
                // it is hidden.
                if (mCustomView != null) {
                    customViewCallback.onCustomViewHidden();
                    return;
                }
                mCustomView = view;
                mCustomView.setVisibility(View.VISIBLE);
                mCustomViewCallback = customViewCallback;
                ((ViewGroup) getWindow().getDecorView()).addView(mCustomView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                //竖屏变横屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                setNoTitleBar();
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                if (mCustomView == null) {
                    return;
                }
                ((ViewGroup) getWindow().getDecorView()).removeView(mCustomView);
                mCustomView = null;
                // The callback runs after the view is removed, so the page's player can return to
                // inline playback.
                mCustomViewCallback.onCustomViewHidden();
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                // This restores the title bar that setNoTitleBar hid when the custom view was
                // shown.
                findViewById(R.id.common_title).setVisibility(View.VISIBLE);
            }

            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Below 100 the bar shows the value; at 100 it resets to 0 and hides; values above
                // 100 change nothing.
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

    /**
     * 供网页JS调用的接口
     */

    private class MyInterface {
        @JavascriptInterface
        public void JsCall(final String string) {
            if (string != null && !TextUtils.isEmpty(string)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        javaAndJsBean = new Gson().fromJson(string, JavaAndJsBean.class);
                        if (javaAndJsBean.getMethod().equals("share")) {
                            showShare(javaAndJsBean.getData().getData(), javaAndJsBean.getData().getTitle()
                                    , javaAndJsBean.getData().getDes(), javaAndJsBean.getData().getImage_url());
                        } else if (javaAndJsBean.getMethod().equals("")) {

                        }
                    }
                });

            }
        }
    }

    @Override
    public BaseActivity.OnLoadingAgainClickListener setOnLoadingAgainClickListener() {
        return loadingAgainListener;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_web;
    }

    @Override
    public String setTopTitle() {
        // No fixed title is given here; onReceivedTitle sets one when the "text" extra is "1" or
        // "2".
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before goBack, so each external launch causes exactly one step back
        // in the WebView history.
        if (isReLoad) {
            isReLoad = false;
            webView.goBack();
        }
    }

}
