package com.pridanor.commonlib.entity.resp;

import java.io.Serializable;
import java.util.List;

/** Album handed to the album viewer: a image keys, b locked for non-VIP, c start index, d source screen. */
public class VipAlbumResp implements Serializable {
    List<String> a;
    boolean b;
    int c;
    int d;

    public VipAlbumResp(List<String> a, boolean b, int c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public List<String> getA() {
        return a;
    }

    public int getC() {
        return c;
    }

    public int getD() {
        return d;
    }
}
