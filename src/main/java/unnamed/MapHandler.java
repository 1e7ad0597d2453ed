package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Home page glass card: starts the media flow of the media picker for a glass style (photo or video).
public final class MapHandler implements Function2 {
    public final MediaPickerState navigator;

    public MapHandler(MediaPickerState navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object style, Object video) {
        this.navigator.startMediaFlow((GlassStyle) style, (Boolean) video);
        return Unit.INSTANCE;
    }
}
