/*
 * Wraps one OkHttpClient with 10-second connect, read and write timeouts, and posts JSON bodies or
 * multipart file uploads asynchronously, handing each result to an OKCallBack. getInstance returns
 * a lazily created shared instance, though the public constructor also allows separate ones.
 */
package com.zalvodex.bmwpay.http;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.zalvodex.bmwpay.log.YLog;
import com.zalvodex.bmwpay.security.SSLUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * description：HTTP客户端封装<br>
 */
public class OKClientManager {

    private static final String HEADER_CONTENT_TYPE = "Content-Type";
    private static final String PROTOCOL_CONTENT_TYPE = "application/json; charset=utf-8";
    private static final MediaType mMediaType = MediaType.parse(PROTOCOL_CONTENT_TYPE);

    private static volatile OKClientManager mInstance;
    private OkHttpClient mOkHttpClient;

    private static final int DEFAULT_READ_TIMEOUT = 10;
    private static final int DEFAULT_WRITE_TIMEOUT = 10;
    private static final int DEFAULT_CONNECTION_TIMEOUT = 10;

    /**
     * 获取HTTP工具封装类
     */
    public static OKClientManager getInstance() {
        // Double-checked locking: the volatile field lets the unlocked first check see a fully
        // built instance, and the second check inside the lock stops two threads from each
        // creating one.
        if (mInstance == null) {
            synchronized (OKClientManager.class) {
                if (mInstance == null) {
                    mInstance = new OKClientManager();
                }
            }
        }
        return mInstance;
    }


    public OKClientManager() {
        mOkHttpClient = new OkHttpClient();
        //设置默认超时时间
        mOkHttpClient.setReadTimeout(DEFAULT_READ_TIMEOUT, TimeUnit.SECONDS);
        mOkHttpClient.setConnectTimeout(DEFAULT_CONNECTION_TIMEOUT, TimeUnit.SECONDS);
        mOkHttpClient.setWriteTimeout(DEFAULT_WRITE_TIMEOUT, TimeUnit.SECONDS);
    }
    
    /***
     * 添加证书请求  不使用HTTP请求时调用此方法
     */
    public OKClientManager addSsl(Context context){
        // Changes the client in place, so the custom verifier and socket factory apply to every
        // later request from this instance; returns this for chaining.
        mOkHttpClient.setHostnameVerifier(SSLUtils.getHostnameVerifier());
        mOkHttpClient.setSslSocketFactory(SSLUtils.getSSLSocketFactory(context));
        return this;
    }
    
    /**
     * enqueue:(异步请求)
     */
    public void enqueue(String url,Object body,OKCallBack callback){
        // Objects are serialized with fastjson and sent through the String overload.
        enqueue(url,JSON.toJSONString(body),callback);
    }
    
    /**
     * enqueue:(异步请求)
     */
    public void enqueue(String url,String body,OKCallBack callback){
    	YLog.getInstance().info(url, "OKClientManager.enqueue");
    	YLog.getInstance().info(body, "OKClientManager.enqueue");
        RequestBody requestBody = RequestBody.create(mMediaType, body);
        Request request = new Request.Builder()
                .addHeader(HEADER_CONTENT_TYPE, PROTOCOL_CONTENT_TYPE)
                .url(url)
                .post(requestBody)
                .build();

        // enqueue returns at once; OkHttp later calls the callback's onFailure or onResponse on a
        // background thread.
        mOkHttpClient.newCall(request).enqueue(callback);
    }
    
    
    
    public void uploadFile(String url,File file,OKCallBack callback){
        // Sends the file as a single form part named file, with its own name as the filename and
        // no declared media type; the reply still goes through the callback's JSON parsing.
        RequestBody requestBody = new MultipartBuilder().type(MultipartBuilder.FORM).addFormDataPart("file",file.getName(),RequestBody.create(null,file)).build();
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();
        mOkHttpClient.newCall(request).enqueue(callback);
    }
    
    
    






}
