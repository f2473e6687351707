/*
 * Checks that YLog writes an entry into the configured folder and that LogReport uploads each log
 * file to a local server that accepts only one file name. The test writes one error through YLog,
 * renames that file to the accepted name, adds a second file, starts uploadLog and polls. It
 * expects one request per file, the accepted file deleted and the refused one kept.
 */
package com.zalvodex.bmwpay.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.squareup.okhttp.mockwebserver.Dispatcher;
import com.squareup.okhttp.mockwebserver.MockResponse;
import com.squareup.okhttp.mockwebserver.MockWebServer;
import com.squareup.okhttp.mockwebserver.RecordedRequest;
import com.zalvodex.bmwpay.http.Apis;

import java.io.File;
import java.io.FileWriter;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The log jobs: YLog writes into the configured folder, LogReport uploads its files to a local log server. */
@RunWith(RobolectricTestRunner.class)
public class LogReportTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        // Accepts the file named "accepted.log"; refuses every other upload.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                boolean accepted = request.getBody().readUtf8().contains("filename=\"accepted.log\"");
                return new MockResponse().setResponseCode(accepted ? 200 : 500);
            }
        });
        server.start();
        // Apis.UPLOADFILE is static, so each test points it at its own server before uploading.
        Apis.UPLOADFILE = server.url("/log-gw/upload").toString();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void uploadLog_deletesTheFilesThatTheServerAccepted() throws Exception {
        File folder = tmp.newFolder("logs");
        YLog.init(new YLogConfig.Builder().setLogPath(folder.getPath()).setLogPrefix("pay-sdk-").build());
        // The prefix set above and the error level are what the checks below look for in the
        // single written file.
        YLog.getInstance().error("order failed", "Test");
        File[] written = folder.listFiles();
        assertEquals(1, written.length);
        assertTrue(written[0].getName().startsWith("pay-sdk-"));
        String line = new String(java.nio.file.Files.readAllBytes(written[0].toPath()), "UTF-8");
        // The entry holds the message under "message", and an error is logged with loglevel 8.
        assertTrue(line, line.contains("\"message\":\"order failed\"") && line.contains("\"loglevel\":8"));
        File accepted = new File(folder, "accepted.log");
        // Moves the logged entry under the name the dispatcher accepts.
        assertTrue(written[0].renameTo(accepted));
        File refused = new File(folder, "refused.log");
        try (FileWriter writer = new FileWriter(refused)) {
            writer.write("line");
        }

        // The polling below means the test does not rely on the uploads being done when uploadLog
        // returns.
        LogReport.uploadLog();

        // Stops once both uploads arrived and the accepted file is gone, or after 500 × 20 ms = 10
        // s.
        for (int i = 0; i < 500 && (accepted.exists() || server.getRequestCount() < 2); i++) {
            Thread.sleep(20);
        }
        assertEquals(2, server.getRequestCount());
        assertFalse(accepted.exists());
        // The 500 answer for this file leaves it in place.
        assertTrue(refused.exists());
    }
}
