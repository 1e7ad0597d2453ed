package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import java.io.IOException;
import java.io.RandomAccessFile;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;

// Modes 0 and 1 of ContentRenderer, kept out of the build: mode 0 restarts GlUtil.drawVector, which no file holds; mode 1 is Compose foundation's SelectionHandle content (a DpSize-sized box around the handle icon), a library copy. Its other modes (2, 3 and the default, a 17sp title) are in ContentRenderer.
public final class ContentRendererRest implements Function2 {
    public final Object payload;
    public final int mode;
    public final long timestamp;

    public ContentRendererRest(int mode, long timestamp, Object payload) {
        this.mode = mode;
        this.timestamp = timestamp;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                GlUtil.drawVector((ImageVector) this.payload, this.timestamp, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                Unit unit = Unit.INSTANCE;
                return unit;
            case 1:
                Modifier modifier = (Modifier) this.payload;
                Composer composer2 = (Composer) p1;
                int changed = (Integer) p2;
                // Content is emitted only when the changed flags require it; otherwise the
                // composer skips this group.
                if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // This constant is the timestamp value meaning "unspecified"; only a specified
                    // one sizes the box using its two packed dimensions.
                    if (this.timestamp != 9205357640488583168L) {
                        composer2.startReplaceGroup(-1244013944);
                        Modifier sizedModifier = SizeModifiers.sizeIn(modifier, PackedSize.upper(this.timestamp), PackedSize.lower(this.timestamp), 0.0f, 0.0f, 12);
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
                        int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer2, sizedModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composer2.startReusableNode();
                        // S marks a fresh insert: the node is created via the factory; otherwise
                        // the existing node is reused.
                        if (composer2.getInserting()) {
                            composer2.createNode(factory);
                        } else {
                            composer2.useNode();
                        }
                        Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, measurePolicy);
                        Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, locals);
                        Integer hash = keyHash;
                        Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, hash);
                        Updater.reconcile(composer2, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                        Updater.set(ComposeUiNode.Companion.getSetModifier(), composer2, materialized);
                        za.b(0, 1, composer2, null);
                        composer2.endNode();
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-1243644858);
                        za.b(0, 0, composer2, modifier);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            default:
                return null;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
