/*
 * Opens a URL in one of two ways. In internal mode it shows the page in a WebView with a titled
 * toolbar and a progress bar. Otherwise it hands the link to whatever app can open it and closes
 * itself. Callers pass the title, URL and mode through launch, which stores them as intent extras
 * that onCreate reads.
 */
package com.brivonor.letsplay.activity.main;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;

public class WebActivity extends AppCompatActivity {
  public static final String TITLE = "title";
  public static final String URL = "url";
  public static final String INTERNAL = "internal";

  @BindView(R.id.webToolbar) Toolbar toolbar;
  @BindView(R.id.webView) WebView webView;
  @BindView(R.id.webViewProgressBar) ProgressBar webViewProgressBar;

  public static void launch(Context context, String title, String url, boolean internal) {
    Intent intent = new Intent(context, WebActivity.class);
    intent.putExtra(TITLE, title);
    intent.putExtra(URL, url);
    intent.putExtra(INTERNAL, internal);

    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_web);

    ButterKnife.bind(this);

    String url = getIntent().getStringExtra(URL);
    // A missing internal extra defaults to true, so the in-app view is used unless a caller passes
    // false.
    boolean internal = getIntent().getBooleanExtra(INTERNAL, true);
    String title = getIntent().getStringExtra(TITLE);

    // With no URL there is nothing to show, so the screen closes before any view setup.
    if (TextUtils.isEmpty(url)) {
      finish();
      return;
    }

    if (internal) {
      setSupportActionBar(toolbar);

      if (!TextUtils.isEmpty(title)) {
        getSupportActionBar().setTitle(title);
      } else {
        getSupportActionBar().setTitle(getString(R.string.txt_browser));
      }

      getSupportActionBar().setDisplayHomeAsUpEnabled(true);

      webView.getSettings().setJavaScriptEnabled(true);
      webView.setWebChromeClient(new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int progress) {
          // Shows the bar again when a new load starts after it was hidden. For example, progress
          // 40 makes it visible at 40, and progress 100 hides it.
          if (progress < 100 && webViewProgressBar.getVisibility() == View.GONE) {
            webViewProgressBar.setVisibility(View.VISIBLE);
          }

          webViewProgressBar.setProgress(progress);

          if (progress == 100) {
            webViewProgressBar.setVisibility(View.GONE);
          }
        }
      });
      // A plain WebViewClient keeps link navigation inside this WebView instead of passing links
      // to another app.
      webView.setWebViewClient(new WebViewClient());
      webView.loadUrl(url);
    } else {
      launchBrowser(url);
      // Closes right after handing the link off, so this screen does not stay on the back stack.
      finish();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // Home closes the screen, and the item is still passed to the superclass, whose result is
      // returned.
      finish();
    }
    return super.onOptionsItemSelected(item);
  }

  private void launchBrowser(String url) {
    try {
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    } catch (ActivityNotFoundException e) {
      // No installed app can open this URL; the screen still closes.
    }
  }
}
