/*
 * Immutable pair of a pick request and its media with value semantics. Equality compares request
 * by reference and media with equals. hashCode is 31 times the request hash plus the media hash,
 * so both must be non-null.
 */
package unnamed;

public final class WorkspacePickerSheet {
    public final PickRequest request;
    public final PickerMedia media;

    public WorkspacePickerSheet(PickRequest request, PickerMedia media) {
        this.request = request;
        this.media = media;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WorkspacePickerSheet) {
                WorkspacePickerSheet o = (WorkspacePickerSheet) other;
                if (this.request == o.request && this.media.equals(o.media)) {
                    return true;
                }
                return false;
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.media.hashCode() + (this.request.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "WorkspacePickerSheet(request=" + this.request + ", media=" + this.media + ")";
    }
}
