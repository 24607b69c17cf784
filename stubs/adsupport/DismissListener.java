// Stand-in for the Google Mobile Ads SDK's OnUserEarnedRewardListener (SDK not served here): called when the reward is granted.
package adsupport;

public interface DismissListener {
    void onAdDismissed();
}
