package unnamed;

/** One number handed back: a dialog's result, a countdown's remaining seconds, or a selected page. */
public interface CountdownCallback {
    void onResult(int value);

    default void onCountdown(int remainingSeconds) {
        onResult(remainingSeconds);
    }

    default void onPageSelected(int position) {
        onResult(position);
    }
}
