/* Stand-in for ZEGO Express SDK (not served here): the members the app uses. */
package im.zego.zegoexpress.constants;

public enum ZegoViewMode { ASPECT_FIT, ASPECT_FILL, SCALE_TO_FILL }
