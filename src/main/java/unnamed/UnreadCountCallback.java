package unnamed;

/** An unread-message count. */
public interface UnreadCountCallback {
    void onCount(int count);
}
