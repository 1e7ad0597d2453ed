// Pager: the pager a PagerHolder holds, which DispatchTask2 11 reloads; no line says what a reload shows, so it does nothing.
package unnamed;

public final class Pager {
    public final void reload() {
    }
}
