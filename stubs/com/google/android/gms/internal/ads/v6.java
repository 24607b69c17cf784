// Stand-in for the Google Mobile Ads SDK's Custom Tabs helper state (SDK not served here): session a, client b, connection c, pending launch d.
package com.google.android.gms.internal.ads;

import app.session.ReferrerServiceConnection;

import tabs.TabLaunchRequest;

public class v6 {
    public Cr a;
    public mm b;
    public ReferrerServiceConnection c;
    public TabLaunchRequest d;
}
