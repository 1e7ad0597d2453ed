// RegistryEntry: the registry's current entry and its value (DefaultProvider 16).
package unnamed;

public final class RegistryEntry {
    public final Object value;

    public RegistryEntry(Object value) {
        this.value = value;
    }
}
