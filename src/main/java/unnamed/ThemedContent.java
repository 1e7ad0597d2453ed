/*
 * Re-invocation wrapper for a settings entry. It captures every argument of
 * SettingsScreens.configItem at construction and, when invoked with a composer, calls configItem
 * again with the same values. Nothing is computed here: the stored fields only carry state from
 * the original call to each re-run, and the result is always Unit.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
public final class ThemedContent implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final Function2 leadingIcon;
    public final ScrollState colors;
    public final Function0 onClick;
    public final float width;
    public final float height;
    public final float padding;
    public final Function2 trailingIcon;
    public final Function3 shape;
    public final boolean enabled;
    public final boolean checked;
    public final boolean focused;
    public final int flags;
    public final int style;
    public final int tag;
    public final ComposableLambda border;
    public final long duration;
    public final boolean selected;

    /**
     * Parameter order follows configItem's argument order rather than the field declaration order,
     * and each value is stored unchanged.
     */
    public ThemedContent(
            String title,
            String subtitle,
            Function0 onClick,
            boolean enabled,
            ScrollState colors,
            Function2 leadingIcon,
            Modifier modifier,
            float width,
            float height,
            float padding,
            Function3 shape,
            Function2 trailingIcon,
            long duration,
            boolean checked,
            boolean selected,
            boolean focused,
            ComposableLambda border,
            int flags,
            int style,
            int tag
    ) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.enabled = enabled;
        this.colors = colors;
        this.leadingIcon = leadingIcon;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.shape = shape;
        this.trailingIcon = trailingIcon;
        this.duration = duration;
        this.checked = checked;
        this.selected = selected;
        this.focused = focused;
        this.border = border;
        this.flags = flags;
        this.style = style;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        ((Integer) changed).getClass();
        // Arguments are passed in the order configItem expects. Adding or reordering a configItem
        // parameter needs matching changes to the constructor, the fields and this call.
        SettingsScreens.configItem(
                this.title,
                this.subtitle,
                this.onClick,
                this.enabled,
                this.colors,
                this.leadingIcon,
                this.modifier,
                this.width,
                this.height,
                this.padding,
                this.shape,
                this.trailingIcon,
                this.duration,
                this.checked,
                this.selected,
                this.focused,
                this.border,
                currentComposer,
                RecomposeScopeImplKt.updateChangedFlags(this.flags | 1),
                RecomposeScopeImplKt.updateChangedFlags(this.style),
                this.tag
        );
        return Unit.INSTANCE;
    }
}
