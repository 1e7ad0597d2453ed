// DetailAction: 重试加载详情 on a shared configuration's detail page (ComposableLambda3 1): the entry's detail loaded again
// (ConfigurationsViewModel.loadDetail).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DetailAction implements Function0 {
    public final ConfigurationsViewModel viewModel;
    public final ProductEntry entry;
    public final int kind;

    public DetailAction(ConfigurationsViewModel viewModel, ProductEntry entry, int kind) {
        this.viewModel = viewModel;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.viewModel.loadDetail(this.entry);
        return Unit.INSTANCE;
    }
}
