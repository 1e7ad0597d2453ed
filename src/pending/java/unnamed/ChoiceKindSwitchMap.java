/*
 * Holds a table that turns ChoiceKind ordinals into the case numbers of a switch.
 */
package unnamed;

public abstract class ChoiceKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$ChoiceKind;

    // Maps enum ordinals to switch case labels.
    static {
        // Ordinal 1 maps to 1, 2 to 2 and 0 to 3; any further ordinals stay 0, which selects the
        // switch's default.
        int[] map = new int[ChoiceKind.values().length];
        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[0] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ChoiceKind = map;
    }
}
