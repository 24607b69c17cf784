// Stand-in for a UMP SDK runnable (SDK not served here): the form manager builds its next form.
package jobs;

import consent.ConsentFormManager;

public final class IndexedJob implements Runnable {
    private final ConsentFormManager manager;

    public IndexedJob(ConsentFormManager manager, int kind) { this.manager = manager; }

    @Override
    public void run() { manager.preload(); }
}
