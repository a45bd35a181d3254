/*
 * Encodes bytes by XOR with the key's characters, repeating the key as needed. The result is
 * framed with 's' and 'e' marker bytes and then Base64-encoded; decoding strips the Base64 and the
 * markers and applies the same XOR. When a byte equals its key byte, XOR would give zero, so the
 * original byte is stored instead. That byte XORs to zero again on decode and is restored
 * unchanged. Only the low eight bits of each key character affect the result, because of the byte
 * cast.
 */
package com.pridanor.commonlib.utils;

import android.util.Base64;

/**
 * xor编解码，编码结果首尾加上's'和'e'后再做Base64编码
 */
public class XorCodec {

    public static byte[] xorDecode(byte[] bytes, String key) {
        char[] keys = key.toCharArray();
        // Null or empty input returns null.
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        byte[] base64 = Base64.decode(bytes, Base64.DEFAULT);
        // Only data framed with 's' first and 'e' last is decoded; anything else returns null. The
        // two markers are dropped, so the output is two bytes shorter than the Base64-decoded
        // data.
        if (base64[0] == 's' && base64[base64.length - 1] == 'e') {
            int len = base64.length;
            byte[] newBytes = new byte[len - 2];
            for (int i = 0; i < newBytes.length; i++) {
                try {
                    // The offset of 1 skips the leading marker. A three-character key uses
                    // characters 0, 1, 2, 0, 1, … across the data.
                    byte xor = (byte) (keys[i % keys.length] ^ base64[i + 1]);
                    if (xor != 0) {
                        newBytes[i] = xor;
                    } else {
                        newBytes[i] = base64[i + 1];
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return newBytes;
                }
            }
            return newBytes;
        }
        return null;
    }

    public static byte[] xorEncode(byte[] bytes, String key) {
        char[] keys = key.toCharArray();
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        // Two extra slots hold the 's' and 'e' markers around the XORed data.
        byte[] newBytes = new byte[bytes.length + 2];
        try {
            //加入首尾两个字符
            newBytes[0] = 's';
            for (int i = 0; i < bytes.length; i++) {
                byte xor = (byte) (keys[i % keys.length] ^ bytes[i]);
                if (xor != 0) {
                    newBytes[i + 1] = xor;
                } else {
                    newBytes[i + 1] = bytes[i];
                }
            }
            newBytes[newBytes.length - 1] = 'e';
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Base64.DEFAULT wraps lines and ends with a newline; decoding with DEFAULT accepts both.
        byte[] bytes1 = Base64.encodeToString(newBytes, Base64.DEFAULT).getBytes();
        return bytes1;
    }

}
