/*
 * Creates AppCompat versions of common widgets and builds any other view by name through its
 * (Context, AttributeSet) constructor. Constructors found by name are cached in a static map
 * shared by all instances, so each class is looked up only once per process.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import java.lang.reflect.Constructor;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.collection.SimpleArrayMap;

public class ViewInflater {
    /**
     * Reused argument array passed straight to newInstance; the caller must fill slot 0 with a
     * Context and slot 1 with an AttributeSet before calling createViewByName, because that method
     * never writes to it.
     */
    public final Object[] constructorArgs = new Object[2];
    public static final int[] ON_CLICK_ATTRS = new int[]{android.R.attr.onClick};
    public static final int[] ACCESSIBILITY_HEADING_ATTRS =
            new int[]{android.R.attr.accessibilityHeading};
    public static final int[] ACCESSIBILITY_PANE_TITLE_ATTRS =
            new int[]{android.R.attr.accessibilityPaneTitle};
    public static final int[] SCREEN_READER_FOCUSABLE_ATTRS =
            new int[]{android.R.attr.screenReaderFocusable};

    public static final String[] CLASS_PREFIXES = {
            "android.widget.",
            "android.view.",
            "android.webkit.",
    };

    /**
     * Maps a bare view name to its constructor; because the key omits the prefix, a cached name is
     * reused whatever prefix later calls pass.
     */
    public static final SimpleArrayMap sConstructorMap =
            new SimpleArrayMap();

    public AppCompatAutoCompleteTextView createAutoCompleteTextView(Context context, AttributeSet attrs) {
        return new AppCompatAutoCompleteTextView(context, attrs);
    }

    public AppCompatButton createButton(Context context, AttributeSet attrs) {
        return new AppCompatButton(context, attrs);
    }

    public AppCompatCheckBox createCheckBox(Context context, AttributeSet attrs) {
        return new AppCompatCheckBox(context, attrs, 2130903222);
    }

    public AppCompatRadioButton createRadioButton(Context context, AttributeSet attrs) {
        return new AppCompatRadioButton(context, attrs);
    }

    public AppCompatImageView createImageView(Context context, AttributeSet attrs) {
        return new AppCompatImageView(context, attrs);
    }

    public final View createViewByName(Context context, String name, String prefix) {
        Constructor constructor = (Constructor) sConstructorMap.getOrDefault(name, null);

        try {
            if (constructor == null) {
                // Class not found in the cache, see if it's real, and try to add it
                final String clazzName = prefix != null ? (prefix + name) : name;

                // Passing false loads the class without running its static initializers. A class
                // that is not a View, or that has no public (Context, AttributeSet) constructor,
                // throws here, so nothing is cached for that name.
                constructor = Class.forName(clazzName, false, context.getClassLoader())
                        .asSubclass(View.class)
                        .getConstructor(CONSTRUCTOR_SIGNATURE);

                sConstructorMap.put(name, constructor);
            }
            constructor.setAccessible(true);
            return (View) constructor.newInstance(constructorArgs);
        } catch (Exception e) {
            // Any failure here yields null
            return null;
        }
    }

    public static final Class<?>[] CONSTRUCTOR_SIGNATURE = new Class<?>[]{Context.class, AttributeSet.class};
}
