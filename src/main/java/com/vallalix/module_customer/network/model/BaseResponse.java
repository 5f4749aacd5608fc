package com.vallalix.module_customer.network.model;

/**
 * The envelope of every answer: {errcode, errmsg, data}. errcode "0" or "999" is a success
 * (ApiResponseBodyConvert lets nothing else through).
 */
public class BaseResponse<T> {
    /**
     * errcode is a string, so success is matched as text: "0" or "999".
     */
    private String errcode;
    private String errmsg;
    private T data;

    public String getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
