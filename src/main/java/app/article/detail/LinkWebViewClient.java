package app.article.detail;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class LinkWebViewClient extends WebViewClient {
   @Override
   public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
      // Every link is loaded into this same WebView rather than handed to another app.
      webView.loadUrl(url);
      return false;
   }
}
