// Stand-in for the UMP SDK's loaded form (SDK not served here): what an update loaded, presented once.
package consentcore;

public final class LoadedForm {
    public final java.util.concurrent.atomic.AtomicBoolean presented = new java.util.concurrent.atomic.AtomicBoolean();
}
