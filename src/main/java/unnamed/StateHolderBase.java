package unnamed;

/** Base of the page state holders; it carries no state of its own. */
public abstract class StateHolderBase {
}
