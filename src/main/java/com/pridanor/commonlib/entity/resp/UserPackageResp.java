package com.pridanor.commonlib.entity.resp;

/** Response whose content the app does not read. */
public class UserPackageResp {
}
