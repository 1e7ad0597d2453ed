/*
 * Connects a WebView's callbacks to a WebViewBridge reached through WebViewHolder. Page starts,
 * finishes and errors go to the bridge's stats logger and adjust its load timer and refresh
 * button. SSL errors are handed to a FailRunnable on the UI thread. Mapped requests are answered
 * from local files, and navigation goes to the bridge, an external opener or an Android intent.
 * Every callback except shouldInterceptRequest holds the bridge's monitor while using it.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;

public final class BridgeWebViewClient extends WebViewClient {
   
   public final WebViewHolder bridge;
   
   public BridgeWebViewClient(WebViewHolder webviewholder) {
      super();
      bridge = webviewholder;
   }
   
   @Override
   public final void onPageFinished(WebView webview, String s) {
      WebViewHolder bridge = this.bridge;
      WebViewBridge webviewBridge = (WebViewBridge) bridge.webBridge;
      synchronized (webviewBridge) {
         MotionPhotoUtils.recordPair(webviewBridge.statsLogger, "biz", "h5ldd", SystemClock.elapsedRealtime() + "|" + RenderCompat.sanitizeUrl(s));
         webviewBridge.startLoadTimer();
         View refreshButton = bridge.getRefreshButton();
         // 0 is View.VISIBLE, so the refresh button shows once a page finishes.
         refreshButton.setVisibility(0);
      }
   }
   
   @Override
   public final void onPageStarted(WebView webview, String s, Bitmap bitmap) {
      WebViewHolder bridge = this.bridge;
      WebViewBridge webviewBridge = (WebViewBridge) bridge.webBridge;
      synchronized (webviewBridge) {
         MotionPhotoUtils.recordPair(webviewBridge.statsLogger, "biz", "h5ld", SystemClock.elapsedRealtime() + "|" + RenderCompat.sanitizeUrl(s));
         // Empty URLs and URLs ending in .apk do not start the load timer.
         if (!TextUtils.isEmpty(s) && !s.endsWith(".apk")) webviewBridge.startLoadTimer();
      }
      super.onPageFinished(webview, s);
   }
   
   @Override
   public final void onReceivedError(WebView webview, int errorCode, String description, String failingUrl) {
      WebViewHolder bridge = this.bridge;
      WebViewBridge webviewBridge = (WebViewBridge) bridge.webBridge;
      synchronized (webviewBridge) {
         // The recorded detail is "onReceivedError:", then errorCode, a bar and failingUrl.
         webviewBridge.hasError = true;
         StatsLogger statsLogger = webviewBridge.statsLogger;
         StringBuilder stringBuilder = new StringBuilder();
         stringBuilder.append("onReceivedError:");
         stringBuilder.append(errorCode);
         stringBuilder.append("|");
         stringBuilder.append(failingUrl);
         MotionPhotoUtils.recordError(statsLogger, "net", "webError", stringBuilder.toString());
         View refreshButton = bridge.getRefreshButton();
         refreshButton.setVisibility(0);
      }
      super.onReceivedError(webview, errorCode, description, failingUrl);
   }
   
   @Override
   public final void onReceivedSslError(WebView webview, SslErrorHandler sslerrorhandler, SslError sslerror) {
      WebViewBridge webviewBridge = (WebViewBridge) bridge.webBridge;
      synchronized (webviewBridge) {
         Activity activity = webviewBridge.activity;
         // Both the record and the FailRunnable need the activity; with none, nothing further
         // happens here.
         if (activity != null) {
            MotionPhotoUtils.recordError(webviewBridge.statsLogger, "net", "SSLError", "2-" + sslerror);
            // The handler and code 4 are passed to a FailRunnable that runs on the UI thread.
            activity.runOnUiThread(new FailRunnable(webviewBridge, activity, sslerrorhandler, 4));
         }
         return;
      }
   }
   
   @Override
   public final WebResourceResponse shouldInterceptRequest(WebView webview, String s) {
      WebViewBridge webviewBridge = (WebViewBridge) bridge.webBridge;
      webviewBridge.getClass();
      AppConfig config = EmptyConfigHolder.EMPTY_CONFIG;
      WebResourceResponse result = null;
      String path = "";
      // With the config disabled, null is returned and WebView loads the request normally.
      if (config.isLocalPayEnabled()) {
         if (config.isLocalPayEnabled()) {
            // the local file is looked up by the url without its query string
            String key = s;
            if (!TextUtils.isEmpty(s)) {
               int index = s.indexOf(63);
               if (index != -1) {
                  key = s.substring(0, index);
               }
            }
            // A mapped file name is joined under config.baseDir. An empty or missing entry leaves
            // path empty, so nothing is intercepted.
            if (!TextUtils.isEmpty((String) config.localFiles.get(key))) path = (config.baseDir + "/" + (String) config.localFiles.get(key));
            else {
               WatermarkRenderer.refreshSettings("LocalWebPayManager", "getLocalFilePath get null, url：" + s);
               path = "";
            }
         }
         WatermarkRenderer.refreshSettings("LocalWebPayManager", "getLocalFilePath result:" + path);
         if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.exists()) {
               try {
                  FileInputStream fis = new FileInputStream(file);
                  // The extension is the text after the last dot, so "pay.js" gives "js". With no
                  // dot, lastIndexOf is -1 and the whole path is used.
                  String ext = path.substring(path.lastIndexOf(".") + 1);
                  MimeTypeMap mime = MimeTypeMap.getSingleton();
                  String mimeType = mime.getMimeTypeFromExtension(ext);
                  HashMap<String, String> head = new HashMap<String, String>();
                  // A wildcard CORS header lets pages from any origin read the local file.
                  head.put("Access-Control-Allow-Origin", "*");
                  result = new WebResourceResponse(mimeType, "UTF-8", fis);
                  result.setResponseHeaders(head);
               } catch (Throwable e) {
                  // On failure, result stays null and WebView loads the request itself.
                  WatermarkRenderer.logStackTrace(e);
               }
            }
         }
         if (result != null) {
            WatermarkRenderer.refreshSettings("mspl", "shouldInterceptRequest return not null, url=" + s);
         }
      }
      return result;
   }
   
   @Override
   public final boolean shouldOverrideUrlLoading(WebView webview, String url) {
      WebViewHolder bridge = this.bridge;
      WebViewBridge webviewBridge = (WebViewBridge) bridge.webBridge;
      synchronized (webviewBridge) {
         // An empty URL skips the bridge and falls through to the default handling.
         if (!TextUtils.isEmpty(url)) {
            Activity activity = webviewBridge.activity;
            // tryHandleScheme gets the first chance. When it returns true, or there is no
            // activity, the URL is consumed with no further action.
            if (activity != null && !RenderCompat.tryHandleScheme(activity, url, webviewBridge.statsLogger)) {
               if (url.startsWith("alipayjsbridge://")) {
                  // Strips the 17-character scheme prefix checked above and passes the rest to
                  // dispatchJsCall.
                  url = url.substring(17);
                  webviewBridge.dispatchJsCall(url);
               } else if (TextUtils.equals(url, "sdklite://h5quit")) {
                  webviewBridge.quit(false);
               } else if (url.startsWith("http://") || url.startsWith("https://")) {
                  // Web links go to urlOpener instead of loading in this WebView.
                  webviewBridge.urlOpener.open(url);
               } else {
                  Throwable throwable;
                  try {
                     Intent intent = new Intent();
                     intent.setAction("android.intent.action.VIEW");
                     intent.setData(Uri.parse(url));
                     // Other schemes become an ACTION_VIEW intent. A failure such as no app to
                     // handle it is reported below instead of thrown.
                     activity.startActivity(intent);
                  } catch (Throwable throwable2) {
                     throwable = throwable2;
                     StatsLogger statsLogger = webviewBridge.statsLogger;
                     if (statsLogger != null) {
                        ErrorReporter reporter = statsLogger.reporter;
                        String className = throwable.getClass().getSimpleName();
                        reporter.getClass();
                        // Reported under "biz" with the exception's simple class name and its
                        // stack trace; a null statsLogger skips the report.
                        statsLogger.reporter.report("biz", className, ErrorReporter.stackTraceOf(throwable));
                     }
                  }
               }
            }
            // Every non-empty URL is claimed here, so WebView never loads it itself.
            return true;
         }
      }
      return super.shouldOverrideUrlLoading(webview, url);
   }
}
