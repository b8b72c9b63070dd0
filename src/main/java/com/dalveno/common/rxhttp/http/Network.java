/*
 * Builds and caches the single MyAppApi service that NetWorkRequest uses. It is a Retrofit
 * instance over ContactUtil.BASE_URL, with a string converter so responses arrive as raw text and
 * an RxJava adapter so calls return Observables. A nested OkHttp interceptor logs each request and
 * response body.
 */
package com.dalveno.common.rxhttp.http;

import android.util.Log;

import com.dalveno.common.rxhttp.http.converterfactory.StringConverterFactory;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class Network {
    //请求超时
    private static final long DEFAULT_TIMEOUT = 30;
    /**
     * Created by the first getMyApi call and reused after that, so BASE_URL is read only once;
     * changing it later has no effect on this instance.
     */
    private static MyAppApi myAppApi;
    private static final CallAdapter.Factory rxJavaCallAdapterFactory = RxJavaCallAdapterFactory.create();

    public static MyAppApi getMyApi() {
        if (myAppApi == null) {
            myAppApi = getRetrofit(ContactUtil.BASE_URL).create(MyAppApi.class);
        }
        return myAppApi;
    }

    private static Retrofit getRetrofit(String baseUrl) {
        // Client with connect, write and read timeouts of 30 each, counted in seconds by the
        // TimeUnit passed with DEFAULT_TIMEOUT.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();


        return new Retrofit
                .Builder()
                .client(new OkHttpClient.Builder().addInterceptor(new LogInterceptor()).build())
                .baseUrl(baseUrl)
                .addConverterFactory(StringConverterFactory.create())
                .client(okHttpClient)
                .addCallAdapterFactory(rxJavaCallAdapterFactory)
                .build();

    }

/*
 * 创建日志拦截器，获得请求以及响应，并打印到控制台
 */


    private static class LogInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            //获得请求信息
            Request request = chain.request();
            Log.e("myLog", "LogUtils--> request:" + chain.request().toString());
            Response response = chain.proceed(request);
            // The content type is saved before string() because reading the body consumes and
            // closes it. The rebuilt body below reuses it, so downstream decoding sees the same
            // media type and charset.
            MediaType mediaType = response.body().contentType();
            //读取信息
            String content = response.body().string();
            Log.e("myLog", "LogUtils--> response body:" + content);
            //返回response会消耗流这里直接读取了后需要重新打包返回去
            if (response.body() != null) {
                ResponseBody body = ResponseBody.create(mediaType, content);
                response = response.newBuilder().body(body).build();
            }
            return response;
        }
    }
}
