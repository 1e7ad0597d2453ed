/*
 * Builds transition defaults and factories for enter and exit effects. Static fields hold a
 * forward/backward mapping and three preset animation specs. Each factory wraps either a size
 * change or a fade in TransitionData, falling back to a preset spec when the lowest bit of
 * initialValue is set.
 */
package unnamed;

import androidx.compose.animation.ChangeSize;
import androidx.compose.animation.Fade;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import java.util.Map;

public abstract class StateFlows {
    public static final TwoWayMapping DEFAULT_PAIR;
    public static final FloatPairModifierFactory EMPTY_FLOW;
    public static final FloatPairModifierFactory ZERO_FLOW;
    public static final FloatPairModifierFactory ONE_FLOW;

    static {
        NodeInit nodeInit = NodeInit.FORWARD;
        NodeInit nodeInit2 = NodeInit.BACKWARD;
        DEFAULT_PAIR = new TwoWayMapping(nodeInit, nodeInit2);
        FloatPairModifierFactory initial = EditorHelpersKt.createDefaultParams(5, null);
        EMPTY_FLOW = initial;
        // The result of this second call is not kept.
        EditorHelpersKt.createDefaultParams(5, null);
        Map flow = ThresholdMaps.THRESHOLDS;
        // The same packed value is boxed as an IntOffset here and as an IntSize below, producing
        // two distinct specs.
        IntOffset offset = PackedOffset.box(4294967297L);
        FloatPairModifierFactory flattenMerge = EditorHelpersKt.createDefaultParams(1, offset);
        ZERO_FLOW = flattenMerge;
        IntSize timestamp2 = PackedSize.box(4294967297L);
        FloatPairModifierFactory flattenMerge2 = EditorHelpersKt.createDefaultParams(1, timestamp2);
        ONE_FLOW = flattenMerge2;
    }

    public static EnterEffect newStateFlow(ProducerKey parent, int initialValue) {
        AnimSpec spec = parent;
        // With bit 0 set, the passed parent is ignored and a fresh size-based spec is used.
        if ((initialValue & 1) != 0) {
            Map resetReplayCache = ThresholdMaps.THRESHOLDS;
            IntSize timestamp = PackedSize.box(4294967297L);
            spec = EditorHelpersKt.createDefaultParams(1, timestamp);
        }
        EdgeAnchor sharingStarted = SpacingTokens.EDGE_END;
        EdgeAnchor normalizedGlassPoints = SpacingTokens.EDGE_START;
        PointAnchor anchor;
        // POINT_START is chosen when EDGE_END equals EDGE_START. Otherwise, EDGE_END compared with
        // itself selects POINT_END.
        if (sharingStarted.equals(normalizedGlassPoints)) {
            anchor = SpacingTokens.POINT_START;
        } else if (sharingStarted.equals(sharingStarted)) {
            anchor = SpacingTokens.POINT_END;
        } else {
            anchor = SpacingTokens.POINT_CENTER;
        }
        ChangeSize scan = new ChangeSize(anchor, new SizeLambda(1, 19), spec);
        // The value 123 is passed with only the size-change slot filled.
        TransitionData transformLatest = new TransitionData(null, null, scan, null, null, 123);
        return new EnterEffect(transformLatest);
    }

    public static EnterEffect newEmptyFlow(ProducerKey parent, int initialValue) {
        AnimSpec spec = parent;
        // With bit 0 set, the preset type-5 spec replaces parent.
        if ((initialValue & 1) != 0) {
            spec = EditorHelpersKt.createDefaultParams(5, null);
        }
        Fade transformLatest = new Fade(spec);
        // Only the fade slot is filled, with the value 126.
        return new EnterEffect(new TransitionData(transformLatest, null, null, null, null, 126));
    }

    public static ExitEffect newEmptyBuffer(ProducerKey parent, int initialValue) {
        AnimSpec spec = parent;
        if ((initialValue & 1) != 0) {
            spec = EditorHelpersKt.createDefaultParams(5, null);
        }
        Fade flowOn = new Fade(spec);
        // Mirrors newEmptyFlow but wraps the fade as an exit effect.
        return new ExitEffect(new TransitionData(flowOn, null, null, null, null, 126));
    }
}
