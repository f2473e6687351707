/*
 * Obtains, stores and refreshes an access token kept in the private SharedPreferences file named
 * by ONLINESEARCH. downloadAccessToken stores the basic authorization string. Only when no access
 * token is stored yet does it run a TokenDownloader on a one-thread executor, and its wrapped
 * handler saves the JSON reply with saveToken. saveToken and refreshToken both record the access
 * token, the refresh token and a next-refresh time at half the lifetime. getAccessToken(handler)
 * needs setAndroidContext to have been called first. It then returns the stored token, or
 * refreshes asynchronously with the stored authorization once the next-refresh time has passed.
 */
package com.sysalio.connected.util.token;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.sysalio.connected.internal.util.Logger;

import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper class for downloading a ConnectedDrive Here token
 */
public class TokenHelper {

    protected static final Logger sLogger = Logger.getLogger(TokenHelper.class.getSimpleName());

    /**
     * Key under which downloadAccessToken stores the authorization string. getAccessToken(handler)
     * reads it back to refresh.
     */
    private static final String SHAREDPREFS_BASE64_AUTHORIZATION = "base64";

    private static final String SHAREDPREFS_EXPIRES_IN = "expires_in";

    private static final String SHAREDPREFS_EXPIRES = "expires";

    /**
     * Epoch milliseconds after which getAccessToken(handler) refreshes the token.
     */
    private static final String SHAREDPREFS_NEXT_REFRESH = "next_refresh";

    private static final String SHAREDPREFS_EMAIL = "email";

    private static final String ONLINESEARCH = "Onlinesearch";

    private static final String ACCESS_TOKEN = "access_token";

    private static final String REFRESH_TOKEN = "refresh_token";

    /**
     * Holds only the executor of the latest download, so cancelDownload can stop just that one.
     * Each new download replaces the reference.
     */
    private static ExecutorService executor;

    /**
     * Starts a token download, using the default HERE/ConnectedDrive url
     *
     * @param context the Android context
     * @param data the Token data object
     * @see #downloadAccessToken(Context, TokenData, ProfileLoginHandler)
     */
    public static void downloadAccessToken(final Context context, final TokenData data) {

        // With a null handler, no outcome is reported. Only the stored result remains.
        downloadAccessToken(context, data, null);
    }

    /**
     * Starts a token download, using the specified token download url
     * <p>
     * This method downloads a token if no token is available yet. The result is saved to the
     * SharedPreferences "Onlinesearch".
     * </p>
     * <p>
     * Also the callback methods will be called in a different thread, so UI updates should be done
     * synchronized (eg. by calling {@code Activity#runOnUiThread(Runnable)}) or via the Handler interface.
     *
     * @param context the Android context
     * @param data the Token data object
     * @param handler token retrieval handler
     */
    public static void downloadAccessToken(final Context context, final TokenData data, final ProfileLoginHandler handler) {

        final SharedPreferences prefs = context.getSharedPreferences(ONLINESEARCH, Context.MODE_PRIVATE);

        // Save BasicAuthorization to shared preference
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(SHAREDPREFS_BASE64_AUTHORIZATION, data.getAuthorization());
        // commit writes synchronously, so the authorization is stored even when a token already
        // exists and nothing else happens.
        editor.commit();

        final TokenDownloader downloader = new TokenDownloader();

        final String token = prefs.getString(ACCESS_TOKEN, null);

        // When a token is already stored, the method returns without calling the handler at all.
        if (TextUtils.isEmpty(token)) {

            String url = data.getUrl();
            if (TextUtils.isEmpty(url)) {
                // Falls back to the production server plus the token path when TokenData gives no
                // URL.
                url = TokenConstants.getServerUrl() + TokenConstants.HERE_TOKEN_PATH;
            }

            executor = null;
            final ProfileLoginHandler fHandler = new ProfileLoginHandler() {

                @Override
                public void onSuccess(final String secret) {
                    // hasError counts both unparsable text and a JSON object with an error key as
                    // failure.
                    if (!hasError(secret)) {
                        // saveToken only logs parse failures, so a token that was not stored is
                        // reported as onLoginFailed.
                        saveToken(context, secret, data.getUserEmail());

                        if (TextUtils.isEmpty(getAccessToken(context))) {
                            if (handler != null) {
                                handler.onLoginFailed();
                            }
                        } else if (handler != null) {
                            handler.onSuccess(secret);
                        }
                    } else {
                        sLogger.d("Login failed -->");

                        if (handler != null) {
                            handler.onLoginFailed();
                        }
                    }
                }

                @Override
                public void onNoConnection() {
                    if (handler != null) {
                        handler.onNoConnection();
                    }
                }

                @Override
                public void onLoginFailed() {
                    if (handler != null) {
                        handler.onLoginFailed();
                    }
                }

                @Override
                public void onAccountDisabled() {
                    if (handler != null) {
                        handler.onAccountDisabled();
                    }
                }
            };

            // vin is passed as null here.
            TokenDownloadTask downloadTask = new TokenDownloadTask(url, data.getUserEmail(), data.getUserPassword(),
                    data.getAuthorization(), null, fHandler, downloader);

            FutureTask<Void> task = new FutureTask<Void>(downloadTask);

            executor = Executors.newFixedThreadPool(1);
            executor.execute(task);
            // shutdown lets the single queued task finish while refusing new ones, so the thread
            // ends after the download.
            shutdownExecutor(executor);
        }
    }

    private static void shutdownExecutor(final ExecutorService executorService) {
        executorService.shutdown();
    }

    public static void cancelDownload() {
        if (executor != null) {
            // Interrupts the download thread of the latest downloadAccessToken call only.
            // Executors from earlier calls are no longer reachable here.
            executor.shutdownNow();
        }
    }

    /**
     * Retrieves the locally stored access token
     *
     * @param context the Android context
     * @return the retrieved access token
     */
    public static String getAccessToken(Context context) {
        final SharedPreferences prefs = context.getSharedPreferences(ONLINESEARCH, Context.MODE_PRIVATE);

        return prefs.getString(ACCESS_TOKEN, null);
    }

    /**
     * Retrieves the locally stored expire date/time
     *
     * @param context the Android context
     * @return the expire date/time
     */
    public static long getExpireDateTime(Context context) {
        final SharedPreferences prefs = context.getSharedPreferences(ONLINESEARCH, Context.MODE_PRIVATE);

        // Returns the next-refresh time in epoch milliseconds, not the server's lifetime, or -1 if
        // no token was saved.
        return prefs.getLong(SHAREDPREFS_NEXT_REFRESH, -1);
    }

    /**
     * Saves the access token to the shared preferences
     *
     * @param context the Android context
     * @param token the token to save
     */
    public static void saveToken(Context context, String token, String eMail) {

        try {
            // Expects an object with access_token, expires_in (seconds) and refresh_token. A
            // missing key throws JSONException, which is only logged, and no preference is
            // changed.
            JSONObject myJSONObject = new JSONObject(token);

            String accessToken = myJSONObject.getString(ACCESS_TOKEN);
            long expires = myJSONObject.getLong(SHAREDPREFS_EXPIRES_IN);
            String refreshToken = myJSONObject.getString(REFRESH_TOKEN);

            SharedPreferences prefs = context.getSharedPreferences(ONLINESEARCH, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();

            editor.putString(ACCESS_TOKEN, accessToken);
            editor.putLong(SHAREDPREFS_EXPIRES, expires);
            sLogger.d("Expires %d", expires);

            // Half the lifetime in milliseconds from now, so expires_in 7200 gives now +
            // 3,600,000.
            long nextRefresh = (expires * 1000 / 2) + System.currentTimeMillis();
            editor.putLong(SHAREDPREFS_NEXT_REFRESH, nextRefresh);
            sLogger.d("Next refresh %d", nextRefresh);
            sLogger.d("Next refresh %s", new Date(nextRefresh).toString());

            editor.putString(REFRESH_TOKEN, refreshToken);
            sLogger.d("Refresh token stored");

            editor.putString(SHAREDPREFS_EMAIL, eMail);

            // apply writes to disk later, but the in-memory preferences change at once, so the
            // getAccessToken check in downloadAccessToken already sees the new token.
            editor.apply();
        } catch (NumberFormatException e) {
            sLogger.e(e, e.getMessage());
        } catch (JSONException e) {
            sLogger.e(e, e.getMessage());
        }
    }

    /**
     * Removes the locally stored access token from the shared preferences
     */
    public static void deleteAccessToken(final Context context) {
        sLogger.d("deleteAccessToken");
        final SharedPreferences prefs = context.getSharedPreferences(ONLINESEARCH, Context.MODE_PRIVATE);

        // Only the access token is removed. The refresh token, email and timing keys stay, so a
        // later downloadAccessToken will fetch a new token.
        if (prefs.contains(ACCESS_TOKEN)) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove(ACCESS_TOKEN);
            editor.apply();
        }
    }

    /**
     * Checks if given input string is either unparsable or an error
     *
     * @param token the input string holding the token or an error message
     * @return true if given input string is either unparsable or an error
     */
    public static boolean hasError(String token) {
        // Starts as true so that a parse failure counts as an error.
        boolean hasError = true;

        try {
            JSONObject myJSONObject = new JSONObject(token);

            if (myJSONObject.has("error")) {
                sLogger.d("--> Error ");
            } else {
                hasError = false;
            }

        } catch (JSONException e) {
            sLogger.d(e, e.getMessage());
        }

        return hasError;
    }

    /**
     * Always targets the production token URL. The stored refresh token goes to the refresher, or
     * an empty string if none was saved.
     */
    public static void refreshToken(Context context, String BasicAuthorization, final TokenRefreshHandler tHandler) {

        final String serverUrl = TokenConstants.getServerUrl() + TokenConstants.HERE_TOKEN_PATH;
        SharedPreferences prefs = context.getSharedPreferences(ONLINESEARCH, Context.MODE_PRIVATE);
        final SharedPreferences sharedPrefs = prefs;
        String refreshToken = prefs.getString(REFRESH_TOKEN, "");

        final TokenRefresher refresher = new TokenRefresher();
        refresher.setRefreshToken(refreshToken);

        TokenRefreshTask refreshTask = new TokenRefreshTask(serverUrl, BasicAuthorization, refresher,
                new TokenRefreshHandler() {

                    @Override
                    public void onSuccess(String token) {
                        try {
                            JSONObject myJSONObject = new JSONObject(token);

                            String accessToken = myJSONObject.getString(ACCESS_TOKEN);
                            long expires = myJSONObject.getLong(SHAREDPREFS_EXPIRES_IN);
                            String refreshToken = myJSONObject.getString(REFRESH_TOKEN);

                            SharedPreferences.Editor editor = sharedPrefs.edit();

                            editor.putString(ACCESS_TOKEN, accessToken);
                            editor.putLong(SHAREDPREFS_EXPIRES, expires);
                            sLogger.d("Expires %d", expires);

                            // Like saveToken, this schedules the next refresh at half the
                            // lifetime, e.g. expires_in 3600 gives now + 1,800,000 ms.
                            long nextRefresh = System.currentTimeMillis() + expires * 1000 / 2;
                            editor.putLong(SHAREDPREFS_NEXT_REFRESH, nextRefresh);
                            sLogger.d("Next refresh %d", nextRefresh);
                            sLogger.d("Next refresh %s", new Date(nextRefresh).toString());

                            editor.putString(REFRESH_TOKEN, refreshToken);
                            sLogger.d("Refresh token stored");

                            editor.apply();

                            // This handler gets the bare access token, while the handler of
                            // downloadAccessToken receives the whole JSON reply.
                            tHandler.onSuccess(accessToken);
                        } catch (NumberFormatException e) {
                            sLogger.e(e, e.getMessage());
                            // Parse failures become the caller's onFail, and the preferences stay
                            // unchanged.
                            onFail();
                        } catch (JSONException e) {
                            sLogger.e(e, e.getMessage());
                            onFail();
                        }
                    }

                    @Override
                    public void onFail() {
                        tHandler.onFail();
                    }
                });

        FutureTask<Void> task = new FutureTask<Void>(refreshTask);
        // A new one-thread executor per refresh that is never stored, so cancelDownload cannot
        // stop it.
        ExecutorService executor = Executors.newFixedThreadPool(1);
        executor.execute(task);
        executor.shutdown();
    }

    /**
     * Callable wrapper that lets the download run through a FutureTask. It always returns null,
     * and outcomes travel only through the handler.
     */
    private static class TokenDownloadTask implements Callable<Void> {

        private final String url;

        private final String userEmail;

        private final String userPassword;

        private final String authorization;

        private final String vin;

        private final ProfileLoginHandler handler;

        private final TokenDownloader tokenDownloader;

        public TokenDownloadTask(final String url, final String userEmail, final String userPassword,
                final String authorization, final String vin,
                final ProfileLoginHandler handler, final TokenDownloader tokenDownloader) {
            super();

            this.url = url;
            this.userEmail = userEmail;
            this.userPassword = userPassword;
            this.authorization = authorization;
            this.tokenDownloader = tokenDownloader;
            this.vin = vin;
            this.handler = handler;
        }

        @Override
        public Void call() throws Exception {
            tokenDownloader.download(url, userEmail, userPassword, authorization, vin, handler);
            return null;
        }
    }

    private static class TokenRefreshTask implements Callable<Void> {

        private final String url;

        private final String authorization;

        private final TokenRefresher tokenRefresher;

        private final TokenRefreshHandler tHandler;

        public TokenRefreshTask(final String url, final String authorization, final TokenRefresher tokenRefresher,
                final TokenRefreshHandler tHandler) {
            super();

            this.url = url;
            this.authorization = authorization;
            this.tokenRefresher = tokenRefresher;
            this.tHandler = tHandler;
        }

        @Override
        public Void call() throws Exception {
            // A null reply from the refresher means failure. Any other string goes to onSuccess
            // for parsing.
            String token = tokenRefresher.refresh(url, authorization);
            if (token == null) {
                tHandler.onFail();
            } else {
                tHandler.onSuccess(token);
            }
            return null;
        }
    }

    private static final int MS_TO_SECONDS = 1000;

    /**
     * Process-wide context used by the handler-only overloads. Until setAndroidContext is called
     * it is null, and those overloads log and return without calling the handler.
     */
    private static Context mContext;

    /**
     * synchronized on the class, so concurrent callers read the refresh time one at a time. The
     * refresh itself still finishes later on its own thread.
     */
    public static synchronized void getAccessToken(TokenRefreshHandler handler) {

        if (getContext() == null) {
            sLogger.d("Please set the Android context first (via TokenHelper.setAndroidContext(final Context context))");
            return;
        }

        SharedPreferences prefs = getContext().getSharedPreferences(ONLINESEARCH, Context.MODE_PRIVATE);

        // Check if token has to be refreshed
        long nextRefresh = prefs.getLong(SHAREDPREFS_NEXT_REFRESH, -1);

        // Get basic authentication string
        String authorization = prefs.getString(SHAREDPREFS_BASE64_AUTHORIZATION, null);

        // A missing refresh time (-1) never triggers a refresh. Once a refresh is due, a missing
        // authorization means the handler is never called.
        if (nextRefresh > 0 && System.currentTimeMillis() >= nextRefresh) {
            if (!TextUtils.isEmpty(authorization)) {
                sLogger.d("Token has to be refreshed ...");
                refreshToken(authorization, handler);
            }
        } else {
            // Calls the handler on the caller's thread, passing null when no token is stored.
            handler.onSuccess(getAccessToken(getContext()));
        }
    }

    public static void refreshToken(String authorization, TokenRefreshHandler handler) {
        if (getContext() == null) {
            sLogger.d("Please set the Android context first (via TokenHelper.setAndroidContext(final Context context))");
            return;
        }
        refreshToken(getContext(), authorization, handler);
    }

    /**
     * Must be called before getAccessToken(handler) or refreshToken(String, handler).
     */
    public static void setAndroidContext(Context pContext) {
        mContext = pContext;
    }

    private static Context getContext() {
        return mContext;
    }
}
