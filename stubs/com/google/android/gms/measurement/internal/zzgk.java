// Stand-in for a Google measurement internal (its log chain).
package com.google.android.gms.measurement.internal;

public class zzgk {
    public zzgk zzay() {
        return this;
    }

    public zzgk zzj() {
        return this;
    }

    public zzgk zzd() {
        return this;
    }

    public void zza(String message) {
    }
}
