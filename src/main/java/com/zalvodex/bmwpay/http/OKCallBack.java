/*
 * Adapts OkHttp's background callbacks into five typed outcomes, delivered on the thread that
 * created the callback. onFailure and onResponse classify the result and package it into a Message
 * whose what is one of the CODE_ constants. They post that Message to the handler, which calls the
 * matching abstract method. Subclasses supply the outcome methods and the loading indicator.
 */
package com.zalvodex.bmwpay.http;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSONObject;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.zalvodex.bmwpay.bean.BaseHeader;
import com.zalvodex.bmwpay.bean.MessageHeader;
import com.zalvodex.bmwpay.log.YLog;

import java.io.IOException;

/**
 * description：http回调封装类<br>
 */
public abstract class OKCallBack<T extends BaseHeader> implements Callback{

    /**
     * These values double as Message.what codes. CODE_RESPONSE_SUCCESS is also compared against
     * the header's resultcode, so a server resultcode of 0 means success.
     */
    public static final int CODE_RESPONSE_SUCCESS = 0;//http成功返回
    public static final int CODE_RESPONSE_ERROR = -1;//http正确返回但结果码异常
    public static final int CODE_RESPONSE_FAILURE = -2;//http错误返回
    public static final int CODE_REQUEST_FAILURE = -3;//网络连接异常
    public static final int CODE_PARSE_ERROR = -4;//数据异常

    //切换到主线程处理数据
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // A Handler built with no Looper argument binds to the Looper of the constructing
            // thread, so an OKCallBack must be created on a thread that has one, normally the main
            // thread. Unknown what values match no case and trigger no callback.
            switch (msg.what) {
                case CODE_RESPONSE_SUCCESS:
                    // The cast holds because only onResponse posts this code, with an object
                    // parsed as mResponseClazz.
                    T response = (T) msg.obj;
                    responseSuccess(response);
                    break;
                case CODE_RESPONSE_ERROR:
                    int code = msg.arg1;
                    String errorMsg = (String) msg.obj;
                    responseError(code,errorMsg);
                    break;
                case CODE_RESPONSE_FAILURE:
                    int responseErrorCode = msg.arg1;
                    responseFailure(responseErrorCode);
                    break;
                case CODE_REQUEST_FAILURE:
                    requestFailure();
                    break;
                case CODE_PARSE_ERROR:
                    parseJsonError();
                    break;
            }

        }
    };

    /**
     * The class fastjson uses to parse the whole response body; it extends BaseHeader so that
     * getMessageheader is available.
     */
    private Class<T> mResponseClazz;
    
    public OKCallBack(Class<T> responseClazz){
        this.mResponseClazz = responseClazz;
    }

    @Override
    public void onFailure(Request request, IOException e) {
        YLog.getInstance().info(e, "OKCallBack.onFailure");
        Message message = handler.obtainMessage();
        message.what = CODE_REQUEST_FAILURE;
        handler.sendMessage(message);
    }

    @Override
    public void onResponse(final com.squareup.okhttp.Response response) throws IOException {

        try{
            //http错误返回
            if(!response.isSuccessful()){
                // A non-2xx status closes the unread body to release the connection and reports
                // the HTTP status, for example 500, in arg1.
                response.body().close();
                Message message = handler.obtainMessage();
                message.what = CODE_RESPONSE_FAILURE;
                message.arg1 = response.code();
                handler.sendMessage(message);
                return;
            }
                
            String json = response.body().string();
            System.out.println(json);
            YLog.getInstance().info(json, "OKCallBack.onResponse");
            // A body that is not valid JSON, or has no messageheader, throws here or on the next
            // lines and ends in CODE_PARSE_ERROR below.
            T baseResponse = JSONObject.parseObject(json, mResponseClazz);
            MessageHeader messageHeader = baseResponse.getMessageheader();
            int resultcode = messageHeader.getResultcode();

            //正常回调
            if(resultcode == CODE_RESPONSE_SUCCESS){
                Message message = handler.obtainMessage();
                message.what = CODE_RESPONSE_SUCCESS;
                message.obj = baseResponse;
                handler.sendMessage(message);
            }
            //异常回调
            else{
                String errorMsg = messageHeader.getMessage();
                YLog.getInstance().info(errorMsg, "OKCallBack.onResponse");
                Message message = handler.obtainMessage();
                message.what = CODE_RESPONSE_ERROR;
                message.arg1 = resultcode;
                message.obj = errorMsg;
                handler.sendMessage(message);
            }
            
        }
        catch(Exception e){
            // Exceptions from reading the body also land here, so an IOException after a
            // successful status is reported as a parse error, not as a request failure.
            YLog.getInstance().error(e, "OKCallBack.onResponse", true);
            Message message = handler.obtainMessage();
            message.what = CODE_PARSE_ERROR;
            handler.sendMessage(message);
        }
        
    }

    /**
    * 显示 菊花动画
    */
    public abstract void showLoading();

    /**
     * 关闭 菊花动画
     */
    public abstract void stopLoading();

    /**** 数据请求成功*****/
    public abstract void responseSuccess(T response);

    /** 数据请求异常错误 */
    public abstract void responseError(int errorCode,String errorMsg);
    
    /***
     * 服务器处理异常/超时
     */
    public abstract void responseFailure(int requestCode);
    
    /***
     * 网络异常/超时
     */
    public abstract void requestFailure();
    
    /**** 数据解析失败*****/
    public abstract void parseJsonError();

}
