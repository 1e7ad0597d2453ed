// SwitchInvocationRest: SwitchInvocation's kinds 0 and 2, the restarts of EditorHelpersKt.ThemePreview and ComposableLambdas.listSection, composables no file holds (kind 1, MediaPreview's restart, is in SwitchInvocation); kept out of the build.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.Function;
import kotlin.jvm.functions.Function0;

public final class SwitchInvocationRest implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Function third;
    public final Object fourth;
    public final boolean showPolicy;
    public final Object fifth;

    /**
     * The trailing int is ignored; kind is fixed at 0.
     */
    public SwitchInvocationRest(Function0 clickAction, Function0 clickAction2, Function0 clickAction3, MediaPickerSession mediaPickerSession, boolean z, GlassStyle glassStyle, int i) {
        this.kind = 0;
        this.showPolicy = z;
        this.first = clickAction;
        this.second = clickAction2;
        this.third = clickAction3;
        this.fourth = mediaPickerSession;
        this.fifth = glassStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Function shareCallback = this.third;
        Object obj3 = this.second;
        Object obj4 = this.first;
        Object obj5 = this.fifth;
        Object obj6 = this.fourth;
        switch (i) {
            case 0:
                ((Integer) obj2).getClass();
                // The bitsFor argument differs per branch and must match the callee it is passed
                // to.
                EditorHelpersKt.ThemePreview((Function0) obj4, (Function0) obj3, (Function0) shareCallback, (MediaPickerSession) obj6, this.showPolicy, (GlassStyle) obj5, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                List list = (List) obj6;
                ListSpec listSpec = (ListSpec) obj5;
                Function0 clickAction = (Function0) obj4;
                Function0 clickAction2 = (Function0) obj3;
                Function0 clickAction3 = (Function0) shareCallback;
                ((Integer) obj2).getClass();
                ComposableLambdas.listSection(list, listSpec, this.showPolicy, clickAction, clickAction2, clickAction3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(24577));
                return unit;
        }
    }

    /**
     * kind 2: the list and spec go in fourth and fifth, and the three actions in first to third.
     */
    public SwitchInvocationRest(List list, ListSpec listSpec, boolean z, Function0 clickAction, Function0 clickAction2, Function0 clickAction3, int i) {
        this.kind = 2;
        this.fourth = list;
        this.fifth = listSpec;
        this.showPolicy = z;
        this.first = clickAction;
        this.second = clickAction2;
        this.third = clickAction3;
    }
}
