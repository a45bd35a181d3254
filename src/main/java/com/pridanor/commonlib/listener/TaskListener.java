package com.pridanor.commonlib.listener;

/**
 * Told when a task starts, finishes or is cancelled.
 */
public interface TaskListener {
    void onStart();

    void onFinish();

    void cancel();
}
