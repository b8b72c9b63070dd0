/*
 * Retrofit converter factory that handles only the exact type String. Response bodies become their
 * full text, and String request parameters become text/plain bodies. For any other type both
 * methods return null, which Retrofit takes as "not handled", so it moves on to the next
 * registered factory.
 */
package com.dalveno.common.rxhttp.http.converterfactory;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads response bodies as plain String and sends String parameters as text/plain bodies. Other
 * types are left to the other converters.
 */
public class StringConverterFactory extends Converter.Factory {
    private static final MediaType MEDIA_TYPE = MediaType.parse("text/plain; charset=UTF-8");

    public static StringConverterFactory create() {
        return new StringConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // This is an identity test on the Type, so a type that only contains String, such as
        // List<String>, is not matched.
        if (type != String.class) {
            return null;
        }
        return new Converter<ResponseBody, String>() {
            @Override
            public String convert(ResponseBody value) throws IOException {
                // string() reads the whole body and closes it.
                return value.string();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        if (type != String.class) {
            return null;
        }
        return new Converter<String, RequestBody>() {
            @Override
            public RequestBody convert(String value) {
                // The text is encoded in UTF-8, because that is the charset named in MEDIA_TYPE.
                return RequestBody.create(MEDIA_TYPE, value);
            }
        };
    }
}
