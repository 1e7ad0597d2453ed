/*
 * Composable body for a column scope that shows glass parameters in three rows: a header row with
 * a section label and a pill of rounded percentages, then two rows of two equal-weight parameter
 * tiles. Every row follows the same node sequence: start a reusable node, create it when inserting
 * or reuse it otherwise, set the measure policy, composition locals, key hash and modifier, emit
 * the children, then end the node. The text in each tile comes from lightParams, while the four
 * constructor floats go to the tiles unchanged. When the dirty flags allow it, the whole body is
 * skipped.
 */
package unnamed;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.foundation.layout.ColumnScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.math.MathKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
/**
 * Acts as a three-argument function of column scope, composer and dirty flags, and always returns
 * Unit.
 */
public final class LightSettingsPanel implements Function3 {
    public final GlassParams lightParams;

    public final AppThemeColors surfaceStyle;

    /**
     * This value and the next two floats plus highlightWidth are passed as each tile's third
     * argument; the text beside them is read from lightParams.
     */
    public final float cornerRadius;

    public final float blurRadius;

    public final float refractionAmount;

    public final float highlightWidth;

    public LightSettingsPanel(GlassParams glassParams, AppThemeColors appThemeColors, float f, float f10, float f11, float f12) {
        this.lightParams = glassParams;
        this.surfaceStyle = appThemeColors;
        this.cornerRadius = f;
        this.blurRadius = f10;
        this.refractionAmount = f11;
        this.highlightWidth = f12;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ColumnScope contentScope = (ColumnScope) o;
        Composer composer = (Composer) o1;
        int dirty = (Integer) o2;
        contentScope.getClass();
        // The mask 17 keeps bits 0 and 4, and only the pattern 16 passes false, letting the
        // composer skip; e.g. dirty 16 gives false, while 17 or 0 gives true.
        if (composer.shouldExecute((dirty & 17) != 16, dirty & 1)) {
            Modifier modifierCompanion = Modifier.Companion;
            Modifier modifier = SizeModifiers.fillMaxWidth(1.0F, modifierCompanion);
            Alignment.Vertical centerAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerAlignment, composer, 54);
            // The long composite key hash is folded into an int because the node stores it as an
            // Integer.
            int n = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composerState = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 staticLocalKey = ComposeUiNode.Companion.getConstructor();
            // A node is created only while the composer is inserting; on recomposition the
            // existing node is reused, and the property setters below run in both cases.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(staticLocalKey);
            } else {
                composer.useNode();
            }

            // These four setter functions, and the constructor fetched above, are reused for the
            // two tile rows below.
            Function2 defaultIfNotNull = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(defaultIfNotNull, composer, headerPolicy);
            Function2 defaultIfNotNull1 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(defaultIfNotNull1, composer, composerState);
            Integer keyHash = n;
            Function2 defaultIfNotNull2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(defaultIfNotNull2, composer, keyHash);
            Function1 stateSetter = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
            Updater.reconcile(composer, stateSetter);
            Function2 defaultIfNotNull3 = ComposeUiNode.Companion.getSetModifier();
            Updater.set(defaultIfNotNull3, composer, materializedModifier);

            SectionLabels.n("光学质感参数", null, false, composer, 6, 6);

            GlassParams params = this.lightParams;
            // Three fractions are rounded to percents and joined with fixed separators, e.g.
            // 0.125, 1.0 and 0.75 become 13, 100 and 75.
            String str = TextUtils2.appendIntSuffix(TextUtils2.newBuilderIntPair(MathKt.roundToInt(params.chromaticAberration * 100.0F), MathKt.roundToInt(params.widthScale * 100.0F), "色散 ", "% · 画幅 ", "×"), MathKt.roundToInt(params.heightScale * 100.0F), "%");
            // The circle clip comes before the background, so the tertiary fill stays inside the
            // pill shape.
            Modifier labelModifier = ClipKt.clip(modifierCompanion, RoundedCornerShapeKt.getCircleShape());
            AppThemeColors style = this.surfaceStyle;
            Modifier asPadding = Animations.v0(BackgroundModifiers.o(labelModifier, style.tertiary, RectangleShapeKt.getRectangleShape()), 9.0F, 4.0F);
            TextStyle textStyleSpec = TextStyleSpec.create(
                style.selection,
                TextUnitKt.getSp(11),
                FontWeight.Companion.getMedium(),
                FontFamily.Companion.getDefault(),
                0L,
                null,
                0,
                0L,
                16777176
            );
            // The pill text is emitted inside the header row node, before that node is closed.
            Animations.text(
                str,
                asPadding,
                textStyleSpec,
                0,
                false,
                1,
                0,
                null,
                composer,
                1572864,
                952
            );
            // Closes the header row; every startReusableNode must be matched by one endNode before
            // the next row begins.
            composer.endNode();

            Modifier modifier2 = SizeModifiers.fillMaxWidth(1.0F, modifierCompanion);
            // The tiles are spaced 10 apart, and the same arrangement is rebuilt for the third
            // row.
            SpacedArrangement spacing = new SpacedArrangement(10.0F, true, new AlignFunction(9));
            Alignment.Vertical topAlignment = Alignment.Companion.getTop();
            MeasurePolicy composeStateHolder = RowKt.rowMeasurePolicy(spacing, topAlignment, composer, 6);

            int n1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composerState2 = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = ComposedModifierKt.materializeModifier(composer, modifier2);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(staticLocalKey);
            } else {
                composer.useNode();
            }

            Updater.set(defaultIfNotNull, composer, composeStateHolder);
            Updater.set(defaultIfNotNull1, composer, composerState2);
            // This one helper covers both the key-hash set and the reconcile step that the header
            // row performs as separate calls.
            Updater.setCompositeKeyHash(n1, composer, defaultIfNotNull2, composer, stateSetter);
            Updater.set(defaultIfNotNull3, composer, materializedModifier2);

            // The corner radius is rounded to a whole number, e.g. 23.6 shows as "24 dp".
            String cornerRadiusStr = EaseUtil.concat(MathKt.roundToInt(params.cornerRadius), " dp");
            // Each tile gets its own fixed ARGB color literal.
            long cornerRadiusColor = ColorKt.Color(4280968944L);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Both tiles use weight 1 with fill, so they split the row width evenly.
            Modifier cornerRadiusModifier = rowScope.weight(modifierCompanion, 1.0F, true);
            ParameterTiles.j(
                "圆角半径",
                cornerRadiusStr,
                this.cornerRadius,
                cornerRadiusColor,
                cornerRadiusModifier,
                composer,
                3078
            );

            // The blur radius is rounded and suffixed the same way as the corner radius.
            String blurRadiusStr = EaseUtil.concat(MathKt.roundToInt(params.blurRadius), " dp");
            long blurRadiusColor = ColorKt.Color(4279143285L);
            Modifier blurRadiusModifier = rowScope.weight(modifierCompanion, 1.0F, true);
            ParameterTiles.j(
                "玻璃模糊",
                blurRadiusStr,
                this.blurRadius,
                blurRadiusColor,
                blurRadiusModifier,
                composer,
                3078
            );

            // Closes the first tile row so that the second row becomes a sibling, not a child.
            composer.endNode();

            Modifier modifier3 = SizeModifiers.fillMaxWidth(1.0F, modifierCompanion);
          // The local is reused for the second tile row's policy, which has the same spacing and
          // top alignment.
          composeStateHolder = RowKt.rowMeasurePolicy(
                new SpacedArrangement(10.0F, true, new AlignFunction(9)),
                topAlignment,
                composer,
                6
            );

            // Each row takes its own key hash, read after the previous row has ended.
            int n2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composerState3 = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier3 = ComposedModifierKt.materializeModifier(composer, modifier3);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(staticLocalKey);
            } else {
                composer.useNode();
            }

            Updater.set(defaultIfNotNull, composer, composeStateHolder);
            Updater.set(defaultIfNotNull1, composer, composerState3);
            Updater.setCompositeKeyHash(n2, composer, defaultIfNotNull2, composer, stateSetter);
            Updater.set(defaultIfNotNull3, composer, materializedModifier3);

            // Distortion is a fraction shown as a percent, e.g. 0.42 shows as "42%".
            String refractionStr = EaseUtil.concat(MathKt.roundToInt(params.distortion * 100.0F), "%");
            long refractionColor = ColorKt.Color(4286273512L);
            Modifier refractionModifier = rowScope.weight(modifierCompanion, 1.0F, true);
            ParameterTiles.j(
                "光学折射",
                refractionStr,
                this.refractionAmount,
                refractionColor,
                refractionModifier,
                composer,
                3078
            );

            // Highlight strength is shown as a rounded percent in the same way.
            String highlightStr = EaseUtil.concat(MathKt.roundToInt(params.highlightStrength * 100.0F), "%");
            long highlightColor = ColorKt.Color(4292441862L);
            Modifier highlightModifier = rowScope.weight(modifierCompanion, 1.0F, true);
            ParameterTiles.j(
                "高光描边",
                highlightStr,
                this.highlightWidth,
                highlightColor,
                highlightModifier,
                composer,
                3078
            );

            // Closes the last tile row, which balances the third startReusableNode.
            composer.endNode();
        } else {
            // Skipping keeps the previously emitted rows as they were.
            composer.skipToGroupEnd();
        }

        // Function3 must return a value, so Unit stands for no result.
        return Unit.INSTANCE;
    }
}
