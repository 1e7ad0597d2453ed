package unnamed;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Alignment;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.Lifecycle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import android.graphics.Bitmap;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.MutableIntState;

// Variant 2 of BackupSectionContent (the location prompt), which nothing in the build constructs; it needs missing classes (MediaSelector, ListAction 5, UploadLauncher's prompt constructor). Kept out of the build. Variant 1 (the media preview) is in BackupSectionContent.
/**
 * One composable body with three variants; each constructor sets the variant and decides what the
 * shared Object fields hold.
 */
public final class BackupSectionContentRest implements Function3 {
    public final int variant;
    public final Object entry;
    public final Object items;
    public final MutableState first;
    public final MutableState second;
    public final Object fourth;
    public final Object fifth;
    public final MutableState third;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        int variant = this.variant;
        MutableState first = this.first;
        Modifier identity = Modifier.Companion;
        Object emptySlot = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object eighth = this.eighth;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object items = this.items;
        Object entry = this.entry;
        // Each variant renders a different section; the fields are reused per variant.
        switch (variant) {
            default: {
                ActivityResultLauncher launcher = (ActivityResultLauncher) entry;
                MediaSelector mediaSelector = (MediaSelector) items;
                CoroutineScope scope = (CoroutineScope) fourth;
                MediaPathChecker pathChecker = (MediaPathChecker) fifth;
                Lifecycle owner = (Lifecycle) sixth;
                MutableIntState counter = (MutableIntState) seventh;
                MutableState keyState = (MutableState) eighth;
                ColumnScope contentScope = (ColumnScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) changedObj;
                contentScope.getClass();
                // Variant 2: a prompt whose first button continues and whose second builds a
                // launcher from the selector, scope, path checker and lifecycle owner.
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    MediaExportKt.pageHeader("\u8bfb\u53d6\u7167\u7247\u4e2d\u7684\u62cd\u6444\u5730\u70b9", null, false, composer, 6, 6);
                    AppControls.bodyText("\u7528\u4e8e\u6c34\u5370\u4e2d\u7684\u5730\u7406\u4f4d\u7f6e\uff0c\u53ea\u8bfb\u53d6\u6240\u9009\u539f\u56fe\u7684\u8bb0\u5f55\uff0c\u4e0d\u83b7\u53d6\u5f53\u524d\u5b9a\u4f4d\u3002",
                            false, composer, 6, 2);
                    boolean launcherChanged = composer.changedInstance(launcher);
                    Object cached = composer.rememberedValue();
                    if (launcherChanged || cached == emptySlot) {
                        cached = new ListAction(launcher, 5);
                        composer.updateRememberedValue(cached);
                    }
                    AppControls.button("\u7ee7\u7eed", false, false, false, false, false, (Function0) cached, composer, 6, 62);
                    MutableState firstState = this.first;
                    // Any of these inputs changing rebuilds the cached launcher; stale ones would
                    // capture old objects.
                    boolean changed = composer.changed(firstState) | composer.changedInstance(mediaSelector) | composer.changedInstance(scope) | composer.changedInstance(pathChecker) | composer.changedInstance(owner);
                    MutableState secondState = this.second;
                    boolean anyChanged = changed | composer.changed(secondState);
                    Object cached2 = composer.rememberedValue();
                    if (anyChanged || cached2 == emptySlot) {
                        cached2 = new UploadLauncher(firstState, mediaSelector, scope, this.third, counter, keyState, pathChecker, owner, secondState);
                        composer.updateRememberedValue(cached2);
                    }
                    AppControls.button("\u6682\u4e0d\u8bfb\u53d6\u4f4d\u7f6e", false, true, false, false, false, (Function0) cached2, composer, 390,
                            58);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Variant 2: the location-read prompt.
     */
    public BackupSectionContentRest(ActivityResultLauncher entry, MutableState first, MediaSelector items, CoroutineScope fourth, MediaPathChecker fifth, Lifecycle sixth, MutableState second, MutableState third, MutableIntState seventh, MutableState eighth) {
        variant = 2;
        this.entry = entry;
        this.first = first;
        this.items = items;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.second = second;
        this.third = third;
        this.seventh = seventh;
        this.eighth = eighth;
    }
}
