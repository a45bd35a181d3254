/* Stand-in for ZEGO Express SDK (not served here): the members the app uses. */
package im.zego.zegoexpress.entity;


public class ZegoStream {
    public ZegoUser user;
    public String streamID;
    public String extraInfo = "";
}
