package app.widget;

import android.view.KeyEvent;

import viewsupport.KeyEventComponent;

/**
 * Every key event goes to the delegate, and its result reports whether the event was consumed.
 */
public final class KeyEventForwarder implements KeyEventComponent {
    public final WindowDelegate delegate;

    public KeyEventForwarder(WindowDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        return this.delegate.handleKeyEvent(event);
    }
}
