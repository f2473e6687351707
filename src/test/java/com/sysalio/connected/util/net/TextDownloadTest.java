/*
 * Runs TextDownload against a MockWebServer started and shut down around each test, records each
 * callback in a Recorder, and idles the main looper until every recorder has one. The tests cover
 * charset decoding, sharing one request among downloads of the same URL, an error status arriving
 * as an exception, and the UTF-8 fallback for the charset.
 */
package com.sysalio.connected.util.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Asynchronous text downloads against a local server. */
@RunWith(RobolectricTestRunner.class)
public class TextDownloadTest {

    private final MockWebServer server = new MockWebServer();

    /** Records the one callback that a download gives. */
    private static class Recorder implements AsyncDownloadHandler<String> {
        /**
         * Each callback appends one entry in the order received; the tests expect exactly one per
         * download.
         */
        final List<String> calls = new ArrayList<>();
        IOException exception;

        @Override
        public void onDownloadSucceeded(String data) {
            calls.add("ok:" + data);
        }

        @Override
        public void onDownloadFailed(int statusCode) {
            calls.add("failed:" + statusCode);
        }

        @Override
        public void onExceptionOccurred(IOException e) {
            exception = e;
            calls.add("exception");
        }

        @Override
        public void onDownloadCancelled() {
            calls.add("cancelled");
        }
    }

    @Before
    public void start() throws IOException {
        server.start();
    }

    @After
    public void stop() throws IOException {
        server.shutdown();
    }

    @Test
    public void downloadsTextInItsCharsetAndServesAllHandlersOfTheSameUrlFromOneRequest()
            throws Exception {
        // The body is encoded in ISO-8859-1 and declared so in the header, so decoding with that
        // charset gives back the umlauts.
        server.enqueue(new MockResponse()
                .setHeader("Content-Type", "text/plain; charset=ISO-8859-1")
                .setBody(new Buffer().writeString("Grüße", java.nio.charset.Charset.forName("ISO-8859-1"))));
        String url = server.url("/news.txt").toString();
        Recorder first = new Recorder();
        Recorder second = new Recorder();

        // Two downloads of the same URL lead to one server request, and the header from the first
        // one reaches the server.
        new TextDownload(url, first).withHeader("X-Car", "i3").execute();
        new TextDownload(url, second).execute();
        awaitCallbacks(first, second);

        assertEquals("[ok:Grüße]", first.calls.toString());
        assertEquals("[ok:Grüße]", second.calls.toString());
        assertEquals(1, server.getRequestCount());
        RecordedRequest request = server.takeRequest();
        assertEquals("i3", request.getHeader("X-Car"));
    }

    @Test
    public void anErrorStatusReachesTheHandlerAsTheConnectionsException() throws Exception {
        // A 404 reaches the handler through onExceptionOccurred with a FileNotFoundException, not
        // through onDownloadFailed.
        server.enqueue(new MockResponse().setResponseCode(404));
        Recorder handler = new Recorder();

        new TextDownload(server.url("/missing.txt").toString(), handler).execute();
        awaitCallbacks(handler);

        assertEquals("[exception]", handler.calls.toString());
        assertTrue(handler.exception instanceof FileNotFoundException);
    }

    @Test
    public void textWithoutACharsetIsReadAsUtf8() {
        // A missing charset and an unknown charset name both give UTF-8.
        assertEquals("UTF-8", TextDownload.getCharsetFromContentType("text/plain").name());
        assertEquals("UTF-8", TextDownload.getCharsetFromContentType("text/plain; charset=nope").name());
    }

    /**
     * Polls for up to 10 seconds, idling the main looper so posted callbacks run, and returns once
     * every recorder has at least one call; a timeout returns quietly and leaves the assertions to
     * fail.
     */
    private static void awaitCallbacks(Recorder... recorders) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean all = true;
            for (Recorder recorder : recorders) {
                all &= !recorder.calls.isEmpty();
            }
            if (all) {
                return;
            }
            Thread.sleep(20);
        }
    }
}
