// Stand-in for the Measurement SDK's worker (SDK not served here): one thread running the posted tasks in order.
package app.session;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Worker extends RuntimeComponent {
    private volatile Thread thread;
    private final ExecutorService pool = Executors.newSingleThreadExecutor(task -> {
        thread = new Thread(task, "Measurement Worker");
        thread.setDaemon(true);
        return thread;
    });

    public Worker(MeasurementRuntime runtime) { super(runtime); }

    public void post(Runnable task) { pool.execute(task); }

    public void checkOnWorker() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
