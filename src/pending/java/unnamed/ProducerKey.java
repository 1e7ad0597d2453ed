/*
 * Pairs two ints with a StateFactory as a value key. create builds a new ProducerImpl from these
 * three fields on every call and does not read the context. equals and hashCode both cover all
 * three fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ProducerKey implements ProducerFactory {
    public final StateFactory factory;
    public final int first;
    public final int second;

    @Override
    public final Continuation create(ProducerContext context) {
        ProducerImpl producer = new ProducerImpl(this.first, this.second, this.factory);
        return producer;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ProducerKey) || ((ProducerKey) other).first != this.first || ((ProducerKey) other).second != this.second || !Intrinsics.areEqual(((ProducerKey) other).factory, this.factory)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: first 2, second 5 and a factory hash of 10 give (10 + 62) * 31 + 5 = 2237.
        int i = this.first * 31;
        return (this.factory.hashCode() + i) * 31 + this.second;
    }

    public ProducerKey(int left, int right, StateFactory factory) {
        super();
        this.first = left;
        this.second = right;
        this.factory = factory;
    }
}
