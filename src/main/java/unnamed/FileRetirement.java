package unnamed;

// FileRetirement: why a cache entry leaves the registry (KindedAction 2's sweep retires old or marked entries).
public enum FileRetirement {
    RETIRED
}
