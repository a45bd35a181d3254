/*
 * Maps the call kinds voice, video, match and effect to codes 1 through 4.
 */
package com.pridanor.commonlib.entity.em;

public enum IMCallTypeEm {
    VOICE(1),
    VIDEO(2),
    MATCH(3),
    EFFECT(4);
    int type ;

    IMCallTypeEm(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
