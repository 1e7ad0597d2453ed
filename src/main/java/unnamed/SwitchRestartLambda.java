/*
 * Restart callback that, when invoked with a Composer and an Integer, re-runs MediaItemBox with
 * the arguments captured at construction. The only constructor fixes kind at 2 and the switch has
 * just a default branch, so every call takes that path.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SwitchRestartLambda implements Function2 {

    /**
     * Selects the branch in invoke; the shown constructor always sets it to 2.
     */
    public final int kind;
    /**
     * Generic slots: first through sixth hold photo, onChannelSelected, onNavigate,
     * getButtonStyle, modifier and focusManager, in that order, and invoke casts them back.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Function1 callback;
    public final Object fourth;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Object fifth;
    public final Object sixth;
    /**
     * Change and default bitmasks captured from the original call and passed back to MediaItemBox.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public SwitchRestartLambda(PhotoItem photo, LayerEffectRenderer onChannelSelected, GlassParams onNavigate, Function1 callback, Function1 getButtonStyle, boolean firstFlag, boolean secondFlag, Modifier modifier, MutableInteractionSource focusManager, int changedFlags, int defaultFlags) {
        this.kind = 2;
        this.first = photo;
        this.second = onChannelSelected;
        this.third = onNavigate;
        this.callback = callback;
        this.fourth = getButtonStyle;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.fifth = modifier;
        this.sixth = focusManager;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        int changedFlags = this.changedFlags;
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.sixth;
        Object obj5 = this.fifth;
        Object obj6 = this.fourth;
        Object obj7 = this.third;
        Object obj8 = this.second;
        Object obj9 = this.first;
        switch (kind) {
            default: {
                PhotoItem photo = (PhotoItem) obj9;
                LayerEffectRenderer onChannelSelected = (LayerEffectRenderer) obj8;
                GlassParams onNavigate = (GlassParams) obj7;
                Function1 getButtonStyle = (Function1) obj6;
                Modifier modifier = (Modifier) obj5;
                MutableInteractionSource focusManager = (MutableInteractionSource) obj4;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 1 is ORed into the captured changed flags before updateChangedFlags adjusts
                // them for the restart; the default flags pass through unchanged.
                int i1 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ComposeHelpersKt.MediaItemBox(photo, onChannelSelected, onNavigate, this.callback, getButtonStyle, this.firstFlag, this.secondFlag, modifier, focusManager, composer, i1, this.defaultFlags);
                return unit;
            }
        }
    }
}
