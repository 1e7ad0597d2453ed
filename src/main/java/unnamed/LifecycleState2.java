/*
 * Three attachment states, in ordinal order Uninitialized, Detached, Attached.
 */
package unnamed;

public enum LifecycleState2 {
    Uninitialized,
    Detached,
    Attached
}
