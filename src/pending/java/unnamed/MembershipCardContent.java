package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Renders the membership card: a gradient header with a badge, title and subtitle; a tier
 * comparison; a benefit list; two action buttons; and a footnote.
 */
public final class MembershipCardContent implements SuspendFunction2 {
    public final AppThemeColors palette;
    public final long gradientStart;
    public final long gradientEnd;
    public final long glowColor;
    public final ExportSummary info;
    public final long titleColor;
    public final long subtitleColor;
    public final long accentColor;
    public final ClickAction shape;
    public final ClickAction badgeShape;

    public MembershipCardContent(AppThemeColors palette, long gradientStart, long gradientEnd, long glowColor, ExportSummary info, long titleColor, long subtitleColor, long accentColor, ClickAction shape, ClickAction badgeShape) {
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
        EdgeShapeFactory computePairValue = ColorUtils.PAIR_POOL;
        ExportSummary info = this.info;
        String secondaryAction = info.secondaryAction;
        String primaryAction = info.primaryAction;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Here the flags use mask 3 rather than 0x11, because this lambda takes no scope
        // parameter.
        if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
            IdentityModifier companion = IdentityModifier.INSTANCE;
            Modifier card = TextUtils2.applyFloatOp(24.0F, SizeModifiers.fillWidth(1.0F, companion));
            AppThemeColors palette = this.palette;
            // Outer card column, rounded 24, on palette.secondary. It is closed by the last
            // endGroup(true).
            Modifier result = BackgroundModifier.background(card, palette.secondary, computePairValue);
            VerticalArrangement topArrangement = DeviceInfo.topArrangement;
            HorizontalAlignment start = SpacingTokens.startHorizontal;
            ColumnMeasurePolicy formatText = BoxLayout.measurePolicy(topArrangement, start, composer, 0);
            int tag = Long.hashCode(composer.compoundKeyHash);
            ComposerState stateCapture = composer.currentLocals();
            Modifier textBg = BoxParser.materialize(composer, result);
            ComposeDefaults.Default.getClass();
            StaticLocalKey nodeFactory = ComposeNodeFactory.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeNodeFactory.setMeasurePolicy;
            ComposeUtils2.set(setPolicy, composer, formatText);
            NodeSetter setLocals = ComposeNodeFactory.setLocals;
            ComposeUtils2.set(setLocals, composer, stateCapture);
            Integer tagValue = tag;
            NodeSetter setKeyHash = ComposeNodeFactory.setCompositeKeyHash;
            ComposeUtils2.set(setKeyHash, composer, tagValue);
            NodeAction hashCheck = ComposeNodeFactory.applyHashCheck;
            ComposeUtils2.apply(composer, hashCheck);
            NodeSetter setModifier = ComposeNodeFactory.setModifier;
            ComposeUtils2.set(setModifier, composer, textBg);
            Modifier header = SizeModifiers.fillWidth(1.0F, companion);
            SolidColor[] gradientColors = new SolidColor[2];
            long gradientStart;
            // The gradient ends are kept in locals because the primary button reuses the same two
            // colours.
            gradientColors[0] = new SolidColor(gradientStart = this.gradientStart);
            long gradientEnd;
            gradientColors[1] = new SolidColor(gradientEnd = this.gradientEnd);
            List colorList = CollectionsKt.listOf(gradientColors);
            Modifier result13 = Animations.padding(BackgroundModifier.backgroundBrush(header, new GradientSpec(colorList, null, 0L, 9187343241974906880L)), 20.0F, 18.0F);
            ColumnMeasurePolicy headerPolicy = BoxLayout.measurePolicy(new BorderStroke(8.0F, true, new AlignFunction(9)), start, composer, 6);
            int tag2 = Long.hashCode(composer.compoundKeyHash);
            ComposerState stateCapture2 = composer.currentLocals();
            Modifier headerModifier = BoxParser.materialize(composer, result13);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils2.set(setPolicy, composer, headerPolicy);
            ComposeUtils2.set(setLocals, composer, stateCapture2);
            Updater.setCompositeKeyHash(tag2, composer, setKeyHash, composer, hashCheck);
            ComposeUtils2.set(setModifier, composer, headerModifier);
            ShapeSpec defaultShape = MaterialColors.defaultShape;
            Modifier clipped = ExceptionUtils.clip(companion, defaultShape);
            long glowColor = this.glowColor;
            // Badge pill: the fill is glowColor at 16% alpha and the border is the same colour at
            // 36%.
            Modifier circlefilter = Animations.padding(
                    FrameStore.border(
                            BackgroundModifier.background(clipped, SolidColor.withAlpha(0.16F, glowColor), computePairValue),
                            0.8F,
                            SolidColor.withAlpha(0.36F, glowColor), defaultShape),
                    10.0F, 4.0F);
            BoxPolicy z4 = BoxMeasure.policy(SpacingTokens.startAlignment, false);
            int tag3 = Long.hashCode(composer.compoundKeyHash);
            ComposerState stateCapture4 = composer.currentLocals();
            Modifier r0 = BoxParser.materialize(composer, circlefilter);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils2.set(setPolicy, composer, z4);
            ComposeUtils2.set(setLocals, composer, stateCapture4);
            Updater.setCompositeKeyHash(tag3, composer, setKeyHash, composer, hashCheck);
            ComposeUtils2.set(setModifier, composer, r0);
            String badgeText = info.badge;
            long value2 = ComposeUtils2.sp(11);
            FontWeightSpec forCount = FontWeightSpec.SEMI_BOLD;
            FontFamilyRef a8;
            Animations.text(badgeText, null, new TextStyleSpec(glowColor, value2, forCount, a8 = FontFamily.DEFAULT, 0L, null, 0, 0L, 16777176), 0, false, 0, 0, null, composer, 0,
                    1018);
            // Closes the badge box. The header column is closed after the subtitle.
            composer.endGroup(true);
            String titleText = info.title;
            long textcolorhead = ComposeUtils2.sp(19);
            long value3 = ComposeUtils2.sp(25);
            // Title is 19sp text on a 25sp line height; the subtitle below is 13sp on 19sp.
            Animations.text(titleText, null, new TextStyleSpec(this.titleColor, textcolorhead, forCount, a8, 0L, null, 0, value3, 16646104), 0, false, 0, 0, null, composer, 0, 1018);
            String subtitleText = info.subtitle;
            long length = ComposeUtils2.sp(13);
            long value4 = ComposeUtils2.sp(19);
            Animations.text(subtitleText, null, new TextStyleSpec(this.subtitleColor, length, null, a8, 0L, null, 0, value4, 16646108), 0, false, 0, 0, null, composer, 0, 1018);
            composer.endGroup(true);
            Modifier br0 = Animations.paddingAll(18.0F, companion);
            // Body column padded 18, holding the tiers, benefits, buttons and footnote.
            ColumnMeasurePolicy dVar3 = BoxLayout.measurePolicy(new BorderStroke(12.0F, true, new AlignFunction(9)), start, composer, 6);
            int n2 = Long.hashCode(composer.compoundKeyHash);
            ComposerState state = composer.currentLocals();
            Modifier rememberStyle44 = BoxParser.materialize(composer, br0);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils2.set(setPolicy, composer, dVar3);
            ComposeUtils2.set(setLocals, composer, state);
            Updater.setCompositeKeyHash(n2, composer, setKeyHash, composer, hashCheck);
            ComposeUtils2.set(setModifier, composer, rememberStyle44);
            Modifier sized = SizeModifiers.fillWidth(1.0F, companion);
            RowMeasurePolicy z5 = ComposeStateHolder.rememberStyleState(new BorderStroke(8.0F, true, new AlignFunction(9)), SpacingTokens.topVertical, composer, 6);
            int n3 = Long.hashCode(composer.compoundKeyHash);
            ComposerState stateCapture5 = composer.currentLocals();
            Modifier rememberStyle45 = BoxParser.materialize(composer, sized);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils2.set(setPolicy, composer, z5);
            ComposeUtils2.set(setLocals, composer, stateCapture5);
            Updater.setCompositeKeyHash(n3, composer, setKeyHash, composer, hashCheck);
            ComposeUtils2.set(setModifier, composer, rememberStyle45);
            String freeTier = info.freeTier;
            int defaultFlags = AppThemeColors.DEFAULT_FLAGS;
            // Only the second tier card gets true, the member flag.
            AppHelpers.tierCard("普通用户", freeTier, false, palette, composer, 3126);
            AppHelpers.tierCard("光刻印记会员", info.memberTier, true, palette, composer, 3126);
            composer.endGroup(true);
            ColumnMeasurePolicy z6 = BoxLayout.measurePolicy(new BorderStroke(4.0F, true, new AlignFunction(9)), start, composer, 6);
            int n4 = Long.hashCode(composer.compoundKeyHash);
            ComposerState stateCapture6 = composer.currentLocals();
            Modifier r3 = BoxParser.materialize(composer, companion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils2.set(setPolicy, composer, z6);
            ComposeUtils2.set(setLocals, composer, stateCapture6);
            Updater.setCompositeKeyHash(n4, composer, setKeyHash, composer, hashCheck);
            ComposeUtils2.set(setModifier, composer, r3);
            composer.startGroup(1029537828);
            // Each benefit gets a "· " prefix. An empty list leaves just the empty group.
            Iterator iterator = info.benefits.iterator();
            while (iterator.hasNext()) {
                String benefitLine = EaseUtil.concat("· ", (String) iterator.next());
                long selection4 = palette.selection;
                long value5 = ComposeUtils2.spOf(12.5);
                long value6 = ComposeUtils2.sp(18);
                Animations.text(benefitLine, null, new TextStyleSpec(selection4, value5, null, a8, 0L, null, 0, value6, 16646108), 0, false, 0, 0, null, composer, 0, 1018);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            // Primary button: minimum height 48, the header gradient, an accent border at 55%
            // alpha, and a click through this.shape.
            Modifier boxed = Animations.padding(EditorHelpersKt.attachSimpleJob(FrameStore.border(BackgroundModifier.backgroundBrush(TextUtils2.applyFloatOp(16.0F, SizeModifiers.heightRange(SizeModifiers.fillWidth(1.0F, companion), 48.0F, 0.0F, 2)),
                    ComposeObject.linearGradient(CollectionsKt.listOf(new SolidColor[]{new SolidColor(gradientStart), new SolidColor(gradientEnd)}))), 0.8F, SolidColor.withAlpha(0.55F, this.accentColor), new RoundedShape(16.0F)),
                    false, primaryAction, new ClickRole(0), this.shape, 9), 16.0F, 12.0F);
            BoxAlignment center = SpacingTokens.centerAlignment;
            BoxPolicy intrinsicPolicy3 = BoxMeasure.policy(center, false);
            int n5 = Long.hashCode(composer.compoundKeyHash);
            ComposerState state5 = composer.currentLocals();
            Modifier boxed2 = BoxParser.materialize(composer, boxed);
            ComposeDefaults.Default.getClass();
            StaticLocalKey buttonFactory = ComposeNodeFactory.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(buttonFactory);
            } else {
                composer.useNode();
            }
            NodeSetter buttonSetPolicy = ComposeNodeFactory.setMeasurePolicy;
            ComposeUtils2.set(buttonSetPolicy, composer, intrinsicPolicy3);
            NodeSetter buttonSetLocals = ComposeNodeFactory.setLocals;
            ComposeUtils2.set(buttonSetLocals, composer, state5);
            Integer n5Value = n5;
            NodeSetter buttonSetKeyHash = ComposeNodeFactory.setCompositeKeyHash;
            ComposeUtils2.set(buttonSetKeyHash, composer, n5Value);
            NodeAction buttonHashCheck = ComposeNodeFactory.applyHashCheck;
            ComposeUtils2.apply(composer, buttonHashCheck);
            NodeSetter buttonSetModifier = ComposeNodeFactory.setModifier;
            ComposeUtils2.set(buttonSetModifier, composer, boxed2);
            long value7 = ComposeUtils2.spOf(15.5);
            FontWeightSpec semiBold = FontWeightSpec.SEMI_BOLD;
            Animations.text(primaryAction, null, new TextStyleSpec(glowColor, value7, semiBold, a8, 0L, null, 0, 0L, 16777176), 0, false, 0, 0, null, composer, 0, 1018);
            composer.endGroup(true);
            // Secondary button: minimum height 44 on palette.tertiary, with a click through
            // badgeShape.
            Modifier z8 = Animations.padding(EditorHelpersKt.attachSimpleJob(BackgroundModifier.background(TextUtils2.applyFloatOp(16.0F, SizeModifiers.heightRange(SizeModifiers.fillWidth(1.0F, companion), 44.0F, 0.0F, 2)), palette.tertiary, computePairValue), false, secondaryAction,
                    new ClickRole(0), badgeShape, 9), 16.0F, 11.0F);
            BoxPolicy gVar10 = BoxMeasure.policy(center, false);
            int tag11 = Long.hashCode(composer.compoundKeyHash);
            ComposerState stateCapture11 = composer.currentLocals();
            Modifier tagModifier = BoxParser.materialize(composer, z8);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(buttonFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils2.set(buttonSetPolicy, composer, gVar10);
            ComposeUtils2.set(buttonSetLocals, composer, stateCapture11);
            Updater.setCompositeKeyHash(tag11, composer, buttonSetKeyHash, composer, buttonHashCheck);
            ComposeUtils2.set(buttonSetModifier, composer, tagModifier);
            long selection5 = palette.selection;
            long value9 = ComposeUtils2.sp(14);
            FontWeightSpec forWidth = FontWeightSpec.NORMAL;
            Animations.text(secondaryAction, null, new TextStyleSpec(selection5, value9, forWidth, a8, 0L, null, 0, 0L, 16777176), 0, false, 0, 0, null, composer, 0, 1018);
            composer.endGroup(true);
            String footnote = info.footnote;
            Modifier anonymousClass13 = SizeModifiers.fillWidth(1.0F, companion);
            long selection6 = palette.selection;
            long value10 = ComposeUtils2.sp(11);
            long value11 = ComposeUtils2.sp(15);
            Animations.text(footnote, anonymousClass13, new TextStyleSpec(selection6, value10, null, a8, 0L, null, 3, value11, 16613340), 0, false, 0, 0, null, composer, 48, 1016);
            // Closes the body column, then the outer card column.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
