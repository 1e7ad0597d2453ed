/*
 * Composable lambda that wraps a content body in a container supplied by the caller. On each run
 * it remembers a ContentBody lambda built from all of its captured values except the container. It
 * then passes that lambda and the composer to the Function3 held in $CategoryFilterChipRow. The
 * constructor only stores the captured values in order; invoke decides whether to run the
 * container or skip the group.
 */
package unnamed;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
public final class ContentComposable implements Function2 {
    /**
     * The container function; it receives the remembered content lambda as its first argument.
     */
    public final Function3 $CategoryFilterChipRow;
    public final TextLayout $background;
    public final TextStyle textValue;
    public final int $$changed;
    public final int $categoryCounts;
    public final SelectionSpec $categorySelectionChanged;
    public final EditEntry $configUrl;
    public final EnabledSpec $enabled;
    public final Modifier $m;
    public final Modifier $paddingMedium;
    public final Modifier $paddingLarge;
    public final Modifier $paddingSmall;
    public final AsyncTaskList $title;
    public final LayoutState $uiState;
    public final boolean $useSystemFont;
    public final Function1 $viewModel;
    public final ScreenPadding $padding;
    public final Density $installRequest;

    public ContentComposable(Function3 function3, TextLayout textLayout, TextStyle textStyleSpec, int i, int i2, SelectionSpec selectionSpec, EditEntry editEntry, EnabledSpec enabledSpec, Modifier m, Modifier modifier,
            Modifier m2, Modifier m3, AsyncTaskList asyncTaskList, LayoutState layoutState, boolean z, Function1 transform, ScreenPadding screenPadding, Density installRequest) {
        this.$CategoryFilterChipRow = function3;
        this.$background = textLayout;
        this.textValue = textStyleSpec;
        this.$$changed = i;
        this.$categoryCounts = i2;
        this.$categorySelectionChanged = selectionSpec;
        this.$configUrl = editEntry;
        this.$enabled = enabledSpec;
        this.$m = m;
        this.$paddingMedium = modifier;
        this.$paddingLarge = m2;
        this.$paddingSmall = m3;
        this.$title = asyncTaskList;
        this.$uiState = layoutState;
        this.$useSystemFont = z;
        this.$viewModel = transform;
        this.$padding = screenPadding;
        this.$installRequest = installRequest;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The low two bits of the changed mask equal 2 only when the composer reported no change.
        // In that case the first argument is false, which lets shouldExecute skip; bit 0 of the
        // mask goes in as the second argument.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // rememberComposableLambda keeps the lambda in the composition under a fixed key, so
            // recompositions reuse one instance and update its body instead of allocating a new
            // lambda each time.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-44346382, true,
                    new ContentBody(this.$background, this.textValue, this.$$changed, this.$categoryCounts, this.$categorySelectionChanged, this.$configUrl, this.$enabled, this.$m,
                            this.$paddingMedium, this.$paddingLarge, this.$paddingSmall, this.$title, this.$uiState, this.$useSystemFont, this.$viewModel, this.$padding, this.$installRequest),
                    composer, 54);
            // The body is not called directly; it runs only where the container chooses to call
            // it.
            this.$CategoryFilterChipRow.invoke(content, composer, 6);
            return Unit.INSTANCE;
        }
        // When skipping, the composer must move past this group's slots. Returning without
        // skipToGroupEnd would leave it out of step with the slot table.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
