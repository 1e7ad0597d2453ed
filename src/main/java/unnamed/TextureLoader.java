/*
 * One class serves two callbacks; the constructor picks which one and records it in mode. Mode 0
 * runs as a disposable-effect body: it makes a scratch bitmap sized from the source image, builds
 * a LiveVideoSurfaceListener over the TextureView held in valueState, and returns a TextureResult
 * that shares the same playback state and holders. Mode 1 handles a map of permission results: it
 * clears the pending request it owns, then starts LocationReplacement when some permission was
 * granted, or records the denial with a message.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.view.TextureView;

import java.util.Map;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.internal.Ref;

public final class TextureLoader implements Function1 {
    public final int mode;
    /**
     * The untyped fields change type with mode: source is a Bitmap or a Request, owner an
     * ItemMetadata2 or a token compared with the request, holder a MutableIntState or a
     * CoroutineScope, and callback a Lifecycle or a MutableState.
     */
    public final Object source;
    public final Object owner;
    public final MutableState valueState;
    public final MutableState stateC;
    public final Object holder;
    public final MutableState stateD;
    public final MutableState stateE;
    public final Context context;
    public final MutableState stateG;
    public final MutableState stateH;
    public final Object callback;

    /**
     * Mode 0 constructor; textureViewState fills valueState.
     */
    public TextureLoader(Bitmap bitmap, MutableState textureViewState, ItemMetadata2 itemMetadata2, Context context, MutableState stateC, MutableState stateD, MutableIntState frameCounter, MutableState stateE, Lifecycle lifecycleOwner, MutableState stateG, MutableState stateH) {
        this.mode = 0;
        this.source = bitmap;
        this.valueState = textureViewState;
        this.owner = itemMetadata2;
        this.context = context;
        this.stateC = stateC;
        this.stateD = stateD;
        this.holder = frameCounter;
        this.stateE = stateE;
        this.callback = lifecycleOwner;
        this.stateG = stateG;
        this.stateH = stateH;
    }

    /**
     * Mode 1 constructor; extraState fills callback and is handed to LocationReplacement when
     * permission is granted.
     */
    public TextureLoader(Request request, Object owner, MutableState valueState, MutableState stateC, CoroutineScope coroutineScope, MutableState stateD, MutableState stateE, Context context, MutableState stateG, MutableState stateH, MutableState extraState) {
        this.mode = 1;
        this.source = request;
        this.owner = owner;
        this.valueState = valueState;
        this.stateC = stateC;
        this.holder = coroutineScope;
        this.stateD = stateD;
        this.stateE = stateE;
        this.context = context;
        this.stateG = stateG;
        this.stateH = stateH;
        this.callback = extraState;
    }

    @Override // unnamed.Transform
    public final Object invoke(Object input) {
        int mode = this.mode;
        switch (mode) {
            case 0: {
                Bitmap originalBitmap = (Bitmap) source;
                ItemMetadata2 itemMetadata2 = (ItemMetadata2) owner;
                MutableIntState frameCounter = (MutableIntState) holder;
                Lifecycle lifecycleOwner = (Lifecycle) callback;
                ((DisposableEffectScope) input).getClass();
                // The view may still be null; then no listener is attached and the result carries
                // null.
                TextureView textureView = (TextureView) valueState.getValue();
                // These holders start empty and are shared by the listener and the returned
                // TextureResult, so both see whatever the listener stores.
                Ref.ObjectRef maxOffscreenTargetRemoved = new Ref.ObjectRef();
                Ref.ObjectRef liveOffscreenTargetRemoved = new Ref.ObjectRef();
                PlaybackState playbackState = new PlaybackState();
                Ref.LongRef clock = new Ref.LongRef();
                // Scale down so that the longer side is at most 720 px
                float min = Math.min(1.0f, 720.0f / Math.max(originalBitmap.getWidth(), originalBitmap.getHeight()));
                // For a 1920x1080 source the factor is 0.375, giving 720x405; images already
                // within 720 px keep their size because the factor is capped at 1.
                int safeCeil = MathKt.roundToInt(originalBitmap.getWidth() * min);
                // Each side is kept at least 1, since a very thin image can round to 0 and
                // Bitmap.createBitmap rejects zero sizes.
                final int width = safeCeil < 1 ? 1 : safeCeil;
                final int safeCeilHeight = MathKt.roundToInt(originalBitmap.getHeight() * min);
                Bitmap createBitmap = Bitmap.createBitmap(width, safeCeilHeight < 1 ? 1 : safeCeilHeight, Bitmap.Config.ARGB_8888);
                createBitmap.getClass();
                LiveVideoSurfaceListener liveVideoSurfaceListener = new LiveVideoSurfaceListener(playbackState, liveOffscreenTargetRemoved, itemMetadata2, context, maxOffscreenTargetRemoved, stateC, stateD, frameCounter, stateE, lifecycleOwner, clock, stateG, textureView, createBitmap, stateH);
                if (textureView != null) {
                    textureView.setSurfaceTextureListener(liveVideoSurfaceListener);
                }
                // A surface that already exists will not announce itself again, so the listener is
                // called directly with the view's current size.
                if (textureView != null) {
                    SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
                    if (surfaceTexture != null) {
                        SurfaceTexture texture = null;
                        if (textureView.isAvailable()) {
                            texture = surfaceTexture;
                        }
                        if (texture != null) {
                            liveVideoSurfaceListener.onSurfaceTextureAvailable(texture, textureView.getWidth(), textureView.getHeight());
                        }
                    }
                }
                return new TextureResult(textureView, playbackState, maxOffscreenTargetRemoved, liveOffscreenTargetRemoved, stateC);
            }
            default: {
                Request request = (Request) source;
                CoroutineScope coroutineScope = (CoroutineScope) holder;
                MutableState extraState = (MutableState) callback;
                Map results = (Map) input;
                results.getClass();
                request.getClass();
                Object currentOwner = this.owner;
                currentOwner.getClass();
                // Identity check: the request is cleared only while it still belongs to this
                // owner, so a newer pending request is left untouched.
                if (request.current == currentOwner) {
                    request.current = null;
                    request.state.setValue(null);
                }
                // valueState is reset to false whatever the result.
                valueState.setValue(Boolean.FALSE);
                Iterable grants = (Iterable) results.values();
                MutableState deniedState = this.stateC;
                MutableState messageState = this.stateE;
                // At least one granted permission is enough to go on
                boolean anyGranted = false;
                for (Object granted : grants) {
                    // Each map value is unboxed as a Boolean.
                    if ((Boolean) granted) {
                        anyGranted = true;
                        break;
                    }
                }
                if (anyGranted) {
                    // Some permission was granted: the denied flag is cleared before location
                    // replacement starts.
                    deniedState.setValue(Boolean.FALSE);
                    LocationReplacement.start(coroutineScope, stateD, messageState, context, stateG, stateH, deniedState, extraState);
                    return Unit.INSTANCE;
                }
                // None was granted, which includes an empty map: the denied flag is set and stateE
                // gets the message shown to the user.
                deniedState.setValue(Boolean.TRUE);
                messageState.setValue("未获得定位权限，无法替换地理位置");
                return Unit.INSTANCE;
            }
        }
    }
}
