/*
 * Renders, as Compose column content, a notice that signing up through a third-party provider is
 * unavailable because that provider was recently bound to an account and then unbound. The title
 * and message are built from the notice's provider and account hint. A tinted box below them shows
 * the previously bound account. Button choice depends on onFillAccount: when present, a two-button
 * row offers dismissing or filling the account in, otherwise a single dismiss button is shown. All
 * shown values come from constructor fields, while invoke receives the column scope, composer and
 * change flags.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import kotlin.Unit;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.foundation.layout.ColumnKt;
/**
 * Content lambda taking (ColumnScope, Composer, Integer flags) and returning Unit, so it fits
 * wherever a three-argument composable body is expected.
 */
public final class AccountBindingCard implements Function3 {

    /**
     * Supplies the provider name and account hint used in the title and message.
     */
    public final OAuthUnbindCooldownNotice notice;

    /**
     * Used for the header icon and, at 12% alpha, for its backdrop.
     */
    public final long accentColor;

    public final AppThemeColors colors;

    /**
     * May be null, which hides the fill-in button; when set, the remembered action hands it the
     * account.
     */
    public final Function1 onFillAccount;

    public final Function0 onDismiss;

    /**
     * Value passed to onFillAccount when the fill-in button is pressed.
     */
    public final String account;

    /**
     * Shown in bold 18sp text inside the tinted box.
     */
    public final String previousAccount;

    public AccountBindingCard(OAuthUnbindCooldownNotice notice, long accentColor, AppThemeColors colors, Function1 onFillAccount, Function0 onDismiss, String account, String previousAccount) {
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
        String providerName = notice.provider;
        ColumnScope content = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Integer) obj3).intValue();
        content.getClass();
        // Skips the body when the flags report no changed argument and the composer allows
        // skipping; for example changed = 16 gives 16 & 17 == 16, so the first argument is false.
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String title = TextUtils2.concat3("暂不支持通过", providerName, "注册登录");
        // The account hint is placed between the 【 】 brackets, right after the provider name.
        String message = TextUtils2.concat5("近期该", providerName, "已绑定【", notice.accountHint, "】并解绑，请输入账号密码重新登录后再绑定。");
        ImageVector icon = (ImageVector) AppIcons.warningIcon.getValue();
        long accentColor = this.accentColor;
        // The accent color at 0.12 alpha becomes the header backdrop, so it always matches the
        // icon tint.
        ButtonHelpers.noticeHeader(title, message, icon, accentColor, SolidColor.withAlpha(0.12f, accentColor), true, composer, 224256, 0);
        // Full width, then a corner clip of 14, then a divider-colored background and padding of
        // 14 and 12; applying the clip before the background keeps the fill inside the rounded
        // corners.
        Modifier cardModifier = RoundedCorners.clip(14.0f, SizeModifiers.fillMaxWidth(1.0f, Modifier.Companion));
        AppThemeColors colors = this.colors;
        Modifier paddedModifier = Animations.padding(BackgroundModifier.background(cardModifier, colors.divider, RectangleShapeKt.getRectangleShape()), 14.0f, 12.0f);
        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
        // Column showing the previously bound account.
        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(4.0f, true, new AlignFunction(9)), horizontalAlignment, composer, 54);
        // Inlined Column layout: the node is created or reused, then measure policy, locals, key
        // hash and modifier are applied before the children are emitted.
        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
        ComposeUiNode.Companion.getClass();
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        // Inserting means this slot is composed for the first time, so a node is built with the
        // factory; otherwise the existing node is reused.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
        Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
        Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(keyHash));
        Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
        Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
        long secondaryColor = colors.selection;
        long labelSize = TextUnitKt.getSp(12);
        // 12sp label in the selection color, placed above the account value.
        Animations.text("此前绑定的账号", null, TextStyleSpec.create(secondaryColor, labelSize, null, FontFamily.Companion.getDefault(), 0L, null, 0, 0L, 16777180), 0, false, 0, 0, null, composer, 6, 1018);
        long primaryColor = colors.ripple;
        long valueSize = TextUnitKt.getSp(18);
        FontWeight strong = FontWeight.Companion.getBold();
        TextStyle valueStyle = TextStyleSpec.create(primaryColor, valueSize, strong, FontFamily.Companion.getDefault(), 0L, null, 0, 0L, 16777176);
        Animations.text(this.previousAccount, null, valueStyle, 0, false, 0, 0, null, composer, 0, 1018);
        // Closes the node opened by startReusableNode; both texts above become its children.
        composer.endNode();
        Function1 onFillAccount = this.onFillAccount;
        Function0 onDismiss = this.onDismiss;
        if (onFillAccount != null) {
            // Each branch has its own group key, so switching branches replaces the slot contents
            // instead of mixing remembered values.
            composer.startReplaceGroup(-1169305084);
            boolean fillChanged = composer.changedInstance(onFillAccount);
            String account = this.account;
            // The non-short-circuit | keeps both changedInstance calls, since each one records its
            // value in the slot table; the action is rebuilt only when onFillAccount or account
            // changes.
            boolean anyChanged = fillChanged | composer.changedInstance(account);
            Object remembered = composer.rememberedValue();
            if (anyChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new CallbackAction(1, onFillAccount, account);
                composer.updateRememberedValue(remembered);
            }
            // The first button dismisses and the second runs the remembered action that fills in
            // the account.
            ButtonHelpers.dialogButtons("知道了", "填入去登录", false, false, onDismiss, (Function0) remembered, composer, 54, 12);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1169047133);
            AppControls.button("知道了", false, false, false, false, false, onDismiss, composer, 6, 62);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
