/*
 * Base insets implementation whose methods return neutral defaults. Setters do nothing, and the
 * lists of unsafe and overlay rects are empty. Visibility queries say false, except isVisibleAt,
 * which says true for every type. The insets getters hand back the wrapped WindowInsetsCompat, and
 * the system, gesture and cutout getters report zero or null. A static CONSUMED value is built
 * once, with a builder chosen by SDK level, and inset returns it. equals and hashCode both go
 * through overridable getters.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class WindowInsetsHolder {
    public final WindowInsetsCompat insets;

    public static final WindowInsetsCompat CONSUMED;

    static {
        int sdk = Build.VERSION.SDK_INT;
        // The first builder whose SDK threshold is met is used, trying 36, 35, 34, 31 and 30
        // before the base builder. The built insets are then taken through getConsumedInsets,
        // getInsets and getStableInsets on their implementations, in that order.
        CONSUMED = (sdk >= 36 ? new InsetsBuilder36() : sdk >= 35 ? new InsetsBuilder35() : sdk >= 34 ? new InsetsBuilder34() : sdk >= 31 ? new InsetsBuilder31() : sdk >= 30 ? new InsetsBuilder30() : new InsetsBuilderBase())
                .build().impl.getConsumedInsets().impl.getInsets().impl.getStableInsets();
    }

    public WindowInsetsHolder(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public void onApplyToView(View view) {}

    public void installOn(View view) {}

    public void reset() {}

    public void setConsumed(WindowInsetsCompat insets) {}

    public boolean isConsumed() {
        return false;
    }

    public boolean isVisible() {
        return false;
    }

    public boolean isVisibleAt(int which) {
        return true;
    }

    public WindowInsetsCompat getInsets() {
        return insets;
    }

    public WindowInsetsCompat getStableInsets() {
        return insets;
    }

    public InsetsCompat getInsetsIgnoringVisibility(int which) {
        return InsetsCompat.ZERO;
    }

    public void setInsetsFrom(WindowInsetsCompat windowInsets) {}

    public void setSystemInsets(InsetsCompat systemInsets) {}

    public void setTypeMask(int typeMask) {}

    public void setInsetsArray(InsetsCompat[] insetsArray) {}

    public void setDisplayCutout(CutoutData displayCutout) {}

    public WindowInsetsCompat getConsumedInsets() {
        return insets;
    }

    public InsetsCompat getMaxInsets(int which) {
        // Masks without bit 8 get zero insets. With bit 8 set, an error is logged and null is
        // returned, so callers must handle a null result.
        if ((which & 8) == 0) {
            return InsetsCompat.ZERO;
        }
        Logger2.error("Unable to query the maximum insets for IME");
        return null;
    }

    public void setUnsafeRects(Rect[][] unsafeRects) {}

    public List<Rect> getUnsafeRects(int surfaceEdge) {
        return Collections.emptyList();
    }

    public void setOverlayRects(Rect[][] overlayRects) {}

    public List<Rect> getOverlayRects(int surfaceEdge) {
        return Collections.emptyList();
    }

    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        // All four arguments are ignored: every call returns the shared CONSUMED value.
        return CONSUMED;
    }

    public InsetsCompat getSystemWindowInsets() {
        return InsetsCompat.ZERO;
    }

    public InsetsCompat getSystemGestureInsets() {
        // Gesture, tappable and waterfall insets all defer to getSystemWindowInsets, so a subclass
        // that overrides only that method changes all four.
        return getSystemWindowInsets();
    }

    public InsetsCompat getMandatorySystemGestureInsets() {
        return InsetsCompat.ZERO;
    }

    public InsetsCompat getTappableElementInsets() {
        return getSystemWindowInsets();
    }

    public InsetsCompat getWaterfallInsets() {
        return getSystemWindowInsets();
    }

    public CutoutInfo getDisplayCutout() {
        return null;
    }

    @Override
    public int hashCode() {
        // The hash uses the same five getters that equals compares, so holders that are equal also
        // hash the same.
        return Objects.hash(isVisible(), isConsumed(), getSystemWindowInsets(), getMandatorySystemGestureInsets(), getDisplayCutout());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof lets instances of different subclasses compare equal when their five getter
        // results match.
        if (!(o instanceof WindowInsetsHolder)) return false;
        WindowInsetsHolder other = (WindowInsetsHolder) o;
        return isVisible() == other.isVisible()
                && isConsumed() == other.isConsumed()
                && Objects.equals(getSystemWindowInsets(), other.getSystemWindowInsets())
                && Objects.equals(getMandatorySystemGestureInsets(), other.getMandatorySystemGestureInsets())
                && Objects.equals(getDisplayCutout(), other.getDisplayCutout());
    }
}
