/* Stand-in for RongCloud io.rong.push.PushType (not served here): the push channels. */
package io.rong.push;

public enum PushType { RONG, GOOGLE_FCM }
