package unnamed;

/**
 * Notice card shown when an OAuth provider account was recently unbound. It shows the previous
 * account and offers dismiss or fill-in actions.
 */
public final class AccountBindingCard implements ComposeFunction3 {

    public final OAuthUnbindCooldownNotice notice;

    public final long accentColor;

    public final AppThemeColors colors;

    public final Function1 onFillAccount;

    public final Task onDismiss;

    public final String account;

    public final String previousAccount;

    public AccountBindingCard(OAuthUnbindCooldownNotice notice, long accentColor, AppThemeColors colors, Function1 onFillAccount, Task onDismiss, String account, String previousAccount) {
        this.notice = notice;
        this.accentColor = accentColor;
        this.colors = colors;
        this.onFillAccount = onFillAccount;
        this.onDismiss = onDismiss;
        this.account = account;
        this.previousAccount = previousAccount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        OAuthUnbindCooldownNotice notice = this.notice;
        String providerName = notice.providerName;
        ContentScope content = (ContentScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Integer) obj3).intValue();
        content.getClass();
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String title = TextUtils2.concat3("暂不支持通过", providerName, "注册登录");
        String message = TextUtils2.concat5("近期该", providerName, "已绑定【", notice.boundAccount, "】并解绑，请输入账号密码重新登录后再绑定。");
        BackgroundValue icon = (BackgroundValue) AppIcons.warningIcon.getValue();
        long accentColor = this.accentColor;
        // The header background is the accent colour at 12% alpha.
        ButtonHelpers.noticeHeader(title, message, icon, accentColor, ColorAlpha.copy(0.12f, accentColor), true, composer, 224256, 0);
        Modifier cardModifier = ColorUtils.rounded(14.0f, SizeModifiers.fillMaxWidth(1.0f, Color2.DEFAULT));
        AppThemeColors colors = this.colors;
        Modifier paddedModifier = Animations.padding(BackgroundModifier.background(cardModifier, colors.cardBackground, RectangleShapes2.RECTANGLE), 14.0f, 12.0f);
        HorizontalAlignment horizontalAlignment = Alignments.START;
        // Column showing the previously bound account.
        ColumnPolicy policy = BoxLayout.columnPolicy(new SpacedArrangement(4.0f, true, new AlignFunction(9)), horizontalAlignment, composer, 54);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        Alignment2 locals = composer.currentLocals();
        Modifier materialized = RuntimeHelpers.materializeModifier(composer, paddedModifier);
        ContentColor.INSTANCE.getClass();
        NodeFactory factory = NodeSetters.CONSTRUCTOR;
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        ComposerHelper.update(NodeSetters.SET_MEASURE_POLICY, composer, policy);
        ComposerHelper.update(NodeSetters.SET_LOCALS, composer, locals);
        ComposerHelper.update(NodeSetters.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
        ComposerHelper.apply(composer, NodeSetters.APPLY_KEY_HASH);
        ComposerHelper.update(NodeSetters.SET_MODIFIER, composer, materialized);
        long secondaryColor = colors.textSecondary;
        long labelSize = ComposerHelper.sp(12);
        Animations.text("此前绑定的账号", null, new TextStyle2(secondaryColor, labelSize, null, FontFamily.DEFAULT, 0L, null, 0, 0L, 16777180), 0, false, 0, 0, null, composer, 6, 1018);
        long primaryColor = colors.textPrimary;
        long valueSize = ComposerHelper.sp(18);
        ColorPalette strong = ColorPalette.STRONG;
        TextStyle2 valueStyle = new TextStyle2(primaryColor, valueSize, strong, FontFamily.EMPHASIS, 0L, null, 0, 0L, 16777176);
        Animations.text(this.previousAccount, null, valueStyle, 0, false, 0, 0, null, composer, 0, 1018);
        composer.endGroup(true);
        Function1 onFillAccount = this.onFillAccount;
        Task onDismiss = this.onDismiss;
        // With a fill callback, two buttons are shown; without one, only the dismiss button
        // appears.
        if (onFillAccount != null) {
            composer.startReplaceGroup(-1169305084);
            boolean fillChanged = composer.changedInstance(onFillAccount);
            String account = this.account;
            // The action is rebuilt whenever either the callback or the account changes, so the
            // button never fills in a stale account.
            boolean anyChanged = fillChanged | composer.changedInstance(account);
            Object remembered = composer.rememberedValue();
            if (anyChanged || remembered == Defaults2.EMPTY) {
                remembered = new CallbackAction(1, onFillAccount, account);
                composer.updateRememberedValue(remembered);
            }
            ButtonHelpers.dialogButtons("知道了", "填入去登录", false, false, onDismiss, (Task) remembered, composer, 54, 12);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-1169047133);
            ObjectUtils.primaryButton("知道了", false, false, false, false, false, onDismiss, composer, 6, 62);
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
