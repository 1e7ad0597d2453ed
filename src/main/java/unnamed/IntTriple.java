package unnamed;

/** Triple of Int */
public final class IntTriple {
    public int first;
    public int second;
    public int third;
}
