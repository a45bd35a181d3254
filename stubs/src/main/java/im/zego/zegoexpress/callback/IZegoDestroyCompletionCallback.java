/* Stand-in for ZEGO Express SDK (not served here): the members the app uses. */
package im.zego.zegoexpress.callback;

public interface IZegoDestroyCompletionCallback {
    void onDestroyCompletion();
}
