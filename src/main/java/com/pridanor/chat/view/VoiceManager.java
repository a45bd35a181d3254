/*
 * Singleton wrapping one MediaRecorder and one MediaPlayer for voice messages. startRecording
 * records microphone audio into a new timestamped file in the cache save directory and remembers
 * its Uri and the Context. getAudioDuration later uses both, so it relies on startRecording having
 * run first. Playback and duration probing share the same MediaPlayer, so probing a duration stops
 * any voice that is playing. When playback completes, VoiceEnd is posted on the default EventBus.
 */
package com.pridanor.chat.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;

import com.pridanor.commonlib.entity.event.VoiceEnd;

import io.rong.imkit.picture.tools.ToastUtils;
import io.rong.imlib.common.SavePathUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class VoiceManager {
    private Context context;

    private VoiceManager() {
    }

    public static VoiceManager getInstance() {
        return VoiceManager.InstanceHolder.instance;
    }

    private static class InstanceHolder {
        private static VoiceManager instance = new VoiceManager();
    }

    public MediaRecorder mediaRecorder;
    public Uri outputUri;
    public MediaPlayer mediaPlayer = null;

    public void startRecording(Context context) {
        this.context=context;

        // A missing or unwritable directory only has an exception printed. Recording is still
        // attempted afterwards.
        File savePath = SavePathUtils.getSavePath(context.getCacheDir());
        if (!savePath.exists()) {

            try {
                throw new FileNotFoundException(savePath.getPath());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (!savePath.canWrite()) {
            if (!savePath.setWritable(true, true)) {
                String errorMsg = new StringBuilder(savePath.getPath()).append(" could not be writable.").toString();
                try {
                    throw new IOException(errorMsg);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        File file = new File(savePath, System.currentTimeMillis()+"auto" + ".mp3");


        outputUri = Uri.fromFile(file);

        // A recorder left from an earlier recording is stopped and released before a fresh one is
        // built for this file.
        if (mediaRecorder == null) {
            mediaRecorder = new MediaRecorder();
        } else {
            stopRecording();
            mediaRecorder = new MediaRecorder();
        }

        // 设置麦克风
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        // 设置输出文件的格式为3gp
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        // MediaRecorder needs source, then format, then encoder and output file, all before
        // prepare. Otherwise it throws IllegalStateException.
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mediaRecorder.setOutputFile(outputUri.getPath());
        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException e) {
            e.printStackTrace();
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    public void stopRecording() {
        if (mediaRecorder!=null){
            try {
                // stop throws a RuntimeException when no valid audio has been captured, for
                // example right after start. Catching it lets reset and release still run.
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
        }

    }
    public void pausePlaying() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.pause();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reuses the shared player. stop and reset return it to the idle state so setDataSource is
     * allowed again. voicePath goes through Uri.parse, so it can be a content, file or http URI
     * string.
     */
    public void playVoice(Context context, String voicePath) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        } else {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
        try {
            mediaPlayer.setDataSource(context, Uri.parse(voicePath));
            mediaPlayer.prepare();
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {

                    EventBus.getDefault().post(new VoiceEnd());


                }
            });

        } catch (Exception e) {
            ToastUtils.s(context, "播放失败");
            e.printStackTrace();
        }
    }

    /**
     * Prepares the shared player on the last recording's Uri and returns its length in
     * milliseconds. Only an IOException yields 0. Other exceptions propagate.
     */
    public int getAudioDuration() {


        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        } else {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
        try {
            mediaPlayer.setDataSource(context, outputUri);
            mediaPlayer.prepare();

            return  mediaPlayer.getDuration();

        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;

    }
}
