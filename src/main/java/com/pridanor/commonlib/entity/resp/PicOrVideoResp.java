package com.pridanor.commonlib.entity.resp;

import java.util.List;

/** Album of a user: a image keys. */
public class PicOrVideoResp {
    List<String> a;

    public List<String> getA() {
        return a;
    }
}
