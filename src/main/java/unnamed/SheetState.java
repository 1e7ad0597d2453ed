package unnamed;

/** The sheet a glass page's panel shows (PanelState.getState); nothing in the tree opens one. */
public final class SheetState {
}
