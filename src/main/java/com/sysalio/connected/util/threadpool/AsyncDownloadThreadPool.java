/*
 * Runs HTTP GET downloads on a fixed pool of five threads and reports each outcome to a handler
 * given per request. Subclasses turn the response body into T through getContent. The
 * configuration methods (headers, timeouts, basic authentication) write shared fields. Each
 * DownloadThread reads those fields only when it runs, so a change made after execute still
 * affects requests that have not started. cancel stops new submissions but lets queued work
 * finish, while shutdownNow also interrupts running threads. After either one, the executor
 * rejects further execute calls.
 */
package com.sysalio.connected.util.threadpool;

import com.sysalio.connected.internal.util.Logger;
import com.sysalio.connected.internal.util.Preconditions;
import com.sysalio.connected.util.concurrent.BaseThread;
import com.sysalio.connected.util.net.AsyncDownloadHandler;
import com.sysalio.connected.util.net.HttpStatusCodeClass;
import com.sysalio.connected.util.net.HttpURLConnectionFactory;
import com.sysalio.connected.util.util.Multimap;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Authenticator;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.PasswordAuthentication;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AsyncDownloadThreadPool<T> {

    /**
     * Milliseconds passed to setConnectTimeout, so 30000 is 30 seconds.
     */
    public static final int DEFAULT_CONNECT_TIMEOUT = 30000;

    public static final int DEFAULT_READ_TIMEOUT = 30000;

    private static final int NUM_FIXED_THREADPOOL = 5;

    private static final String USER_AGENT_HEADER = "Mozilla/5.0 (Windows; U; Windows NT 6.1; en-US; rv:1.9.2.6) Gecko/20100625 Firefox/3.6.6";

    private static final Logger sLogger = Logger.getLogger("connected.util.net");

    // ============================================================================

    private Authenticator mAuthenticator;

    /**
     * Headers added to every request's connection as it opens, each entry through
     * addRequestProperty.
     */
    private final Multimap<String, String> mHeaders = new Multimap<String, String>();

    private int mConnectTimeout = DEFAULT_CONNECT_TIMEOUT;

    private int mReadTimeout = DEFAULT_READ_TIMEOUT;

    private HttpURLConnectionFactory mConnectionFactory = new HttpURLConnectionFactory();

    /**
     * Shared by all execute calls. At most five downloads run at once, and the rest wait in the
     * executor's queue.
     */
    private ExecutorService mExecutorService = Executors.newFixedThreadPool(NUM_FIXED_THREADPOOL);

    // ============================================================================

    private enum Result {
        /**
         * Outcome of httpRequest, mapped one-to-one onto the three handler callbacks in run.
         */
        SUCCEEDED, FAILED, EXCEPTION
    }

    /**
     * One download job. Its constructor parses the URL right away, so a malformed URL throws
     * IllegalArgumentException from execute on the caller's thread and never reaches the handler.
     */
    private class DownloadThread extends BaseThread {

        private final AsyncDownloadHandler<T> mHandler;

        private URL mUrl;

        private T mData;

        private int mStatusCode;

        private IOException mException;

        public DownloadThread(String url, AsyncDownloadHandler<T> handler) {

            Preconditions.checkNotNull(url, "url may not be null");
            Preconditions.checkNotNull(handler, "handler may not be null");

            try {
                mUrl = new URL(url);
            } catch (final MalformedURLException e) {
                throw new IllegalArgumentException(e);
            }

            mHandler = handler;
        }

        /**
         * Performs the request and fills mData, mStatusCode or mException for run to report. The
         * finally block releases the stream and the connection on every path.
         */
        protected Result httpRequest() {

            HttpURLConnection connection = null;
            BufferedInputStream stream = null;

            sLogger.d("Sending HTTP GET request for URL '%s'", mUrl);
            try {
                connection = mConnectionFactory.openConnection(mUrl);

                connection.setConnectTimeout(mConnectTimeout);
                connection.setReadTimeout(mReadTimeout);

                for (final Map.Entry<String, String> entry : mHeaders.entries()) {
                    connection.addRequestProperty(entry.getKey(), entry.getValue());
                }

                if (mAuthenticator != null) {
                    // The authenticator is set on this connection only.
                    connection.setAuthenticator(mAuthenticator);
                    connection.setUseCaches(false);
                }

                // Added after the caller's headers, so a User-Agent set through withHeader is
                // joined by this fixed browser-style value instead of replaced.
                connection.addRequestProperty("User-Agent", USER_AGENT_HEADER);

                // getInputStream is called before getResponseCode. For an error status
                // HttpURLConnection throws IOException at this point, so such responses usually
                // end as EXCEPTION rather than FAILED.
                stream = new BufferedInputStream(connection.getInputStream());

                mStatusCode = connection.getResponseCode();

                sLogger.d("Received response with status code %d", mStatusCode);

                Result result;
                if (HttpStatusCodeClass.isSuccess(mStatusCode)) {

                    final String contentType = connection.getContentType();

                    // getContent runs while the stream is still open. The finally block closes the
                    // stream afterwards, so subclasses need not close it.
                    mData = getContent(stream, contentType);

                    result = Result.SUCCEEDED;
                } else {
                    result = Result.FAILED;
                }

                return result;
            } catch (final IOException e) {
                sLogger.w(e, "Error during HTTP GET request for URL '%s'", mUrl);

                mException = e;

                return Result.EXCEPTION;
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (final IOException e) {
                        sLogger.e("Error during closing input stream %s", e);
                    }
                }
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        @Override
        public void run() {
            // Runs on a pool thread, so every handler callback is delivered off the caller's
            // thread.
            final Result result = httpRequest();

            switch (result) {
                case SUCCEEDED:
                    mHandler.onDownloadSucceeded(mData);
                    break;
                case FAILED:
                    mHandler.onDownloadFailed(mStatusCode);
                    break;
                case EXCEPTION:
                    mHandler.onExceptionOccurred(mException);
                    break;
                default:
                    // can't happen
                    throw new AssertionError();
            }
        }

        @Override
        protected void onError(Exception e) {
            sLogger.e("Error occur when dowaload for URL: '%s', %s", mUrl, e);
        }
    }

    /**
     * Converts the open response body into T. contentType is null when the server sent none. An
     * IOException thrown here is reported through onExceptionOccurred.
     */
    protected abstract T getContent(InputStream stream, String contentType) throws IOException;

    // ==============================================================

    public void execute(String url, AsyncDownloadHandler<T> handler) {
        mExecutorService.submit(new DownloadThread(url, handler));
    }

    /**
     * Returns true whenever an executor exists, and the field is set when the instance is created.
     * Downloads already queued still run.
     */
    public boolean cancel() {
        boolean result = false;
        if (mExecutorService != null) {
            mExecutorService.shutdown();
            result = true;
        }
        return result;
    }

    public void shutdownNow() {
        if (mExecutorService != null) {
            mExecutorService.shutdownNow();
        }
    }

    /**
     * Returns this for chaining. The header is sent with every later request.
     */
    public AsyncDownloadThreadPool<T> withHeader(String name, String value) {
        Preconditions.checkNotNull(name, "name may not be null.");
        Preconditions.checkNotNull(value, "value may not be null.");

        mHeaders.put(name, value);
        return this;
    }

    // ============================================================================

    public AsyncDownloadThreadPool<T> withConnectTimeout(int timeout) {
        // Milliseconds. Each request reads it when it runs, so it affects downloads that have not
        // started.
        mConnectTimeout = timeout;
        return this;
    }

    public AsyncDownloadThreadPool<T> withReadTimeout(int timeout) {
        mReadTimeout = timeout;
        return this;
    }

    /**
     * The authenticator is set on each request's connection when the request runs. Requests
     * also skip the cache while it is set.
     */
    public AsyncDownloadThreadPool<T> withBasicAuthentication(final String userName,
            final String password) {
        Preconditions.checkNotNull(userName, "userName may not be null.");
        Preconditions.checkNotNull(password, "password may not be null.");

        // The credentials are captured in the closure, and each authentication challenge gets a
        // fresh char array of the password.
        mAuthenticator = new Authenticator() {
            @Override
            protected PasswordAuthentication getPasswordAuthentication() {
                return new PasswordAuthentication(userName, password.toCharArray());
            }
        };

        return this;
    }

}
