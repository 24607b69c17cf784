// Stand-in for the UMP SDK's loaded form (SDK not served here): what an update loaded, presented once.
package consentcore;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LoadedForm {
    public final AtomicBoolean presented = new AtomicBoolean();
}
