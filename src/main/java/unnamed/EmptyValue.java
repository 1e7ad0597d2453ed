// EmptyValue: the empty default value DefaultProvider hands out (kinds 1, 28 and its default).
package unnamed;

public final class EmptyValue {
}
