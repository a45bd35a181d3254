/*
 * Wraps a single string payload that the constructor sets once and no accessor exposes.
 */
package com.pridanor.commonlib.entity.req;

public class NetRequest {
    private String data;

    public NetRequest(String data) {
        this.data = data;
    }
}
