/*
 * On first class load, the static initializer calls a platform no-op and then builds a route
 * discovery object from an empty list.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

public final class AppInitializer {

    static {
        PlatformApi.noop();
        ImmutableList defaults = ImmutableList.of();
        PlatformApi.createRouteDiscoveryBuilder(ImmutableList.of()).build();
    }
}
