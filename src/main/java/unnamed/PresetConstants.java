// PresetConstants: the default value DefaultProvider hands out (kind 9).
package unnamed;

public final class PresetConstants {
    public static final EmptyValue defaultValue = new EmptyValue();
}
