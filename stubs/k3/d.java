// Stand-in for Firebase Messaging's MessagingClientEvent (SDK not served here).
package k3;

public final class d {
    public final String messageId;
    public final String packageName;

    public d(String messageId, String packageName) {
        this.messageId = messageId;
        this.packageName = packageName;
    }
}
