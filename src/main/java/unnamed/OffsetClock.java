package unnamed;

/** The last drag offset (packed), set by SwitchLambda2's default kind. */
public final class OffsetClock {
    public long offset;
}
