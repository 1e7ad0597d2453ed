/*
 * Coordinator for a Compose LayoutNode. It measures the node through its layout state, forwards
 * intrinsic queries to the node's measure policy, draws and hit-tests the node's children, and
 * answers alignment-line queries. Children are drawn in index order and hit-tested in reverse, so
 * the child drawn last is tested first. When the node has lookahead, a LookaheadDelegate is
 * created at construction, or later by ensureLookaheadDelegate, and takes over alignment queries.
 * One static Paint is shared by every instance to draw debug layout bounds.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.IntrinsicsPolicy;
import androidx.compose.ui.graphics.AndroidPaint_androidKt;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.HitTestResult;
import androidx.compose.ui.node.LookaheadDelegate;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.runtime.collection.MutableVector;
public final class LayoutNodeCoordinator extends NodeCoordinator {
    /**
     * This is the modifier node returned by getLayoutDelegate. The constructor sets its mode to 0
     * and points its owner back at this coordinator.
     */
    public final TailSentinel layoutDelegate = new TailSentinel();
    public LookaheadDelegate lookaheadDelegate;
    public static final Paint boundsPaint = AndroidPaint_androidKt.Paint();

    static {
        // The paint is configured once at class load, with the debug color, stroke width 1 and
        // style 1.
        int l = SolidColor.defaultIndex;
        boundsPaint.setColor(SolidColor.debugColor);
        boundsPaint.setStrokeWidth(1.0f);
        boundsPaint.setStyle(1);
    }

    public LayoutNodeCoordinator(LayoutNode layoutNode) {
        super(layoutNode);
        layoutDelegate.mode = 0;
        layoutDelegate.owner = this;
        // Only nodes that already have a lookahead get a delegate here. ensureLookaheadDelegate
        // adds one later and does nothing if one exists.
        lookaheadDelegate = layoutNode.lookahead != null ? new LookaheadDelegate(this) : null;
    }

    @Override
    public final void hitTestChildren(NodeCoordinator.HitTestSource event, long pointerPosition, HitTestResult hitTestResult, int hitDepth, boolean boundsUnbounded) {
        boolean accepted = false;
        // The node counts as hit when the pointer is inside it. For hitDepth 1 only, it also
        // counts when the pointer is outside but within the hit slop, and such a slop hit clears
        // boundsUnbounded for the children.
        if (event.accepts(layoutNode)) {
            if (!isPointerInside(pointerPosition)) {
                if (hitDepth == 1) {
                    float distance = distanceToEdge(pointerPosition, getHitSlop());
                    // only a finite distance (not infinity or NaN) counts as a hit within the slop
                    if ((Float.floatToRawIntBits(distance) & 0x7fffffff) < 0x7f800000) {
                        boundsUnbounded = false;
                        accepted = true;
                    }
                }
            } else {
                accepted = true;
            }
        }
        if (accepted) {
            // Testing the children may change depth, so the saved value is restored afterwards.
            int before = hitTestResult.depth;
            MutableVector children = layoutNode.getChildren();
            Object[] data = children.content;
            int end = children.getSize() - 1;
            while (end >= 0) {
                LayoutNode next = (LayoutNode) data[end];
                if (next.isAttached()) {
                    event.hitTestNode(next, pointerPosition, hitTestResult, hitDepth, boundsUnbounded);
                    long packed = hitTestResult.getPackedDistance();
                    // The scan stops early only when a child's packed result has a negative
                    // distance, flag 1 set and flag 2 clear, and shouldStop returns false.
                    // Otherwise it moves on to the next lower-index child.
                    boolean childAccepted = MediaCodecUtil.distanceOf(packed) < 0.0f && MediaCodecUtil.isFlag1Set(packed);
                    if (!(!childAccepted || MediaCodecUtil.isFlag2Set(packed))) {
                        if (!event.shouldStop(hitTestResult, next)) {
                            break;
                        }
                    }
                }
                end--;
            }
            hitTestResult.depth = before;
        }
    }

    @Override
    public final void placeAt(long position, float zIndex, Function1 layerBlock) {
        placeInternal(position, zIndex, layerBlock);
        // A removed coordinator skips the remeasure request after placement.
        if (isRemoved) {
            return;
        }
        layoutNode.layoutPass.measurer.requestRemeasure();
    }

    @Override
    public final int calculateAlignmentLine(AlignmentLine alignmentLine) {
        final LookaheadDelegate next = this.lookaheadDelegate;
        if (next == null) {
            // Without lookahead, the query records whether alignment lines were read while
            // measuring or while laying out the parent. Reading dirty lines during measurement
            // flags the layout as pending, for alignment too.
            LayoutState measurer = layoutNode.layoutPass.measurer;
            LayoutPhase phase = measurer.nodeDelegate.layoutPhase;
            PhaseFlags alignmentLines = measurer.alignmentLines;
            if (phase == LayoutPhase.Measuring) {
                alignmentLines.usedDuringParentMeasurement = true;
                if (alignmentLines.dirty) {
                    measurer.layoutPending = true;
                    measurer.layoutPendingForAlignment = true;
                }
            } else {
                alignmentLines.usedDuringParentLayout = true;
            }
            MeasureScope measureScope = measurer.innerMeasureScope();
            boolean autoPadding = measureScope.placingForAlignment;
            // Children are laid out with placingForAlignment forced on, and its previous value is
            // restored afterwards.
            measureScope.placingForAlignment = true;
            measurer.layoutChildren();
            measureScope.placingForAlignment = autoPadding;
            Integer value = (Integer) alignmentLines.lineValues.get(alignmentLine);
            // A line that the children do not provide yields Integer.MIN_VALUE.
            if (value != null) return value;
            return Integer.MIN_VALUE;
        }
        return next.calculateAlignmentLine(alignmentLine);
    }

    @Override
    public final void drawContent(Canvas canvas, GraphicsLayer layer) {
        final LayoutNode layoutNode = this.layoutNode;
        final ShowLayoutBoundsHolder holder = DeviceInfo.getHolder(layoutNode);
        MutableVector root = layoutNode.getChildren();
        Object[] elements = root.content;
        int rootSize = root.getSize();
        int i = 0;
        while (i < rootSize) {
            final LayoutNode child = (LayoutNode) elements[i];
            if (child.isAttached()) {
                child.draw(canvas, layer);
            }
            i++;
        }
        final MultiHolder multiHolder = (MultiHolder) holder;
        // Bounds are inset by half a pixel so the width-1 stroke stays inside the node. For a
        // 100x40 size, with the width packed in the high 32 bits and the height in the low, the
        // rect runs from (0.5, 0.5) to (99.5, 39.5).
        if (multiHolder.getShowLayoutBounds()) {
            long size = this.size;
            float f = (int) (size >> 32) - 0.5f;
            final Canvas nativeCanvas = canvas;
            nativeCanvas.drawRect(
                0.5f,
                0.5f,
                f,
                (int) (size & 0xFFFF_FFFFL) - 0.5f,
                boundsPaint
            );
        }
    }

    @Override
    public final Placeable measure(long measureArgs) {
        // Each child from getAllChildren is reset to NotUsed first. The node's layout state then
        // measures this coordinator with the node's constraints, and the size it returns is stored
        // before finishMeasure.
        performMeasure(measureArgs);
        final LayoutNode node = this.layoutNode;
        MutableVector set = node.getAllChildren();
        Object[] elements = set.content;
        int size = set.getSize();
        int i = 0;
        while (i < size) {
            LayoutNode child = (LayoutNode) elements[i];
            child.layoutPass.measurer.state = LayoutNode.UsageByParent.NotUsed;
            i++;
        }
        setMeasuredSize(node.layoutState.measure(this, node.getConstraints(), measureArgs));
        finishMeasure();
        return this;
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        IntrinsicsPolicy holder = layoutNode.getHolder();
        MeasurePolicy measurePolicy = holder.measurePolicy();
        LayoutNode node = holder.getLayoutNode();
        // Each intrinsic query goes to the policy's method of the same name on the wrapper.
        return measurePolicy.minIntrinsicHeight((NodeCoordinator) node.layoutWrapper.wrapper, node.getConstraints(), i);
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        IntrinsicsPolicy holder = layoutNode.getHolder();
        MeasurePolicy measurePolicy = holder.measurePolicy();
        LayoutNode node = holder.getLayoutNode();
        return measurePolicy.maxIntrinsicHeight((NodeCoordinator) node.layoutWrapper.wrapper, node.getConstraints(), i);
    }

    @Override
    public final void ensureLookaheadDelegate() {
        if (lookaheadDelegate == null) {
            lookaheadDelegate = new LookaheadDelegate(this);
        }
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        IntrinsicsPolicy holder = layoutNode.getHolder();
        MeasurePolicy measurePolicy = holder.measurePolicy();
        LayoutNode node = holder.getLayoutNode();
        return measurePolicy.minIntrinsicWidth((NodeCoordinator) node.layoutWrapper.wrapper, node.getConstraints(), i);
    }

    @Override
    public final LookaheadPlaceable getLookaheadDelegate() {
        return lookaheadDelegate;
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        IntrinsicsPolicy holder = layoutNode.getHolder();
        MeasurePolicy measurePolicy = holder.measurePolicy();
        LayoutNode node = holder.getLayoutNode();
        return measurePolicy.maxIntrinsicWidth((NodeCoordinator) node.layoutWrapper.wrapper, node.getConstraints(), i);
    }

    @Override
    public final Modifier.Node getLayoutDelegate() {
        return layoutDelegate;
    }
}
