/*
 * Abstract RandomSource whose subclasses supply a java.util.Random; construction passes 0 upward.
 */
package unnamed;

import java.util.Random;

public abstract class RandomProvider extends RandomSource {
    public abstract Random getRandom();

    public RandomProvider() {
        super(0);
    }
}
