package unnamed;

import androidx.compose.ui.text.TextStyle;
import java.util.List;

public final class EditorRenderer implements c81 {
    public final Account layoutSpec;
    public final TextStyle textStyle;
    public final List items;
    public final boolean enabled;
    public final String label;
    public final boolean readOnly;
    public final PaddingSpec padding;
    public final List decorations;
    public final o71 leadingIcon;
    public final o71 trailingIcon;
    public final o71 prefix;
    public final o71 suffix;
    public final m71 placeholder;
    public final o71 supportingText;
    public final m71 counter;
    public final o71 error;
    public final o71 helper;
    public final m71 colors;

    /**
     * The trailing int parameter is accepted but never stored.
     */
    public EditorRenderer(Account account, TextStyle textStyleSpec, List list, boolean z, String str, boolean z2, PaddingSpec paddingSpec, 
            List list2, o71 function1, o71 function12, o71 function13, o71 function14, 
            m71 function2, o71 function15, m71 function22, o71 function16, 
            o71 function17, m71 function23, int i) {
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
    public final Object i(Object obj, Object obj2) {
        x81 composable = (x81) obj;
        ((Integer) obj2).getClass();
        int flags = vn.W(1);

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

        return gl4.a;
    }
}
