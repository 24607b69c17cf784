// Stand-in for a Google Mobile Ads SDK internal listener holder (SDK not served here).
package media;

public class ListenerHolder {
    public Object listener;
}
