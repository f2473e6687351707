/*
 * Order-status query body, made of the inherited header plus sdata carrying the order number and
 * pay tool type. PayManager.queryOrder builds it once and reuses the same instance whenever it
 * resends the query.
 */
package com.zalvodex.bmwpay.bean;

public class OrderQueryRequest extends BaseHeader {

    /**
     * messageheader : {"oem_id":"...","mch_id":"...","sign_type":"...","sign":"...","timestamp":"...","encrypt_type":"...","iv":"...","publickey":"..."}
     * sdata : {"out_trade_no":"xxxxxxxxxxxxxxxxxxx","pay_tool_type":1}
     */

    private DataBean sdata;

    public DataBean getSdata() {
        return sdata;
    }

    public void setSdata(DataBean sdata) {
        this.sdata = sdata;
    }

    /**
     * Payload with out_trade_no and pay_tool_type; on the pay path PayManager fills it with the
     * values the Order carried.
     */
    public static class DataBean {
        /**
         * out_trade_no : xxxxxxxxxxxxxxxxxxx
         * pay_tool_type : 1
         */

        private String out_trade_no;
        private int pay_tool_type;

        /**
         * This is the only constructor, so a payload always starts with both fields set by the
         * caller.
         */
        public DataBean(String out_trade_no, int pay_tool_type) {
            this.out_trade_no = out_trade_no;
            this.pay_tool_type = pay_tool_type;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }

        public int getPay_tool_type() {
            return pay_tool_type;
        }

        public void setPay_tool_type(int pay_tool_type) {
            this.pay_tool_type = pay_tool_type;
        }
    }
}
