package unnamed;

/** What the glass page's picker row lists (MergeScreenState.ordering): in Style mode the options of the active style. */
public enum MenuMode {
    Style
}
