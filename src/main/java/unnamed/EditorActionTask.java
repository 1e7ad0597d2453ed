/*
 * Implements a no-argument callback that holds state references captured at construction and, when
 * invoked, runs one of two actions chosen by kind. Kinds 0 and 1 both forward the stored share
 * state and MutableStates to ShareControllerActions.returnToList. Any other kind, including the 2
 * fixed by the second constructor, finishes a text edit. That path acts only when the stored text
 * is null. It reads a Mode from the first state, commits the trimmed text from the third state
 * into the watermark settings held by the second state through EditHistoryOps.commit, and then
 * clears the mode. The untyped fields change meaning by kind, so invoke casts them per branch.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
public final class EditorActionTask extends FunctionReferenceImpl implements Function0 {
    public final int kind;
    /**
     * Holds a ViewStateHolder for kinds 0 and 1 and a String for kind 2.
     */
    public final Object payload;
    public final Function1 onResult;
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;
    /**
     * Holds a MutableState for kinds 0 and 1 and a ContextHolder2 edit history for kind 2.
     */
    public final Object extra;

    /**
     * The caller's i becomes the kind. watermarkAlpha is stored in extra and not in the stateX
     * fields, so invoke casts it back from extra.
     */
    public EditorActionTask(ViewStateHolder shareState, Function1 onResult, MutableState withWatermark, MutableState photoWidth, MutableState photoHeight, MutableState watermarkAlpha, int i) {
        // These arguments give FunctionReferenceImpl its arity (0), owner class, name and JVM
        // signature, which serve for reference equality and toString. They do not change what
        // invoke runs.
        super(0, ApiHelper.class, "returnToList", "rememberPersonalShareController$returnToList(Lcom/veltabex/mask/ui/CommunityDetailState;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = i;
        this.payload = shareState;
        this.onResult = onResult;
        this.stateA = withWatermark;
        this.stateB = photoWidth;
        this.stateC = photoHeight;
        this.extra = watermarkAlpha;
    }

    public EditorActionTask(String text, MutableState modeState, MutableState state, MutableState textValue, ContextHolder2 edits, Function1 onEdit) {
        super(0, ApiHelper.class, "finishText", "EditorScreen$finishText(Ljava/lang/String;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Lcom/veltabex/photomodel/EditHistory;Lkotlin/jvm/functions/Function1;)V", 0);
        // Kind 2 sends invoke to the default branch, which handles text finishing.
        this.kind = 2;
        this.payload = text;
        this.stateA = modeState;
        this.stateB = state;
        this.stateC = textValue;
        this.extra = edits;
        this.onResult = onEdit;
    }

    @Override // unnamed.ClickAction
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object payload = this.payload;
        switch (kind) {
            // Kinds 0 and 1 run the same call with the same arguments.
            case 0: {
                ViewStateHolder shareState = (ViewStateHolder) payload;
                MutableState watermarkAlpha = (MutableState) extra;
                ShareControllerActions.returnToList(shareState, this.onResult, this.stateA, this.stateB, this.stateC, watermarkAlpha);
                return unit;
            }
            case 1: {
                ViewStateHolder shareState = (ViewStateHolder) payload;
                MutableState watermarkAlpha = (MutableState) extra;
                ShareControllerActions.returnToList(shareState, this.onResult, this.stateA, this.stateB, this.stateC, watermarkAlpha);
                return unit;
            }
            default: {
                String text = (String) payload;
                ContextHolder2 edits = (ContextHolder2) extra;
                // When text is non-null, nothing is committed and the mode is left as it was.
                if (text == null) {
                    MutableState modeState = this.stateA;
                    Mode target = (Mode) modeState.getValue();
                    int branch;
                    // The ordinal is shifted by one, so a null mode maps to -1, the first constant
                    // to 1 and the second to 2. A later constant reaches
                    // NoWhenBranchMatchedException.
                    if (target == null) {
                        branch = -1;
                    } else {
                        branch = target.ordinal() + 1;
                    }
                    if (branch != -1) {
                        MutableState state = this.stateB;
                        MutableState textValue = this.stateC;
                        Function1 onEdit = this.onResult;
                        if (branch != 1) {
                            if (branch != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            // Second mode: rebuilds the parameter settings as TextParamMode.Custom
                            // carrying the cleaned text, and keeps the rest of the current
                            // settings.
                            WatermarkSettings current = (WatermarkSettings) state.getValue();
                            ParameterSettings style = ((WatermarkSettings) state.getValue()).parameterSettings;
                            // trim drops whitespace at both ends, so "  Hello " is committed as
                            // "Hello".
                            String cleaned = StringsKt.trim((String) textValue.getValue()).toString();
                            EditHistoryOps.commit(edits, onEdit, state,
                                    WatermarkSettings.copyWithDefaults(current, null, ParameterSettings.copy(style, TextParamMode.Custom, cleaned, false, null, false, 28), null,
                                    null, null, 0.0F, 0.0F, false, 253));
                        } else {
                            // First mode: passes the trimmed text in a different argument slot
                            // from the second mode, with a different trailing mask, so the plain
                            // text field is set and the parameter settings are left alone.
                            EditHistoryOps.commit(edits, onEdit, state,
                                    WatermarkSettings.copyWithDefaults((WatermarkSettings) state.getValue(), null, null, StringsKt.trim((String) textValue.getValue()).toString(), null, null,
                                    0.0F, 0.0F, false, 251));
                        }
                    }
                    // Runs after a commit and also when the mode was already null, so the state
                    // always ends null once the text is null.
                    modeState.setValue(null);
                }
                return unit;
            }
        }
    }
}
