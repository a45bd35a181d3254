/*
 * Pushes face-reshape and skin-smoothing strengths to a BeautyVideoFilter as JSON, one parameter
 * per call. A single instance holds the context and the filter registered through
 * setEffectListener; until a filter is registered, every setter is silently dropped. Each message
 * repeats the resource directory paths, carries one key and is sent with effect key 4003.
 * BeautyVideoFilter calls setReshapeEnabled(true) and then applyConfig once its effect is
 * initialised, which replays the stored values.
 */
package com.pridanor.chat.view;

import android.content.Context;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ModelFileHelper;
import unnamed.UserPrefs;

/**
 *
 * 美型 / 磨皮参数设置，参数以 JSON 形式交给特效处理器。
 *
 */
public class BeautyManager {
    //Effects
    boolean reshapeEnabled = true;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile BeautyManager instance;
    private Context appContext = null;
    /**
     * Set by setEffectListener; while it is null, parameters go nowhere.
     */
    private BeautyVideoFilter effectProcessor;

    private BeautyManager(Context context) {
        this.appContext = context;
    }

    /**
     * The context from the first call is kept, and contexts passed later are ignored.
     */
    public static BeautyManager getInstance(Context context) {
        if (instance == null) {
            synchronized (BeautyManager.class) {
                if (instance == null) {
                    instance = new BeautyManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * 腮部力度。
     * 使用方法：
     * beautyManager.setCheek(0.5f)
     */
    public BeautyManager setCheek(float value) {
        // Like every strength setter, this returns this so that calls can be chained.
        applyParam("reshape_cheek", value);
        return this;
    }

    /**
     * 下巴力度。
     * 使用方法：
     * beautyManager.setChin(0.5f)
     */
    public BeautyManager setChin(float value) {
        applyParam("reshape_chin", value);
        return this;
    }

    /**
     * 大眼力度。
     * 使用方法：
     * beautyManager.setEyeEnlarge(0.5f)
     */
    public BeautyManager setEyeEnlarge(float value) {
        applyParam("reshape_eyeenlarge", value);
        return this;
    }

    /**
     * 小脸力度。
     * 使用方法：
     * beautyManager.setFaceLittle(0.5f)
     */
    public BeautyManager setFaceLittle(float value) {
        applyParam("reshape_facelittle", value);
        return this;
    }

    /**
     * 窄脸力度。
     * 使用方法：
     * beautyManager.setFaceNarrow(0.5f)
     */
    public BeautyManager setFaceNarrow(float value) {
        applyParam("reshape_facenarrow", value);
        return this;
    }

    /**
     * 瘦脸力度。
     * 使用方法：
     * beautyManager.setFaceThin(0.5f)
     */
    public BeautyManager setFaceThin(float value) {
        applyParam("reshape_facethin", value);
        return this;
    }

    /**
     * 额头力度。
     * 使用方法：
     * beautyManager.setForehead(0.5f)
     */
    public BeautyManager setForehead(float value) {
        applyParam("reshape_forehead", value);
        return this;
    }

    /**
     * 下颚力度。
     * 使用方法：
     * beautyManager.setJaw(0.5f)
     */
    public BeautyManager setJaw(float value) {
        applyParam("reshape_jaw", value);
        return this;
    }

    /**
     * 嘴型力度。
     * 使用方法：
     * beautyManager.setMouth(0.5f)
     */
    public BeautyManager setMouth(float value) {
        applyParam("reshape_mouth", value);
        return this;
    }

    /**
     * 瘦鼻力度。
     * 使用方法：
     * beautyManager.setNoseThin(0.5f)
     */
    public BeautyManager setNoseThin(float value) {
        applyParam("reshape_nosethin", value);
        return this;
    }

    /**
     * Stored values are scaled by 0.01, so a stored 50 becomes 0.5. Beauty2 maps to smoothing, and
     * Beauty3 through Beauty12 map to the reshape setters in this order. Each call sends a
     * separate message.
     */
    public void applyConfig(){
        setSmooth(UserPrefs.INSTANCE.getBeauty2()*0.01f);
        setFaceThin(UserPrefs.INSTANCE.getBeauty3()*0.01f);
        setEyeEnlarge(UserPrefs.INSTANCE.getBeauty4()*0.01f);
        setForehead(UserPrefs.INSTANCE.getBeauty5()*0.01f);
        setNoseThin(UserPrefs.INSTANCE.getBeauty6()*0.01f);
        setMouth(UserPrefs.INSTANCE.getBeauty7()*0.01f);
        setFaceLittle(UserPrefs.INSTANCE.getBeauty8()*0.01f);
        setChin(UserPrefs.INSTANCE.getBeauty9()*0.01f);
        setFaceNarrow(UserPrefs.INSTANCE.getBeauty10()*0.01f);
        setCheek(UserPrefs.INSTANCE.getBeauty11()*0.01f);
        setJaw(UserPrefs.INSTANCE.getBeauty12()*0.01f);
    }

    /**
     * Builds an object with resource_path, temp_path, white_path and the one key, then always
     * sends it with apply set to true. On a JSON error the exception is printed and the value is
     * dropped.
     */
    private void applyParam(String key, float value) {
        try {
            String resourcePath = ModelFileHelper.getResourcePath(appContext);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("resource_path", resourcePath);
            jsonObject.put("temp_path", resourcePath);
            // white_path points at face_white.png inside the resource directory, a file that
            // BeautyVideoFilter copies at construction.
            jsonObject.put("white_path", resourcePath + File.separator + "face_white.png");
            jsonObject.put(key, value);
            String param = jsonObject.toString();
            if (effectProcessor != null) {
                effectProcessor.applyEffectParam(4003, true, param);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setEffectListener(BeautyVideoFilter effectProcessor) {
        this.effectProcessor = effectProcessor;
    }


    /**
     * Unlike the strength setters, this passes the flag itself as the apply argument and encodes
     * it as 1 or 0 under reshape_enable.
     */
    public BeautyManager setReshapeEnabled(boolean reshapeEnabled) {
        this.reshapeEnabled = reshapeEnabled;
        try {
            String resourcePath = ModelFileHelper.getResourcePath(appContext);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("resource_path", resourcePath);
            jsonObject.put("temp_path", resourcePath);
            jsonObject.put("white_path", resourcePath + File.separator + "face_white.png");
            jsonObject.put("reshape_enable", this.reshapeEnabled ? 1 : 0);
            String param = jsonObject.toString();
            if (effectProcessor != null) {
                effectProcessor.applyEffectParam(4003, this.reshapeEnabled, param);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * 设置磨皮力度。
     * 使用方法：
     * beautyManager.setSmooth(0.5f)
     */
    public BeautyManager setSmooth(float value) {
        applyParam("beauty_smooth", value);
        return this;
    }
}
