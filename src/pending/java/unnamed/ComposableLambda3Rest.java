package unnamed;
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

// Kind 1 of ComposableLambda3 (a shared configuration's detail page; kinds 0 and 3 are back in ComposableLambda3), which nothing constructs; NOT DONE (a screen, to come in): ComposeRenderLambda's (item, snapshot, context, detail, colours) form and variant 3 are back in g5c's branch (not yet in main), and with them its `composable` is the ConfigurationsViewModel (as ComposeRenderLambda 3 and ComposeScreenLambda 2 take it, not a ComposeNode); it still needs another version's community screen: CommunityPage with five pages (Detail the second; the build's enum has Detail only), ShareSnapshot.page/selectedItem/detailLoading, DetailAction (a detail retry over the view model, which has no detail load), Animations.trackDetail, ByteMatcher.detailPreview and CommunityWidgets' hintText, errorText and actionButton. Kept out of the build.
/**
 * One Function3 class whose kind field picks one of four composable bodies; the meaning of the
 * five stored fields depends on kind.
 */
public final class ComposableLambda3Rest implements Function3 {
    public final int kind;
    public final Object state;
    public final Object firstList;
    public final boolean enabled;
    public final Object secondList;
    public final Object callback;

    // Dispatches on kind to one of four composable bodies.
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int k = this.kind;
        Object emptySlot = Composer.Companion.getEmpty();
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
            // kind 1: the detail-page body, chosen by the ordinal of the page; ordinal 0 draws
            // nothing.
            case 1: {
                ShareSnapshot s = (ShareSnapshot) state;
                LogoDetail logoDetail = (LogoDetail) callbacks;
                ViewStateHolder holder = (ViewStateHolder) enabledStates;
                ComposeNode composable2 = (ComposeNode) composable;
                ColumnScope columnScope = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int p = (Integer) p2;
                columnScope.getClass();

                if (composer.shouldExecute((p & 0x11) != 16, p & 1)) {
                    CommunityPage selectedTab = s.page;
                    ProductEntry selectedItem = s.selectedItem;
                    int ordinal = selectedTab.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            // The ordinals above 4 lead to noWhenBranch, which stands for an
                            // exhaustive-when failure.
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
                                // Once a detail has loaded it is shown with the import hint and
                                // footer; without one, the error and retry button appear only when
                                // not busy and not loading. In every other case nothing is drawn.
                                if (logoDetail != null) {
                                    composer.startReplaceGroup(1585354071);
                                    ByteMatcher.detailPreview(logoDetail, null, false, composer, 3080, 6);
                                    CommunityWidgets.hintText("导入后保存到「我的配置」并自动应用；同名且不同内容会另存副本。", true, composer, 54, 0);
                                    MediaExportKt.tintedSection(null,
                                            ComposableLambdaKt.rememberComposableLambda(1113678507, true,
                                                    new ComposeScreenLambda(s, composable2, selectedItem, 2),
                                                    composer, 54), composer, 48);
                                    composer.endReplaceGroup();
                                } else if (!enabled && !s.detailLoading) {
                                    composer.startReplaceGroup(1585726102);
                                    String errorMsg = (String) holder.error.getValue();
                                    if (errorMsg == null) {
                                        composer.startReplaceGroup(1585764076);
                                    } else {
                                        composer.startReplaceGroup(1585764077);
                                        CommunityWidgets.errorText(errorMsg, true, composer, 48, 4);
                                    }
                                    composer.endReplaceGroup();
                                    // The retry action is cached in the slot and rebuilt only when
                                    // the callback or the selected item changes, or when the slot
                                    // is empty.
                                    boolean changed = composer.changed(composable2) | composer.changedInstance(selectedItem);
                                    Object next = composer.rememberedValue();
                                    if (changed || next == emptySlot) {
                                        next = new DetailAction(composable2, selectedItem, 0);
                                        composer.updateRememberedValue(next);
                                    }
                                    Function0 retryAction = (Function0) next;
                                    CommunityWidgets.actionButton("重试加载详情", false, true, false, false, false, retryAction, composer, 390, 58);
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
            // Any other kind: the bottom "apply this config" button, shown only on the Actions tab
            // with a non-null list.
        }
    }

    /**
     * Generic constructor; p1 sets kind directly and so chooses the branch in invoke.
     */
    public ComposableLambda3Rest(Object state, Object callbacks, boolean enabled, Object enabledStates, Object composable, int p1) {
        this.kind = p1;
        this.state = state;
        this.firstList = callbacks;
        this.enabled = enabled;
        this.secondList = enabledStates;
        this.callback = composable;
    }
}
