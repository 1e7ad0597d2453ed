/*
 * Composable content for a restore confirmation dialog. It shows a title and summary built from
 * the backup counts, then a confirm button whose action is a RestoreAction over the backup list,
 * then a cancel button. The RestoreAction is cached in the composer and rebuilt whenever one of
 * the inputs it is checked against changes. The cancel action, a StateSetter on cloudControl, is
 * cached once. Both buttons read restoreCancelled and are disabled once it is true.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import android.content.Context;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableIntState;

public final class RestoreBackupDialog implements Function3 {
    public final /* synthetic */ List backups;
    public final /* synthetic */ int newCount;
    public final /* synthetic */ int overwriteCount;
    public final /* synthetic */ MutableState sessionState;
    public final /* synthetic */ ControlState controlState;
    public final /* synthetic */ MutableState localConfigState;
    public final /* synthetic */ boolean isRestoring;
    public final /* synthetic */ MutableState syncBusyState;
    public final /* synthetic */ CoroutineScope scope;
    public final /* synthetic */ Context context;
    public final /* synthetic */ MutableState importLocalState;
    public final /* synthetic */ Function0 onDismiss;
    public final /* synthetic */ MutableState restoreCancelled;
    public final /* synthetic */ ControlState cancelEnabledState;
    public final /* synthetic */ MutableState cloudControl;
    public final /* synthetic */ MutableState restoreStateRef;
    public final /* synthetic */ MutableIntState counter;
    public final /* synthetic */ MutableState errorState;
    public final /* synthetic */ MutableState dismissState;
    public final /* synthetic */ MutableState finishState;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope scaffold = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        scaffold.getClass();

        // When the flags report no change and the composer allows skipping, the whole group is
        // skipped and no text or button is emitted this pass.
        if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            composer.skipCurrentGroup();
            return Unit.INSTANCE;
        }

        List list = this.backups;
        // The title asks to restore all backups to this device, with the list size inserted. The
        // summary gives the new and overwritten counts and says other local configs are kept and
        // the current watermark is not changed.
        String joinIntBetween = TextUtils2.joinIntBetween(list.size(), "一键恢复全部 ", " 份到本机？");
        int i2 = this.newCount;
        String joinIntPairWithSuffix = TextUtils2.joinIntPairWithSuffix(i2, this.overwriteCount, "新增 ", " 份、覆盖本机同名 ", " 份，其他本机配置保留；不会自动改变当前水印");
        Animations.showConfirmDialog(joinIntBetween, joinIntPairWithSuffix, composer, 0);
        String joinIntBetween2 = TextUtils2.joinIntBetween(list.size(), "确认恢复 ", " 份");
        MutableState restoreCancelled = this.restoreCancelled;
        boolean isTrue = ((Boolean) restoreCancelled.getValue()).booleanValue();
        // Confirm is enabled only when not cancelled, when cancelEnabledState reports ready and
        // when the list is non-empty, so an empty list always disables it.
        boolean z = !isTrue && Animations.isReady(this.cancelEnabledState) && !list.isEmpty();

        // Bitwise or instead of || makes every changed call run on each pass, because each call
        // compares its argument and records it in the composer's slots.
        boolean rebuild = composer.changed(this.sessionState) | composer.changedInstance(this.controlState);
        boolean localState = rebuild | composer.changed(this.localConfigState) | composer.changed(this.isRestoring) | composer.changed(this.syncBusyState);
        boolean isRestoring = localState | composer.changedInstance(this.scope) | composer.changedInstance(list) | composer.changedInstance(this.context);
        boolean scope = isRestoring | composer.changed(this.importLocalState);
        boolean onDismiss = scope | composer.changed(this.onDismiss);
        Object rememberedValue = composer.rememberedValue();
        // Empty marks the first composition, when nothing is remembered yet; later passes reuse
        // the cached RestoreAction unless a checked input changed.
        if (onDismiss || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new RestoreAction(list, this.onDismiss, this.cloudControl, this.restoreStateRef, this.controlState, this.sessionState, this.localConfigState, this.context, this.counter, this.importLocalState, this.errorState, this.isRestoring, this.scope, this.restoreCancelled, this.dismissState, this.syncBusyState, this.finishState);
            composer.updateRememberedValue(rememberedValue);
        }

        AppControls.button(joinIntBetween2, z, false, false, false, false, (Function0) rememberedValue, composer, 0, 60);

        // Cancel stays enabled only until restoreCancelled becomes true.
        boolean z2 = !(Boolean) this.restoreCancelled.getValue();
        // The two rememberedValue calls must stay in this order, since the composer matches them
        // to slots by position.
        Object rememberedValue2 = composer.rememberedValue();
        // The cancel action is built once and never rebuilt, so it keeps the first cloudControl it
        // saw.
        if (rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new StateSetter(this.cloudControl, 24);
            composer.updateRememberedValue(rememberedValue2);
        }

        AppControls.button("取消", z2, true, false, false, false, (Function0) rememberedValue2, composer, 1573254, 56);
        return Unit.INSTANCE;
    }

    public RestoreBackupDialog(List backups, int newC, int overwriteC, MutableState sessionState, ControlState controlState, MutableState localConfigState, boolean isRestoring, MutableState syncBusyState, CoroutineScope scope, Context context, MutableState importLocalState, Function0 onDismiss, MutableState restoreCancelled, ControlState cancelEnabledState, MutableState cloudControl, MutableState restoreStateRef, MutableIntState counter, MutableState errorState, MutableState dismissState, MutableState finishState) {
        this.backups = backups;
        this.newCount = newC;
        this.overwriteCount = overwriteC;
        this.sessionState = sessionState;
        this.controlState = controlState;
        this.localConfigState = localConfigState;
        this.isRestoring = isRestoring;
        this.syncBusyState = syncBusyState;
        this.scope = scope;
        this.context = context;
        this.importLocalState = importLocalState;
        this.onDismiss = onDismiss;
        this.restoreCancelled = restoreCancelled;
        this.cancelEnabledState = cancelEnabledState;
        this.cloudControl = cloudControl;
        this.restoreStateRef = restoreStateRef;
        this.counter = counter;
        this.errorState = errorState;
        this.dismissState = dismissState;
        this.finishState = finishState;
    }
}
