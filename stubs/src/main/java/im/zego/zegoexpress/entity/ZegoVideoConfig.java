/* Stand-in for ZEGO Express SDK (not served here): the members the app uses. */
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoVideoCodecID;
import im.zego.zegoexpress.constants.ZegoVideoConfigPreset;

public class ZegoVideoConfig {
    public ZegoVideoConfigPreset preset;
    public ZegoVideoCodecID codecID = ZegoVideoCodecID.DEFAULT;

    public ZegoVideoConfig(ZegoVideoConfigPreset preset) { this.preset = preset; }
}
