/*
 * Draws the body of a backup settings column as a Compose lambda, emitting its own layout nodes
 * through the composer and filling them with settings cards whose text and enabled flags are read
 * from state holders captured at construction. A toast comes first when the session display name
 * or the fallback title is non-null. When the login check passes and cloud sync is not allowed, a
 * login-prompt row is drawn and the method returns. Otherwise a column of two card rows, a cloud
 * list section and hints follow; card clicks go to remembered handlers bound to the click states,
 * except the overview card, which gets a BackupSettingsPanel.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import android.content.Context;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableIntState;
import kotlinx.coroutines.CoroutineScope;

/**
 * Compose calls invoke with the ColumnScope receiver, the Composer and the changed-flags int, in
 * that order; the Unit result carries nothing.
 */
public final class BackupSettingsContent implements Function3 {
    /**
     * Supplies the display name for the toast and, together with the two config states, the input
     * to the login check.
     */
    public final ControlState sessionState;
    /**
     * When false and the login check passes, only the login prompt is drawn; when false otherwise,
     * every card in the full layout is disabled.
     */
    public final boolean allowCloudSync;
    public final MutableState fallbackTitle;
    public final ControlState cloudBackupState;
    public final ControlState backupListState;
    public final MutableState localConfigState;
    public final MutableState cloudConfigState;
    public final Function0 onLoginClick;
    /**
     * Holding true disables every card in both layouts; it is also forwarded to the panel and to
     * the list content.
     */
    public final MutableState autoBackupState;
    /**
     * Its size drives the upload and upload-all cards; an empty list disables both and switches
     * their subtitles.
     */
    public final List localConfigs;
    public final ControlState backupItemsState;
    /**
     * While true, the overview subtitle shows the syncing text ahead of the quota line.
     */
    public final MutableState syncingState;
    public final ControlState memberState;
    public final BackupViewModel viewModel;
    public final Context context;
    public final MutableIntState navigator;
    public final MutableState restoreState;
    /**
     * Used only as an argument to the overview card's BackupSettingsPanel.
     */
    public final boolean isRestoring;
    public final CoroutineScope dialogController;
    public final MutableState uploadAllowedState;
    public final MutableState restoreAllowedState;
    public final MutableState syncBusyState;
    /**
     * Each of the three click states is bound once into a remembered StateSetter, and later
     * recompositions reuse that first instance.
     */
    public final MutableState uploadClickState;
    public final MutableState restoreClickState;
    public final MutableState uploadAllClickState;
    public final MutableState importLocalState;

    public BackupSettingsContent(
            final ControlState sessionState,
            final boolean allowCloudSync,
            final MutableState fallbackTitle,
            final ControlState cloudBackupState,
            final ControlState backupListState,
            final MutableState localConfigState,
            final MutableState cloudConfigState,
            final Function0 onLoginClick,
            final MutableState autoBackupState,
            final List localConfigs,
            final ControlState backupItemsState,
            final MutableState syncingState,
            final ControlState memberState,
            final BackupViewModel viewModel,
            final Context context,
            final MutableIntState navigator,
            final MutableState restoreState,
            final boolean isRestoring,
            final CoroutineScope dialogController,
            final MutableState uploadAllowedState,
            final MutableState restoreAllowedState,
            final MutableState syncBusyState,
            final MutableState uploadClickState,
            final MutableState restoreClickState,
            final MutableState uploadAllClickState,
            final MutableState importLocalState
    ) {
        this.sessionState = sessionState;
        this.allowCloudSync = allowCloudSync;
        this.fallbackTitle = fallbackTitle;
        this.cloudBackupState = cloudBackupState;
        this.backupListState = backupListState;
        this.localConfigState = localConfigState;
        this.cloudConfigState = cloudConfigState;
        this.onLoginClick = onLoginClick;
        this.autoBackupState = autoBackupState;
        this.localConfigs = localConfigs;
        this.backupItemsState = backupItemsState;
        this.syncingState = syncingState;
        this.memberState = memberState;
        this.viewModel = viewModel;
        this.context = context;
        this.navigator = navigator;
        this.restoreState = restoreState;
        this.isRestoring = isRestoring;
        this.dialogController = dialogController;
        this.uploadAllowedState = uploadAllowedState;
        this.restoreAllowedState = restoreAllowedState;
        this.syncBusyState = syncBusyState;
        this.uploadClickState = uploadClickState;
        this.restoreClickState = restoreClickState;
        this.uploadAllClickState = uploadAllClickState;
        this.importLocalState = importLocalState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ControlState backupListState = this.backupListState;
        State backups = backupListState.items;
        ColumnScope contentScope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        // Compose changed flags for this call.
        int iIntValue = ((Integer) p3).intValue();
        Alignment.Vertical spacingToken = Alignment.Companion.getTop();
        // Dereferences the receiver so that a null scope fails here with NullPointerException; the
        // scope is not used otherwise.
        contentScope.getClass();
        // The first argument is false when bits 0x11 equal 16, e.g. p3 = 16, and the composer may
        // then skip this pass and fall through to skipToGroupEnd.
        boolean shouldCompose = composer.shouldExecute((iIntValue & 0x11) != 16, iIntValue & 1);
        Unit unit = Unit.INSTANCE;
        if (shouldCompose) {
            // The session display name wins, and the fallback title is used only when that name is
            // null.
            String str = (String) sessionState.displayName.getValue();
            if (str == null) {
                str = (String) fallbackTitle.getValue();
            }
            // Each branch opens a replace group under its own key so Compose can tell the toast
            // and no-toast shapes apart across recompositions; the null branch opens an empty
            // group.
            if (str == null) {
                composer.startReplaceGroup(-1770069232);
            } else {
                composer.startReplaceGroup(-1770069231);
                MembershipWidgets.toast(str, false, null, composer, 0, 6);
            }
            composer.endReplaceGroup();
            // zJ treats the list as ready when the cloud backup state reports loaded or at least
            // one backup is already present, and it selects between loading text and counts below.
            boolean zJ = Animations.isLoaded(cloudBackupState) || !((List) backups.getValue()).isEmpty();
            // zI is the login check over the session and both config states; it only matters in
            // combination with allowCloudSync.
            boolean zI = Animations.shouldShowLogin(sessionState, localConfigState, cloudConfigState);
            Modifier identityModifier = Modifier.Companion;
            MutableState autoBackupState = this.autoBackupState;
            Weights weights = Weights.INSTANCE;
            // Taken only when the check passes and cloud sync is off; with cloud sync on, the full
            // layout is drawn even when the check passes.
            if (zI && !allowCloudSync) {
                composer.startReplaceGroup(-1769928026);
                MediaExportKt.sectionTitle("未登录", composer, 6);
                // The row fills the width and takes its minimum intrinsic height, so the weighted
                // cards given VerticalFill can share one height.
                Modifier rowModifier = IntrinsicKt.height(SizeModifiers.fillWidth(1.0f, identityModifier), IntrinsicSize.Min);
                MeasurePolicy configProvidedA = RowKt.rowMeasurePolicy(new SpacedArrangement(10.0f, true, new AlignFunction(9)), spacingToken, composer, 6);
                // The row node is emitted by hand: create it on insertion or reuse it, then set
                // the measure policy, locals and key hash, run the deactivation hook and apply the
                // modifier; endNode below closes it.
                int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap composerStateL = composer.getCurrentCompositionLocalMap();
                Modifier modifierT = ComposedModifierKt.materializeModifier(composer, rowModifier);
                ComposeUiNode.Companion.getClass();
                Function0 compositionLocal = ComposeUiNode.Companion.getConstructor();
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(compositionLocal);
                } else {
                    composer.useNode();
                }
                Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, configProvidedA);
                Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, composerStateL);
                Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(iHashCode));
                Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifierT);
                ImageVector imageVectorC = CloudIcons.cloud();
                long j = BackupAction.Backup.tint;
                // The login card is enabled only while autoBackupState is false, and its click
                // calls onLoginClick.
                boolean loginEnabled = !((Boolean) autoBackupState.getValue()).booleanValue();
                Modifier modifierC = weights.applyWeight(identityModifier, 1.0f, true).then(SizeModifiers.VerticalFill);
                MediaExportKt.settingsCard(imageVectorC, j, "登录后开启", "配置存到私有云端", loginEnabled, modifierC, null, null, onLoginClick, composer, 3504, 192);
                ImageVector imageVector = (ImageVector) CloudIcons.uploadIcon.getValue();
                long uploadTint = BackupAction.Upload.tint;
                Modifier modifierC2 = weights.applyWeight(identityModifier, 1.0f, true).then(SizeModifiers.VerticalFill);
                // The handler is built on first composition and reused; the upload card that
                // receives it is always passed false for enabled.
                Object objQ = composer.rememberedValue();
                if (objQ == Composer.Companion.getEmpty()) {
                    objQ = new NoOpAction(3);
                    composer.updateRememberedValue(objQ);
                }
                MediaExportKt.settingsCard(imageVector, uploadTint, "上传本机配置", "登录后可用", false, modifierC2, null, null, (Function0) objQ, composer, 100691376, 192);
                // The row is closed before the hint and the group end so that nodes and groups
                // stay balanced when the method returns early.
                composer.endNode();
                MediaExportKt.sectionHint("重装或换机后登录同一账号即可恢复。", composer, 6);
                composer.endReplaceGroup();
                return unit;
            }
            // An empty group under a distinct key marks the full-layout path at the same position
            // where the login branch opened its group.
            composer.startReplaceGroup(-1769396593);
            composer.endReplaceGroup();
            MediaExportKt.sectionTitle("备份概览", composer, 6);
            Modifier columnModifier = SizeModifiers.fillWidth(1.0f, identityModifier);
            // The outer column uses a SpacedArrangement of 10f and holds two card rows; the second
            // of the two endNode calls after the last card closes it.
            MeasurePolicy density2A = ColumnKt.columnMeasurePolicy(new SpacedArrangement(10.0f, true, new AlignFunction(9)), Alignment.Companion.getStart(), composer, 6);
            int iHashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composerStateL2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierT2 = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 compositionLocal2 = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(compositionLocal2);
            } else {
                composer.useNode();
            }
            // The setters are fetched once here and reused for both rows below, which also share
            // this node constructor.
            Function2 measureSetter2 = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(measureSetter2, composer, density2A);
            Function2 usageSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(usageSetter2, composer, composerStateL2);
            Function2 versionSetter2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(versionSetter2, composer, Integer.valueOf(iHashCode2));
            Function1 initSetter2 = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
            Updater.reconcile(composer, initSetter2);
            Function2 modifierSetter2 = ComposeUiNode.Companion.getSetModifier();
            Updater.set(modifierSetter2, composer, modifierT2);
            Modifier rowModifier2 = IntrinsicKt.height(SizeModifiers.fillWidth(1.0f, identityModifier), IntrinsicSize.Min);
            MeasurePolicy configProvidedA2 = RowKt.rowMeasurePolicy(new SpacedArrangement(10.0f, true, new AlignFunction(9)), spacingToken, composer, 6);
            int iHashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composerStateL3 = composer.getCurrentCompositionLocalMap();
            Modifier modifierT3 = ComposedModifierKt.materializeModifier(composer, rowModifier2);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(compositionLocal2);
            } else {
                composer.useNode();
            }
            Updater.set(measureSetter2, composer, configProvidedA2);
            Updater.set(usageSetter2, composer, composerStateL3);
            // Passes both the key-hash setter and the deactivation hook, which the column applied
            // in two separate calls.
            Updater.setCompositeKeyHash(iHashCode3, composer, versionSetter2, composer, initSetter2);
            Updater.set(modifierSetter2, composer, modifierT3);
            ImageVector imageVectorC2 = CloudIcons.cloud();
            long backupTint = BackupAction.Backup.tint;
            String strH;
            // The title is a reading placeholder until zJ holds; after that, the backup count and
            // the limit from Animations.backupLimit are joined with a fixed prefix, separator and
            // suffix.
            if (zJ) {
                strH = TextUtils2.joinIntPairWithSuffix(((List) backups.getValue()).size(), Animations.backupLimit(backupItemsState), "已备份 ", " / ", " 份");
            } else {
                strH = "正在读取…";
            }
            String str2;
            // The subtitle shows the syncing text first, then the quota line once zJ holds, and
            // otherwise the change-device hint.
            if (((Boolean) syncingState.getValue()).booleanValue()) {
                str2 = "正在同步…";
            } else if (zJ) {
                QuotaInfo quotaInfo = (QuotaInfo) memberState.quotaInfo.getValue();
                String plan = quotaInfo.plan;
                // The compensated flag outranks the plan, so compensated=true with plan "month"
                // still gets the compensation label; any other plan string, including null, gets
                // the ordinary-user label.
                str2 = TextUtils2.joinIntBetween(quotaInfo.quota,
                        quotaInfo.compensated ? "老会员补偿额度 · "
                        : Intrinsics.areEqual(plan, "lifetime") ? "永久会员 · "
                        : Intrinsics.areEqual(plan, "quarter") ? "季度会员 · "
                        : Intrinsics.areEqual(plan, "month") ? "月度会员 · " : "普通用户 · ",
                        " 份");
            } else {
                str2 = "换机登录即可恢复";
            }
            // The overview card needs only autoBackupState false and allowCloudSync; unlike the
            // other three cards, it does not wait for the loaded check.
            boolean z = !((Boolean) autoBackupState.getValue()).booleanValue() && allowCloudSync;
            Modifier modifierC3 = weights.applyWeight(identityModifier, 1.0f, true).then(SizeModifiers.VerticalFill);
            // Its trailing content is a remembered composable lambda built from zJ and the two
            // list states, and its action is a BackupSettingsPanel that carries most of this
            // object's state.
            MediaExportKt.settingsCard(imageVectorC2, backupTint, strH, str2, z, modifierC3, null, (Function2) ComposableLambdaKt.rememberComposableLambda(204290370, true, new ContentLambda2(zJ, backupListState, backupItemsState, 3), composer, 54), new BackupSettingsPanel(
                    sessionState,
                    viewModel,
                    localConfigState,
                    cloudConfigState,
                    context,
                    navigator,
                    restoreState,
                    memberState,
                    backupItemsState,
                    backupListState,
                    cloudBackupState,
                    isRestoring,
                    dialogController,
                    autoBackupState,
                    syncingState,
                    fallbackTitle,
                    uploadAllowedState,
                    restoreAllowedState,
                    syncBusyState,
                    0
            ), composer, 12582960, 64);
            ImageVector imageVector2 = (ImageVector) CloudIcons.uploadIcon.getValue();
            long uploadTint = BackupAction.Upload.tint;
            List configs = localConfigs;
            // With no local configs the card shows a save-first prompt; otherwise countLabel
            // receives the size, e.g. 3, with the choose-one suffix.
            String strG = configs.isEmpty() ? "请先保存本机配置" : EaseUtil.countLabel(configs.size(), " 份可选 · 选一份上传");
            // The upload card also requires the cloud backup state to be loaded and at least one
            // local config; it checks isLoaded alone, not zJ.
            boolean z2 = !((Boolean) autoBackupState.getValue()).booleanValue() && Animations.isLoaded(cloudBackupState) && allowCloudSync && (!configs.isEmpty());
            Modifier modifierC4 = weights.applyWeight(identityModifier, 1.0f, true).then(SizeModifiers.VerticalFill);
            Object objQ2 = composer.rememberedValue();
            if (objQ2 == Composer.Companion.getEmpty()) {
                objQ2 = new StateSetter(uploadClickState, 19);
                composer.updateRememberedValue(objQ2);
            }
            MediaExportKt.settingsCard(imageVector2, uploadTint, "上传本机配置", strG, z2, modifierC4, null, null, (Function0) objQ2, composer, 100663728, 192);
            // Closes the first row; the second row is emitted with the same constructor and
            // setters.
            composer.endNode();
            Modifier rowModifier3 = IntrinsicKt.height(SizeModifiers.fillWidth(1.0f, identityModifier), IntrinsicSize.Min);
            MeasurePolicy configProvidedA3 = RowKt.rowMeasurePolicy(new SpacedArrangement(10.0f, true, new AlignFunction(9)), spacingToken, composer, 6);
            int iHashCode4 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composerStateL4 = composer.getCurrentCompositionLocalMap();
            Modifier modifierT4 = ComposedModifierKt.materializeModifier(composer, rowModifier3);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(compositionLocal2);
            } else {
                composer.useNode();
            }
            Updater.set(measureSetter2, composer, configProvidedA3);
            Updater.set(usageSetter2, composer, composerStateL4);
            Updater.setCompositeKeyHash(iHashCode4, composer, versionSetter2, composer, initSetter2);
            Updater.set(modifierSetter2, composer, modifierT4);
            ImageVector imageVector3 = (ImageVector) CloudIcons.restoreIcon.getValue();
            long restoreTint = BackupAction.RestoreAll.tint;
            // The restore subtitle has three states: loading until zJ, a no-backups text for an
            // empty list, and otherwise the backup count joined between fixed words.
            String string = !zJ ? "读取中…"
                    : ((List) backups.getValue()).isEmpty() ? "云端暂无备份"
                    : TextUtils2.joinIntBetween(((List) backups.getValue()).size(), "全部 ", " 份恢复到本机");
            // One-click restore stays disabled while the backup list is empty, even once the state
            // is loaded.
            boolean z3 = !((Boolean) autoBackupState.getValue()).booleanValue() && Animations.isLoaded(cloudBackupState) && allowCloudSync && (!((List) backups.getValue()).isEmpty());
            Modifier modifierC5 = weights.applyWeight(identityModifier, 1.0f, true).then(SizeModifiers.VerticalFill);
            Object objQ3 = composer.rememberedValue();
            if (objQ3 == Composer.Companion.getEmpty()) {
                objQ3 = new StateSetter(restoreClickState, 20);
                composer.updateRememberedValue(objQ3);
            }
            MediaExportKt.settingsCard(imageVector3, restoreTint, "一键恢复", string, z3, modifierC5, null, null, (Function0) objQ3, composer, 100663728, 192);
            ImageVector imageVectorC3 = CloudIcons.cloud();
            long uploadAllTint = BackupAction.UploadAll.tint;
            // With 4 local configs the count 4 is joined between the all prefix and the
            // sync-to-cloud suffix; with none, the no-config text is shown.
            String str3 = configs.isEmpty() ? "本机暂无配置" : TextUtils2.joinIntBetween(configs.size(), "全部 ", " 份同步到云端");
            boolean z4 = !((Boolean) autoBackupState.getValue()).booleanValue() && Animations.isLoaded(cloudBackupState) && allowCloudSync && (!configs.isEmpty());
            Modifier modifierC6 = weights.applyWeight(identityModifier, 1.0f, true).then(SizeModifiers.VerticalFill);
            Object objQ4 = composer.rememberedValue();
            if (objQ4 == Composer.Companion.getEmpty()) {
                objQ4 = new StateSetter(uploadAllClickState, 21);
                composer.updateRememberedValue(objQ4);
            }
            MediaExportKt.settingsCard(imageVectorC3, uploadAllTint, "一键导入云端", str3, z4, modifierC6, null, null, (Function0) objQ4, composer, 100663728, 192);
            // The first endNode closes the second row, and the next one closes the outer column.
            composer.endNode();
            composer.endNode();
            MediaExportKt.sectionHint("普通 30 份 · 月会员 100 · 季会员 200 · 永久 300（原有 500 补偿保留）；仅自己可见，不会自动同步。", composer, 6);
            MediaExportKt.sectionTitle("云端配置", composer, 6);
            // The cloud list shows loading content until zJ holds, a fixed empty placeholder when
            // there are no backups, and otherwise ShareListContent over the list, configs and
            // import state.
            if (!zJ) {
                composer.startReplaceGroup(497176420);
                MediaExportKt.tintedSection(null, BaseHolder.loadingContent, composer, 48);
                composer.endReplaceGroup();
            } else if (((List) backups.getValue()).isEmpty()) {
                composer.startReplaceGroup(497179552);
                MediaExportKt.tintedSection(null, BaseHolder.emptyContent, composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(497196902);
                MediaExportKt.tintedSection(null, ComposableLambdaKt.rememberComposableLambda(-1308462071, true, new ShareListContent(backupListState, allowCloudSync, configs, autoBackupState, importLocalState, fallbackTitle), composer, 54), composer, 48);
                composer.endReplaceGroup();
            }
            // The tap hint appears only when backups exist; the empty group under its own key
            // keeps the alternative shape distinct.
            if (!((List) backups.getValue()).isEmpty()) {
                composer.startReplaceGroup(497210870);
                MediaExportKt.sectionHint("点按配置可恢复到本机或删除云端备份。", composer, 6);
                composer.endReplaceGroup();
                return unit;
            }
            composer.startReplaceGroup(-1766298577);
            composer.endReplaceGroup();
            return unit;
        }
        // Reached when shouldExecute declines, and the output from the previous pass is kept.
        composer.skipToGroupEnd();
        return unit;
    }
}
