package unnamed;

// EditorStore: the editor's state as WatermarkComposable reads it: its configuration (where the session runs and the map layout).
public final class EditorStore {
    public final Config config;

    public EditorStore(Config config) {
        this.config = config;
    }

    public static final class Config {
        public final TabPlacement sessionMode;
        public final StreetPanorama layoutType;

        public Config(TabPlacement sessionMode, StreetPanorama layoutType) {
            this.sessionMode = sessionMode;
            this.layoutType = layoutType;
        }
    }
}
