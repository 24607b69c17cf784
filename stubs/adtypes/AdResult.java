// Stand-in for a Google Mobile Ads SDK internal loaded ad (SDK not served here): the ad format it was loaded for.
package adtypes;

public final class AdResult {
    public final String format;

    public AdResult(String format) {
        this.format = format;
    }
}
