package unnamed;

import android.content.Context;

/**
 * Composable body that wraps the settings screen content.
 */
public final class SettingsContentComposable implements SuspendFunction2 {
	public final Pair2 typography;
	public final boolean showHeader;
	public final boolean showFooter;
	public final StateHolder5 primaryState;
	public final StateHolder5 secondaryState;
	public final Launcher primaryProvider;
	public final Launcher secondaryProvider;
	public final Context context;
	public final StateHolder5 selectedState;

	public SettingsContentComposable(Launcher primaryProvider, Launcher secondaryProvider, StateHolder5 primaryState, StateHolder5 secondaryState, StateHolder5 selectedState, Pair2 typography, Context context, boolean showHeader, boolean showFooter) {
		this.typography = typography;
		this.showHeader = showHeader;
		this.showFooter = showFooter;
		this.primaryState = primaryState;
		this.secondaryState = secondaryState;
		this.primaryProvider = primaryProvider;
		this.secondaryProvider = secondaryProvider;
		this.context = context;
		this.selectedState = selectedState;
	}

	@Override
	public final Object invoke(Object composerArg, Object flagsArg) {
		ComposeContext composer = (ComposeContext) composerArg;
		int flags = (Integer) flagsArg;
		// Bit 0 of flags and whether the low two bits differ from 2 decide if this body runs;
		// otherwise the group is skipped as unchanged.
		if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
			// The key is fixed so the inner lambda keeps its identity across recompositions; 48
			// and 1 are passed as given.
			MediaExportKt.iconBadge(null, ComposableLambdas.create(-1725492441, new MultiScreenComposable(primaryProvider, secondaryProvider, primaryState, secondaryState, selectedState, typography, context, showHeader, showFooter), composer), composer, 48, 1);
		} else {
			composer.skipToGroupEnd();
		}

		return Unit.INSTANCE;
	}
}
