/*
 * Adds authorization and client headers to outgoing OkHttp requests and reacts to 401 and 403
 * responses. intercept builds the request with buildRequest, proceeds once, then passes the
 * response to handleResponse. On 401 it compares the bearer token the failed request carried with
 * the profile's current token: if they differ it retries with the current token, otherwise it asks
 * the TokenProvider for a refresh and retries only on Success. On 403 the body is read, put back
 * as a copy, and parsed into a ForcedUpgradeResponse that is pushed to apiErrorSubject.
 */
package de.torvatec.connected.lib.apis.gateway.models.oauth;

import android.text.TextUtils;

import de.torvatec.connected.lib.apis.gateway.models.forcedupgrade.ForcedUpgradeParser;
import de.torvatec.connected.lib.apis.gateway.models.forcedupgrade.ForcedUpgradeResponse;
import de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh.SomethingWentWrong;
import de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh.Success;
import de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh.TokenProvider;
import de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh.TokenRefreshResult;
import de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh.Unauthorized;
import de.torvatec.connected.lib.auth.model.LoginRequest;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.network.HttpHeaderProvider;
import de.torvatec.connected.lib.common.utils.StringUtils;
import de.torvatec.connected.lib.exceptions.refresh_token.InvalidAuthorizationHeaderException;
import de.torvatec.connected.lib.exceptions.user_profile.AccessTokenNotAvailableException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.MediaType;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.subjects.Subject;

import com.jakewharton.rxrelay2.Relay;

/**
 * Injects headers needed during the OAuth process to each request
 */
public class GatewayRequestInterceptor implements AuthRequestInterceptor
{
	//region Class Attributes
	private final TokenProvider tokenRefresher;
	private final HttpHeaderProvider headerProvider;
	/**
	 * Every queued and running call on this dispatcher is cancelled when a refresh fails or the
	 * user is logged out.
	 */
	private final Dispatcher dispatcher;
	private final ForcedUpgradeParser errorParser;
	private final UserProfile userProfile;
	private final Subject<ForcedUpgradeResponse, ForcedUpgradeResponse> apiErrorSubject;
	/**
	 * Receives USER_UNAUTHORIZED when the refresh result is Unauthorized.
	 */
	private final Relay<LoginRequest> userSessionEvents;
	private final boolean carCloudEnabled;

	private static final Logger logger = LoggerFactory.getLogger("network");

	//endregion

	//region Constructors
	public GatewayRequestInterceptor(final TokenProvider tokenRefresher,
		final HttpHeaderProvider headerProvider, final Dispatcher dispatcher,
		final ForcedUpgradeParser errorParser, final UserProfile userProfile,
		final Subject<ForcedUpgradeResponse, ForcedUpgradeResponse> apiErrorSubject,
		final Relay<LoginRequest> userSessionEvents, final boolean carCloudEnabled)
	{
		this.tokenRefresher = tokenRefresher;
		this.headerProvider = headerProvider;
		this.dispatcher = dispatcher;
		this.errorParser = errorParser;
		this.userProfile = userProfile;
		this.apiErrorSubject = apiErrorSubject;
		this.userSessionEvents = userSessionEvents;
		this.carCloudEnabled = carCloudEnabled;
	}
	//endregion

	//region AuthRequestInterceptor Methods
	@Override
	public Response intercept(final Interceptor.Chain chain) throws IOException
	{
		// If the profile has no access token, this throws InvalidAuthorizationHeaderException
		// before any network call is made.
		Request request = buildRequest(chain);
		Response response = chain.proceed(request);
		// At most one retry happens per intercept, because the retried response is returned
		// without going through handleResponse again.
		response = handleResponse(chain, response);
		return response;
	}
	//endregion

	//region Private Methods
	private Request buildRequest(final Interceptor.Chain chain) throws IOException
	{
		try
		{
			// The token is read from the profile each time a request is built, so a retry picks up
			// a token refreshed in the meantime.
			final String accessToken = userProfile.getAccessToken();
			final String authorizationHeader = headerProvider.getBearerHeader(accessToken);

			Request original = chain.request();
			logger.debug("Building " + original + " with access token " + StringUtils.formatEnding(accessToken));

			Request.Builder builder = original.newBuilder();
			final String authorization = original.header("Authorization");

			// A caller-supplied Authorization header is left unchanged, and the computed bearer
			// header is then not used.
			if(!TextUtils.isEmpty(authorization))
			{
				//Authorization header already present in the request, kept as it is
			}
			else
			{
				builder.header("Authorization", authorizationHeader);
			}
			// Request.Builder.header replaces any existing value, so these three headers always
			// override what the caller set.
			builder.header("User-Agent", headerProvider.getUserAgent());
			builder.header("Accept-Language", headerProvider.getLocale());
			// A fresh id is made on every build, so a retried request carries a different
			// correlation id than the first attempt.
			builder.header("X-BTC-CorrelationID", headerProvider.generateRequestId());
			addCarCloudHeader(builder);
			return builder.build();
		}
		catch(AccessTokenNotAvailableException e)
		{
			throw new InvalidAuthorizationHeaderException(
				"Attempted to build a request without having an access token");
		}
	}

	private void addCarCloudHeader(Request.Builder builder)
	{
		// When disabled, the header is left out entirely rather than sent as false.
		if(!carCloudEnabled) return;
		builder.header("X-BTC-CarCloudEnabled", "true");
	}

	private Response handleResponse(final Interceptor.Chain chain, Response response) throws IOException
	{
		// Any code other than 401 or 403 is returned untouched.
		switch(response.code())
		{
			case 401:
			{
				logger.error("ERROR RESPONSE: USER UNAUTHORIZED (" + response.request() + ")");
				response = retryWithRefreshedToken(chain, response);
			}
			break;
			case 403:
				response = parseErrorResponse(response);
				break;
			default:
		}
		return response;
	}

	private Response retryWithRefreshedToken(final Interceptor.Chain chain, Response response) throws IOException
	{
		// Reads the request as it went through the chain, so this is the bearer value buildRequest
		// added or the one the caller supplied.
		final String tokenUsedByRequest = extractBearerToken(response);
		// Example: the request used "abc" but the profile now has no token, so this is "" and the
		// values differ; the retry then reaches buildRequest, which throws
		// InvalidAuthorizationHeaderException.
		final String currentToken = currentAccessToken();

		logger.debug("Access token used by request: " + StringUtils.formatEnding(tokenUsedByRequest));
		logger.debug("Access token in user profile: " + StringUtils.formatEnding(currentToken));

		// A different token means another call already refreshed it, so the request is retried
		// without refreshing again.
		if(!tokenUsedByRequest.equals(currentToken))
		{
			logger.debug(
				"Token has been updated since request was performed: performing request again with " +
					"new token...");
			// The first response is closed before proceeding again, so its body and connection are
			// released.
			response.close();
			response = executeWithNewToken(chain);
		}
		else if(shouldRetryAfterRefresh(tokenRefresher.getToken()))
		{
			logger.debug("Performing request with new token...");
			response.close();
			response = executeWithNewToken(chain);
		}
		return response;
	}

	private boolean shouldRetryAfterRefresh(final TokenRefreshResult refreshResult)
	{
		// Only Success leads to a retry. Any other result, including an unrecognised type, returns
		// false, and the original 401 response is handed back.
		if(refreshResult instanceof Success)
		{
			return true;
		}
		else if(refreshResult instanceof SomethingWentWrong)
		{
			logger.warn("Token refresh something went wrong error: cancelling all pending " +
				"requests...");
			dispatcher.cancelAll();
			return false;
		}
		else if(refreshResult instanceof Unauthorized)
		{
			logger.warn("Token refresh unauthorized error: logging user out...");
			logoutUser();
			return false;
		}
		return false;
	}

	private Response executeWithNewToken(final Interceptor.Chain chain) throws IOException
	{
		// The request is rebuilt from chain.request(), the unstamped original, so a new bearer
		// header from the profile's current token is added.
		final Request request = buildRequest(chain);

		try
		{
			return chain.proceed(request);
		}
		catch(IOException ioException)
		{
			logger.warn("Error occurred while processing a request with the new access " +
				"token", ioException);
			// The exception is logged and then rethrown, so the caller still sees the failure.
			throw ioException;
		}
	}

	private void logoutUser()
	{
		dispatcher.cancelAll();
		userSessionEvents.accept(LoginRequest.USER_UNAUTHORIZED);
	}

	private Response parseErrorResponse(final Response cacheResponse)
	{
		Response response = cacheResponse;
		try
		{
			// string() consumes the body stream, which is why a copy is built next for code
			// further down the chain to read.
			final String bodyString = response.body().string();
			final MediaType contentType = response.body().contentType();
			final ResponseBody copy = ResponseBody.create(contentType, bodyString);
			response = response.newBuilder().body(copy).build();

			// A null result means the body was not a forced-upgrade error, and in that case
			// nothing is published.
			final ForcedUpgradeResponse apiError = errorParser.parse(bodyString);

			if(apiError != null)
			{
				apiErrorSubject.onNext(apiError);
			}
		}
		catch(IOException e)
		{
			logger.debug("Failed to read response body of 403 response", e);
		}
		catch(Exception e)
		{
			logger.debug("Error cloning the response body", e);
		}
		finally
		{
			response.body().close();
		}
		return response;
	}

	private String extractBearerToken(final Response response)
	{
		// Drops the "Bearer " prefix; for example, "Bearer abc" becomes "abc".
		return response.request().header("Authorization")
			.substring("Bearer ".length());
	}

	private String currentAccessToken()
	{
		String accessToken;
		try
		{
			accessToken = userProfile.getAccessToken();
		}
		catch(final AccessTokenNotAvailableException e)
		{
			// An empty string stands for "no token", so it never matches a real token taken from a
			// request.
			accessToken = "";
		}
		return accessToken;
	}
}
