package com.dalveno.common.utils;

import android.content.Context;

import com.tencent.smtt.sdk.WebView;

/**
 * Helper for a screen's WebView: wraps HTML fragments from the server into a page that fits the
 * phone's width.
 */
public class WebViewUtil {
    private Context context;
    private WebView webView;

    public WebViewUtil(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }

    /**
     * Puts body into a full page whose viewport is the device width and whose images shrink to
     * fit it.
     */
    public String getHtmlData(String body) {
        String head = "<head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100% !important;height:auto !important;}body{margin:0;padding:8px;word-wrap:break-word;}</style>"
                + "</head>";
        return "<html>" + head + "<body>" + body + "</body></html>";
    }
}
