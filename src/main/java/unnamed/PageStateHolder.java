/*
 * Extends StateHolderBase with one mutable UpdateCallbacks field, state, which starts as null.
 */
package unnamed;

public final class PageStateHolder extends StateHolderBase {
    public UpdateCallbacks state;
}
