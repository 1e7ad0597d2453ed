/*
 * A composable Function2 in two modes set by the constructor. Kind 0 renders the icon for
 * content's iconKey inside a replace group. Kind 1 calls content.render again with the same state
 * and action. Both modes use the same three captured fields.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
public final class ComposableWrapper extends Lambda implements Function2 {
    public final int kind;
    public final IconContent content;
    public final SourceRef state;
    public final Function2 onAction;

    public ComposableWrapper(SourceRef sourceRef, IconContent iconContent, Function2 suspendFunction2) {
        super(2);
        this.kind = 0;
        this.state = sourceRef;
        this.content = iconContent;
        this.onAction = suspendFunction2;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function2 onAction = this.onAction;
        SourceRef state = this.state;
        IconContent content = this.content;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Kind 0 is skipped only when the masked flags equal 2, and then the previous
                // output is kept.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.startReplaceGroup(866651995);
                    IconKey.renderIcon(state, content.iconKey, onAction, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // The incoming flags are ignored; updateChangedFlags(1) supplies fixed flags with
                // bit 0 set.
                content.render(state, onAction, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }

    /**
     * Kind 1 constructor; it stores the same three values as kind 0, and the int argument is not
     * kept.
     */
    public ComposableWrapper(IconContent iconContent, SourceRef sourceRef, Function2 suspendFunction2, int i) {
        super(2);
        this.kind = 1;
        this.content = iconContent;
        this.state = sourceRef;
        this.onAction = suspendFunction2;
    }
}
