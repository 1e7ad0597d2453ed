package unnamed;

/** What the glass page's picker row lists (MergeScreenState.ordering): in Style mode the options of the active style, in Menu mode its settings entries. */
public enum MenuMode {
    Style,
    Menu
}
