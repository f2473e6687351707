/*
 * Holds a server error body whose JSON "error" object Gson maps into ErrorDetail, read through
 * getters that fall back to -1 and an empty string when the object or its description is absent.
 * ErrorMapper can parse an HTTP error body into this class and then set the status code inherited
 * from BaseResponse.
 */
package com.torvatec.remote.remoteCommunication.errors;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class ErrorResponse extends BaseResponse {

    @SerializedName("error")
    protected ErrorDetail error;

    public void setError(@Nullable ErrorDetail error) {
        this.error = error;
    }

    /**
     * Returns error code.
     * @return the error code, or -1 if no error is set
     */
    public int getCode() {
        // Only a missing error object gives -1; a present object whose JSON lacked "code" yields
        // 0, the int default.
        return error == null ? -1 : error.code;
    }

    /**
     * Returns error description.
     * @return empty string if no error description is available, otherwise error description
     */
    @NonNull
    public String getDescription() {
        return (error == null || error.description == null ? "" : error.description);
    }


    public static class ErrorDetail {
        @SerializedName("code")
        protected int code;

        @SerializedName("description")
        protected String description;


        public ErrorDetail() {
        }

        public ErrorDetail(int code, String description) {
            this.code = code;
            this.description = description;
        }

        /**
         * Equality compares code and description, treating two null descriptions as equal;
         * hashCode combines the same two fields so equal details hash alike.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            ErrorDetail that = (ErrorDetail) o;

            if (code != that.code) return false;
            return description != null ? description.equals(that.description) : that.description == null;

        }

        @Override
        public int hashCode() {
            int result = code;
            result = 31 * result + (description != null ? description.hashCode() : 0);
            return result;
        }
    }
}
