/*
 * Holds int constants in name order with ascending values. call and match are blank finals set in
 * the static block, so they are not compile-time constants.
 */
package com.pridanor.commonlib;

public final class RawResources {
  public static final int call;

  public static final int end = 0x7f0f0002;

  public static final int keep = 0x7f0f0003;

  public static final int match;

  public static final int picture_music = 0x7f0f0006;

  public static final int translate_models_metadata = 0x7f0f0007;

  static {
    call = 0x7f0f0000;
    match = 0x7f0f0005;
  }

  private RawResources() {
  }
}
