/*
 * Builds two Jetpack Compose screens plus a few static helpers: an account and login flow driven
 * by a LoginViewModel, and a photo watermark status section driven by a Controller's snapshot
 * states. Both composables follow Compose's restart-group protocol. They fold per-parameter change
 * bits into a dirty mask, skip their body when nothing changed, cache callbacks and states in the
 * composer's slot table, and register a restart lambda that calls them again with the same
 * arguments. The account screen finds its host Activity through findActivity, reads and drives the
 * view model through remembered effects, and layers dialogs, sheets and a photo preview over the
 * main step content. The other helpers map tile mode codes to names, normalize path strings, and
 * run Triple DES CBC encryption and decryption.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import android.app.Activity;
import android.graphics.Bitmap;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.focus.FocusManager;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.AndroidWindowInsets;

/**
 * An abstract holder whose only instance contract is onRelease; every other member is static, so
 * callers use the screens and helpers without an instance.
 */
public abstract class DynamicPhotoValidator {
    public static boolean enabled;

    public static String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDENksAVqDoz5SMCZq0bsZwE+I3NjrANyTTwUVSf1+ec1PfPB4tiocEpYJFCYju9MIbawR8ivECbUWjpffZq5QllJg+19CB7V5rYGcEnb/M7CS3lFF2sNcRFJUtXUUAqyR3/l7PmpxTwObZ4DLG258dhE2vFlVGXjnuLs+FI2hg4QIDAQAB";


    public abstract void onRelease();

    /**
     * The changed argument packs three bits per parameter for the first ten parameters, starting
     * at bit 1, with bit 0 as a force flag. The changed1 argument carries the same kind of slot
     * for pendingDestructiveWarning. Every exit path closes the restart group opened below and
     * registers a DelegatingComposable restart lambda.
     */
    public static final void AccountPasswordScreen(final Function0 onBack, final Function0 onDone, final Boolean enabled, final boolean isFirstLogin,
                                                   final boolean isPasswordVisible, final Function0 onPasswordVisibilityChange, final boolean optimizeHost,
                                                   final Function0 onSuccess, final Function0 onActionCodeGenerated, final int renewBottomPadding,
                                                   final WarningState pendingDestructiveWarning, Composer composer, int changed, int changed1) {
        // Calling getClass on a null reference throws NullPointerException, so these two lines
        // reject a null onBack or onDone before any group is opened.
        onBack.getClass();
        onDone.getClass();
        // The group opened here is closed by exactly one of three endRestartGroup calls below: the
        // hidden-sheet return, the photo-preview return or the normal end.
        composer.startRestartGroup(-1530711336);
        // A slot is compared by the composer only when the caller's bits for it are zero, meaning
        // unknown. Example for onBack: with changed = 0, a new lambda instance gives 0 | 4 = 4
        // (Different) and the same instance gives 2 (Same). Later slots use the same two values
        // shifted three bits per parameter, for example 32 or 16 for onDone.
        int dirty = (changed & 6) == 0 ? (changed | (composer.changedInstance(onBack) ? 4 : 2)) : changed;
        if ((changed & 48) == 0) dirty |= composer.changedInstance(onDone) ? 32 : 16;
        if ((changed & 384) == 0) dirty |= composer.changed(enabled) ? 256 : 128;
        if ((changed & 3072) == 0) dirty |= composer.changed(isFirstLogin) ? 2048 : 1024;
        if ((changed & 24576) == 0) dirty |= composer.changed(isPasswordVisible) ? 16384 : 8192;
        if ((changed & 196608) == 0) dirty |= composer.changedInstance(onPasswordVisibilityChange) ? 131072 : 65536;
        if ((changed & 1572864) == 0) dirty |= composer.changed(optimizeHost) ? 1048576 : 524288;
        if ((changed & 12582912) == 0) dirty |= composer.changedInstance(onSuccess) ? 8388608 : 4194304;
        if ((changed & 100663296) == 0) dirty |= composer.changedInstance(onActionCodeGenerated) ? 67108864 : 33554432;
        if ((changed & 805306368) == 0) dirty |= composer.changed(renewBottomPadding) ? 536870912 : 268435456;
        int dirty1 = changed1;
        // Bit 8 of changed1 picks an identity comparison (changedInstance) over the equals-based
        // changed for the warning state. The result lands in dirty1's first slot as 4 or 2.
        if ((changed1 & 6) == 0) dirty1 |= ((changed1 & 8) == 0 ? composer.changed(pendingDestructiveWarning) : composer.changedInstance(pendingDestructiveWarning)) ? 4 : 2;
        // The masks keep the Same bit of every slot plus bit 0. The body is skipped only when all
        // eleven parameters are Same and no recomposition is forced. Example: 2 + 16 + 128 + …
        // over ten slots sums to 306783378, and with dirty1 = 2 that means skip.
        if (composer.shouldExecute(((dirty & 306783379) != 306783378) || ((dirty1 & 3) != 2), dirty & 1)) {
            composer.startDefaults();
            // Bit 0 in changed marks a restart. When the defaults are still valid, the defaults
            // group is skipped as a whole; it holds nothing here.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
            final Context context = (Context) composer.consume(localContext);
            // This Activity is later a key of the back-button DisposableEffect. It is null when
            // the context chain holds no Activity.
            final Activity activity = findActivity(context);
            final FocusManager screenScope = (FocusManager) composer.consume(CompositionLocalsKt.getLocalFocusManager());
            final Context activityContext = (Context) composer.consume(localContext);
            final Activity hostActivity = findActivity(activityContext);
            // Only a ComponentActivity owns a ViewModelStore. Any other host, or no Activity at
            // all, falls back to a LoginViewModel built directly and held only in the slot table.
            ComponentActivity owner = hostActivity instanceof ComponentActivity ? (ComponentActivity) hostActivity : null;
            boolean ownerChanged = composer.changed(owner);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The model is created on first composition and again only when the owner changes, so
            // ordinary recompositions reuse the same instance.
            if (ownerChanged || remembered == empty) {
                if (owner == null) {
                    remembered = new LoginViewModel(activityContext);
                } else {
                    // The ViewModelProvider calls this factory only when the store has no entry
                    // under the key used below.
                    LoginViewModelFactory store = new LoginViewModelFactory(activityContext, (short) 0);
                    ViewModelStore modelStore = owner.getViewModelStore();
                    // The extras mirror what an Activity-scoped provider supplies. They hold the
                    // application (only when non-null), the saved-state registry owner and view
                    // model store owner a SavedStateHandle needs, and the launch intent's extras
                    // as its default arguments.
                    CreationExtras extras = new MutableCreationExtras(CreationExtras.Empty.INSTANCE);
                    Application application = owner.getApplication();
                    Map extrasMap = extras.getExtras$lifecycle_viewmodel_release();
                    if (application != null) extrasMap.put(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, owner.getApplication());
                    extrasMap.put(SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY, owner);
                    extrasMap.put(SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY, owner);
                    final Intent intent = owner.getIntent();
                    Bundle launchExtras = intent != null ? intent.getExtras() : null;
                    if (launchExtras != null) extrasMap.put(SavedStateHandleSupport.DEFAULT_ARGS_KEY, launchExtras);
                    // Any lookup with this fixed key and class in the same store returns the same
                    // LoginViewModel. The instance outlives configuration changes for as long as
                    // the Activity's store does.
                    remembered = (LoginViewModel) new ViewModelProvider(modelStore, store, extras).get("hm-user-account-pages", LoginViewModel.class);
                }
                composer.updateRememberedValue(remembered);
            }
            LoginViewModel loginViewModel = (LoginViewModel) remembered;
            boolean viewModelChanged = composer.changedInstance(loginViewModel);
            // firstLoginBits isolates the isFirstLogin slot (bits 10–12) and optimizeHostBits the
            // optimizeHost slot (bits 19–21). Comparing them with 2048 and 1048576 tests for the
            // Different value 4 shifted into each slot, for example 4 << 9 = 2048.
            int firstLoginBits = dirty & 7168;
            int optimizeHostBits = dirty & 3670016;
            boolean dispatchChanged = viewModelChanged | firstLoginBits == 2048 | optimizeHostBits == 1048576;
            Object dispatch = composer.rememberedValue();
            if (dispatchChanged || dispatch == empty) {
                // ReleaseAction captures the model and both flags, so it is rebuilt whenever any
                // of the three differs.
                Object dispatchFunction3 = new ReleaseAction(loginViewModel, isFirstLogin, optimizeHost);
                composer.updateRememberedValue(dispatchFunction3);
                dispatch = dispatchFunction3;
            }
            Function0 action3 = (Function0) dispatch;
            loginViewModel.getClass();
            // The login attempt count state is read twice further down as a LaunchedEffect key.
            MutableIntState overwriteChannel = loginViewModel.loginAttempts$delegate;
            action3.getClass();
            boolean modelChanged = composer.changed(loginViewModel);
            Object mutates = composer.rememberedValue();
            // This flag is keyed on the view model, so a different model starts it over at false.
            if (modelChanged || mutates == empty) {
                Object readyState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(readyState);
                mutates = readyState;
            }
            MutableState showPasswordSheet = (MutableState) mutates;
            boolean f2 = composer.changed(showPasswordSheet) | composer.changed(action3);
            Object sideEffectBlock = composer.rememberedValue();
            if (f2 || sideEffectBlock == empty) {
                // SideEffect runs this block after every successful composition. The block
                // receives the dispatch action and the flag, and it is rebuilt when either
                // changes.
                sideEffectBlock = new ToggleAction(action3, showPasswordSheet, 6);
                composer.updateRememberedValue(sideEffectBlock);
            }
            EffectsKt.SideEffect((Function0) sideEffectBlock, composer, 0);
            // While the flag is false nothing else is composed. The restart group is closed and a
            // restart lambda in mode 2 registered before returning, because an unclosed group
            // would unbalance the composer. Because the flag was read here, a later write to it
            // invalidates this scope and the full body runs.
            if (!(Boolean) showPasswordSheet.getValue()) {
                ScopeUpdateScope pendingScope = composer.endRestartGroup();
                if (pendingScope != null) {
                    pendingScope.updateScope(new DelegatingComposable(onBack, onDone, enabled, isFirstLogin, isPasswordVisible, onPasswordVisibilityChange, optimizeHost, onSuccess, onActionCodeGenerated, renewBottomPadding, pendingDestructiveWarning, changed, changed1, 2));
                }
                return;
            }
            // The photo picker launcher's result callback holds the model. It is rebuilt when the
            // model instance changes.
            ActivityResultContract jobConfig = new ActivityResultContracts.PickVisualMedia();
            boolean launcherChanged = composer.changedInstance(loginViewModel);
            Object createDocument = composer.rememberedValue();
            if (launcherChanged || createDocument == empty) {
                Object coroutineLambda = new CoroutineLambdaHolder(loginViewModel, 8);
                composer.updateRememberedValue(coroutineLambda);
                createDocument = coroutineLambda;
            }
            ManagedActivityResultLauncher pickPhotoPair = ComposeHelpersKt.rememberResultLauncher(jobConfig, (Function1) createDocument, composer, 0);
            // These states have no keys, so they survive a model change and last as long as this
            // call site stays in composition. For exitTagUrl, bottomSheetPhoto and
            // avatarImportLauncher2, null means nothing is shown or pending.
            Object exitDialogState = composer.rememberedValue();
            if (exitDialogState == empty) {
                exitDialogState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(exitDialogState);
            }
            MutableState showExitDialog = (MutableState) exitDialogState;
            Object unlockDialogState = composer.rememberedValue();
            if (unlockDialogState == empty) {
                unlockDialogState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(unlockDialogState);
            }
            MutableState showUnlockDialog = (MutableState) unlockDialogState;
            Object exitTagState = composer.rememberedValue();
            if (exitTagState == empty) {
                exitTagState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(exitTagState);
            }
            MutableState exitTagUrl = (MutableState) exitTagState;
            Object passwordSheetState = composer.rememberedValue();
            if (passwordSheetState == empty) {
                passwordSheetState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(passwordSheetState);
            }
            MutableState canShowWeChatPasswordSuccessSheet = (MutableState) passwordSheetState;
            Object renewSheetState = composer.rememberedValue();
            if (renewSheetState == empty) {
                renewSheetState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(renewSheetState);
            }
            MutableState canShowWeChatRenewSuccessSheet = (MutableState) renewSheetState;
            Object photoState = composer.rememberedValue();
            if (photoState == empty) {
                photoState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(photoState);
            }
            MutableState bottomSheetPhoto = (MutableState) photoState;
            Object next = composer.rememberedValue();
            if (next == empty) {
                // Built once from the two success-sheet flags and passed into the step content
                // below.
                Object coroutineLambdaHolder2 = new CoroutineLambdaHolder2(canShowWeChatPasswordSuccessSheet, canShowWeChatRenewSuccessSheet, 7);
                composer.updateRememberedValue(coroutineLambdaHolder2);
                next = coroutineLambdaHolder2;
            }
            Function1 resultReceiver3 = (Function1) next;
            // Each optional overlay uses a replace group with a distinct key in both branches.
            // This keeps the slot table aligned whether or not the overlay is shown.
            if ((Boolean) showUnlockDialog.getValue()) {
                composer.startReplaceGroup(-1751875255);
                Object textCodes = composer.rememberedValue();
                if (textCodes == empty) {
                    // Built once from false and the unlock flag, and handed to the dialog as its
                    // dismiss callback.
                    Object composeContent2 = new SelectValueAction(11, Boolean.FALSE, showUnlockDialog);
                    composer.updateRememberedValue(composeContent2);
                    textCodes = composeContent2;
                }
                AccountSheets.passwordDialog(loginViewModel, (Function0) textCodes, composer, 56);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1751782038);
                composer.endReplaceGroup();
            }
            String secureAuthTag = (String) exitTagUrl.getValue();
            // A non-null tag shows the channel sheet. The match with "qq" is exact and
            // case-sensitive, so every other tag, including "QQ", gets the second label.
            if (secureAuthTag != null) {
                composer.startReplaceGroup(-1751722952);
                String channelName = secureAuthTag.equals("qq") ? "QQ" : "微信";
                // The primary theme color comes from the themeColors composition local and is
                // captured by the sheet content.
                long l4 = ((AppThemeColors) composer.consume(ThemeKt.themeColors)).primary;
                boolean changedTag = composer.changedInstance(loginViewModel);
                Object composableLambdaWrapper = composer.rememberedValue();
                if (changedTag || composableLambdaWrapper == empty) {
                    Object composableLambdaWrapper3 = new ComposableLambdaWrapper(loginViewModel, exitTagUrl, 2);
                    composer.updateRememberedValue(composableLambdaWrapper3);
                    composableLambdaWrapper = composableLambdaWrapper3;
                }
                // The default mask 14 sets bits 1–3, so modalSheet uses its own defaults for the
                // three arguments passed as null, null and false. The dismiss wrapper gets the
                // model and the tag state.
                Card.modalSheet((Function0) composableLambdaWrapper, null, null, false, ComposableLambdaKt.rememberComposableLambda(946579584, true, new DelegatingComposable2(channelName, l4, loginViewModel, secureAuthTag, exitTagUrl), composer, 54), composer, 24576, 14);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1751722953);
                composer.endReplaceGroup();
            }
            if ((Boolean) showExitDialog.getValue()) {
                composer.startReplaceGroup(-1750574960);
                // The exit sheet reads the same primary color and rebuilds its dismiss wrapper
                // only when the model changes.
                long l2 = ((AppThemeColors) composer.consume(ThemeKt.themeColors)).primary;
                boolean changedExit = composer.changedInstance(loginViewModel);
                Object composableLambdaWrapper2 = composer.rememberedValue();
                if (changedExit || composableLambdaWrapper2 == empty) {
                    composableLambdaWrapper2 = new ComposableLambdaWrapper(loginViewModel, showExitDialog, 1);
                    composer.updateRememberedValue(composableLambdaWrapper2);
                }
                Card.modalSheet((Function0) composableLambdaWrapper2, null, null, false, ComposableLambdaKt.rememberComposableLambda(-964015355, true, new ComposableLambdaWrapper3(l2, loginViewModel, showExitDialog), composer, 54), composer, 24576, 14);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1749627414);
                composer.endReplaceGroup();
            }
            Object importState = composer.rememberedValue();
            if (importState == empty) {
                importState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(importState);
            }
            MutableState avatarImportLauncher2 = (MutableState) importState;
            LoginStep accountSection = loginViewModel.getScreen();
            Integer maxLength = overwriteChannel.getValue();
            UserAccountSession accountSession = loginViewModel.getAccount();
            // The account token doubles as an effect key. It is null when no account is loaded.
            String userId = accountSession != null ? accountSession.token : null;
            boolean sessionChanged = composer.changedInstance(loginViewModel) | composer.changedInstance(context);
            Object composableLambdaWrapper4 = composer.rememberedValue();
            if (sessionChanged || composableLambdaWrapper4 == empty) {
                Object composableLambdaWrapper42 = new WatermarkIconLoader(loginViewModel, context, avatarImportLauncher2, null, 0);
                composer.updateRememberedValue(composableLambdaWrapper42);
                composableLambdaWrapper4 = composableLambdaWrapper42;
            }
            // The loader coroutine is cancelled and restarted when the step, the attempt count or
            // the token changes. A rebuilt block alone does not restart it, because LaunchedEffect
            // reacts only to its keys.
            EffectsKt.LaunchedEffect(accountSection, maxLength, userId, (Function2) composableLambdaWrapper4, composer, 0);
            // Back navigation is offered on every step except Membership. The DisposableEffect
            // re-runs its disposal and setup when the activity or this flag changes.
            boolean showsBack = loginViewModel.getScreen() != LoginStep.Membership;
            Boolean showsBackBoxed = showsBack;
            boolean backChanged = composer.changedInstance(activity) | composer.changed(showsBack);
            Object backEffect = composer.rememberedValue();
            if (backChanged || backEffect == empty) {
                backEffect = new ComposableLambdaWrapper5(activity, showsBack, 6);
                composer.updateRememberedValue(backEffect);
            }
            EffectsKt.DisposableEffect(activity, showsBackBoxed, (Function1) backEffect, composer, 0);
            // The step block is rebuilt when the model, isFirstLogin, optimizeHost,
            // onPasswordVisibilityChange (bits 16–18 equal 131072) or onSuccess (bits 22–24 equal
            // 8388608) differ. The effect, however, is keyed only on the model. A running
            // coroutine keeps the block it started with until the model changes.
            boolean stepChanged = composer.changedInstance(loginViewModel) | firstLoginBits == 2048 | optimizeHostBits == 1048576 | (dirty & 458752) == 131072 | (dirty & 29360128) == 8388608;
            Object stepEffect = composer.rememberedValue();
            if (stepChanged || stepEffect == empty) {
                Object stepEffectBlock = new StepEffectBlock(loginViewModel, isFirstLogin, optimizeHost, onPasswordVisibilityChange, onSuccess, null);
                composer.updateRememberedValue(stepEffectBlock);
                stepEffect = stepEffectBlock;
            }
            EffectsKt.LaunchedEffect(loginViewModel, (Function2) stepEffect, composer, 0);
            // The padding is boxed to serve as the key. Each new value restarts the model block,
            // which itself captures only the model.
            Integer bottomPadding = renewBottomPadding;
            boolean paddingChanged = composer.changedInstance(loginViewModel);
            Object paddingEffect = composer.rememberedValue();
            if (paddingChanged || paddingEffect == empty) {
                paddingEffect = new ModelEffectBlock(loginViewModel, null, 3);
                composer.updateRememberedValue(paddingEffect);
            }
            EffectsKt.LaunchedEffect(bottomPadding, (Function2) paddingEffect, composer, 0);
            // 256 is the Different value in the enabled slot (bits 7–9).
            boolean enabledChanged = (dirty & 896) == 256;
            boolean enabledEffectChanged = composer.changedInstance(loginViewModel) | enabledChanged;
            Object enabledEffect = composer.rememberedValue();
            // subtitle starts as null on both branches and is filled in later for the page header.
            String subtitle;
            if (!enabledEffectChanged && enabledEffect != empty) {
                subtitle = null;
            } else {
                subtitle = null;
                // The worker receives enabled as given, which may be null, along with the model.
                enabledEffect = new WatermarkIconWorker(24, null, enabled, loginViewModel, false);
                composer.updateRememberedValue(enabledEffect);
            }
            EffectsKt.LaunchedEffect(enabled, (Function2) enabledEffect, composer, 0);
            // The attempt count is re-read as a key, so the done block restarts whenever it
            // changes. The block is rebuilt on a new model or when the onDone slot (bits 4–6)
            // equals 32.
            Integer passwordPadLength = overwriteChannel.getValue();
            boolean doneChanged = composer.changedInstance(loginViewModel) | (dirty & 112) == 32;
            Object obj = composer.rememberedValue();
            if (doneChanged || obj == empty) {
                Object obj2 = new DelegatingComposable4(loginViewModel, onDone, null, 1);
                composer.updateRememberedValue(obj2);
                obj = obj2;
            }
            EffectsKt.LaunchedEffect(passwordPadLength, (Function2) obj, composer, 0);
            // The back action is rebuilt when the focus manager or model instance changes, or when
            // the onBack slot (bits 1–3) equals 4. The same action serves the system back handler
            // and the page's back control.
            boolean backActionChanged = composer.changedInstance(screenScope) | composer.changedInstance(loginViewModel) | (dirty & 14) == 4;
            Object backAction = composer.rememberedValue();
            if (backActionChanged || backAction == empty) {
                Object backActionBlock = new MultiTask(screenScope, loginViewModel, onBack, 2);
                composer.updateRememberedValue(backActionBlock);
                backAction = backActionBlock;
            }
            Function0 closeEditorPtr = (Function0) backAction;
            // Whether system back is intercepted comes from Card.localBackEnabled, as provided by
            // an ancestor composition.
            BackHandlerKt.BackHandler((Boolean) composer.consume(Card.localBackEnabled), closeEditorPtr, composer, 0, 0);
            PhotoPreview avatarPreviewState = (PhotoPreview) bottomSheetPhoto.getValue();
            // A non-null preview photo replaces the whole screen. Only the preview sheet is
            // composed, then the restart group is closed with a mode 0 restart lambda and the
            // method returns.
            if (avatarPreviewState != null) {
                composer.startReplaceGroup(-1747290107);
                Object dismissPreview = composer.rememberedValue();
                if (dismissPreview == empty) {
                    // Built once from null and the photo state, and passed as the preview's
                    // dismiss callback.
                    Object composeContent23 = new SelectValueAction(10, null, bottomSheetPhoto);
                    composer.updateRememberedValue(composeContent23);
                    dismissPreview = composeContent23;
                }
                AccountSheets.showPreview(avatarPreviewState, (Function0) dismissPreview, null, composer, 48, 12);
                composer.endReplaceGroup();
                ScopeUpdateScope previewScope = composer.endRestartGroup();
                if (previewScope != null) {
                    previewScope.updateScope(new DelegatingComposable(onBack, onDone, enabled, isFirstLogin, isPasswordVisible, onPasswordVisibilityChange, optimizeHost, onSuccess, onActionCodeGenerated, renewBottomPadding, pendingDestructiveWarning, changed, changed1, 0));
                }
                return;
            }
            composer.startReplaceGroup(-1747290108);
            composer.endReplaceGroup();
            // The step content lambda and the panel function are created outside the movable
            // group, so every step shares them.
            ComposableLambda function3 = ComposableLambdaKt.rememberComposableLambda(1594581738, true, new ComposeLambdaWrapper8(loginViewModel, canShowWeChatPasswordSuccessSheet, canShowWeChatRenewSuccessSheet, bottomSheetPhoto, 10), composer, 54);
            boolean panelChanged = composer.changedInstance(context) | composer.changedInstance(loginViewModel);
            Object composableLambdaWrapper9 = composer.rememberedValue();
            if (panelChanged || composableLambdaWrapper9 == empty) {
                Object composableLambdaWrapper92 = new DispatchLambda(context, loginViewModel, 19);
                composer.updateRememberedValue(composableLambdaWrapper92);
                composableLambdaWrapper9 = composableLambdaWrapper92;
            }
            Function3 currentPanelContent = (Function3) composableLambdaWrapper9;
            // The movable group is keyed on the current step. Switching steps gives the content a
            // new identity, so the scroll state remembered inside starts fresh for each step.
            composer.startMovableGroup(-2134536097, loginViewModel.getScreen());
            ScrollState topSpace = ScrollStates.rememberScrollState(composer);
            AndroidWindowInsets statusBars = WindowInsetsHolder.Companion.current(composer, 0).getStatusBars();
            SoftwareKeyboardController debouncer = (SoftwareKeyboardController) composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            // The inset is in pixels. Any positive value gives the page 20 of top padding; zero
            // gives none.
            final int statusBarInset = statusBars.getInsets$foundation_layout().top;
            composer.startReplaceGroup(-2134526737);
            boolean emailCodeTab = loginViewModel.getScreen() == LoginStep.Login;
            LoginStep loginStep = LoginStep.Password;
            // Login gets an empty title. Password gets one of two fixed strings depending on
            // hasPassword. Every other step uses its own title field.
            String title = emailCodeTab ? "" : loginViewModel.getScreen() == loginStep ? loginViewModel.hasPassword() ? "修改密码" : "设置登录密码" : loginViewModel.getScreen().title;
            if (!emailCodeTab) {
                if (loginViewModel.getScreen() == loginStep) {
                    subtitle = loginViewModel.hasPassword() ? "验证当前密码后，设置新的登录密码。" : "设置后可直接使用账号与密码登录。";
                } else {
                    String stepSubtitle = loginViewModel.getScreen().description;
                    // A blank description, for example "  ", leaves the subtitle null, so no empty
                    // subtitle line is passed on.
                    if (!StringsKt.isBlank(stepSubtitle)) {
                        subtitle = stepSubtitle;
                    }
                }
            }
            // The page receives the title, subtitle, the same back action used by BackHandler, the
            // step's scroll state and the top padding. Its header content holds the model, and its
            // body content captures every dialog flag, launcher and callback set up above. The
            // emailCodeTab flag also reaches the page.
            SettingsScreens.configItem(title, subtitle, closeEditorPtr, false, topSpace, null, null, 0.0f, statusBarInset > 0 ? 20.0f : 0.0f, 0.0f, ComposableLambdaKt.rememberComposableLambda(1533892304, true, new PasswordDialogContent(loginViewModel, 1), composer, 54), null, 0L, false, emailCodeTab, false, ComposableLambdaKt.rememberComposableLambda(1167458753, true, new ShareAccountContent(loginViewModel, statusBarInset, function3, isPasswordVisible, currentPanelContent, screenScope, pendingDestructiveWarning, onDone, resultReceiver3, pickPhotoPair, showUnlockDialog, exitTagUrl, onActionCodeGenerated, avatarImportLauncher2, showExitDialog), composer, 54), composer, 0, 100663302, 195304);
            composer.endReplaceGroup();
            // This second end call closes the movable group opened for the step key.
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        // On the normal exit, and on the skipped path, restart mode 1 is registered.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope == null) return;
        // Re-invokes this screen with the same arguments on recomposition.
        DelegatingComposable delegatingComposable = new DelegatingComposable(onBack, onDone, enabled, isFirstLogin, isPasswordVisible, onPasswordVisibilityChange, optimizeHost, onSuccess, onActionCodeGenerated, renewBottomPadding, pendingDestructiveWarning, changed, changed1, 1);
        restartScope.updateScope(delegatingComposable);
    }

    /**
     * Reads the controller's description, background, support and preview states and its settings
     * before opening the restart group. Each card below is shown only while controller.isVisible()
     * is true.
     */
    public static final void PhotoStatusSection(final Controller controller, final boolean sourceWatermarkEnabled, final Function0 openAvatarPickerPtr, Composer composer, final int changed) {
        // getClass throws NullPointerException on a null controller, before any of its fields are
        // read.
        controller.getClass();
        State watermarkPreviewDescriptionState = controller.descriptionState;
        State watermarkPreviewBackgroundState = controller.backgroundState;
        State nativePreviewSupportedState = controller.supportedState;
        State watermarkPreviewState = controller.previewState;
        final WatermarkSettings photoWatermarkSettings = controller.settings;
        composer.startRestartGroup(1393971710);
        // Slots: controller 4/2, sourceWatermarkEnabled 32/16, openAvatarPickerPtr 256/128, each
        // ORed onto the caller's changed bits.
        int dirty = changed | (composer.changed(controller) ? 4 : 2) | (composer.changed(sourceWatermarkEnabled) ? 32 : 16) | (composer.changedInstance(openAvatarPickerPtr) ? 256 : 128);
        // 146 = 2 + 16 + 128 means all three slots are Same. With bit 0 clear the body is skipped.
        if (composer.shouldExecute(((dirty & 147) != 146), dirty & 1)) {
            photoWatermarkSettings.getClass();
            composer.startReplaceGroup(-226765916);
            composer.endReplaceGroup();
            photoWatermarkSettings.getClass();
            composer.startReplaceGroup(-226605212);
            composer.endReplaceGroup();
            ElementState dynamicPreviewElement = (ElementState) watermarkPreviewState.getValue();
            if (!controller.isVisible()) {
                dynamicPreviewElement = null;
            }
            // A dynamic card needs a visible controller and a preview element whose dynamic flag
            // is set.
            ElementState elementState = (dynamicPreviewElement == null || !dynamicPreviewElement.dynamic) ? null : dynamicPreviewElement;
            Object empty = Composer.Companion.getEmpty();
            // A dynamic element takes over the section. Its card is the only content, and the
            // method closes the restart group with mode 1 and returns.
            if (elementState != null) {
                composer.startReplaceGroup(-226553380);
                // Native preview details pass through only in native preview mode. supported also
                // needs the supported state to be true.
                boolean supported = controller.isNativePreview() && (Boolean) nativePreviewSupportedState.getValue();
                Bitmap watermarkBackground = (Bitmap) watermarkPreviewBackgroundState.getValue();
                if (!controller.isNativePreview()) {
                    watermarkBackground = null;
                }
                String watermarkDescription = (String) watermarkPreviewDescriptionState.getValue();
                if (!controller.isNativePreview()) {
                    watermarkDescription = null;
                }
                Object dismissAction = composer.rememberedValue();
                if (dismissAction == empty) {
                    // Built once with no keys and used as the dynamic card's dismiss callback.
                    Object cacheSeed = new CacheSeed(3);
                    composer.updateRememberedValue(cacheSeed);
                    dismissAction = cacheSeed;
                }
                Function0 dismiss = (Function0) dismissAction;
                // The select action is rebuilt when the controller slot equals 4 or the element
                // instance changes.
                boolean elementChanged = (dirty & 14) == 4 | composer.changedInstance(elementState);
                Object selectAction = composer.rememberedValue();
                if (elementChanged || selectAction == empty) {
                    Object composableLambdaWrapper10 = new ComposableLambdaWrapper10(controller, elementState, 2);
                    composer.updateRememberedValue(composableLambdaWrapper10);
                    selectAction = composableLambdaWrapper10;
                }
                SwipeLeftFinish.elementCard(elementState, supported, watermarkBackground, watermarkDescription, dismiss, (Function0) selectAction, composer, 24576);
                composer.endReplaceGroup();
                ScopeUpdateScope dynamicScope = composer.endRestartGroup();
                if (dynamicScope != null) {
                    dynamicScope.updateScope(new ComposeLambdaWrapper2(controller, sourceWatermarkEnabled, openAvatarPickerPtr, changed, 1));
                }
                return;
            }
            composer.startReplaceGroup(-226553381);
            composer.endReplaceGroup();
            // The blocking card can appear together with the cards below it. Its action,
            // MergedActions, gets the controller and the blocking element.
            UiHolder blockingDynamicPreviewElement = (UiHolder) controller.blockingState.getValue();
            if (!controller.isVisible()) {
                blockingDynamicPreviewElement = null;
            }
            if (blockingDynamicPreviewElement == null) {
                composer.startReplaceGroup(-226332506);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-226332505);
                boolean blockingChanged = (dirty & 14) == 4 | composer.changedInstance(blockingDynamicPreviewElement);
                Object blockingAction = composer.rememberedValue();
                if (blockingChanged || blockingAction == empty) {
                    Object multiTaskRunnable = new MergedActions(20, controller, blockingDynamicPreviewElement);
                    composer.updateRememberedValue(multiTaskRunnable);
                    blockingAction = multiTaskRunnable;
                }
                SwipeLeftFinish.blockingCard(blockingDynamicPreviewElement, (Function0) blockingAction, null, composer, 0);
                composer.endReplaceGroup();
            }
            // This point is reached only when the dynamic branch did not return. This card
            // therefore shows a preview element whose dynamic flag is false, read from the same
            // state.
            ElementState customPreviewElement = (ElementState) watermarkPreviewState.getValue();
            if (!controller.isVisible()) {
                customPreviewElement = null;
            }
            if (customPreviewElement == null) {
                composer.startReplaceGroup(-226186899);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-226186898);
                boolean supported2 = controller.isNativePreview() && (Boolean) nativePreviewSupportedState.getValue();
                Bitmap watermarkBackground2 = (Bitmap) watermarkPreviewBackgroundState.getValue();
                if (!controller.isNativePreview()) {
                    watermarkBackground2 = null;
                }
                String descriptionValue = (String) watermarkPreviewDescriptionState.getValue();
                String watermarkDescription2 = controller.isNativePreview() ? descriptionValue : null;
                int controllerBits = dirty & 14;
                boolean dismissChanged = controllerBits == 4 | composer.changedInstance(customPreviewElement);
                Object dismissAction2 = composer.rememberedValue();
                if (dismissChanged || dismissAction2 == empty) {
                    // ComposableLambdaWrapper10 mode 0 serves as dismiss and mode 1 as select. The
                    // dynamic card used mode 2 for select.
                    Object composableLambdaWrapper102 = new ComposableLambdaWrapper10(controller, customPreviewElement, 0);
                    composer.updateRememberedValue(composableLambdaWrapper102);
                    dismissAction2 = composableLambdaWrapper102;
                }
                Function0 dismiss2 = (Function0) dismissAction2;
                boolean selectChanged = controllerBits == 4 | composer.changedInstance(customPreviewElement);
                Object selectAction2 = composer.rememberedValue();
                if (selectChanged || selectAction2 == empty) {
                    Object composableLambdaWrapper103 = new ComposableLambdaWrapper10(controller, customPreviewElement, 1);
                    composer.updateRememberedValue(composableLambdaWrapper103);
                    selectAction2 = composableLambdaWrapper103;
                }
                SwipeLeftFinish.elementCard(customPreviewElement, supported2, watermarkBackground2, watermarkDescription2, dismiss2, (Function0) selectAction2, composer, 0);
                composer.endReplaceGroup();
            }
            // The local preview card's action depends only on the controller, so it is rebuilt
            // just when the controller slot equals 4.
            PromoInfo localPreviewState = (PromoInfo) controller.localPreviewState.getValue();
            if (!controller.isVisible()) {
                localPreviewState = null;
            }
            if (localPreviewState == null) {
                composer.startReplaceGroup(-225954089);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-225954088);
                int localChanged = (dirty & 14) == 4 ? 1 : 0;
                Object localAction = composer.rememberedValue();
                if (localChanged != 0 || localAction == empty) {
                    Object composableLambdaWrapper12 = new ComposableLambdaWrapper12(controller, 0);
                    composer.updateRememberedValue(composableLambdaWrapper12);
                    localAction = composableLambdaWrapper12;
                }
                EventLog.localPreviewCard(localPreviewState, (Function0) localAction, composer, 0);
                composer.endReplaceGroup();
            }
            PromoInfo customPreviewState = (PromoInfo) controller.customPreviewState.getValue();
            if (!controller.isVisible()) {
                customPreviewState = null;
            }
            if (customPreviewState == null) {
                composer.startReplaceGroup(-225801631);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-225801630);
                // The context is read only inside this branch, where the custom card's click
                // action needs it.
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                int controllerBits = dirty & 14;
                boolean controllerChanged = controllerBits == 4;
                // customPreviewState is compared by equals (changed) rather than by identity, so
                // an equal but new PromoInfo keeps the cached click action.
                boolean customChanged = composer.changedInstance(context) | controllerChanged | composer.changed(customPreviewState);
                Object customAction = composer.rememberedValue();
                if (customChanged || customAction == empty) {
                    Object composableLambdaWrapper13 = new MultiTask(controller, context, customPreviewState);
                    composer.updateRememberedValue(composableLambdaWrapper13);
                    customAction = composableLambdaWrapper13;
                }
                Function0 customClick = (Function0) customAction;
                int closeChanged = controllerBits == 4 ? 1 : 0;
                Object closeAction = composer.rememberedValue();
                if (closeChanged != 0 || closeAction == empty) {
                    Object closeBlock = new ComposableLambdaWrapper12(controller, 2);
                    composer.updateRememberedValue(closeBlock);
                    closeAction = closeBlock;
                }
                EventLog.customPreviewCard(customPreviewState, customClick, (Function0) closeAction, composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The normal and skipped exits register restart mode 0; the dynamic-card exit used mode 1.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope == null) return;
        ComposeLambdaWrapper2 block = new ComposeLambdaWrapper2(controller, sourceWatermarkEnabled, openAvatarPickerPtr, changed, 0);
        restartScope.updateScope(block);
    }

    /**
     * Walks ContextWrapper base contexts until an Activity is found. It returns null on reaching a
     * non-wrapper context.
     */
    public static final Activity findActivity(Context context) {
        while (!(context instanceof Activity)) {
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            ContextWrapper contextWrapper = (ContextWrapper) context;
            // A wrapper whose base is itself would loop forever; the walk returns null here
            // instead.
            if (contextWrapper.getBaseContext() == context) {
                return null;
            }
            context = contextWrapper.getBaseContext();
            // A null base context makes this call throw NullPointerException rather than return
            // null.
            context.getClass();
        }
        return (Activity) context;
    }

    /**
     * Codes 0 to 3 map to fixed names. Any other value, negatives included, gives "Unknown".
     */
    public static String tileModeName(int i) {
        switch (i) {
            case 0: return "Clamp";
            case 1: return "Repeated";
            case 2: return "Mirror";
            case 3: return "Decal";
            default: return "Unknown";
        }
    }

    public static final String normalizePath(String str) {
        // Whitespace is trimmed from both ends first, then every trailing slash is removed.
        // Example: "  /Foo/Bar//  " becomes "/Foo/Bar", and "///" becomes "".
        String trimmed = StringsKt.trimEnd(StringsKt.trim(str).toString(), '/');
        Locale locale = Locale.US;
        // Locale.US keeps the lowercasing independent of the device locale; "/Foo/Bar" becomes
        // "/foo/bar".
        return trimmed.toLowerCase(locale);
    }

    // Mode 2 is Cipher.DECRYPT_MODE; returns null on any failure.
    public static byte[] decryptDesede(String keyContent, String ivContent, byte[] encryptedData) {
        try {
            // The key bytes come from the platform default charset. A length the DESede provider
            // rejects makes init throw, which ends in the catch.
            SecretKeySpec keySpec = new SecretKeySpec(keyContent.getBytes(), "DESede");
            Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
            // The IV bytes come from visibility.buildIv, given the cipher and ivContent. DESede in
            // CBC mode takes an 8-byte IV, matching its 8-byte block.
            IvParameterSpec ivParameterSpec = new IvParameterSpec(visibility.buildIv(cipher, ivContent));
            // A wrong key or damaged data usually fails the PKCS5 padding check in doFinal. A
            // wrong IV alone only garbles the first 8-byte block of output.
            cipher.init(2, keySpec, ivParameterSpec);
            // Ciphertext whose length is not a multiple of 8 throws here and yields null.
            return cipher.doFinal(encryptedData);
        } catch (Exception e) {
            return null;
        }
    }

    // Mode 1 is Cipher.ENCRYPT_MODE; returns null on any failure.
    public static byte[] encryptDesede(String keyContent, String ivContent, byte[] plainData) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(keyContent.getBytes(), "DESede");
            Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(visibility.buildIv(cipher, ivContent));
            // The same key and IV derivation as decryption is used, so a round trip needs
            // identical keyContent and ivContent.
            cipher.init(1, keySpec, ivParameterSpec);
            // PKCS5 padding always adds 1 to 8 bytes. Example: 10 plaintext bytes gain 6 bytes of
            // value 6 and give 16 bytes of ciphertext, while 16 bytes gain a full block and give
            // 24.
            return cipher.doFinal(plainData);
        } catch (Exception e) {
            return null;
        }
    }
}
