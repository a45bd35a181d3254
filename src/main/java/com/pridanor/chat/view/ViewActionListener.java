package com.pridanor.chat.view;

/**
 * Receives login page actions; the possible values are listed in LoginPageAction.
 */
public interface ViewActionListener{
    /**
     * @param action 界面操作类型
     */
    void onViewAction(LoginPageAction action);
}
