package tasks;

import app.ui.SearchTextWatcher;

/**
 * Posted by the search box watcher: shows the suggestions it has just queried.
 */
public final class TaskRunnable implements Runnable {

    public final SearchTextWatcher watcher;
    public final int kind;

    public TaskRunnable(SearchTextWatcher watcher, int kind) {
        this.watcher = watcher;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Reaches the activity through the watcher when it runs, not when it is posted.
        watcher.activity.showSuggestions();
    }
}
