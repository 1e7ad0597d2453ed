package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.semantics.Role;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/**
 * One composable lambda that renders one of three stamp or watermark screens; variant picks the
 * branch, and each branch reads primary, title and data as its own types.
 */
public final class StampContent implements Function3 {
    public final int variant;

    public final Object primary;
    public final Object title;
    public final Object data;
    public final boolean loggedIn;

    /**
     * Generic constructor: variant 0 expects the types of the other constructor, 1 expects two
     * Tasks and a StampCollection, and any other value expects a Task and two MutableStates.
     */
    public StampContent(boolean loggedIn, Function0 primary, Object title, Object data, int variant) {
        this.variant = variant;
        this.loggedIn = loggedIn;
        this.primary = primary;
        this.title = title;
        this.data = data;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        Modifier identity = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object dataValue = this.data;
        Object titleValue = this.title;
        Object primaryValue = this.primary;
        boolean isLoggedIn = this.loggedIn;
        switch (variant) {
            // stamp count summary with its two buttons
            case 1:
                {
                    Function0 onDismiss = (Function0) primaryValue;
                    Function0 onConfirm = (Function0) titleValue;
                    StampCollection content = (StampCollection) dataValue;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        MediaExportKt.pageHeader(
                                "印章数量",
                                isLoggedIn
                                ? "已按账号保存，可在其他设备恢复"
                                : "登录后印章记录会保存到账号",
                                false, composer, 6, 4);
                        // Opens a column node whose content ends at the end(true) after the last
                        // label; the two buttons sit outside it.
                        Modifier modifier = SizeModifiers.verticalFill(1.0F, identity);
                        MeasurePolicy painter = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap alignment = composer.getCurrentCompositionLocalMap();
                        Modifier modifier1 = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // A node is created on first composition and reused on recomposition; the
                        // setters below must keep this same order on both paths.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, painter);
                        Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, alignment);
                        Integer integer = hashCode;
                        Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
                        Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                        Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier1);
                        List stamps = content.cities;
                        AppControls.hintText(StringFormat.joinIntBetween(stamps.size(), "已收集 ", " 座城市"), false, composer, 48, 0);
                        AppControls.hintText(StringFormat.joinIntBetween(content.totalSaves, "累计盖章 ", " 次"), true, composer, 48, 0);
                        // Both branches open a group with a distinct key so recomposition can tell
                        // the list and no-list states apart.
                        if (!stamps.isEmpty()) {
                            composer.startReplaceGroup(-473567672);
                            // Lists at most 12 city names joined by "、", and adds " 等" only when
                            // more than 12 exist; for 15 cities, 12 names plus " 等".
                            AppControls.hintText(CollectionUtils.joinToString(CollectionsKt.take(stamps, 12), "、", null, null, null, 62)
                                    .concat(stamps.size() > 12 ? " 等" : ""), true, composer, 48, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-473395653);
                            composer.endReplaceGroup();
                        }
                        AppControls.hintText(isLoggedIn ? "登录状态下，城市名称和盖章次数保存在你的账号中，换机登录后可恢复；未登录时只保存在本机。"
                                : "未登录时印章记录只保存在本机。登录后可保存到账号，换机登录后恢复。",
                                true, composer, 48, 0);
                        composer.endNode();
                        AppControls.button("查看印章图鉴", false, false, false, false, false, onDismiss, composer, 6, 62);
                        AppControls.button("知道了", false, true, false, false, false, onConfirm, composer, 390, 58);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                throw new IllegalStateException(String.valueOf(variant));
        }
    }
}
