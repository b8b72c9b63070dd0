/*
 * Declares three result callbacks: two receive a JSON string, one receives a Throwable.
 */
package com.dalveno.common.rxhttp.httpcallback;

public interface IHttpCallBack {

    void onSuccess(String json);

    void onError(String json);

    void onFailure(Throwable t);
}
