package unnamed;

import android.content.Context;

/**
 * One of three screen bodies is chosen by kind, set by the constructor; the generic arg fields
 * hold different types per kind and must match the casts in invoke.
 */
public final class MultiScreenComposable implements Function3 {
    public final int kind;
    public final Object arg6;
    public final boolean canConfirm;
    public final Object context;
    public final boolean showReset;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;

    public MultiScreenComposable(AccountInfo accountInfo, AppThemeColors appThemeColors, LoginViewModel loginViewModel, Transform transform, LoginDialogState loginDialogState, boolean z, boolean z2, Transform transform2, Transform transform3) {
        this.kind = 0;
        this.context = accountInfo;
        this.arg1 = appThemeColors;
        this.arg2 = loginViewModel;
        this.arg3 = transform;
        this.arg6 = loginDialogState;
        this.showReset = z;
        this.canConfirm = z2;
        this.arg4 = transform2;
        this.arg5 = transform3;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str;
        int i2 = this.kind;
        boolean z2 = this.showReset;
        Unit unit = Unit.INSTANCE;
        PlatformAdapter platformAdapter = Defaults2.instance;
        Object obj4 = this.arg6;
        Object obj5 = this.arg5;
        Object obj6 = this.arg2;
        Object obj7 = this.arg1;
        Object obj8 = this.arg4;
        Object obj9 = this.arg3;
        Object obj10 = this.context;
        switch (i2) {
            case 0:
                ContentScope contentScope = (ContentScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                contentScope.getClass();
                // Runs the body unless bit 16 set alone signals no change.
                if (composer2.shouldSkip(intValue & 1, (intValue & 17) != 16)) {
                    AccountInfo accountInfo = (AccountInfo) obj10;
                    AppThemeColors appThemeColors = (AppThemeColors) obj7;
                    LoginViewModel loginViewModel = (LoginViewModel) obj6;
                    Transform transform = (Transform) obj9;
                    LoginDialogState loginDialogState = (LoginDialogState) obj4;
                    Transform transform2 = (Transform) obj8;
                    Transform transform3 = (Transform) obj5;
                    String str2 = accountInfo.loginName;
                    String str3 = accountInfo.originalLoginName;
                    boolean isBlank = StringUtils.isBlank(ShareAndMotionUtils.formatNineDigits(str2));
                    FontSpec fontSpec = FontFamily.DEFAULT;
                    // The account row is emitted only when the formatted login name is non-blank;
                    // each branch opens a group with its own key so composition stays aligned.
                    if (!isBlank) {
                        composer2.startGroup(1767769289);
                        Modifier av = FillModifiers.fillFraction(1.0f, IdentityModifier.INSTANCE);
                        StyleKey styleKey = SpacingTokens.DEFAULT_ICON;
                        StyleState styleState = ComposeStateHolder.rememberStyleState(new BorderStroke(8.0f, true, new AlignFunction(9)), styleKey, composer2, 54);
                        int hashCode = Long.hashCode(composer2.compositeKey);
                        ComposerState composerState = composer2.currentState();
                        Modifier styledModifier = BoxParser.withLayout(composer2, av);
                        ComposeDefaults.Default.getClass();
                        StaticLocalKey staticLocalKey = ComposeNodeFactory.CONSTRUCTOR;
                        // A new layout node is created while inserting and reused otherwise; the
                        // node values below are then applied in both cases.
                        composer2.startNode();
                        if (composer2.inserting) {
                            composer2.createNode(staticLocalKey);
                        } else {
                            composer2.useExistingNode();
                        }
                        ComposeUtils2.setNodeValue(ComposeNodeFactory.MEASURE_POLICY, composer2, styleState);
                        ComposeUtils2.setNodeValue(ComposeNodeFactory.DENSITY, composer2, composerState);
                        Integer num = hashCode;
                        ComposeUtils2.setNodeValue(ComposeNodeFactory.COMPOSITE_KEY_HASH, composer2, num);
                        ComposeUtils2.reuseNode(composer2, ComposeNodeFactory.REUSE_KEY);
                        ComposeUtils2.setNodeValue(ComposeNodeFactory.MODIFIER, composer2, styledModifier);
                        long j = appThemeColors.selection;
                        long fontSize = ComposeUtils2.textSize(13);
                        Animations.StyledText("账号", null, new TextStyleSpec(j, fontSize, null, fontSpec, 0L, null, 0, 0L, 16777180), 0, false, 0, 0, null, composer2, 6, 1018);
                        String formatNineDigits = ShareAndMotionUtils.formatNineDigits(str2);
                        WeightSpec weight = new WeightSpec(1.0f, true);
                        long j2 = appThemeColors.ripple;
                        long fontSize2 = ComposeUtils2.textSize(17);
                        FontWeightSpec fontWeightSpec = FontWeightSpec.BOLD;
                        Animations.StyledText(formatNineDigits, weight, new TextStyleSpec(j2, fontSize2, fontWeightSpec, FontFamily.MEDIUM, 0L, null, 0, 0L, 16777176), 0, false, 0, 0, null, composer2, 0, 1016);
                        boolean z4 = !loginViewModel.isLoading();
                        // The copy callback is recreated only when the callback or account
                        // changes, keeping its identity stable across recompositions.
                        boolean changed = composer2.changed(transform3) | composer2.changed(accountInfo);
                        Object rememberedValue = composer2.nextSlot();
                        if (changed || rememberedValue == platformAdapter) {
                            rememberedValue = new StringCallbackAction(transform3, accountInfo, 0);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        MediaExportKt.infoCard("复制", z4, (ClickAction) rememberedValue, composer2, 6, 0);
                        // The first endGroup closes the layout node and the second the conditional
                        // group; dropping either unbalances the composer.
                        composer2.endGroup(true);
                        composer2.endGroup(false);
                    } else {
                        composer2.startGroup(1768593300);
                        composer2.endGroup(false);
                    }
                    // Original login name shows only when present and different from the current
                    // name.
                    if (StringUtils.isBlank(str3) || str3.equals(str2)) {
                        composer2.startGroup(1768918676);
                        composer2.endGroup(false);
                    } else {
                        composer2.startGroup(1768707256);
                        String concat = "原登录名：".concat(str3);
                        long j3 = appThemeColors.selection;
                        long fontSize3 = ComposeUtils2.textSize(12);
                        Animations.StyledText(concat, null, new TextStyleSpec(j3, fontSize3, null, fontSpec, 0L, null, 0, 0L, 16777180), 0, false, 0, 0, null, composer2, 0, 1018);
                        composer2.endGroup(false);
                    }
                    boolean z5 = !loginViewModel.isLoading();
                    boolean changed2 = composer2.changed(transform) | composer2.changed(accountInfo);
                    Object rememberedValue2 = composer2.nextSlot();
                    if (changed2 || rememberedValue2 == platformAdapter) {
                        rememberedValue2 = new StringCallbackAction(transform, accountInfo, 1);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    ExceptionUtils.ActionButton("使用此账号登录", z5, false, false, false, false, (ClickAction) rememberedValue2, composer2, 6, 60);
                    // The reset-password toggle appears only when a password has been entered; the
                    // label follows showReset.
                    if (StringUtils.isBlank((String) loginDialogState.passwordState.getValue())) {
                        composer2.startGroup(1769910676);
                        composer2.endGroup(false);
                    } else {
                        composer2.startGroup(1769073645);
                        if (z2) {
                            str = "收起重置密码";
                        } else {
                            str = "顺便重置密码";
                        }
                        boolean z6 = !loginViewModel.isLoading();
                        boolean changedInstance = composer2.changedInstance(loginDialogState) | composer2.changed(accountInfo);
                        Object rememberedValue3 = composer2.nextSlot();
                        if (changedInstance || rememberedValue3 == platformAdapter) {
                            rememberedValue3 = new DispatchTask2(2, loginDialogState, accountInfo);
                            composer2.updateRememberedValue(rememberedValue3);
                        }
                        ThrowableUtils.TextButton(str, z6, (ClickAction) rememberedValue3, composer2, 0);
                        if (z2) {
                            composer2.startGroup(1769297124);
                            MediaExportKt.pageBackground(null, ComposableLambdas.composableLambda(133212346, new DispatchLambda(loginDialogState, loginViewModel, 1), composer2), composer2, 48);
                            ThrowableUtils.DescriptionText((String) loginDialogState.message.getValue(), composer2, 0);
                            // Confirm is enabled only when not loading and canConfirm is true.
                            boolean z7 = !loginViewModel.isLoading() && this.canConfirm;
                            boolean changed3 = composer2.changed(transform2) | composer2.changed(accountInfo);
                            Object rememberedValue4 = composer2.nextSlot();
                            if (changed3 || rememberedValue4 == platformAdapter) {
                                rememberedValue4 = new StringCallbackAction(transform2, accountInfo, 2);
                                composer2.updateRememberedValue(rememberedValue4);
                            }
                            ExceptionUtils.ActionButton("确认重置密码", z7, false, false, false, false, (ClickAction) rememberedValue4, composer2, 6, 60);
                            composer2.endGroup(false);
                        } else {
                            composer2.startGroup(1769896788);
                            composer2.endGroup(false);
                        }
                        composer2.endGroup(false);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 1:
                Pair2 pair = (Pair2) obj10;
                MutableState mutableState = (MutableState) obj7;
                MutableState mutableState2 = (MutableState) obj6;
                CardSettingsState cardSettingsState = (CardSettingsState) obj9;
                CardSettingsState cardSettingsState2 = (CardSettingsState) obj8;
                Context context = (Context) obj5;
                MutableState mutableState3 = (MutableState) obj4;
                ContentScope contentScope2 = (ContentScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                contentScope2.getClass();
                // Consent screen: load once, load and remember consent, or cancel.
                if (composer3.shouldSkip(intValue2 & 1, (intValue2 & 17) != 16)) {
                    MediaExportKt.hintRow("加载拍摄地点地图", null, false, composer3, 6, 6);
                    ExceptionUtils.InfoMessage("地图请求将经我方服务器转发至天地图（服务器位于中国境内）。转发服务器与天地图可获知附近区域和网络地址，不会接收你的照片或账号资料。", false, composer3, 6, 2);
                    ExceptionUtils.ActionButton("同意并加载", false, false, false, false, false, new AcceptLambda(pair, this.showReset, this.canConfirm, mutableState, mutableState2, cardSettingsState, cardSettingsState2), composer3, 6, 62);
                    ExceptionUtils.ActionButton("同意，以后不再询问", false, true, false, false, false, new TransitionStateEffect(cardSettingsState, cardSettingsState2, mutableState3, mutableState, mutableState2, pair, context, this.showReset, this.canConfirm), composer3, 390, 58);
                    Object rememberedValue5 = composer3.nextSlot();
                    if (rememberedValue5 == platformAdapter) {
                        rememberedValue5 = new VersionProvider(mutableState2, 25);
                        composer3.updateRememberedValue(rememberedValue5);
                    }
                    // Cancel action is remembered once since it only captures a state holder.
                    ExceptionUtils.ActionButton("取消", false, true, false, false, false, (ClickAction) rememberedValue5, composer3, 1573254, 58);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            default:
                ClickAction clickAction = (ClickAction) obj10;
                Transform transform4 = (Transform) obj9;
                Transform transform5 = (Transform) obj8;
                MutableState mutableState4 = (MutableState) obj7;
                MutableState mutableState5 = (MutableState) obj6;
                MutableState mutableState6 = (MutableState) obj5;
                ObservableState observableState = (MutableState) obj4;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                columnScope.getClass();
                if (composer4.shouldSkip(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // The dialog flag is the inverse of showReset.
                    boolean z8 = !z2;
                    Object rememberedValue6 = composer4.nextSlot();
                    if (rememberedValue6 == platformAdapter) {
                        rememberedValue6 = new StateSetterAction(mutableState4, 19);
                        composer4.updateRememberedValue(rememberedValue6);
                    }
                    ClickAction clickAction2 = (ClickAction) rememberedValue6;
                    boolean changed4 = composer4.changed(transform4) | composer4.changed(transform5);
                    boolean z9 = this.canConfirm;
                    // ConfirmAction captures canConfirm, so a change in it must rebuild the action
                    // as well as changes in either transform.
                    boolean changed5 = changed4 | composer4.changed(z9);
                    Object rememberedValue7 = composer4.nextSlot();
                    if (changed5 || rememberedValue7 == platformAdapter) {
                        rememberedValue7 = new ConfirmAction(z9, mutableState5, mutableState6, transform4, transform5);
                        composer4.updateRememberedValue(rememberedValue7);
                    }
                    ConfirmDialog.show(z8, clickAction, clickAction2, (ClickAction) rememberedValue7, !((Boolean) observableState.getValue()).booleanValue(), composer4, 384);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
        }
    }

    public MultiScreenComposable(ClickAction clickAction, Transform transform, Transform transform2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, boolean z, boolean z2) {
        this.kind = 2;
        this.showReset = z;
        this.context = clickAction;
        this.arg3 = transform;
        this.arg4 = transform2;
        this.canConfirm = z2;
        this.arg1 = mutableState;
        this.arg2 = mutableState2;
        this.arg5 = mutableState3;
        this.arg6 = mutableState4;
    }

    public MultiScreenComposable(CardSettingsState cardSettingsState, CardSettingsState cardSettingsState2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Pair2 pair, Context context, boolean z, boolean z2) {
        this.kind = 1;
        this.context = pair;
        this.showReset = z;
        this.canConfirm = z2;
        this.arg1 = mutableState;
        this.arg2 = mutableState2;
        this.arg3 = cardSettingsState;
        this.arg4 = cardSettingsState2;
        this.arg5 = context;
        this.arg6 = mutableState3;
    }
}
