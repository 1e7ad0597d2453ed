/*
 * Holds a ProfileMode screen and four flags as one value, with field-by-field equality and a hash.
 * toString also appends two more flags that are always printed as false.
 */
package unnamed;

public final class WorkspaceShareEnvironment {
    public final boolean importing;
    public final boolean limitedMode;
    public final ProfileMode screen;
    public final boolean retainingImportSources;
    public final boolean saving;

    public WorkspaceShareEnvironment(ProfileMode screen, boolean importing, boolean saving, boolean retainingImportSources, boolean limitedMode) {
        // getClass throws NullPointerException when screen is null, so a null screen is rejected
        // here.
        screen.getClass();
        this.screen = screen;
        this.importing = importing;
        this.saving = saving;
        this.retainingImportSources = retainingImportSources;
        this.limitedMode = limitedMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // screen is compared by reference and the four flags by value.
        return (obj instanceof WorkspaceShareEnvironment) && this.screen == ((WorkspaceShareEnvironment) obj).screen && this.importing == ((WorkspaceShareEnvironment) obj).importing && this.saving == ((WorkspaceShareEnvironment) obj).saving && this.retainingImportSources == ((WorkspaceShareEnvironment) obj).retainingImportSources && this.limitedMode == ((WorkspaceShareEnvironment) obj).limitedMode;
    }

    @Override
    public final int hashCode() {
        // Folds the screen's hash and each flag in turn through HashCombiner with 31. Two trailing
        // constant false terms match the two fixed flags printed by toString.
        return Boolean.hashCode(false) + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.screen.hashCode() * 31, 31, this.importing), 31, this.saving), 31, this.retainingImportSources), 31, this.limitedMode), 31, false);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WorkspaceShareEnvironment(screen=");
        sb.append(this.screen);
        sb.append(", importing=");
        sb.append(this.importing);
        sb.append(", saving=");
        TextUtils2.appendBooleanPairInPlace(sb, this.saving, ", retainingImportSources=", this.retainingImportSources, ", limitedMode=");
        return TextUtils2.appendBooleanSuffix(sb, this.limitedMode, ", isolatedUiTest=false, allowPhotoShareTest=false)");
    }
}
