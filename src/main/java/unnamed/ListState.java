package unnamed;

/** Theme preset (colour scheme) of the app, saved by name under "preset" in software-ui-theme-v1. */
public enum ListState {
    Black("Black", -16777216);

    public final String name;
    public final int color;

    ListState(String name, int color) {
        this.name = name;
        this.color = color;
    }
}
