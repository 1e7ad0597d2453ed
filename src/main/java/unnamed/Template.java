package unnamed;

/** The template picker's templates, in RenderContinuation's order: the map and footprint frames (0-4, named by their sample frames) and the glass styles Stamp, Daylight, Stack and Menu (5-8). */
public enum Template {
    Magazine,
    Single,
    Footprint,
    Stations,
    Chapter,
    Stamp,
    Daylight,
    Stack,
    Menu
}
