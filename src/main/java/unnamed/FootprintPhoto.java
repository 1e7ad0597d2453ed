package unnamed;

// A photo of a footprint library run, as the service's progress notification names it.
public final class FootprintPhoto {
    public final String name;

    public FootprintPhoto(String name) {
        this.name = name;
    }
}
