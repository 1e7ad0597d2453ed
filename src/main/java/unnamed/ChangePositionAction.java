package unnamed;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** 换个位置 in LocationPickerContent (kind 2): the map moves to the next of the free positions. */
public final class ChangePositionAction implements Function0 {
    public final MutableIntState position;
    public final int kind;

    public ChangePositionAction(MutableIntState position, int kind) {
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.position.setIntValue(this.position.getIntValue() + 1);
        return Unit.INSTANCE;
    }
}
