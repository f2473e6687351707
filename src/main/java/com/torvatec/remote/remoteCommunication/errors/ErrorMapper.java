package com.torvatec.remote.remoteCommunication.errors;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import io.reactivex.Single;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * Turns a failed call's Throwable into a Single.error result, parsing the HTTP error body into a
 * BaseResponse subclass when there is one.
 */
public class ErrorMapper {

    /**
     * Maps the Throwable to a parsed error response if it is of type HttpException, otherwise wraps the Throwable itself.
     * @param throwable
     * @param responseClazz class to which the error body will be mapped
     */
    public static Single fromThrowable(Throwable throwable, Class<? extends BaseResponse> responseClazz) {
        // Only an HttpException has a status code and an error body. Any other Throwable, such as
        // an IOException on a dropped connection, goes to Single.error unchanged.
        if (throwable instanceof HttpException) {
            return fromHttpException((HttpException) throwable, responseClazz);
        } else {
            return Single.error(throwable);
        }
    }


    /**
     * Maps HttpException to a {@link BaseResponse} by converting the error body into an object of the given class.
     * @param exception HttpException which contains the error response
     * @param responseClazz class to which the error body will be mapped
     */
    private static Single fromHttpException(HttpException exception, Class<? extends BaseResponse> responseClazz) {

        BaseResponse errorResponse = null;

        try {
            // newInstance needs an accessible no-arg constructor. If it fails, errorResponse stays
            // null, and it is also what remains if parsing below fails.
            errorResponse = responseClazz.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        String errorContent = "";
        try {
            errorContent = exception.response().errorBody().string();
            // If the body is empty, the exception message is parsed in its place.
            if (errorContent.isEmpty()) {
                errorContent = exception.getMessage();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        //401 means the request was not authenticated; unless the requested class already covers it,
        //the body is parsed as AuthenticationErrorResponse
        if (exception.code() == 401 && !AuthenticationErrorResponse.class.isAssignableFrom(responseClazz)) {
            try {
                errorResponse = new GsonBuilder().create().fromJson(errorContent, AuthenticationErrorResponse.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        } else {
            try {
                // If a JsonSyntaxException is thrown, errorResponse keeps the blank instance from
                // newInstance, or null.
                errorResponse = new GsonBuilder().create().fromJson(errorContent, responseClazz);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }

        // A null response gets no status code; the original exception is passed to Single.error instead.
        if (errorResponse != null) {
            errorResponse.setStatusCode(exception.code());
        } else {
            return Single.error(exception);
        }

        return Single.error(errorResponse);

    }
}
