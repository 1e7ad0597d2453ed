// ShareDeleteAction: deletes one of my shares (ConfigurationsViewModel.deleteShare: the code stops working); kind 1 the share's
// detail (ComposeRenderLambda 3), kind 2 its sheet (ComposeScreenLambda 2).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareDeleteAction implements Function0 {
    public final ConfigurationsViewModel viewModel;
    public final ProductEntry entry;
    public final int kind;

    public ShareDeleteAction(ConfigurationsViewModel viewModel, ProductEntry entry, int kind) {
        this.viewModel = viewModel;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.viewModel.deleteShare(this.entry);
        return Unit.INSTANCE;
    }
}
