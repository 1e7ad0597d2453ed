// DisplayMode: how the home content (ComposableScreenContent) lays out its entries: the paged feature grid or the list panel.
package unnamed;

public enum DisplayMode {
    Pager,
    List
}
