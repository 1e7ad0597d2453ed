package unnamed;

/** A custom watermark icon. */
public final class IconSource implements PickSource {
    public static final IconSource INSTANCE = new IconSource();
}
