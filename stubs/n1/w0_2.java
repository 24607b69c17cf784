// Stand-in for the Google Mobile Ads SDK's AdRequest.Builder state (SDK not served here): network extras and test device ids.
package n1;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public final class w0_2 {
    public final Bundle b = new Bundle();
    public final Set<String> d = new HashSet<>();
}
