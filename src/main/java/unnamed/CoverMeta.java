package unnamed;

/** What ActionDispatcher2's cover pick is handed about the picked source; no line of the tree reads a member of it. */
public final class CoverMeta {
}
