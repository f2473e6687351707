/*
 * Sends logs to a server in two ways. uploadLog posts each file in the configured log folder as
 * its own multipart request, and reportLog queues a single formatted record through the shared OK
 * client. uploadLog reads the folder from YLog's static config, so YLog.init must run first for a
 * custom path to apply. Both send asynchronously, and an uploaded file is deleted only after its
 * request returns HTTP 200.
 */
package com.zalvodex.bmwpay.log;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.zalvodex.bmwpay.bean.BaseHeader;
import com.zalvodex.bmwpay.bean.ReportLogRequest;
import com.zalvodex.bmwpay.http.Apis;
import com.zalvodex.bmwpay.http.OKCallBack;
import com.zalvodex.bmwpay.http.OKClientManager;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LogReport {

    public static void uploadLog () {
        String logPath = YLog.sLogConfig.getLogPath();
        File logFolder = new File(logPath);
        // If the folder does not exist there is nothing to upload, so the method ends without
        // sending anything.
        if (logFolder.exists()) {
            File[] files = logFolder.listFiles();
            // listFiles returns null when the path is not a directory or cannot be read; that case
            // and an empty folder both end the call here.
            if (files == null || files.length == 0) {
                return;
            }

            // One client is shared by every upload started in this pass.
            OkHttpClient client = new OkHttpClient();
            for (int i = 0; i < files.length; i++) {
                // Declared final so the callback can delete this exact file once its own response
                // arrives.
                final File file = files[i];
                RequestBody requestBody = new MultipartBuilder()
                        .type(MultipartBuilder.FORM)
                        .addFormDataPart("file", file.getName(), RequestBody.create(null, file))
                        .build();

                Request request = new Request.Builder()
                        .url(Apis.UPLOADFILE)
                        .post(requestBody)
                        .build();

                // uploaded files are deleted once the server accepts them
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onResponse(Response response) throws IOException {
                        try {
                            // Any other status keeps the file, so a later call to uploadLog sends
                            // it again.
                            if (response.code() == 200) {
                                file.delete();
                            }
                        } finally {
                            // The body is closed in finally so the connection is released whatever
                            // the status.
                            response.body().close();
                        }
                    }

                    @Override
                    public void onFailure(Request request, IOException e) {
                        // On a network failure the file is kept, so a later pass retries it.
                        e.printStackTrace();
                    }
                });
            }
        }
    }

    public static void reportLog(String logContent) {
        // The constant 8 matches the level YLog writes for errors, and error logging with
        // reporting is the path that calls this method.
        ReportLogRequest request = new ReportLogRequest(
                "bmw_pay",
                "pay",
                logContent,
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()),
                8);
        // The response is parsed as BaseHeader. The callbacks have empty bodies, so neither the
        // result nor the loading hooks cause any action.
        OKClientManager.getInstance().enqueue("", request, new OKCallBack<BaseHeader>(BaseHeader.class) {
            @Override
            public void responseSuccess(BaseHeader baseHeader) {

            }

            @Override
            public void responseError(int code, String msg) {

            }

            @Override
            public void responseFailure(int errorno) {

            }

            @Override
            public void requestFailure() {

            }

            @Override
            public void parseJsonError() {

            }

            @Override
            public void showLoading() {

            }

            @Override
            public void stopLoading() {

            }
        });
    }


}
