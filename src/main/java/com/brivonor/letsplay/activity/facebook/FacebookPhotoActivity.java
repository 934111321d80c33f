/*
 * Shows the photos of one album from the Graph API in a three-column grid, one page at a time.
 * onCreate reads the album id and name from the intent, binds the views and starts fetchPhotos.
 * The first page and every later page come back through the shared graphRequestCallback, which
 * parses the photos into the adapter and keeps the next-page request for the load-more button.
 * Whether adapter is null tells whether any page has loaded: before that, errors and empty pages
 * replace the grid with the error view; afterwards they only show a toast. loadingNextPage blocks
 * a second next-page request until the callback has run.
 */
package com.brivonor.letsplay.activity.facebook;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.facebook.adapter.FacebookPhotoAdapter;
import com.brivonor.letsplay.activity.facebook.model.Photo;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Screen;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;

public class FacebookPhotoActivity extends BaseActivity {
    @BindView(R.id.facebookPhotoToolbar) Toolbar toolbar;
    @BindView(R.id.facebookPhotoErrorView) View errorView;
    @BindView(R.id.facebookPhotoLoadingProgressBar) ProgressBar loadingProgressBar;
    @BindView(R.id.facebookPhotoRecyclerView) RecyclerView photoRecyclerView;
    @BindView(R.id.facebookPhotoErrorViewTextView) TextView errorTextView;
    @BindView(R.id.facebookPhotoLoadMoreFancyButton) FancyButton loadMoreFancyButton;

    private String albumId, albumName;
    private FacebookPhotoAdapter adapter;
    /**
     * Holds the request for the page after the last one received. It is replaced after each
     * successful response and is null when no further page was offered.
     */
    private GraphRequest nextPageRequest;
    /**
     * Set when the load-more button starts a request and cleared when the callback runs, so taps
     * made while a page is in flight are ignored.
     */
    private boolean loadingNextPage;

    /**
     * The first-page request and each next-page request share this callback, so every page goes
     * through the same error handling and parsing.
     */
    private GraphRequest.Callback graphRequestCallback = new GraphRequest.Callback() {
        @Override
        public void onCompleted(GraphResponse response) {
            // This is cleared before the isRunning check, so the flag never stays set after a
            // response arrives.
            loadingNextPage = false;
            if (isRunning()) {
                loadingProgressBar.setVisibility(View.GONE);

                if (response.getError() == null) {
                    photoRecyclerView.setVisibility(View.VISIBLE);
                    parseResponse(response);
                    // When the response carries no next page this is null, and setupLoadMoreButton
                    // then hides the button.
                    nextPageRequest = response.getRequestForPagedResults(GraphResponse.PagingDirection.NEXT);
                    setupLoadMoreButton();
                } else {
                    // A null adapter means no page has been shown yet, so the grid gives way to
                    // the error view and its retry button. When a later page fails, the photos
                    // already shown stay and the button label is restored.
                    if (adapter == null) {
                        photoRecyclerView.setVisibility(View.GONE);
                        errorView.setVisibility(View.VISIBLE);
                        errorTextView.setText(getString(R.string.activity_facebook_photo_error));
                    } else {
                        Toasty.show(FacebookPhotoActivity.this, getString(R.string.activity_facebook_photo_error));
                        loadMoreFancyButton.setText("Load More");
                    }
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logScreen("screen_fb_photos");

        setContentView(R.layout.activity_facebook_photo);

        albumId = getIntent().getStringExtra("albumId");
        albumName = getIntent().getStringExtra("albumName");

        // Without an album id there is nothing to request, so the activity closes before any view
        // is bound. finish() does not end onCreate, which is why the rest sits in the else branch.
        if (TextUtils.isEmpty(albumId)) {
            Toasty.show(this, "Invalid album id");
            finish();
        } else {
            if (TextUtils.isEmpty(albumName)) {
                albumName = getString(R.string.txt_album);
            }

            ButterKnife.bind(this);
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle(albumName);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            fetchPhotos();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen without setting a result.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs after each successful page. The listener reads nextPageRequest when it is clicked, so
     * it always starts the latest page's request. That request is given graphRequestCallback
     * first, so the next page returns through the same parsing path.
     */
    private void setupLoadMoreButton() {
        if (nextPageRequest == null) {
            loadMoreFancyButton.setVisibility(View.GONE);
        } else {
            loadMoreFancyButton.setVisibility(View.VISIBLE);
            loadMoreFancyButton.setText("Load More");
            loadMoreFancyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (nextPageRequest != null && !loadingNextPage) {
                        loadingNextPage = true;
                        loadMoreFancyButton.setText("Loading...");
                        nextPageRequest.setCallback(graphRequestCallback);
                        nextPageRequest.executeAsync();
                    }
                }
            });
        }
    }

    /**
     * Used for the first load and for retry. It hides both the error view and the grid and shows
     * the progress bar until the callback runs.
     */
    private void fetchPhotos() {
        errorView.setVisibility(View.GONE);
        photoRecyclerView.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.VISIBLE);

        // Asks only for the images field of each photo in the album, using the current access
        // token.
        GraphRequest firstPageRequest = new GraphRequest(
                AccessToken.getCurrentAccessToken(),
                "/" + albumId + "/photos?fields=images",
                null,
                HttpMethod.GET,
                graphRequestCallback
        );

        firstPageRequest.executeAsync();
    }

    /**
     * An empty data array means "none found" on the first page and "no more photos" on later ones.
     * Otherwise each entry becomes one Photo whose url comes from getImageUrl and may be null.
     */
    private void parseResponse(GraphResponse response) {
        JSON rootJSON = new JSON(response.getJSONObject());
        JSON photoArray = rootJSON.getArrayFromObject("data");
        ArrayList<Photo> photos = new ArrayList<>();

        if (photoArray.length() == 0) {
            if (adapter == null) {
                photoRecyclerView.setVisibility(View.GONE);
                errorView.setVisibility(View.VISIBLE);
                errorTextView.setText(getString(R.string.activity_facebook_photo_none_found));
            } else {
                Toasty.show(this, getString(R.string.activity_facebook_photo_no_more_photos));
            }
        } else {
            for (int i = 0; i < photoArray.length(); i++) {
                JSON photoJSON = photoArray.getJSONObject(i);
                JSON imagesJSONArray = photoJSON.getArrayFromObject("images");
                photos.add(new Photo(
                        getImageUrl(imagesJSONArray)
                ));
            }

            // The first non-empty page builds the adapter around its list and sets up the grid
            // once. Later pages append to that same list, and notifyDataSetChanged redraws every
            // cell.
            if (adapter == null) {
                adapter = new FacebookPhotoAdapter(this, photos);
                photoRecyclerView.setHasFixedSize(true);
                photoRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
                photoRecyclerView.addItemDecoration(
                        new HorizontalDividerItemDecoration.Builder(this)
                                .colorResId(R.color.light_grey)
                                .build()
                );
                photoRecyclerView.setAdapter(adapter);
            } else {
                adapter.addPhotos(photos);
                adapter.notifyDataSetChanged();
            }
        }
    }

    // Picks the widest image that is still narrower than a third of the screen width.
    private String getImageUrl(JSON array) {
        String url = null;

        if (array != null && array.length() != 0) {
            // For example, on a screen 1080 px wide the limit is 360; with image widths 720, 320
            // and 130, the 320 image is picked. If every width is at least the limit, or a width
            // is missing and read as 0, no image qualifies and the url stays null, so the cell
            // shows the placeholder.
            int limit = Screen.getMetrics(this).widthPixels / 3;
            int current = 0;

            for (int i = 0; i < array.length(); i++) {
                JSON current_json = array.getJSONObject(i);
                int image_width = current_json.getInt("width", 0);

                if (image_width < limit && current < image_width) {
                    current = image_width;
                    url = current_json.getString("source");
                }
            }
        }

        return url;
    }

    /**
     * The retry button in the error view reruns the first-page fetch from the start.
     */
    @OnClick(R.id.facebookPhotoErrorViewRetryButton)
    public void retryClicked() {
        fetchPhotos();
    }
}
