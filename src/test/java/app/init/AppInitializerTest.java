/*
 * Checks AppInitializer.registerComponents against metadata bundles. The expected behaviour is
 * that only entries whose value is "androidx.startup" and whose class is an Initializer get
 * registered, that each initializer's dependencies are created first and only once, and that a
 * dependency cycle or an unknown class name raises StartupException. The nested initializers
 * record their simple names in a shared static list, so creation order can be asserted.
 */
package app.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppInitializerTest {
    /**
     * Static and shared by every test, so a test that checks it must clear it first.
     */
    static final List<String> created = new ArrayList<>();

    /**
     * Returns its own simple name, so the instances map holds "Top" for Top.
     */
    public static class Base implements Initializer<String> {
        @Override
        public String create(Context context) {
            created.add(getClass().getSimpleName());
            return getClass().getSimpleName();
        }

        @Override
        public List<Class<? extends Initializer<?>>> dependencies() {
            return Collections.emptyList();
        }
    }

    public static class Top extends Base {
        @Override
        public List<Class<? extends Initializer<?>>> dependencies() {
            return List.of(Base.class);
        }
    }

    /**
     * LoopA and LoopB depend on each other, forming a two-class cycle.
     */
    public static class LoopA extends Base {
        @Override
        public List<Class<? extends Initializer<?>>> dependencies() {
            return List.of(LoopB.class);
        }
    }

    public static class LoopB extends Base {
        @Override
        public List<Class<? extends Initializer<?>>> dependencies() {
            return List.of(LoopA.class);
        }
    }

    @Test
    public void registersMarkedInitializersAndBuildsDependenciesFirstOnce() {
        created.clear();
        AppInitializer initializer = new AppInitializer(RuntimeEnvironment.getApplication());
        Bundle metadata = new Bundle();
        metadata.putString(Top.class.getName(), "androidx.startup");
        metadata.putString(Base.class.getName(), "androidx.startup");
        // Skipped because its value is not the startup marker, so its cycle never comes into play
        // here.
        metadata.putString(LoopA.class.getName(), "something else");
        // Has the marker but is not an Initializer, and is expected to be left out, which is why
        // only two classes end up registered.
        metadata.putString(String.class.getName(), "androidx.startup");
        initializer.registerComponents(metadata);
        // Base is created once even though it is both listed and a dependency of Top, and it comes
        // before Top.
        assertEquals(List.of("Base", "Top"), created);
        assertEquals("Top", initializer.instances.get(Top.class));
        assertEquals(2, initializer.registeredClasses.size());
    }

    @Test
    public void reportsACycle() {
        AppInitializer initializer = new AppInitializer(RuntimeEnvironment.getApplication());
        Bundle metadata = new Bundle();
        metadata.putString(LoopA.class.getName(), "androidx.startup");
        StartupException error = assertThrows(StartupException.class, () -> initializer.registerComponents(metadata));
        // The cycle message is carried by the innermost cause, so the chain is walked to its end.
        Throwable cause = error;
        while (cause.getCause() != null) cause = cause.getCause();
        assertTrue(cause.getMessage().contains("Cycle detected"));
        Bundle missing = new Bundle();
        // A class name that cannot be loaded must also fail as StartupException.
        missing.putString("no.such.Initializer", "androidx.startup");
        assertThrows(StartupException.class, () -> initializer.registerComponents(missing));
    }
}
