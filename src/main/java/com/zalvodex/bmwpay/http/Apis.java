/*
 * Builds the gateway endpoint URLs once, choosing the debug or release base address from
 * PayConfig.debugMode when the class is first initialized, and prints each result.
 */
package com.zalvodex.bmwpay.http;

import com.zalvodex.bmwpay.PayConfig;

public class Apis {

    public static final String URL_DEBUG = "https://test.pay.example/manage-gateway";
    public static final String URL_RELEASE = "https://pay.example/manage-gateway";

    /**
     * desc:创建请求地址
     * @param path  请求路径
     */
    private static String createRequestURL(String path){
        // The API fields are static, so debugMode is read only at class initialization; setting it
        // afterwards does not change them.
        String url = URL_RELEASE + path;
        if (PayConfig.debugMode) {
            url = URL_DEBUG + path;
        }
        System.out.println("path:" + url);
        return url;
    }


	/***
	 * 订单创建URL
	 */
	public static String API_PAY_UNIFIEDORDER = createRequestURL("/pay/unifiedorder");// 下单


	/***
	 * 查询订单状态URL
	 */

	public static String API_PAY_ORDERQUERY = createRequestURL("/pay/orderquery");//查询订单状态

    /** 上传文件路径 */
    public static String UPLOADFILE = "http://203.0.113.10:9090/log-gw/upload";


}
