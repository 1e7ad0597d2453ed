package unnamed;

import android.content.Context;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Draws the backup settings panel: a login prompt when signed out, otherwise the overview cards
 * and the cloud config list.
 */
public final class BackupSettingsContent implements Callback3 {
    public final ControlState sessionState;
    public final boolean allowCloudSync;
    public final StateHolder5 fallbackTitle;
    public final ControlState cloudBackupState;
    public final ControlState backupListState;
    public final StateHolder5 localConfigState;
    public final StateHolder5 cloudConfigState;
    public final Function0 onLoginClick;
    public final StateHolder5 autoBackupState;
    public final List localConfigs;
    public final ControlState backupItemsState;
    public final StateHolder5 syncingState;
    public final ControlState memberState;
    public final BackupViewModel viewModel;
    public final Context context;
    public final FrameCounter navigator;
    public final StateHolder5 restoreState;
    public final boolean isRestoring;
    public final CoroutineScope dialogController;
    public final StateHolder5 uploadAllowedState;
    public final StateHolder5 restoreAllowedState;
    public final StateHolder5 syncBusyState;
    public final StateHolder5 uploadClickState;
    public final StateHolder5 restoreClickState;
    public final StateHolder5 uploadAllClickState;
    public final StateHolder5 importLocalState;

    public BackupSettingsContent(
            final ControlState sessionState,
            final boolean allowCloudSync,
            final StateHolder5 fallbackTitle,
            final ControlState cloudBackupState,
            final ControlState backupListState,
            final StateHolder5 localConfigState,
            final StateHolder5 cloudConfigState,
            final Function0 onLoginClick,
            final StateHolder5 autoBackupState,
            final List localConfigs,
            final ControlState backupItemsState,
            final StateHolder5 syncingState,
            final ControlState memberState,
            final BackupViewModel viewModel,
            final Context context,
            final FrameCounter navigator,
            final StateHolder5 restoreState,
            final boolean isRestoring,
            final CoroutineScope dialogController,
            final StateHolder5 uploadAllowedState,
            final StateHolder5 restoreAllowedState,
            final StateHolder5 syncBusyState,
            final StateHolder5 uploadClickState,
            final StateHolder5 restoreClickState,
            final StateHolder5 uploadAllClickState,
            final StateHolder5 importLocalState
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
    public final Object renderBackupPanel(Object p1, Object p2, Object p3) {
        ControlState backupListState = this.backupListState;
        ObservableState backups = backupListState.backups;
        ContentScope contentScope = (ContentScope) p1;
        UiComposer composer = (UiComposer) p2;
        int iIntValue = ((Integer) p3).intValue();
        SpacingToken spacingToken = SpacingTokens.ROW_ALIGNMENT;
        contentScope.getClass();
        // Bit 0 and the 0x11 mask decide whether this call must draw or may skip its group.
        boolean shouldCompose = composer.shouldCompose(iIntValue & 1, (iIntValue & 0x11) != 16);
        Unit unit = Unit.INSTANCE;
        if (shouldCompose) {
            String str = (String) sessionState.displayName.getValue();
            // The title uses the session name, then the fallback title; with neither, no title is
            // drawn.
            if (str == null) {
                str = (String) fallbackTitle.getValue();
            }
            if (str == null) {
                // Each branch opens its own group key, so the tree stays stable when the title
                // appears or disappears.
                composer.startGroup(-1770069232);
            } else {
                composer.startGroup(-1770069231);
                TextComposables.titleText(str, false, null, composer, 0, 6);
            }
            composer.end(false);
            // The backups count as loaded when the cloud state reports loaded or when the list is
            // already non-empty.
            boolean zJ = Animations.isLoaded(cloudBackupState) || !((List) backups.getValue()).isEmpty();
            boolean zI = Animations.shouldShowLogin(sessionState, localConfigState, cloudConfigState);
            IdentityModifier identityModifier = IdentityModifier.INSTANCE;
            StateHolder5 autoBackupState = this.autoBackupState;
            Weights weights = Weights.INSTANCE;
            // When login is required and cloud sync is not allowed, only the login card and a
            // disabled upload card are shown, and the method returns early.
            if (zI && !allowCloudSync) {
                composer.startGroup(-1769928026);
                MediaExportKt.sectionHeader("未登录", composer, 6);
                UiModifier rowModifier = ModifierExtensions.matchHeight(SizeModifiers.fillWidth(1.0f, identityModifier));
                ConfigProvided configProvidedA = ComposeStateHolder.rowPolicy(new SpacedArrangement(10.0f, true, new Logger2(9)), spacingToken, composer, 6);
                int iHashCode = Long.hashCode(composer.groupHash);
                ComposerState composerStateL = composer.locals();
                UiModifier modifierT = BoxParser.materialize(composer, rowModifier);
                ComposeDefaults.Default.getClass();
                StaticLocalKey compositionLocal = ComposeNodeFactory.CONSTRUCTOR;
                composer.startNode();
                // When inserting, a new node is created; on recomposition the existing node is
                // reused. The setters below must run in this order either way.
                if (composer.inserting) {
                    composer.createNode(compositionLocal);
                } else {
                    composer.reuseNode();
                }
                ComposeUtils2.set(ComposeNodeFactory.MEASURE, composer, configProvidedA);
                ComposeUtils2.set(ComposeNodeFactory.LOCALS, composer, composerStateL);
                ComposeUtils2.set(ComposeNodeFactory.HASH, composer, Integer.valueOf(iHashCode));
                ComposeUtils2.init(composer, ComposeNodeFactory.INIT);
                ComposeUtils2.set(ComposeNodeFactory.MODIFIER, composer, modifierT);
                IconImage imageVectorC = CloudIcons.cloud();
                long j = BackupAction.Backup.tint;
                boolean loginEnabled = !Animations.isBusy(autoBackupState);
                UiModifier modifierC = weights.applyWeight(identityModifier, 1.0f, true).then(SizeModifiers.VerticalFill);
                MediaExportKt.actionCard(imageVectorC, j, "登录后开启", "配置存到私有云端", loginEnabled, modifierC, null, null, onLoginClick, composer, 3504, 192);
                IconImage imageVector = (IconImage) CloudIcons.uploadIcon.getValue();
                long uploadTint = BackupAction.Upload.tint;
                UiModifier modifierC2 = weights.applyWeight(identityModifier, 1.0f, true).then(SizeModifiers.VerticalFill);
                // The no-op click action is remembered, so each recomposition reuses the same
                // instance.
                Object objQ = composer.remembered();
                if (objQ == Defaults2.instance) {
                    objQ = new NoOpAction(3);
                    composer.remember(objQ);
                }
                // This upload card is always disabled here because uploading needs a login.
                MediaExportKt.actionCard(imageVector, uploadTint, "上传本机配置", "登录后可用", false, modifierC2, null, null, (Function0) objQ, composer, 100691376, 192);
                // Closes the row node opened above, before the hint text is drawn.
                composer.end(true);
                MediaExportKt.hintText("重装或换机后登录同一账号即可恢复。", composer, 6);
                composer.end(false);
                return unit;
            }
            // An empty group keeps group positions matching the early-return branch.
            composer.startGroup(-1769396593);
            composer.end(false);
            MediaExportKt.sectionHeader("备份概览", composer, 6);
            UiModifier columnModifier = SizeModifiers.fillWidth(1.0f, identityModifier);
            LayoutMeasure density2A = BoxLayout.columnPolicy(new SpacedArrangement(10.0f, true, new Logger2(9)), SpacingTokens.COLUMN_ALIGNMENT, composer, 6);
            int iHashCode2 = Long.hashCode(composer.groupHash);
            ComposerState composerStateL2 = composer.locals();
            UiModifier modifierT2 = BoxParser.materialize(composer, columnModifier);
            ComposeDefaults.Default.getClass();
            StaticLocalKey compositionLocal2 = ComposeNodeFactory.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(compositionLocal2);
            } else {
                composer.reuseNode();
            }
            NodeSetter measureSetter2 = ComposeNodeFactory.MEASURE;
            ComposeUtils2.set(measureSetter2, composer, density2A);
            NodeSetter usageSetter2 = ComposeNodeFactory.LOCALS;
            ComposeUtils2.set(usageSetter2, composer, composerStateL2);
            NodeSetter versionSetter2 = ComposeNodeFactory.HASH;
            ComposeUtils2.set(versionSetter2, composer, Integer.valueOf(iHashCode2));
            NodeInit initSetter2 = ComposeNodeFactory.INIT;
            ComposeUtils2.init(composer, initSetter2);
            NodeSetter modifierSetter2 = ComposeNodeFactory.MODIFIER;
            ComposeUtils2.set(modifierSetter2, composer, modifierT2);
            UiModifier rowModifier2 = ModifierExtensions.matchHeight(SizeModifiers.fillWidth(1.0f, identityModifier));
            ConfigProvided configProvidedA2 = ComposeStateHolder.rowPolicy(new SpacedArrangement(10.0f, true, new Logger2(9)), spacingToken, composer, 6);
            int iHashCode3 = Long.hashCode(composer.groupHash);
            ComposerState composerStateL3 = composer.locals();
            UiModifier modifierT3 = BoxParser.materialize(composer, rowModifier2);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(compositionLocal2);
            } else {
                composer.reuseNode();
            }
            ComposeUtils2.set(measureSetter2, composer, configProvidedA2);
            ComposeUtils2.set(usageSetter2, composer, composerStateL3);
            EaseUtil.applyHash(iHashCode3, composer, versionSetter2, composer, initSetter2);
            ComposeUtils2.set(modifierSetter2, composer, modifierT3);
            IconImage imageVectorC2 = CloudIcons.cloud();
            long backupTint = BackupAction.Backup.tint;
            String strH;
            // Shows "backed up n / limit" only once the backups are loaded; until then it shows a
            // loading text.
            if (zJ) {
                strH = TextUtils2.ratioLabel(((List) backups.getValue()).size(), Animations.backupLimit(backupItemsState), "已备份 ", " / ", " 份");
            } else {
                strH = "正在读取…";
            }
            String str2;
            // Syncing takes priority over the quota text; the compensation flag takes priority
            // over the plan name.
            if (((Boolean) syncingState.getValue()).booleanValue()) {
                str2 = "正在同步…";
            } else if (zJ) {
                QuotaInfo quotaInfo = (QuotaInfo) memberState.quotaInfo.getValue();
                String plan = quotaInfo.plan;
                str2 = TextUtils2.wrapCount(quotaInfo.quota,
                        quotaInfo.compensated ? "老会员补偿额度 · "
                        : GlUtil.areEqual(plan, "lifetime") ? "永久会员 · "
                        : GlUtil.areEqual(plan, "quarter") ? "季度会员 · "
                        : GlUtil.areEqual(plan, "month") ? "月度会员 · " : "普通用户 · ",
                        " 份");
            } else {
                str2 = "换机登录即可恢复";
            }
            // The backup card is enabled only when auto backup is not busy and cloud sync is
            // allowed.
            boolean z = !Animations.isBusy(autoBackupState) && allowCloudSync;
            UiModifier modifierC3 = weights.applyWeight(identityModifier, 1.0f, true).then(SizeModifiers.VerticalFill);
            MediaExportKt.actionCard(imageVectorC2, backupTint, strH, str2, z, modifierC3, null, ComposableLambdas.lambda(204290370, new ContentLambda2(zJ, backupListState, backupItemsState, 3), composer), new BackupSettingsPanel(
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
            IconImage imageVector2 = (IconImage) CloudIcons.uploadIcon.getValue();
            long uploadTint = BackupAction.Upload.tint;
            List configs = localConfigs;
            String strG = configs.isEmpty() ? "请先保存本机配置" : EaseUtil.countLabel(configs.size(), " 份可选 · 选一份上传");
            // Upload needs auto backup off, loaded cloud state, cloud sync allowed and at least
            // one local config.
            boolean z2 = !((Boolean) autoBackupState.getValue()).booleanValue() && Animations.isLoaded(cloudBackupState) && allowCloudSync && (!configs.isEmpty());
            UiModifier modifierC4 = weights.applyWeight(identityModifier, 1.0f, true).then(SizeModifiers.VerticalFill);
            // Each click handler is remembered once, so later recompositions keep the first one
            // built.
            Object objQ2 = composer.remembered();
            if (objQ2 == Defaults2.instance) {
                objQ2 = new StateSetter(uploadClickState, 19);
                composer.remember(objQ2);
            }
            MediaExportKt.actionCard(imageVector2, uploadTint, "上传本机配置", strG, z2, modifierC4, null, null, (Function0) objQ2, composer, 100663728, 192);
            // Closes the first row; the second row follows in the same column.
            composer.end(true);
            UiModifier rowModifier3 = ModifierExtensions.matchHeight(SizeModifiers.fillWidth(1.0f, identityModifier));
            ConfigProvided configProvidedA3 = ComposeStateHolder.rowPolicy(new SpacedArrangement(10.0f, true, new Logger2(9)), spacingToken, composer, 6);
            int iHashCode4 = Long.hashCode(composer.groupHash);
            ComposerState composerStateL4 = composer.locals();
            UiModifier modifierT4 = BoxParser.materialize(composer, rowModifier3);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(compositionLocal2);
            } else {
                composer.reuseNode();
            }
            ComposeUtils2.set(measureSetter2, composer, configProvidedA3);
            ComposeUtils2.set(usageSetter2, composer, composerStateL4);
            EaseUtil.applyHash(iHashCode4, composer, versionSetter2, composer, initSetter2);
            ComposeUtils2.set(modifierSetter2, composer, modifierT4);
            IconImage imageVector3 = (IconImage) CloudIcons.restoreIcon.getValue();
            long restoreTint = BackupAction.RestoreAll.tint;
            String string = !zJ ? "读取中…"
                    : ((List) backups.getValue()).isEmpty() ? "云端暂无备份"
                    : TextUtils2.wrapCount(((List) backups.getValue()).size(), "全部 ", " 份恢复到本机");
            // Restore all also requires at least one cloud backup.
            boolean z3 = !((Boolean) autoBackupState.getValue()).booleanValue() && Animations.isLoaded(cloudBackupState) && allowCloudSync && (!((List) backups.getValue()).isEmpty());
            UiModifier modifierC5 = weights.applyWeight(identityModifier, 1.0f, true).then(SizeModifiers.VerticalFill);
            Object objQ3 = composer.remembered();
            if (objQ3 == Defaults2.instance) {
                objQ3 = new StateSetter(restoreClickState, 20);
                composer.remember(objQ3);
            }
            MediaExportKt.actionCard(imageVector3, restoreTint, "一键恢复", string, z3, modifierC5, null, null, (Function0) objQ3, composer, 100663728, 192);
            IconImage imageVectorC3 = CloudIcons.cloud();
            long uploadAllTint = BackupAction.UploadAll.tint;
            String str3 = configs.isEmpty() ? "本机暂无配置" : TextUtils2.wrapCount(configs.size(), "全部 ", " 份同步到云端");
            boolean z4 = !((Boolean) autoBackupState.getValue()).booleanValue() && Animations.isLoaded(cloudBackupState) && allowCloudSync && (!configs.isEmpty());
            UiModifier modifierC6 = weights.applyWeight(identityModifier, 1.0f, true).then(SizeModifiers.VerticalFill);
            Object objQ4 = composer.remembered();
            if (objQ4 == Defaults2.instance) {
                objQ4 = new StateSetter(uploadAllClickState, 21);
                composer.remember(objQ4);
            }
            MediaExportKt.actionCard(imageVectorC3, uploadAllTint, "一键导入云端", str3, z4, modifierC6, null, null, (Function0) objQ4, composer, 100663728, 192);
            // The first end closes the second row and the next one closes the column.
            composer.end(true);
            composer.end(true);
            MediaExportKt.hintText("普通 30 份 · 月会员 100 · 季会员 200 · 永久 300（原有 500 补偿保留）；仅自己可见，不会自动同步。", composer, 6);
            MediaExportKt.sectionHeader("云端配置", composer, 6);
            // Three separate groups cover loading, empty and filled, so switching between them
            // replaces the content cleanly.
            if (!zJ) {
                composer.startGroup(497176420);
                MediaExportKt.cardGroup(null, BaseHolder.loadingContent, composer, 48);
                composer.end(false);
            } else if (((List) backups.getValue()).isEmpty()) {
                composer.startGroup(497179552);
                MediaExportKt.cardGroup(null, BaseHolder.emptyContent, composer, 48);
                composer.end(false);
            } else {
                composer.startGroup(497196902);
                MediaExportKt.cardGroup(null, ComposableLambdas.lambda(-1308462071, new ShareListContent(backupListState, allowCloudSync, configs, autoBackupState, importLocalState, fallbackTitle), composer), composer, 48);
                composer.end(false);
            }
            // The tap hint is shown only when there are backups; otherwise an empty group keeps
            // the structure the same.
            if (!((List) backups.getValue()).isEmpty()) {
                composer.startGroup(497210870);
                MediaExportKt.hintText("点按配置可恢复到本机或删除云端备份。", composer, 6);
                composer.end(false);
                return unit;
            }
            composer.startGroup(-1766298577);
            composer.end(false);
            return unit;
        }
        // Nothing changed, so the existing group is kept as it is.
        composer.skipGroup();
        return unit;
    }
}
