/* Stand-in for ZEGO Express SDK (not served here): the members the app uses. */
package im.zego.zegoexpress.constants;

public enum ZegoUpdateType {
    ADD, DELETE;

    public int value() { return ordinal(); }
}
