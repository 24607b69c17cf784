// Stand-in for the Google Mobile Ads SDK's signal generator (SDK not served here): retry state; R3 retries the web view set-up its implementation does.
package v1;

import com.google.android.gms.internal.ads.Pj;
import com.google.android.gms.internal.ads.Uj;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class b_2 {
    public Uj D = new Uj();
    public Pj v = new Pj();
    public final AtomicBoolean U = new AtomicBoolean();
    public final AtomicInteger V = new AtomicInteger();

    public abstract void R3();
}
