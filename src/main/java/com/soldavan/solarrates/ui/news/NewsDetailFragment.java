/*
 * Inflates the news detail layout and loads the page at the "url" argument into its WebView, so
 * following a link keeps the user inside this screen.
 */
package com.soldavan.solarrates.ui.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.soldavan.solarrates.R;

/**
 * Shows the news page whose address NewsAdapter passes under "url".
 */
public class NewsDetailFragment extends Fragment {

    private NewsDetailViewModel mViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.news_detail_fragment, container, false);
        mViewModel = new ViewModelProvider(this).get(NewsDetailViewModel.class);

        WebView webView = v.findViewById(R.id.webView);
        // Links open in this view rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        // The fragment must be created with arguments holding "url"; with no arguments Bundle,
        // getArguments() returns null and this line throws a NullPointerException.
        webView.loadUrl(getArguments().getString("url"));
        return v;
    }
}
