/*
 * Wraps MyAppApi calls for GET, form POST and multipart upload, running each request on a new
 * background thread and delivering results to an IHttpCallBack on the Android main thread. The
 * three request methods share one pattern: take the tag entry out of the parameter map, issue the
 * call through Network's shared service, and subscribe with a Subscriber. For HTTP errors that
 * Subscriber shows a toast; on 401 it also clears WebView cookies, calls LoginUtil.Logout, blanks
 * the stored user_id and restarts the app at its launch activity. createBody assembles the upload
 * body, turning listed file keys into image parts.
 */
package com.dalveno.common.rxhttp.http;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.dalveno.common.rxhttp.httpcallback.IHttpCallBack;
import com.dalveno.common.utils.BroadcastUtil;
import com.dalveno.common.utils.LoginUtil;
import com.dalveno.common.utils.ShareUtil;
import com.dalveno.common.utils.ToastUtil;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetWorkRequest {

    /**
     * maps must be non-null and mutable, because the tag entry is read and removed before the
     * call; a map without tag gives a null tag.
     */
    public static Subscription requestGET(Context context, String url, Map<String, String> maps, String header, final IHttpCallBack myHttpCallBack) {
        String tag = maps.get("tag");
        // Removing tag keeps it out of the query string, and it also leaves the caller's map
        // changed after this call returns.
        maps.remove("tag");
        return addObservable(tag, Network.getMyApi().requestGet(url, header, maps),
                new Subscriber<String>() {

                    @Override
                    public void onCompleted() {
                        // Rx calls onCompleted only after a run with no error. A successful
                        // request therefore reaches the callback as onSuccess followed by onError
                        // with an empty string, while a failed one reaches onFailure and never
                        // gets here.
                        myHttpCallBack.onError("");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onFailure receives every throwable, including connection and timeout
                        // errors. Only an HttpException, which Retrofit raises for a non-2xx
                        // status, goes on to the toast and the 401 handling.
                        myHttpCallBack.onFailure(e);
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            int code = httpException.response().code();
                            // message() is the HTTP reason phrase of the response, so the toast
                            // shows the server's status text, not body content.
                            String msg = httpException.message();
                            ToastUtil.showToast(context, msg);
                            if (code == 401) {
                                // createInstance runs first so the following getInstance has an
                                // instance to sync. Cookies are removed before logout so no
                                // WebView session cookie outlives the local logout.
                                CookieSyncManager.createInstance(context);
                                CookieManager.getInstance().removeAllCookie();
                                CookieSyncManager.getInstance().sync();
                                LoginUtil.Logout(context);
                                ShareUtil shareUtil = new ShareUtil(context);
                                shareUtil.SetContent("user_id", "");
                                // Relies on the package having a launcher activity, which
                                // getLaunchIntentForPackage resolves. NEW_TASK with CLEAR_TASK
                                // empties the current task so that activity becomes its only one,
                                // and NEW_TASK is also needed because context may not be an
                                // Activity.
                                Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                context.startActivity(intent);
                                BroadcastUtil.sendExit(context);
                            }
                        }
                    }


                    @Override
                    public void onNext(String characters) {
                        // characters is the whole response body as one String, delivered on the
                        // main thread because of addObservable's observeOn.
                        myHttpCallBack.onSuccess(characters);
                    }
                });
    }

    /**
     * Same flow and error handling as requestGET; only the service call differs, sending maps as
     * form fields in the request body.
     */
    public static Subscription requestPOST(Context context, String url, Map<String, String> maps, String header, final IHttpCallBack myHttpCallBack) {
        String tag = maps.get("tag");
        maps.remove("tag");
        return addObservable(tag, Network.getMyApi().requestPost(url, header, maps),
                new Subscriber<String>() {

                    @Override
                    public void onCompleted() {
                        myHttpCallBack.onError("");
                    }

                    @Override
                    public void onError(Throwable e) {
                        myHttpCallBack.onFailure(e);
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            int code = httpException.response().code();
                            String msg = httpException.message();
                            ToastUtil.showToast(context, msg);
                            if (code == 401) {
                                CookieSyncManager.createInstance(context);
                                CookieManager.getInstance().removeAllCookie();
                                CookieSyncManager.getInstance().sync();
                                LoginUtil.Logout(context);
                                ShareUtil shareUtil = new ShareUtil(context);
                                shareUtil.SetContent("user_id", "");
                                Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                context.startActivity(intent);
                                BroadcastUtil.sendExit(context);
                            }
                        }
                    }


                    @Override
                    public void onNext(String characters) {
                        myHttpCallBack.onSuccess(characters);
                    }
                });
    }

    /**
     * maps holds text fields, and files maps part names to local paths. createBody runs here on
     * the caller's thread, but the image files are read only when OkHttp writes the body on the
     * background thread.
     */
    public static Subscription requestFile(Context context, String url, Map<String, String> maps, String header, Map<String, String> files, final IHttpCallBack myHttpCallBack) {
        String tag = maps.get("tag");
        maps.remove("tag");
        return addObservable(tag, Network.getMyApi().postFile(url, header, createBody(maps,files)),
                new Subscriber<String>() {

                    @Override
                    public void onCompleted() {
                        myHttpCallBack.onError("");
                    }

                    @Override
                    public void onError(Throwable e) {
                        myHttpCallBack.onFailure(e);
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            int code = httpException.response().code();
                            String msg = httpException.message();
                            ToastUtil.showToast(context, msg);
                            if (code == 401) {
                                CookieSyncManager.createInstance(context);
                                CookieManager.getInstance().removeAllCookie();
                                CookieSyncManager.getInstance().sync();
                                LoginUtil.Logout(context);
                                ShareUtil shareUtil = new ShareUtil(context);
                                shareUtil.SetContent("user_id", "");
                                Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                context.startActivity(intent);
                                BroadcastUtil.sendExit(context);
                            }
                        }

                    }


                    @Override
                    public void onNext(String characters) {
                        myHttpCallBack.onSuccess(characters);
                    }
                });
    }

    //订阅
    public static <M> Subscription addObservable(String tag, Observable<M> observable, Subscriber<M> subscriber) {
        // subscribeOn(newThread) starts a fresh thread per request for the blocking HTTP call.
        // observeOn(mainThread) moves onNext, onError and onCompleted to the UI thread, which the
        // toasts and startActivity in the callbacks need. The returned Subscription can be
        // unsubscribed to stop further callbacks.
        return observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    public static RequestBody createBody(Map<String, String> maps, Map<String, String> files) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        if (files != null) {
            for (Map.Entry<String, String> entry : files.entrySet()) {
                ArrayList<String> fileKeys = new ArrayList<>();
                for (int i = 0; i < 9; i++) {
                    fileKeys.add("pictures[" + i + "]");
                }
                fileKeys.add("picture");
                fileKeys.add("user_picture");
                //身份证
                fileKeys.add("id_front");
                fileKeys.add("id_back");
                //实名认证
                fileKeys.add("img");
                //徒弟列表的微信二维码
                fileKeys.add("wechat_qrcode");

                if (fileKeys.contains(entry.getKey())) {
                    // The filename sent is the full local path taken from the value, not just its
                    // last segment.
                    builder.addFormDataPart(entry.getKey(), entry.getValue(),
                            RequestBody.create(MediaType.parse("image/*"), new File(entry.getValue())));
                } else {
                    builder.addFormDataPart(entry.getKey(), entry.getValue());
                }
                Log.e("myLog", "-----多少张图片呢");
            }
        }
        // Text fields from maps are added after all file entries, so the part order is files
        // first, then fields.
        if (maps != null) {
            for (Map.Entry<String, String> entry : maps.entrySet()) {
                builder.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }


}
