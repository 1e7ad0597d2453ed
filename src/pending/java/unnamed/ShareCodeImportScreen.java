package unnamed;

import android.content.Context;

/**
 * Composable body for the share-code import panel: a header, a code field with a paste button, an
 * info line, a status label and the import, report and cancel buttons.
 */
public final class ShareCodeImportScreen implements Function3 {
    public final String shareCode;
    public final boolean isLocked;
    public final String importCode;
    public final Transform onImport;
    public final SuspendTransferBlock reporter;
    public final ClickAction onCancel;
    public final StateHolder5 codeInput;
    public final StateHolder5 messageVisible;
    public final StateHolder5 clipboardHasNoCode;
    public final Context context;
    public final StateHolder5 reportDialogState;
    public final StateHolder5 reportInputState;

    public ShareCodeImportScreen(String shareCode, boolean isLocked, String importCode, Transform onImport, SuspendTransferBlock reporter, ClickAction onCancel, StateHolder5 codeInput, StateHolder5 messageVisible, StateHolder5 clipboardHasNoCode, Context context, StateHolder5 reportDialogState, StateHolder5 reportInputState) {
        this.shareCode = shareCode;
        this.isLocked = isLocked;
        this.importCode = importCode;
        this.onImport = onImport;
        this.reporter = reporter;
        this.onCancel = onCancel;
        this.codeInput = codeInput;
        this.messageVisible = messageVisible;
        this.clipboardHasNoCode = clipboardHasNoCode;
        this.context = context;
        this.reportDialogState = reportDialogState;
        this.reportInputState = reportInputState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope contentScope = (ContentScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        contentScope.getClass();
        // Bit 0 and the 0x11 mask come from the composer's change flags. When nothing changed, the
        // whole group is skipped and the previous output is kept.
        if (composer.shouldExecute(iIntValue & 1, (iIntValue & 0x11) != 16)) {
            PagerHolder holder = Dimensions2.rememberHolder(composer);
            IdentityModifier identityModifier = IdentityModifier.INSTANCE;
            Modifier modifierToolbarHeaderPadding = Dimensions2.fillModifier(identityModifier, holder, true, true);
            BorderStroke arcRadius = new BorderStroke(12.0f, true, new AlignFunction(9));
            LayoutMeasure defaultCardStyle = BoxLayout.measure(arcRadius, SpacingTokens.columnAlignment, composer, 6);
            int id = Long.hashCode(composer.compoundKeyHash);
            ComposerState composerStateRememberComposerState = composer.rememberComposerState();
            Modifier modifierR = BoxParser.materializeModifier(composer, modifierToolbarHeaderPadding);
            ComposeDefaults.Default.getClass();
            StaticLocalKey key = ComposeNodeFactory.constructor;
            // Every startNode here must be closed by a matching endGroup(true) in the same order.
            // The outer column closes last, just before the else branch.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(key);
            } else {
                composer.useNode();
            }
            NodeSetter setter = ComposeNodeFactory.setMeasurePolicy;
            ComposeUtils2.set(setter, composer, defaultCardStyle);
            NodeSetter setter2 = ComposeNodeFactory.setLocals;
            ComposeUtils2.set(setter2, composer, composerStateRememberComposerState);
            Integer keyHash = id;
            NodeSetter setter3 = ComposeNodeFactory.setKeyHash;
            ComposeUtils2.set(setter3, composer, keyHash);
            NodeInit init = ComposeNodeFactory.initializer;
            ComposeUtils2.init(composer, init);
            NodeSetter setter4 = ComposeNodeFactory.setModifier;
            ComposeUtils2.set(setter4, composer, modifierR);
            // The Chinese label strings are shown to the user as written. Change them together
            // with any other code that matches on them.
            PanelHeader.Title("分享码导入", null, (IconImage) AppIcons.headerIcon.getValue(), 0L, 0L, false, composer, 6, 58);
            Modifier modifierVerticalFill = SizeModifiers.VerticalFill(1.0f, identityModifier);
            BorderStroke arcRadius2 = new BorderStroke(8.0f, true, new AlignFunction(9));
            ComposeAlignment composeAlignment = SpacingTokens.rowAlignment;
            ComposeStateHolder composeStateHolderRememberStyleState = RowLayout.rememberStyleState(arcRadius2, composeAlignment, composer, 54);
            int id2 = Long.hashCode(composer.compoundKeyHash);
            ComposerState composerStateRememberComposerState2 = composer.rememberComposerState();
            Modifier modifierR2 = BoxParser.materializeModifier(composer, modifierVerticalFill);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(key);
            } else {
                composer.useNode();
            }
            ComposeUtils2.set(setter, composer, composeStateHolderRememberStyleState);
            ComposeUtils2.set(setter2, composer, composerStateRememberComposerState2);
            Updater.setCompositeKeyHash(id2, composer, setter3, composer, init);
            ComposeUtils2.set(setter4, composer, modifierR2);
            WeightSpec weightSpec = new WeightSpec(1.0f, true);
            FlowLayoutHelper flowLayoutHelperD = ColumnHelper.boxMeasurePolicy(SpacingTokens.inputBoxAlignment, false);
            int id3 = Long.hashCode(composer.compoundKeyHash);
            ComposerState composerStateRememberComposerState3 = composer.rememberComposerState();
            Modifier modifierR3 = BoxParser.materializeModifier(composer, weightSpec);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(key);
            } else {
                composer.useNode();
            }
            ComposeUtils2.set(setter, composer, flowLayoutHelperD);
            ComposeUtils2.set(setter2, composer, composerStateRememberComposerState3);
            Updater.setCompositeKeyHash(id3, composer, setter3, composer, init);
            ComposeUtils2.set(setter4, composer, modifierR3);
            StateHolder5 codeInput = this.codeInput;
            String str = (String) codeInput.getValue();
            Object objRememberedValue = composer.rememberedValue();
            StateHolder5 clipboardHasNoCode = this.clipboardHasNoCode;
            StateHolder5 messageVisible = this.messageVisible;
            EmptySentinel empty = Defaults2.instance;
            // The sentinel means nothing has been remembered yet. The input callback is built once
            // per composition slot and is never rebuilt.
            if (objRememberedValue == empty) {
                objRememberedValue = new ShareCodeLambda(codeInput, messageVisible, clipboardHasNoCode, 0);
                composer.updateRememberedValue(objRememberedValue);
            }
            // The code field is disabled while the screen is locked.
            ExceptionUtils.TextInput("九位数字分享码", str, (Transform) objRememberedValue, !this.isLocked, false, null, new KeyboardOptions(3, 123), composer, 1573254, 48);
            composer.endGroup(true);
            Modifier modifierPadding = SizeModifiers.paddingAll(52.0f, identityModifier);
            FlowLayoutHelper flowLayoutHelperD2 = ColumnHelper.boxMeasurePolicy(SpacingTokens.pasteBoxAlignment, false);
            int id4 = Long.hashCode(composer.compoundKeyHash);
            ComposerState composerStateRememberComposerState4 = composer.rememberComposerState();
            Modifier modifierR4 = BoxParser.materializeModifier(composer, modifierPadding);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(key);
            } else {
                composer.useNode();
            }
            ComposeUtils2.set(setter, composer, flowLayoutHelperD2);
            ComposeUtils2.set(setter2, composer, composerStateRememberComposerState4);
            Updater.setCompositeKeyHash(id4, composer, setter3, composer, init);
            ComposeUtils2.set(setter4, composer, modifierR4);
            Context context = this.context;
            boolean zChanged = composer.changed(context);
            Object objRememberedValue2 = composer.rememberedValue();
            // The paste action captures the Context, so it is rebuilt whenever the Context
            // changes.
            if (zChanged || objRememberedValue2 == empty) {
                objRememberedValue2 = new ClipboardLambda(context, codeInput, clipboardHasNoCode, messageVisible, 0);
                composer.updateRememberedValue(objRememberedValue2);
            }
            MediaExportKt.CompactButton("粘贴", !this.isLocked, (ClickAction) objRememberedValue2, composer, 6, 0);
            composer.endGroup(true);
            composer.endGroup(true);
            ExceptionUtils.InfoText("支持单个配置码或批量合集码；单配置导入后立即应用。请勿导入或传播违规、广告或未授权图片。", true, composer, 54, 0);
            String str2 = this.shareCode;
            // The clipboard-error message takes priority. Otherwise shareCode is shown only when
            // it is non-null, messageVisible is true and the screen is not locked.
            String str3 = ((Boolean) clipboardHasNoCode.getValue()).booleanValue() ? "剪贴板中没有 9 位数字分享码" : (str2 == null || !((Boolean) messageVisible.getValue()).booleanValue() || this.isLocked) ? null : str2;
            // Both branches open a group with a distinct key, so that composition stays
            // positionally stable whether or not the label is shown.
            if (str3 == null) {
                composer.startGroup(-513521059);
                composer.endGroup(false);
            } else {
                composer.startGroup(-513521058);
                ExceptionUtils.LabelText(str3, true, composer, 48, 4);
                composer.endGroup(false);
            }
            String str4 = this.importCode;
            // Import is enabled only when a code has been parsed and the screen is not locked.
            boolean z = !this.isLocked && str4 != null;
            // The import action captures importCode and onImport, so a change in either rebuilds
            // it.
            boolean zChangedInstance = composer.changedInstance(str4) | composer.changedInstance(this.onImport);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChangedInstance || objRememberedValue3 == empty) {
                objRememberedValue3 = new StateTask(str4, this.onImport, messageVisible, 6);
                composer.updateRememberedValue(objRememberedValue3);
            }
            ExceptionUtils.ActionButton("确认导入并应用", z, false, false, this.isLocked, false, (ClickAction) objRememberedValue3, composer, 6, 44);
            // The report button appears only when there is both an importable code and a reporter.
            if (str4 == null || this.reporter == null) {
                composer.startGroup(-513026143);
                composer.endGroup(false);
            } else {
                composer.startGroup(-513242368);
                Object objRememberedValue4 = composer.rememberedValue();
                if (objRememberedValue4 == empty) {
                    objRememberedValue4 = new ToggleStateAction(this.reportDialogState, this.reportInputState, 2);
                    composer.updateRememberedValue(objRememberedValue4);
                }
                ExceptionUtils.ActionButton("举报此分享码内容违规/侵权", !this.isLocked, true, true, false, false, (ClickAction) objRememberedValue4, composer, 1576326, 48);
                composer.endGroup(false);
            }
            ExceptionUtils.ActionButton("取消", !this.isLocked, true, false, false, false, this.onCancel, composer, 390, 56);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
