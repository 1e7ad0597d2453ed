/*
 * Immutable menu tile of value, label and icon with value-based equality. All three fields must be
 * non-null, because equals and hashCode dereference them.
 */
package unnamed;

public final class LiquidMenuTile {
  public final String value;
  public final String label;
  public final PhotoInfoType icon;

  public LiquidMenuTile(String value, String label, PhotoInfoType icon) {
    this.value = value;
    this.label = label;
    this.icon = icon;
  }

  @Override
  public String toString() {
    return "LiquidMenuTile(value=" + value + ", label=" + label + ", icon=" + icon + ")";
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof LiquidMenuTile)) return false;
    LiquidMenuTile v = (LiquidMenuTile) other;
    // icon is compared by reference, while value and label use equals.
    return value.equals(v.value) && label.equals(v.label) && icon == v.icon;
  }

  @Override
  public int hashCode() {
    int r = value.hashCode();
    r = r * 31 + label.hashCode();
    r = r * 31 + icon.hashCode();
    return r;
  }
}
