package unnamed;

/** Type named by PriorityEntry; no member of it is used yet. */
public interface PriorityPayload {
}
