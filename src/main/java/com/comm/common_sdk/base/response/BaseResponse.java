/*
 * Wraps one backend reply as a status code, a message, a typed payload and a server time, and
 * isSuccess() tells a good reply from a failed one.
 */
package com.comm.common_sdk.base.response;

import java.io.Serializable;

/**
 * The backend's response envelope: {"code": 0, "msg": "...", "data": ..., "timestamp": ...}.
 * code 0 is success (isSuccess()); data is the payload (often a packed string, see unnamed.CodecUtils).
 */
public class BaseResponse<T> implements Serializable {
    public static final int SUCCESS = 0;

    /**
     * Starts at -1, not 0, so a reply whose JSON has no "code" key reads as a failure, and so does
     * an instance built with the no-arg constructor.
     */
    public int code = -1;
    public String msg;
    public T data;
    public long timestamp;

    public BaseResponse() {
    }

    public BaseResponse(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public boolean isSuccess() {
        return code == SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Reads the same msg field as getMsg.
     */
    public String getMessage() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        // Leaves out timestamp; data prints through its own toString.
        return "BaseResponse{code=" + code + ", msg='" + msg + "', data=" + data + '}';
    }
}
