package unnamed;

/** Context passed to a TextValidator along with the character range. */
public interface ValidationContext {
}
