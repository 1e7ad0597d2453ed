package unnamed;

/** An element that ProfileActionHandler 4's filter keeps unless it is an ExcludedType. */
public interface Candidate {
}
