package unnamed;

/** Per-context state of the privacy gate, provided to the content through GateLocals.localGate. */
public final class GateState {
}
