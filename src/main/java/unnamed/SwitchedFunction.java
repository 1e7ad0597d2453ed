/*
 * Combines two Function1 values according to kind and always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchedFunction implements Function1 {
	public final int kind;
	public final Function1 first;
	public final Function1 second;

	public SwitchedFunction(Function1 transform1, Function1 transform2, int switched) {
		this.kind = switched;
		this.first = transform1;
		this.second = transform2;
	}

	@Override
	public final Object invoke(Object object) {
		Unit copy;
		// Kind 0 feeds the Float argument to second and passes its result to first; kind 1 and any
		// other kind call first and then second on the same argument.
		switch(this.kind) {
			case 0:
				// A non-Float argument throws ClassCastException, and floatValue makes a null
				// argument throw NullPointerException before either function runs.
				Float float2 = (Float)object;
				float2.floatValue();
				this.first.invoke(this.second.invoke(float2));
				copy = Unit.INSTANCE;
				break;
			case 1:
				this.first.invoke(object);
				this.second.invoke(object);
				copy = Unit.INSTANCE;
				break;
			default:
				this.first.invoke(object);
				this.second.invoke(object);
				copy = Unit.INSTANCE;
		}

		return copy;
	}
}
