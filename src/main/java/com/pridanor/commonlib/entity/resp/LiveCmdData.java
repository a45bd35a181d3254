/*
 * Wraps a single int command code set by the constructor; setCmdCode can replace it unchecked.
 */
package com.pridanor.commonlib.entity.resp;

public class LiveCmdData {

    int cmdCode;


    public LiveCmdData(int cmdCode) {
        this.cmdCode = cmdCode;
    }

    public int getCmdCode() {
        return cmdCode;
    }

    public void setCmdCode(int cmdCode) {
        this.cmdCode = cmdCode;
    }
}
