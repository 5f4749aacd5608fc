/*
 * Builds Retrofit converters around one shared Gson instance, and create() is the only way to get
 * one because the constructor is private. Both factory methods return a converter for whatever
 * type they are asked about. Responses are parsed by ApiResponseBodyConvert with a Gson adapter
 * for the declared type, and request bodies are serialised to JSON text.
 */
package com.vallalix.module_customer.network.retrofit;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson converters for ApiService: answers go through ApiResponseBodyConvert (the errcode check
 * first), request bodies are written as JSON.
 */
public class ApiConvertFactory extends Converter.Factory {
    private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");
    private final Gson gson;

    private ApiConvertFactory(Gson gson) {
        this.gson = gson;
    }

    public static ApiConvertFactory create() {
        return new ApiConvertFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(@NonNull Type type, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
        // The adapter is resolved from the full declared type through TypeToken, so a generic
        // return type such as a list keeps its element type.
        return new ApiResponseBodyConvert<>(gson, gson.getAdapter(TypeToken.get(type)));
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(@NonNull Type type, @NonNull Annotation[] parameterAnnotations,
                                                          @NonNull Annotation[] methodAnnotations, @NonNull Retrofit retrofit) {
        // Because this never returns null, Retrofit uses it for every body parameter, and any
        // converter factory registered after this one is never asked about request bodies.
        return value -> RequestBody.create(gson.toJson(value), JSON);
    }
}
