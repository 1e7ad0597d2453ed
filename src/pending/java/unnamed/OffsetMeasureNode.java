/*
 * Layout modifier node that animates its measured size toward the size found in the lookahead
 * pass. The lookahead pass records the constraints and the size. The main pass measures with the
 * lookahead constraints and animates a size held in animatedOffsetState toward the lookahead size.
 * It reports that size, constrained, and places the child through CenteredPlacement. reset and
 * onDetach clear the recorded and animated values.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.ui.unit.IntSize;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.MapsKt;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntSize;
public final class OffsetMeasureNode extends Modifier.Node {

    public ProducerKey animationSpec;
    public long lookaheadSize;
    public boolean hasMeasured;
    public final MutableState animatedOffsetState;
    public long targetSize;

    public OffsetMeasureNode(ProducerKey producerKey) {
        super(1);
        this.animationSpec = producerKey;
        // Sentinel for a size that has not been measured yet
        this.lookaheadSize = -9223372034707292160L;
        this.targetSize = SizeConstraints.create(0, 0, 0, 0, 15);
        this.animatedOffsetState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final MeasureResult measure(MeasureScope imageLoaderFactory, Measurable measurable, long constraints) {
        Placeable placeable;

        // Lookahead measurement
        if (imageLoaderFactory.isLookingAhead()) {
            targetSize = constraints;
            hasMeasured = true;
            placeable = SizeConstraints.measure(measurable, constraints);
        } else {
            // After a lookahead pass the child is measured with the lookahead constraints, so its
            // size matches that pass.
            placeable = SizeConstraints.measure(measurable, hasMeasured ? targetSize : constraints);
        }

        // Combine width and height
        long combinedSize = (long) placeable.getWidth() << 32 | (placeable.getHeight() & 0xFFFFFFFFL);

        // Compute final size
        long measuredSize;
        long finalSize;
        if (imageLoaderFactory.isLookingAhead()) {
            lookaheadSize = combinedSize;
            measuredSize = combinedSize;
            finalSize = combinedSize;
        } else {
            // Until a lookahead size exists, the child's own size serves as the start size.
            boolean lookaheadNotStarted = PackedSize.isEqual(lookaheadSize, -9223372034707292160L);
            long startSize = lookaheadNotStarted ? combinedSize : lookaheadSize;

            MutableState animatedOffsetState = this.animatedOffsetState;
            AnimData anim = (AnimData) animatedOffsetState.getValue();

            measuredSize = combinedSize;
            if (anim != null) {
                Animatable animatable = anim.anim;
                IntSize current = (IntSize) animatable.getValue();
                // A new animation is launched when the target differs from the start size, or when
                // the value differs from it while nothing is running. The current value is
                // recorded as the starting point first.
                boolean settled = PackedSize.isEqual(startSize, PackedSize.unbox(current))
                        || ((Boolean) animatable.isRunning()).booleanValue();
                if (!PackedSize.isEqual(startSize, PackedSize.unbox(animatable.getTargetValue())) || !settled) {
                    anim.startSize = PackedSize.unbox(animatable.getValue());
                    BuildersKt.launch(getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MediaSaveJob(anim, startSize, this, null));
                }
            } else {
                // The first main pass creates the Animatable already at the start size, so nothing
                // animates until the size changes.
                anim = new AnimData(new Animatable(PackedSize.box(startSize), VectorConvertersKt.getVectorConverter(IntSize.Companion), PackedSize.box(4294967297L), "Animatable"), startSize);
            }

            animatedOffsetState.setValue(anim);
            // The reported size is the animated value clamped to the incoming constraints.
            finalSize = Constraints.constrain(constraints, PackedSize.unbox(anim.anim.getValue()));
        }

        int width = (int) (finalSize >> 32);
        int height = (int) (finalSize & 0xFFFFFFFFL);

        CenteredPlacement centered = new CenteredPlacement(this, measuredSize, width, height, imageLoaderFactory, placeable);

        return imageLoaderFactory.layout(width, height, MapsKt.emptyMap(), centered);
    }

    @Override
    public final void reset() {
        // Restores the unmeasured sentinel, so the next main pass uses its own constraints and
        // size until lookahead runs again.
        lookaheadSize = -9223372034707292160L;
        hasMeasured = false;
    }

    @Override
    public final void onDetach() {
        // Clearing the animation makes the next attach start from a fresh Animatable.
        animatedOffsetState.setValue(null);
    }
}
