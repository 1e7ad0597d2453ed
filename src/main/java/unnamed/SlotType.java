// SlotType: a slot of a widget settings list (WidgetSettingsTask 0 sets the list's entry at its ordinal); the tree names no slot.
package unnamed;

public enum SlotType {
}
