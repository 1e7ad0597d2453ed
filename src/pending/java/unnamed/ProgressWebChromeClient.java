/*
 * Chrome client for a WebView kept in a WebViewHolder: it drives the holder's progress bar and
 * header title, and answers JavaScript prompts without showing a dialog, locking the holder's
 * bridge while handling prompts and titles.
 */
package unnamed;

import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class ProgressWebChromeClient extends WebChromeClient {
    public final WebViewHolder holder;

    public ProgressWebChromeClient(WebViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        WebViewBridge bridge = (WebViewBridge) this.holder.bridge;
        synchronized (bridge) {
            // A prompt with an sdk_result_code marker after a head tag posts a ResultRunnable for
            // the bridge to the UI thread; every prompt is cancelled and true is returned, so none
            // is ever shown.
            if (message.startsWith("<head>") && message.contains("sdk_result_code:")) {
                ResultRunnable resultRunnable = new ResultRunnable(6, bridge);
                bridge.activity.runOnUiThread(resultRunnable);
            }
            result.cancel();
        }
        return true;
    }

    @Override
    public final void onProgressChanged(WebView webView, int progress) {
        WebViewHolder holder = this.holder;
        if (holder.settings.showProgress) {
            View progressView = holder.progressBar;
            // Above 90 the bar is hidden but keeps its space (INVISIBLE); with progress turned off
            // it is removed from layout (GONE).
            if (progress > 90) {
                progressView.setVisibility(4);
                return;
            }
            if (progressView.getVisibility() == 4) {
                holder.progressBar.setVisibility(0);
            }
            holder.progressBar.setProgress(progress);
            return;
        }
        holder.progressBar.setVisibility(8);
    }

    @Override
    public final void onReceivedTitle(WebView webView, String title) {
        WebViewHolder holder = this.holder;
        WebViewBridge bridge = (WebViewBridge) holder.bridge;
        synchronized (bridge) {
            // Skips titles that are just the URL or its tail.
            if (!title.startsWith("http") && !holder.getUrl().endsWith(title)) {
                bridge.header.getTitle().setText(title);
            }
        }
    }
}
