// LocationPromptAction: a button of the photo-location prompt (ComposeBlockRenderer's default): the prompt closes and its request gets the choice (0 allow, 1 go on without, 2 cancel).
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LocationPromptAction implements Function0 {
    public final MutableState prompt;
    public final Function1 request;
    public final int choice;

    public LocationPromptAction(MutableState prompt, Function1 request, int choice) {
        this.prompt = prompt;
        this.request = request;
        this.choice = choice;
    }

    @Override
    public final Object invoke() {
        this.prompt.setValue(null);
        this.request.invoke(this.choice);
        return Unit.INSTANCE;
    }
}
