/*
 * Serves as a single four-argument callback with two modes, chosen by which constructor built it.
 * Mode 0 composes the row for one list index: it emits a padded full-width layout node, works out
 * whether the row is highlighted, keeps a remembered click callback and calls PanoramaRow.show.
 * Mode 1 handles a transform gesture: it turns the pan, zoom factor and rotation it receives into
 * a new FootprintGesture written to the holder's gesture state. Both modes store their inputs in
 * the same seven fields under different types, so each field's meaning depends on kind.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.math.MathKt;
import androidx.compose.ui.input.pointer.PointerInputScope;

/**
 * One instance acts as either a composable row builder or a gesture handler. The caller must
 * invoke it with arguments of the types its mode expects, or the casts in invoke fail.
 */
public final class GestureDetector implements Function4 {
    /**
     * Set to 0 by the list constructor and 1 by the gesture constructor. Any value other than 0
     * takes the gesture branch.
     */
    public final int kind;
    /**
     * In mode 1 this field holds the ActionHolder, header holds the PageTimeline, onClick the
     * FrameTable, labels the Handler3 and subtitleFor the PointerInputScope.
     */
    public final Object items;
    public final Object header;
    public final boolean selected;
    public final boolean enabled;
    public final Object onClick;
    public final Object labels;
    public final Object subtitleFor;

    /**
     * Builds mode 0, where every field keeps the type its name suggests.
     */
    public GestureDetector(List<StreetPanorama> items, Controller2 header, boolean selected, boolean enabled, Function1 onClick, Map<StreetPanorama, String> labels, Function1 subtitleFor) {
        this.kind = 0;
        this.items = items;
        this.header = header;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.labels = labels;
        this.subtitleFor = subtitleFor;
    }

    @Override
    public final Object invoke(Object scope, Object arg, Object composer, Object index) {
        int kind = this.kind;
        Unit changed = Unit.INSTANCE;
        int i = 0;
        Object error = this.labels;
        Object imageUrl = this.subtitleFor;
        Object clickAndCollect = this.onClick;
        Object matcherInput = this.header;
        Object redirectorToken = this.items;
        switch (kind) {
            case 0: {
                List items = (List) redirectorToken;
                Controller2 header = (Controller2) matcherInput;
                Function1 onClick = (Function1) clickAndCollect;
                Map labels = (Map) error;
                Function1 subtitleFor = (Function1) imageUrl;
                int intValue = (Integer) arg;
                Composer currentComposer = (Composer) composer;
                int flags = (Integer) index;
                // If the caller's flags do not already say whether the index changed, the composer
                // is asked and the answer is merged into the flags.
                if ((flags & 48) == 0) {
                    flags |= currentComposer.changed(intValue) ? 32 : 16;
                }
                // The row is composed again only when the flags show a change or the composer
                // requires it. Otherwise the whole group is skipped.
                if (currentComposer.shouldExecute((flags & 145) != 144, flags & 1)) {
                    StreetPanorama selectedName = (StreetPanorama) items.get(intValue);
                    float horizontal = 16;
                    Modifier horizontalPadding = Animations.padding(SizeModifiers.fillWidth(1.0f, Modifier.Companion), horizontal, 0.0f, 2);
                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int n = Long.hashCode(currentComposer.getCompositeKeyHashCode());
                    CompositionLocalMap variableProvider = currentComposer.getCurrentCompositionLocalMap();
                    Modifier list = ComposedModifierKt.materializeModifier(currentComposer, horizontalPadding);
                    Function0 key = ComposeUiNode.Companion.getConstructor();
                    // A node is created while inserting and reused otherwise. The four Updater.set
                    // calls then push the measure policy, composition locals, key hash and
                    // modifier onto it.
                    currentComposer.startReusableNode();
                    if (currentComposer.getInserting()) {
                        currentComposer.createNode(key);
                    } else {
                        currentComposer.useNode();
                    }
                    Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), currentComposer, policy);
                    Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentComposer, variableProvider);
                    Integer keyHash = n;
                    Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), currentComposer, keyHash);
                    Updater.reconcile(currentComposer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                    Updater.set(ComposeUiNode.Companion.getSetModifier(), currentComposer, list);
                    // A row is highlighted only while the header's motion is idle. During an
                    // animation no row shows as selected, even the one at the selected index.
                    boolean isSelected = header.selectedIndex() == intValue && !header.motion.isActive();
                    // The non-short-circuit `|` evaluates both changed calls on every pass. The
                    // callback is rebuilt only when the click function or the item's ordinal
                    // differs from the last pass.
                    boolean changedName = currentComposer.changed(onClick) | currentComposer.changed(selectedName.ordinal());
                    Object rememberedGeometry = currentComposer.rememberedValue();
                    if (changedName || rememberedGeometry == Composer.Companion.getEmpty()) {
                        rememberedGeometry = new CapturingLambda(24, onClick, selectedName);
                        currentComposer.updateRememberedValue(rememberedGeometry);
                    }
                    Function0 callback = (Function0) rememberedGeometry;
                    String href = (String) subtitleFor.invoke(selectedName);
                    // The highlight state is per row, while the selected and enabled flags from
                    // the constructor are passed unchanged to every row.
                    PanoramaRow.show(selectedName, isSelected, this.selected, this.enabled, callback, null, labels, href, currentComposer, 0);
                    // Closes the node opened by startReusableNode.
                    currentComposer.endNode();
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return changed;
            }
            default: {
                ActionHolder ipAddress = (ActionHolder) redirectorToken;
                PageTimeline page = (PageTimeline) matcherInput;
                FrameTable cache = (FrameTable) clickAndCollect;
                PointerInputScope backgroundSource = (PointerInputScope) imageUrl;
                Handler3 navigator = (Handler3) error;
                Offset pan = (Offset) arg;
                float spriteWidth = (Float) composer;
                float renderFrame = (Float) index;
                // While selected is true or enabled is false, the gesture is ignored and no state
                // changes.
                if (this.selected || !this.enabled) {
                    return changed;
                } else {
                    boolean running = ipAddress.isRunning();
                    MutableState gestureState = (MutableState) ipAddress.gesture;
                    // Any running animation on the holder is cancelled before the gesture is
                    // applied.
                    if (running) {
                        ipAddress.cancel();
                    }
                    FootprintStoryFrame frame = (FootprintStoryFrame) ((MutableState) ipAddress.current).getValue();
                    Iterable patches = null;
                    // Without a current frame, the timeline's state at 0 is used. If both are
                    // missing, or the frame has no immersive part, nothing is updated.
                    if (frame == null) {
                        frame = page != null ? page.stateAt(0.0f) : null;
                    }
                    FootprintImmersiveFrame footprintImmersiveFrame = frame != null ? frame.immersive : null;
                    if (footprintImmersiveFrame != null) {
                        navigator.bind(cache);
                        ViewportSize lruFrameCache = cache.viewport;
                        BitmapPathLayout bitmapPathLayout = cache.layout;
                        // A missing layout is logged and invoke returns null instead of Unit.
                        if (bitmapPathLayout == null) {
                            Logger2.error("Required value was null.");
                            changed = null;
                        } else {
                            FootprintImmersiveAtlas atlas = cache.atlas;
                            if (atlas != null) {
                                patches = atlas.patches;
                            }
                            if (patches == null) {
                                patches = EmptyList.INSTANCE;
                            }
                            ArrayList regions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(patches, 10));
                            for (AtlasPatch patch : (Iterable<AtlasPatch>) patches) {
                                regions.add(patch.region);
                            }
                            // Keep only the regions with a size of at least 16.
                            ArrayList largeRegions = new ArrayList<>();
                            // The counter is the i declared at the start of invoke, still 0 at
                            // this point.
                            int size = regions.size();
                            while (i < size) {
                                Object region = regions.get(i);
                                i++;
                                if (((PatchRegion) region).size >= 16.0) {
                                    largeRegions.add(region);
                                }
                            }
                            // Only the large regions feed the base camera, together with the
                            // viewport, layout, immersive frame and presentation.
                            FootprintImmersiveCamera baseCamera = DeviceInfo.cameraFor(lruFrameCache, bitmapPathLayout, footprintImmersiveFrame, largeRegions, cache.presentation).camera;
                            FootprintGesture current = (FootprintGesture) gestureState.getValue();
                            // The pan offset is packed: x in the high 32 bits, y in the low 32 bits.
                            float spriteX = Float.intBitsToFloat((int) (Geometry2.unbox(pan) >> 32));
                            float spriteY = Float.intBitsToFloat((int) (Geometry2.unbox(pan) & 0xffffffffL));
                            // The width is the high 32 bits of the pointer area's size, read as an
                            // int and then widened to float.
                            float width = (int) (GestureModifiers.size(backgroundSource) >> 32);
                            // The effective camera is the base camera with the current gesture
                            // applied. Its zoom, pitch and bearing drive the conversion below.
                            FootprintImmersiveCamera base2 = current.applyTo(baseCamera);
                            // Each zoom step doubles the scale: zoom 0 gives 512, zoom 1 gives
                            // 1024.
                            double scale = Math.pow(2.0, base2.position.zoom) * 512.0;
                            // The drag is negated and rescaled to a 1080-wide reference. Widths
                            // below 1 count as 1, so a zero width cannot divide by zero. Example:
                            // x = 108 on a 1080-wide area gives dx = -108.
                            double dx = -spriteX * 1080.0 / (width < 1.0f ? 1.0f : width);
                            double dy = -spriteY * 1080.0 / (width < 1.0f ? 1.0f : width);
                            double frameSafe = Math.cos(Math.toRadians(base2.pitch));
                            // Vertical movement is stretched by 1/cos(pitch), with the cosine
                            // floored at 0.3. At pitch 60, dy doubles. Above roughly 72.5 degrees
                            // the factor stays at about 3.33.
                            double adjustedDy = dy / (frameSafe < 0.3 ? 0.3 : frameSafe);
                            double bearingRad = Math.toRadians(base2.bearing);
                            // The delta is rotated by the bearing, divided by the scale and added
                            // to the current offset. Example: bearing 0, zoom 0, dx = -108 moves x
                            // by -108/512 ≈ -0.211.
                            double mX = (Math.cos(bearingRad) * dx - Math.sin(bearingRad) * adjustedDy) / scale + current.x;
                            double mY = (Math.cos(bearingRad) * adjustedDy + Math.sin(bearingRad) * dx) / scale + current.y;
                            // The factor is clamped to 0.5..2, so each event adds at most ±1 in
                            // log2. The sum is then held in -2..2. Example: factor 4 clamps to 2,
                            // adding 1; a current zoom of 1.5 becomes 2.5, then 2.
                            double clampedZoom = GestureModifiers.clamp(MathKt.log2(GestureModifiers.clamp(spriteWidth, 0.5, 2.0)) + current.zoom, -2.0, 2.0);
                            // The bearing simply accumulates the rotation delta, with no clamping
                            // or wrapping.
                            float clampedBearing = current.bearing + renderFrame;
                            // Each event replaces the state with a new gesture object instead of
                            // changing the old one.
                            gestureState.setValue(new FootprintGesture(mX, mY, clampedZoom, clampedBearing));
                        }
                    }
                    return changed;
                }
            }
        }
    }

    /**
     * Builds mode 1. The gesture inputs are stored in the shared fields as described above.
     */
    public GestureDetector(boolean selected, boolean enabled, ActionHolder ipAddress, PageTimeline page, FrameTable cache, PointerInputScope backgroundSource, Handler3 navigator) {
        this.kind = 1;
        this.selected = selected;
        this.enabled = enabled;
        this.items = ipAddress;
        this.header = page;
        this.onClick = cache;
        this.subtitleFor = backgroundSource;
        this.labels = navigator;
    }

}
