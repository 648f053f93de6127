/*
 * Turns page show and click calls into QjEventBean reports. onPageShow and onPageClick fill
 * pageId, eventCode and eventName, then let optionParams copy optional fields from an encoded JSON
 * string. The bean is then sent through onShow or onClick respectively. Parsing always finishes
 * before dispatch, and a parse failure never stops the event from being sent.
 */
package com.component.statistic.helper;

import android.text.TextUtils;

import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import unnamed.StringDecoder;
import unnamed.TextDecoder;

public class QjH5StatisticHelper {


    public static void onPageShow(String pageId,String eventCode, String eventName, String params) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId=pageId;
        eventBean.eventCode = eventCode;
        eventBean.eventName = eventName;
        optionParams(params, eventBean);
        QjStatistic.Companion.onShow(eventBean);
    }

    public static void onPageClick(String pageId,String eventCode, String eventName, String params) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId=pageId;
        eventBean.eventCode = eventCode;
        eventBean.eventName = eventName;
        optionParams(params, eventBean);
        QjStatistic.Companion.onClick(eventBean);
    }

    private static void optionParams(String params, QjEventBean eventBean) {
        try {
            // A null params leaves every optional field at its QjEventBean default; only a
            // non-null string is decoded.
            if (params != null) {
                params = TextDecoder.decode(params);
                // An empty decoded string is skipped in the same way, before the parser sees it.
                if (!TextUtils.isEmpty(params)) {
                    JsonParser parser = new JsonParser();
                    // getAsJsonObject throws if the JSON root is not an object, for example an
                    // array, and that lands in the catch below.
                    JsonObject Jobjs = parser.parse(params).getAsJsonObject();
                    // A key missing from the object yields "" rather than null. Fields are
                    // assigned in order, so if getAsString throws on a later key, the earlier
                    // fields stay set.
                    eventBean.goodName = Jobjs.has(StringDecoder.decode(new byte[]{}, new byte[]{})) ? Jobjs.get(StringDecoder.decode(new byte[]{}, new byte[]{})).getAsString() : "";
                    eventBean.elementContent = Jobjs.has(StringDecoder.decode(new byte[]{}, new byte[]{})) ? Jobjs.get(StringDecoder.decode(new byte[]{}, new byte[]{})).getAsString() : "";
                    eventBean.clickContent = Jobjs.has(StringDecoder.decode(new byte[]{}, new byte[]{})) ? Jobjs.get(StringDecoder.decode(new byte[]{}, new byte[]{})).getAsString() : "";
                    eventBean.is0Yuan = Jobjs.has(StringDecoder.decode(new byte[]{}, new byte[]{})) ? Jobjs.get(StringDecoder.decode(new byte[]{}, new byte[]{})).getAsString() : "";
                    eventBean.isPrayPay = Jobjs.has(StringDecoder.decode(new byte[]{}, new byte[]{})) ? Jobjs.get(StringDecoder.decode(new byte[]{}, new byte[]{})).getAsString() : "";
                }
            }
        } catch (Exception e) {
            // The failure is only printed; the caller still sends the event with whatever fields
            // were filled before it.
            e.printStackTrace();
        }
    }


}
