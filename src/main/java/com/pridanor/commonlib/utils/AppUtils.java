/*
 * Gathers static helpers used across the app: app and package info lookups, activity stack checks
 * and cleanup through AppManager, time-based throttles for clicks, long actions and the exit
 * confirmation, screen-size scaling, media path and MediaStore lookups, picture preview and
 * gallery launching, web token sync, and translator and filter setup backed by UserPrefs. Several
 * methods keep mutable static state (the last action times and cached screen values), so their
 * results depend on earlier calls in the same process. View removal goes through runOnMainThread,
 * which runs inline on the main looper and otherwise posts to ActivityHolder.mainHandler.
 */
package com.pridanor.commonlib.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.pridanor.commonlib.ColorIds;
import com.pridanor.commonlib.StringResourceIds;
import com.pridanor.commonlib.ResStyle;
import com.pridanor.commonlib.entity.em.FilterEm;
import com.pridanor.commonlib.entity.em.GenderEm;
import com.pridanor.commonlib.entity.resp.AlbumData;
import com.pridanor.commonlib.widget.imgview.ImageEngine;
import com.google.firebase.ml.naturallanguage.FirebaseNaturalLanguage;
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslateLanguage;
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslator;
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslatorOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

import unnamed.Callback;
import unnamed.UserPrefs;

public class AppUtils {

    /**
     * Time in millis of the last call that passed checkClickInterval; starting at 0 means the
     * first check always passes, since the current time minus 0 exceeds any int interval.
     */
    public static long lastActionTime = 0;
    /**
     * Same role as lastActionTime, but only for checkLongInterval, so the two throttles never
     * affect each other.
     */
    public static long lastLongActionTime = 0;
    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first
     * confirmExit call show the toast.
     */
    private static long lastBackPressTime;

    /**
     * Design height in px, filled lazily by initScreenSize; 0 means it has not been computed yet.
     */
    private static int designScreenHeight;
    /**
     * Both ratios are set by toDesignPx on first use and never reset, so they keep the values from
     * that first call.
     */
    private static float designRatio;
    private static float screenRatio;


    /**
     * Three color resource ids from ColorIds, in red, yellow, green order.
     */
    public static final int[] colors = new int[]{ColorIds.red, ColorIds.yellow, ColorIds.green};


    /**
     * Sends an Adjust event built only from the token, with no extra parameters.
     */
    public static void trackEvent(String eventToken) {
        Adjust.trackEvent(new AdjustEvent(eventToken));
    }

    /**
     * Returns true on the first activity in AppManager's stack whose runtime class equals clz
     * exactly; subclasses do not match.
     */
    public static boolean hasActivity(Class<?> clz) {
        List<Activity> list = AppManager.getActivityStack();
        for (Activity current : list) {
            if (current.getClass().equals(clz)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads versionCode of this app's own package; any lookup failure is logged and yields 0.
     */
    public synchronized static int getVersionCode(Context context) {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pi.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    public static void logStat(Context context, String key) {
        if (context == null) {
            return;
        }
        Map<String, String> keyMap = new HashMap<>();
        keyMap.put("num", "1");
    }


    /**
     * app是否位于前台
     */
    public static boolean isAppForeground(Context context) {
        // Matches this app's process by package name and reports foreground only when its
        // importance is exactly IMPORTANCE_FOREGROUND; any other importance returns false.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfoList = activityManager.getRunningAppProcesses();
        // The platform may return a null process list, which is treated as not in foreground.
        if (runningAppProcessInfoList == null) {
            KLog.d("HomeActivity", "runningAppProcessInfoList is null!");
            return false;
        }

        for (ActivityManager.RunningAppProcessInfo appProcessInfo : runningAppProcessInfoList) {
            if (appProcessInfo.processName.equals(context.getPackageName())
                    && appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the package name read back from PackageInfo, or null if the lookup throws.
     */
    public synchronized static String getPackageName(Context context) {

        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pi.packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static int getStatusBarHeight(Context activity) {
        Resources resources = activity.getResources();
        // Looks up the platform dimen by name; when no id is found (0), the height stays 0.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = 0;
        if (resourceId > 0) {
            height = resources.getDimensionPixelSize(resourceId);
        }

        return height;
    }

    /**
     * Returns versionName of this app's own package, or null if the lookup throws.
     */
    public synchronized static String getVersionName(Context context) {

        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * First press, or a press more than 2000 ms after the last toast, shows the exit toast,
     * records the time and returns false; a press within 2000 ms returns true. E.g. presses at t
     * and t+1500 ms give false then true; exactly 2000 ms also returns true.
     */
    public static boolean confirmExit() {

        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ToastUtils.showShort(StringResourceIds.app_exit);
            lastBackPressTime = System.currentTimeMillis();
            return false;
        } else
            return true;
    }

    /**
     * Null or empty path gives null, a path containing "http" anywhere is returned unchanged, and
     * anything else is appended to UserPrefs.INSTANCE.getMOssPath2() with no separator added; the
     * context is not used.
     */
    public static String toFullUrl(Context context, String path) {
        return TextUtils.isEmpty(path) ? null : (path.contains("http") ? path : (UserPrefs.INSTANCE.getMOssPath2() + path));
    }


    public static boolean isHuaweiQ() {
        // True only when Build.MANUFACTURER equals this exact lowercase string and the SDK level
        // is 29 or higher.
        return (("huawei".equals(Build.MANUFACTURER)) && (Build.VERSION.SDK_INT >= 29));
    }

    //finish所有Activity,排除指定的class
    public static synchronized void finishOtherActivities(Class<?> retainClass) {
        // Finishes each activity on AppManager's stack whose class differs from retainClass; an
        // exception stops the loop and is only logged, so activities after that point stay open.
        try {
            List<Activity> activityStack = AppManager.getActivityStack();
            for (Activity current : activityStack) {
                if (!current.getClass().equals(retainClass)) {
                    AppManager.getAppManager().finishActivity(current);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param interval millis seconds
     * @return true click interval satisfied
     */
    public static boolean checkClickInterval(int interval) {
        boolean result = false;
        // An interval of 0 selects the 1000 ms default.
        int compareValue = interval == 0 ? 1000 : interval;
        try {
            long currentTimeMillis = System.currentTimeMillis();
            // The window is measured from the last passing call, and a negative difference (clock
            // set back) counts as passing. E.g. with interval 0, calls at t, t+400 and t+1000 ms
            // give true, false, true, and the third restarts the window.
            if (currentTimeMillis - lastActionTime < compareValue && currentTimeMillis - lastActionTime >= 0) {
                result = false;
            } else {
                result = true;
                lastActionTime = currentTimeMillis;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * init the design screen height in px
     */
    private static void initScreenSize() {

        ConvertUtils.dp2px(375);
        // Only the 812 dp height is kept, converted to px with the current density.
        designScreenHeight = ConvertUtils.dp2px(812);
    }


    /**
     * the specified content should be called in UI thread!
     */
    private static void removeViewSafely(Activity activity, ViewGroup view, final Callback callbackWhenAttached) {
        // The callback runs exactly once on every path: missing content, normal removal, or an
        // exception.
        try {
            ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);

            // With no content container there is nothing to detach from, but the callback still
            // runs so callers get their continuation.
            if (content == null) {
                if (callbackWhenAttached != null) {
                    callbackWhenAttached.call();
                }
                return;
            }
            // Children are cleared before the container itself is detached from the content view.
            view.removeAllViews();
            content.removeView(view);
            if (callbackWhenAttached != null) {
                callbackWhenAttached.call();
            }


        } catch (Exception e) {
            // On failure the exception is logged and the callback still runs.
            e.printStackTrace();
            String message = e.getMessage();
            if (callbackWhenAttached != null) {
                callbackWhenAttached.call();
            }
        }
    }

    /**
     * Returns 0 for null, empty, non-numeric or out-of-int-range input; a leading sign is
     * accepted. E.g. "42" gives 42, "-7" gives -7, "4a" and "3000000000" give 0.
     */
    public static int parseIntSafe(String intString) {
        try {
            if (!TextUtils.isEmpty(intString)) return Integer.parseInt(intString);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return 0;

    }


    public static String getCacheFolder(Context c, String uniqueName) {
        String cachePath;
        // External cache is chosen when storage is mounted or built in and its cache dir is
        // available. Otherwise the internal cache is used.
        File externalCacheDir = c.getExternalCacheDir();
        if ((Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) && externalCacheDir != null)
            cachePath = externalCacheDir.getPath() + File.separator + uniqueName;
        else
            cachePath = c.getCacheDir().getPath() + File.separator + uniqueName;
        File mediaStorageDir = new File(cachePath);
        // Missing parent directories are created too; the path is returned whether or not creation
        // succeeded.
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
        KLog.i("read_", "path=" + mediaStorageDir.getAbsolutePath());
        return mediaStorageDir.getAbsolutePath();
    }

    /**
     * @param interval millis seconds
     * @return true click interval satisfied
     */
    public static boolean checkLongInterval(int interval) {
        boolean result = false;
        // Same logic as checkClickInterval with its own timestamp; 0 selects a 10 000 ms default.
        int compareValue = interval == 0 ? (10 * 1000) : interval;
        try {
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - lastLongActionTime < compareValue && currentTimeMillis - lastLongActionTime >= 0) {
                result = false;
            } else {
                result = true;
                lastLongActionTime = currentTimeMillis;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns null, not an empty list, for null or empty input. Per item the first non-empty path
     * wins in this order: real path, Android Q copy path, compressed path, original path, crop
     * path; items with none are skipped, so the result can be shorter than the input.
     */
    public static List<String> getMediaPaths(List<LocalMedia> selectList) {
        if (selectList == null || selectList.size() == 0) {
            return null;
        }
        List<String> mediaPathList = new ArrayList<>();
        for (int i = 0; i < selectList.size(); i++) {
            LocalMedia media = selectList.get(i);
            if (!TextUtils.isEmpty(media.getRealPath())) {
                mediaPathList.add(media.getRealPath());
            } else if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                mediaPathList.add(media.getAndroidQToPath());
            } else if (!TextUtils.isEmpty(media.getCompressPath())) {
                mediaPathList.add(media.getCompressPath());
            } else if (!TextUtils.isEmpty(media.getPath())) {
                mediaPathList.add(media.getPath());
            } else if (!TextUtils.isEmpty(media.getCutPath())) {
                mediaPathList.add(media.getCutPath());
            }
        }
        return mediaPathList;
    }

    public static String parseImageName(String uuidImageName) {
        String showImageName = uuidImageName;
        if (!TextUtils.isEmpty(showImageName) && showImageName.contains("http") && showImageName.contains("personal_img/")) {
            showImageName = showImageName.split("personal_img/")[1];
            if (showImageName.contains("_")) {
                showImageName = showImageName.split("_")[1];
            }
        }
        return showImageName;
    }

    /**
     * Scales designValue dp by usable height (screen height minus status bar) over the 812 dp
     * design height, with integer division truncating. E.g. at density 2 with a 1700 px screen and
     * 76 px status bar: 16 dp gives 32 * 1624 / 1624 = 32 px.
     */
    public static int dpToScaledPx(Context context, int designValue) {
        if (designScreenHeight == 0) {
            initScreenSize();
        }

        // Multiplying before dividing keeps precision that the integer division would otherwise
        // drop.
        return ConvertUtils.dp2px(designValue) * (ScreenUtils.getScreenHeight(context) - getStatusBarHeight(context)) / designScreenHeight;

    }

    /**
     * Acts only while UserPrefs' language code is still 0: it maps the device language to a
     * translator language code, stops if there is none, and downloads the model from source
     * language 57 to that target. The code is saved only after a successful download, so a failure
     * leaves 0 and a later call retries.
     */
    public static void initTranslator() {
        // init translator
        Locale locale;
        // API 24 and up reads the first locale of the system list; older versions read the single
        // locale field. Resources.getSystem() gives the device configuration, not any app-level
        // override.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = Resources.getSystem().getConfiguration().getLocales().get(0);
        } else {
            locale = Resources.getSystem().getConfiguration().locale;
        }
        if (UserPrefs.INSTANCE.getLanguageCode() == 0) {
            Integer code = FirebaseTranslateLanguage.languageForLanguageCode(locale.getLanguage());
            if (code == null) return;
            FirebaseTranslatorOptions options = new FirebaseTranslatorOptions.Builder()
                    .setSourceLanguage(57)
                    .setTargetLanguage(code)
                    .build();
            FirebaseTranslator translator = FirebaseNaturalLanguage.getInstance().getTranslator(options);

            translator.downloadModelIfNeeded()
                    .addOnSuccessListener(
                            s -> {
                                UserPrefs.INSTANCE.setLanguageCode(code);
                                KLog.e("initfanyi", "下载成功");
                            })
                    .addOnFailureListener(
                            e -> KLog.e("initfanyi", "下载失败"));
        }
    }


    /**
     * A null activity does nothing and the callback never runs; a null view runs the callback at
     * once on the calling thread; otherwise removal and callback run on the main thread.
     */
    public static void removeView(Activity activity, ViewGroup view, Callback contentAttached) {
        if (activity == null)
            return;
        if (view == null) {
            if (contentAttached != null) {
                contentAttached.call();
            }
            return;
        }
        runOnMainThread(() -> removeViewSafely(activity, view, contentAttached));
    }

    public static void runOnMainThread(Callback runnable) {
        // On the main looper the call completes before this method returns; from any other thread
        // it is posted and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {

            runnable.call();

        } else {
            ActivityHolder.mainHandler.post(() -> runnable.call());
        }
    }

    /**
     * Divides designValue by the fixed designRatio and multiplies by the screen's height/width
     * ratio. E.g. on a 1080x2340 screen screenRatio is about 2.1667, so 100 gives 100 / 2.0777779
     * * 2.1667, about 104.3.
     */
    public static float toDesignPx(Context context, int designValue) {

        if (designRatio == 0) {
            designRatio = 2.0777779f;
        }
        if (screenRatio == 0) {
            screenRatio = (float) ScreenUtils.getScreenHeight(context) / ScreenUtils.getScreenWidth(context);
        }

        return designValue / designRatio * screenRatio;
    }


    /**
     * Accepts only ASCII digits after trimming; signs, decimal points and separators fail. Null or
     * empty gives false, while a whitespace-only string trims to empty, matches "[0-9]*" and gives
     * true.
     */
    public static boolean isNumeric(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str.trim());
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }


    /**
     * False for null or for an activity already finishing.
     */
    public static boolean isActivityAlive(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            return true;
        }
        return false;
    }

    /**
     * mImgList:要预览的相片list
     * i:点击图片的位置(从1开始)
     */
    public static void previewAlbumImages(List<AlbumData> mImgList, int i, Boolean ImgisFile) {
        if (mImgList == null) {
            return;
        }

        // Items with an empty getA() are skipped, so the 1-based i indexes the filtered list, not
        // mImgList itself.
        ArrayList<LocalMedia> images = new ArrayList<>();
        for (AlbumData item : mImgList) {
            if (!TextUtils.isEmpty(item.getA())) {
                LocalMedia media = new LocalMedia();
                media.setPath(UserPrefs.INSTANCE.getMOssPath2() + item.getA());
                images.add(media);
            }
        }

        PictureSelector mPictureSelectorManager = null;

        try {
            // The preview opens on ActivityHolder's current activity; if creating the selector
            // throws, nothing is shown.
            mPictureSelectorManager = PictureSelector.create(ActivityHolder.getCurrentActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mPictureSelectorManager == null) {
            return;
        }

        try {
            // The 1-based position i becomes the 0-based start index; exceptions from opening the
            // preview are only logged.
            mPictureSelectorManager
                    .themeStyle(ResStyle.picture_default_style)
                    .isNotPreviewDownload(false)
                    .setRequestedOrientation(-1)
                    .imageEngine(ImageEngine.getInstance())
                    .openExternalPreview(i - 1, images);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void syncTokenToWeb(WebView webView) {
        KLog.d("----->" + webView.getOriginalUrl());

        // Posting to the WebView's own queue runs the script on its thread; it calls the page's
        // tokenCode function with the current token as a single-quoted string, and the null
        // callback discards the result.
        webView.post(() -> {
            String jsString = "tokenCode('" + UserPrefs.INSTANCE.getMToken() + "')";
            webView.evaluateJavascript(jsString, null);
        });


    }

    public static void initFilterDefaults() {
        //初始化filter的值
        if (UserPrefs.INSTANCE.getMSex2() == GenderEm.MALE.getSex()) {

            UserPrefs.INSTANCE.setBeauty1(0);
            UserPrefs.INSTANCE.setBeauty2((FilterEm.getValue(1)));
            UserPrefs.INSTANCE.setBeauty3((FilterEm.getValue(2)));
            UserPrefs.INSTANCE.setBeauty4((FilterEm.getValue(3)));
            UserPrefs.INSTANCE.setBeauty5((FilterEm.getValue(4)));
            UserPrefs.INSTANCE.setBeauty6((FilterEm.getValue(5)));
            UserPrefs.INSTANCE.setBeauty7((FilterEm.getValue(6)));
            UserPrefs.INSTANCE.setBeauty8((FilterEm.getValue(7)));
            UserPrefs.INSTANCE.setBeauty9((FilterEm.getValue(8)));
            UserPrefs.INSTANCE.setBeauty10((FilterEm.getValue(9)));
            UserPrefs.INSTANCE.setBeauty11((FilterEm.getValue(10)));
            UserPrefs.INSTANCE.setBeauty12((FilterEm.getValue(11)));
        }
    }

    /**
     * Matches MediaStore images by display name only (text after the last '/'), so a same-named
     * image in another folder can match; the first row's _ID is appended to the external images
     * URI. Returns null when no row matches or when anything throws, including a null cursor.
     */
    public static Uri queryImageUri(Context context, String fileAbsolutePath) {
        Uri imageFilePath = null;
        Uri uriTarget = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try {
            // 图片的名称
            String name = fileAbsolutePath.substring(fileAbsolutePath.lastIndexOf("/") + 1);
            // 条件，通过 DISPLAY_NAME 限定
            String selection = MediaStore.Images.Media.DISPLAY_NAME + "= ?";

            String[] selectionArgs = new String[]{name};
            // 查询Cursor
            Cursor cursor = context.getContentResolver().query(uriTarget, null, selection,
                    selectionArgs, null);
            // 查询
            if (cursor.moveToFirst()) {
                // 获取ID
                int idIndex = cursor.getColumnIndex(MediaStore.Images.Media._ID);
                imageFilePath = ContentUris.withAppendedId(uriTarget, cursor.getLong(idIndex));
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return imageFilePath;
    }

    @SuppressLint("CheckResult")
    public static void openGalleryWithPermission(FragmentActivity activity) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(granted -> {
            if (granted) {
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .imageEngine(ImageEngine.getInstance())
                        .compressQuality(90)
                        .minimumCompressSize(1024)
                        .isEnableCrop(false)
                        .forResult(188);
            }
        });
    }

    /**
     * 判断某个界面是否在前台
     *
     * @param context   Context
     * @param className 界面的类名
     * @return 是否在前台显示
     */
    public static boolean isActivityRunning(Context context, Class<?> className) {
        // Returns true when className resolves to a component that is the base activity of one of
        // up to 10 tasks from getRunningTasks; resolution failure or any exception gives false.
        try {
            Intent pageIntent = new Intent(context, className);
            ComponentName topActivity = pageIntent.resolveActivity(context.getPackageManager());
            if (topActivity != null) {
                ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(10);
                for (ActivityManager.RunningTaskInfo taskInfo : runningTaskInfos) {
                    if (taskInfo.baseActivity.equals(topActivity)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
