/*
 * Gson model of a signed app-pay response: a nested response object plus the sign and sign type.
 * SerializedName maps the JSON keys to camel-case fields. Both toString methods join decoded
 * labels with field values, adding a single quote after most values and a closing brace at the
 * end.
 */
package com.module.core.pay.bean;

import com.google.gson.annotations.SerializedName;

import unnamed.StringDecoder;

public class QjPayTradeInfo {


    /**
     * Left null when the JSON has no alipay_trade_app_pay_response key; toString then prints
     * "null" in its place.
     */
    @SerializedName("alipay_trade_app_pay_response")
    public AlipayTradeAppPayResponseDTO alipayTradeAppPayResponse;
    @SerializedName("sign")
    public String sign;
    @SerializedName("sign_type")
    public String signType;

    @Override
    public String toString() {
        // The nested object is printed through its own toString. A quote is appended after sign
        // and after signType, but not after the nested object.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + alipayTradeAppPayResponse +
            StringDecoder.decode(new byte[]{}, new byte[]{}) + sign + '\'' +
            StringDecoder.decode(new byte[]{}, new byte[]{}) + signType + '\'' +
            '}';
    }

    /**
     * Fields of the nested response. All of them are Strings, so amounts, codes and timestamps are
     * kept as text with no parsing or validation here. Any key missing from the JSON leaves its
     * field null.
     */
    public static class AlipayTradeAppPayResponseDTO {
        @SerializedName("code")
        public String code;
        @SerializedName("msg")
        public String msg;
        @SerializedName("app_id")
        public String appId;
        @SerializedName("auth_app_id")
        public String authAppId;
        @SerializedName("charset")
        public String charset;
        @SerializedName("timestamp")
        public String timestamp;
        @SerializedName("out_trade_no")
        public String outTradeNo;
        @SerializedName("total_amount")
        public String totalAmount;
        @SerializedName("trade_no")
        public String tradeNo;
        @SerializedName("seller_id")
        public String sellerId;

        @Override
        public String toString() {
            // Each of the ten fields is followed by a single quote, and one closing brace ends the
            // text.
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + code + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + msg + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + appId + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + authAppId + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + charset + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + timestamp + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + outTradeNo + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + totalAmount + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + tradeNo + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + sellerId + '\'' +
                '}';
        }
    }
}
