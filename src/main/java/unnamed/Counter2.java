// Counter2: a sticky flag of a node visit (MultiTaskFunction 10 and 11): set once a visit matches.
package unnamed;

public final class Counter2 {
    public boolean active;
}
