// PresetValues: the default value DefaultProvider hands out (kind 8).
package unnamed;

public final class PresetValues {
    public static final EmptyValue defaultValue = new EmptyValue();
}
