// Extras: extra arguments PlayerStateHandler's player variant is built with; it keeps none of them.
package unnamed;

public final class Extras {
}
