// Background mode of the map watermark state (Launcher); only None is used.
package unnamed;

public enum BackgroundMode {
    None
}
