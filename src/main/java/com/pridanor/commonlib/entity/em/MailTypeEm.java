/*
 * Maps the email login, bind, reg, rec and modify purposes to codes 1 through 5, read with
 * getType.
 */
package com.pridanor.commonlib.entity.em;

public enum MailTypeEm {
    EMAIL_LOGIN(1),//邮箱登录
    EMAIL_BIND(2),
    EMAIL_REG(3),
    EMAIL_REC(4),
    EMAIL_MODIFY(5);
    int type ;

    MailTypeEm(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
