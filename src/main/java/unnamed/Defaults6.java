/*
 * Holds one shared ValueBox built with 0, exposed as DEFAULT.
 */
package unnamed;

public abstract class Defaults6 {
    public static final ValueBox DEFAULT = new ValueBox(0);
}
