/*
 * One Function3 class serves three composable bodies, chosen by kind, which each constructor
 * fixes. Kind 0 draws an account lookup result with copy, login and optional password-reset
 * controls. Kind 1 draws a map-loading consent page with accept, accept-always and cancel buttons.
 * Kind 2 shows a ConfirmDialog inside a lazy list item. The shared fields hold different types per
 * kind, so invoke casts them back by kind. In kinds 1 and 2 a field's name says little about what
 * it holds. Each body checks the change flags, builds or reuses remembered callbacks, then emits
 * its controls.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import com.veltabex.mask.ui.AccountLookupResult;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import android.content.Context;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

public final class MultiScreenComposable implements Function3 {
    /**
     * Set only by the constructors to 0, 1 or 2; any value other than 0 or 1 takes the default
     * branch, which is the kind 2 body.
     */
    public final int kind;
    /**
     * Kind 0 stores the LoginDialogState here; kinds 1 and 2 store a MutableState that is passed
     * on to the actions or the dialog.
     */
    public final Object arg6;
    /**
     * In kind 0 this enables the confirm-reset button, together with the view model not loading.
     * Kind 1 passes it to both accept actions. Kind 2 passes it to ConfirmAction and uses it as a
     * remember key.
     */
    public final boolean canConfirm;
    /**
     * Kind 0 stores the AccountLookupResult here, kind 1 a Pair handed to the accept actions, and
     * kind 2 the dialog's first click action.
     */
    public final Object context;
    /**
     * In kind 0 this says whether the reset section is expanded. Kind 1 passes it to both accept
     * actions. In kind 2 its negation is the dialog's first argument.
     */
    public final boolean showReset;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;

    /**
     * Kind 0 constructor. transform backs the login button, transform2 the confirm-reset button
     * and transform3 the copy chip; each is wrapped together with the account in a
     * StringCallbackAction.
     */
    public MultiScreenComposable(AccountLookupResult accountInfo, AppThemeColors appThemeColors, LoginViewModel loginViewModel, Function1 transform, LoginDialogState loginDialogState, boolean z, boolean z2, Function1 transform2, Function1 transform3) {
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
        // Compose's Empty sentinel: a remembered slot still holding it has not been filled yet.
        Object platformAdapter = Composer.Companion.getEmpty();
        Object obj4 = this.arg6;
        Object obj5 = this.arg5;
        Object obj6 = this.arg2;
        Object obj7 = this.arg1;
        Object obj8 = this.arg4;
        Object obj9 = this.arg3;
        Object obj10 = this.context;
        switch (i2) {
            case 0:
                ColumnScope contentScope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                contentScope.getClass();
                // The body is skipped only when the masked flags equal 16; the scope's own change
                // bits are not worked out here.
                if (composer2.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    AccountLookupResult accountInfo = (AccountLookupResult) obj10;
                    AppThemeColors appThemeColors = (AppThemeColors) obj7;
                    LoginViewModel loginViewModel = (LoginViewModel) obj6;
                    Function1 transform = (Function1) obj9;
                    LoginDialogState loginDialogState = (LoginDialogState) obj4;
                    Function1 transform2 = (Function1) obj8;
                    Function1 transform3 = (Function1) obj5;
                    String str2 = accountInfo.accountNumber;
                    String str3 = accountInfo.username;
                    // The account row is shown only when the nine-digit formatting of the account
                    // number is not blank; the number is formatted again below for display.
                    boolean isBlank = StringsKt.isBlank(AccountValidator.formatNineDigits(str2));
                    FontFamily fontSpec = FontFamily.Companion.getDefault();
                    if (!isBlank) {
                        // Each branch opens its own replace group with a distinct key, so Compose
                        // treats the shown and hidden row as separate groups; the hidden branch
                        // still opens an empty group.
                        composer2.startReplaceGroup(1767769289);
                        Modifier av = SizeModifiers.fillFraction(1.0f, Modifier.Companion);
                        Alignment.Vertical styleKey = Alignment.Companion.getCenterVertically();
                        // A full-width row, centred vertically, with spacing 8 between its
                        // children.
                        MeasurePolicy styleState = RowKt.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new AlignFunction(9)), styleKey, composer2, 54);
                        int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap composerState = composer2.getCurrentCompositionLocalMap();
                        Modifier styledModifier = ComposedModifierKt.materializeModifier(composer2, av);
                        ComposeUiNode.Companion.getClass();
                        Function0 staticLocalKey = ComposeUiNode.Companion.getConstructor();
                        // The row's layout node is emitted inline. A new node is created while the
                        // composer is inserting; otherwise the existing node is reused. Its
                        // measure policy, locals, key hash and modifier are then written through
                        // Updater before the children are emitted.
                        composer2.startNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(staticLocalKey);
                        } else {
                            composer2.useNode();
                        }
                        Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, styleState);
                        Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, composerState);
                        Integer num = hashCode;
                        Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, num);
                        Updater.reconcile(composer2, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                        Updater.set(ComposeUiNode.Companion.getSetModifier(), composer2, styledModifier);
                        long j = appThemeColors.selection;
                        long fontSize = TextUnitKt.getSp(13);
                        // Fixed label drawn in the theme's selection colour at 13 sp.
                        Animations.StyledText("账号", null, TextStyleSpec.create(j, fontSize, null, fontSpec, 0L, null, 0, 0L, 16777180), 0, false, 0, 0, null, composer2, 6, 1018);
                        String formatNineDigits = AccountValidator.formatNineDigits(str2);
                        // A weight of 1 with fill lets the formatted number take the width left
                        // between the label and the chip.
                        LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
                        long j2 = appThemeColors.ripple;
                        long fontSize2 = TextUnitKt.getSp(17);
                        FontWeight fontWeightSpec = FontWeight.Companion.getBold();
                        Animations.StyledText(formatNineDigits, weight, TextStyleSpec.create(j2, fontSize2, fontWeightSpec, FontFamily.Companion.getDefault(), 0L, null, 0, 0L, 16777176), 0, false, 0, 0, null, composer2, 0, 1016);
                        // The copy chip, like every action in this branch, is disabled while the
                        // view model is loading.
                        boolean z4 = !loginViewModel.isLoading();
                        boolean changed = composer2.changed(transform3) | composer2.changed(accountInfo);
                        Object rememberedValue = composer2.rememberedValue();
                        // The copy callback is rebuilt only when transform3 or the account
                        // changes. StateCallbackAction index 0 goes with the copy callback here,
                        // index 1 with login and index 2 with reset confirmation.
                        if (changed || rememberedValue == platformAdapter) {
                            rememberedValue = new StringCallbackAction(transform3, accountInfo, 0);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        MediaExportKt.filterChip("复制", z4, (Function0) rememberedValue, composer2, 6, 0);
                        // endNode must balance the startNode above, closing the row before its
                        // replace group ends.
                        composer2.endNode();
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1768593300);
                        composer2.endReplaceGroup();
                    }
                    // The original-login-name line is hidden when the username is blank or equals
                    // the raw, unformatted account number. For example, account "123456789" with
                    // username "123456789" shows nothing, while username "abc" shows the line.
                    if (StringsKt.isBlank(str3) || str3.equals(str2)) {
                        composer2.startReplaceGroup(1768918676);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1768707256);
                        String concat = "原登录名：".concat(str3);
                        long j3 = appThemeColors.selection;
                        long fontSize3 = TextUnitKt.getSp(12);
                        Animations.StyledText(concat, null, TextStyleSpec.create(j3, fontSize3, null, fontSpec, 0L, null, 0, 0L, 16777180), 0, false, 0, 0, null, composer2, 0, 1018);
                        composer2.endReplaceGroup();
                    }
                    boolean z5 = !loginViewModel.isLoading();
                    boolean changed2 = composer2.changed(transform) | composer2.changed(accountInfo);
                    Object rememberedValue2 = composer2.rememberedValue();
                    // Rebuilt when transform or the account changes; the login button is drawn
                    // whether or not the account row was shown.
                    if (changed2 || rememberedValue2 == platformAdapter) {
                        rememberedValue2 = new StringCallbackAction(transform, accountInfo, 1);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    AppControls.button("使用此账号登录", z5, false, false, false, false, (Function0) rememberedValue2, composer2, 6, 60);
                    // The reset-password toggle appears only when the lookup gave a reset token; the
                    // label follows showReset.
                    if (StringsKt.isBlank((String) loginDialogState.resetToken.getValue())) {
                        composer2.startReplaceGroup(1769910676);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1769073645);
                        if (z2) {
                            str = "收起重置密码";
                        } else {
                            str = "顺便重置密码";
                        }
                        boolean z6 = !loginViewModel.isLoading();
                        // The toggle action is keyed on the LoginDialogState instance and the
                        // account, so a new dialog state gets a fresh DispatchTask2.
                        boolean changedInstance = composer2.changedInstance(loginDialogState) | composer2.changed(accountInfo);
                        Object rememberedValue3 = composer2.rememberedValue();
                        if (changedInstance || rememberedValue3 == platformAdapter) {
                            rememberedValue3 = new DispatchTask2(2, loginDialogState, accountInfo);
                            composer2.updateRememberedValue(rememberedValue3);
                        }
                        ThrowableUtils.TextButton(str, z6, (Function0) rememberedValue3, composer2, 0);
                        if (z2) {
                            composer2.startReplaceGroup(1769297124);
                            // The expanded section is a tinted block whose content lambda is
                            // remembered under a fixed key and built from the dialog state and
                            // view model. The dialog's current message follows it.
                            MediaExportKt.tintedSection(null, ComposableLambdaKt.rememberComposableLambda(133212346, true, new DispatchLambda(loginDialogState, loginViewModel, 1), composer2, 54), composer2, 48);
                            ThrowableUtils.DescriptionText((String) loginDialogState.message.getValue(), composer2, 0);
                            // Confirming needs both an idle view model and canConfirm; if either
                            // is false, the button is disabled.
                            boolean z7 = !loginViewModel.isLoading() && this.canConfirm;
                            boolean changed3 = composer2.changed(transform2) | composer2.changed(accountInfo);
                            Object rememberedValue4 = composer2.rememberedValue();
                            if (changed3 || rememberedValue4 == platformAdapter) {
                                rememberedValue4 = new StringCallbackAction(transform2, accountInfo, 2);
                                composer2.updateRememberedValue(rememberedValue4);
                            }
                            AppControls.button("确认重置密码", z7, false, false, false, false, (Function0) rememberedValue4, composer2, 6, 60);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(1769896788);
                            composer2.endReplaceGroup();
                        }
                        // Closes the outer reset group opened before the toggle, after the inner
                        // expanded or collapsed group has closed.
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 1:
                // Kind 1 reads its values back in the layout its constructor stored them: context
                // holds the Pair, arg3 and arg4 the two Launchers, and arg5 the Android Context.
                Pair pair = (Pair) obj10;
                MutableState mutableState = (MutableState) obj7;
                MutableState mutableState2 = (MutableState) obj6;
                Launcher cardSettingsState = (Launcher) obj9;
                Launcher cardSettingsState2 = (Launcher) obj8;
                Context context = (Context) obj5;
                MutableState mutableState3 = (MutableState) obj4;
                ColumnScope contentScope2 = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                contentScope2.getClass();
                if (composer3.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // Header and disclosure text of the consent page: map requests go through a
                    // forwarding server to a map service in China, and photos and account data are
                    // not sent.
                    MediaExportKt.pageHeader("加载拍摄地点地图", null, false, composer3, 6, 6);
                    AppControls.bodyText("地图请求将经我方服务器转发至天地图（服务器位于中国境内）。转发服务器与天地图可获知附近区域和网络地址，不会接收你的照片或账号资料。", false, composer3, 6, 2);
                    // The accept action is created anew on every run and is not remembered, so it
                    // always captures the current Pair, flags, states and launchers.
                    AppControls.button("同意并加载", false, false, false, false, false, new AcceptLambda(pair, this.showReset, this.canConfirm, mutableState, mutableState2, cardSettingsState, cardSettingsState2), composer3, 6, 62);
                    // The accept-always action also takes the Context and the third MutableState,
                    // which the one-time accept does not receive.
                    AppControls.button("同意，以后不再询问", false, true, false, false, false, new TransitionStateEffect(cardSettingsState, cardSettingsState2, mutableState3, mutableState, mutableState2, pair, context, this.showReset, this.canConfirm), composer3, 390, 58);
                    Object rememberedValue5 = composer3.rememberedValue();
                    // The cancel action over the second MutableState is made once, on first
                    // composition, and reused afterwards.
                    if (rememberedValue5 == platformAdapter) {
                        rememberedValue5 = new VersionProvider(mutableState2, 25);
                        composer3.updateRememberedValue(rememberedValue5);
                    }
                    AppControls.button("取消", false, true, false, false, false, (Function0) rememberedValue5, composer3, 1573254, 58);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            default:
                // Default branch, reached for kind 2: the lambda runs as a lazy list item, and
                // context holds the dialog's first click action.
                Function0 clickAction = (Function0) obj10;
                Function1 transform4 = (Function1) obj9;
                Function1 transform5 = (Function1) obj8;
                MutableState mutableState4 = (MutableState) obj7;
                MutableState mutableState5 = (MutableState) obj6;
                MutableState mutableState6 = (MutableState) obj5;
                State observableState = (MutableState) obj4;
                LazyItemScope columnScope = (LazyItemScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                columnScope.getClass();
                if (composer4.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    // The dialog's first argument is the negation of showReset.
                    boolean z8 = !z2;
                    Object rememberedValue6 = composer4.rememberedValue();
                    // The second click action, a StateSetterAction over the first MutableState, is
                    // created once and kept.
                    if (rememberedValue6 == platformAdapter) {
                        rememberedValue6 = new StateSetterAction(mutableState4, 19);
                        composer4.updateRememberedValue(rememberedValue6);
                    }
                    Function0 clickAction2 = (Function0) rememberedValue6;
                    boolean changed4 = composer4.changed(transform4) | composer4.changed(transform5);
                    boolean z9 = this.canConfirm;
                    // ConfirmAction is rebuilt when either transform or canConfirm changes; the
                    // two MutableStates it captures are not keys.
                    boolean changed5 = changed4 | composer4.changed(z9);
                    Object rememberedValue7 = composer4.rememberedValue();
                    if (changed5 || rememberedValue7 == platformAdapter) {
                        rememberedValue7 = new ConfirmAction(z9, mutableState5, mutableState6, transform4, transform5);
                        composer4.updateRememberedValue(rememberedValue7);
                    }
                    // The last argument negates the state's current Boolean, read on each run. The
                    // state must hold a non-null Boolean, or the unboxing fails.
                    ConfirmDialog.show(z8, clickAction, clickAction2, (Function0) rememberedValue7, !((Boolean) observableState.getValue()).booleanValue(), composer4, 384);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * Kind 2 constructor: the four MutableStates go to arg1, arg2, arg5 and arg6 in that order,
     * which the default branch relies on when casting.
     */
    public MultiScreenComposable(Function0 clickAction, Function1 transform, Function1 transform2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, boolean z, boolean z2) {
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

    /**
     * Kind 1 constructor: the launchers go to arg3 and arg4, the Pair to context, and the Context
     * to arg5.
     */
    public MultiScreenComposable(Launcher cardSettingsState, Launcher cardSettingsState2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Pair pair, Context context, boolean z, boolean z2) {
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
