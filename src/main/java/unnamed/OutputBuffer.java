package unnamed;

// OutputBuffer: the map card's rendered output that LocationPickerContent hands its preview (a type only: no line reads it).
public final class OutputBuffer {
}
