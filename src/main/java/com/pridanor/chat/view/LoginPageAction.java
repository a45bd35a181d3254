package com.pridanor.chat.view;

/**
 * Each value names one user action on the login page, delivered through ViewActionListener.
 */
public enum LoginPageAction {
    /**
     * LOGIN_BY_PHONE 手机登录
     * LOGIN_BY_WE_CHAT 微信登录
     * USER_PROTOCOL 协议
     * PRIVACY_POLICY 隐私政策
     * START_LOGIN 开始登录
     * SEND_CONFIRM_CODE 发送验证码
     * LOGIN_BACK 返回
     * TOP_VIEW_BACK 头部返回
     * TOP_VIEW_RIGHT_ICON 头部右边图标
     * SCROLL 滚动
     * SCROLL_TOP 顶部滚动
     */
    LOGIN_BY_PHONE,LOGIN_BY_WE_CHAT,USER_PROTOCOL,PRIVACY_POLICY,START_LOGIN,SEND_CONFIRM_CODE,LOGIN_BACK,TOP_VIEW_BACK,TOP_VIEW_RIGHT_ICON,SCROLL,SCROLL_TOP
}
