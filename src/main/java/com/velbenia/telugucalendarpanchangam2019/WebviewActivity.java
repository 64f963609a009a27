package com.velbenia.telugucalendarpanchangam2019;

import app.article.detail.LinkWebViewClient;

import android.os.Bundle;
import android.webkit.WebView;

import g.g_2;

/**
 * Shows the page of the NewsURL extra in a WebView; links open in the same WebView.
 */
public class WebviewActivity extends g_2 {

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        String newsUrl = getIntent().getStringExtra("NewsURL");

        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new LinkWebViewClient());
        webView.loadUrl(newsUrl);
    }

}
