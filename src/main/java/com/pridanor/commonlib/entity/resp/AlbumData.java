package com.pridanor.commonlib.entity.resp;

/** One album slot: a = image key (also read as url), b = 0 upload slot, 1 public, 2 private. */
public class AlbumData {
    String a;
    int b;

    public AlbumData(String a, int b) {
        this.a = a;
        this.b = b;
    }

    public String getA() {
        return a;
    }

    public String getUrl() {
        return a;
    }

    public int getB() {
        return b;
    }
}
