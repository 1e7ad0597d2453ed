package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import android.app.Activity;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.Composer;

// Case 1 of UpdateDialogContent (the save button), constructed only by MediaEditContent, which waits in src/pending; kept out of the build.
public final class UpdateDialogContentRest implements Function2 {

    public final int caseIndex;
    public final Object activity;
    public final Function0 onConfirm;
    public final boolean forceUpdate;
    public final Function0 onLater;
    public final Object updateInfo;
    public final boolean inBackground;
    public final Object downloadTask;
    public final Object errorMessage;

    /**
     * Used for the save-button case. forceUpdate holds the "saving" flag, and the state holders
     * are stored in errorMessage and activity.
     */
    public UpdateDialogContentRest(boolean saving, Function5 fiveArgFunction, UpdateStatus updateStatus, Function0 clickAction, boolean enabled, Function0 clickAction2, MutableState errorState, MutableState updateCheckStateHolder) {
        this.caseIndex = 1;
        this.forceUpdate = saving;
        this.updateInfo = fiveArgFunction;
        this.downloadTask = updateStatus;
        this.onLater = clickAction;
        this.inBackground = enabled;
        this.onConfirm = clickAction2;
        this.errorMessage = errorState;
        this.activity = updateCheckStateHolder;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        switch (this.caseIndex) {
            default:
                {
                    Function5 saveAction = (Function5) this.updateInfo;
                    UpdateStatus updateStatus = (UpdateStatus) this.downloadTask;
                    State errorState = (MutableState) this.errorMessage;
                    MutableState resultState = (MutableState) this.activity;
                    Composer composer = (Composer) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        String label = this.forceUpdate ? "\u4fdd\u5b58\u4e2d" : "\u4fdd\u5b58";
                        boolean enabled = true;
                        // The button is disabled while saving, while an error is set, or when
                        // there is no save action and the status is not Ready.
                        if (this.forceUpdate || errorState.getValue() != null || saveAction == null && updateStatus != UpdateStatus.Ready) {
                            enabled = false;
                        }
                        boolean actionChanged = composer.changed(saveAction);
                        Function0 later = this.onLater;
                        boolean laterChanged = actionChanged | composer.changed(later);
                        boolean flag = this.inBackground;
                        boolean flagChanged = laterChanged | composer.changed(flag);
                        Function0 confirm = this.onConfirm;
                        boolean invalid = flagChanged | composer.changed(confirm);
                        Object handler = composer.rememberedValue();
                        // The click handler is rebuilt whenever any captured input changes, so it
                        // never runs with stale callbacks.
                        if (invalid || handler == empty) {
                            SaveClickHandler clickHandler = new SaveClickHandler(saveAction, later, flag, confirm, resultState);
                            composer.updateRememberedValue(clickHandler);
                            handler = clickHandler;
                        }
                        SaveButtons.saveButton(label, enabled, (Function0) handler, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
