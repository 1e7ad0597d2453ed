/*
 * Composable content lambda that renders one of four UI sections, chosen by kind at construction,
 * when Compose calls it with a layout scope, the Composer and a changed-flags integer. The field
 * types depend on kind: kind 0 draws a header row with status text and a refresh control, kind 1
 * draws content for the page held in a snapshot, kind 2 draws music menu rows and kind 3 shows a
 * banner with an action. Each body first asks the Composer whether it may skip, and wraps each
 * conditional part in its own replace group.
 */
package unnamed;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import android.content.Context;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda3 implements Function3 {
    /**
     * Selects the body run by invoke; 0 to 3 are handled and any other value makes invoke throw
     * IllegalStateException.
     */
    public final int kind;
    /**
     * Main model slot: a ShareSnapshot for kinds 0 and 1, a possibly null MusicTrack for kind 2
     * and a possibly null ShareItem for kind 3.
     */
    public final Object state;
    /**
     * Second slot: a list in kind 0, a possibly null LogoDetail in kind 1, the switch callback in
     * kind 2 and a ThrottledRenderer in kind 3.
     */
    public final Object firstList;
    /**
     * Read inverted by each body: kind 0 makes the refresh control clickable only when it is
     * false, kind 1 shows its retry button only when it is false, and kinds 2 and 3 pass its
     * negation to the rows and the banner.
     */
    public final boolean enabled;
    /**
     * Third slot: a list in kind 0, a ViewStateHolder in kind 1, the remove callback in kind 2 and
     * a Function1 in kind 3.
     */
    public final Object secondList;
    /**
     * Fourth slot: a ComposeNode supplying the refresh callback in kind 0, a
     * ConfigurationsViewModel in kind 1, the theme colors in kind 2 and a MutableState in kind 3.
     */
    public final Object callback;

    // Dispatches on kind to one of four composable bodies.
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int k = this.kind;
        // Sentinel that rememberedValue returns when nothing is stored yet in the current slot;
        // the remember blocks compare against it so their action is created on first composition.
        Object emptySlot = Composer.Companion.getEmpty();
        // Changed bit recorded in case 3 when the BoxScope argument differs from the last
        // composition; 2 marks it as the same.
        int mask = 4;
        String x0 = null;
        // Case 1 returns this; it stays null only on the path where the page ordinal has no
        // branch.
        Object value = null;
        Unit unusedUnit = Unit.INSTANCE;
        Object composable = this.callback;
        Object enabledStates = this.secondList;
        boolean enabled = this.enabled;
        Object callbacks = this.firstList;
        Object state = this.state;
        switch (k) {
            case 0: {
                // Casts follow the kind 0 constructor; an object of another type throws
                // ClassCastException.
                ShareSnapshot s = (ShareSnapshot) state;
                boolean isLoggedIn = s.signedIn;
                List callbacks2 = (List) callbacks;
                List enabledStates2 = (List) enabledStates;
                ComposeNode composable2 = (ComposeNode) composable;
                RowScope rowScope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int mask1 = (Integer) p2;
                rowScope.getClass();

                // The body runs when the changed flags masked with 0x11 differ from 16 or when the
                // Composer cannot skip; otherwise skipToGroupEnd keeps the output of the last
                // composition.
                if (composer.shouldExecute((mask1 & 0x11) != 16, mask1 & 1)) {
                    // Colors are read from a composition local, so this content recomposes when
                    // that value changes.
                    AppThemeColors c = (AppThemeColors) composer.consume(ThemeKt.themeColors);
                    Modifier root = Modifier.Companion;
                    Modifier m = Animations.paddingWithDefaults(SizeModifiers.fillMaxWidth(1.0f, root), 4.0f, 8.0f, 4.0f, 0.0f, 8);
                    Alignment.Vertical b = Alignment.Companion.getCenterVertically();
                    MeasurePolicy mp = RowKt.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new AlignFunction(9)), b, composer, 54);
                    // Emits the row's layout node by hand: the key hash, current locals and
                    // materialized modifier are captured first, then the node is created while the
                    // Composer is inserting or reused otherwise, and the setters attach policy,
                    // locals, key hash and modifier before the children are emitted; the endNode
                    // at the end of the branch closes it.
                    int p = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap O = composer.getCurrentCompositionLocalMap();
                    Modifier d = ComposedModifierKt.materializeModifier(composer, m);
                    ComposeUiNode.Companion.getClass();
                    Function0 w = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(w);
                    } else {
                        composer.useNode();
                    }
                    Function2 B = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updater.set(B, composer, mp);
                    Function2 m1 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updater.set(m1, composer, O);
                    Function2 p2a = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Updater.set(p2a, composer, p);
                    Function1 m2 = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
                    Updater.reconcile(composer, m2);
                    Function2 z = ComposeUiNode.Companion.getSetModifier();
                    Updater.set(z, composer, d);
                    FontFamily family;
                    // family is assigned inside the call so the later text styles reuse the same
                    // default font family.
                    TextStyle style = TextStyleSpec.create(
                            c.ripple,
                            TextUnitKt.getSp(15),
                            FontWeight.Companion.getSemiBold(),
                            family = FontFamily.Companion.getDefault(),
                            0L,
                            null,
                            0,
                            0L, 16777176
                    );
                    Animations.text("我的分享", null, style, 0, false, 0, 0, null, composer, 6, 1018);
                    boolean inProgress = s.fetching;
                    // Weight 1 with fill lets the status text absorb the free width, pushing the
                    // refresh control to the end of the row.
                    LayoutWeightElement weightSpec = new LayoutWeightElement(1.0f, true);
                    // Signed out gives a fixed label; signed in with a non-empty first list shows
                    // both sizes, second list first, e.g. a first list of 3 and a second of 5 put
                    // 5 before the separator and 3 after it; otherwise only the second list's size
                    // goes through joinCount.
                    String content = !isLoggedIn
                            ? "未登录"
                            : !callbacks2.isEmpty()
                            ? enabledStates2.size() + " 个配置 · " + callbacks2.size() + " 个合集"
                            : EaseUtil.joinCount(enabledStates2.size(), " 个分享码");
                    Animations.text(content, weightSpec, TextStyleSpec.create(
                            c.selection,
                            TextUnitKt.getSp(12),
                            null,
                            family,
                            0L,
                            null,
                            0,
                            0L, 16777180
                    ), 0, false, 0, 0, null, composer, 0, 1016);
                    // The refresh control exists only when signed in; the else branch opens an
                    // empty group with its own key so the two states keep distinct group
                    // structure.
                    if (isLoggedIn) {
                        composer.startReplaceGroup(489457568);
                        // The icon's first flag is on while fetching, except during a silent
                        // refresh.
                        boolean enabledFlag = inProgress && !s.silentRefresh;
                        // Clickable only when this lambda is not disabled and no fetch is running;
                        // a click invokes the ComposeNode's onRefresh.
                        Modifier sizeMod = Animations.paddingSymmetric(
                                ClickModifiers.clickable(
                                        ClipKt.clip(root, ShapeDefaults.defaultShape),
                                        !enabled && !inProgress,
                                        null,
                                        RoleValue.box(0),
                                        (Function0) composable2.onRefresh,
                                        10
                                ),
                                8.0f,
                                4.0f
                        );
                        // A nested row with 4-unit spacing becomes a second layout node, reusing
                        // the node constructor and setter functions fetched for the outer row.
                        MeasurePolicy mp2 = RowKt.rowMeasurePolicy(new SpacedArrangement(4.0f, true, new AlignFunction(9)), b, composer, 54);
                        int p2b = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap O2 = composer.getCurrentCompositionLocalMap();
                        Modifier d2 = ComposedModifierKt.materializeModifier(composer, sizeMod);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(w);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(B, composer, mp2);
                        Updater.set(m1, composer, O2);
                        Updater.setCompositeKeyHash(p2b, composer, p2a, composer, m2);
                        Updater.set(z, composer, d2);
                        ShareAndMotionUtils.refreshIcon(enabledFlag, c.accent, composer, 0);
                        Animations.text("刷新", null, TextStyleSpec.create(
                                c.accent,
                                TextUnitKt.getSp(12.5),
                                FontWeight.Companion.getMedium(),
                                family,
                                0L,
                                null,
                                0,
                                0L,
                                16777176), 0, false, 0, 0, null, composer, 6, 1018);
                        // This endNode closes the inner row and the one after the if/else closes
                        // the outer row; each must pair with a startReusableNode.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(490293638);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unusedUnit;
            }
            case 1: {
                // Kind 1 casts: snapshot, LogoDetail, ViewStateHolder and ConfigurationsViewModel.
                ShareSnapshot s = (ShareSnapshot) state;
                LogoDetail logoDetail = (LogoDetail) callbacks;
                ViewStateHolder holder = (ViewStateHolder) enabledStates;
                ConfigurationsViewModel composable2 = (ConfigurationsViewModel) composable;
                ColumnScope columnScope = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int p = (Integer) p2;
                columnScope.getClass();

                if (composer.shouldExecute((p & 0x11) != 16, p & 1)) {
                    CommunityPage selectedTab = s.page;
                    ProductEntry selectedItem = s.selectedItem;
                    // Branching is on the page ordinal: 0 renders nothing, 1 the detail view with
                    // import and retry parts, 2 to 4 a card built from the selected item, and any
                    // other ordinal reports a missing when-branch and returns null.
                    int ordinal = selectedTab.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2 && ordinal != 3 && ordinal != 4) {
                                composer.startReplaceGroup(-2094129026);
                                composer.endReplaceGroup();
                                ExceptionUtils.noWhenBranch();
                                return value;
                            }
                            composer.startReplaceGroup(-491675345);
                            if (selectedItem == null) {
                                composer.startReplaceGroup(-491675346);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-491675345);
                                Context ctx = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                                AppThemeColors colors = (AppThemeColors) composer.consume(ThemeKt.themeColors);
                                // The card content is a remembered composable lambda keyed by a
                                // constant, so later compositions update the same lambda instead
                                // of creating a new one.
                                MediaExportKt.cardColumn(null,
                                        ComposableLambdaKt.rememberComposableLambda(-1166242586, true,
                                                new ComposeRenderLambda(selectedItem, s, ctx, composable2, colors, 3),
                                                composer, 54), composer, 48, 1);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-493449103);
                            if (selectedItem == null) {
                                composer.startReplaceGroup(-493449104);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-493449103);
                                Context ctx = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                                AppThemeColors colors = (AppThemeColors) composer.consume(ThemeKt.themeColors);
                                Animations.trackDetail(logoDetail, composer, 8);
                                MediaExportKt.cardColumn(null,
                                        ComposableLambdaKt.rememberComposableLambda(-1691048697, true,
                                                new ComposeRenderLambda(selectedItem, s, ctx, logoDetail, colors),
                                                composer, 54), composer, 48, 1);
                                // Once detail data exists it is previewed, followed by a hint and
                                // a tinted section whose content gets the snapshot, view model and
                                // selected item.
                                if (logoDetail != null) {
                                    composer.startReplaceGroup(1585354071);
                                    ByteMatcher.detailPreview(logoDetail, null, false, composer, 3080, 6);
                                    AppControls.hintText("导入后保存到「我的配置」并自动应用；同名且不同内容会另存副本。", true, composer, 54, 0);
                                    MediaExportKt.tintedSection(null,
                                            ComposableLambdaKt.rememberComposableLambda(1113678507, true,
                                                    new ComposeScreenLambda(s, composable2, selectedItem, 2),
                                                    composer, 54), composer, 48);
                                    composer.endReplaceGroup();
                                } else if (!enabled && !s.detailLoading) {
                                    composer.startReplaceGroup(1585726102);
                                    String errorMsg = (String) holder.error.getValue();
                                    // The two keys differ so the Composer tells the null and
                                    // non-null error states apart; the single endReplaceGroup
                                    // closes whichever one was opened.
                                    if (errorMsg == null) {
                                        composer.startReplaceGroup(1585764076);
                                    } else {
                                        composer.startReplaceGroup(1585764077);
                                        AppControls.noticeCard(errorMsg, true, composer, 48, 4);
                                    }
                                    composer.endReplaceGroup();
                                    // The retry action is rebuilt only when the view model or
                                    // selected item changes, e.g. selecting another item creates a
                                    // new DetailAction on the next composition; the
                                    // non-short-circuit | makes both changed calls run, as each
                                    // one reads a slot.
                                    boolean changed = composer.changed(composable2) | composer.changedInstance(selectedItem);
                                    Object next = composer.rememberedValue();
                                    if (changed || next == emptySlot) {
                                        next = new DetailAction(composable2, selectedItem, 0);
                                        composer.updateRememberedValue(next);
                                    }
                                    Function0 retryAction = (Function0) next;
                                    AppControls.button("重试加载详情", false, true, false, false, false, retryAction, composer, 390, 58);
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(1585904848);
                                    composer.endReplaceGroup();
                                }
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.startReplaceGroup(-2094131050);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                value = unusedUnit;
                return value;
            }
            case 2: {
                MusicTrack currentItem = (MusicTrack) state;
                Function0 onSwitch = (Function0) callbacks;
                Function0 onRemove = (Function0) enabledStates;
                AppThemeColors colors = (AppThemeColors) composable;
                ColumnScope rowScope = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int mask2 = (Integer) p2;
                rowScope.getClass();

                if (composer.shouldExecute((mask2 & 0x11) != 16, mask2 & 1)) {
                    String primaryText;
                    // The first row shows the track title, or a fixed placeholder when no track is
                    // set.
                    if (currentItem == null) {
                        primaryText = "未选择音乐";
                    } else {
                        primaryText = currentItem.title;
                    }

                    if (currentItem != null) {
                        // Milliseconds become whole seconds by integer division before formatting,
                        // e.g. 125900 ms gives 125; with no track the secondary text stays null.
                        x0 = AtomicOps.formatSeconds((int) (currentItem.durationMs / 1000L));
                        value = x0;
                    }

                    String secondaryText = x0;
                    boolean canInteract = !enabled;
                    boolean showRemoveText = false;
                    // The first row always appears, with a remembered themed icon lambda and
                    // onSwitch as its action.
                    MediaExportKt.menuRow(primaryText,
                            secondaryText,
                            canInteract,
                            showRemoveText,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(-911048638, true, new ThemedLambda(16, colors), composer, 54), onSwitch, composer, 24576, 8);

                    // With a track set, two more rows follow: one runs the switch callback and one
                    // runs the remove callback with its fourth flag set.
                    if (currentItem != null) {
                        composer.startReplaceGroup(1699435230);
                        MediaExportKt.menuRow("更换音乐", null, canInteract, false, null, onSwitch, composer, 6, 26);
                        MediaExportKt.menuRow("移除配乐", null, canInteract, true, null, onRemove, composer, 3078, 18);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1699602444);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unusedUnit;
            }
            case 3: {
                ShareItem list = (ShareItem) state;
                ThrottledRenderer state2 = (ThrottledRenderer) callbacks;
                Function1 callback = (Function1) enabledStates;
                State holder = (MutableState) composable;
                BoxScope boxScope = (BoxScope) p0;
                Composer composer = (Composer) p1;
                int mask3 = (Integer) p2;
                boxScope.getClass();

                // When the caller left the scope's changed bits unset, the lambda computes them
                // itself: 4 if the BoxScope changed, 2 if not.
                if ((mask3 & 6) == 0) {
                    mask3 |= !composer.changed(boxScope) ? 2 : mask;
                }

                // The skip test masks 0x13 and compares with 18, so it takes the scope bits
                // computed above into account.
                if (composer.shouldExecute((mask3 & 0x13) != 18, mask3 & 1)) {
                    // The banner appears only when the state holds ChangeKind.Actions and an item
                    // exists; any other case emits an empty group.
                    if ((ChangeKind) holder.getValue() == ChangeKind.Actions && list != null) {
                        composer.startReplaceGroup(-1112731228);
                        boolean actionEnabled = !enabled;
                        // The action is remembered per callback and item and rebuilt when either
                        // changes; | keeps both changed calls running.
                        boolean needsRecompose = composer.changed(callback) | composer.changedInstance(list);
                        Object next = composer.rememberedValue();
                        if (needsRecompose || next == emptySlot) {
                            next = new ValueDispatcher(callback, list, 1);
                            composer.updateRememberedValue(next);
                        }
                        Function0 action = (Function0) next;
                        // The scope's own changed bits (mask3 & 0xe) are passed on to the banner
                        // together with fixed flags.
                        BannerKt.Banner(boxScope, "应用此配置", state2, actionEnabled, action, composer, mask3 & 0xe | 0x30);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1112625518);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unusedUnit;
            }
            default:
                // Any kind outside 0 to 3 fails here, with the kind in the message.
                throw new IllegalStateException("kind " + k);
        }
    }

    /**
     * Kind 0 constructor: the snapshot, the two lists and the ComposeNode fill the state, list and
     * callback slots.
     */
    public ComposableLambda3(ShareSnapshot state, List callbacks, List enabledStates, boolean enabled, ComposeNode composable) {
        this.kind = 0;
        this.state = state;
        this.firstList = callbacks;
        this.secondList = enabledStates;
        this.enabled = enabled;
        this.callback = composable;
    }

    /**
     * Kind 2 constructor: the track goes to state, the two callbacks to the list slots and the
     * colors to the callback slot.
     */
    public ComposableLambda3(MusicTrack state, boolean enabled, Function0 onSwitch, Function0 onRemove, AppThemeColors colors) {
        this.kind = 2;
        this.state = state;
        this.enabled = enabled;
        this.firstList = onSwitch;
        this.secondList = onRemove;
        this.callback = colors;
    }


    /**
     * General constructor: the kind comes from the last argument, and the objects passed must
     * match the casts made by that kind's body.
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
