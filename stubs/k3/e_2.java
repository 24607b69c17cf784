// Stand-in for Firebase Messaging's MessagingClientEventExtension (SDK not served here).
package k3;

public final class e_2 {
    public final d event;

    public e_2(d event) { this.event = event; }
}
