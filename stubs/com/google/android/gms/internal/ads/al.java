// Stand-in for a Google Mobile Ads SDK internal event dispatcher entry (SDK not served here): holds a listener holder.
package com.google.android.gms.internal.ads;

import media.ListenerHolder;

public class al {
    public ListenerHolder s;
}
