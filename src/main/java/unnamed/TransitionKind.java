// TransitionKind: the Live-merge transition styles (Step, Sweep, Fusion), in the order the callers switch on.
package unnamed;

public enum TransitionKind {
    Step,
    Sweep,
    Fusion
}
