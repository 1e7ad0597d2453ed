package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeLambda2 implements Function2 {

    public final int kind;
    public final Enum mode;
    public final Object config;
    public final Object scope;
    public final Object items;
    public final boolean enabled;
    public final boolean focused;
    public final Object onClick;
    public final Object onDismiss;
    public final Object content;
    public final Object onSecondary;
    public final Object trailing;
    public final Object onLeading;
    public final Object onTrailing;

    public ComposeLambda2(
            GlassStyle style, boolean clipsContent, boolean animateBackdrop,
            ScrollAnimationState showTabs, FilePickerState hapticFeedback,
            Function0 count, SelectionState interactionSource,
            MutableState disabled, MergeExportCoordinator ctaLabels,
            Function0 enabled,
            Function0 specific, MediaPickerSession trailing, MediaPickerSession limit
    ) {
        this.kind = 1;
        this.mode = style;
        this.enabled = clipsContent;
        this.focused = animateBackdrop;
        this.config = showTabs;
        this.scope = hapticFeedback;
        this.content = count;
        this.items = interactionSource;
        this.onClick = disabled;
        this.onDismiss = ctaLabels;
        this.trailing = enabled;
        this.onSecondary = specific;
        this.onLeading = trailing;
        this.onTrailing = limit;
    }

    public ComposeLambda2(Function1 onSecondary, StreetPanorama panorama, boolean backdropColor, boolean accentColor, ShareDelegate shareDelegate, Function1 onClick, String bottom, String end, String params, String textColor, MutableState labelTextStyle, MutableState tabContentState, MutableState trailing) {
        this.kind = 2;
        this.onClick = onSecondary;
        this.mode = panorama;
        this.enabled = backdropColor;
        this.focused = accentColor;
        this.config = shareDelegate;
        this.onDismiss = onClick;
        this.scope = bottom;
        this.items = end;
        this.onSecondary = params;
        this.onLeading = textColor;
        this.onTrailing = labelTextStyle;
        this.content = tabContentState;
        this.trailing = trailing;
    }

    /**
     * p1 is the Composer and p2 the packed change flags; kind picks which composable is emitted.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Marks a slot with nothing remembered yet; each remembered value below is rebuilt when
        // its input changed or the slot is empty.
        Object emptySlot = Composer.Companion.getEmpty();

        switch (this.kind) {
            case 1: {
                GlassStyle style = (GlassStyle) this.mode;
                ScrollAnimationState showTabs = (ScrollAnimationState) this.config;
                FilePickerState hapticFeedback = (FilePickerState) this.scope;

                Function0 count = (Function0) this.content;
                SelectionState interactionSource = (SelectionState) this.items;
                MutableState disabled = (MutableState) this.onClick;

                MergeExportCoordinator ctaLabels = (MergeExportCoordinator) this.onDismiss;
                Function0 enabled = (Function0) this.trailing;

                Function0 specific = (Function0) this.onSecondary;
                MediaPickerSession trailing = (MediaPickerSession) this.onLeading;
                MediaPickerSession limit = (MediaPickerSession) this.onTrailing;

                Composer composer = (Composer) p1;

                int i = ((Integer) p2).intValue();

                // Bit 0 forces execution; when bits 0 and 1 read exactly 2, nothing changed and
                // the whole group may be skipped.
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    boolean selected = trailing.hasSelection();
                    boolean empty = limit.getState().items.isEmpty();

                    // changedInstance compares by identity, changed by equality; each rebuilt
                    // action is stored in the next slot, so slot order must stay the same on every
                    // pass.
                    boolean invalid = composer.changedInstance(interactionSource);
                    Object selectionAction = composer.rememberedValue();
                    if (invalid || selectionAction == emptySlot) {
                        selectionAction = new SelectionAction(interactionSource, 1);
                        composer.updateRememberedValue(selectionAction);
                    }

                    boolean invalid_1 = composer.changed(disabled);
                    Object stateAction = composer.rememberedValue();
                    if (invalid_1 || stateAction == emptySlot) {
                        stateAction = new StateSetter(disabled, 14);
                        composer.updateRememberedValue(stateAction);
                    }

                    boolean invalid_2 = composer.changedInstance(ctaLabels);
                    Object exportReference = composer.rememberedValue();
                    if (invalid_2 || exportReference == emptySlot) {
                        // A reference to exportAll on the coordinator, rebuilt only when that
                        // coordinator instance changes.
                        exportReference = new CallableDispatch(0, ctaLabels, MergeExportCoordinator.class, "exportAll", "exportAll()V", 0, 0, 13);
                        composer.updateRememberedValue(exportReference);
                    }

                    Function0 exportAction = (Function0) exportReference;

                    AppHelpers.StatusItem(
                            style,
                            this.enabled,
                            selected,
                            empty,
                            this.focused,
                            showTabs,
                            hapticFeedback,
                            count,
                            (Function0) selectionAction,
                            (Function0) stateAction,
                            exportAction,
                            enabled,
                            specific,
                            composer,
                            0
                    );
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default:
                Diagnostics.unhandled();
                return null;
        }
    }
}
