package unnamed;

import java.util.List;

/**
 * One composable lambda that renders one of three stamp or watermark screens; variant picks the
 * branch, and each branch reads primary, title and data as its own types.
 */
public final class StampContent implements ComposeFunction3 {
    public final int variant;

    public final Object primary;
    public final Object title;
    public final Object data;
    public final boolean loggedIn;

    /**
     * Builds the variant-0 instance; primary must be an AccountType, title a String and data an
     * AppTheme, or the casts in invoke fail.
     */
    public StampContent(AccountType primary, String title, AppTheme data, boolean loggedIn) {
        this.variant = 0;
        this.primary = primary;
        this.title = title;
        this.data = data;
        this.loggedIn = loggedIn;
    }

    /**
     * Generic constructor: variant 0 expects the types of the other constructor, 1 expects two
     * Tasks and a StampSummary, and any other value expects a Task and two MutableStates.
     */
    public StampContent(boolean loggedIn, Task primary, Object title, Object data, int variant) {
        this.variant = variant;
        this.loggedIn = loggedIn;
        this.primary = primary;
        this.title = title;
        this.data = data;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        Color2 identity = Color2.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object dataValue = this.data;
        Object titleValue = this.title;
        Object primaryValue = this.primary;
        boolean isLoggedIn = this.loggedIn;
        switch (variant) {
            // stamp tinted by login state
            case 0:
                {
                    AccountType accountType = (AccountType) primaryValue;
                    String titleText = (String) titleValue;
                    AppTheme theme = (AppTheme) dataValue;
                    ContentScope scope = (ContentScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Forces an early NullPointerException when the scope is null, even though the
                    // scope is not otherwise used.
                    scope.getClass();
                    // Skips the body only when bit 0 is clear and bits 0 and 4 equal 16, that is,
                    // nothing changed and skipping is allowed.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        // The tint alpha is 0.82 when logged in and 0.45 otherwise, so the stamp
                        // looks faded for guests.
                        StampRenderer.render(accountType, titleText, SolidColor.of(isLoggedIn ? 0.82F : 0.45F, theme.subtleColor), composer, 3072);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            // stamp count summary with its two buttons
            case 1:
                {
                    Task onDismiss = (Task) primaryValue;
                    Task onConfirm = (Task) titleValue;
                    StampSummary content = (StampSummary) dataValue;
                    ContentScope scope = (ContentScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        DelayUtil.hintRow(
                                "印章数量",
                                isLoggedIn
                                ? "已按账号保存，可在其他设备恢复"
                                : "登录后印章记录会保存到账号",
                                false, composer, 6, 4);
                        // Opens a column node whose content ends at the end(true) after the last
                        // label; the two buttons sit outside it.
                        Modifier modifier = SizeModifiers.verticalFill(1.0F, identity);
                        Painter2 painter = Painter.create(LayoutEngine.TOP, Icons.START, composer, 0);
                        int hashCode = Long.hashCode(composer.compositeKey);
                        Alignment2 alignment = composer.currentLocalMap();
                        Modifier modifier1 = MathUtils.materialize(composer, modifier);
                        MaterialTheme.Default.getClass();
                        NodeFactory factory = ContentColor.NODE_FACTORY;
                        // A node is created on first composition and reused on recomposition; the
                        // setters below must keep this same order on both paths.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.set(ContentColor.SET_MEASURE_POLICY, composer, painter);
                        ComposerHelper.set(ContentColor.SET_LOCAL_MAP, composer, alignment);
                        Integer integer = hashCode;
                        ComposerHelper.set(ContentColor.SET_KEY_HASH, composer, integer);
                        ComposerHelper.init(composer, ContentColor.APPLY_KEY_HASH);
                        ComposerHelper.set(ContentColor.SET_MODIFIER, composer, modifier1);
                        List stamps = content.cities;
                        Logger2.label(StringFormat.joinIntBetween(stamps.size(), "已收集 ", " 座城市"), false, composer, 48, 0);
                        Logger2.label(StringFormat.joinIntBetween(content.totalSaves, "累计盖章 ", " 次"), true, composer, 48, 0);
                        // Both branches open a group with a distinct key so recomposition can tell
                        // the list and no-list states apart.
                        if (!stamps.isEmpty()) {
                            composer.startGroup(-473567672);
                            // Lists at most 12 city names joined by "、", and adds " 等" only when
                            // more than 12 exist; for 15 cities, 12 names plus " 等".
                            Logger2.label(CollectionUtils.joinToString(CollectionUtils.take(stamps, 12), "、", null, null, null, 62)
                                    .concat(stamps.size() > 12 ? " 等" : ""), true, composer, 48, 0);
                            composer.end(false);
                        } else {
                            composer.startGroup(-473395653);
                            composer.end(false);
                        }
                        Logger2.label(isLoggedIn ? "登录状态下，城市名称和盖章次数保存在你的账号中，换机登录后可恢复；未登录时只保存在本机。"
                                : "未登录时印章记录只保存在本机。登录后可保存到账号，换机登录后恢复。",
                                true, composer, 48, 0);
                        composer.end(true);
                        Logger2.button("查看印章图鉴", false, false, false, false, false, onDismiss, composer, 6, 62);
                        Logger2.button("知道了", false, true, false, false, false, onConfirm, composer, 390, 58);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            // prompt to create the first watermark configuration
            default:
                {
                    // Default branch: primary is the create task, title is the read-only selection
                    // state and data is the state its setter writes.
                    Task task = (Task) primaryValue;
                    ObservableState state = (MutableState) titleValue;
                    MutableState mutable = (MutableState) dataValue;
                    ScopeReceiver receiver = (ScopeReceiver) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    receiver.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        AppTheme theme = (AppTheme) composer.readLocal(LocalAppTheme.CURRENT);
                        Modifier padded = StringFormat.applyFloatOp(22.0F, SizeModifiers.verticalFill(1.0F, identity));
                        long accent = theme.cardBackground;
                        long primary = theme.selectedText;
                        long divider = theme.selectedBackground;
                        long ripple = theme.subtleColor;
                        EdgeShapeFactory edge = ColorUtils.PAIR_POOL;
                        Modifier modifier = CompositionPolicy.padding(BackgroundModifier.background(padded, accent, edge), 20.0F, 22.0F);
                        Alignment columnAlignment = Icons.CENTER_HORIZONTALLY;
                        // Column with 12-unit spacing, centred horizontally.
                        Painter2 painter = Painter.create(new Shape(12.0F, true, new AlignFunction(9)), columnAlignment, composer, 54);
                        int hashCode = Long.hashCode(composer.compositeKey);
                        Alignment2 alignment = composer.currentLocalMap();
                        Modifier modifier2 = MathUtils.materialize(composer, modifier);
                        MaterialTheme.Default.getClass();
                        NodeFactory factory = ContentColor.NODE_FACTORY;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setter1 = ContentColor.SET_MEASURE_POLICY;
                        ComposerHelper.set(setter1, composer, painter);
                        NodeSetter setter2 = ContentColor.SET_LOCAL_MAP;
                        ComposerHelper.set(setter2, composer, alignment);
                        Integer integer = hashCode;
                        NodeSetter setter3 = ContentColor.SET_KEY_HASH;
                        ComposerHelper.set(setter3, composer, integer);
                        NodeInit init = ContentColor.APPLY_KEY_HASH;
                        ComposerHelper.init(composer, init);
                        NodeSetter setter4 = ContentColor.SET_MODIFIER;
                        ComposerHelper.set(setter4, composer, modifier2);
                        Modifier modifier3 = BackgroundModifier.background(StringFormat.applyFloatOp(16.0F, SizeModifiers.paddingAll(48.0F, identity)), theme.iconBackground, edge);
                        CallbackStub stub = new CallbackStub(0);
                        boolean notLoggedIn = !isLoggedIn;
                        // The new-config tile is clickable only when not logged in.
                        Modifier modifier4 = EditorHelpersKt.attachSimpleJob(modifier3, notLoggedIn, "新建配置", stub, task, 8);
                        Object callbackValue = composer.rememberedValue();
                        EmptyKey emptyKey = ComposeEmpty.instance;
                        // The semantics callback is created once and kept in the composer slot;
                        // later recompositions reuse it.
                        if (callbackValue == emptyKey) {
                            callbackValue = new ValueConverter(16);
                            composer.updateRememberedValue(callbackValue);
                        }
                        Modifier modifier5 = ObservableOperators.semantics(modifier4, (Function1) callbackValue);
                        Arrangement arrangement = Icons.CENTER;
                        MeasurePolicy policy = LayoutKt.boxPolicy(arrangement, false);
                        int hashCode1 = Long.hashCode(composer.compositeKey);
                        Alignment2 alignment1 = composer.currentLocalMap();
                        Modifier modifier6 = MathUtils.materialize(composer, modifier5);
                        // Each startNode must be closed by exactly one end(true); the three at the
                        // end close the two tabs' row and the outer column.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.set(setter1, composer, policy);
                        ComposerHelper.set(setter2, composer, alignment1);
                        Updater.setCompositeKeyHash(hashCode1, composer, setter3, composer, init);
                        ComposerHelper.set(setter4, composer, modifier6);
                        long iconTint = theme.iconTint;
                        Dimensions2.icon(MenuAction.Save, iconTint, 0.0F, composer, 6, 4);
                        composer.end(true);
                        Logger2.label("保存你的第一份水印配置", false, composer, 6, 2);
                        Modifier modifier7 = SizeModifiers.verticalFill(1.0F, identity);
                        RowLayoutPolicy rowPolicy = ComposeStateHolder.rememberStyleState(new Shape(10.0F, true, new AlignFunction(9)), Icons.CENTER_VERTICALLY, composer, 6);
                        int hashCode2 = Long.hashCode(composer.compositeKey);
                        Alignment2 alignment2 = composer.currentLocalMap();
                        Modifier modifier8 = MathUtils.materialize(composer, modifier7);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.set(setter1, composer, rowPolicy);
                        ComposerHelper.set(setter2, composer, alignment2);
                        Updater.setCompositeKeyHash(hashCode2, composer, setter3, composer, init);
                        ComposerHelper.set(setter4, composer, modifier8);
                        // Guard on the weight constant; with 1.0 it never fails.
                        if (!(1.0F > 0.0)) {
                            Preconditions.fail("invalid weight; must be greater than zero");
                        }
                        // Clamps the weight to Float.MAX_VALUE; 1.0 passes through unchanged.
                        WeightSpec weight = new WeightSpec(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        CapsuleShape capsule = DefaultOptions.CAPSULE;
                        // The share-code tab uses ripple while state is false and divider while
                        // true.
                        Modifier modifier9 = BackgroundModifier.background(Logger2.clip(weight, capsule), !((Boolean) state.getValue()).booleanValue() ? ripple : divider, edge);
                        CallbackStub stub1 = new CallbackStub(0);
                        Object callbackValue1 = composer.rememberedValue();
                        if (callbackValue1 == emptyKey) {
                            // Remembered once, so the setter stays bound to the mutable state
                            // first given.
                            callbackValue1 = new MutableStateSetter(mutable, 22);
                            composer.updateRememberedValue(callbackValue1);
                        }
                        Modifier modifier10 = CompositionPolicy.paddingDefaults(EditorHelpersKt.attachSimpleJob(modifier9, notLoggedIn, null, stub1, (Task) callbackValue1, 10), 0.0F, 10.0F, 1);
                        MeasurePolicy policy1 = LayoutKt.boxPolicy(arrangement, false);
                        int hashCode3 = Long.hashCode(composer.compositeKey);
                        Alignment2 alignment3 = composer.currentLocalMap();
                        Modifier modifier11 = MathUtils.materialize(composer, modifier10);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.set(setter1, composer, policy1);
                        ComposerHelper.set(setter2, composer, alignment3);
                        Updater.setCompositeKeyHash(hashCode3, composer, setter3, composer, init);
                        ComposerHelper.set(setter4, composer, modifier11);
                        long textColor = !((Boolean) state.getValue()).booleanValue() ? theme.mutedText : primary;
                        long textSize = ComposerHelper.sp(13);
                        FontWeightHolder weightHolder = FontWeightHolder.LABEL;
                        FontFamilyHolder family = FontFamily.DEFAULT;
                        CompositionPolicy.text("输入分享码", null,
                                new TextStyle2(textColor, textSize, weightHolder, family, 0L, null, 0, 0L, 16777176), 0, false, 0, 0, null, composer, 6, 1018);
                        composer.end(true);
                        if (!(1.0F > 0.0)) {
                            Preconditions.fail("invalid weight; must be greater than zero");
                        }
                        // The watermark tab shares the row weight and switches between
                        // idleBackground and divider on the same state.
                        Modifier modifier12 = CompositionPolicy.paddingDefaults(EditorHelpersKt.attachSimpleJob(BackgroundModifier.background(Logger2.clip(new WeightSpec(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F,
                                true), capsule), !((Boolean) state.getValue()).booleanValue() ? theme.idleBackground : divider, edge), notLoggedIn, null,
                                new CallbackStub(0), task, 10), 0.0F, 10.0F, 1);
                        MeasurePolicy policy2 = LayoutKt.boxPolicy(arrangement, false);
                        int hashCode4 = Long.hashCode(composer.compositeKey);
                        Alignment2 alignment4 = composer.currentLocalMap();
                        Modifier modifier13 = MathUtils.materialize(composer, modifier12);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.set(setter1, composer, policy2);
                        ComposerHelper.set(setter2, composer, alignment4);
                        Updater.setCompositeKeyHash(hashCode4, composer, setter3, composer, init);
                        ComposerHelper.set(setter4, composer, modifier13);
                        long textColor1 = !((Boolean) state.getValue()).booleanValue() ? ripple : primary;
                        long textSize1 = ComposerHelper.sp(13);
                        CompositionPolicy.text("水印设置", null, new TextStyle2(textColor1, textSize1, weightHolder, family, 0L, null, 0, 0L, 16777176), 0,
                                false, 0, 0, null, composer, 6, 1018);
                        composer.end(true);
                        // Closes the row, then the outer column.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
        }
    }
}
