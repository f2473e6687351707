/*
 * Maps a Retrofit error response to an RxJava Completable that either completes or fails with a
 * GCDM exception. mapErrorResponse reads the X-c2b-Exception header, and only the value
 * "ValidationAppException" leads to mapErrorBody. That method parses the error body as JSON into a
 * ValidationAppExceptionResponse and picks the exception type from its constraint value. No state
 * is kept between calls, and each parse builds its own Gson instance.
 */
package de.torvatec.connected.lib.apis.gcdm.model.account;

import com.google.gson.Gson;

import de.torvatec.connected.lib.apis.gateway.models.response2.ValidationAppExceptionResponse;
import de.torvatec.connected.lib.exceptions2.GcdmConfirmationFailedException;
import de.torvatec.connected.lib.exceptions2.GcdmException;
import de.torvatec.connected.lib.exceptions2.GcdmInvalidTokenException;
import de.torvatec.connected.lib.exceptions2.GcdmNotUniqueException;
import de.torvatec.connected.lib.exceptions2.GcdmPasswordFormatErrorException;
import de.torvatec.connected.lib.exceptions2.GcdmPasswordUsedBeforeException;
import de.torvatec.connected.lib.exceptions2.GcdmUnknownException;
import de.torvatec.connected.lib.exceptions2.GcdmUsernameFormatErrorException;
import de.torvatec.connected.lib.exceptions2.GcdmValidationException;

import java.io.IOException;

import retrofit2.Response;

public class AccountService implements AccountErrorMapper {
    @Override
    public io.reactivex.Completable mapErrorResponse(Response response) {
        // Only this header picks the outcome; the status code is never read. A missing header
        // falls through to the argument-less complete() at the end.
        String exceptionHeader = response.headers().get("X-c2b-Exception");
        if (exceptionHeader != null) {
            // A switch on a String compares with equals, so the header value must match exactly,
            // including case; any other spelling goes to default.
            switch (exceptionHeader) {
                case "ValidationAppException":
                    return mapErrorBody(response);
                // This outcome never reads the response body, so the body stays unconsumed.
                case "ConfirmationFailedAppException":
                    return io.reactivex.Completable.error(new GcdmConfirmationFailedException("token expired or invalid"));
                default:
                    return io.reactivex.Completable.error(new GcdmUnknownException("Default error"));
            }
        }
        return io.reactivex.Completable.complete();
    }

    /**
     * Failures come back as Completable.error values rather than thrown exceptions, so callers
     * handle every outcome through the Rx error path.
     */
    private io.reactivex.Completable mapErrorBody(Response response) {
        try {
            ValidationAppExceptionResponse validationAppException =
                    new Gson().getAdapter(ValidationAppExceptionResponse.class)
                            .fromJson(response.errorBody().string());
            String validationErrorCode = validationAppException.getConstraint();
            // A JSON body without a constraint field leaves this null, and a switch on a null
            // String would throw NullPointerException.
            if (validationErrorCode == null) {
                return io.reactivex.Completable.error(new GcdmValidationException("Server error"));
            }
            // For example, a body whose constraint is "NOT_UNIQUE" yields a Completable that fails
            // with GcdmNotUniqueException.
            switch (validationErrorCode) {
                case "INVALID_FORMAT":
                    return io.reactivex.Completable.error(new GcdmUsernameFormatErrorException("error phone number"));
                case "PASSWORD_COMPLEXITY":
                    return io.reactivex.Completable
                            .error(new GcdmPasswordFormatErrorException("password doesn't match requirements"));
                case "INVALID_REFERENCE":
                    return io.reactivex.Completable.error(new GcdmInvalidTokenException("Invalid token"));
                case "NOT_UNIQUE":
                    return io.reactivex.Completable.error(new GcdmNotUniqueException("phone number registered"));
                case "PASSWORD_HISTORY":
                    return io.reactivex.Completable.error(new GcdmPasswordUsedBeforeException("Password used before"));
                // An unrecognised constraint and a missing one both give GcdmValidationException
                // and differ only in the message.
                default:
                    return io.reactivex.Completable.error(new GcdmValidationException("A GCDM error occurred"));
            }
        } catch (IOException ioException) {
            return io.reactivex.Completable.error(new GcdmException("GCDM error occurred"));
        }
    }
}
