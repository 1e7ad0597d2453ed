/*
 * Composable callback with two variants, selected by kind at construction. Kind 0 renders a
 * settingRow from a title, a subtitle, a Modifier and composable content. Kind 1 renders a
 * mediaOption from an OptionKind, a title, a subtitle, an int and a click handler. content and
 * lambdaContent are shared fields whose types depend on kind, so each invoke branch casts them to
 * the types its constructor stored.
 */
package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
public final class ToolbarLabel implements Function2 {
    public final int kind;
    public final Object content;
    public final String title;
    public final String subtitle;
    public final int changedFlags;
    public final Function lambdaContent;
    public final int changedBits;

    /**
     * Selects kind 1: i is passed straight to mediaOption, and i2 becomes its changed flags.
     */
    public ToolbarLabel(OptionKind optionKind, String str, String str2, int i, Function0 onClick, int i2) {
        this.kind = 1;
        this.content = optionKind;
        this.title = str;
        this.subtitle = str2;
        this.changedFlags = i;
        this.lambdaContent = onClick;
        this.changedBits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Function lambdaContent = this.lambdaContent;
        Object content = this.content;
        switch (i) {
            case 0:
                Modifier modifier = (Modifier) content;
                ComposableLambda lambda = (ComposableLambda) lambdaContent;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here changedFlags gets its low bit set and goes through updateChangedFlags,
                // while changedBits is passed unchanged, the reverse of the other branch.
                ComponentsKt.settingRow(title, subtitle, modifier, lambda, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedBits);
                return unit;
            default:
                OptionKind optionKind = (OptionKind) content;
                Function0 onClick = (Function0) lambdaContent;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                UiHelpers.mediaOption(optionKind, title, subtitle, this.changedFlags, onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return unit;
        }
    }

    /**
     * Selects kind 0: i becomes the changed flags of settingRow, and i2 is passed as it is.
     */
    public ToolbarLabel(String str, String str2, Modifier modifier, ComposableLambda lambda, int i, int i2) {
        this.kind = 0;
        this.title = str;
        this.subtitle = str2;
        this.content = modifier;
        this.lambdaContent = lambda;
        this.changedFlags = i;
        this.changedBits = i2;
    }
}
