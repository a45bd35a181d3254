/*
 * Exposes DEFAULT_ID, which is set to 0 in a static initializer rather than inline.
 */
package com.pridanor.commonlib;

public class CommonConstants {

    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }
}
