/*
 * Callback that, when invoked with a placement scope, reads the measure scope's layout direction
 * and the options' combiner, then passes them with its stored fields to LayoutHelper.place.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.Placeable;
/**
 * Places the drawable with the view's layout direction and the options' combiner when it is
 * applied to an Adapter scope.
 */
public final class LayoutAction implements Function1 {
	public final Placeable drawable;
	public final LayoutOptions options;
	public final MeasureScope view;
	public final int height;
	public final int width;
	public final LayoutStyle style;

	public LayoutAction(Placeable drawable, LayoutStyle style, MeasureScope view, int height, int width, LayoutOptions options) {
		this.drawable = drawable;
		this.style = style;
		this.view = view;
		this.height = height;
		this.width = width;
		this.options = options;
	}

	@Override
	public final Object invoke(Object obj) {
		// The argument must be a Placeable.PlacementScope, or this cast throws ClassCastException.
		Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;

		// The direction is read on each invocation rather than at construction.
		LayoutDirection layoutDirection = view.getLayoutDirection();
		LongCombiner combiner = options.combiner;

		LayoutHelper.place(scope, drawable, style, layoutDirection, height, width, combiner);
		// The result is Unit because Function1 must return an Object.
		return Unit.INSTANCE;
	}
}
