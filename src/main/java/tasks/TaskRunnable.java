package tasks;

import app.ui.SearchTextWatcher;

/**
 * Posted by the search box watcher: shows the suggestions it has just queried.
 */
public final class TaskRunnable implements Runnable {

    public final Object target;
    public final int kind;

    public TaskRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((SearchTextWatcher) target).activity.showSuggestions();
    }
}
