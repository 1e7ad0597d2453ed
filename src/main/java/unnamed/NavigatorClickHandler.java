package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Home page avatar click: opens the icon picker of the media picker.
public final class NavigatorClickHandler implements Function0 {
    public final int kind;
    public final MediaPickerState navigator;

    public NavigatorClickHandler(MediaPickerState navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        this.navigator.startIconPicker();
        return Unit.INSTANCE;
    }
}
