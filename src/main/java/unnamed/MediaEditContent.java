/*
 * Compose content for a photo or video editing screen's top bar. It picks the bar's label from the
 * item and mode, and remembers a title toggle action keyed on the title state and its click
 * callback. It also remembers a subtitle setter once, and hands topBar two remembered composable
 * lambdas. One is built from the enabled flag, icon slot and editing flag; the other from the
 * editing flag, scaffold state, back and done callbacks and both states. When Compose reports
 * nothing to redo, the group is skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
public final class MediaEditContent implements Function2 {
    public final PhotoItem config;
    public final boolean isVideoMode;
    public final boolean isEditing;
    public final MutableState titleState;
    public final Function0 onTitleClick;
    public final MutableState subtitleState;
    public final boolean enabled;
    public final Function5 iconSlot;
    public final Function0 onIconClick;
    public final UpdateStatus scaffoldState;
    public final Function0 onBack;
    public final Function0 onDone;

    public MediaEditContent(PhotoItem config, boolean isVideoMode, boolean isEditing, MutableState titleState, Function0 onTitleClick, MutableState subtitleState, boolean enabled, Function5 iconSlot, Function0 onIconClick, UpdateStatus scaffoldState, Function0 onBack, Function0 onDone) {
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
        // The body runs unless the low two bits of the change mask equal 2. In that case the
        // previous output is kept through skipToGroupEnd.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The live-photo label wins over the video-edit label, which wins over the photo-edit
            // label.
            String topBar = this.config.isLivePhoto ? "实况" : this.isVideoMode ? "视频编辑" : "照片编辑";
            boolean notEditing = !this.isEditing;
            MutableState titleState = this.titleState;
            boolean changed = composer.changed(titleState);
            Function0 onTitleClick = this.onTitleClick;
            boolean anyChanged = changed | composer.changed(onTitleClick);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new ToggleAction with variant 2 is built only when the title state or its click
            // callback changed, or when nothing is stored yet. Otherwise the stored instance is
            // reused, so topBar receives the same object across recompositions.
            if (anyChanged || rememberedValue == empty) {
                int i = 2;
                rememberedValue = new ToggleAction(onTitleClick, titleState, i);
                composer.updateRememberedValue(rememberedValue);
            }
            Object toggleAction = rememberedValue;
            // noTitle is true only when not editing and the title state currently holds null.
            if (!this.isEditing && titleState.getValue() == null) {
                noTitle = true;
            }
            Object rememberedSetter = composer.rememberedValue();
            MutableState subtitleState = this.subtitleState;
            // The subtitle setter is created only on first composition; it is not keyed on
            // subtitleState, so the stored instance is kept afterwards.
            if (rememberedSetter == empty) {
                rememberedSetter = new StateSetter(subtitleState, 29);
                composer.updateRememberedValue(rememberedSetter);
            }
            Object stateSetter = rememberedSetter;
            boolean enabled = this.enabled;
            Function5 iconSlot = this.iconSlot;
            boolean editing = this.isEditing;
            Function0 onIconClick = this.onIconClick;

            // Both content lambdas are remembered under fixed keys so they keep their identity
            // across recompositions; null fills the slot between them.
            ComponentsKt.topBar(topBar, notEditing, (Function0) toggleAction, noTitle, (Function0) stateSetter, ComposableLambdaKt.rememberComposableLambda(-44299204, true, new ContentLambda(enabled, iconSlot, editing, onIconClick), composer, 54), null, ComposableLambdaKt.rememberComposableLambda(1619832382, true, new UpdateDialogContent(editing, iconSlot, this.scaffoldState, this.onBack, enabled, this.onDone, titleState, subtitleState), composer, 54), composer, 12804096, 64);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
