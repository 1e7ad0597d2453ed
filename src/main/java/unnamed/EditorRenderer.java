/*
 * Holds every argument for one call to ApiUtilsKt.WatermarkStyleEditor so the call can be run
 * again later as a Function2 of (Composer, Integer). The constructor stores the values, and invoke
 * forwards them in the same order. After them invoke passes the Composer it receives and a
 * changed-flags value built from a constant.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The Composer that is passed in is the only input that changes from call to call. Every other
 * argument comes from the final fields, so each invoke renders the same captured state.
 */
public final class EditorRenderer implements Function2 {
    public final PhotoItem layoutSpec;
    public final ParameterSettings textStyle;
    public final List items;
    public final boolean enabled;
    public final String label;
    public final boolean readOnly;
    public final WatermarkSettings padding;
    public final List decorations;
    public final Function1 leadingIcon;
    public final Function1 trailingIcon;
    public final Function1 prefix;
    public final Function1 suffix;
    public final Function0 placeholder;
    public final Function1 supportingText;
    public final Function0 counter;
    public final Function1 error;
    public final Function1 helper;
    public final Function0 colors;

    public EditorRenderer(PhotoItem account, ParameterSettings textStyleSpec, List list, boolean z, String str, boolean z2, WatermarkSettings paddingSpec, 
            List list2, Function1 function1, Function1 function12, Function1 function13, Function1 function14, 
            Function0 function2, Function1 function15, Function0 function22, Function1 function16, 
            Function1 function17, Function0 function23, int i) {
        this.layoutSpec = account;
        this.textStyle = textStyleSpec;
        this.items = list;
        this.enabled = z;
        this.label = str;
        this.readOnly = z2;
        this.padding = paddingSpec;
        this.decorations = list2;
        this.leadingIcon = function1;
        this.trailingIcon = function12;
        this.prefix = function13;
        this.suffix = function14;
        this.placeholder = function2;
        this.supportingText = function15;
        this.counter = function22;
        this.error = function16;
        this.helper = function17;
        this.colors = function23;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composable = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come from the constant 1, not from the incoming Integer.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);

        // The arguments go out in the order the constructor received them, followed by the
        // composer and the computed flags. Reordering either list would bind values to the wrong
        // parameters.
        ApiUtilsKt.WatermarkStyleEditor(
            this.layoutSpec,
            this.textStyle,
            this.items,
            this.enabled,
            this.label,
            this.readOnly,
            this.padding,
            this.decorations,
            this.leadingIcon,
            this.trailingIcon,
            this.prefix,
            this.suffix,
            this.placeholder,
            this.supportingText,
            this.counter,
            this.error,
            this.helper,
            this.colors,
            composable,
            flags
        );

        // Function2 must return an object, so Unit stands in for "no result".
        return Unit.INSTANCE;
    }
}
