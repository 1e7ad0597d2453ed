package unnamed;

/** Switch map of CardLayouts.panelLayout over CardFormat. */
public final class CardFormatSwitchMap {
    public static final int[] $SwitchMap$unnamed$CardFormat = new int[CardFormat.values().length];
}
