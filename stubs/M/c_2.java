// Stand-in for androidx.core's package-private ContentInfoCompat.BuilderCompat: sets link, flags and extras, then builds.
package M;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

public interface c_2 {
    ContentInfoCompat c();

    void j(Uri linkUri);

    void l(int flags);

    void setExtras(Bundle extras);
}
