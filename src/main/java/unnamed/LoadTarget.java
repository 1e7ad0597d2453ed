// LoadTarget: what a load with LoadOptions fills.
package unnamed;

public final class LoadTarget {
}
