// MenuSection: the info sections a menu-style watermark shows (saved by name in menuSections).
package unnamed;

public enum MenuSection {
    Params,
    DeviceDate,
    Place,
    Custom
}
