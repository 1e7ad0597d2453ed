package unnamed;

import android.content.Context;

import java.util.List;

/**
 * One Function3 class whose kind field picks one of four composable bodies; the meaning of the
 * five stored fields depends on kind.
 */
public final class ComposableLambda3 implements Function3 {
    public final int kind;
    public final Object state;
    public final Object firstList;
    public final boolean enabled;
    public final Object secondList;
    public final Object callback;

    /**
     * kind 0: the share summary header row, showing the count text and a refresh control.
     */
    public ComposableLambda3(ShareSnapshot state, List callbacks, List enabledStates, boolean enabled, ComposeNode composable) {
        this.kind = 0;
        this.state = state;
        this.firstList = callbacks;
        this.secondList = enabledStates;
        this.enabled = enabled;
        this.callback = composable;
    }

    // Dispatches on kind to one of four composable bodies.
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int k = this.kind;
        SlotMarker emptySlot = SlotDefaults.empty;
        // Value 4 is ORed into the changed mask when the box scope has changed; value 2 is used
        // when it is unchanged.
        int mask = 4;
        String x0 = null;
        Object value = null;
        Unit unusedUnit = Unit.INSTANCE;
        Object composable = this.callback;
        Object enabledStates = this.secondList;
        boolean enabled = this.enabled;
        Object callbacks = this.firstList;
        Object state = this.state;
        switch (k) {
            case 0: {
                ShareSnapshot s = (ShareSnapshot) state;
                boolean isLoggedIn = s.loggedIn;
                List callbacks2 = (List) callbacks;
                List enabledStates2 = (List) enabledStates;
                ComposeNode composable2 = (ComposeNode) composable;
                RowContentScope rowScope = (RowContentScope) p0;
                x81 composer = (x81) p1;
                int mask1 = (Integer) p2;
                rowScope.getClass();

                // The composer skips the body only when bit 0 is clear and both bits under 0x11
                // are clear; otherwise it composes, and the else branch skips the group.
                if (composer.T(mask1 & 1, (mask1 & 0x11) != 16)) {
                    AppThemeColors c = (AppThemeColors) composer.j(ThemeKt.themeColors);
                    EmptyModifier root = EmptyModifier.INSTANCE;
                    Modifier m = Animations.paddingWithDefaults(SizeModifiers.fillMaxWidth(1.0f, root), 4.0f, 8.0f, 4.0f, 0.0f, 8);
                    VerticalAlignment b = Alignments.centerVertically;
                    RowPolicy mp = RowPolicies.create(new SpacedArrangement(8.0f, true, new AlignmentLambda(9)), b, composer, 54);
                    int p = Long.hashCode(composer.T);
                    LocalValuesMap O = composer.l();
                    Modifier d = ModifierMaterializer.materialize(composer, m);
                    UiNode.Companion.getClass();
                    NodeFactory w = NodeSetters.constructor;
                    composer.f0();
                    // While the composer is inserting, the row node is created through the
                    // factory; otherwise the existing node is reused.
                    if (composer.S) {
                        composer.k(w);
                    } else {
                        composer.o0();
                    }
                    NodeUpdate B = NodeSetters.setMeasurePolicy;
                    ComposeNodes.update(B, composer, mp);
                    NodeUpdate m1 = NodeSetters.setLocals;
                    ComposeNodes.update(m1, composer, O);
                    NodeUpdate p2a = NodeSetters.setKeyHash;
                    ComposeNodes.update(p2a, composer, p);
                    NodeInit m2 = NodeSetters.keyHashInit;
                    ComposeNodes.initNode(composer, m2);
                    NodeUpdate z = NodeSetters.setModifier;
                    ComposeNodes.update(z, composer, d);
                    TypefaceSpec family;
                    TextStyleSpec style = new TextStyleSpec(
                            c.textPrimary,
                            ComposeNodes.spInt(15),
                            TextWeight.titleWeight,
                            family = Typefaces.defaultFamily,
                            0L,
                            null,
                            0,
                            0L, 16777176
                    );
                    Animations.text("我的分享", null, style, 0, false, 0, 0, null, composer, 6, 1018);
                    boolean inProgress = s.refreshing;
                    WeightSpec weightSpec = new WeightSpec(1.0f, true);
                    // Text for logged-out users, then for a non-empty collection list, where 2
                    // configs and 3 collections give "2 个配置 · 3 个合集"; otherwise only the
                    // share-code count is shown.
                    String content = !isLoggedIn
                            ? "未登录"
                            : !callbacks2.isEmpty()
                            ? enabledStates2.size() + " 个配置 · " + callbacks2.size() + " 个合集"
                            : EaseUtil.joinCount(enabledStates2.size(), " 个分享码");
                    Animations.text(content, weightSpec, new TextStyleSpec(
                            c.textSecondary,
                            ComposeNodes.spInt(12),
                            null,
                            family,
                            0L,
                            null,
                            0,
                            0L, 16777180
                    ), 0, false, 0, 0, null, composer, 0, 1016);
                    // The refresh control is shown only to logged-in users. Both branches open a
                    // group with a different key, so the slot table stays balanced.
                    if (isLoggedIn) {
                        composer.c0(489457568);
                        // The icon animates only for a visible refresh, meaning in progress and
                        // not silent.
                        boolean enabledFlag = inProgress && !s.silentRefresh;
                        Modifier sizeMod = Animations.paddingSymmetric(
                                ComposeDefaults.clickable(
                                        CommunityWidgets.withShape(root, Shapes.defaultShape),
                                        !enabled && !inProgress,
                                        null,
                                        new SemanticRole(0),
                                        (RefreshAction) composable2.onRefresh,
                                        10
                                ),
                                8.0f,
                                4.0f
                        );
                        RowPolicy mp2 = RowPolicies.create(new SpacedArrangement(4.0f, true, new AlignmentLambda(9)), b, composer, 54);
                        int p2b = Long.hashCode(composer.T);
                        LocalValuesMap O2 = composer.l();
                        Modifier d2 = ModifierMaterializer.materialize(composer, sizeMod);
                        composer.f0();
                        if (composer.S) {
                            composer.k(w);
                        } else {
                            composer.o0();
                        }
                        ComposeNodes.update(B, composer, mp2);
                        ComposeNodes.update(m1, composer, O2);
                        Updater.setCompositeKeyHash(p2b, composer, p2a, composer, m2);
                        ComposeNodes.update(z, composer, d2);
                        ShareAndMotionUtils.refreshIcon(enabledFlag, c.accent, composer, 0);
                        Animations.text("刷新", null, new TextStyleSpec(
                                c.accent,
                                ComposeNodes.spDouble(12.5),
                                TextWeight.labelWeight,
                                family,
                                0L,
                                null,
                                0,
                                0L,
                                16777176), 0, false, 0, 0, null, composer, 6, 1018);
                        // The first call closes the inner refresh row node and the second closes
                        // the group opened with 489457568.
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.c0(490293638);
                        composer.p(false);
                    }
                    // Closes the outer row node.
                    composer.p(true);
                } else {
                    composer.W();
                }
                return unusedUnit;
            }
            // kind 1: the detail-page body, chosen by the ordinal of the page; ordinal 0 draws
            // nothing.
            case 1: {
                ShareSnapshot s = (ShareSnapshot) state;
                LogoDetail logoDetail = (LogoDetail) callbacks;
                ViewStateHolder holder = (ViewStateHolder) enabledStates;
                ComposeNode composable2 = (ComposeNode) composable;
                ContentScope columnScope = (ContentScope) p0;
                x81 composer = (x81) p1;
                int p = (Integer) p2;
                columnScope.getClass();

                if (composer.T(p & 1, (p & 0x11) != 16)) {
                    CommunityPage selectedTab = s.page;
                    ProductEntry selectedItem = s.selectedItem;
                    int ordinal = selectedTab.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            // The ordinals above 4 lead to noWhenBranch, which stands for an
                            // exhaustive-when failure.
                            if (ordinal != 2 && ordinal != 3 && ordinal != 4) {
                                composer.c0(-2094129026);
                                composer.p(false);
                                ExceptionUtils.noWhenBranch();
                                return value;
                            }
                            composer.c0(-491675345);
                            if (selectedItem == null) {
                                composer.c0(-491675346);
                                composer.p(false);
                            } else {
                                composer.c0(-491675345);
                                Context ctx = (Context) composer.j(CompositionLocalDefaults.localContext);
                                AppThemeColors colors = (AppThemeColors) composer.j(ThemeKt.themeColors);
                                MediaExportKt.card(null,
                                        ComposableLambdas.rememberLambda(-1166242586,
                                                new ComposeRenderLambda(selectedItem, s, ctx, composable2, colors, 3),
                                                composer), composer, 48, 1);
                                composer.p(false);
                            }
                            composer.p(false);
                        } else {
                            composer.c0(-493449103);
                            if (selectedItem == null) {
                                composer.c0(-493449104);
                                composer.p(false);
                            } else {
                                composer.c0(-493449103);
                                Context ctx = (Context) composer.j(CompositionLocalDefaults.localContext);
                                AppThemeColors colors = (AppThemeColors) composer.j(ThemeKt.themeColors);
                                Animations.trackDetail(logoDetail, composer, 8);
                                MediaExportKt.card(null,
                                        ComposableLambdas.rememberLambda(-1691048697,
                                                new ComposeRenderLambda(selectedItem, s, ctx, logoDetail, colors),
                                                composer), composer, 48, 1);
                                // Once a detail has loaded it is shown with the import hint and
                                // footer; without one, the error and retry button appear only when
                                // not busy and not loading. In every other case nothing is drawn.
                                if (logoDetail != null) {
                                    composer.c0(1585354071);
                                    ByteMatcher.detailPreview(logoDetail, null, false, composer, 3080, 6);
                                    CommunityWidgets.hintText("导入后保存到「我的配置」并自动应用；同名且不同内容会另存副本。", true, composer, 54, 0);
                                    MediaExportKt.footer(null,
                                            ComposableLambdas.rememberLambda(1113678507,
                                                    new ComposeScreenLambda(s, composable2, selectedItem, 2),
                                                    composer), composer, 48);
                                    composer.p(false);
                                } else if (!enabled && !s.detailLoading) {
                                    composer.c0(1585726102);
                                    String errorMsg = (String) holder.error.getValue();
                                    if (errorMsg == null) {
                                        composer.c0(1585764076);
                                    } else {
                                        composer.c0(1585764077);
                                        CommunityWidgets.errorText(errorMsg, true, composer, 48, 4);
                                    }
                                    composer.p(false);
                                    // The retry action is cached in the slot and rebuilt only when
                                    // the callback or the selected item changes, or when the slot
                                    // is empty.
                                    boolean changed = composer.f(composable2) | composer.h(selectedItem);
                                    Object next = composer.Q();
                                    if (changed || next == emptySlot) {
                                        next = new DetailAction(composable2, selectedItem, 0);
                                        composer.l0(next);
                                    }
                                    ClickAction retryAction = (ClickAction) next;
                                    CommunityWidgets.actionButton("重试加载详情", false, true, false, false, false, retryAction, composer, 390, 58);
                                    composer.p(false);
                                } else {
                                    composer.c0(1585904848);
                                    composer.p(false);
                                }
                                composer.p(false);
                            }
                            composer.p(false);
                        }
                    } else {
                        composer.c0(-2094131050);
                        composer.p(false);
                    }
                } else {
                    composer.W();
                }
                value = unusedUnit;
                return value;
            }
            // kind 2: music selection rows. Switch and remove rows appear only when a track is
            // set.
            case 2: {
                MusicTrack currentItem = (MusicTrack) state;
                ClickAction onSwitch = (ClickAction) callbacks;
                ClickAction onRemove = (ClickAction) enabledStates;
                AppThemeColors colors = (AppThemeColors) composable;
                ContentScope rowScope = (ContentScope) p0;
                x81 composer = (x81) p1;
                int mask2 = (Integer) p2;
                rowScope.getClass();

                if (composer.T(mask2 & 1, (mask2 & 0x11) != 16)) {
                    String primaryText;
                    if (currentItem == null) {
                        primaryText = "未选择音乐";
                    } else {
                        primaryText = currentItem.title;
                    }

                    if (currentItem != null) {
                        // The duration is cut to whole seconds; for example 125900 ms gives 125 s
                        // before formatting.
                        x0 = AtomicOps.formatSeconds((int) (currentItem.durationMs / 1000L));
                        value = x0;
                    }

                    String secondaryText = x0;
                    boolean canInteract = !enabled;
                    boolean showRemoveText = false;
                    MediaExportKt.optionRow(primaryText,
                            secondaryText,
                            canInteract,
                            showRemoveText,
                            ComposableLambdas.rememberLambda(-911048638, new ThemedLambda(16, colors), composer), onSwitch, composer, 24576, 8);

                    if (currentItem != null) {
                        composer.c0(1699435230);
                        MediaExportKt.optionRow("更换音乐", null, canInteract, false, null, onSwitch, composer, 6, 26);
                        MediaExportKt.optionRow("移除配乐", null, canInteract, true, null, onRemove, composer, 3078, 18);
                        composer.p(false);
                    } else {
                        composer.c0(1699602444);
                        composer.p(false);
                    }
                } else {
                    composer.W();
                }
                return unusedUnit;
            }
            // Any other kind: the bottom "apply this config" button, shown only on the Actions tab
            // with a non-null list.
            default: {
                AbstractReadOnlyCollection list = (AbstractReadOnlyCollection) state;
                ButtonIcon state2 = (ButtonIcon) callbacks;
                Transform callback = (Transform) enabledStates;
                StateValue holder = (StateHolder5) composable;
                us boxScope = (us) p0;
                x81 composer = (x81) p1;
                int mask3 = (Integer) p2;
                boxScope.getClass();

                // The scope's changed bits are computed only when the caller left bits 1–2 unset.
                if ((mask3 & 6) == 0) {
                    mask3 |= !composer.f(boxScope) ? 2 : mask;
                }

                if (composer.T(mask3 & 1, (mask3 & 0x13) != 18)) {
                    if ((ChangeKind) holder.getValue() == ChangeKind.Actions && list != null) {
                        composer.c0(-1112731228);
                        boolean actionEnabled = !enabled;
                        // The click action is cached in the slot and rebuilt only when the
                        // callback or the list changes.
                        boolean needsRecompose = composer.f(callback) | composer.h(list);
                        Object next = composer.Q();
                        if (needsRecompose || next == emptySlot) {
                            next = new ValueDispatcher(callback, list, 1);
                            composer.l0(next);
                        }
                        ClickAction action = (ClickAction) next;
                        // The box scope's changed bits (mask & 0xe) are passed on, together with
                        // 0x30 for the label argument.
                        BannerKt.bottomAction(boxScope, "应用此配置", state2, actionEnabled, action, composer, mask3 & 0xe | 0x30);
                        composer.p(false);
                    } else {
                        composer.c0(-1112625518);
                        composer.p(false);
                    }
                } else {
                    composer.W();
                }
                return unusedUnit;
            }
        }
    }

    /**
     * kind 2 constructor: firstList and secondList hold the two click actions, and callback holds
     * the theme colours.
     */
    public ComposableLambda3(MusicTrack state, boolean enabled, ClickAction onSwitch, ClickAction onRemove, AppThemeColors colors) {
        this.kind = 2;
        this.state = state;
        this.enabled = enabled;
        this.firstList = onSwitch;
        this.secondList = onRemove;
        this.callback = colors;
    }

    /**
     * Generic constructor; p1 sets kind directly and so chooses the branch in invoke.
     */
    public ComposableLambda3(Object state, Object callbacks, boolean enabled, Object enabledStates, Object composable, int p1) {
        this.kind = p1;
        this.state = state;
        this.firstList = callbacks;
        this.enabled = enabled;
        this.secondList = enabledStates;
        this.callback = composable;
    }
}
