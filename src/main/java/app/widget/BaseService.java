/*
 * Abstract Android Service base exposing only a zero DEFAULT_FLAGS constant.
 */
package app.widget;

import android.app.Service;

public abstract class BaseService extends Service {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
