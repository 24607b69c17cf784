// Stand-in for the UMP SDK's background executor (SDK not served here): one daemon thread.
package consent;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutor implements Executor {
    private final ExecutorService pool = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "UMP background");
        thread.setDaemon(true);
        return thread;
    });

    @Override
    public void execute(Runnable task) { pool.execute(task); }
}
