package unnamed;

/** Base class with no state, for singleton marker objects such as EmptyConfig. */
public class EmptyBase {
}
