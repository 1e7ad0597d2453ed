/*
 * Node of a vector graphics group that stores a name, a rotation about a pivot point, scale,
 * translation and clip path data, plus its own empty mutable child list. The constructor reads a
 * defaults mask: each set bit replaces one argument with a fixed default before the fields are
 * assigned.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.VectorKt;
import java.util.ArrayList;
import java.util.List;

public final class VectorNode {
    public final ArrayList children;
    public final List clipPathData;
    public final String name;
    public final float pivotX;
    public final float pivotY;
    public final float rotation;
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;

    /**
     * Mask bits map as follows: 1 sets an empty name, 2 sets rotation to 0, 4 sets pivotX to 0, 8
     * sets pivotY to 0, 16 sets scaleX to 1, 32 sets scaleY to 1, 64 sets translationX to 0, 128
     * sets translationY to 0, and 256 sets the clip path to VectorKt's empty path. For example,
     * mask 48 keeps every given value except the two scales, which become 1.
     */
    public VectorNode(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY, float translationX, float translationY, List clipPathData, int defaultsMask) {
        super();
        if ((defaultsMask & 1) != 0) {
            name = "";
        }

        if ((defaultsMask & 2) != 0) {
            rotation = 0.0F;
        }

        if ((defaultsMask & 4) != 0) {
            pivotX = 0.0F;
        }

        if ((defaultsMask & 8) != 0) {
            pivotY = 0.0F;
        }

        if ((defaultsMask & 16) != 0) {
            // Scale defaults to 1 rather than 0, so a node with default scale keeps its size.
            scaleX = 1.0F;
        }

        if ((defaultsMask & 32) != 0) {
            scaleY = 1.0F;
        }

        if ((defaultsMask & 64) != 0) {
            translationX = 0.0F;
        }

        if ((defaultsMask & 128) != 0) {
            translationY = 0.0F;
        }

        if ((defaultsMask & 256) != 0) {
            int defaultValue = VectorKt.getDefaultFillType();
            clipPathData = VectorKt.getEmptyPath();
        }

        // Children never come from the arguments; each node starts with a new empty list of its
        // own.
        ArrayList childList = new ArrayList();
        this.name = name;
        this.rotation = rotation;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationX = translationX;
        this.translationY = translationY;
        this.clipPathData = clipPathData;
        this.children = childList;
    }
}
