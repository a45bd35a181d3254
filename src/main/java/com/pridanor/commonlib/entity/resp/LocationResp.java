/*
 * Holds one address string, null until set; nothing checks its format.
 */
package com.pridanor.commonlib.entity.resp;

public class LocationResp {

    String address;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
