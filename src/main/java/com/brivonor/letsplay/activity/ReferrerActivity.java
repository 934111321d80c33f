/*
 * Shows a referral invite built from the Branch params saved in Preferences, with the referrer's
 * image and a description naming them. With no saved params it redirects to SignUpActivity. The
 * register button opens RegistrationActivity and closes this screen.
 */
package com.brivonor.letsplay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.registration.RegistrationActivity;
import com.brivonor.letsplay.activity.registration.SignUpActivity;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.Utils;
import com.squareup.picasso.Picasso;

public class ReferrerActivity extends AppCompatActivity {

    @BindView(R.id.referrerImageView)
    ImageView imageView;
    @BindView(R.id.referrerDescriptionTextView)
    TextView descriptionTextView;

    private JSON params;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referrer);
        ButterKnife.bind(this);

        this.params = Preferences.getBranchParams();

        // The return stops the rest of onCreate from reading the null params.
        if(params == null) {
            Intent intent = new Intent(this, SignUpActivity.class);
            startActivity(intent);
            finish();
            return;
        }

        String imagePath = params.getString("image_url");
        // The image loads only when the path is non-empty and is not the default avatar. It is
        // scaled to fill the view and cropped, with no placeholder shown while loading.
        if(!TextUtils.isEmpty(imagePath) && Utils.isNonDefaultAvatar(imagePath)) {
            Picasso.get()
                        .load(imagePath)
                        .fit()
                        .centerCrop()
                        .noPlaceholder()
                        .into(imageView);
        }

        String referrerName = params.getString("referrer_name");
        // The name is HTML-encoded because it is inserted into an HTML string; "A&B" becomes
        // "A&amp;B" and shows literally. A null name is passed through unchanged.
        if (referrerName != null) {
            referrerName = TextUtils.htmlEncode(referrerName);
        }
        descriptionTextView.setText(Html.fromHtml(getString(R.string.activity_referrer_description, referrerName)));
    }

    @OnClick(R.id.referrerRegisterButton)
    public void onRegisterClicked() {
        startActivity(new Intent(this, RegistrationActivity.class));
        finish();
    }
}
