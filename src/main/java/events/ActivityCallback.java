package events;

/**
 * A callback told when its screen's list is ready.
 */
public abstract class ActivityCallback {

    /**
     * Final: set once through the constructor and never changed.
     */
    public final int kind;

    public ActivityCallback(int kind) {
        this.kind = kind;
    }

    public abstract void onActivityReady();
}
