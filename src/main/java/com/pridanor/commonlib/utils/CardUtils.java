/*
 * Static helpers for the card screens that share process-wide state: cached image base URLs, two
 * banner lists, a set of user ids already seen in discover results, and the most recent breath
 * animator. The helpers build image URLs from a cached OSS path or a fallback base URL. They
 * produce fixed language, rate and tab-label lists, filter already seen users out of discover
 * pages, and pick distinct random avatar drawables. They also build beauty filter entries from
 * stored values and run a scale-and-fade animation on a card avatar. None of the methods are
 * synchronized, and the state lasts as long as the class stays loaded.
 */
package com.pridanor.commonlib.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.pridanor.commonlib.AppResources;
import com.pridanor.commonlib.StringResourceIds;
import com.pridanor.commonlib.entity.em.GenderEm;
import com.pridanor.commonlib.entity.im.LanguageData;
import com.pridanor.commonlib.entity.req.FilterEntity;
import com.pridanor.commonlib.entity.resp.BannerListResp;
import com.pridanor.commonlib.entity.resp.DiscoverUserListResp;
import com.pridanor.commonlib.entity.resp.RateResp;
import com.pridanor.commonlib.widget.imgview.CircleImageView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;

import unnamed.ConfigStore;
import unnamed.UserPrefs;

public class CardUtils {

    private static final HashSet<Long> hashSet = new HashSet<>();
    /**
     * Ids already returned by removeDuplicateUsers; the set is emptied only by
     * clearDiscoveredUsers.
     */
    private static final HashSet<Long> discoveredUserIds = new HashSet<>();
    /**
     * Filled from ConfigStore on the first read that finds it empty, then reused.
     */
    private static String ossPath; //oss路径
    private static String ossBaseUrl;

    private static List<BannerListResp.Banner> bannerList = new ArrayList<>();
    private static List<BannerListResp.Banner> bannerListAlt = new ArrayList<>();
    /**
     * Only the most recently started animator is kept, so cancelBreathAnimation can stop only that
     * one.
     */
    private static ObjectAnimator breathAnimator; //控制心跳动画实例
    /**
     * Parallel to selectedFilterIcons and to the eleven stored beauty values. getFilterEntities
     * reads index i from all three, so they must keep the same length and order.
     */
    private static int[] filterNameIds;
    private static int[] selectedFilterIcons;

    static {
        selectedFilterIcons = new int[]{AppResources.selected_filter_1, AppResources.selected_filter_2,
                AppResources.selected_filter_3, AppResources.selected_filter_4,
                AppResources.selected_filter_5, AppResources.selected_filter_6, AppResources.selected_filter_7, AppResources.selected_filter_8,
                AppResources.selected_filter_9, AppResources.selected_filter_10, AppResources.selected_filter_11};
        filterNameIds = new int[]{StringResourceIds.filter_smooth, StringResourceIds.filter_slim, StringResourceIds.filter_eye, StringResourceIds.filter_face,
                StringResourceIds.filter_face1, StringResourceIds.filter_forehead,
                StringResourceIds.filter_wing, StringResourceIds.filter_mouth, StringResourceIds.filter_jaw,
                StringResourceIds.filter_basic, StringResourceIds.filter_jaw1};
    }

    /**
     * Uses the OSS path when it is set and the base image URL otherwise. The image path is
     * appended with no separator, so a base ending in "/" plus "a.png" gives base + "a.png".
     */
    public static String buildImageUrl(Context context, String imageUrl) {
        String ossPath = getOssPath(context);
        String fullUrl;
        if (TextUtils.isEmpty(ossPath)) {
            String baseUrl = getBaseImageUrl(context);
            fullUrl = baseUrl + imageUrl;
        } else {
            fullUrl = ossPath + imageUrl;
        }
        KLog.d("加载的图片哈哈哈:" + fullUrl);
        return fullUrl;
    }

    public static String getOssPath(Context context) {
        // The store is read again only while the cache is empty, so once a value is loaded it is
        // kept even if the store changes later.
        if (TextUtils.isEmpty(ossPath)) {
            ossPath = ConfigStore.getInstance(context).getString("mOssPath");
        }
        return ossPath;
    }

    public static String getBaseImageUrl(Context context) {
        if (!TextUtils.isEmpty(ossBaseUrl)) {
            return ossBaseUrl;
        }
        // A null context returns "" without caching anything, so a later call with a context still
        // loads the value.
        if (context == null) {
            return "";
        }
        // An empty value from UserPrefs is stored but fails the isEmpty check on the next call, so
        // it is read again until a non-empty value appears.
        ossBaseUrl = UserPrefs.INSTANCE.getMOssPath2();
        return ossBaseUrl;
    }

    public static List<BannerListResp.Banner> getBannerList() {
        return bannerList;
    }

    public static List<LanguageData> getLanguages() {
        // A new list is built on every call, so callers can mark entries selected without
        // affecting other callers.
        List<LanguageData> data = new ArrayList<>();
        data.add(new LanguageData("English", 11, false));
        data.add(new LanguageData("عربى", 1, false));
        data.add(new LanguageData("हिन्दी", 22, false));
        data.add(new LanguageData("한국어", 32, false));
        data.add(new LanguageData("Tiếng Việt", 57, false));
        data.add(new LanguageData("Deutsche", 9, false));
        data.add(new LanguageData("français", 17, false));
        data.add(new LanguageData("Español", 13, false));
        data.add(new LanguageData("中文-繁体", 58, false));
        data.add(new LanguageData("日本語", 29, false));
        data.add(new LanguageData("Bahasa Melayu", 26, false));
        data.add(new LanguageData("Russia", 44, false));
        data.add(new LanguageData("Türkçe", 54, false));
        data.add(new LanguageData("Português", 42, false));
        return data;
    }

    public static List<BannerListResp.Banner> getBannerListAlt() {
        return bannerListAlt;
    }

    public static List<RateResp> getRateList() {
        List<RateResp> data = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            // For i from 0 to 4 the labels are "100%", "95%", "90%", "85%" and "80%", each paired
            // with its i.
            RateResp resp = new RateResp(i, (100 - i * 5) + "%");
            data.add(resp);
        }
        return data;
    }

    /**
     * Resolved in order by getGlitterTexts, which may stop after the first entry.
     */
    private static int[] glitterTabTextIds = new int[]{
            StringResourceIds.glitter_text,
            StringResourceIds.live_text,
            StringResourceIds.discover_text,
    };
    public static final int[] rankTabTextIds = new int[]{
            StringResourceIds.rank_charm,
            StringResourceIds.rank_wealthy,
            StringResourceIds.rank_gift,
    };

    public static final int[] chatTabTextIds = new int[]{
            StringResourceIds.chat_msg,
            StringResourceIds.chat_like,
            StringResourceIds.chat_history
    };

    //排行榜时间段选择
    public static final int[] rankPeriodTextIds = new int[]{
            StringResourceIds.rank_daily,
            StringResourceIds.rank_weekly,
            StringResourceIds.rank_monthly,
    };
    public static final int[] mineTabTextIds = new int[]{
            StringResourceIds.tv_income,
            StringResourceIds.mine_task_center,
    };

    public static final int[] editProfileTextIds = new int[]{
            StringResourceIds.edit_profile_text,
            StringResourceIds.edit_album_text,
    };

    public static List<String> getGlitterTexts(Context context) {
        List<String> tabTexts = new ArrayList<>();
        for (int resId : glitterTabTextIds) {
            String str = context.getResources().getString(resId);
            tabTexts.add(str);
            // The user's sex is checked after each label is added. A female user gets only the
            // first label; every other user gets all three.
            if (UserPrefs.INSTANCE.getMSex2() == GenderEm.FEMALE.getSex()) {
                break;
            }
        }
        return tabTexts;
    }

    private static int getAvatarResId(int avatarIndex, Context context) {
        // Looks up a drawable named "icon_avatar_" plus the index, so 7 gives icon_avatar_7.
        // getIdentifier returns 0 when no such drawable exists.
        return context.getResources().getIdentifier("icon_avatar_" + avatarIndex, "drawable", AppUtils.getPackageName(context));
    }

    public static void clearDiscoveredUsers() {
        discoveredUserIds.clear();
    }

    public static void cancelBreathAnimation() {
        // Does nothing if no breath animation has been started yet.
        if (breathAnimator != null) {
            breathAnimator.cancel();
        }
    }

    /**
     * 设置轮播图数据
     */
    public static void setBannerListAlt(List<BannerListResp.Banner> bannerListAlt) {
        // Stores the caller's list object itself, so later changes the caller makes to it show up
        // through getBannerListAlt and getFirstBanner.
        CardUtils.bannerListAlt = bannerListAlt;
    }

    /**
     * 发现列表用户去重，已显示过的用户不重复显示
     *
     * @param data 新数据
     */
    public static List<DiscoverUserListResp.DiscoverUserListData> removeDuplicateUsers(List<DiscoverUserListResp.DiscoverUserListData> data) {
        // An empty page returns null rather than an empty list.
        if (data.size() == 0) {
            return null;
        }
        //第一次请求数据，把取到的id全存进缓存
        if (discoveredUserIds.size() == 0) {
            for (DiscoverUserListResp.DiscoverUserListData userData : data) {
                discoveredUserIds.add(userData.getA());
            }
            return data;
        } else {
            List<DiscoverUserListResp.DiscoverUserListData> newList = new ArrayList<>();
            //缓存中有数据，需要和新取到的数据去重，保证id不重复
            for (DiscoverUserListResp.DiscoverUserListData userData : new ArrayList<>(data)) {
                for (Long id : discoveredUserIds) {
                    //去除重复数据
                    if (id != userData.getA()) {
                        KLog.d("=========-----" + userData.getA());
                        continue;
                    }
                    data.remove(userData);
                    KLog.d("=========-----去重" + userData.getA());
                }
            }
            if (newList.size() > 0) {
                return newList;
            }
            //把最新的用户id存入缓存，用于数据去重
            for (DiscoverUserListResp.DiscoverUserListData userData : data) {
                discoveredUserIds.add(userData.getA());
            }
            return data;
        }
    }

    public static void setBannerList(List<BannerListResp.Banner> bannerList) {
        // Stores the caller's list object itself, as the other setter does.
        CardUtils.bannerList = bannerList;
    }

    /**
     * 获取随机的若干个头像资源id和size
     */
    public static SparseArray<Integer> getRandomAvatarResIds(int size, Context context) {
        // A null context returns null. Otherwise, keys 0 to size−1 map to distinct avatar drawable
        // ids.
        if (context == null) {
            return null;
        }
        //key是index，value是drawableid
        SparseArray<Integer> result = new SparseArray<>();
        // size must not exceed 75, because only 75 distinct indices exist and the retry loop below
        // would never end.
        int[] indices = generateRandomIndices(size);
        for (int i = 0; i < size; i++) {
            // The index array is reused to hold the resolved resource ids before each one is put
            // into the SparseArray.
            indices[i] = getAvatarResId(indices[i], context);
            result.put(i, indices[i]);
        }
        return result;
    }

    /**
     * 生成随机的头像序号数组
     *
     * @param size 返回的数组大小
     */
    private static int[] generateRandomIndices(int size) {
        int[] result = new int[size];
        for (int i = 0; i < size; i++) {
            // Math.random() times 75, truncated to an int, gives a value from 0 to 74.
            int random = 0 + (int) (Math.random() * (75 - 0));
            //新随机数与数组中已有的数相等，则重新取一次随机数
            for (int j = 0; j < i; j++) {
                if (random == result[j]) {
                    random = 0 + (int) (Math.random() * (75 - 0));
                    // Setting j to −1 restarts the scan at 0 after the loop's increment. A new
                    // number is therefore checked again against every earlier entry, not just the
                    // ones after the clash.
                    j = -1;
                }
            }
            result[i] = random;
        }
        return result;
    }

    /**
     * 在卡片头像上播放心跳缩放动画
     *
     * @param cardImg
     * @param cycleIndex     为5时动画结束后回调
     * @param breathCallback 动画结束后的回调
     * @param continueCount  为1时使用另一组缩放值
     */
    @SuppressLint("ObjectAnimatorBinding")
    public static void startBreathAnimation(CircleImageView cardImg, int cycleIndex, BreathCallback breathCallback, int continueCount) {
        // The visible effect comes from the update listener below, which applies each animated
        // value as both X and Y scale. With continueCount 1 the 6-second keyframes start at full
        // size; otherwise they start at 0.6 and end at 0.48.
        breathAnimator = ObjectAnimator.ofFloat(cardImg, "smallToBig",
                continueCount == 1 ? new float[]{1f, 0.6f, 1f, 0.8f, 0.6f} : new float[]{0.6f, 1f, 0.8f, 0.6f, 0.48f})
                .setDuration(6000);
        breathAnimator.start();
        breathAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            cardImg.setScaleX(value);
            cardImg.setScaleY(value);
            //缩放值较小时改变透明度
            if (value < 0.5) {
                cardImg.animate().alpha(0.5f).setDuration(1500);
            } else if (value < 0.7) {
                cardImg.animate().alpha(0.8f).setDuration(1500);
            } else {
                cardImg.setAlpha(value);
            }
        });
        breathAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // onAnimationEnd also runs after cancel(), so cancelBreathAnimation triggers the
                // callback as well when cycleIndex is 5. In that case breathCallback must not be
                // null.
                if (cycleIndex == 5) {
                    breathCallback.onCycleDone(cycleIndex);
                }
            }
        });
    }

    public interface BreathCallback {
        void onCycleDone(int index);
    }

    /**
     * Resolves each string id in array order, so the list matches the index order of ids.
     */
    public static List<String> getStringsByIds(int[] ids, Context context) {
        List<String> list = new ArrayList<>();
        for (int ifs : ids) {
            list.add(context.getResources().getString(ifs));
        }
        return list;
    }

    public static List<FilterEntity> getFilterEntities(Context context) {
        //获取缓存里的beauty数据
        int[] beauties = new int[]{UserPrefs.INSTANCE.getBeauty2(),
                UserPrefs.INSTANCE.getBeauty3(),
                UserPrefs.INSTANCE.getBeauty4(),
                UserPrefs.INSTANCE.getBeauty5(),
                UserPrefs.INSTANCE.getBeauty6(),
                UserPrefs.INSTANCE.getBeauty7(),
                UserPrefs.INSTANCE.getBeauty8(),
                UserPrefs.INSTANCE.getBeauty9(),
                UserPrefs.INSTANCE.getBeauty10(),
                UserPrefs.INSTANCE.getBeauty11(),
                UserPrefs.INSTANCE.getBeauty12()};
        List<FilterEntity> tabTexts = new ArrayList<>();

        for (int i = 0; i < filterNameIds.length; i++) {
            FilterEntity filterEntity = new FilterEntity();
            filterEntity.setFilterId(i + 1);
            filterEntity.setFilterRes(selectedFilterIcons[i]);
            filterEntity.setFilterValue(beauties[i]);
            filterEntity.setName(context.getResources().getString(filterNameIds[i]));
            tabTexts.add(filterEntity);
        }
        return tabTexts;
    }

    public static LanguageData findLanguageByName(String name) {
        // Returns null for a null or empty name and for no match. The comparison is
        // case-sensitive, and the language list is rebuilt on every call.
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        List<LanguageData> languages = getLanguages();
        for (LanguageData language : languages) {
            if (language.getA().equals(name)) {
                return language;
            }
        }
        return null;
    }

    public static BannerListResp.Banner getFirstBanner() {
        // Returns a newly built empty Banner when the alternate list has no items, so that case
        // never yields null.
        BannerListResp.Banner banner = new BannerListResp.Banner();
        if (bannerListAlt.size() > 0) {
            banner = bannerListAlt.get(0);
        }
        return banner;
    }
}
