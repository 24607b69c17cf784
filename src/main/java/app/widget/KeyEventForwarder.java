/*
 * Adapts a WindowDelegate to KeyEventDispatcher.Component, so a key event's default dispatch goes
 * to the delegate's handleKeyEvent, whose boolean result is returned unchanged.
 */
package app.widget;

import android.view.KeyEvent;

import androidx.core.view.KeyEventDispatcher;

public final class KeyEventForwarder implements KeyEventDispatcher.Component {
    public final WindowDelegate delegate;

    public KeyEventForwarder(WindowDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent event) {
        return this.delegate.handleKeyEvent(event);
    }
}
