/*
 * Parses an area-code JSON string into an AreaCodeResponse, using the Gson instance that the app
 * component provides for the given context.
 */
package com.component.searchengines.helper;

import android.content.Context;
import android.text.TextUtils;

import com.comm.common_sdk.base.response.AreaCodeResponse;
import com.google.gson.Gson;

import unnamed.Logger2;
import unnamed.StringDecoder;
import unnamed.ToastHelper2;

public class QjParseHelper {

    public static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static AreaCodeResponse parseAreaCodeResponse(Context context, String responseData)  {

        // A null context or empty data returns null without logging anything.
        if (context == null || TextUtils.isEmpty(responseData)) {
            return null;
        }

        Logger2.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + responseData);

        AreaCodeResponse response = null;
        // Parse errors are printed and swallowed, so null means either missing input or JSON that
        // could not be parsed.
        try {
            Gson gson = ToastHelper2.getAppComponent(context).gson();
            response = gson.fromJson(responseData, AreaCodeResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return response;

    }

}
