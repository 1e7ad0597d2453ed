/*
 * Maps a Long to a new Transition each time it is invoked and returns Unit. It builds the key info
 * and key from keyFactory, wraps the flag holder in a ResetFlagAction, and runs the transition
 * through StateHelper with the scale and the next function. It then stores the transition in the
 * shared ObjectRef.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;
public final class LongValueMapper implements Function1 {
    public final float scale;
    public final KeyFactory keyFactory;
    public final FloatList valueSerializer;
    public final FlagHolder keySerializer;
    public final Function1 next;
    public final Ref.ObjectRef source;
    public final Object key;


    public LongValueMapper(Ref.ObjectRef source, Object key, KeyFactory keyFactory, FloatList valueSerializer, FlagHolder keySerializer, float scale, Function1 next) {
        this.source = source;
        this.key = key;
        this.keyFactory = keyFactory;
        this.valueSerializer = valueSerializer;
        this.keySerializer = keySerializer;
        this.scale = scale;
        this.next = next;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing requires a non-null Long argument.
        long longValue = (Long) obj;
        KeyInfo keyInfo = keyFactory.createKeyInfo();
        Object createdKey = keyFactory.createKey();
        FlagHolder flagHolder = keySerializer;
        ResetFlagAction resetAction = new ResetFlagAction(1, flagHolder);
        // The same long is passed in both value positions of the transition.
        Transition transition = new Transition(this.key, keyInfo, valueSerializer, longValue, createdKey, longValue, resetAction);

        StateHelper.runTransition(transition, longValue, scale, keyFactory, flagHolder, next);
        // Assigned after runTransition returns, so the shared reference holds the most recent
        // transition.
        source.element = transition;
        return Unit.INSTANCE;
    }
}
