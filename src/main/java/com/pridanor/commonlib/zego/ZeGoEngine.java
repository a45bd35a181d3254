/*
 * Builds and configures ZegoExpressEngine instances for audio-only and video sessions, plus a
 * default player config. The audio path sets stereo standard-quality audio, turns the camera off,
 * leaves microphone and speaker unmuted and routes output to the speaker. Both video paths apply
 * 360p SVC video with hardware encoding and decoding. They then post a task to the given Handler
 * that enables GL-texture custom video processing on the main publish channel and wires a
 * CacheHelper into it. That CacheHelper is kept in a static field shared by both video paths and
 * read by destroyHandler, so teardown depends on the posted task having run.
 */
package com.pridanor.commonlib.zego;

import android.app.Application;
import android.os.Handler;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.constants.ZegoAudioConfigPreset;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoStreamResourceMode;
import im.zego.zegoexpress.constants.ZegoVideoBufferType;
import im.zego.zegoexpress.constants.ZegoVideoCodecID;
import im.zego.zegoexpress.constants.ZegoVideoConfigPreset;
import im.zego.zegoexpress.entity.ZegoAudioConfig;
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoVideoConfig;

import unnamed.VideoProcessRegistry;
import unnamed.CacheHelper;

public class ZeGoEngine {

    /**
     * Creates a new engine on every call. setEventHandler(null) leaves no event handler installed,
     * so a caller must set one to receive room and stream events.
     */
    public static ZegoExpressEngine getZGEngine(ZegoEngineProfile profile, Application application) {
        ZegoExpressEngine engine = ZegoExpressEngine.createEngine(profile, null);
        engine.setAudioConfig(new ZegoAudioConfig(ZegoAudioConfigPreset.STANDARD_QUALITY_STEREO));
        engine.enableCamera(false);
        engine.muteMicrophone(false);
        engine.muteSpeaker(false);
        engine.setAudioRouteToSpeaker(true);
        engine.setEventHandler(null);

        return engine;
    }


    /**
     * Written only inside the tasks that the two video methods post to the handler, and reassigned
     * on each such task. It stays null until one of those tasks has run, which is why
     * destroyHandler checks it.
     */
    private static CacheHelper processHandler;

    /**
     * Returns the new engine at once, before the posted task has run. The caller therefore gets
     * the engine before custom video processing is enabled and before the processor is attached.
     */
    public static ZegoExpressEngine getVideoZGEngine(ZegoEngineProfile profile, Handler handler, Application application) {
        ZegoExpressEngine engine = ZegoExpressEngine.createEngine(profile, null);
        ZegoVideoConfig videoConfig = new ZegoVideoConfig(ZegoVideoConfigPreset.PRESET_360P);

        // Only the codec is overridden; resolution and the other video values come from the 360p
        // preset.
        videoConfig.codecID = ZegoVideoCodecID.SVC;

        engine.setVideoConfig(videoConfig);


        engine.setEventHandler(null);
        engine.enableCamera(true);
        engine.muteMicrophone(false);
        engine.muteSpeaker(false);
        engine.enableHardwareDecoder(true);
        engine.enableHardwareEncoder(true);
        engine.setAudioRouteToSpeaker(true);

        // Custom video processing is set up on the handler's thread
        handler.post(() -> {


            processHandler = CacheHelper.getInstance(application);
            ZegoCustomVideoProcessConfig config = new ZegoCustomVideoProcessConfig();
            // Processed frames are handed to the process handler as 2D OpenGL textures on the main
            // publish channel.
            config.bufferType = ZegoVideoBufferType.GL_TEXTURE_2D;
            engine.enableCustomVideoProcessing(true, config, ZegoPublishChannel.MAIN);
            // The same CacheHelper is registered with the registry and given the engine before it
            // becomes the engine's process handler, so it is fully wired before frames can reach
            // it.
            VideoProcessRegistry.getInstance(application).register(processHandler);

            VideoProcessRegistry.getInstance(application).setEnabled(true);
            processHandler.setEngine(engine);

            engine.setCustomVideoProcessHandler(processHandler);

        });


        return engine;
    }

    /**
     * Stops processing on the main channel only if a video setup task has already run; otherwise
     * it does nothing. The field is not cleared, so repeated calls stop the same instance again.
     */
    public static void destroyHandler() {
        if (processHandler != null) {
            processHandler.onStop(ZegoPublishChannel.MAIN);
        }
    }


    /**
     * Does the same video setup as getVideoZGEngine, but on an engine the caller already created
     * instead of a new one. It returns that same engine object.
     */
    public static ZegoExpressEngine getVideoZGEngine2(ZegoExpressEngine engine, Handler handler, Application application) {
        ZegoVideoConfig videoConfig = new ZegoVideoConfig(ZegoVideoConfigPreset.PRESET_360P);

        videoConfig.codecID = ZegoVideoCodecID.SVC;

        engine.setVideoConfig(videoConfig);


        engine.setEventHandler(null);
        engine.enableCamera(true);
        engine.muteMicrophone(false);
        engine.muteSpeaker(false);
        engine.enableHardwareDecoder(true);
        engine.enableHardwareEncoder(true);
        engine.setAudioRouteToSpeaker(true);

        // Custom video processing is set up on the handler's thread
        handler.post(() -> {


            processHandler = CacheHelper.getInstance(application);
            ZegoCustomVideoProcessConfig config = new ZegoCustomVideoProcessConfig();
            config.bufferType = ZegoVideoBufferType.GL_TEXTURE_2D;
            engine.enableCustomVideoProcessing(true, config, ZegoPublishChannel.MAIN);
            VideoProcessRegistry.getInstance(application).register(processHandler);

            VideoProcessRegistry.getInstance(application).setEnabled(true);
            processHandler.setEngine(engine);

            engine.setCustomVideoProcessHandler(processHandler);

        });


        return engine;
    }

    /**
     * Builds a new player config on each call, with the default stream resource mode; all other
     * fields keep their constructor values.
     */
    public static ZegoPlayerConfig getZGPlayer() {
        ZegoPlayerConfig config = new ZegoPlayerConfig();
        config.resourceMode = ZegoStreamResourceMode.DEFAULT;
        return config;
    }

}
