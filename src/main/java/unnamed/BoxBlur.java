// BoxBlur: one pass of SunRenderer's frost blur over a pixel grid, along its rows or its columns (CardLayouts.boxBlurPass).
package unnamed;

public final class BoxBlur {
    public static final void blurPass(int[] src, int[] dst, int width, int height, int radius, boolean horizontal) {
        if (horizontal) {
            CardLayouts.boxBlurPass(radius, src, dst, width, height, width, 1);
        } else {
            CardLayouts.boxBlurPass(radius, src, dst, height, width, 1, width);
        }
    }
}
