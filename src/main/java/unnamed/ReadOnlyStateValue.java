/*
 * Zero-argument property reference over a receiver. Kinds 0 to 2 read the receiver as a Compose
 * State and return its value; any other kind returns the receiver's simple class name.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty0;

import androidx.compose.runtime.State;
public final class ReadOnlyStateValue extends PropertyReference0Impl implements KProperty0, Function0 {
	/**
	 * Holds the constructor's kind argument, which chooses the branch in invoke; flags go to the
	 * superclass.
	 */
	public final int clsId;

	public ReadOnlyStateValue(int flags, int kind, Class ownerClass, Object receiver, String name, String signature) {
		super(receiver, ownerClass, name, signature, flags);
		this.clsId = kind;
	}

	@Override
	public final Object invoke() {
		int kind;
		Object value;
		label25: {
			kind = this.clsId;
			value = this.receiver;
			switch (kind) {
				case 0:
					value = ((State) value).getValue();
					break;
				case 1:
					value = ((State) value).getValue();
					break;
				case 2:
					value = ((State) value).getValue();
					break;
				default:
					value = value.getClass().getSimpleName();
					break label25;
			}
		}
		return value;
	}

	@Override
	public final KCallable computeReflected() {
		// The reference reflects itself.
		return this;
	}
}
