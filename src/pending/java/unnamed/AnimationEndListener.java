/*
 * Once an animation ends, completes the held WebViewHolder and clears the bridge's animating flag.
 */
package unnamed;

import android.view.animation.Animation;

public final class AnimationEndListener extends EmptyAnimationListener {
    public final WebViewHolder callback;
    public final WebViewBridge owner;

    public AnimationEndListener(WebViewBridge webViewBridge, WebViewHolder webViewHolder) {
        this.owner = webViewBridge;
        this.callback = webViewHolder;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Completion runs before the flag is cleared.
        this.callback.complete();
        this.owner.animating = false;
    }
}
