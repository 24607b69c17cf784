/*
 * createViewByName loads the class named by the prefix plus the name and caches its constructor
 * under the bare name in the static sConstructorMap. It returns a view, or null when the class is
 * missing or is not a View.
 */
package app.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewInflaterTest {
    @Test
    public void createViewByNameResolvesCachesAndReturnsNullOnFailure() {
        Context context = RuntimeEnvironment.getApplication();
        ViewInflater inflater = new ViewInflater();
        inflater.constructorArgs[0] = context;
        // The map is static, so it is cleared to keep entries left by other tests from deciding
        // the lookups below.
        ViewInflater.sConstructorMap.clear();
        assertNull(inflater.createViewByName(context, "NoSuchView", "android.widget."));
        // java.lang.String exists but is not a View, so it also gives null.
        assertNull(inflater.createViewByName(context, "String", "java.lang."));
        assertFalse(ViewInflater.sConstructorMap.containsKey("NoSuchView"));
        assertTrue(inflater.createViewByName(context, "TextView", "android.widget.") instanceof TextView);
        assertTrue(ViewInflater.sConstructorMap.containsKey("TextView"));
        // Cached under the bare name, so a later lookup no longer needs the right prefix.
        assertTrue(inflater.createViewByName(context, "TextView", "android.webkit.") instanceof TextView);
        // With a null prefix, the name is used as a full class name.
        assertTrue(inflater.createViewByName(context, "android.view.View", null) instanceof View);
    }
}
