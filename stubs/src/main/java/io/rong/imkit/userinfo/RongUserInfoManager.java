/* Stand-in for RongCloud IMKit io.rong.imkit.userinfo.RongUserInfoManager (not served here): the kit's user-info cache,
 * filled by the app and, for unknown ids, by the app's provider. */
package io.rong.imkit.userinfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.rong.imlib.model.UserInfo;

public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();
    private final Map<String, UserInfo> cache = new ConcurrentHashMap<>();
    private volatile UserDataProvider.UserInfoProvider provider;
    private volatile boolean cacheProvided = true;

    public static RongUserInfoManager getInstance() { return INSTANCE; }

    public void setUserInfoProvider(UserDataProvider.UserInfoProvider provider, boolean isCacheUserInfo) {
        this.provider = provider;
        this.cacheProvided = isCacheUserInfo;
    }

    public void refreshUserInfoCache(UserInfo info) {
        if (info != null && info.getUserId() != null) cache.put(info.getUserId(), info);
    }

    /** The cached info; when none, asks the provider (caching what it returns) and may give null. */
    public UserInfo getUserInfo(String userId) {
        if (userId == null) return null;
        UserInfo u = cache.get(userId);
        UserDataProvider.UserInfoProvider p = provider;
        if (u == null && p != null) {
            u = p.getUserInfo(userId);
            if (u != null && cacheProvided) cache.put(userId, u);
        }
        return u;
    }
}
