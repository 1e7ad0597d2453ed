/*
 * Two loop modes, Circular and Continuous, whose ordinals follow declaration order.
 */
package unnamed;

public enum LoopType {
    Circular,
    Continuous
}
