/*
 * Holds an immutable state value that combines a ProfileMode screen with saving and loading flags,
 * with equality, hashing and text built from all three.
 */
package unnamed;

public final class WorkspaceLocationContext {
    public final boolean loading;
    public final ProfileMode screen;
    public final boolean saving;

    /**
     * The argument order is (screen, saving, loading); note that z becomes saving and z2 becomes
     * loading.
     */
    public WorkspaceLocationContext(ProfileMode profileMode, boolean z, boolean z2) {
        // Rejects a null mode with NullPointerException, so screen is never null afterwards.
        profileMode.getClass();
        this.screen = profileMode;
        this.saving = z;
        this.loading = z2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkspaceLocationContext)) {
            return false;
        }
        WorkspaceLocationContext loginUiState = (WorkspaceLocationContext) other;
        ProfileMode profileMode = this.screen;
        ProfileMode profileMode2 = loginUiState.screen;
        // Compares screens by reference and then both flags.
        return profileMode == profileMode2 && this.saving == loginUiState.saving && this.loading == loginUiState.loading;
    }

    @Override
    public final int hashCode() {
        // Folds screen, then saving, then loading, matching the order in equals.
        return Boolean.hashCode(this.loading) + HashCombiner.combine(this.screen.hashCode() * 31, 31, this.saving);
    }

    @Override
    public final String toString() {
        // Produces text such as WorkspaceLocationContext(screen=…, saving=true, loading=false).
        return TextUtils2.appendBooleanSuffix(new StringBuilder("WorkspaceLocationContext(screen=").append(this.screen).append(", saving=").append(this.saving)
                .append(", loading="), this.loading, ")");
    }
}
