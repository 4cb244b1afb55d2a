package com.github.aurae.retrofit2;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Stand-in for the LoganSquare converter of Retrofit (com.github.aurae.retrofit2:converter-logansquare),
 * which no registry here serves. It reads response bodies and writes @Body request bodies as JSON
 * through LoganSquare's mappers, for any declared type, generic ones such as ResultData<T>
 * included. Void and ResponseBody are left to Retrofit's own converters.
 */
public final class LoganSquareConverterFactory extends Converter.Factory {

    private static final MediaType JSON = MediaType.get("application/json; charset=UTF-8");

    private LoganSquareConverterFactory() {
    }

    public static LoganSquareConverterFactory create() {
        return new LoganSquareConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        JsonMapper<Object> mapper = mapperFor(type);
        return body -> {
            try (InputStream in = body.byteStream()) {
                return mapper.parse(in);
            } finally {
                body.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        JsonMapper<Object> mapper = mapperFor(type);
        return value -> {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            mapper.serialize(value, out);
            return RequestBody.create(out.toByteArray(), JSON);
        };
    }

    @SuppressWarnings("unchecked")
    private static JsonMapper<Object> mapperFor(Type type) {
        if (type instanceof Class) {
            return LoganSquare.mapperFor((Class<Object>) type);
        }
        return LoganSquare.mapperFor((ParameterizedType<Object>) parameterizedTypeOf(type));
    }

    /** LoganSquare builds a ParameterizedType from a reflected Type only in a package-private class. */
    private static ParameterizedType<?> parameterizedTypeOf(Type type) {
        try {
            Constructor<?> constructor = Class.forName(ParameterizedType.class.getName() + "$ConcreteParameterizedType")
                    .getDeclaredConstructor(Type.class);
            constructor.setAccessible(true);
            return (ParameterizedType<?>) constructor.newInstance(type);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("LoganSquare cannot describe " + type, e);
        }
    }
}
