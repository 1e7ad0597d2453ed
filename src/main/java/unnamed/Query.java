package unnamed;

/** A question put to a ControlState about one item, stamped with the state's generation when it was made (ControlState.matches). */
public final class Query {
    public final Item item;
    public final int generation;

    public Query(Item item, int generation) {
        this.item = item;
        this.generation = generation;
    }
}
