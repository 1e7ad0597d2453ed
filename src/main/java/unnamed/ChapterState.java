package unnamed;

import androidx.compose.runtime.MutableState;

/** The map kind chosen on the home's map entry (Dispatcher7's default kind). */
public final class ChapterState {
    public final MutableState kind;

    public ChapterState(MutableState kind) {
        this.kind = kind;
    }

    public static void update(ChapterState state, MapWatermarkStyle kind) {
        state.kind.setValue(kind);
    }
}
