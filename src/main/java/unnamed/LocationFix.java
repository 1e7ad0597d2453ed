package unnamed;

// LocationFix: a location fix as LocationPickerContent reads it: its accuracy in metres, null when unknown.
public final class LocationFix {
    public final Double accuracy;

    public LocationFix(Double accuracy) {
        this.accuracy = accuracy;
    }
}
