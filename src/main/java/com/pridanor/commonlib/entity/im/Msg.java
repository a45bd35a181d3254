package com.pridanor.commonlib.entity.im;

/** Wrapper type of a parsed IM payload; the present code only names it in a TypeToken. */
public class Msg<T> {
}
