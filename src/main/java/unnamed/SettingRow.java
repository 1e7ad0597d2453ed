// SettingRow: one row of a settings choice list (ItemsListContent): its name and its value, shown as 名称（值）.
package unnamed;

public final class SettingRow {
    public final String name;
    public final Object value;

    public SettingRow(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
