package unnamed;

/**
 * Returns its input unchanged, for example 0.5 gives 0.5.
 */
public final class IdentityFloatFunction implements DecayAnimation
{
    @Override
    public final float transform (final float value) {
        return value;
    }
}
