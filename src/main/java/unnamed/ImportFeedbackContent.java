package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One Function3 that renders two different composable bodies. The constructor used fixes `mode`,
 * and `mode` fixes the runtime types of the shared fields.
 */
public final class ImportFeedbackContent implements Function3 {
    public final int mode;
    public final Object itemsOrFlag;
    public final Object pendingState;
    public final MutableState importState;
    public final Object callbackA;
    public final MutableState selectedItem;
    public final Object callbackB;
    public final Object callbackC;

    /**
     * Mode 0 feeds case 0: a list of share items plus ControlState holders.
     */
    public ImportFeedbackContent(List itemsOrFlag, ControlState pendingState, MutableState importState, ControlState callbackA, MutableState selectedItem, ControlState callbackB, ControlState callbackC) {
        this.mode = 0;
        this.itemsOrFlag = itemsOrFlag;
        this.pendingState = pendingState;
        this.importState = importState;
        this.callbackA = callbackA;
        this.selectedItem = selectedItem;
        this.callbackB = callbackB;
        this.callbackC = callbackC;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Object callbackC = this.callbackC;
        Object callbackB = this.callbackB;
        Object callbackA = this.callbackA;
        Object pendingState = this.pendingState;
        Object itemsOrFlag = this.itemsOrFlag;
        // The casts below rely on `mode` matching the constructor that filled the fields. A
        // mismatch throws ClassCastException.
        switch (mode) {
            case 0:
                {
                    Iterable items = (List) itemsOrFlag;
                    ControlState backups = (ControlState) pendingState;
                    ControlState syncState = (ControlState) callbackA;
                    ControlState firstAction = (ControlState) callbackB;
                    ControlState secondAction = (ControlState) callbackC;
                    ColumnScope contentScope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    contentScope.getClass();
                    // Bit 0 and the 0x11 mask of the changed flags decide whether to emit. When
                    // false, the previous output is kept through skipToGroupEnd.
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        for (ShareItem shareItem : (Iterable<ShareItem>) items) {
                            CloudConfigEntry finder = CloudRows.findEntry((List) backups.items.getValue(), shareItem.id);
                            boolean localNewer;
                            // A backup counts as older only when the local time exceeds it by more
                            // than 5000 ms. For example, with updatedAt 10000, a modifiedAt of
                            // 15000 is not newer but 15001 is. With no cloud entry the flag stays
                            // false.
                            if (finder != null && shareItem.updatedAt > finder.updatedAt + 5000L) {
                                localNewer = true;
                            } else {
                                localNewer = false;
                            }
                            LogoDetail template = shareItem.config;
                            // The subtitle joins a theme label with a three-way backup status:
                            // none, local newer, or cloud already has it. Rows are enabled only
                            // when importState is not locked and syncState is available.
                            MediaExportKt.menuRow(template.name,
                                    EaseUtil.join(template.glassParams.template == ThemeStyle.LIGHT ? "浅色水印" : "经典玻璃",
                                    " · ",
                                    finder == null ? "未备份"
                                    : localNewer ? "本机较新" : "云端已有"),
                                    !Animations.isLocked(this.importState) && Animations.isAvailable(syncState), false,
                                    (Function2) ComposableLambdaKt.rememberComposableLambda(-213305754, true, new BackupStatusBadge(finder, localNewer), composer, 54),
                                    new ShareItemAction(shareItem, this.selectedItem, firstAction, secondAction, 1), composer, 24576, 8);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                return unit;
        }
    }
}
