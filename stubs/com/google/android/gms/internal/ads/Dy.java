// Stand-in for the Google Mobile Ads SDK's Custom Tabs browser lookup (SDK not served here), through androidx.browser.
package com.google.android.gms.internal.ads;

import android.content.Context;

import androidx.browser.customtabs.CustomTabsClient;

public final class Dy {
    public static String b(Context context) {
        return CustomTabsClient.getPackageName(context, null);
    }
}
