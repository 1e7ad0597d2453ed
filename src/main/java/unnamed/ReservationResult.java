package unnamed;

// Outcome of one commit pass of AndroidCompat.reserveFiles: the held source and whether no new lease was made.
public final class ReservationResult {
    public final ItemSource source;
    public final boolean nothingReserved;

    public ReservationResult(ItemSource source, boolean nothingReserved) {
        this.source = source;
        this.nothingReserved = nothingReserved;
    }
}
