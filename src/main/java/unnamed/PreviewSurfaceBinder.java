/*
 * Serves two Compose callbacks, chosen by variant. Variant 0, built by the Bitmap constructor,
 * runs as a DisposableEffect body. It sizes two targets from the bitmap and builds a
 * PreviewSurfaceListener over shared refs and the captured states. It attaches that listener to
 * the TextureView held in firstState, fires it at once if the surface already exists, and returns
 * a PreviewSurfaceDisposable that shares the refs. Variant 1, built by the MediaSelector
 * constructor, receives a Boolean and stores it in firstState. If the new value is false while
 * secondState is true, it also commits the selection through FlagUtils. The captured fields hold
 * different types in each variant.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.view.TextureView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.DisposableEffectScope;

public final class PreviewSurfaceBinder implements Function1
{
    /**
     * 0 selects the surface-binding branch, which is the default case, and 1 selects the
     * flag-update branch; only the constructors set it.
     */
    public final int variant;
    /**
     * A Bitmap in variant 0 and a MediaSelector in variant 1.
     */
    public final Object capturedFirst;
    /**
     * Holds the TextureView in variant 0 and receives the Boolean flag in variant 1.
     */
    public final MutableState firstState;
    /**
     * An ItemMetadata2 in variant 0 and a MutableIntState frame counter in variant 1.
     */
    public final Object capturedThird;
    public final Context context;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final MutableState sixthState;
    /**
     * A MutableState in variant 0 and a MediaPathChecker in variant 1.
     */
    public final Object capturedSecond;
    
    /**
     * Builds variant 1; the frame counter is stored in capturedThird.
     */
    public PreviewSurfaceBinder(final MutableState firstState, final MutableState secondState, final Context context, final MediaSelector mediaSelector, final MediaPathChecker mediaPathChecker, final MutableState thirdState, final MutableState fourthState, final MutableState fifthState, final MutableState sixthState, final MutableIntState frameCounter) {
        this.variant = 1;
        this.firstState = firstState;
        this.secondState = secondState;
        this.context = context;
        this.capturedFirst = mediaSelector;
        this.capturedSecond = mediaPathChecker;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.capturedThird = frameCounter;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final int variant = this.variant;
        final Object capturedThird = this.capturedThird;
        final Object capturedSecond = this.capturedSecond;
        final Object capturedFirst = this.capturedFirst;
        final MutableState firstState = this.firstState;
        switch (variant) {
            default: {
                final Bitmap bitmap = (Bitmap)capturedFirst;
                final ItemMetadata2 itemMetadata2 = (ItemMetadata2)capturedThird;
                final MutableState stateHolder5 = (MutableState)capturedSecond;
                ((DisposableEffectScope)o).getClass();
                final Object value = firstState.getValue();
                // cacheStore, cacheStore2 and playbackState go to both the listener and the
                // disposable, so anything the listener stores in them can still be reached at
                // disposal; clock and builder go only to the listener.
                final Ref.ObjectRef cacheStore = new Ref.ObjectRef();
                final Ref.ObjectRef cacheStore2 = new Ref.ObjectRef();
                final PlaybackState playbackState = new PlaybackState();
                final Ref.LongRef clock = new Ref.LongRef();
                final Ref.BooleanRef builder = new Ref.BooleanRef();
                // Scale that fits the bitmap's longer side within 1440 pixels without enlarging
                // it; for example, a 2880x1620 bitmap gives 0.5 and a size of 1440x810.
                final float min = Math.min(1.0f, 1440.0f / Math.max(bitmap.getWidth(), bitmap.getHeight()));
                final int roundFloatToInt = MathKt.roundToInt(bitmap.getWidth() * min);
                int n;
                // Clamps to 1 so a very thin bitmap never produces a zero dimension; the same
                // clamp is repeated for each of the four sizes.
                if (roundFloatToInt < 1) {
                    n = 1;
                }
                else {
                    n = roundFloatToInt;
                }
                final int roundFloatToInt2 = MathKt.roundToInt(bitmap.getHeight() * min);
                int n2;
                if (roundFloatToInt2 < 1) {
                    n2 = 1;
                }
                else {
                    n2 = roundFloatToInt2;
                }
                // The same fit for 720 pixels; the 2880x1620 example gives 0.25 and a size of
                // 720x405.
                final float min2 = Math.min(1.0f, 720.0f / Math.max(bitmap.getWidth(), bitmap.getHeight()));
                final int roundFloatToInt3 = MathKt.roundToInt(bitmap.getWidth() * min2);
                int n3;
                if (roundFloatToInt3 < 1) {
                    n3 = 1;
                }
                else {
                    n3 = roundFloatToInt3;
                }
                final int roundFloatToInt4 = MathKt.roundToInt(bitmap.getHeight() * min2);
                int n4;
                if (roundFloatToInt4 < 1) {
                    n4 = 1;
                }
                else {
                    n4 = roundFloatToInt4;
                }
                // A blank ARGB_8888 bitmap at the 720-bound size is passed to the listener, while
                // the 1440-bound size goes in as n and n2.
                final Bitmap bitmap2 = Bitmap.createBitmap(n3, n4, Bitmap.Config.ARGB_8888);
                bitmap2.getClass();
                final PreviewSurfaceListener surfaceTextureListener = new PreviewSurfaceListener(playbackState, cacheStore2, itemMetadata2, this.context, cacheStore, this.secondState, this.thirdState, this.fourthState, clock, builder, this.fifthState, (TextureView)value, n, n2, this.sixthState, bitmap2, stateHolder5);
                final TextureView textureView = (TextureView)value;
                // With no TextureView in firstState, nothing is attached, and the disposable
                // receives null for the view.
                if (textureView != null) {
                    textureView.setSurfaceTextureListener(surfaceTextureListener);
                }
                if (textureView != null) {
                    final SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
                    if (surfaceTexture != null) {
                        SurfaceTexture surfaceTexture2;
                        // Handles a view whose surface was already available before the listener
                        // was set: the listener is called directly with the view's current width
                        // and height.
                        if (textureView.isAvailable()) {
                            surfaceTexture2 = surfaceTexture;
                        }
                        else {
                            surfaceTexture2 = null;
                        }
                        if (surfaceTexture2 != null) {
                            surfaceTextureListener.onSurfaceTextureAvailable(surfaceTexture, textureView.getWidth(), textureView.getHeight());
                        }
                    }
                }
                return new PreviewSurfaceDisposable(textureView, playbackState, cacheStore, cacheStore2, stateHolder5, this.secondState);
            }
            case 1: {
                final MediaSelector mediaSelector = (MediaSelector)capturedFirst;
                final MediaPathChecker mediaPathChecker = (MediaPathChecker)capturedSecond;
                final MutableIntState frameCounter = (MutableIntState)capturedThird;
                // The argument must be a Boolean; it is stored in firstState before the check,
                // whatever the outcome of the check.
                final Boolean b = (Boolean)o;
                final boolean booleanValue = b;
                firstState.setValue(b);
                // Example: receiving false while secondState holds true commits the selection;
                // receiving true, or false while secondState is false, only updates firstState. A
                // null in secondState fails on unboxing.
                if (!booleanValue && (boolean)this.secondState.getValue()) {
                    FlagUtils.commitSelection(this.context, mediaSelector, mediaPathChecker, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, frameCounter);
                }
                return Unit.INSTANCE;
            }
        }
    }
    
    /**
     * Builds variant 0; extraState is kept in capturedSecond and itemMetadata2 in capturedThird.
     */
    public PreviewSurfaceBinder(final Bitmap bitmap, final MutableState firstState, final ItemMetadata2 itemMetadata2, final Context context, final MutableState secondState, final MutableState thirdState, final MutableState fourthState, final MutableState fifthState, final MutableState sixthState, final MutableState extraState) {
        this.variant = 0;
        this.capturedFirst = bitmap;
        this.firstState = firstState;
        this.capturedThird = itemMetadata2;
        this.context = context;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.capturedSecond = extraState;
    }
}
