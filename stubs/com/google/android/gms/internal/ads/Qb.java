// Stand-in for ViewPager2's page accessibility provider as merged into a Google Mobile Ads internal class (SDK not served here): u holds the pager.
package com.google.android.gms.internal.ads;

public class Qb {
    public Object u;
}
