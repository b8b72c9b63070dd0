/* Injected by WebActivity and WebViewActivity once a page has loaded: gives the page one call into
   the app, sxxApp.share(url, title, des, imageUrl), which reaches their SxxApp.JsCall as
   {"method":"share","data":{"data":url,"title":..,"des":..,"image_url":..}}.
   Loaded as a "javascript:" URL, whose line breaks are dropped: no line comments here. */
window.sxxApp = {
    share: function (url, title, des, imageUrl) {
        SxxApp.JsCall(JSON.stringify({method: 'share', data: {data: url, title: title, des: des, image_url: imageUrl}}));
    }
};
