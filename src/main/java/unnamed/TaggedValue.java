/*
 * Immutable pair of a name string and its ExportSession value.
 */
package unnamed;

public final class TaggedValue {
    public final String name;
    public final ExportSession value;

    public TaggedValue(String name, ExportSession value) {
        this.name = name;
        this.value = value;
    }
}
