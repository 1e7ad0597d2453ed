package unnamed;

/**
 * Runs platform setup once, when the class is first loaded.
 */
public final class AppInitializer {

    static {
        PlatformApi.noop();
        ListDefaults defaults = AbstractList2.DEFAULT;
        PlatformApi.createRouteDiscoveryBuilder(Resource2.DEFAULT).build();
    }
}
