package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.text.Editable;
import android.text.TextWatcher;
import android.webkit.WebView;

/**
 * Find-in-page input: every change searches the page for the whole text typed so far.
 */
public final class FindTextWatcher implements TextWatcher {
    public final WebView webView;

    public FindTextWatcher(WebView webView) {
        this.webView = webView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        webView.findAllAsync(s.toString());
    }
}
