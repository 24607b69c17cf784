// Stand-in for the Google Mobile Ads SDK's pending Custom Tabs launch (SDK not served here).
package tabs;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.internal.ads.v6;

public final class TabLaunchRequest {
    public final v6 owner;
    public final Context context;
    public final Uri uri;

    public TabLaunchRequest(v6 owner, Context context, Uri uri) {
        this.owner = owner;
        this.context = context;
        this.uri = uri;
    }
}
