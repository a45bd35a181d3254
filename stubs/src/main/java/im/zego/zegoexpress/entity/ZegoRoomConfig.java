/* Stand-in for ZEGO Express SDK (not served here): the members the app uses. */
package im.zego.zegoexpress.entity;


public class ZegoRoomConfig {
    public boolean isUserStatusNotify;
    public String token = "";
}
