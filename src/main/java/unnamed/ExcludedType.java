package unnamed;

/** The kind of Candidate that ProfileActionHandler 4's filter drops. */
public final class ExcludedType implements Candidate {
}
