package unnamed;

import androidx.compose.runtime.MutableState;

/** A held value that a new map kind clears (Dispatcher7's default kind). */
public final class ProviderHolder {
    public final MutableState value;

    public ProviderHolder(MutableState value) {
        this.value = value;
    }

    public final void reset() {
        this.value.setValue(null);
    }
}
