// EffectHolder: what LambdaDispatcher2 7's drag start moves: its plane projection, dragged from the pointer's position.
package unnamed;

public final class EffectHolder {
    public PlaneProjection projection;
}
