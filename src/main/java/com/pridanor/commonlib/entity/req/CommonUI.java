/*
 * Plain holder for a UI state message: a state code, a type, a tag and an optional payload object,
 * plus an error code. The no-argument and three-argument constructors leave _obj null.
 */
package com.pridanor.commonlib.entity.req;

/**
 * UI状态
 */
public class CommonUI {

    public int _code;//界面状态
    public int _type;
    public String _tag;
    public Object _obj;

    public int errorCode;//错误码

    public CommonUI(){}
    public CommonUI(int code, int type, String tag){
        _code = code;
        _type = type;
        _tag = tag;
    }

    public CommonUI(int code, int type, String tag, Object obj){
        _code = code;
        _type = type;
        _tag = tag;
        _obj = obj;
    }

    /**
     * This is the only constructor that sets errorCode; the others leave it at 0.
     */
    public CommonUI(int code,int errorCode, int type, String tag, Object obj){
        _code = code;
        this.errorCode = errorCode;
        _type = type;
        _tag = tag;
        _obj = obj;
    }

}
