/*
 * Maps phone login and phone bind code requests to codes 1 and 2.
 */
package com.pridanor.commonlib.entity.em;

public enum SMSCodeTypeEm {
    PHONE_LOGIN(1),//手机号登录
    PHONE_BIND(2);
    int type ;

    SMSCodeTypeEm(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
