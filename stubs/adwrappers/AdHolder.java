// Stand-in for a Google Mobile Ads SDK internal ad wrapper (SDK not served here): holds the ad's listener.
package adwrappers;

import com.google.android.gms.internal.ads.Nd;

public class AdHolder {
    public Nd adListener;
}
