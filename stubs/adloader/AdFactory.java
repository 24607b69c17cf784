// Stand-in for a Google Mobile Ads SDK internal ad loader (SDK not served here): no network, the load completes at once with a stand-in ad.
package adloader;

import adtypes.AdResult;

import java.util.concurrent.atomic.AtomicReference;

public class AdFactory {
    public Object source;

    public Load loadAd(Object source, Object request, String format, Object listener, Object extras) {
        Load load = new Load();
        load.result.set(new AdResult(format));
        return load;
    }

    public static final class Load {
        public final AtomicReference<Object> result = new AtomicReference<>();
    }
}
