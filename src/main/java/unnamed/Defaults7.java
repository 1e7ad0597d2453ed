/*
 * Exposes a fixed integer default of zero, set when the class loads.
 */
package unnamed;

public abstract class Defaults7 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
    }
}
