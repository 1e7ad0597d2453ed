package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import android.content.Context;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextLayoutResult;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.Composer;

public abstract class MediaUtils {
    public static final void SearchToolbar(final AvatarLoader avatarLoader, final boolean enabled, final boolean secondaryEnabled, final WarningState warningState, final Function0 clickAction, final Function0 clickAction2, final Function0 clickAction3, Composer composer, final int flags) {
        composer.startRestartGroup(-2055267138);
        // The constant false argument still takes its own slot at bits 10-12, so the later slots
        // keep their positions.
        int dirty = flags | (composer.changed(avatarLoader) ? 4 : 2) | (composer.changed(enabled) ? 32 : 16) | (composer.changed(secondaryEnabled) ? 256 : 128) | (composer.changed(false) ? 2048 : 1024) | (composer.changedInstance(warningState) ? 16384 : 8192) | (composer.changedInstance(clickAction) ? 131072 : 65536) | (composer.changedInstance(clickAction2) ? 1048576 : 524288) | (composer.changedInstance(clickAction3) ? 8388608 : 4194304);
        // Same skip rule as above: every checked slot must read unchanged, which here is 0x492493
        // masked to 0x492492.
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            int count = avatarLoader.refCount.getIntValue();
            boolean hasUser = avatarLoader.getCurrentUser() != null;
            int loaderChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (loaderChanged != 0 || remembered == empty) {
                remembered = new TaskDispatcher(24, avatarLoader);
                composer.updateRememberedValue(remembered);
            }
            Function0 loaderAction = (Function0) remembered;
            // Boxed because the callee takes a Boolean.
            Boolean hasUserValue = hasUser;
            boolean contextChanged = composer.changedInstance(context);
            Object rememberedContext = composer.rememberedValue();
            if (contextChanged || rememberedContext == empty) {
                rememberedContext = AccountPageUi.membershipAction(context);
                composer.updateRememberedValue(rememberedContext);
            }
            Function0 contextAction = (Function0) rememberedContext;
            int shifted = dirty << 6;
            // Both flag words are rebuilt so each parameter's change bits land in the slot the
            // callee expects for that argument position.
            DynamicPhotoValidator.AccountPasswordScreen(clickAction3, loaderAction, hasUserValue, enabled, true, clickAction2, secondaryEnabled, clickAction, contextAction, count, warningState, composer,
                    shifted & 0x1c00000 | (dirty >> 21 & 0xe | shifted & 0x1c00 | dirty >> 3 & 0x70000 | dirty << 12 & 0x380000),
                    8 | dirty >> 12 & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToolbarScopeUpdate(avatarLoader, enabled, secondaryEnabled, warningState, clickAction, clickAction2, clickAction3, flags));
        }
    }
}
