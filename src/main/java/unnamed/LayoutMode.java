package unnamed;

/** Home page layout (主页风格): a plain list or the waterfall of cards; saved by name in veltabex_workspace_home. */
public enum LayoutMode {
    List,
    Waterfall
}
