/*
 * Resets the user preferences held by UserPrefs.INSTANCE to fixed starting values and marks the
 * app state as opened for the first time. Each value is written by its own setter call in
 * sequence, so the reset is not atomic.
 */
package com.pridanor.commonlib.utils;

import unnamed.AppState;
import unnamed.UserPrefs;

/**
 * 默认配置值应用器
 */
public class ConfigDefaults {

    /**
     * 应用所有默认配置值
     */
    public static void applyDefaults() {
        UserPrefs.INSTANCE.setMyOrderJson("");

        UserPrefs.INSTANCE.setRongImAppkey("");
        UserPrefs.INSTANCE.setReal_str("");

        UserPrefs.INSTANCE.setSayHello(true);
        UserPrefs.INSTANCE.setMyVip(false);
        UserPrefs.INSTANCE.setVip(false);
        UserPrefs.INSTANCE.setHiNum(3);
        UserPrefs.INSTANCE.setHidePhoto(true);
        UserPrefs.INSTANCE.setAccost_num(0);
        UserPrefs.INSTANCE.setAccost_msg("");
        UserPrefs.INSTANCE.setLoginstate(0);
        UserPrefs.INSTANCE.setAccount("");
        // Here -1 stands for an unset verification state, verify type, login type and sex, while
        // counters and times start at 0.
        UserPrefs.INSTANCE.setVideoVerifyState(-1);
        UserPrefs.INSTANCE.setRealNameVerifyState(-1);
        UserPrefs.INSTANCE.setShowVerifyGirlDialog(true);
        UserPrefs.INSTANCE.setVerifyType(-1);
        UserPrefs.INSTANCE.setLoginType(-1);
        UserPrefs.INSTANCE.setLoginNumber("");
        UserPrefs.INSTANCE.setUserPhoneNumber("");
        UserPrefs.INSTANCE.setUnReadMsg(0L);
        UserPrefs.INSTANCE.setShowGetMoneyDialog(false);
        UserPrefs.INSTANCE.setMSex(-1);
        UserPrefs.INSTANCE.setMInviteUserId("");
        // firstOpen is a plain static field on AppState, not a UserPrefs setting, so it is
        // assigned directly between the preference calls.
        AppState.firstOpen = true;
        UserPrefs.INSTANCE.setLogin(false);
        UserPrefs.INSTANCE.setRgTime(0L);
        UserPrefs.INSTANCE.setActivityQiXiValue(0L);
        UserPrefs.INSTANCE.setShowHomeOnlineNotify(false);
        UserPrefs.INSTANCE.setMToken("");
        UserPrefs.INSTANCE.setMIMToken("");
    }
}
