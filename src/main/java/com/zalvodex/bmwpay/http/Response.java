/*
 * Gives OKCallBack a progress dialog and routes every failure outcome to one overridable
 * onHandleError, with a numeric code and a user message; success only hides the dialog.
 */
package com.zalvodex.bmwpay.http;

import android.app.ProgressDialog;
import android.content.Context;

import com.zalvodex.bmwpay.ErrorCode;
import com.zalvodex.bmwpay.bean.BaseHeader;

/**
 * description：http回调实现类<br>
 */
public abstract class Response<T extends BaseHeader> extends OKCallBack<T> {

    //dialog加载对象
    private static ProgressDialog dialog;

    private Context mContext;
    
    private int reconnectCount = 3;//重连次数
    
    public Response(Class<T> clazz, Context context) {
        super(clazz);
        this.mContext = context;
    }

    @Override
    public void showLoading() {
        // The dialog field is static, so one dialog is shared by all Response instances. A new one
        // is made only when none is showing, and stopLoading from any request hides it.
        if (dialog == null || !dialog.isShowing()) {
            dialog = new ProgressDialog(mContext);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    @Override
    public void stopLoading() {
        if(dialog != null && dialog.isShowing()){
            dialog.cancel();
            dialog = null;
        }
    }

    @Override
    public void responseSuccess(T response) {
        stopLoading();
    }

    @Override
    public void responseError(int errorCode,String errorMsg) {
        stopLoading();
        onHandleError(ErrorCode.getErrorCode(errorCode), errorMsg);
    }

    @Override
    public void responseFailure(int requestCode) {
        stopLoading();
        onHandleError(1017, "服务器异常，请重试");
    }

    @Override
    public void requestFailure() {
        stopLoading();
        onHandleError(1016, "网络异常，请检查网络");
        
    }

    @Override
    public void parseJsonError() {
        stopLoading();
        onHandleError(1018, "数据异常，请重试");
    }

    /**
     * 异常返回
     */
    public void onHandleError(int errorCode, String errorMsg) { }
    
    public boolean isConnect() {
    	// Counts down a budget of three: calls one to three return true (counter 2, 1, 0), the
    	// fourth and later calls return false, and the counter never resets.
    	reconnectCount--;
    	if (reconnectCount >= 0) {
    		return true;
    	}
    	return false;
    }
}
