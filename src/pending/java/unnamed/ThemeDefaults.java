/*
 * Holder of shared default theme values, exposed as two static fields and one getter, each
 * returning its type's DEFAULT instance.
 */
package unnamed;


public abstract class ThemeDefaults {
    public static final CoroutineContext defaultFontFamily = CoroutineContext.DEFAULT;
    public static final SizeSpec defaultSize = SizeSpec.DEFAULT;

    public static final ShapeSpec getDefaultShape() {
        return ShapeSpec.DEFAULT;
    }

}
