/*
 * Builds the membership screens: a benefits section, a large plan card, a compact tappable plan
 * banner, a label and value cell, and the colour palettes and price formatting they share.
 * MembershipPanel is the entry point. It reads the signed-in account, keeps the account's
 * MembershipStatus in remembered state, and relaunches a refresh job when the account, lifecycle
 * tick or inputs change. It also runs a clock effect while a promotion is running for a
 * non-member. From that state it picks one of five ProfileMembershipCopy texts and passes it to
 * PlanDetail. PlanDetail draws either the tappable banner or, with no callback, PlanCard.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import android.content.Context;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.draw.ClipKt;

/**
 * Static holder for the composables and helpers below. Every function reads the shared colour
 * constants, and the copy objects carry all text from MembershipPanel down to PlanDetail and
 * PlanCard.
 */
public abstract class MembershipUi {
    /**
     * Shared colours built with Compose's ARGB Color(long) factory. They are reused below as
     * accents, text colours and gradient stops, so changing one recolours every card, palette and
     * pill that reads it.
     */
    public static final long primaryColor = ColorKt.Color(4279966239L);
    public static final long secondaryColor = ColorKt.Color(4281608477L);
    public static final long surfaceColor = ColorKt.Color(4293511559L);
    public static final long onSurfaceColor = ColorKt.Color(4292061018L);
    public static final long borderColor = ColorKt.Color(4294965484L);
    public static final long mutedColor = ColorKt.Color(3019897068L);
    /**
     * Seven fixed offers. Each is built from four strings and an icon, and the second string is
     * null for two of them. Some icons are read through lazy getValue() holders and others through
     * factory calls, so the icons resolve when this static list is first initialised.
     */
    public static final List plans = CollectionsKt.listOf(new MembershipOffer[]{new MembershipOffer("\u5730\u56fe\u52a8\u753b\u5bfc\u51fa",
            "\u5355\u70b9\u5730\u56fe\u89c6\u9891 / Live\u3001\u6742\u5fd7\u5730\u56fe Live\u3001\u5230\u7ad9\u4e13\u573a",
            "\u6bcf\u9879\u8bd5\u7528 3 \u6b21", "\u4e0d\u9650\u6b21\u6570", (ImageVector) Icons.map.getValue()),
            new MembershipOffer("\u878d\u5408\u73bb\u7483",
            "\u542b\u73bb\u7483\u5370\u7ae0\u3001\u65e5\u5149\u6c34\u5370\u3001\u7075\u52a8\u80f6\u56ca",
            "\u6bcf\u5929 3 \u6b21", "\u4e0d\u9650\u6b21\u6570", Icons.glass()),
            new MembershipOffer("\u6d6e\u5149\u73bb\u7483", "\u5355\u72ec\u989d\u5ea6\uff0c\u4e0d\u6309\u5929\u5237\u65b0",
            "\u5171 3 \u6b21", "\u4e0d\u9650\u6b21\u6570", Icons.glass()),
            new MembershipOffer("\u6d41\u4f53\u73bb\u7483", "\u5355\u72ec\u989d\u5ea6\uff0c\u4e0d\u6309\u5929\u5237\u65b0",
            "\u8bd5\u7528 3 \u6b21", "\u4e0d\u9650\u6b21\u6570", (ImageVector) Icons.fluid.getValue()),
            new MembershipOffer("\u97f3\u4e50\u5c01\u9762", null, "\u6bcf\u5929 3 \u6b21", "\u4e0d\u9650\u6b21\u6570", Icons.music()),
            new MembershipOffer("\u4e91\u7aef\u914d\u7f6e\u5907\u4efd",
            "\u8de8\u8bbe\u5907\u540c\u6b65\u4e0e\u4e00\u952e\u6062\u590d\uff0c\u8fc7\u671f\u4fdd\u7559\u5df2\u6709\u5907\u4efd",
            "30 \u4efd", "\u6708100 / \u5b63200 / \u6c38\u4e45300", Icons.cloud()),
            new MembershipOffer("\u9759\u6001\u56fe\u7247", null, "\u514d\u8d39", "\u514d\u8d39", Icons.image())});

    /**
     * Draws the benefits heading and a tinted section whose content lambda gets a shared int
     * state, the palette accent and the theme. The state starts at 1 and is handed to a coroutine
     * launched once per composition.
     */
    public static final void BenefitsSection(int changed, Composer composer) {
        composer.startRestartGroup(-165775828);
        // Skips all drawing when the caller reports nothing changed and no forced recomposition is
        // pending; the restart scope is still registered below.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            AppThemeColors theme = (AppThemeColors) composer.consume(ThemeKt.themeColors);
            // The accent comes from the dark or light palette chosen by the theme flag, so the
            // section follows theme switches without its own colour logic.
            long accent = membershipColors(theme.dark).accent;
            // Remembered values are read in a fixed slot order, so the order of these
            // rememberedValue calls must stay the same on every composition.
            Object rememberedTick = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedTick == empty) {
                rememberedTick = SnapshotIntStateKt.mutableIntStateOf(1);
                composer.updateRememberedValue(rememberedTick);
            }
            MutableIntState tick = (MutableIntState) rememberedTick;
            // The coroutine body is built once and keeps the same tick instance. Recreating it on
            // each pass would hand LaunchedEffect a new block, but the Unit key means the effect
            // would not restart anyway.
            Object rememberedEffect = composer.rememberedValue();
            if (rememberedEffect == empty) {
                rememberedEffect = new CoroutineBody(tick, null, 12);
                composer.updateRememberedValue(rememberedEffect);
            }
            // Keyed on Unit, so the effect starts when this composable enters the composition and
            // runs until it leaves. Later recompositions do not restart it.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) rememberedEffect, composer, 0);
            MediaExportKt.sectionTitle("\u4f1a\u5458\u6743\u76ca", composer, 6);
            // The content lambda is remembered with a stable key and receives tick, accent and
            // theme. When tick changes, only the section content reads the new value.
            MediaExportKt.tintedSection(null, ComposableLambdaKt.rememberComposableLambda(1499226858, true, new BenefitsContentLambda(tick, accent, theme), composer, 54),
                    composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only if something was read that can trigger
        // recomposition. The stored callback re-invokes this function with the same changed flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchFunction6(changed, 21));
        }
    }

    /**
     * Large membership card: rounded gradient background with a gradient border, a header row
     * (round icon, brand text, badge pill), a gradient title, a muted subtitle, a divider line and
     * a row of equal-width stat cells taken from copy.stats.
     */
    public static final void PlanCard(ProfileMembershipCopy copy, Composer composer, int changed) {
        Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
        composer.startRestartGroup(693526501);
        int dirty;
        // The low three bits of changed describe copy. If the caller left them at 0, the composer
        // compares copy now (by equality, or by instance when bit 8 is set) and records 4 for
        // changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changed(copy) : composer.changedInstance(copy)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // (dirty & 3) != 2 means copy changed or the caller forced work; otherwise the whole body
        // is skipped.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The shape and the four brushes are remembered in their own slots, so they are
            // allocated only on first composition and reused by every later pass.
            Object rememberedShape = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedShape == empty) {
                rememberedShape = new RoundedShape(24.0F);
                composer.updateRememberedValue(rememberedShape);
            }
            RoundedShape cardShape = (RoundedShape) rememberedShape;
            // Three-stop linear gradient from the origin to the packed end offset below, used as
            // the card fill.
            Object rememberedBackground = composer.rememberedValue();
            if (rememberedBackground == empty) {
                Color[] colors = new Color[3];
                long first = ColorKt.Color(4279045136L);
                colors[0] = SolidColor.box(first);
                long second = ColorKt.Color(4280030994L);
                colors[1] = SolidColor.box(second);
                long third = ColorKt.Color(4282462234L);
                colors[2] = SolidColor.box(third);
                List colorList = CollectionsKt.listOf(colors);
                // gradient end offset packed as (x = 1200, y = 1000)
                long end = (long) Float.floatToRawIntBits(1200.0F) << 32 | Float.floatToRawIntBits(1000.0F) & 0xffffffffL;
                rememberedBackground = GradientBrushes.linear(colorList, null, 0L, end);
                composer.updateRememberedValue(rememberedBackground);
            }
            Brush backgroundBrush = (Brush) rememberedBackground;
            Object rememberedBorder = composer.rememberedValue();
            // surfaceColor serves as the card accent for the border, the brand text, the badge,
            // the title end colour and the divider.
            long accent = surfaceColor;
            // Border gradient fades the accent from 70% to 10% alpha, so the border is strongest
            // where the gradient starts.
            if (rememberedBorder == empty) {
                Color[] colors = new Color[2];
                long strong = SolidColor.withAlpha(0.7F, accent);
                colors[0] = SolidColor.box(strong);
                long faint = SolidColor.withAlpha(0.1F, accent);
                colors[1] = SolidColor.box(faint);
                List colorList = CollectionsKt.listOf(colors);
                rememberedBorder = GradientBrushes.linear(colorList, null, 0L, 9187343241974906880L);
                composer.updateRememberedValue(rememberedBorder);
            }
            Brush borderBrush = (Brush) rememberedBorder;
            // Gradient for the round icon backdrop, ending on onSurfaceColor.
            Object rememberedIconBrush = composer.rememberedValue();
            if (rememberedIconBrush == empty) {
                Color[] colors = new Color[2];
                long light = ColorKt.Color(4294369971L);
                colors[0] = SolidColor.box(light);
                long deep = onSurfaceColor;
                colors[1] = SolidColor.box(deep);
                List colorList = CollectionsKt.listOf(colors);
                rememberedIconBrush = GradientBrushes.linear(colorList, null, 0L, 9187343241974906880L);
                composer.updateRememberedValue(rememberedIconBrush);
            }
            Brush iconBrush = (Brush) rememberedIconBrush;
            // Two-stop gradient that ends on the accent and is used only to paint the title text.
            Object rememberedTitleBrush = composer.rememberedValue();
            if (rememberedTitleBrush == empty) {
                Color[] colors = new Color[2];
                long light = ColorKt.Color(4294964444L);
                colors[0] = SolidColor.box(light);
                colors[1] = SolidColor.box(accent);
                rememberedTitleBrush = GradientBrushes.linearGradient(CollectionsKt.listOf(colors));
                composer.updateRememberedValue(rememberedTitleBrush);
            }
            Brush titleBrush = (Brush) rememberedTitleBrush;
            Modifier modifier = Modifier.Companion;
            // Clipping before the background keeps the gradient inside the rounded corners.
            // Reversing the two would paint square corners.
            Modifier background = BackgroundKt.background(ClipKt.clip(SizeKt.fillMaxWidth(modifier, 1.0F), cardShape), backgroundBrush, RectangleShapeKt.getRectangleShape(), 1.0F);
            // The graphics-layer block is remembered, so the same lambda instance is passed on
            // every composition and the layer modifier is not rebuilt.
            Object rememberedLayer = composer.rememberedValue();
            if (rememberedLayer == empty) {
                rememberedLayer = new GraphicsLayerBlock(5);
                composer.updateRememberedValue(rememberedLayer);
            }
            // The chain is: fill width, clip, gradient fill, graphics layer, then the 1-wide
            // gradient border on the same shape, and finally 20 of padding. Because the padding
            // comes last, the border sits outside the padding and the content inside it.
            Modifier columnModifier = Animations.paddingAll(20.0F,
                    GraphicsLayerModifierKt.graphicsLayer(background, (Function1) rememberedLayer).then(BackgroundModifier.border(Modifier.Companion, 1.0F, borderBrush, cardShape)));
            // The column's measure policy stacks children from the top and aligns them to the
            // start.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), startAlignment, composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Inline layout emission: open a reusable node, create it on first insertion or reuse
            // the existing one, then set policy, composition locals, key hash and modifier. Every
            // startReusableNode must be closed by an endNode after its children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(setLocals, composer, columnLocals);
            Integer columnHashValue = columnHash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(setHash, composer, columnHashValue);
            // The reconcile call applies this hook with the node just opened. The same hook is
            // passed to the helper used for nested nodes.
            Function1 setKey = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
            Updater.reconcile(composer, setKey);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(setModifier, composer, columnMaterialized);
            // Header row: children spaced 12 apart and centred vertically.
            Modifier headerModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            AlignFunction headerAlignment = new AlignFunction(9);
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(12.0F, true, headerAlignment), centerVertically, composer, 54);
            int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, headerPolicy);
            Updater.set(setLocals, composer, headerLocals);
            // Helper performing the same hash write and hook call as the explicit steps above, in
            // one call.
            Updater.setCompositeKeyHash(headerHash, composer, setHash, composer, setKey);
            Updater.set(setModifier, composer, headerMaterialized);
            // 44-square circle filled with the icon gradient, with its single child centred.
            Modifier iconSize = SizeModifiers.size(44.0F, modifier);
            Shape circle = RoundedCornerShapeKt.getCircleShape();
            Modifier iconModifier = BackgroundKt.background(ClipKt.clip(iconSize, circle), iconBrush, RectangleShapeKt.getRectangleShape(), 1.0F);
            MeasurePolicy iconPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int iconHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap iconLocals = composer.getCurrentCompositionLocalMap();
            Modifier iconMaterialized = ComposedModifierKt.materializeModifier(composer, iconModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, iconPolicy);
            Updater.set(setLocals, composer, iconLocals);
            Updater.setCompositeKeyHash(iconHash, composer, setHash, composer, setKey);
            Updater.set(setModifier, composer, iconMaterialized);
            // Draws the icon at size 24 in primaryColor; the following endNode closes the circle
            // box.
            AppControls.icon((ImageVector) Icons.watermark.getValue(), primaryColor, 24.0F, null, composer, 432, 8);
            composer.endNode();
            // The weight is the constant 1, so this check does not fire and the clamp leaves it at
            // 1. A different value must stay positive to pass the check.
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            float weight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
            LayoutWeightElement weightModifier = new LayoutWeightElement(weight, true);
            long brandSize = TextUnitKt.getSp(15);
            FontWeight headerWeight = FontWeight.Companion.getSemiBold();
            long brandSpacing = TextUnitKt.getSp(2);
            FontFamily fontFamily = FontFamily.Companion.getDefault();
            // With weight 1 the brand text takes all width the icon and badge leave, which pushes
            // the badge to the row's end.
            Animations.text("\u5149\u523b\u5370\u8bb0 \u4f1a\u5458", weightModifier,
                    TextStyleSpec.create(accent, brandSize, headerWeight, fontFamily, brandSpacing, null, 0, 0L, 16777048), 0,
                    false, 1, 0, null, composer, 1572870, 952);
            // The badge text comes from copy and sits on a circle-clipped pill with a 16% accent
            // background and 10 by 3 padding.
            String badge = copy.badge;
            Modifier badgeClip = ClipKt.clip(modifier, circle);
            long badgeBackground = SolidColor.withAlpha(0.16F, accent);
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier badgeModifier = Animations.paddingSymmetric(BackgroundModifiers.background(badgeClip, badgeBackground, rectangle), 10.0F, 3.0F);
            long badgeSize = TextUnitKt.getSp(12);
            Animations.text(badge, badgeModifier, TextStyleSpec.create(accent, badgeSize, headerWeight, fontFamily, 0L, null, 0, 0L, 16777176), 0,
                    false, 1, 0, null, composer, 1572864, 952);
            // Closes the header row opened above; the column stays open for the body.
            composer.endNode();
            SpacerKt.Spacer(SizeModifiers.height(22.0F, modifier), composer, 0);
            String title = copy.title;
            long titleSize = TextUnitKt.getSp(27);
            long titleLineHeight = TextUnitKt.getSp(34);
            FontWeight strongWeight = FontWeight.Companion.getBold();
            // the title is painted with the gradient brush
            TextStyle titleStyle = TextStyleSpec.brushStyle(titleBrush, titleSize, strongWeight, fontFamily, titleLineHeight);
            Animations.text(title, null, titleStyle, 2, false, 1, 0, null, composer, 1597440, 938);
            SpacerKt.Spacer(SizeModifiers.height(4.0F, modifier), composer, 0);
            String subtitle = copy.subtitle;
            long subtitleSize = TextUnitKt.getSp(13);
            long subtitleLineHeight = TextUnitKt.getSp(18);
            long subtitleColor = mutedColor;
            Animations.text(subtitle, null, TextStyleSpec.create(subtitleColor, subtitleSize, null, fontFamily, 0L, null, 0, subtitleLineHeight,
                    16646108), 2, false, 1, 0, null, composer, 1597440, 938);
            SpacerKt.Spacer(SizeModifiers.height(20.0F, modifier), composer, 0);
            // Divider: a 1-high, full-width box filled with the accent at 22% alpha.
            BoxKt.Box(BackgroundModifiers.background(SizeModifiers.height(1.0F, SizeKt.fillMaxWidth(modifier, 1.0F)), SolidColor.withAlpha(0.22F, accent), rectangle), composer, 6);
            SpacerKt.Spacer(SizeModifiers.height(16.0F, modifier), composer, 0);
            Modifier benefitsModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            // Stat row: children from the start, aligned to the top.
            MeasurePolicy benefitsPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int benefitsHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap benefitsLocals = composer.getCurrentCompositionLocalMap();
            Modifier benefitsMaterialized = ComposedModifierKt.materializeModifier(composer, benefitsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, benefitsPolicy);
            Updater.set(setLocals, composer, benefitsLocals);
            Updater.setCompositeKeyHash(benefitsHash, composer, setHash, composer, setKey);
            Updater.set(setModifier, composer, benefitsMaterialized);
            // The replace group wraps the loop, so a different number of stats on the next pass
            // replaces this region instead of misaligning the slots after it.
            composer.startReplaceGroup(-46481304);
            // Each Pair supplies the value (first) and its caption (second). An empty list leaves
            // the row empty but still emitted.
            for (Pair benefit : (List<Pair>) copy.stats) {
                String benefitValue = (String) benefit.getFirst();
                String benefitLabel = (String) benefit.getSecond();
                if (!(1.0F > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                float cellWeight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
                // Every cell has weight 1, so n stats split the row width equally; three stats
                // each take one third.
                LayoutWeightElement cellModifier = new LayoutWeightElement(cellWeight, true);
                AlignFunction cellAlignment = new AlignFunction(9);
                MeasurePolicy cellPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(2.0F, true, cellAlignment), startAlignment, composer, 6);
                int cellHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap cellLocals = composer.getCurrentCompositionLocalMap();
                Modifier cellMaterialized = ComposedModifierKt.materializeModifier(composer, cellModifier);
                Function0 cellConstructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(cellConstructor);
                } else {
                    composer.useNode();
                }
                Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, cellPolicy);
                Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, cellLocals);
                Integer cellHashValue = cellHash;
                Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, cellHashValue);
                Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, cellMaterialized);
                long valueSize = TextUnitKt.getSp(18);
                long valueLineHeight = TextUnitKt.getSp(24);
                FontWeight valueWeight = FontWeight.Companion.getBold();
                long valueColor = borderColor;
                Animations.text(benefitValue, null, TextStyleSpec.create(valueColor, valueSize, valueWeight, fontFamily, 0L, null, 0,
                        valueLineHeight, 16646104), 0, false, 1, 0, null, composer, 1572864, 954);
                long labelSize = TextUnitKt.getSp(12);
                long labelLineHeight = TextUnitKt.getSp(16);
                long labelColor = mutedColor;
                Animations.text(benefitLabel, null, TextStyleSpec.create(labelColor, labelSize, null, fontFamily, 0L, null, 0, labelLineHeight,
                        16646108), 0, false, 1, 0, null, composer, 1572864, 954);
                // Closes the cell column; the two endNode calls after the loop close the stat row
                // and then the card column.
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart callback keeps copy and the original changed flags so a recomposition can
        // re-run this card alone.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ArgumentRestartLambda(copy, changed, 4));
        }
    }

    /**
     * Single cell of a row: a rounded, weighted column with a small label over a bolder value. The
     * highlighted flag tints the background with valueColor at 13% alpha and colours both texts
     * with valueColor; otherwise it uses the theme's divider, selection and ripple colours.
     */
    public static final void LabelRow(String label, String value, boolean highlighted, long valueColor, Composer composer,
            int changed) {
        composer.startRestartGroup(-959716966);
        // Only value (mask 256/128) and valueColor (16384/8192) are compared here, and their
        // results are merged with the caller's flags.
        int dirty = changed | (composer.changed(value) ? 256 : 128) | (composer.changed(valueColor) ? 16384 : 8192);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            AppThemeColors scheme = (AppThemeColors) composer.consume(ThemeKt.themeColors);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            float weight = !(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE;
            // The weight of 1 makes sibling cells in a row share width equally. The clip comes
            // before the background so the tint follows the 12-radius corners, and the 12 by 9
            // padding applies inside the tint.
            Modifier cellModifier = Animations.paddingSymmetric(BackgroundModifiers.background(ClipKt.clip(new LayoutWeightElement(weight, true), new RoundedShape(12.0F)),
                    highlighted ? SolidColor.withAlpha(0.13F, valueColor) : scheme.divider, RectangleShapeKt.getRectangleShape()), 12.0F, 9.0F);
            AlignFunction alignment = new AlignFunction(9);
            // Label and value are stacked 1 apart, aligned to the start.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(1.0F, true, alignment), Alignment.Companion.getStart(), composer, 6);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, cellModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, columnLocals);
            Integer columnHashValue = columnHash;
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, columnHashValue);
            Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, columnMaterialized);
            // The label uses the highlight colour only when highlighted, else the theme's
            // selection colour.
            long labelColor = highlighted ? valueColor : scheme.selection;
            long labelSize = TextUnitKt.getSp(11);
            long labelLineHeight = TextUnitKt.getSp(15);
            FontWeight labelWeight = FontWeight.Companion.getMedium();
            FontFamily fontFamily = FontFamily.Companion.getDefault();
            Animations.text(label, null, TextStyleSpec.create(labelColor, labelSize, labelWeight, fontFamily, 0L, null, 0, labelLineHeight,
                    16646104), 0, false, 0, 0, null, composer, 6, 1018);
            // The value text follows the same rule, but falls back to the theme's ripple colour.
            long textColor = highlighted ? valueColor : scheme.ripple;
            long valueSize = TextUnitKt.getSp(14);
            long valueLineHeight = TextUnitKt.getSp(20);
            FontWeight valueWeight = FontWeight.Companion.getSemiBold();
            Animations.text(value, null, TextStyleSpec.create(textColor, valueSize, valueWeight, fontFamily, 0L, null, 0, valueLineHeight,
                    16646104), 2, false, 1, 0, null, composer, dirty >> 6 & 0xe | 0x186000, 938);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // All five arguments and the raw changed flags are captured for a standalone restart.
            scope.updateScope(new LabelRowBlock(label, value, highlighted, valueColor, changed));
        }
    }

    /**
     * Loads and presents membership: resolves the account, keeps a MembershipStatus in state
     * seeded from warningContext, runs lifecycle, refresh and clock effects, builds one of five
     * copy texts, and hands it to PlanDetail.
     */
    public static final void MembershipPanel(boolean showUpsell, Function0 onUpsell, WarningState warningContext, Composer composer,
            int changed) {
        composer.startRestartGroup(1303930093);
        int dirty;
        // Each parameter has a three-bit slot: showUpsell in bits 1-3, onUpsell in 4-6 and
        // warningContext in 7-9. A slot is filled only when the caller's bits for it are zero.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(showUpsell) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onUpsell) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(warningContext) : composer.changedInstance(warningContext)) ? 256 : 128;
        }
        // 0x93 masks the force bit and the "same" bits of all three slots. Equality with 146 means
        // every slot is unchanged, so the body is skipped.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // This has no default parameters, but the defaults group is still opened and closed to
            // keep the slot layout expected by the runtime.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // A null account means signed out; accountId stays null and every later branch treats
            // it that way.
            UserAccountSession account = AccountStore.rememberCurrentAccount(context, composer);
            String accountId;
            if (account != null) {
                accountId = account.account.optString("id");
            } else {
                accountId = null;
            }
            // changed() stores accountId in a slot, so this call and the later one compare against
            // the previous composition in a fixed order.
            boolean accountChanged = composer.changed(accountId);
            // This picks out warningContext's slot and flips the "unknown" pattern. A result above
            // 256 means the caller could not vouch for it, so it is compared here, and a slot
            // equal to 256 means it is already known to have changed.
            int contextBits = dirty & 0x380 ^ 0x180;
            boolean cacheKeysChanged = (contextBits > 256 && composer.changed(warningContext) || (dirty & 0x180) == 256)
                    | accountChanged;
            Object rememberedMembership = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The status state is rebuilt when the account or context changes, so a status loaded
            // for one account does not survive a switch to another.
            if (cacheKeysChanged || rememberedMembership == empty) {
                MembershipStatus cached = warningContext.membership;
                // the cached status is only reused for the account it belongs to
                rememberedMembership = SnapshotStateKt.mutableStateOf(accountId == null || !Intrinsics.areEqual(warningContext.ownerId, accountId) ? null : cached, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedMembership);
            }
            MutableState membershipState = (MutableState) rememberedMembership;
            // loadTick starts at 0 and is shared with the lifecycle effect and the refresh job.
            // Its current value is one of the refresh keys, so each change relaunches the refresh.
            Object rememberedTick = composer.rememberedValue();
            if (rememberedTick == empty) {
                rememberedTick = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(rememberedTick);
            }
            MutableIntState loadTick = (MutableIntState) rememberedTick;
            // now holds the wall-clock time at first composition and is reused for day counts and
            // promotion deadlines until the clock effect writes it.
            Object rememberedNow = composer.rememberedValue();
            if (rememberedNow == empty) {
                long currentTimeMillis = System.currentTimeMillis();
                rememberedNow = SnapshotLongStateKt.mutableLongStateOf(currentTimeMillis);
                composer.updateRememberedValue(rememberedNow);
            }
            MutableLongState now = (MutableLongState) rememberedNow;
            // The lifecycle comes from the current LifecycleOwner; a new owner gives a new
            // observer and restarts the disposable effect.
            Lifecycle lifecycle = ((LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner())).getLifecycle();
            boolean lifecycleChanged = composer.changedInstance(lifecycle);
            Object rememberedObserver = composer.rememberedValue();
            if (lifecycleChanged || rememberedObserver == empty) {
                rememberedObserver = new LifecycleEffect(lifecycle, loadTick, 1);
                composer.updateRememberedValue(rememberedObserver);
            }
            // DisposableEffect keyed on the lifecycle disposes the old observer before registering
            // the new one when the owner changes.
            EffectsKt.DisposableEffect(lifecycle, (Function1) rememberedObserver, composer, 0);
            // Only the nullity of onUpsell is a key, so passing a new lambda instance does not
            // restart the refresh, but switching between a callback and none does.
            Object[] refreshKeys = {warningContext, accountId, loadTick.getIntValue(), showUpsell, onUpsell == null};
            // This recomputes whether the job's captured arguments changed. The flags mirror the
            // keys, plus context and the state object, so a restarted effect never runs a stale
            // remembered job.
            boolean refreshChanged = composer.changed(accountId) | (dirty & 0xe) == 4;
            int upsellBits = dirty & 0x70;
            boolean refreshKeysChanged = refreshChanged | upsellBits == 32
                    | (contextBits > 256 && composer.changedInstance(warningContext) || (dirty & 0x180) == 256) | composer.changedInstance(context)
                    | composer.changed(membershipState);
            Object rememberedRefresh = composer.rememberedValue();
            // The job captures the account, flags, context, tick and status state. It is rebuilt
            // only when these change, so the LaunchedEffect below receives the current block when
            // it restarts.
            if (refreshKeysChanged || rememberedRefresh == empty) {
                rememberedRefresh = new RefreshStateJob(accountId, showUpsell, onUpsell, warningContext, context, loadTick,
                        membershipState, null);
                composer.updateRememberedValue(rememberedRefresh);
            }
            // The effect cancels and relaunches whenever any element of refreshKeys differs from
            // the previous composition.
            EffectsKt.LaunchedEffect(refreshKeys, (Function2) rememberedRefresh, composer, 0);
            MembershipStatus status = (MembershipStatus) membershipState.getValue();
            MembershipPromotion runningPromotion;
            // A promotion counts as running only while its end time is after the stored now. For
            // example, with endsAt 10_000 and now 9_000 it is running, and at now 10_000 it has
            // stopped.
            boolean promotionRunning = status != null && (runningPromotion = status.promotion) != null
                    && runningPromotion.endsAt > now.getLongValue();
            boolean tickClock;
            // The clock only needs to tick for a non-member looking at a running promotion; active
            // members and lapsed promotions set tickClock to false.
            if (promotionRunning) {
                MembershipStatus current = (MembershipStatus) membershipState.getValue();
                tickClock = !(current != null && current.active);
            } else {
                tickClock = false;
            }
            Boolean tickKey = tickClock;
            boolean tickChanged = composer.changed(tickClock);
            Object rememberedClock = composer.rememberedValue();
            if (tickChanged || rememberedClock == empty) {
                // The clock effect is keyed on tickClock alone, so it restarts only when that flag
                // flips and not on every time update.
                rememberedClock = new MultiModeCoroutine(tickClock, now, null, 0);
                composer.updateRememberedValue(rememberedClock);
            }
            EffectsKt.LaunchedEffect(tickKey, (Function2) rememberedClock, composer, 0);
            boolean signedIn = accountId != null;
            MembershipStatus latest = (MembershipStatus) membershipState.getValue();
            long nowMillis = now.getLongValue();
            ZoneId zone = ZoneId.systemDefault();
            // Default stat pairs shared by every branch except the lifetime one, which replaces
            // the third pair.
            List defaultBenefits = CollectionsKt.listOf(new Pair[]{new Pair("\u4e0d\u9650\u6b21", "\u89e3\u9501\u5168\u90e8\u529f\u80fd"),
                    new Pair("2 \u53f0", "\u8bbe\u5907\u540c\u65f6\u767b\u5f55"),
                    new Pair("\u987a\u5ef6", "\u7eed\u8d39\u53e0\u52a0\u65f6\u957f")});
            ProfileMembershipCopy copy;
            // Signed out: generic texts, no price fields, and an action text that differs from the
            // loading branch.
            if (!signedIn) {
                copy = new ProfileMembershipCopy("\u4f1a\u5458", "\u89e3\u9501\u5168\u90e8\u521b\u4f5c\u529f\u80fd",
                        "\u5f00\u901a\u540e\u7acb\u5373\u751f\u6548\uff0c\u7eed\u8d39\u65f6\u957f\u81ea\u52a8\u987a\u5ef6",
                        null, null, null, null, "\u767b\u5f55\u540e\u5f00\u901a", defaultBenefits);
            } else if (latest == null) {
                // Signed in but no status yet, either before the first refresh or after the
                // account change reset it; same texts as signed out apart from the action label.
                copy = new ProfileMembershipCopy("\u4f1a\u5458", "\u89e3\u9501\u5168\u90e8\u521b\u4f5c\u529f\u80fd",
                        "\u5f00\u901a\u540e\u7acb\u5373\u751f\u6548\uff0c\u7eed\u8d39\u65f6\u957f\u81ea\u52a8\u987a\u5ef6",
                        null, null, null, null, "\u67e5\u770b\u4f1a\u5458", defaultBenefits);
            } else {
                boolean active = latest.active;
                String permanent = "\u6c38\u4e45";
                // Lifetime members get fixed texts and their own stat list; expiry and pricing are
                // not read.
                if (active && latest.lifetime) {
                    copy = new ProfileMembershipCopy("\u6c38\u4e45\u4f1a\u5458", "\u6c38\u4e45\u4f1a\u5458",
                            "\u66f4\u591a\u4f1a\u5458\u6743\u76ca\u9646\u7eed\u4e0a\u7ebf", null, null, null, null,
                            "\u67e5\u770b\u6743\u76ca",
                            CollectionsKt.listOf(new Pair[]{new Pair("\u4e0d\u9650\u6b21", "\u89e3\u9501\u5168\u90e8\u529f\u80fd"),
                            new Pair("2 \u53f0", "\u8bbe\u5907\u540c\u65f6\u767b\u5f55"),
                            new Pair("\u6c38\u4e45", "\u65e0\u9700\u7eed\u8d39")}));
                } else if (active) {
                    // A time-limited active member: the copy is derived from expiresAt, and each
                    // derived value stays null when there is no expiry.
                    Number expiresAt = latest.expiresAt;
                    Integer daysLeft;
                    if (expiresAt != null) {
                        // 8.64E07 is one day in milliseconds
                        int days = (int) Math.ceil((expiresAt.longValue() - nowMillis) / 8.64E07);
                        // The division is done in double, then rounded up: 36 hours left is 1.5
                        // days, giving 2; an expiry already passed gives a negative count that is
                        // clamped to 0.
                        daysLeft = days < 0 ? 0 : days;
                    } else {
                        daysLeft = null;
                    }
                    String expiryDate;
                    if (expiresAt != null) {
                        long expiryMillis = expiresAt.longValue();
                        // The expiry date is printed as year-month-day in the device's default
                        // zone, so the same instant can show different dates in different zones.
                        expiryDate = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(zone)
                                .format(Instant.ofEpochMilli(expiryMillis));
                    } else {
                        expiryDate = null;
                    }
                    // Seven days or fewer, including 0, switches to the urgent subtitle and
                    // action. An unknown expiry never counts as soon.
                    boolean expiringSoon = daysLeft != null && daysLeft.intValue() <= 7;
                    // The title contains the date when one exists; the subtitle contains the day
                    // count only in the urgent case.
                    copy = new ProfileMembershipCopy("\u4f1a\u5458\u4e2d",
                            expiryDate != null ? "\u4f1a\u5458 \u00b7 \u6709\u6548\u671f\u81f3 ".concat(expiryDate)
                            : "\u4f1a\u5458\u751f\u6548\u4e2d",
                            expiringSoon
                            ? "\u8fd8\u6709 " + daysLeft
                            + " \u5929\u5230\u671f\uff0c\u73b0\u5728\u7eed\u8d39\u65f6\u957f\u81ea\u52a8\u987a\u5ef6"
                            : "\u7eed\u8d39\u65f6\u957f\u81ea\u52a8\u987a\u5ef6", null, null, null, null,
                            expiringSoon ? "\u7acb\u5373\u7eed\u8d39" : "\u7eed\u8d39", defaultBenefits);
                } else {
                    // Not active: price, unit, original price and promotion text come from pricing
                    // and promotion, and each is null when its source is absent.
                    MembershipPricing pricing = latest.pricing;
                    MembershipPromotion promotion = latest.promotion;
                    String limitedOffer = "\u9650\u65f6\u4f18\u60e0";
                    String promotionText;
                    if (promotion != null) {
                        // The remaining time is formatted from the same now used for
                        // promotionRunning; an empty result means nothing is left to show.
                        String remaining = PaymentComposablesKt.formatDuration(promotion.endsAt - nowMillis);
                        if (remaining.length() <= 0) {
                            remaining = null;
                        }
                        if (remaining != null) {
                            String promotionTitle = promotion.title;
                            // A blank promotion title falls back to the fixed offer label, and the
                            // remaining time is appended after a separator.
                            promotionText = String.valueOf(StringsKt.isBlank(promotionTitle) ? "\u9650\u65f6\u4f18\u60e0" : promotionTitle)
                                    + " \u00b7 \u5269\u4f59 " + remaining;
                        } else {
                            promotionText = null;
                        }
                    } else {
                        promotionText = null;
                    }
                    // The badge switches to the offer label only when pricing exists and reports a
                    // discount.
                    String badge = pricing == null || !pricing.isDiscounted() ? "\u4f1a\u5458" : limitedOffer;
                    // With no pricing the price stays null, which makes PlanDetail omit the whole
                    // price row.
                    String price = pricing != null ? formatPrice(pricing.priceCents) : null;
                    // A positive period length shows the period label; zero or less shows the
                    // permanent label.
                    String priceUnit = pricing != null ? pricing.periodLength > 0 ? pricing.periodLabel : permanent : null;
                    String originalPrice;
                    // The original price is shown only alongside a discount, formatted the same
                    // way as the price.
                    if (pricing != null && pricing.isDiscounted()) {
                        originalPrice = formatPrice(pricing.originalPriceCents);
                    } else {
                        originalPrice = null;
                    }
                    copy = new ProfileMembershipCopy(badge, "\u89e3\u9501\u5168\u90e8\u521b\u4f5c\u529f\u80fd",
                            "\u5f00\u901a\u540e\u7acb\u5373\u751f\u6548\uff0c\u7eed\u8d39\u65f6\u957f\u81ea\u52a8\u987a\u5ef6",
                            price, priceUnit, originalPrice, promotionText, "\u7acb\u5373\u5f00\u901a", defaultBenefits);
                }
            }
            // upsellBits carries only onUpsell's slot at the same position, and copy's slot is
            // zero, so PlanDetail compares copy itself.
            PlanDetail(copy, onUpsell, composer, upsellBits);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart callback re-runs the whole panel with the original arguments and flags.
            scope.updateScope(new ScopeCallback(showUpsell, onUpsell, warningContext, changed, 2));
        }
    }

    /**
     * Compact banner for a copy. Without a callback it delegates to PlanCard; with one it draws a
     * clickable gradient card with a header, an action pill, title, subtitle, stat cells and an
     * optional price row.
     */
    public static final void PlanDetail(ProfileMembershipCopy copy, Function0 onUpsell, Composer composer, int changed) {
        String actionLabel = copy.action;
        Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
        Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
        composer.startRestartGroup(665938463);
        int dirty;
        // Same slot scheme as the panel: copy in bits 1-3, onUpsell in 4-6. 0x13 checks the force
        // bit and both "same" bits.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(copy) : composer.changedInstance(copy)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onUpsell) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // With no callback nothing can be tapped, so the full PlanCard is drawn instead of the
            // banner.
            if (onUpsell == null) {
                composer.startReplaceGroup(518922115);
                PlanCard(copy, composer, dirty & 0xe);
                composer.endReplaceGroup();
                // This branch closes the restart group and registers its own callback before
                // returning; falling through would reach the shared end code and close the group a
                // second time.
                ScopeUpdateScope cardScope = composer.endRestartGroup();
                if (cardScope != null) {
                    cardScope.updateScope(new LayoutMeasurePolicy(copy, onUpsell, changed, 0));
                }
                return;
            }
            // An empty replace group with a different key keeps the two branches in separate
            // groups, so switching between them replaces content instead of reusing mismatched
            // slots.
            composer.startReplaceGroup(518952867);
            composer.endReplaceGroup();
            Object rememberedPillBrush = composer.rememberedValue();
            if (rememberedPillBrush == Composer.Companion.getEmpty()) {
                Color[] colors = new Color[2];
                long light = ColorKt.Color(4293973146L);
                colors[0] = SolidColor.box(light);
                colors[1] = SolidColor.box(onSurfaceColor);
                rememberedPillBrush = GradientBrushes.linearGradient(CollectionsKt.listOf(colors));
                composer.updateRememberedValue(rememberedPillBrush);
            }
            Brush pillBrush = (Brush) rememberedPillBrush;
            // Press feedback shares one interaction source between the visual press effect and the
            // click below, so the visual reacts to the same touches that trigger onUpsell.
            SurfaceKit.PressFeedback press = SurfaceKit.rememberPressFeedback(20.0F, composer, 6);
            Modifier modifier = Modifier.Companion;
            // Order matters: fill width, press feedback, rounded gradient with border, then the
            // click, which uses actionLabel as its label and invokes onUpsell. The 16 by 14
            // padding comes last, so the whole card including padding is tappable.
            Modifier cardModifier = Animations.paddingSymmetric(ClickModifiers.clickable(
                    withGradientBackground(SurfaceKit.applyPressFeedback(SizeKt.fillMaxWidth(modifier, 1.0F), press.interactionSource, composer, 6)),
                    press.interactionSource, press.indication, false, actionLabel, RoleValue.box(0), onUpsell, 4), 16.0F, 14.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), startAlignment, composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(setLocals, composer, columnLocals);
            Integer columnHashValue = columnHash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(setHash, composer, columnHashValue);
            Function1 setKey = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
            Updater.reconcile(composer, setKey);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(setModifier, composer, columnMaterialized);
            Modifier headerModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Header row: icon, weighted brand text and pill spaced 8 apart and centred
            // vertically.
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new AlignFunction(9)), centerVertically, composer, 54);
            int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, headerPolicy);
            Updater.set(setLocals, composer, headerLocals);
            Updater.setCompositeKeyHash(headerHash, composer, setHash, composer, setKey);
            Updater.set(setModifier, composer, headerMaterialized);
            ImageVector badgeIcon = (ImageVector) Icons.watermark.getValue();
            long accent = surfaceColor;
            // The icon uses the accent at size 18, smaller than PlanCard's 24.
            AppControls.icon(badgeIcon, accent, 18.0F, null, composer, 432, 8);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The constant weight of 1 passes the check unchanged and lets the brand text fill the
            // space between icon and pill.
            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            long brandSize = TextUnitKt.getSp(13);
            FontWeight headerWeight = FontWeight.Companion.getSemiBold();
            long brandSpacing = TextUnitKt.getSp(1.5);
            FontFamily fontFamily;
            Animations.text("\u5149\u523b\u5370\u8bb0 \u4f1a\u5458", weightModifier,
                    TextStyleSpec.create(accent, brandSize, headerWeight, fontFamily = FontFamily.Companion.getDefault(), brandSpacing, null, 0, 0L, 16777048), 0,
                    false, 1, 0, null, composer, 1572870, 952);
            // The pill repeats the copy's action label with a suffix, so the visible call to
            // action matches the click label.
            String pillText = actionLabel.concat(" \u203a");
            // The pill is clipped to a circle, filled with the remembered gradient and padded 12
            // by 5.
            Modifier pillModifier = Animations.paddingSymmetric(BackgroundKt.background(ClipKt.clip(modifier, RoundedCornerShapeKt.getCircleShape()), pillBrush, RectangleShapeKt.getRectangleShape(), 1.0F), 12.0F, 5.0F);
            long pillSize = TextUnitKt.getSp(12.5);
            FontWeight strongWeight = FontWeight.Companion.getBold();
            Animations.text(pillText, pillModifier, TextStyleSpec.create(primaryColor, pillSize, strongWeight, fontFamily, 0L, null, 0, 0L,
                    16777176), 0, false, 1, 0, null, composer, 1572864, 952);
            // Closes the header row; the title and subtitle follow in the outer column.
            composer.endNode();
            SpacerKt.Spacer(SizeModifiers.height(10.0F, modifier), composer, 0);
            String title = copy.title;
            long titleSize = TextUnitKt.getSp(18);
            long titleLineHeight = TextUnitKt.getSp(25);
            Animations.text(title, null, TextStyleSpec.create(borderColor, titleSize, strongWeight, fontFamily, 0L, null, 0, titleLineHeight,
                    16646104), 2, false, 1, 0, null, composer, 1597440, 938);
            SpacerKt.Spacer(SizeModifiers.height(2.0F, modifier), composer, 0);
            String subtitle = copy.subtitle;
            long subtitleSize = TextUnitKt.getSp(12.5);
            long subtitleLineHeight = TextUnitKt.getSp(17);
            Animations.text(subtitle, null, TextStyleSpec.create(mutedColor, subtitleSize, null, fontFamily, 0L, null, 0, subtitleLineHeight,
                    16646108), 2, false, 1, 0, null, composer, 1597440, 938);
            SpacerKt.Spacer(SizeModifiers.height(12.0F, modifier), composer, 0);
            // Stat row built as in PlanCard, but with smaller text and 1 of spacing inside each
            // cell.
            Modifier benefitsModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            MeasurePolicy benefitsPolicy = RowKt.rowMeasurePolicy(startArrangement, Alignment.Companion.getTop(), composer, 0);
            int benefitsHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap benefitsLocals = composer.getCurrentCompositionLocalMap();
            Modifier benefitsMaterialized = ComposedModifierKt.materializeModifier(composer, benefitsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, benefitsPolicy);
            Updater.set(setLocals, composer, benefitsLocals);
            Updater.setCompositeKeyHash(benefitsHash, composer, setHash, composer, setKey);
            Updater.set(setModifier, composer, benefitsMaterialized);
            composer.startReplaceGroup(-1239957220);
            // One weighted cell per stat pair, inside its own replace group so the count can
            // change between compositions.
            for (Pair benefit : (List<Pair>) copy.stats) {
                String benefitValue = (String) benefit.getFirst();
                String benefitLabel = (String) benefit.getSecond();
                if (!(1.0F > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                LayoutWeightElement cellModifier = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                MeasurePolicy cellPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(1.0F, true, new AlignFunction(9)), startAlignment, composer, 6);
                int cellHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap cellLocals = composer.getCurrentCompositionLocalMap();
                Modifier cellMaterialized = ComposedModifierKt.materializeModifier(composer, cellModifier);
                Function0 cellConstructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(cellConstructor);
                } else {
                    composer.useNode();
                }
                Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, cellPolicy);
                Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, cellLocals);
                Integer cellHashValue = cellHash;
                Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, cellHashValue);
                Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, cellMaterialized);
                long valueSize = TextUnitKt.getSp(15);
                FontWeight valueWeight = FontWeight.Companion.getBold();
                Animations.text(benefitValue, null, TextStyleSpec.create(surfaceColor, valueSize, valueWeight, fontFamily, 0L, null, 0, 0L,
                        16777176), 0, false, 1, 0, null, composer, 1572864, 954);
                long labelSize = TextUnitKt.getSp(11);
                Animations.text(benefitLabel, null, TextStyleSpec.create(mutedColor, labelSize, null, fontFamily, 0L, null, 0, 0L, 16777180), 2,
                        false, 1, 0, null, composer, 1597440, 938);
                // Closes the cell; the endNode after the loop closes the stat row.
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
            // Without a price the row is skipped entirely, so unit, original price and promotion
            // are shown only when a price exists.
            String price = copy.price;
            if (price == null) {
                composer.startReplaceGroup(-1440570739);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1440570738);
                SpacerKt.Spacer(SizeModifiers.height(10.0F, modifier), composer, 0);
                Modifier priceRowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                // Bottom alignment lines the smaller unit, original price and promotion texts up
                // with the foot of the large price.
                MeasurePolicy priceRowPolicy = RowKt.rowMeasurePolicy(startArrangement, Alignment.Companion.getBottom(), composer, 48);
                int priceRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap priceRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier priceRowMaterialized = ComposedModifierKt.materializeModifier(composer, priceRowModifier);
                Function0 priceRowConstructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(priceRowConstructor);
                } else {
                    composer.useNode();
                }
                Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, priceRowPolicy);
                Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, priceRowLocals);
                Integer priceRowHashValue = priceRowHash;
                Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, priceRowHashValue);
                Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, priceRowMaterialized);
                long priceSize = TextUnitKt.getSp(22);
                FontWeight priceWeight = FontWeight.Companion.getBold();
                Animations.text(price, null, TextStyleSpec.create(borderColor, priceSize, priceWeight, fontFamily, 0L, null, 0, 0L, 16777176), 0,
                        false, 1, 0, null, composer, 1572864, 954);
                // The unit, when present, is prefixed with a slash and lifted by 3 of bottom
                // padding.
                String priceUnit = copy.priceUnit;
                if (priceUnit == null) {
                    composer.startReplaceGroup(-965863282);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-965863281);
                    String unitText = " / ".concat(priceUnit);
                    Modifier unitModifier = Animations.paddingEdges(modifier, 0.0F, 0.0F, 0.0F, 3.0F, 7);
                    long unitSize = TextUnitKt.getSp(12);
                    Animations.text(unitText, unitModifier, TextStyleSpec.create(mutedColor, unitSize, null, fontFamily, 0L, null, 0, 0L,
                            16777180), 0, false, 1, 0, null, composer, 1572912, 952);
                    composer.endReplaceGroup();
                }
                // The original price sits 8 to the right, in the muted colour at 60% alpha, with a
                // style mask different from the other texts.
                String originalPrice = copy.originalPrice;
                if (originalPrice == null) {
                    composer.startReplaceGroup(-965601301);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-965601300);
                    Modifier originalPriceModifier = Animations.paddingEdges(modifier, 8.0F, 0.0F, 0.0F, 3.0F, 6);
                    long originalPriceColor = SolidColor.withAlpha(0.6F, mutedColor);
                    long originalPriceSize = TextUnitKt.getSp(12);
                    Animations.text(originalPrice, originalPriceModifier, TextStyleSpec.create(originalPriceColor, originalPriceSize, null,
                            fontFamily, 0L, null, 0, 0L, 16773084), 0, false, 1, 0, null, composer, 1572912, 952);
                    composer.endReplaceGroup();
                }
                // The promotion text takes weight 1, so it fills whatever width the price texts
                // leave.
                String promotion = copy.promotion;
                if (promotion == null) {
                    composer.startReplaceGroup(-965246847);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-965246846);
                    Modifier promotionModifier = Animations.paddingEdges(new LayoutWeightElement(1.0F, true), 10.0F, 0.0F, 0.0F, 3.0F, 6);
                    long promotionSize = TextUnitKt.getSp(11.5);
                    Animations.text(promotion, promotionModifier, TextStyleSpec.create(surfaceColor, promotionSize, null, fontFamily, 0L, null, 6,
                            0L, 16744412), 2, false, 1, 0, null, composer, 1597440, 936);
                    composer.endReplaceGroup();
                }
                // Closes the price row and its replace group; the endNode after the branch closes
                // the banner column.
                composer.endNode();
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The scope is null when nothing read here can trigger recomposition; otherwise the
        // callback re-runs with the same arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(new LayoutMeasurePolicy(copy, onUpsell, changed, 1));
    }

    /**
     * Returns the nine-colour palette used by the membership screens: separate dark and light
     * values for background, surface, accents, text, muted text, gradient and a final highlight
     * colour.
     */
    public static final MembershipCoverPalette membershipColors(boolean dark) {
        // The dark palette is derived from the shared constants: two alpha versions of
        // surfaceColor and a light-to-onSurfaceColor gradient.
        if (dark) {
            long surface = ColorKt.Color(4282002460L);
            long accent = surfaceColor;
            long accentStrong = SolidColor.withAlpha(0.24F, accent);
            long accentSoft = SolidColor.withAlpha(0.16F, accent);
            Color[] colors = new Color[2];
            long light = ColorKt.Color(4293973146L);
            colors[0] = SolidColor.box(light);
            long deep = onSurfaceColor;
            colors[1] = SolidColor.box(deep);
            Brush gradient = GradientBrushes.linearGradient(CollectionsKt.listOf(colors));
            // The dark branch passes background again as the last colour, where the light branch
            // passes its own highlight.
            long background = primaryColor;
            long text = borderColor;
            long muted = mutedColor;
            return new MembershipCoverPalette(background, surface, accentStrong, accentSoft, text, muted, accent, gradient,
                    background);
        }
        // The light palette uses its own literal colours; only the soft accent derives from a
        // constant, at 28% alpha.
        long background = ColorKt.Color(4294703087L);
        long surface = ColorKt.Color(4294175451L);
        long accentStrong = ColorKt.Color(4293318588L);
        long accentSoft = SolidColor.withAlpha(0.28F, ColorKt.Color(4293511559L));
        long text = ColorKt.Color(4281017368L);
        long muted = ColorKt.Color(2569741336L);
        long accent = ColorKt.Color(4287259688L);
        // Both stops are primaryColor, so the light gradient draws a flat fill while keeping the
        // Brush type the palette expects.
        Color[] colors = new Color[2];
        long dim = primaryColor;
        colors[0] = SolidColor.box(dim);
        colors[1] = SolidColor.box(dim);
        Brush gradient = GradientBrushes.linearGradient(CollectionsKt.listOf(colors));
        long highlight = ColorKt.Color(4294702050L);
        return new MembershipCoverPalette(background, surface, accentStrong, accentSoft, text, muted, accent, gradient,
                highlight);
    }

    /**
     * Wraps a modifier in the banner look: a rounded gradient from primaryColor to secondaryColor
     * with a faint border on the same 20-radius shape.
     */
    public static final Modifier withGradientBackground(Modifier modifier) {
        // Clipping first keeps the gradient inside the rounded corners; the border is then drawn
        // with a separate shape of the same radius.
        Modifier clipped = ClipKt.clip(modifier, new RoundedShape(20.0F));
        List colors = CollectionsKt.listOf(new Color[]{SolidColor.box(primaryColor), SolidColor.box(secondaryColor)});
        // gradient end offset packed as (x = 900, y = 700)
        long end = (long) Float.floatToRawIntBits(900.0F) << 32 | Float.floatToRawIntBits(700.0F) & 0xffffffffL;
        // The border is 1 wide and uses surfaceColor at 28% alpha.
        return BackgroundModifier.border(BackgroundKt.background(clipped, GradientBrushes.linear(colors, null, 0L, end), RectangleShapeKt.getRectangleShape(), 1.0F), 1.0F, SolidColor.withAlpha(0.28F, surfaceColor), new RoundedShape(20.0F));
    }

    /**
     * Formats a price given in integer cents, such as the pricing fields above, with the currency
     * sign.
     */
    public static final String formatPrice(int cents) {
        // Integer division and remainder split the amount: 1990 gives 19 and 90.
        int yuan = cents / 100;
        int fraction = cents % 100;
        // Whole amounts skip the decimals: 1900 goes through joinIntSuffix with 19 and the
        // currency sign.
        if (fraction == 0) {
            return TextUtils2.joinIntSuffix(yuan, "\u00a5");
        }
        // The fraction is padded to two digits, so 1905 gives 19 and 5, printed as 19.05.
        return "\u00a5" + yuan + "." + StringsKt.padStart(String.valueOf(fraction), 2, '0');
    }
}
