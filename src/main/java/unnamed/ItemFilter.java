// ItemFilter: a type only (MultiTaskFunction: what a Visitor matches, 10).
package unnamed;

public final class ItemFilter {
}
