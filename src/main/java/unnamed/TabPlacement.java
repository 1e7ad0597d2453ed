package unnamed;

/** Where a page tab is shown (ProfileTabPolicy): in the home bar or in the editor. */
public enum TabPlacement {
    HOME,
    EDITOR
}
