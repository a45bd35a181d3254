/*
 * Lists login and UI event kinds as plain constants with no numeric code.
 */
package com.pridanor.commonlib.entity.em;

public enum  EventType {
    LOGIN_BY_PHONE,
    LOGIN_BY_WE_CHAT,
    USER_PROTOCOL,
    PRIVACY_POLICY,
    START_LOGIN,
    SEND_CONFIRM_CODE,
    LOGIN_BACK,
    TOP_VIEW_BACK,
    TOP_VIEW_RIGHT_ICON,
    SCROLL,
    SCROLL_TOP
}
