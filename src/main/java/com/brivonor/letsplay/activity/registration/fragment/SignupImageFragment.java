/*
 * Shows one sign-up page whose header text and image come from the fragment arguments set by
 * newInstance. onCreateView inflates the layout, binds the two views with ButterKnife, and then
 * fills them from those arguments.
 */
package com.brivonor.letsplay.activity.registration.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;

/**
 * A sign-up page with a header line over an image, both taken from the arguments of newInstance.
 */
public class SignupImageFragment extends Fragment {
    private static final String HEADER = "header";
    private static final String IMAGE_ID = "image_id";

    @BindView(R.id.signUpHeaderTextView)
    TextView textView;
    @BindView(R.id.signUpImageView)
    ImageView imageView;

    /**
     * The values go into the arguments Bundle rather than fields, so the framework hands them back
     * when it recreates the fragment.
     */
    public static SignupImageFragment newInstance(String header, int imageId) {
        Bundle args = new Bundle();
        args.putString(HEADER, header);
        args.putInt(IMAGE_ID, imageId);
        SignupImageFragment fragment = new SignupImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_signup_image, container, false);
        // The bind must come before the fields are read below, or textView and imageView are still
        // null.
        ButterKnife.bind(this, view);
        Bundle args = getArguments();
        // A fragment created without newInstance has no arguments. Its views then keep whatever
        // the layout gives them.
        if (args != null) {
            textView.setText(args.getString(HEADER));
            // imageId must be a drawable resource id, such as R.drawable values.
            imageView.setImageResource(args.getInt(IMAGE_ID));
        }
        return view;
    }
}
