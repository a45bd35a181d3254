/*
 * Plays one looping sound at a time from the app's raw resources through a single MediaPlayer held
 * by a shared instance. Each play method releases the player if it is playing, builds an
 * android.resource URI from the package name and a RawResources id, and then creates, loops and
 * starts a new player. release frees the player and clears the field.
 */
package com.pridanor.commonlib.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import com.pridanor.commonlib.RawResources;

/**
 * 循环播放提示音的单例管理类
 */
public class SoundPlayer {
    
    private static SoundPlayer instance;
    private MediaPlayer mediaPlayer;
    private Context context;
    
    public SoundPlayer(Context context) {
        this.context = context;
        resetPlayer();
    }
    
    /**
     * The instance keeps the first context passed for its whole life; later calls ignore their
     * argument.
     */
    public static SoundPlayer getInstance(Context context) {
        if (instance == null) {
            synchronized (SoundPlayer.class) {
                if (instance == null) {
                    instance = new SoundPlayer(context);
                }
            }
        }
        return instance;
    }
    
    private void resetPlayer() {
        mediaPlayer = null;
    }
    
    private void stopPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }
    
    public boolean isPlaying() {
        // With no player, or after release, this reports false.
        return mediaPlayer == null ? false : mediaPlayer.isPlaying();
    }

    /**
     * 播放打电话的声音
     */
    public void playCallSound() {

        // Only a playing player is stopped and released before it is replaced.
        if (isPlaying()) {
            stopPlayer();
            release();
        }
        
        // 使用上下文初始化MediaPlayer以获取资源
        Uri callUri = Uri.parse("android.resource://" + AppUtils.getPackageName(context) + "/" + RawResources.call);
        mediaPlayer = MediaPlayer.create(context, callUri);
        // Looping makes the sound repeat until stop or release is called.
        if (!mediaPlayer.isLooping()) {
            mediaPlayer.setLooping(true);
        }
        try {
            mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mediaPlayer.start();
    }
    
    /**
     * 播放匹配提示音效
     */
    public void playMatchSound() {

        if (isPlaying()) {
            stopPlayer();
            release();
        }
        
        // 使用上下文初始化MediaPlayer以获取资源
        Uri callUri = Uri.parse("android.resource://" + AppUtils.getPackageName(context) + "/" + RawResources.match);
        mediaPlayer = MediaPlayer.create(context, callUri);
        if (!mediaPlayer.isLooping()) {
            mediaPlayer.setLooping(true);
        }
        try {
            mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mediaPlayer.start();
    }
    
    /**
     * 释放所有资源
     */
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // Clearing the field makes isPlaying return false and lets the next play call create a
        // fresh player.
        resetPlayer();
    }
}
