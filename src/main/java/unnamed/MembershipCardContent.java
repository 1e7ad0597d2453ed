/*
 * Composes a membership promotion card from an ExportSummary and a fixed set of colors. invoke
 * builds nested layout nodes by hand. The outer column sits on the palette's secondary color and
 * holds a gradient header with a circular badge, title and subtitle. Below it comes a padded body
 * with two tier cards, a bulleted benefit list, a gradient primary button, a plain secondary
 * button and a footnote. Every startNode is matched by an endNode in the same nesting order, so a
 * block must be added or removed together with its pair. The two Function0 fields are handed to
 * the two buttons' click handling, and the button labels come from info.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/**
 * The content lambda takes the composer and the change bits; all other inputs are fixed at
 * construction.
 */
public final class MembershipCardContent implements Function2 {
    public final AppThemeColors palette;
    /**
     * The gradient endpoints are shared by the header background and the primary button.
     */
    public final long gradientStart;
    public final long gradientEnd;
    /**
     * glowColor tints the badge pill and colors both the badge text and the primary button label.
     */
    public final long glowColor;
    public final ExportSummary info;
    public final long titleColor;
    public final long subtitleColor;
    public final long accentColor;
    /**
     * shape is passed to attachSimpleJob on the primary button, and badgeShape plays the same part
     * for the secondary button.
     */
    public final Function0 shape;
    public final Function0 badgeShape;

    public MembershipCardContent(AppThemeColors palette, long gradientStart, long gradientEnd, long glowColor, ExportSummary info, long titleColor, long subtitleColor, long accentColor, Function0 shape, Function0 badgeShape) {
        this.palette = palette;
        this.gradientStart = gradientStart;
        this.gradientEnd = gradientEnd;
        this.glowColor = glowColor;
        this.info = info;
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.accentColor = accentColor;
        this.shape = shape;
        this.badgeShape = badgeShape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Shape computePairValue = RectangleShapeKt.getRectangleShape();
        ExportSummary info = this.info;
        String secondaryAction = info.secondaryAction;
        String primaryAction = info.primaryAction;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // When the two low change bits equal 2, the inputs are marked unchanged, and if skipping
        // is allowed the prior output is reused.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Modifier companion = Modifier.Companion;
            // The outer column is full width, passed through applyFloatOp with 24 and filled with
            // palette.secondary. It contains every block below and is closed by the final endNode.
            Modifier card = TextUtils2.applyFloatOp(24.0F, SizeModifiers.fillWidth(1.0F, companion));
            AppThemeColors palette = this.palette;
            Modifier result = BackgroundModifier.background(card, palette.secondary, computePairValue);
            Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy formatText = ColumnKt.columnMeasurePolicy(topArrangement, start, composer, 0);
            int tag = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap stateCapture = composer.getCurrentCompositionLocalMap();
            Modifier textBg = ComposedModifierKt.materializeModifier(composer, result);
            ComposeUiNode.Companion.getClass();
            // nodeFactory and the setter functions are fetched once and reused for every nested
            // node up to the buttons.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(setPolicy, composer, formatText);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(setLocals, composer, stateCapture);
            Integer tagValue = tag;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(setKeyHash, composer, tagValue);
            Function1 hashCheck = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
            Updater.reconcile(composer, hashCheck);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(setModifier, composer, textBg);
            Modifier header = SizeModifiers.fillWidth(1.0F, companion);
            Color[] gradientColors = new Color[2];
            long gradientStart;
            gradientColors[0] = SolidColor.box(gradientStart = this.gradientStart);
            long gradientEnd;
            gradientColors[1] = SolidColor.box(gradientEnd = this.gradientEnd);
            List colorList = CollectionsKt.listOf(gradientColors);
            // The header uses a linear gradient from gradientStart to gradientEnd, padding of 20
            // and 18, and stacks its children at 8 spacing.
            Modifier result13 = Animations.padding(BackgroundModifier.backgroundBrush(header, GradientBrushes.linear(colorList, null, 0L, 9187343241974906880L)), 20.0F, 18.0F);
            MeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(8.0F, true, new AlignFunction(9)), start, composer, 6);
            int tag2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap stateCapture2 = composer.getCurrentCompositionLocalMap();
            Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, result13);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, headerPolicy);
            Updater.set(setLocals, composer, stateCapture2);
            Updater.setCompositeKeyHash(tag2, composer, setKeyHash, composer, hashCheck);
            Updater.set(setModifier, composer, headerModifier);
            Shape defaultShape = RoundedCornerShapeKt.getCircleShape();
            Modifier clipped = ClipKt.clip(companion, defaultShape);
            long glowColor = this.glowColor;
            // The badge pill is clipped to a circle shape, filled with glowColor at 16% alpha and
            // outlined by a 0.8 border at 36% alpha. Padding of 10 and 4 then keeps the text
            // inside the outline.
            Modifier circlefilter = Animations.padding(
                    BackgroundModifier.border(
                            BackgroundModifier.background(clipped, SolidColor.withAlpha(0.16F, glowColor), computePairValue),
                            0.8F,
                            SolidColor.withAlpha(0.36F, glowColor), defaultShape),
                    10.0F, 4.0F);
            MeasurePolicy z4 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int tag3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap stateCapture4 = composer.getCurrentCompositionLocalMap();
            Modifier r0 = ComposedModifierKt.materializeModifier(composer, circlefilter);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, z4);
            Updater.set(setLocals, composer, stateCapture4);
            Updater.setCompositeKeyHash(tag3, composer, setKeyHash, composer, hashCheck);
            Updater.set(setModifier, composer, r0);
            String badgeText = info.badge;
            long value2 = TextUnitKt.getSp(11);
            FontWeight forCount = FontWeight.Companion.getSemiBold();
            FontFamily a8;
            // The badge text is 11 sp semibold in glowColor. The same weight and the default
            // family in a8 are reused for the title, and a8 for all later text.
            Animations.text(badgeText, null, TextStyleSpec.create(glowColor, value2, forCount, a8 = FontFamily.Companion.getDefault(), 0L, null, 0, 0L, 16777176), 0, false, 0, 0, null, composer, 0,
                    1018);
            // Closes the badge box; the title and subtitle then go into the header column.
            composer.endNode();
            String titleText = info.title;
            long textcolorhead = TextUnitKt.getSp(19);
            long value3 = TextUnitKt.getSp(25);
            // The title is 19 sp with a 25 sp line height; the subtitle below is 13 sp with a 19
            // sp line height and no explicit weight.
            Animations.text(titleText, null, TextStyleSpec.create(this.titleColor, textcolorhead, forCount, a8, 0L, null, 0, value3, 16646104), 0, false, 0, 0, null, composer, 0, 1018);
            String subtitleText = info.subtitle;
            long length = TextUnitKt.getSp(13);
            long value4 = TextUnitKt.getSp(19);
            Animations.text(subtitleText, null, TextStyleSpec.create(this.subtitleColor, length, null, a8, 0L, null, 0, value4, 16646108), 0, false, 0, 0, null, composer, 0, 1018);
            // Closes the header column.
            composer.endNode();
            // The body column has padding of 18 and 12 between its blocks; it stays open until the
            // footnote is added.
            Modifier br0 = Animations.paddingAll(18.0F, companion);
            MeasurePolicy dVar3 = ColumnKt.columnMeasurePolicy(new SpacedArrangement(12.0F, true, new AlignFunction(9)), start, composer, 6);
            int n2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap state = composer.getCurrentCompositionLocalMap();
            Modifier rememberStyle44 = ComposedModifierKt.materializeModifier(composer, br0);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, dVar3);
            Updater.set(setLocals, composer, state);
            Updater.setCompositeKeyHash(n2, composer, setKeyHash, composer, hashCheck);
            Updater.set(setModifier, composer, rememberStyle44);
            // This row holds the two tier cards side by side at 8 spacing: the free tier (普通用户)
            // and the member tier (光刻印记会员), with only the member card flagged true.
            Modifier sized = SizeModifiers.fillWidth(1.0F, companion);
            MeasurePolicy z5 = RowKt.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new AlignFunction(9)), Alignment.Companion.getTop(), composer, 6);
            int n3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap stateCapture5 = composer.getCurrentCompositionLocalMap();
            Modifier rememberStyle45 = ComposedModifierKt.materializeModifier(composer, sized);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, z5);
            Updater.set(setLocals, composer, stateCapture5);
            Updater.setCompositeKeyHash(n3, composer, setKeyHash, composer, hashCheck);
            Updater.set(setModifier, composer, rememberStyle45);
            String freeTier = info.freeTier;
            int defaultFlags = DefaultFlags.DEFAULT_FLAGS;
            AppHelpers.tierCard("普通用户", freeTier, false, palette, composer, 3126);
            AppHelpers.tierCard("光刻印记会员", info.memberTier, true, palette, composer, 3126);
            composer.endNode();
            // The benefit list is a column with 4 spacing. Each benefit is prefixed with "· " and
            // drawn at 12.5 sp in palette.selection; an empty list leaves the column empty.
            MeasurePolicy z6 = ColumnKt.columnMeasurePolicy(new SpacedArrangement(4.0F, true, new AlignFunction(9)), start, composer, 6);
            int n4 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap stateCapture6 = composer.getCurrentCompositionLocalMap();
            Modifier r3 = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, z6);
            Updater.set(setLocals, composer, stateCapture6);
            Updater.setCompositeKeyHash(n4, composer, setKeyHash, composer, hashCheck);
            Updater.set(setModifier, composer, r3);
            // A replace group wraps the loop, so a change in the number of benefits is handled
            // inside one group.
            composer.startReplaceGroup(1029537828);
            Iterator iterator = info.benefits.iterator();
            while (iterator.hasNext()) {
                String benefitLine = EaseUtil.concat("· ", (String) iterator.next());
                long selection4 = palette.selection;
                long value5 = TextUnitKt.getSp(12.5);
                long value6 = TextUnitKt.getSp(18);
                Animations.text(benefitLine, null, TextStyleSpec.create(selection4, value5, null, a8, 0L, null, 0, value6, 16646108), 0, false, 0, 0, null, composer, 0, 1018);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // The primary button is full width, uses heightRange with 48 and applyFloatOp with 16,
            // and takes the same gradient as the header. It has a 0.8 border in accentColor at 55%
            // alpha with corners of 16. Click handling is labeled with primaryAction and calls
            // shape, and the inner padding is 16 and 12.
            Modifier boxed = Animations.padding(EditorHelpersKt.attachSimpleJob(BackgroundModifier.border(BackgroundModifier.backgroundBrush(TextUtils2.applyFloatOp(16.0F, SizeModifiers.heightRange(SizeModifiers.fillWidth(1.0F, companion), 48.0F, 0.0F, 2)),
                    GradientBrushes.linear(CollectionsKt.listOf(new Color[]{SolidColor.box(gradientStart), SolidColor.box(gradientEnd)}), null, 0L, 9187343241974906880L)), 0.8F, SolidColor.withAlpha(0.55F, this.accentColor), new RoundedShape(16.0F)),
                    false, primaryAction, RoleValue.box(0), this.shape, 9), 16.0F, 12.0F);
            Alignment center = Alignment.Companion.getCenter();
            MeasurePolicy intrinsicPolicy3 = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int n5 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap state5 = composer.getCurrentCompositionLocalMap();
            Modifier boxed2 = ComposedModifierKt.materializeModifier(composer, boxed);
            ComposeUiNode.Companion.getClass();
            // The buttons fetch the factory and setters again, and both buttons share these.
            Function0 buttonFactory = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(buttonFactory);
            } else {
                composer.useNode();
            }
            Function2 buttonSetPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(buttonSetPolicy, composer, intrinsicPolicy3);
            Function2 buttonSetLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(buttonSetLocals, composer, state5);
            Integer n5Value = n5;
            Function2 buttonSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(buttonSetKeyHash, composer, n5Value);
            Function1 buttonHashCheck = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
            Updater.reconcile(composer, buttonHashCheck);
            Function2 buttonSetModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(buttonSetModifier, composer, boxed2);
            long value7 = TextUnitKt.getSp(15.5);
            FontWeight semiBold = FontWeight.Companion.getSemiBold();
            // The primary label is 15.5 sp semibold in glowColor, centered by the box policy.
            Animations.text(primaryAction, null, TextStyleSpec.create(glowColor, value7, semiBold, a8, 0L, null, 0, 0L, 16777176), 0, false, 0, 0, null, composer, 0, 1018);
            composer.endNode();
            // The secondary button has the same width and rounding at a height of 44, with a flat
            // palette.tertiary fill. Click handling is labeled with secondaryAction and calls
            // badgeShape, with padding of 16 and 11. Its label is 14 sp in normal weight, in
            // palette.selection.
            Modifier z8 = Animations.padding(EditorHelpersKt.attachSimpleJob(BackgroundModifier.background(TextUtils2.applyFloatOp(16.0F, SizeModifiers.heightRange(SizeModifiers.fillWidth(1.0F, companion), 44.0F, 0.0F, 2)), palette.tertiary, computePairValue), false, secondaryAction,
                    RoleValue.box(0), badgeShape, 9), 16.0F, 11.0F);
            MeasurePolicy gVar10 = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int tag11 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap stateCapture11 = composer.getCurrentCompositionLocalMap();
            Modifier tagModifier = ComposedModifierKt.materializeModifier(composer, z8);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(buttonFactory);
            } else {
                composer.useNode();
            }
            Updater.set(buttonSetPolicy, composer, gVar10);
            Updater.set(buttonSetLocals, composer, stateCapture11);
            Updater.setCompositeKeyHash(tag11, composer, buttonSetKeyHash, composer, buttonHashCheck);
            Updater.set(buttonSetModifier, composer, tagModifier);
            long selection5 = palette.selection;
            long value9 = TextUnitKt.getSp(14);
            FontWeight forWidth = FontWeight.Companion.getNormal();
            Animations.text(secondaryAction, null, TextStyleSpec.create(selection5, value9, forWidth, a8, 0L, null, 0, 0L, 16777176), 0, false, 0, 0, null, composer, 0, 1018);
            composer.endNode();
            String footnote = info.footnote;
            Modifier anonymousClass13 = SizeModifiers.fillWidth(1.0F, companion);
            long selection6 = palette.selection;
            long value10 = TextUnitKt.getSp(11);
            long value11 = TextUnitKt.getSp(15);
            // The footnote spans the full width at 11 sp with a 15 sp line height, in
            // palette.selection.
            Animations.text(footnote, anonymousClass13, TextStyleSpec.create(selection6, value10, null, a8, 0L, null, 3, value11, 16613340), 0, false, 0, 0, null, composer, 48, 1016);
            // Closes the body column, then the outer column.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
