package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import java.util.List;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.RecomposeScopeImplKt;

// Variants of ContentLambda2 kept out of the build: 5, 6, 7 and the default restart composables that no file holds
// (ComposableLambdas.panel, EditorHelpersKt.listSection, ItemRows.row, ContentRenderer2.item), with their constructors. Every
// other variant is in ContentLambda2 (1 the send-code button, 2 ThemedPanel's restart, 3 BackupSettingsContent's bar, 4 the map
// page's save sheet, 8 the location permission card).
/**
 * One Function2 serves several composable bodies; variant picks the body in invoke, and first,
 * second and flag are cast to that body's own types.
 */
public final class ContentLambda2Rest implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final boolean flag;

    /**
     * The trailing int is ignored; this constructor always selects variant 6.
     */
    public ContentLambda2Rest(Modifier modifier, List list, boolean z, int i) {
        this.variant = 6;
        this.first = modifier;
        this.second = list;
        this.flag = z;
    }

    /**
     * Here the variant comes from the caller, so first and second must match the types that branch
     * casts them to.
     */
    public ContentLambda2Rest(Object obj, boolean z, Function callback, int i, int variant) {
        this.variant = variant;
        this.first = obj;
        this.flag = z;
        this.second = callback;
    }

    /**
     * The last argument is the variant, not a flag set; passing a value with no matching case runs
     * the default branch.
     */
    public ContentLambda2Rest(boolean z, Object obj, Object obj2, int i) {
        this.variant = i;
        this.flag = z;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Object platformAdapter = Composer.Companion.getEmpty();
        Modifier identityModifier = Modifier.Companion;
        float height = 0.0f;
        Object obj3 = this.second;
        Object obj4 = this.first;
        int i2 = 1;
        boolean areEqual = this.flag;
        Unit unit = Unit.INSTANCE;
        // Each case reads the changed bits from obj2; (bits & 3) != 2 means inputs may have
        // changed, so the body runs, otherwise the group is skipped.
        switch (i) {
            case 5:
                ViewModel0 vm0 = (ViewModel0) obj4;
                Function1 function2 = (Function1) obj3;
                Composer composer6 = (Composer) obj;
                ComposableLambdas.panel(vm0, areEqual, function2, composer6, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            case 6:
                EditorHelpersKt.listSection((Modifier) obj4, (List) obj3, areEqual, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 7:
                Closeable12 closeable12 = (Closeable12) obj4;
                Function0 clickAction = (Function0) obj3;
                Composer composer7 = (Composer) obj;
                ItemRows.row(closeable12, areEqual, clickAction, composer7, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            default:
                RowItem rowItem = (RowItem) obj4;
                Function0 function05 = (Function0) obj3;
                Composer composer9 = (Composer) obj;
                ContentRenderer2.item(rowItem, areEqual, function05, composer9, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
