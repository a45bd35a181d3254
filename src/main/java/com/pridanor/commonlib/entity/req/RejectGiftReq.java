package com.pridanor.commonlib.entity.req;

/** Request body the present code only passes through. */
public class RejectGiftReq {
}
