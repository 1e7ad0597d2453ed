// ColorSpace2: an export's colour plan handed to its finishing steps (LambdaDispatcher2 11, 18): its mode (0 the standard range).
package unnamed;

public final class ColorSpace2 {
    public final int mode;

    public ColorSpace2(int mode) {
        this.mode = mode;
    }
}
