// AnimationHolder: the animation a stepped drag (PointerDragHandler) carries along to its drag model.
package unnamed;

public final class AnimationHolder {
}
