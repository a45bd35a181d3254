/* Stand-in for ZEGO Express SDK (not served here): the members the app uses. */
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoAudioConfigPreset;

public class ZegoAudioConfig {
    public ZegoAudioConfigPreset preset;

    public ZegoAudioConfig(ZegoAudioConfigPreset preset) { this.preset = preset; }
}
