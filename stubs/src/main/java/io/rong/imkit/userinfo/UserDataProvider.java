/* Stand-in for RongCloud IMKit io.rong.imkit.userinfo.UserDataProvider (not served here): the app's user-info source. */
package io.rong.imkit.userinfo;

import io.rong.imlib.model.UserInfo;

public class UserDataProvider {
    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }
}
