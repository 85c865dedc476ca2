// Stand-in for the Google Mobile Ads SDK: every load succeeds; show plays nothing and grants the reward.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
  private FullScreenContentCallback cb;

  private static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

  public static void load(Context c, String unit, AdRequest r, RewardedAdLoadCallback l) {
    RewardedAd ad = new RewardedAd();
    post(() -> l.onAdLoaded(ad));
  }

  public void setFullScreenContentCallback(FullScreenContentCallback c) { cb = c; }

  /**
   * Never calls onAdShowedFullScreenContent, which the real SDK calls when the ad appears.
   */
  public void show(Activity a, OnUserEarnedRewardListener l) {
    post(() -> {
      l.onUserEarnedReward(new RewardItem());
      if (cb != null) cb.onAdDismissedFullScreenContent();
    });
  }
}
