// Stand-in for the Measurement SDK's AppMetadata (SDK not served here): the app an item belongs to.
package app.session;

public final class AppMetadata {
    public final String packageName;

    public AppMetadata(String packageName) { this.packageName = packageName; }
}
