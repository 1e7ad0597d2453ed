/*
 * Bridges focus handling between Compose and classic Android views. getRelativeBounds maps a
 * view's focused rectangle into another view's coordinates. requestFocusInDirection chooses how to
 * pass a directional focus request into a view or view group. The two mapping functions convert
 * between Compose focus direction values and View.FOCUS_* constants. The location array and
 * rectangle buffers are static and overwritten by each getRelativeBounds call, so calls must not
 * overlap across threads.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.node.Owner;

public abstract class FocusUtils {
    public static final Rect focusedRectBuffer;
    public static final int[] locationBuffer;

    static {
        locationBuffer = new int[2];
        focusedRectBuffer = new Rect();
    }

    public static final androidx.compose.ui.geometry.Rect getRelativeBounds(View view, View other) {
        androidx.compose.ui.geometry.Rect imageHandle;
        int[] iArr = locationBuffer;
        view.getLocationInWindow(iArr);
        int left = iArr[0];
        int top = iArr[1];
        other.getLocationInWindow(iArr);
        int otherX = iArr[0];
        int otherY = iArr[1];
        // The offset between the two views' window positions moves the focused rectangle from the
        // view's own coordinates into other's.
        float dx = left - otherX;
        float dy = top - otherY;
        Rect rect = focusedRectBuffer;
        view.getFocusedRect(rect);
        float f = rect.left + dx;
        float left2 = rect.top + dy;
        float right = (f + rect.width());
        // bottom adds dy to rect.top directly, giving the same value as top plus height.
        float bottom = (dy + rect.top + rect.height());
        imageHandle = new androidx.compose.ui.geometry.Rect(f, left2, right, bottom);
        return imageHandle;
    }

    public static final boolean requestFocusInDirection(View view, Integer direction, Rect rect) {
        boolean zRequestFocus;
        boolean zRequestFocus2;
        boolean zRequestFocus3;
        // Without a direction, the request falls back to an undirected requestFocus and the rect
        // is ignored.
        if (direction == null) {
            zRequestFocus3 = view.requestFocus();
        } else if (!(view instanceof ViewGroup)) {
            zRequestFocus3 = view.requestFocus(direction.intValue(), rect);
        } else {
            ViewGroup viewGroup = (ViewGroup) view;
            // A group that already holds focus itself counts as a success without a new request.
            if (viewGroup.isFocused()) {
                zRequestFocus2 = true;
            } else {
                // A focusable group with no focused descendant takes focus itself.
                if (viewGroup.isFocusable() && !viewGroup.hasFocus()) {
                    zRequestFocus = viewGroup.requestFocus(direction.intValue(), rect);
                } else if (view instanceof Owner) {
                    zRequestFocus = ((View) view).requestFocus(direction.intValue(), rect);
                } else if (rect != null) {
                    View viewFindNextFocusFromRect = FocusFinder.getInstance().findNextFocusFromRect(viewGroup, rect, direction.intValue());
                    if (viewFindNextFocusFromRect != null) {
                        zRequestFocus = viewFindNextFocusFromRect.requestFocus(direction.intValue(), rect);
                    } else {
                        zRequestFocus = viewGroup.requestFocus(direction.intValue(), rect);
                    }
                } else {
                    // Without a rectangle, the search starts from the currently focused
                    // descendant, or from nothing when the group holds no focus.
                    View viewFindFocus = viewGroup.hasFocus() ? viewGroup.findFocus() : null;
                    View viewFindNextFocus = FocusFinder.getInstance().findNextFocus(viewGroup, viewFindFocus, direction.intValue());
                    // When FocusFinder finds nothing, the directional request goes to the view
                    // itself.
                    zRequestFocus = viewFindNextFocus != null ? viewFindNextFocus.requestFocus(direction.intValue()) : view.requestFocus(direction.intValue());
                }
                zRequestFocus2 = zRequestFocus;
            }
            zRequestFocus3 = zRequestFocus2;
        }
        return zRequestFocus3;
    }

    // Maps a focus direction value to the matching View.FOCUS_* constant, or null if there is none.
    public static final Integer toAndroidFocusDirection(int i) {
        // For example, 5 gives 33 (FOCUS_UP) and 6 gives 130 (FOCUS_DOWN); 1 and 2 swap into 2
        // (FOCUS_FORWARD) and 1 (FOCUS_BACKWARD). Values above 6 return null, so callers must
        // handle a missing direction.
        if (i == 5) {
            i = 33;
        } else if (i == 6) {
            i = 130;
        } else if (i == 3) {
            i = 17;
        } else if (i == 4) {
            i = 66;
        } else if (i == 1) {
            i = 2;
        } else if (i == 2) {
            i = 1;
        } else {
            return null;
        }
        return Integer.valueOf(i);
    }

    // Maps a View.FOCUS_* constant back to a focus direction, or null if there is none.
    public static final FocusDirection fromAndroidFocusDirection(int i) {
        // This is the exact inverse of toAndroidFocusDirection, so a change to one mapping must be
        // made in both.
        if (i == 1) {
            return FocusDirectionBox.box(2);
        }
        if (i == 2) {
            return FocusDirectionBox.box(1);
        }
        if (i == 17) {
            return FocusDirectionBox.box(3);
        }
        if (i == 33) {
            return FocusDirectionBox.box(5);
        }
        if (i == 66) {
            return FocusDirectionBox.box(4);
        }
        if (i != 130) {
            return null;
        }
        return FocusDirectionBox.box(6);
    }
}
