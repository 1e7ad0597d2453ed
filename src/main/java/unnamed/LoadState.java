/*
 * Three load states, declared in the order Pending, Limited, Full, which fixes their ordinal
 * values.
 */
package unnamed;

public enum LoadState {
    Pending,
    Limited,
    Full,
}
