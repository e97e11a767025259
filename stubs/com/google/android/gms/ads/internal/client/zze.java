package com.google.android.gms.ads.internal.client;

// Stand-in for Google Mobile Ads' internal ad error (not served): zza is its code.
public class zze {
   public final int zza;

   public zze(int zza) {
      this.zza = zza;
   }
}
