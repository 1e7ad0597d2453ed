/*
 * Composable content lambda that takes a Composer and change flags. It renders one card column,
 * and the column's content is a MultiScreenComposable built from the captured launchers, states,
 * typography pair, context and header and footer switches.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import android.content.Context;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsContentComposable implements Function2 {
	public final Pair typography;
	public final boolean showHeader;
	public final boolean showFooter;
	public final MutableState primaryState;
	public final MutableState secondaryState;
	public final Launcher primaryProvider;
	public final Launcher secondaryProvider;
	public final Context context;
	public final MutableState selectedState;

	public SettingsContentComposable(Launcher primaryProvider, Launcher secondaryProvider, MutableState primaryState, MutableState secondaryState, MutableState selectedState, Pair typography, Context context, boolean showHeader, boolean showFooter) {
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
		Composer composer = (Composer) composerArg;
		int flags = (Integer) flagsArg;
		// The composer decides whether to run the body, given whether (flags & 3) != 2. When it
		// skips, it jumps to the group end so the earlier output is kept.
		if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
			// rememberComposableLambda with a fixed key keeps the same inner lambda across
			// recompositions. Every captured field is passed on unchanged, though in a different
			// order from the one this constructor takes.
			MediaExportKt.cardColumn(null, ComposableLambdaKt.rememberComposableLambda(-1725492441, true, new MultiScreenComposable(primaryProvider, secondaryProvider, primaryState, secondaryState, selectedState, typography, context, showHeader, showFooter), composer, 54), composer, 48, 1);
		} else {
			composer.skipToGroupEnd();
		}

		return Unit.INSTANCE;
	}
}
