/*
 * Finds component initializers listed in a metadata bundle and creates each one once, after its
 * dependencies, caching what each returns. getInstance builds one shared instance lazily, using
 * double-checked locking on lock. registerComponents scans the bundle, records in
 * registeredClasses every named class that implements Initializer, then calls initialize on each
 * of them. initialize builds an initializer by reflection, recurses into its dependencies() first,
 * then stores the result of create() in instances, so later requests get the cached object. The
 * initializing set passed through one pass holds the classes still being built, and that is how a
 * dependency cycle is found.
 */
package app.init;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import util.AppUtils;

public final class AppInitializer {

    public static final Object lock = new Object();
    /**
     * volatile makes the double-checked read at getInstance see a fully constructed object, not
     * one that is only partly published.
     */
    public static volatile AppInitializer instance;

    public final Context appContext;
    public final HashSet registeredClasses;
    public final HashMap instances;

    public AppInitializer(Context context) {
        // The singleton keeps the application context, not whatever context the first caller
        // passed in.
        this.appContext = context.getApplicationContext();
        this.registeredClasses = new HashSet();
        this.instances = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                // A second check under the lock stops two threads that both passed the first check
                // from each building an instance.
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void registerComponents(Bundle bundle) {
        // Marker value, read from a string resource, that a bundle entry must hold for its key to
        // be loaded as a class name.
        String metadata = this.appContext.getString(2131820573);
        // A null bundle registers and initializes nothing.
        if (bundle != null) {
            try {
                HashSet initializing = new HashSet();
                Iterator<String> iterator = bundle.keySet().iterator();
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    HashSet registered = this.registeredClasses;
                    // Once all keys are scanned, every class in the field set is initialized with
                    // one fresh initializing set, including classes registered by earlier calls;
                    // classes already cached return at once.
                    if (!hasNext) {
                        Iterator it = registered.iterator();
                        while (it.hasNext()) {
                            initialize((Class) it.next(), initializing);
                        }
                        return;
                    } else {
                        String next = iterator.next();
                        // getString defaults to null here, so missing or non-string values never
                        // equal the marker and their keys are skipped.
                        if (metadata.equals(bundle.getString(next, null))) {
                            Class<?> cls = Class.forName(next);
                            // A class that loads but does not implement Initializer is skipped
                            // without error; a class that does not exist ends the whole scan with
                            // StartupException.
                            if (Initializer.class.isAssignableFrom(cls)) {
                                registered.add(cls);
                            }
                        }
                    }
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    public final Object initialize(Class cls, HashSet initializing) {
        boolean tracing = androidx.tracing.Trace.isEnabled();
        try {
            if (tracing) {
                Trace.beginSection(cls.getSimpleName());
            }
            // Example: A depends on B and B depends on A. A is added, then B is added, then B asks
            // for A, which is still in the set, so this throws; the outer catch wraps it in
            // StartupException.
            if (initializing.contains(cls)) {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", cls.getName()));
            }
            HashMap hashMap = this.instances;
            // A cached class skips construction and returns its stored result at the end.
            if (!hashMap.containsKey(cls)) {
                initializing.add(cls);
                try {
                    // Requires a public no-argument constructor; any failure, including from
                    // dependencies or create, is wrapped in StartupException.
                    Initializer initializer = (Initializer) cls.getDeclaredConstructor(null).newInstance(null);
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator it = dependencies.iterator();
                        while (it.hasNext()) {
                            Class dependency = (Class) it.next();
                            // Dependencies that are already cached are not revisited; the others
                            // are built depth-first before this initializer's create runs.
                            if (!hashMap.containsKey(dependency)) {
                                initialize(dependency, initializing);
                            }
                        }
                    }
                    Object result = initializer.create(this.appContext);
                    // The class leaves the in-progress set only after create succeeds, and then
                    // its result is cached for every later call.
                    initializing.remove(cls);
                    hashMap.put(cls, result);
                    return result;
                } catch (Throwable error) {
                    throw new StartupException(error);
                }
            }
            return hashMap.get(cls);
        } finally {
            Trace.endSection();
        }
    }
}
