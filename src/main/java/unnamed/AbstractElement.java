package unnamed;

/** Base of the marker elements; it has no behaviour of its own. */
public abstract class AbstractElement {
}
