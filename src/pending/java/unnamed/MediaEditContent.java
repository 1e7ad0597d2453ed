package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Composable body for the media edit top bar; holds every input the bar and its slots need.
 */
public final class MediaEditContent implements SuspendFunction2 {
    public final PhotoItem config;
    public final boolean isVideoMode;
    public final boolean isEditing;
    public final StateHolder5 titleState;
    public final ClickAction onTitleClick;
    public final StateHolder5 subtitleState;
    public final boolean enabled;
    public final FiveArgFunction iconSlot;
    public final ClickAction onIconClick;
    public final UpdateStatus scaffoldState;
    public final ClickAction onBack;
    public final ClickAction onDone;

    public MediaEditContent(PhotoItem config, boolean isVideoMode, boolean isEditing, StateHolder5 titleState, ClickAction onTitleClick, StateHolder5 subtitleState, boolean enabled, FiveArgFunction iconSlot, ClickAction onIconClick, UpdateStatus scaffoldState, ClickAction onBack, ClickAction onDone) {
        this.config = config;
        this.isVideoMode = isVideoMode;
        this.isEditing = isEditing;
        this.titleState = titleState;
        this.onTitleClick = onTitleClick;
        this.subtitleState = subtitleState;
        this.enabled = enabled;
        this.iconSlot = iconSlot;
        this.onIconClick = onIconClick;
        this.scaffoldState = scaffoldState;
        this.onBack = onBack;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        boolean noTitle = false;
        // Bit 0 of the changed flags forces execution; (flags & 3) == 2 means nothing changed, and
        // then the group is skipped.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // Live photo takes priority over video mode when picking the title text.
            String topBar = this.config.isLivePhoto ? "实况" : this.isVideoMode ? "视频编辑" : "照片编辑";
            boolean notEditing = !this.isEditing;
            StateHolder5 titleState = this.titleState;
            boolean changed = composer.changed(titleState);
            ClickAction onTitleClick = this.onTitleClick;
            boolean anyChanged = changed | composer.changed(onTitleClick);
            Object rememberedValue = composer.rememberedValue();
            Defaults2 empty = Composer.Companion.getEmpty();
            // Rebuilds the toggle only when the title state or click action changed, or on first
            // composition; otherwise the remembered one is reused.
            if (anyChanged || rememberedValue == empty) {
                int i = 2;
                rememberedValue = new ToggleAction(onTitleClick, titleState, i);
                composer.updateRememberedValue(rememberedValue);
            }
            Object toggleAction = rememberedValue;
            // Set only when not editing and the title is still null.
            if (!this.isEditing && titleState.getValue() == null) {
                noTitle = true;
            }
            Object rememberedSetter = composer.rememberedValue();
            StateHolder5 subtitleState = this.subtitleState;
            // The subtitle setter is created once and is never rebuilt, even if subtitleState
            // changes later.
            if (rememberedSetter == empty) {
                rememberedSetter = new StateSetter(subtitleState, 29);
                composer.updateRememberedValue(rememberedSetter);
            }
            Object stateSetter = rememberedSetter;
            boolean enabled = this.enabled;
            FiveArgFunction iconSlot = this.iconSlot;
            boolean editing = this.isEditing;
            ClickAction onIconClick = this.onIconClick;

            // The composableLambda keys must stay stable across recompositions; changing them
            // drops the slot state.
            ComponentsKt.topBar(topBar, notEditing, (ClickAction) toggleAction, noTitle, (ClickAction) stateSetter, BaseHolder.composableLambda(-44299204, new ContentLambda(enabled, iconSlot, editing, onIconClick), composer), null, BaseHolder.composableLambda(1619832382, new UpdateDialogContent(editing, iconSlot, this.scaffoldState, this.onBack, enabled, this.onDone, titleState, subtitleState), composer), composer, 12804096, 64);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
