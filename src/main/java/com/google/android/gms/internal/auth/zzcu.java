/*
 * Converts a flag's raw string value to a Boolean, testing it first against the zzcb.zzc pattern
 * for true and then against zzcb.zzd for false.
 */
package com.google.android.gms.internal.auth;

final class zzcu extends zzcz {
    zzcu(zzcx flagContext, String name, Boolean defaultValue, boolean unused) {
        super(flagContext, name, defaultValue, true, null);
    }

    @Override
    final Object zza(Object value) {
        if (zzcb.zzc.matcher((CharSequence) value).matches()) {
            return true;
        }
        if (zzcb.zzd.matcher((CharSequence) value).matches()) {
            return false;
        }
        String flagName = super.zzc();
        new StringBuilder(String.valueOf(flagName).length() + 28 + ((String) value).length()).append("Invalid boolean value for ").append(flagName).append(": ").append((String) value).toString();
        // Text that matches neither pattern yields null rather than a Boolean.
        return null;
    }
}
