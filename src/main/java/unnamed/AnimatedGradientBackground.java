/*
 * Composable drawing that fills its Box parent with soft blobs and a fading gradient, all tinted
 * by one packed color j. drawBlobs reads a Boolean from the backgroundEffect composition local. On
 * API 31 and newer it draws one Box per entry of the blob list, styled through
 * PhotoUtilKt.buildPhotoModifier. Whenever the body runs, it then draws a matchParentSize Box
 * whose background is a gradient of j at falling alpha. Change flags, remembered slots and the
 * restart group let Compose skip the body or rerun it with the same arguments.
 */
package unnamed;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.os.Build;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;

public abstract class AnimatedGradientBackground {
    /**
     * Static composition local whose default comes from CacheSpec(18); drawBlobs reads it as a
     * Boolean. Being static, a new provided value recomposes the whole subtree under the provider,
     * not only the readers.
     */
    public static final ProvidableCompositionLocal backgroundEffect;

    static {
        CacheSpec cacheSpec = new CacheSpec(18);
        backgroundEffect = CompositionLocalKt.staticCompositionLocalOf(cacheSpec);
    }

    /**
     * The last int carries per-parameter change bits from the caller, and its lowest bit marks a
     * call that may reuse the previous defaults.
     */
    public static final void drawBlobs(ThrottledRenderer renderer, long j, List list, boolean z, Composer composer, int i) {
        composer.startRestartGroup(-1418301666);
        BoxScopeInstance alphaProvider = BoxScopeInstance.INSTANCE;
        // Each low bit group that the caller left at zero is filled here from Composer.changed, so
        // later checks can tell whether that argument differs from the last composition.
        int i2 = (i & 6) == 0 ? i | (composer.changed(alphaProvider) ? 4 : 2) : i;
        if ((i & 48) == 0) {
            i2 |= ((i & 64) == 0 ? composer.changed(renderer) : composer.changedInstance(renderer)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(j) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= 1024;
        }
        if ((24576 & i) == 0) {
            i2 |= 8192;
        }
        // When no tracked argument changed, the body is skipped and Compose keeps what it drew
        // before.
        if (composer.shouldExecute((i2 & 9363) != 9362, i2 & 1)) {
            composer.startDefaults();
            // On a skippable pass with valid defaults the earlier values stand. Otherwise the
            // passed flag and list are replaced by the composition local and blobSpecs, whatever
            // the caller supplied.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                i2 &= -64513;
            } else {
                z = (Boolean) composer.consume(backgroundEffect);
                i2 &= -64513;
                list = blobSpecs;
            }
            composer.endDefaults();
            // Blobs are drawn only on API 31 and newer. The other branch opens an empty group
            // under a different key, so the slot table differs between the two branches instead of
            // reusing mismatched slots.
            if (Build.VERSION.SDK_INT >= 31) {
                composer.startReplaceableGroup(1263650907);
                Density installRequest = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
                // Each blob is converted from dp to px using the current Density before any
                // remembered value is read.
                for (BlobSpec blobSpec : (List<BlobSpec>) list) {
                    float pxVar = DrawScopes.toPx(installRequest, blobSpec.sizeDp);
                    Modifier modifierCreateModifier = alphaProvider.matchParentSize(Modifier.Companion);
                    // rememberedValue hands back slots in call order. Every loop pass makes
                    // exactly five remember calls in the same sequence, and adding, removing or
                    // reordering one shifts every later slot.
                    Object objRememberedValue = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (objRememberedValue == empty) {
                        objRememberedValue = new TransformLambda(7);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    Modifier modifierWithContentScope = HdrVideoUtils.withContentScope(modifierCreateModifier, (Function1) objRememberedValue);
                    boolean zChanged = composer.changed(blobSpec);
                    Object objRememberedValue2 = composer.rememberedValue();
                    // This lambda is keyed on the blob spec, so it is rebuilt only when that entry
                    // changes. The no-input lambdas above and below are created once.
                    if (zChanged || objRememberedValue2 == empty) {
                        objRememberedValue2 = new ActionDispatcher(7, blobSpec);
                        composer.updateRememberedValue(objRememberedValue2);
                    }
                    Modifier modifierLayer = GraphicsLayerModifierKt.graphicsLayer(modifierWithContentScope, (Function1) objRememberedValue2);
                    Object objRememberedValue3 = composer.rememberedValue();
                    if (objRememberedValue3 == empty) {
                        objRememberedValue3 = new CacheSpec(19);
                        composer.updateRememberedValue(objRememberedValue3);
                    }
                    Function0 clickAction = (Function0) objRememberedValue3;
                    boolean zChanged2 = composer.changed(pxVar);
                    Object objRememberedValue4 = composer.rememberedValue();
                    if (zChanged2 || objRememberedValue4 == empty) {
                        objRememberedValue4 = new PxLambda(pxVar, 3);
                        composer.updateRememberedValue(objRememberedValue4);
                    }
                    Function1 pxTransform = (Function1) objRememberedValue4;
                    // The draw callback is rebuilt when the color j was marked changed (its bits
                    // equal 256) or the px size changed. Both values are captured in it.
                    boolean zChanged3 = (i2 & 896) == 256 | composer.changed(pxVar);
                    Object objRememberedValue5 = composer.rememberedValue();
                    if (zChanged3 || objRememberedValue5 == empty) {
                        objRememberedValue5 = new BlobDrawCallback(pxVar, j);
                        composer.updateRememberedValue(objRememberedValue5);
                    }
                    BoxKt.Box(PhotoUtilKt.buildPhotoModifier(modifierLayer, renderer, clickAction, pxTransform, null, null, null, null, (Function2) objRememberedValue5, null, 3552), composer, 0);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1265289412);
                composer.endReplaceGroup();
            }
            Modifier modifierCreateModifier2 = alphaProvider.matchParentSize(Modifier.Companion);
            Collection collection;
            // Four stop lists are chosen by the flag and the API level, and each one ends fully
            // transparent at 1.0. For example, with the flag set on API 31 the stops are 0 → alpha
            // 0.62, 0.55 → 0.34 and 1.0 → 0. With the flag clear on an older API they are 0 → full
            // color, 0.3 → 0.92, 0.72 → 0.45 and 1.0 → 0.
            if (z && Build.VERSION.SDK_INT >= 31) {
                Pair[] pair2Arr = {new Pair(Float.valueOf(0.0f), SolidColor.box(SolidColor.withAlpha(0.62f, j))), new Pair(Float.valueOf(0.55f), SolidColor.box(SolidColor.withAlpha(0.34f, j))), new Pair(Float.valueOf(1.0f), SolidColor.box(SolidColor.withAlpha(0.0f, j)))};
                collection = CollectionsKt.listOf(pair2Arr);
            } else if (z) {
                Pair[] pair2Arr2 = {new Pair(Float.valueOf(0.0f), SolidColor.box(SolidColor.withAlpha(0.96f, j))), new Pair(Float.valueOf(0.62f), SolidColor.box(SolidColor.withAlpha(0.86f, j))), new Pair(Float.valueOf(1.0f), SolidColor.box(SolidColor.withAlpha(0.0f, j)))};
                collection = CollectionsKt.listOf(pair2Arr2);
            } else if (Build.VERSION.SDK_INT >= 31) {
                Pair[] pair2Arr3 = {new Pair(Float.valueOf(0.0f), SolidColor.box(j)), new Pair(Float.valueOf(0.22f), SolidColor.box(SolidColor.withAlpha(0.78f, j))), new Pair(Float.valueOf(0.6f), SolidColor.box(SolidColor.withAlpha(0.36f, j))), new Pair(Float.valueOf(1.0f), SolidColor.box(SolidColor.withAlpha(0.0f, j)))};
                collection = CollectionsKt.listOf(pair2Arr3);
            } else {
                Pair[] pair2Arr4 = {new Pair(Float.valueOf(0.0f), SolidColor.box(j)), new Pair(Float.valueOf(0.3f), SolidColor.box(SolidColor.withAlpha(0.92f, j))), new Pair(Float.valueOf(0.72f), SolidColor.box(SolidColor.withAlpha(0.45f, j))), new Pair(Float.valueOf(1.0f), SolidColor.box(SolidColor.withAlpha(0.0f, j)))};
                collection = CollectionsKt.listOf(pair2Arr4);
            }
            // The Kotlin list becomes a Pair array because createFlowFromPairs takes its stops as
            // a vararg.
            Pair[] stops = (Pair[]) collection.toArray(new Pair[0]);
            BoxKt.Box(BackgroundModifier.background(modifierCreateModifier2, GradientBrushes.createFlowFromPairs(Arrays.copyOf(stops, stops.length), 0.0f, 0.0f, 14)), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means Compose may need to rerun this call later. The update object
        // captures the same renderer, color, list, flag and incoming flags for that rerun.
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new DrawBlobsUpdate(renderer, j, list, z, i));
        }
    }

    /**
     * Default list of three specs used whenever defaults are recomputed. It is initialized after
     * the static block above, which matters only if backgroundEffect's setup ever reads it.
     */
    public static final List blobSpecs = CollectionsKt.listOf(new BlobSpec[]{new BlobSpec(9.0f, 0.58f, 1.0f), new BlobSpec(21.0f, 0.38f, 0.84f), new BlobSpec(38.0f, 0.18f, 0.6f)});
}
