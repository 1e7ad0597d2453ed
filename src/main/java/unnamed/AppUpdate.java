/*
 * Immutable value record for one available app release: version number and name, download
 * location, expected SHA-256 digest, release notes, an optional page to open and whether the
 * update is mandatory. equals, hashCode and toString all cover the same seven fields, so two
 * records built from identical values compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AppUpdate {
    public final int versionCode;
    public final String versionName;
    public final String downloadUrl;
    public final String sha256;
    public final String releaseNotes;
    public final String openUrl;
    public final boolean forceUpdate;

    public AppUpdate(int versionCode, String versionName, String downloadUrl, String sha256, String releaseNotes, String openUrl, boolean forceUpdate) {
        // Throws NullPointerException when no digest is given, so sha256 is never null after
        // construction. None of the other strings are checked here.
        sha256.getClass();
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.downloadUrl = downloadUrl;
        this.sha256 = sha256;
        this.releaseNotes = releaseNotes;
        this.openUrl = openUrl;
        this.forceUpdate = forceUpdate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AppUpdate)) {
            return false;
        } else {
            AppUpdate update = (AppUpdate) other;
            // Fields are compared in declaration order and the first mismatch returns false.
            // versionName, downloadUrl and releaseNotes are compared by calling equals on this
            // instance's value, so those must be non-null. openUrl may be null on either side.
            if (this.versionCode != update.versionCode) {
                return false;
            } else if (!this.versionName.equals(update.versionName)) {
                return false;
            } else if (!this.downloadUrl.equals(update.downloadUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sha256, update.sha256)) {
                return false;
            } else if (!this.releaseNotes.equals(update.releaseNotes)) {
                return false;
            } else if (!Intrinsics.areEqual(this.openUrl, update.openUrl)) {
                return false;
            } else {
                return this.forceUpdate == update.forceUpdate;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the first five fields with a multiply-by-31 chain through HashCombiner, starting
        // from versionCode times 31.
        int combined = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(Integer.hashCode(this.versionCode) * 31, 31, this.versionName), 31, this.downloadUrl), 31, this.sha256), 31, this.releaseNotes);
        String url = this.openUrl;
        // A null openUrl contributes 0. forceUpdate is added last, after one more multiply by 31.
        return Boolean.hashCode(this.forceUpdate) + (combined + (url == null ? 0 : url.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AppUpdate(versionCode=");
        builder.append(this.versionCode);
        builder.append(", versionName=");
        builder.append(this.versionName);
        builder.append(", downloadUrl=");
        builder.append(this.downloadUrl);
        builder.append(", sha256=");
        builder.append(this.sha256);
        builder.append(", releaseNotes=");
        builder.append(this.releaseNotes);
        builder.append(", openUrl=");
        builder.append(this.openUrl);
        builder.append(", forceUpdate=");
        builder.append(this.forceUpdate);
        builder.append(")");
        return builder.toString();
    }
}
