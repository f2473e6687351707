/*
 * Defines the integer error codes passed to PayResultCallback.onPayError by PayManager, and
 * translates negative input codes into the 1020 to 1041 range. getErrorCode is a pure lookup with
 * no shared state, so it can be called from anywhere.
 */
package com.zalvodex.bmwpay;

public class ErrorCode {
    /**
     * PayManager.checkOrder reports codes from this group for empty order fields, using
     * INVALID_ORDER both for a null order and for an empty out_trade_no.
     */
    public static final int INVALID_ORDER = 1001;//订单信息无效
    public static final int INVALID_ORDERNO = 1002;//订单号无效
    public static final int INVALID_ORDERSUBJECT = 1003;//订单主题无效
    public static final int INVALID_ORDERBODY = 1004;//订单主体无效
    public static final int INVALID_ORDERSUB_ORDERS = 1005;//子订单扩充详情无效
    public static final int INVALID_ORDERTOTAL_AMOUNT = 1006;//订单金额无效
    public static final int INVALID_ORDERTIME_START = 1007;//订单开始时间无效
    public static final int INVALID_ORDERTIME_EXPIRE = 1008;//订单结束时间无效
    public static final int INVALID_ORDEROEM_ID = 1009;//oem标识无效
    public static final int INVALID_ORDERMCH_ID = 1010;//oem商户标识无效
    public static final int INVALID_ORDERTARIFF = 1011;
    public static final int INVALID_ORDERTHRID_SIGN = 1012;//第三方签名无效
    public static final int INVALID_ORDERIP = 1013;//订单IP无效
    public static final int WECHAT_NOT_SUPPORT = 1013;//不支持微信支付
    public static final int WECHAT_NOT_INSTALL_ = 1014;//没有安装微信
    public static final int NETWORK_ERROR = 1016;//网络错误
    public static final int SERVER_ERROR = 1017;//服务端错误
    public static final int PARSE_ERROR = 1018;//解析错误
    /**
     * PayManager reports this code, with an empty message, when decrypting the unified-order reply
     * throws.
     */
    public static final int DECRYPT_ERROR = 1019;//解密错误


    /**
     * These are the targets of getErrorCode, one for each handled negative input code.
     */
    public static final int ERROR_1020 = 1020;
    public static final int ERROR_1021 = 1021;
    public static final int ERROR_1022 = 1022;
    public static final int ERROR_1023 = 1023;
    public static final int ERROR_1024 = 1024;
    public static final int ERROR_1025 = 1025;
    public static final int ERROR_1026 = 1026;
    public static final int ERROR_1027 = 1027;
    public static final int ERROR_1028 = 1028;
    public static final int ERROR_1029 = 1029;
    public static final int ERROR_1030 = 1030;
    public static final int ERROR_1031 = 1031;
    public static final int ERROR_1032 = 1032;
    public static final int ERROR_1033 = 1033;
    public static final int ERROR_1034 = 1034;
    public static final int ERROR_1035 = 1035;
    public static final int ERROR_1036 = 1036;
    public static final int ERROR_1037 = 1037;
    public static final int ERROR_1038 = 1038;
    public static final int ERROR_1039 = 1039;
    public static final int ERROR_1040 = 1040;
    public static final int ERROR_1041 = 1041;


    /**
     * Maps a handled negative code to its 1020-based constant and returns every other value
     * unchanged, so positive or unknown codes pass straight through; for example, 7 returns 7 and
     * -21 returns -21.
     */
    public static int getErrorCode(int alipayCode) {
        int errorCode = alipayCode;
        switch (alipayCode) {
            // Codes -1 to -12 map in sequence to 1020 to 1031, that is 1019 minus the input, so -5
            // gives 1024.
            case -1:
                errorCode = ERROR_1020;
                break;
            case -2:
                errorCode = ERROR_1021;
                break;
            case -3:
                errorCode = ERROR_1022;
                break;
            case -4:
                errorCode = ERROR_1023;
                break;
            case -5:
                errorCode = ERROR_1024;
                break;
            case -6:
                errorCode = ERROR_1025;
                break;
            case -7:
                errorCode = ERROR_1026;
                break;
            case -8:
                errorCode = ERROR_1027;
                break;
            case -9:
                errorCode = ERROR_1028;
                break;
            case -10:
                errorCode = ERROR_1029;
                break;
            case -11:
                errorCode = ERROR_1030;
                break;
            case -12:
                errorCode = ERROR_1031;
                break;
            // Two large negative codes interrupt the sequence and take 1032 and 1033, so -20000
            // gives 1032 and -9999 gives 1033.
            case -20000:
                errorCode = ERROR_1032;
                break;
            case -9999:
                errorCode = ERROR_1033;
                break;
            // The sequence resumes after them: -13 to -20 map to 1034 to 1041, that is 1021 minus
            // the input, so -17 gives 1038.
            case -13:
                errorCode = ERROR_1034;
                break;
            case -14:
                errorCode = ERROR_1035;
                break;
            case -15:
                errorCode = ERROR_1036;
                break;
            case -16:
                errorCode = ERROR_1037;
                break;
            case -17:
                errorCode = ERROR_1038;
                break;
            case -18:
                errorCode = ERROR_1039;
                break;
            case -19:
                errorCode = ERROR_1040;
                break;
            case -20:
                errorCode = ERROR_1041;
                break;
        }
        // There is no default branch, so errorCode still holds the input when no case matched.
        return errorCode;
    }


}
