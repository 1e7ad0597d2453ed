// FloatState: a float value paired with the LiquidMenuRow it belongs to (FloatToStateMapper's result).
package unnamed;

public final class FloatState {
    public final float value;
    public final LiquidMenuRow row;

    public FloatState(float value, LiquidMenuRow row) {
        this.value = value;
        this.row = row;
    }
}
