package unnamed;

// Import files check: the owning leases, held through one new ItemSource reference.
public final class LoadSuccess implements ImportResult {
    public final ItemSource source;

    public LoadSuccess(ItemSource source) {
        this.source = source;
    }
}
