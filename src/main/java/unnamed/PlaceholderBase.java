/*
 * A final subclass of AbstractElement that declares no members of its own.
 */
package unnamed;

public final class PlaceholderBase extends AbstractElement {
}
