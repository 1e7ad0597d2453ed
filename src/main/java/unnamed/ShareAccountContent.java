package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.focus.FocusManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import com.veltabex.mask.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

// Two composable bodies share this class; variant picks which one runs.
public final class ShareAccountContent implements Function3 {
    /**
     * Set only in the constructors. 0 selects renderBatchShare, and any other value selects the
     * login body.
     */
    public final int variant;
    public final Object subject;
    public final int number;
    public final Object visuals;
    public final boolean flag;
    public final Function3 handler;
    public final Object worker;
    public final Object notice;
    public final Function0 action;
    public final Function1 callback;
    public final Object extra;
    public final MutableState firstState;
    public final MutableState secondState;
    public final Object items;
    public final Object choices;
    public final Object consumer;

    /**
     * Builds the login variant. The Object fields carry a LoginViewModel, ComposableLambda, FocusManager, WarningState,
     * ActivityResultLauncher, m71 and xz2 values, and h casts them back to exactly these types.
     */
    public ShareAccountContent(LoginViewModel subject, int number, ComposableLambda visuals, boolean flag, Function3 handler, FocusManager worker,
            WarningState notice, Function0 action, Function1 callback, ActivityResultLauncher extra, MutableState firstState, MutableState secondState,
            Function0 items, MutableState choices, MutableState consumer) {
        variant = 1;
        this.subject = subject;
        this.number = number;
        this.visuals = visuals;
        this.flag = flag;
        this.handler = handler;
        this.worker = worker;
        this.notice = notice;
        this.action = action;
        this.callback = callback;
        this.extra = extra;
        this.firstState = firstState;
        this.secondState = secondState;
        this.items = items;
        this.choices = choices;
        this.consumer = consumer;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Variant 0 is the batch share sheet. Any other value renders the login flow from the
        // LoginViewModel stored by the other constructor.
        switch (this.variant) {
            default:
                {
                    LoginViewModel viewModel = (LoginViewModel) this.subject;
                    MutableState accountInput = viewModel.accountInput$delegate;
                    MutableState captchaInput = viewModel.captchaInput$delegate;
                    ComposableLambda content = (ComposableLambda) this.visuals;
                    Function3 accountSheet = (Function3) this.handler;
                    FocusManager worker = (FocusManager) this.worker;
                    WarningState warningState = (WarningState) this.notice;
                    ActivityResultLauncher shareItemList = (ActivityResultLauncher) this.extra;
                    Function0 onMembership = (Function0) this.items;
                    // Typed as i84 but read from an xz2 cast, so only its getValue is used here.
                    State deviceNotice = (MutableState) this.choices;
                    MutableState deviceState = (MutableState) this.consumer;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        String noticeText = (String) viewModel.errorMessage$delegate.getValue();
                        boolean noticeVisible = (Boolean) viewModel.errorVisible$delegate.getValue();
                        LoginStep screen = viewModel.getScreen();
                        LoginStep loginScreen = LoginStep.Login;
                        Object empty = Composer.Companion.getEmpty();
                        Function1 noticeAction;
                        // The notice only gets an action on the Login screen. On every other
                        // screen AccountPageUi.notice receives null.
                        if (screen == loginScreen) {
                            composer.startReplaceGroup(-881276985);
                            boolean noticeActionChanged = composer.changedInstance(viewModel);
                            Object rememberedNoticeAction = composer.rememberedValue();
                            if (noticeActionChanged || rememberedNoticeAction == empty) {
                                rememberedNoticeAction = new LoginInputHandler(viewModel, 9);
                                composer.updateRememberedValue(rememberedNoticeAction);
                            }
                            noticeAction = (Function1) rememberedNoticeAction;
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-881122916);
                            composer.endReplaceGroup();
                            noticeAction = null;
                        }
                        boolean dismissChanged = composer.changedInstance(viewModel);
                        Object onDismissNotice = composer.rememberedValue();
                        // A function reference to dismissNotice is remembered per view model. A
                        // new view model instance rebuilds it.
                        if (dismissChanged || onDismissNotice == empty) {
                            AccountPageRef dismissReference = new AccountPageRef(0, viewModel, LoginViewModel.class, "dismissNotice",
                                    "dismissNotice()V", 0, 0, 6);
                            composer.updateRememberedValue(dismissReference);
                            onDismissNotice = dismissReference;
                        }
                        AccountPageUi.notice(noticeText, noticeVisible, noticeAction, (Function0) onDismissNotice, composer, 0, 0);
                        int ordinal = viewModel.getScreen().ordinal();
                        Modifier modifier = Modifier.Companion;
                        boolean enabled = this.flag;
                        // Starts empty and is filled only in case 2. In case 6 it therefore serves
                        // as an empty fallback.
                        String label = "";
                        // Branches on the ordinal of the view model's screen. Cases 0 through 6
                        // each open a group with their own key and close it with p(false) before
                        // break.
                        switch (ordinal) {
                            case 0:
                                {
                                    composer.startReplaceGroup(-880919028);
                                    AccountPageUi.loginTop(composer, 54);
                                    Object rememberedExpanded = composer.rememberedValue();
                                    // The expanded state is seeded once from whether an account
                                    // was already entered. Later edits to the account do not reset
                                    // it.
                                    if (rememberedExpanded == empty) {
                                        rememberedExpanded = SnapshotStateKt.mutableStateOf(!StringsKt.isBlank((String) accountInput.getValue()), SnapshotStateKt.structuralEqualityPolicy());
                                        composer.updateRememberedValue(rememberedExpanded);
                                    }
                                    MutableState expandedState = (MutableState) rememberedExpanded;
                                    Object rememberedRequester = composer.rememberedValue();
                                    if (rememberedRequester == empty) {
                                        rememberedRequester = new FocusRequester();
                                        composer.updateRememberedValue(rememberedRequester);
                                    }
                                    FocusRequester requester = (FocusRequester) rememberedRequester;
                                    String account = (String) accountInput.getValue();
                                    boolean accountEffectChanged = composer.changedInstance(viewModel);
                                    Object accountEffect = composer.rememberedValue();
                                    if (accountEffectChanged || accountEffect == empty) {
                                        accountEffect = new AccountExpandEffect(viewModel, expandedState, null, 25);
                                        composer.updateRememberedValue(accountEffect);
                                    }
                                    // This effect is keyed on the account text, so it runs again
                                    // when the entered account changes.
                                    EffectsKt.LaunchedEffect(account, (Function2) accountEffect, composer, 0);
                                    Boolean expanded = (Boolean) expandedState.getValue();
                                    expanded.getClass();
                                    int delay = this.number;
                                    Integer boxedDelay = delay;
                                    // The expand effect is keyed on number and the focus
                                    // requester. Changing the delay restarts it.
                                    boolean expandEffectChanged = composer.changed(delay) | composer.changedInstance(requester);
                                    Object expandEffect = composer.rememberedValue();
                                    if (expandEffectChanged || expandEffect == empty) {
                                        expandEffect = new AccountFocusEffect(delay, requester, expandedState, null);
                                        composer.updateRememberedValue(expandEffect);
                                    }
                                    EffectsKt.LaunchedEffect(expanded, boxedDelay, (Function2) expandEffect, composer, 0);
                                    boolean isExpanded = (Boolean) expandedState.getValue();
                                    // Every form action on this screen is disabled while the view
                                    // model is loading.
                                    boolean formEnabled = !viewModel.isLoading();
                                    Object onExpand = composer.rememberedValue();
                                    if (onExpand == empty) {
                                        onExpand = new AccountPageState(expandedState, 15);
                                        composer.updateRememberedValue(onExpand);
                                    }
                                    Function1 onLogin = this.callback;
                                    AccountPageUi.loginSection(isExpanded, formEnabled, (Function0) onExpand, FocusRequesterModifierKt.focusRequester(modifier, requester),
                                            (Function2) ComposableLambdaKt.rememberComposableLambda(-1773092867, true, new LoginFormContent(viewModel, worker, onLogin, 12), composer, 54),
                                            composer, 24960);
                                    AccountPageUi.sectionGap(composer, 0);
                                    boolean quickLoginEnabled = !viewModel.isLoading();
                                    boolean quickLoginAvailable = QqSdk.isAvailable();
                                    boolean firstQuickChanged = composer.changedInstance(viewModel);
                                    Object onFirstQuickLogin = composer.rememberedValue();
                                    if (firstQuickChanged || onFirstQuickLogin == empty) {
                                        // The trailing 0 and 1 pick the two quick-login behaviours
                                        // of QuickLoginAction. Both capture the same login callback and view
                                        // model.
                                        onFirstQuickLogin = new QuickLoginAction(onLogin, viewModel, 0);
                                        composer.updateRememberedValue(onFirstQuickLogin);
                                    }
                                    Function0 firstQuickLogin = (Function0) onFirstQuickLogin;
                                    boolean secondQuickChanged = composer.changedInstance(viewModel);
                                    Object onSecondQuickLogin = composer.rememberedValue();
                                    if (secondQuickChanged || onSecondQuickLogin == empty) {
                                        onSecondQuickLogin = new QuickLoginAction(onLogin, viewModel, 1);
                                        composer.updateRememberedValue(onSecondQuickLogin);
                                    }
                                    AccountPageUi.quickLogin(quickLoginEnabled, quickLoginAvailable, firstQuickLogin,
                                            (Function0) onSecondQuickLogin, composer, 0);
                                    content.invoke(composer, 6);
                                    boolean linksEnabled = !viewModel.isLoading();
                                    boolean recoverChanged = composer.changedInstance(viewModel);
                                    Object onRecover = composer.rememberedValue();
                                    if (recoverChanged || onRecover == empty) {
                                        onRecover = new ActionRunner(viewModel, 14);
                                        composer.updateRememberedValue(onRecover);
                                    }
                                    Function0 recoverAction = (Function0) onRecover;
                                    AccountPageUi.links(linksEnabled,
                                            CollectionsKt.listOf(new Pair("\u627e\u56de\u8d26\u53f7\u6216\u5bc6\u7801", recoverAction)),
                                            composer, 0);
                                    composer.endReplaceGroup();
                                    break;
                                }
                            case 1:
                                {
                                    composer.startReplaceGroup(-878904462);
                                    boolean sheetChanged = composer.changed(accountSheet);
                                    Object onOpenSheet = composer.rememberedValue();
                                    if (sheetChanged || onOpenSheet == empty) {
                                        onOpenSheet = new AccountCopyAction(26, accountSheet);
                                        composer.updateRememberedValue(onOpenSheet);
                                    }
                                    Function1 openSheet = (Function1) onOpenSheet;
                                    boolean useChanged = composer.changedInstance(viewModel);
                                    Object onUseAccount = composer.rememberedValue();
                                    if (useChanged || onUseAccount == empty) {
                                        AccountPageRef useReference = new AccountPageRef(1, viewModel, LoginViewModel.class, "useFoundAccount",
                                                "useFoundAccount(Lcom/veltabex/mask/ui/AccountLookupResult;)V", 0, 0, 23);
                                        composer.updateRememberedValue(useReference);
                                        onUseAccount = useReference;
                                    }
                                    Function1 useAccount = (Function1) onUseAccount;
                                    boolean resetChanged = composer.changedInstance(viewModel);
                                    Object onResetPassword = composer.rememberedValue();
                                    if (resetChanged || onResetPassword == empty) {
                                        AccountPageRef resetReference = new AccountPageRef(1, viewModel, LoginViewModel.class,
                                                "resetFoundAccountPassword",
                                                "resetFoundAccountPassword(Lcom/veltabex/mask/ui/AccountLookupResult;)V",
                                                0, 0, 24);
                                        composer.updateRememberedValue(resetReference);
                                        onResetPassword = resetReference;
                                    }
                                    Function1 resetPassword = (Function1) onResetPassword;
                                    boolean lookupChanged = composer.changedInstance(worker) | composer.changedInstance(viewModel);
                                    Object onLookup = composer.rememberedValue();
                                    if (lookupChanged || onLookup == empty) {
                                        // The trailing 2 selects the lookup action of AccountFormAction. Redeem
                                        // uses 0 and password save uses 1.
                                        onLookup = new AccountFormAction(worker, viewModel, 2);
                                        composer.updateRememberedValue(onLookup);
                                    }
                                    AccountPageUi.passwordReset(viewModel, enabled, openSheet, useAccount, resetPassword, (Function0) onLookup,
                                            composer, 8);
                                    composer.endReplaceGroup();
                                    break;
                                }
                            case 2:
                                {
                                    composer.startReplaceGroup(-878212201);
                                    UserAccountSession session = viewModel.getAccount();
                                    JSONObject profile;
                                    // Any missing link, whether no session, no profile or no id,
                                    // ends with an empty accountId rather than null.
                                    if (session != null) {
                                        profile = session.account;
                                    } else {
                                        profile = null;
                                    }
                                    String accountId;
                                    if (profile != null) {
                                        accountId = AccountValidator.accountNumber(profile);
                                    } else {
                                        accountId = null;
                                    }
                                    if (accountId == null) {
                                        accountId = "";
                                    }
                                    String fallbackName = AccountValidator.formatNineDigits(accountId);
                                    AppThemeColors themeColors = (AppThemeColors) composer.consume(ThemeKt.themeColors);
                                    String avatar;
                                    if (profile != null) {
                                        // org.json optString returns "" for a missing key. Null
                                        // here therefore means only that there is no profile.
                                        avatar = profile.optString("avatar");
                                    } else {
                                        avatar = null;
                                    }
                                    if (avatar == null) {
                                        avatar = "";
                                    }
                                    boolean avatarChanged = composer.changed(avatar);
                                    Object rememberedBitmap = composer.rememberedValue();
                                    // The avatar bitmap is decoded only when the avatar string
                                    // changes, not on every pass.
                                    if (avatarChanged || rememberedBitmap == empty) {
                                        rememberedBitmap = AvatarCodec.decode(avatar);
                                        composer.updateRememberedValue(rememberedBitmap);
                                    }
                                    Bitmap bitmap = (Bitmap) rememberedBitmap;
                                    String username;
                                    if (profile != null) {
                                        username = profile.optString("username");
                                    } else {
                                        username = null;
                                    }
                                    if (username == null) {
                                        username = "";
                                    }
                                    String profileDisplayName;
                                    if (profile != null) {
                                        profileDisplayName = profile.optString("displayName");
                                    } else {
                                        profileDisplayName = null;
                                    }
                                    if (profileDisplayName != null) {
                                        label = profileDisplayName;
                                    }
                                    // Without a display name, fall back to a masked id, the username or a default
                                    if (StringsKt.isBlank(label)) {
                                        if (!StringsKt.isBlank(accountId) && username.equals(accountId)) {
                                            String maskedId = AccountValidator.maskNumber(accountId);
                                            fallbackName = "\u5149\u523b\u7528\u6237";
                                            // When masking returns null, the bare prefix is used
                                            // without an id.
                                            if (maskedId != null) {
                                                fallbackName = "\u5149\u523b\u7528\u6237".concat(maskedId);
                                            }
                                        } else if (StringsKt.isBlank(username)) {
                                            if (StringsKt.isBlank(fallbackName)) {
                                                fallbackName = "\u6211\u7684\u8d26\u53f7";
                                            }
                                        } else {
                                            fallbackName = username;
                                        }
                                        label = fallbackName;
                                    }
                                    boolean member;
                                    // With no profile, the user is treated as not a member.
                                    if (profile != null && profile.optBoolean("member")) {
                                        member = true;
                                    } else {
                                        member = false;
                                    }
                                    AccountPageUi.card(null, (Function3) ComposableLambdaKt.rememberComposableLambda(-615179210, true, new ProfileHeaderContent(label, member, bitmap, avatar, viewModel,
                                            shareItemList, accountId, username, accountSheet, this.firstState), composer, 54),
                                            composer, 48, 1);
                                    AccountPageUi.sectionTitle("\u7ed1\u5b9a\u4e0e\u8d26\u53f7\u7ba1\u7406", composer, 6);
                                    boolean bindChanged = composer.changedInstance(viewModel);
                                    Object onBind = composer.rememberedValue();
                                    if (bindChanged || onBind == empty) {
                                        onBind = new ActionRunner(viewModel, 15);
                                        composer.updateRememberedValue(onBind);
                                    }
                                    Function0 bindAction = (Function0) onBind;
                                    Object onShowDialog = composer.rememberedValue();
                                    MutableState dialogState = this.secondState;
                                    // The show and hide dialog lambdas have no key and are created
                                    // once for secondState.
                                    if (onShowDialog == empty) {
                                        onShowDialog = new AccountPageState(dialogState, 13);
                                        composer.updateRememberedValue(onShowDialog);
                                    }
                                    Function0 showDialog = (Function0) onShowDialog;
                                    Object onHideDialog = composer.rememberedValue();
                                    if (onHideDialog == empty) {
                                        onHideDialog = new AccountPageState(dialogState, 14);
                                        composer.updateRememberedValue(onHideDialog);
                                    }
                                    Function0 hideDialog = (Function0) onHideDialog;
                                    boolean passwordChanged = composer.changedInstance(viewModel);
                                    Object onPassword = composer.rememberedValue();
                                    if (passwordChanged || onPassword == empty) {
                                        onPassword = new ActionRunner(viewModel, 11);
                                        composer.updateRememberedValue(onPassword);
                                    }
                                    AccountPageUi.accountManagement(viewModel, bindAction, showDialog, hideDialog, (Function0) onPassword, composer,
                                            3464);
                                    // The password hint appears only for accounts without a
                                    // password. Both branches still open and close a group.
                                    if (!viewModel.hasPassword()) {
                                        composer.startReplaceGroup(-875690971);
                                        AccountPageUi.hint("\u53ef\u968f\u65f6\u8bbe\u7f6e\u767b\u5f55\u5bc6\u7801\uff0c\u65b9\u4fbf\u5728\u5176\u4ed6\u8bbe\u5907\u4e0a\u901a\u8fc7\u8d26\u53f7\u5bc6\u7801\u767b\u5f55\u3002",
                                                composer, 6);
                                        composer.endReplaceGroup();
                                    } else {
                                        composer.startReplaceGroup(-875602559);
                                        composer.endReplaceGroup();
                                    }
                                    AccountPageUi.sectionTitle("\u6743\u76ca\u4e0e\u8bbe\u5907", composer, 6);
                                    AccountPageUi.panel(null, (Function3) ComposableLambdaKt.rememberComposableLambda(1752623039, true, new AccountPageSection(member, viewModel, onMembership, 3), composer, 54),
                                            composer, 48);
                                    String deviceText = (String) deviceNotice.getValue();
                                    // The two keys differ by one so the device notice can appear
                                    // or disappear. The p(false) below closes either group.
                                    if (deviceText == null) {
                                        composer.startReplaceGroup(-875272193);
                                    } else {
                                        composer.startReplaceGroup(-875272192);
                                        AppControls.bodyText(deviceText, true, composer, 48, 0);
                                    }
                                    composer.endReplaceGroup();
                                    AccountPageUi.panel(null, (Function3) ComposableLambdaKt.rememberComposableLambda(926159030, true, new AccountPageSection(20, viewModel, deviceState), composer, 54), composer,
                                            48);
                                    boolean logoutEnabled = !viewModel.isLoading();
                                    boolean logoutChanged = composer.changedInstance(viewModel);
                                    Object onLogout = composer.rememberedValue();
                                    if (logoutChanged || onLogout == empty) {
                                        onLogout = new ActionRunner(viewModel, 12);
                                        composer.updateRememberedValue(onLogout);
                                    }
                                    AccountPageUi.deactivateButton(logoutEnabled, (Function0) onLogout, composer, 6);
                                    String versionText = Intrinsics.stringPlus(
                                            ((Resources) composer.consume(AndroidCompositionLocals_androidKt.getLocalResources())).getString(R.string.app_name), " 5.5.0");
                                    Modifier versionModifier = Animations.paddingEdges(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 20.0F, 0.0F, 0.0F, 13);
                                    long versionColor = themeColors.selection;
                                    long versionSize = TextUnitKt.getSp(12);
                                    Animations.text(versionText, versionModifier, TextStyleSpec.create(versionColor, versionSize, null, FontFamily.Companion.getDefault(),
                                            0L, null, 3, 0L, 16744412), 0, false, 0, 0, null, composer, 48, 1016);
                                    composer.endReplaceGroup();
                                    break;
                                }
                            case 3:
                                {
                                    composer.startReplaceGroup(-873120389);
                                    boolean formEnabled = !viewModel.isLoading();
                                    int attempts = viewModel.loginAttempts$delegate.getIntValue();
                                    boolean submitChanged = composer.changedInstance(viewModel);
                                    Object onSubmit = composer.rememberedValue();
                                    if (submitChanged || onSubmit == empty) {
                                        onSubmit = new ActionRunner(viewModel, 13);
                                        composer.updateRememberedValue(onSubmit);
                                    }
                                    ComposeHelpersKt.MembershipEntry(formEnabled, enabled, attempts, (Function0) onSubmit, warningState.dataSource, composer,
                                            32768);
                                    MembershipUi.MembershipPanel(enabled, null, warningState, composer, 560);
                                    MembershipUi.BenefitsSection(0, composer);
                                    Object rememberedRedeemOpen = composer.rememberedValue();
                                    // The redeem panel starts closed and its open state is
                                    // remembered across passes.
                                    if (rememberedRedeemOpen == empty) {
                                        rememberedRedeemOpen = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                                        composer.updateRememberedValue(rememberedRedeemOpen);
                                    }
                                    MutableState redeemOpenState = (MutableState) rememberedRedeemOpen;
                                    // The link shows only while the panel is closed and no code
                                    // has been typed. Once a code is entered the form stays
                                    // visible even if the panel was never opened.
                                    if (!(Boolean) redeemOpenState.getValue()
                                            && StringsKt.isBlank((String) captchaInput.getValue())) {
                                        composer.startReplaceGroup(-871833207);
                                        boolean linkEnabled = !viewModel.isLoading();
                                        Object onOpenRedeem = composer.rememberedValue();
                                        if (onOpenRedeem == empty) {
                                            onOpenRedeem = new AccountPageState(redeemOpenState, 16);
                                            composer.updateRememberedValue(onOpenRedeem);
                                        }
                                        AccountPageUi.textLink("\u6709\u4f1a\u5458\u7801\uff1f\u53bb\u5151\u6362", linkEnabled,
                                                (Function0) onOpenRedeem, composer, 390);
                                        composer.endReplaceGroup();
                                    } else {
                                        composer.startReplaceGroup(-872309925);
                                        AccountPageUi.subTitle("\u5151\u6362\u4f1a\u5458\u7801", null, false, composer, 6, 6);
                                        String memberCode = (String) captchaInput.getValue();
                                        boolean codeChanged = composer.changedInstance(viewModel);
                                        Object onCodeChange = composer.rememberedValue();
                                        if (codeChanged || onCodeChange == empty) {
                                            onCodeChange = new LoginInputHandler(viewModel, 11);
                                            composer.updateRememberedValue(onCodeChange);
                                        }
                                        AppControls.textField("\u4f1a\u5458\u7801", memberCode, (Function1) onCodeChange,
                                                !viewModel.isLoading(), true,
                                                "\u4ec5\u9650\u5f53\u524d\u8d26\u53f7\u4f7f\u7528", null, composer,
                                                221190, 64);
                                        // Redeem requires not loading, flag set, and a non-empty
                                        // code.
                                        boolean redeemEnabled = !viewModel.isLoading() && enabled
                                                && !StringsKt.isBlank((String) captchaInput.getValue());
                                        boolean redeemChanged = composer.changedInstance(worker) | composer.changedInstance(viewModel);
                                        Object onRedeem = composer.rememberedValue();
                                        if (redeemChanged || onRedeem == empty) {
                                            onRedeem = new AccountFormAction(worker, viewModel, 0);
                                            composer.updateRememberedValue(onRedeem);
                                        }
                                        AppControls.button("\u5151\u6362\u4f1a\u5458\u7801", redeemEnabled, false, false, false,
                                                false, (Function0) onRedeem, composer, 6, 60);
                                        composer.endReplaceGroup();
                                    }
                                    composer.endReplaceGroup();
                                    break;
                                }
                            case 4:
                                {
                                    composer.startReplaceGroup(941713426);
                                    boolean authorizeChanged = composer.changedInstance(viewModel);
                                    Object onAuthorize = composer.rememberedValue();
                                    if (authorizeChanged || onAuthorize == empty) {
                                        AccountPageRef authorizeReference = new AccountPageRef(2, viewModel, LoginViewModel.class,
                                                "authorizeBoundProvider",
                                                "authorizeBoundProvider(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V",
                                                0, 0, 12);
                                        composer.updateRememberedValue(authorizeReference);
                                        onAuthorize = authorizeReference;
                                    }
                                    Function2 authorize = (Function2) onAuthorize;
                                    Function0 onBack = this.action;
                                    // The back lambda is rebuilt when either the back callback or
                                    // the view model changes.
                                    boolean backChanged = composer.changed(onBack) | composer.changedInstance(viewModel);
                                    Object backAction = composer.rememberedValue();
                                    if (backChanged || backAction == empty) {
                                        backAction = new MultiTask(worker, viewModel, onBack, 2);
                                        composer.updateRememberedValue(backAction);
                                    }
                                    EmailVerifyScreen.screen(enabled, authorize, (Function0) backAction, composer, 0);
                                    composer.endReplaceGroup();
                                    break;
                                }
                            case 5:
                                {
                                    composer.startReplaceGroup(-871350444);
                                    AccountPageUi.panel(null, (Function3) ComposableLambdaKt.rememberComposableLambda(-552372421, true, new PasswordDialogContent(viewModel, 2), composer, 54), composer, 48);
                                    AccountPageUi.passwordRule((String) viewModel.confirmInput$delegate.getValue(), composer, 0);
                                    String passwordLabel = viewModel.hasPassword() ? "\u4fee\u6539\u5bc6\u7801"
                                            : "\u8bbe\u7f6e\u767b\u5f55\u5bc6\u7801";
                                    boolean passwordEnabled = !viewModel.isLoading();
                                    boolean savePasswordChanged = composer.changedInstance(worker) | composer.changedInstance(viewModel);
                                    Object onSavePassword = composer.rememberedValue();
                                    if (savePasswordChanged || onSavePassword == empty) {
                                        onSavePassword = new AccountFormAction(worker, viewModel, 1);
                                        composer.updateRememberedValue(onSavePassword);
                                    }
                                    AppControls.button(passwordLabel, passwordEnabled, false, false, false, false,
                                            (Function0) onSavePassword, composer, 0, 60);
                                    AccountPageUi.hint(viewModel.hasPassword()
                                            ? "\u4fee\u6539\u6210\u529f\u540e\u65e7\u4f1a\u8bdd\u5931\u6548\uff0c\u9700\u8981\u4f7f\u7528\u65b0\u5bc6\u7801\u91cd\u65b0\u767b\u5f55\u3002"
                                            : "\u8bbe\u7f6e\u540e\u53ef\u76f4\u63a5\u4f7f\u7528 9 \u4f4d\u8d26\u53f7 + \u5bc6\u7801\u767b\u5f55\u3002",
                                            composer, 0);
                                    composer.endReplaceGroup();
                                    break;
                                }
                            case 6:
                                {
                                    composer.startReplaceGroup(-874549458);
                                    UserAccountSession session = viewModel.getAccount();
                                    // Stays 0 when there is no session. When a session exists, a
                                    // missing key also gives 0.
                                    long deactivateAfter = 0L;
                                    if (session != null) {
                                        deactivateAfter = session.account.optLong("deactivateAfter", 0L);
                                    }
                                    UserAccountSession currentSession = viewModel.getAccount();
                                    JSONObject profile;
                                    if (currentSession != null) {
                                        profile = currentSession.account;
                                    } else {
                                        profile = null;
                                    }
                                    String accountName = AccountValidator.formatNineDigits(profile != null ? AccountValidator.accountNumber(profile) : null);
                                    if (StringsKt.isBlank(accountName)) {
                                        String username;
                                        if (profile != null) {
                                            username = profile.optString("username");
                                        } else {
                                            username = null;
                                        }
                                        // Because label is still empty in this case, a null
                                        // username, which only happens with no profile, leaves the
                                        // name empty.
                                        accountName = username != null ? username : label;
                                    }
                                    AccountPageUi.card(null, (Function3) ComposableLambdaKt.rememberComposableLambda(956055573, true, new AccountPageSection(deactivateAfter, viewModel, accountName, worker),
                                            composer, 54), composer, 48, 1);
                                    composer.endReplaceGroup();
                                    break;
                                }
                            default:
                                // Opens and closes an empty group for any other ordinal before
                                // throwing NoWhenBranchMatchedException.
                                composer.startReplaceGroup(941421537);
                                composer.endReplaceGroup();
                                throw new NoWhenBranchMatchedException();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
