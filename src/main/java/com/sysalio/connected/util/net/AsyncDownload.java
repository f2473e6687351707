/*
 * Downloads a URL with an HTTP GET on AsyncTask's thread pool and reports the result to handlers
 * on the main thread: the parsed body, the status code or the IOException. A caller sets headers,
 * timeouts and authentication through the with* methods, then calls execute. execute records its
 * handler in a static map keyed by URL and starts a background task only when no handler is
 * already waiting for that URL. The task opens the connection through a factory and passes the
 * response stream to the subclass's getContent on a 2xx status. When the task finishes or is
 * cancelled, it removes every handler registered for its URL and notifies each one.
 */
package com.sysalio.connected.util.net;

import android.os.AsyncTask;

import com.sysalio.connected.internal.util.Logger;
import com.sysalio.connected.internal.util.Preconditions;
import com.sysalio.connected.util.util.Multimap;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Authenticator;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.PasswordAuthentication;
import java.net.URI;
import java.net.URL;
import java.util.Collection;
import java.util.Map;

public abstract class AsyncDownload<T> {

    /**
     * Added after the caller's headers; addRequestProperty appends rather than overwrites, so a
     * caller-set User-Agent is not replaced.
     */
    private static final String USER_AGENT_HEADER = "Mozilla/5.0 (Windows; U; Windows NT 6.1; en-US; rv:1.9.2.6) Gecko/20100625 Firefox/3.6.6";

    private static final Logger sLogger = Logger.getLogger("connected.util.net");

    /**
     * Handlers waiting on each URL, guarded by synchronizing on the map itself because execute may
     * run on any thread while the task callbacks run on the main thread. A URL stays a key from
     * the first execute until its task's onPostExecute or onCancelled removes it.
     */
    private static final Multimap<URL, AsyncDownloadHandler> HANDLERS = new Multimap<URL, AsyncDownloadHandler>();

    /**
     * Both timeouts are in milliseconds, as HttpURLConnection takes them, so 20000 is 20 seconds;
     * zero means wait without limit.
     */
    public static final int DEFAULT_CONNECT_TIMEOUT = 20000;

    public static final int DEFAULT_READ_TIMEOUT = 20000;

    /**
     * SUCCEEDED means a 2xx status with data, FAILED means any other status, and EXCEPTION means
     * an IOException was thrown.
     */
    private enum Result {
        SUCCEEDED, FAILED, EXCEPTION
    }

    private class DownloadTask extends AsyncTask<Void, Void, Result> {

        /**
         * These three fields are written on the background thread in doInBackground and read on
         * the main thread in onPostExecute.
         */
        private int mStatusCode;

        private IOException mException;

        private T mData;

        @Override
        protected Result doInBackground(Void... params) {
            BufferedInputStream inputStream = null;
            Result result = null;

            sLogger.d("Sending HTTP GET request for URL '%s'", mUrl);

            HttpURLConnection connection = null;

            // Timeouts, headers and the authenticator must be set before getInputStream, which
            // sends the request; after that the connection no longer accepts request properties.
            try {
                connection = mConnectionFactory.openConnection(mUrl);

                connection.setConnectTimeout(mConnectTimeout);
                connection.setReadTimeout(mReadTimeout);

                for (Map.Entry<String, String> current : mHeaders.entries()) {
                    connection.addRequestProperty(current.getKey(), current.getValue());
                }

                if (mAuthenticator != null) {
                    connection.setAuthenticator(mAuthenticator);
                    disableCache();
                }

                connection.addRequestProperty("User-Agent", USER_AGENT_HEADER);

                // Read the server response
                inputStream = new BufferedInputStream(connection.getInputStream());

                // A cancelled task returns null here; AsyncTask then calls onCancelled instead of
                // onPostExecute, so this null never reaches the switch below.
                if (isCancelled()) {
                    return null;
                }

                mStatusCode = connection.getResponseCode();

                sLogger.d("Received response with status code %d", mStatusCode);

                // Only 200-299 counts as success. getContent then runs on this background thread
                // with the still-open stream, and an IOException it throws is caught below as
                // EXCEPTION.
                if (HttpStatusCodeClass.isSuccess(mStatusCode)) {
                    String contentType = connection.getContentType();
                    mData = getContent(inputStream, contentType);
                    result = Result.SUCCEEDED;
                } else {
                    result = Result.FAILED;
                }
            } catch (IOException e) {
                sLogger.w(e, "Error during HTTP GET request for URL '%s'", mUrl);

                result = Result.EXCEPTION;

                mException = e;
            } finally {
                // Runs on every path, including the cancelled return, so the stream and the
                // connection are released once the task ends.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        // ignore
                    }
                }

                if (connection != null) {
                    connection.disconnect();
                }
            }

            return result;
        }

        @Override
        protected void onCancelled(Result result) {
            sLogger.v("DownloadTask.onCancelled()");

            Collection<AsyncDownloadHandler> handlers;

            synchronized (HANDLERS) {
                handlers = HANDLERS.removeAll(mUrl);
            }

            for (AsyncDownloadHandler current : handlers) {
                current.onDownloadCancelled();
            }
        }

        @Override
        protected void onPostExecute(Result result) {
            sLogger.v("DownloadTask.onPostExecute() with result: %s", result);

            Collection<AsyncDownloadHandler> handlers;

            synchronized (HANDLERS) {
                // Handlers are taken out under the lock and called outside it. A handler that
                // calls execute for the same URL therefore starts a fresh task instead of joining
                // this finished one.
                handlers = HANDLERS.removeAll(mUrl);
            }

            for (AsyncDownloadHandler current : handlers) {
                switch (result) {
                    case SUCCEEDED:
                        current.onDownloadSucceeded(mData);
                        break;
                    case FAILED:
                        current.onDownloadFailed(mStatusCode);
                        break;
                    case EXCEPTION:
                        current.onExceptionOccurred(mException);
                        break;
                    default:
                        throw new AssertionError();
                }
            }
        }
    }

    protected URL mUrl;

    /**
     * execute registers whatever handler is stored here at that moment, so a subclass may replace
     * it before calling super.execute.
     */
    protected AsyncDownloadHandler<T> mHandler;

    /**
     * Several values per name are kept, and each one becomes its own request property.
     */
    private final Multimap<String, String> mHeaders = new Multimap<String, String>();

    private int mConnectTimeout = DEFAULT_CONNECT_TIMEOUT;

    private int mReadTimeout = DEFAULT_READ_TIMEOUT;

    private HttpURLConnectionFactory mConnectionFactory = new HttpURLConnectionFactory();

    /**
     * Stays null for an instance that joined a pending request for the same URL instead of
     * starting one.
     */
    private AsyncTask<Void, Void, Result> mDownloadTask;

    private Authenticator mAuthenticator;

    public AsyncDownload(String url, AsyncDownloadHandler<T> handler) {
        Preconditions.checkNotNull(url, "url may not be null");
        Preconditions.checkNotNull(handler, "handler may not be null");

        try {
            mUrl = new URL(url);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }

        mHandler = handler;
    }

    /**
     * A relative URI makes toURL throw IllegalArgumentException directly, and a
     * MalformedURLException is wrapped into the same type.
     */
    public AsyncDownload(URI url, AsyncDownloadHandler<T> handler) {
        Preconditions.checkNotNull(url, "url may not be null");
        Preconditions.checkNotNull(handler, "handler may not be null");

        try {
            mUrl = url.toURL();
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }

        mHandler = handler;
    }

    /**
     * Example: two instances for the same URL both call execute before the first task ends. The
     * first finds no key and starts a task, and the second only adds its handler. One request
     * serves both, and only the first instance's headers, timeouts, authenticator and getContent
     * apply.
     */
    public void execute() {
        sLogger.v("execute()");

        boolean requestIssuedForUrl;

        synchronized (HANDLERS) {
            requestIssuedForUrl = HANDLERS.containsKey(mUrl);
            HANDLERS.put(mUrl, mHandler);
        }

        if (!requestIssuedForUrl) {
            mDownloadTask = new DownloadTask();
            mDownloadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Returns false when this instance started no task; cancel(true) also interrupts the
     * background thread.
     */
    public boolean cancel() {
        sLogger.v("cancel()");
        return mDownloadTask != null ? mDownloadTask.cancel(true) : false;
    }

    public AsyncDownload<T> withHeader(String name, String value) {
        Preconditions.checkNotNull(name, "name may not be null.");
        Preconditions.checkNotNull(value, "value may not be null.");

        mHeaders.put(name, value);
        return this;
    }

    public AsyncDownload<T> withCacheBypassed() {
        disableCache();
        return this;
    }

    public AsyncDownload<T> withConnectTimeout(int timeout) {
        mConnectTimeout = timeout;
        return this;
    }

    public AsyncDownload<T> withReadTimeout(int timeout) {
        mReadTimeout = timeout;
        return this;
    }

    /**
     * The credentials are sent only when the server asks for them. The authenticator is set on
     * the task's connection only.
     */
    public AsyncDownload<T> withBasicAuthentication(final String userName, final String password) {
        Preconditions.checkNotNull(userName, "userName may not be null.");
        Preconditions.checkNotNull(password, "password may not be null.");
        mAuthenticator = new Authenticator() {
            @Override
            protected PasswordAuthentication getPasswordAuthentication() {
                return new PasswordAuthentication(userName, password.toCharArray());
            }
        };
        return this;
    }

    private void disableCache() {
        mHeaders.put("Cache-Control", "no-cache");
    }

    /**
     * The task reads the factory when it runs, so set it before execute.
     */
    void setHttpURLConnectionFactoryForTest(HttpURLConnectionFactory connectionFactory) {
        mConnectionFactory = connectionFactory;
    }

    /**
     * Called on the background thread only for a 2xx response, and contentType may be null. The
     * caller closes the stream afterwards, and an IOException thrown here reaches handlers through
     * onExceptionOccurred.
     */
    protected abstract T getContent(final InputStream inputStream, String contentType)
            throws IOException;
}
