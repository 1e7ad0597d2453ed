/*
 * Names the two ends of a range, Min and Max, as enum constants with no extra state.
 */
package unnamed;

public enum Extremum {
    Min,
    Max;

    Extremum() {
    }
}
