package unnamed;

// Referent type of WeakEntryRef; nothing in the tree calls a member on it.
public interface ReferentHolder {
}
