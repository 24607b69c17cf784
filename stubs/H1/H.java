// Stand-in for R8's API outlines of the framework's ContentInfo.Builder (API 31): plain calls.
package H1;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class H {
    public static void A(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void B(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static ContentInfo.Builder q(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void z(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }
}
