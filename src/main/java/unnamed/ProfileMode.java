package unnamed;

/** The main window's pages; MainScreenContent draws the page of the current mode. Destination has the same constants. */
public enum ProfileMode {
    Empty,
    Editor,
    GlassSettings,
    MapWatermark,
    WatermarkSettings,
    Configurations,
    Leaderboard,
    Profile,
    Account,
    About,
    Theme,
    LiquidMerge,
    Labs,
    SampleSubmit
}
