/*
 * Compose content for a column that asks the user to confirm a cloud upload, in one of two forms
 * chosen by whether existingCloud is null. The null form is a new upload of target; the non-null
 * form is an overwrite of an existing cloud entry and adds a tinted section. The header, message
 * and confirm label all follow that choice. Most constructor values are held only to be passed,
 * with target, to the TaskRunner behind the confirm button, and overwriteAction also backs the
 * cancel button's CancelLambda.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableIntState;

public final class UploadConfirmDialog implements Function3 {
    public final CloudConfigEntry existingCloud;
    public final ShareItem target;
    public final MutableState enabledState;
    public final ControlState uploadAction;
    public final ControlState cancelAction;
    public final ControlState retryAction;
    public final MutableState confirmState;
    public final MutableState dialogState;
    public final Context context;
    public final MutableIntState repository;
    public final MutableState tagState;
    public final ControlState overwriteAction;
    public final UploadCallback callback;
    public final ControlState closeAction;
    public final ControlState dismissAction;
    public final MutableState pending;
    public final boolean isSaving;
    public final CoroutineScope scope;
    public final MutableState sizeState;
    public final MutableState flagState;
    public final MutableState labelState;
    public final MutableState resultState;

    public UploadConfirmDialog(final CloudConfigEntry existingCloud, final ShareItem target,
                        final MutableState enabledState, final ControlState uploadAction,
                        final ControlState cancelAction, final ControlState retryAction,
                        final MutableState confirmState, final MutableState dialogState,
                        final Context context, final MutableIntState repository,
                        final MutableState tagState, final ControlState overwriteAction,
                        final UploadCallback callback, final ControlState closeAction,
                        final ControlState dismissAction, final MutableState pending,
                        final boolean isSaving, final CoroutineScope scope,
                        final MutableState sizeState, final MutableState flagState,
                        final MutableState labelState, final MutableState resultState) {
        this.existingCloud = existingCloud;
        this.target = target;
        this.enabledState = enabledState;
        this.uploadAction = uploadAction;
        this.cancelAction = cancelAction;
        this.retryAction = retryAction;
        this.confirmState = confirmState;
        this.dialogState = dialogState;
        this.context = context;
        this.repository = repository;
        this.tagState = tagState;
        this.overwriteAction = overwriteAction;
        this.callback = callback;
        this.closeAction = closeAction;
        this.dismissAction = dismissAction;
        this.pending = pending;
        this.isSaving = isSaving;
        this.scope = scope;
        this.sizeState = sizeState;
        this.flagState = flagState;
        this.labelState = labelState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final ColumnScope contentScope = (ColumnScope)o;
        final Composer composer = (Composer)o2;
        final int intValue = (int)o3;
        contentScope.getClass();
        // When bits 0x11 of the changed mask equal 16, nothing relevant changed, so shouldExecute
        // may skip the body via skipToGroupEnd. For example, a mask of 16 gives false, while 17 or
        // 0 give true.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            String title = "\u4e0a\u4f20\u5230\u79c1\u6709\u4e91\u7aef\uff1f";
            // The title here, and the prefix, name and suffix below, switch on the same null test,
            // so a non-null existingCloud always shows its own name rather than target's name.
            if (this.existingCloud != null) {
                title = "\u7528\u672c\u673a\u7248\u672c\u8986\u76d6\u4e91\u7aef\uff1f";
            }
            final ShareItem target = this.target;
            String name;
            String prefix;
            String suffix;
            if (this.existingCloud == null) {
                name = target.name;
                prefix = "\u300c";
                suffix = "\u300d\u5c06\u4fdd\u5b58\u5230\u4f60\u7684\u79c1\u6709\u4e91\u7aef";
            }
            else {
                name = this.existingCloud.name;
                prefix = "\u4e91\u7aef\u5df2\u6709\u300c";
                suffix = "\u300d\uff0c\u8986\u76d6\u540e\u5176\u4ed6\u8bbe\u5907\u6062\u590d\u65f6\u5c06\u5f97\u5230\u672c\u673a\u7248\u672c";
            }
            Animations.dialogHeader(title, EaseUtil.concat(prefix, name, suffix), composer, 0);
            if (this.existingCloud != null) {
                final CloudConfigEntry existingCloud = this.existingCloud;
                // Each branch opens a replace group with its own key, and the empty group in the
                // else branch keeps the structure parallel. As a result, Compose replaces the
                // section's slots rather than reusing them when existingCloud switches between
                // null and non-null.
                composer.startReplaceGroup(709732776);
                MediaExportKt.tintedSection(null, ComposableLambdaKt.rememberComposableLambda(190937278, true, new DispatchLambda(3, target, existingCloud), composer, 54), composer, 48);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(527066973);
                composer.endReplaceGroup();
            }
            String s;
            if (this.existingCloud == null) {
                s = "\u786e\u8ba4\u4e0a\u4f20";
            }
            else {
                s = "\u786e\u8ba4\u8986\u76d6";
            }
            final MutableState enabledState = this.enabledState;
            // A true enabledState disables both buttons, and the confirm button additionally needs
            // uploadAction to pass Animations.isValid.
            final boolean l = ((Boolean) enabledState.getValue()).booleanValue();
            final ControlState uploadAction = this.uploadAction;
            final String value = s;
            final ControlState overwriteAction = this.overwriteAction;
            // The TaskRunner receives every field except existingCloud, and a new one is built
            // each time this body runs.
            AppControls.button(value, !l && Animations.isValid(uploadAction), false, false, false, false, new TaskRunner(target, this.cancelAction, this.retryAction, this.confirmState, this.dialogState, this.context, this.repository, this.tagState, overwriteAction, this.callback, this.closeAction, this.dismissAction, uploadAction, this.pending, this.isSaving, this.scope, enabledState, this.sizeState, this.flagState, this.labelState, this.resultState), composer, 0, 60);
            // Cancel is enabled whenever enabledState is false, regardless of uploadAction.
            AppControls.button("\u53d6\u6d88", !((Boolean)enabledState.getValue()).booleanValue(), true, false, false, false, new CancelLambda(overwriteAction, 0), composer, 390, 56);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
