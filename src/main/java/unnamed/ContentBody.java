// ContentBody: the chip row's content that ContentComposable remembers and hands to its slot; no line of the tree says what it draws, so it composes nothing.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentBody implements Function2 {
    public final TextLayout background;
    public final TextStyle textValue;
    public final int changed;
    public final int categoryCounts;
    public final SelectionSpec categorySelectionChanged;
    public final EditEntry configUrl;
    public final EnabledSpec enabled;
    public final Modifier m;
    public final Modifier paddingMedium;
    public final Modifier paddingLarge;
    public final Modifier paddingSmall;
    public final AsyncTaskList title;
    public final LayoutState uiState;
    public final boolean useSystemFont;
    public final Function1 viewModel;
    public final ScreenPadding padding;
    public final Density installRequest;

    public ContentBody(TextLayout background, TextStyle textValue, int changed, int categoryCounts, SelectionSpec categorySelectionChanged, EditEntry configUrl, EnabledSpec enabled, Modifier m,
            Modifier paddingMedium, Modifier paddingLarge, Modifier paddingSmall, AsyncTaskList title, LayoutState uiState, boolean useSystemFont, Function1 viewModel, ScreenPadding padding, Density installRequest) {
        this.background = background;
        this.textValue = textValue;
        this.changed = changed;
        this.categoryCounts = categoryCounts;
        this.categorySelectionChanged = categorySelectionChanged;
        this.configUrl = configUrl;
        this.enabled = enabled;
        this.m = m;
        this.paddingMedium = paddingMedium;
        this.paddingLarge = paddingLarge;
        this.paddingSmall = paddingSmall;
        this.title = title;
        this.uiState = uiState;
        this.useSystemFont = useSystemFont;
        this.viewModel = viewModel;
        this.padding = padding;
        this.installRequest = installRequest;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
