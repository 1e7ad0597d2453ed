package unnamed;

/** What the back press is decided from (MenuActionsFlow): the current page, its return origins and the busy flags. */
public final class BackState {
    public final Destination current;
    public final WorkspaceReturnOrigins origins;
    public final boolean hasMap;
    public final boolean hasLiquidMerge;
    public final boolean hasImport;
    public final boolean mapImportActive;
    public final boolean leaderboardActive;
    public final boolean leaderboardWasPlaying;
    public final boolean backgroundBusy;
    public final boolean reachedHome;

    public BackState(Destination current, WorkspaceReturnOrigins origins, boolean hasMap, boolean hasLiquidMerge, boolean hasImport, boolean mapImportActive, boolean leaderboardActive, boolean leaderboardWasPlaying, boolean backgroundBusy, boolean reachedHome) {
        current.getClass();
        origins.getClass();
        this.current = current;
        this.origins = origins;
        this.hasMap = hasMap;
        this.hasLiquidMerge = hasLiquidMerge;
        this.hasImport = hasImport;
        this.mapImportActive = mapImportActive;
        this.leaderboardActive = leaderboardActive;
        this.leaderboardWasPlaying = leaderboardWasPlaying;
        this.backgroundBusy = backgroundBusy;
        this.reachedHome = reachedHome;
    }

    @Override
    public final String toString() {
        return "BackState(current=" + this.current + ", origins=" + this.origins + ", hasMap=" + this.hasMap + ", hasLiquidMerge=" + this.hasLiquidMerge + ", hasImport=" + this.hasImport + ", mapImportActive=" + this.mapImportActive + ", leaderboardActive=" + this.leaderboardActive + ", leaderboardWasPlaying=" + this.leaderboardWasPlaying + ", backgroundBusy=" + this.backgroundBusy + ", reachedHome=" + this.reachedHome + ")";
    }
}
