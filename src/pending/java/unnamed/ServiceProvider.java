/*
 * ValueSupplier whose kind picks which object get builds from the stored Context. Kinds 0 to 2
 * build a new object on every call. Any other kind returns a process-wide ConfigCache, created
 * lazily under a class lock.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ServiceProvider implements ValueSupplier {
    public final int kind;
    public final Context context;

    public ServiceProvider(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override // unnamed.ValueSupplier
    public final Object get() {
        // Kinds 0, 1 and 2 are fixed cases, and any other value reaches the ConfigCache branch.
        int i = this.kind;
        Context context = this.context;
        switch (i) {
            case 0:
                return BaseHolder.create(context);
            case 1:
                return new ConfigClient(context, new ConfigOptions());
            case 2:
                return new SessionClient(context);
            default:
                DefaultsTable defaults = ConfigCache.defaults;
                ConfigCache configCache;
                // Locking on the class means only one thread can create the instance. The first
                // caller's context wins, and later calls return the same cache whatever context
                // they pass.
                synchronized (ConfigCache.class) {
                    if (ConfigCache.instance == null) {
                        Long lValueOf = -9223372036854775807L;
                        // A null context is tolerated and yields a null application context.
                        // Otherwise the application context is stored rather than the context
                        // passed in.
                        Context applicationContext = context == null ? null : context.getApplicationContext();
                        // Seeded with eight entries: key 0 maps to 1000000, and keys 2, 3, 4, 5,
                        // 7, 9 and 10 map to the shared value -9223372036854775807.
                        HashMap map = new HashMap(8);
                        map.put(0, 1000000L);
                        map.put(2, lValueOf);
                        map.put(3, lValueOf);
                        map.put(4, lValueOf);
                        map.put(5, lValueOf);
                        map.put(10, lValueOf);
                        map.put(9, lValueOf);
                        map.put(7, lValueOf);
                        ConfigCache.instance = new ConfigCache(applicationContext, map);
                    }
                    configCache = ConfigCache.instance;
                }
                return configCache;
        }
    }
}
