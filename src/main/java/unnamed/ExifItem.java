package unnamed;

/** One shooting parameter of a param card: its value and its unit label (CardLayouts.parseExifSpecs). */
public final class ExifItem {
    public final String value;
    public final String label;

    public ExifItem(String value, String label) {
        this.value = value;
        this.label = label;
    }
}
