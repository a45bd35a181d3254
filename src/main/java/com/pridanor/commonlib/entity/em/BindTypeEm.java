/*
 * Maps each bind method to its numeric type code; code 4 is not used.
 */
package com.pridanor.commonlib.entity.em;

public enum BindTypeEm {
    PHONE(1),
    GOOGLE(2),
    FACEBOOK(3),
    EMAIL(5);
    int type ;

    BindTypeEm(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
