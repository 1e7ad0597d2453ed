package unnamed;

/** Navigation-stack twin of ProfileMode (same constants, same order; mapped by name). */
public enum Destination {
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
