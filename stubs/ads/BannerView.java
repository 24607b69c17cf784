// Stand-in for the Google Mobile Ads SDK's AdView (SDK not served here): a plain view showing the word "Ad" once loaded with a unit id; no network.
package ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class BannerView extends TextView {
    private String adUnitId;

    public BannerView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequestWrapper request) {
        // No unit id: blank here, AdView throws.
        setText(adUnitId == null || adUnitId.isEmpty() ? "" : "Ad");
    }

    /** No refresh runs without a network, so there is nothing to pause or resume. */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        setText("");
    }
}
