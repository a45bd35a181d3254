package com.pridanor.commonlib.entity.resp;

/** Server envelope {code, msg, data}; code 0 means success. _type is the client-side request tag set by the view model. */
public class CommonResponse<T> {
    int code;
    String msg;
    T data;
    public transient int _type;

    public boolean isOk() {
        return code == 0;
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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
