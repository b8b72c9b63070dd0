/*
 * Retrofit service whose methods each take a full address through @Url, which replaces the
 * Retrofit base URL when absolute. They return rx Observables that run the call once per
 * subscription.
 */
package com.dalveno.common.rxhttp.http;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

public interface MyAppApi {
    /**
     * Map entries become form-encoded body fields, whereas requestGet below sends the same kind of
     * map as query parameters.
     */
    @FormUrlEncoded
    @POST
    Observable<String> requestPost(@Url String url, @Header("authorization") String header, @FieldMap Map<String, String> params);


    @GET
    Observable<String> requestGet(@Url String url, @Header("authorization") String header, @QueryMap Map<String, String> params);

    @GET
    Observable<ResponseBody> downloadPicFromNet(@Url String fileUrl);

    @POST
    Observable<String> postFile(@Url String url, @Header("authorization") String header, @Body RequestBody requestBody);
}
