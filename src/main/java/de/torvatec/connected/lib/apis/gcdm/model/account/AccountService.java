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
    public f.a.b_2 mapErrorResponse(Response response) {
        // Only this header picks the outcome; the status code is never read. A missing header
        // falls through to the argument-less a() at the end.
        String exceptionHeader = response.headers().a("X-c2b-Exception");
        if (exceptionHeader != null) {
            switch (exceptionHeader) {
                // Only validation errors read the body, to choose an exception from its constraint
                // code.
                case "ValidationAppException":
                    return mapErrorBody(response);
                case "ConfirmationFailedAppException":
                    return f.a.b_2.a(new GcdmConfirmationFailedException("token expired or invalid"));
                // Header values match case-sensitively; any other value gives
                // GcdmUnknownException.
                default:
                    return f.a.b_2.a(new GcdmUnknownException("Default error"));
            }
        }
        return f.a.b_2.a();
    }

    /**
     * Maps the body's constraint code to a typed exception; a null constraint gives
     * GcdmValidationException.
     */
    private f.a.b_2 mapErrorBody(Response response) {
        try {
            ValidationAppExceptionResponse validationAppException =
                    new Gson().getAdapter(ValidationAppExceptionResponse.class)
                            .fromJson(response.errorBody().string());
            String validationErrorCode = validationAppException.getConstraint();
            if (validationErrorCode == null) {
                return f.a.b_2.a(new GcdmValidationException("Server error"));
            }
            switch (validationErrorCode) {
                case "INVALID_FORMAT":
                    return f.a.b_2.a(new GcdmUsernameFormatErrorException("error phone number"));
                case "PASSWORD_COMPLEXITY":
                    return f.a.b_2
                            .a(new GcdmPasswordFormatErrorException("password doesn't match requirements"));
                case "INVALID_REFERENCE":
                    return f.a.b_2.a(new GcdmInvalidTokenException("Invalid token"));
                case "NOT_UNIQUE":
                    return f.a.b_2.a(new GcdmNotUniqueException("phone number registered"));
                case "PASSWORD_HISTORY":
                    return f.a.b_2.a(new GcdmPasswordUsedBeforeException("Password used before"));
                // Unknown constraint codes fall back to the generic validation exception.
                default:
                    return f.a.b_2.a(new GcdmValidationException("A GCDM error occurred"));
            }
        } catch (IOException ioException) {
            return f.a.b_2.a(new GcdmException("GCDM error occurred"));
        }
    }
}
