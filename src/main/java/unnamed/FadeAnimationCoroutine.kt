/*
 * Suspends while the owner's animatable moves to 1 for fade-in or to 0 for fade-out, using the
 * owner's animation spec.
 */
package unnamed

class FadeAnimationCoroutine(val owner: FadeOwner) {

    /**
     * 淡入。
     */
    suspend fun fadeIn() {
        owner.animatable.animateTo(1.0f, owner.animationSpec)
    }

    /**
     * 淡出。
     */
    suspend fun fadeOut() {
        owner.animatable.animateTo(0.0f, owner.animationSpec)
    }
}
