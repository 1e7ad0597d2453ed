package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlinx.coroutines.CoroutineScope;

/** App home controller: the promotion slot, the photo status cards, the update prompt and the profile entries' flags. */
public final class Controller {
    public final Context context;
    public final CoroutineScope scope;
    /** The promotion slot shown on the home and profile pages; featuredPromo is the same holder. */
    public final MutableState promotionState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState featuredPromo = this.promotionState;
    public final MutableState promoBanner = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState visibleState = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    /** The dynamic photo preview card and its description, background and support flag. */
    public final MutableState previewState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState descriptionState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState backgroundState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState supportedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    /** A card that must be answered before the others (blockingState and pendingItem are the same holder). */
    public final MutableState blockingState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState pendingItem = this.blockingState;
    public final CardRepository repository = new CardRepository();
    /** The compact and the full promotion status cards (PromoInfo, or null when none is shown); promoState is the full card's holder, which its tap (MultiTask 7) clears. */
    public final MutableState localPreviewState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState customPreviewState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState promoState = this.customPreviewState;
    /** The photo watermark settings the status cards are shown for (the defaults until the owner sets them). */
    public WatermarkSettings settings = defaultSettings();
    /** The update offered to the user, or null. */
    public final MutableState updateState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /** The running download of the offered update (AppUpdateProgress, null when none) and its last error message. */
    public final MutableState updateProgress = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState updateError = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState accountState = SnapshotStateKt.mutableStateOf(new AccountState(), SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState profileFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState resourceFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    /** The version code of the last update the user dismissed. */
    public int pendingVersion;
    public boolean started;
    public boolean closed;

    public Controller(Context context, CoroutineScope scope) {
        context.getClass();
        scope.getClass();
        this.context = context;
        this.scope = scope;
    }

    public static WatermarkSettings defaultSettings() {
        WatermarkSettingDefaults defaults = new WatermarkSettingDefaults();
        return new WatermarkSettings(defaults.glassParams, defaults.parameterSettings, defaults.deviceName, null, defaults.iconPosition, defaults.iconScale, 0.0f, false);
    }

    public final boolean isActive() {
        return !this.closed;
    }

    /** The promotion and the other network cards need the full (not basic) consent mode. */
    public final boolean isAvailable() {
        return BackgroundModifier.isAllowed(this.context);
    }

    public final boolean isPromotionShown() {
        return isActive() && isAvailable() && (Boolean) this.visibleState.getValue();
    }

    public final boolean isVisible() {
        return isActive() && isAvailable();
    }

    /** The live preview is drawn natively where the platform has RuntimeShader (API 33). */
    public final boolean isNativePreview() {
        return android.os.Build.VERSION.SDK_INT >= 33;
    }

    public final boolean isReady() {
        return isActive();
    }

    public final boolean accountAvailable() {
        return isAvailable() && this.accountState.getValue() != null;
    }

    public final boolean profileAvailable() {
        return isAvailable();
    }

    public final boolean headerEnabled() {
        return isAvailable();
    }

    /** Hides the promotion the user closed; a newer slot that replaced it stays. */
    public final void dismissPromotion(PromoInfo promoInfo) {
        promoInfo.getClass();
        if (promoInfo.equals(this.promotionState.getValue())) {
            this.promotionState.setValue(null);
        }
    }

    /** Closes the update prompt and remembers the version, so it is not offered again. */
    public final void dismissUpdate(AppUpdate appUpdate) {
        appUpdate.getClass();
        this.pendingVersion = appUpdate.versionCode;
        if (appUpdate.equals(this.updateState.getValue())) {
            this.updateState.setValue(null);
        }
    }

    /** An update check's session (UpdateCheckTask): the scope is still this controller's and the controller is not closed; the controller holds no workspace policy, so the policy decides nothing here. */
    public final boolean isValidSession(CoroutineScope scope, WorkspaceAppPolicy policy) {
        return isActive() && scope == this.scope;
    }

    /** 检查更新 on the About page (MaintenanceAction): asks the update host and offers what it finds. */
    public final void checkForUpdates(boolean force) {
        UpdatePrompt.check(this, force);
    }

    /** 诊断上传 (MaintenanceAction, PhotoSourceLoader). */
    public final void uploadDiagnostics() {
        DiagnosticUploads.upload(this);
    }

    public final void close() {
        this.closed = true;
    }
}
