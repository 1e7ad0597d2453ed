package unnamed;

/** Base of size values holding one float (see FloatSizeValue). */
public abstract class SizeValue {
    public final float value;

    public SizeValue(float value) {
        this.value = value;
    }
}
