package unnamed;

// State of the map creation page header: import readiness, a running export, the source tag, the picked photo and whether the page is shown in full.
public final class AccountPanelState {
    public final boolean importReady;
    public final boolean exportRunning;
    public final String sourceTag;
    public final String selectedPhoto;
    public final boolean fullPage;

    public AccountPanelState(boolean importReady, boolean exportRunning, String sourceTag, String selectedPhoto, boolean fullPage) {
        this.importReady = importReady;
        this.exportRunning = exportRunning;
        this.sourceTag = sourceTag;
        this.selectedPhoto = selectedPhoto;
        this.fullPage = fullPage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AccountPanelState)) return false;
        AccountPanelState that = (AccountPanelState) other;
        return this.importReady == that.importReady
                && this.exportRunning == that.exportRunning
                && java.util.Objects.equals(this.sourceTag, that.sourceTag)
                && java.util.Objects.equals(this.selectedPhoto, that.selectedPhoto)
                && this.fullPage == that.fullPage;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.importReady, this.exportRunning, this.sourceTag, this.selectedPhoto, this.fullPage);
    }

    @Override
    public final String toString() {
        return "AccountPanelState(" + "importReady=" + this.importReady + ", " + "exportRunning=" + this.exportRunning + ", " + "sourceTag=" + this.sourceTag + ", " + "selectedPhoto=" + this.selectedPhoto + ", " + "fullPage=" + this.fullPage + ")";
    }
}
