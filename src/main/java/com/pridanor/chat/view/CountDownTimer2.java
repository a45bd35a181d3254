/*
 * A restartable countdown that calls onTick about every countDownInterval ms with the time left,
 * then onFinish once the deadline passes. start fixes a deadline on the elapsedRealtime clock and
 * sends an immediate tick message. handleMessage then works out the time left again on each tick
 * and posts the next one. cancel sets a flag and drops queued ticks. Subclasses override the two
 * empty callbacks.
 */
package com.pridanor.chat.view;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public class CountDownTimer2 {

    /**
     * Checked at the top of every tick and cleared again by start, so a cancelled timer can be
     * restarted.
     */
    private boolean mCancelled = false;

    private static int MSG_TICK = 1;

    /**
     * stopTimeMillis is a deadline on the SystemClock.elapsedRealtime clock, not wall-clock time.
     */
    public long millisInFuture, countDownInterval, stopTimeMillis;

    public void onTick(long millisUntilFinished) {

    }

    public void onFinish() {

    }

    public CountDownTimer2(long millisInFuture, long countDownInterval) {
        String s=""+this.millisInFuture;
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public CountDownTimer2 start(long newMillisInFuture) {
        String s=""+this.millisInFuture;
        this.millisInFuture= newMillisInFuture;
        mCancelled = false;
        // Clears ticks still queued from an earlier run, so a restart never leaves two tick chains
        // driving the same callbacks.
        mHandler.removeMessages(MSG_TICK);
        // Zero or negative durations call onFinish synchronously inside start and post nothing.
        if (newMillisInFuture <= 0) {
            onFinish();
            return this;
        }
        stopTimeMillis = SystemClock.elapsedRealtime() + millisInFuture;

        // The first tick is sent without delay, so onTick first sees nearly the whole duration.
        mHandler.sendMessage(mHandler.obtainMessage(MSG_TICK));
        return this;
    }

    public void cancel() {
        mCancelled = true;
        mHandler.removeMessages(MSG_TICK);
    }

    //内部回调
    private Handler mHandler = new Handler() {
        // The Handler binds to the Looper of the thread that builds this timer, so ticks and
        // callbacks run on that thread.
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            synchronized (CountDownTimer2.this) {
                if (mCancelled) {
                    return;
                }
                final long millisLeft = stopTimeMillis - SystemClock.elapsedRealtime();
                if (millisLeft <= 0) {
                    onFinish();
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);

                    // take into account user's onTick taking time to execute
                    long delay = lastTickStart + countDownInterval - SystemClock.elapsedRealtime();

                    // With less than one interval left, the next message is aimed at the deadline
                    // itself. Example: 400 ms left and an onTick that took 30 ms gives a 370 ms
                    // delay, and that message calls onFinish.
                    if (millisLeft < countDownInterval) {
                        long delay1 = (millisLeft - (SystemClock.elapsedRealtime() - lastTickStart));
                        if (delay1 < 0) delay1 = 0;
                        delay = delay1;
                    } else {
                        // special case: user's onTick took more than interval to
                        // complete, skip to next interval
                        while (delay < 0) delay += countDownInterval;
                    }

                    sendMessageDelayed(obtainMessage(MSG_TICK), delay);

                }
            }
        }
    };
}
