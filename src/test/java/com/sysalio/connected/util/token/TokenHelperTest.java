/*
 * Checks that TokenHelper fetches a login token from a local HTTP server, reports the result
 * through a ProfileLoginHandler and keeps the token so that getAccessToken returns it. It also
 * checks that TokenRefresher gives no token when a refresh is refused. Each handler callback puts
 * a fixed word into one shared queue, so every test can wait, with a time limit, for an answer
 * that arrives on another thread. The server is started before each test and shut down after it.
 */
package com.sysalio.connected.util.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The online-search token: downloaded with the user's login and kept, against a local server. */
@RunWith(RobolectricTestRunner.class)
public class TokenHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final MockWebServer server = new MockWebServer();
    /**
     * Holds at most four outcome words. A poll with a timeout returns null when no callback fired
     * within the wait, which is how the tests prove that nothing happened.
     */
    private final BlockingQueue<String> outcomes = new ArrayBlockingQueue<>(4);

    /**
     * onSuccess ignores the secret it is given, so the tests read the stored token through
     * getAccessToken instead.
     */
    private final ProfileLoginHandler handler = new ProfileLoginHandler() {
        @Override
        public void onSuccess(String secret) {
            outcomes.add("success");
        }

        @Override
        public void onNoConnection() {
            outcomes.add("no connection");
        }

        @Override
        public void onLoginFailed() {
            outcomes.add("login failed");
        }

        @Override
        public void onAccountDisabled() {
            outcomes.add("disabled");
        }
    };

    @Before
    public void start() throws Exception {
        server.start();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /**
     * Built fresh for each call and aimed at the port that server.start chose. The last argument
     * is sent as the Basic Authorization value, as the first test checks.
     */
    private TokenData login() {
        return new TokenData(server.url("/nlp/oauth/token").toString(), "driver@example.com",
                "secret", "Y2jmVV87DqzomL==");
    }

    @Test
    public void downloadsAndKeepsTheTokenThenAnswersFromItWithoutAskingAgain() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "{\"access_token\":\"A1\",\"expires_in\":3600,\"refresh_token\":\"R1\"}"));

        TokenHelper.downloadAccessToken(context, login(), handler);
        assertEquals("success", outcomes.poll(10, TimeUnit.SECONDS));
        assertEquals("A1", TokenHelper.getAccessToken(context));
        // The stored expiry lies about half of expires_in ahead: 3600 s is 3,600,000 ms, and half
        // of that is 1,800,000. The lower bound of 1,700,000 allows 100 s between storing the
        // token and reading it here.
        long halfLife = TokenHelper.getExpireDateTime(context) - System.currentTimeMillis();
        assertTrue(halfLife > 1_700_000 && halfLife <= 1_800_000);

        RecordedRequest request = server.takeRequest();
        assertEquals("Basic Y2jmVV87DqzomL==", request.getHeader("Authorization"));
        // The body is form-encoded, so the @ in the user name arrives as %40.
        assertTrue(request.getBody().readUtf8().contains("username=driver%40example.com"));

        // a token is kept: no second download
        TokenHelper.downloadAccessToken(context, login(), handler);
        // A null after 300 ms shows that no callback fired for the second call, and a request
        // count of one shows that nothing was sent.
        assertNull(outcomes.poll(300, TimeUnit.MILLISECONDS));
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void anErrorAnswerOrARefusedLoginStoresNothing() throws Exception {
        // The queued answers are served in order. A 200 whose body holds an error counts as a
        // failed login, and a 403 counts as a disabled account.
        server.enqueue(new MockResponse().setBody("{\"error\":\"invalid_grant\"}"));
        server.enqueue(new MockResponse().setResponseCode(403));

        TokenHelper.downloadAccessToken(context, login(), handler);
        assertEquals("login failed", outcomes.poll(10, TimeUnit.SECONDS));
        TokenHelper.downloadAccessToken(context, login(), handler);
        assertEquals("disabled", outcomes.poll(10, TimeUnit.SECONDS));
        assertNull(TokenHelper.getAccessToken(context));
    }

    @Test
    public void aRefusedRefreshGivesNoToken() throws Exception {
        // A 401 with an error body makes refresh return null rather than throw.
        server.enqueue(new MockResponse().setResponseCode(401).setBody("{\"error\":\"invalid_grant\"}"));
        TokenRefresher refresher = new TokenRefresher();
        refresher.setRefreshToken("R1");
        assertNull(refresher.refresh(server.url("/nlp/oauth/token").toString(), "Y2jmVV87DqzomL=="));
    }
}
