package unnamed;

/** What the picker found of a media item's motion (AppUpdateReporter's rememberMotion value). */
public final class PickerMotion {
    public final boolean hasMotion;

    public PickerMotion(boolean hasMotion) {
        this.hasMotion = hasMotion;
    }
}
