package com.brivonor.letsplay.ui.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.databinding.ShareBottomSheetBinding;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.util.Facebook;
import com.brivonor.letsplay.util.Share;
import com.brivonor.letsplay.util.Units;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.db.DB;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet that shares a link through the app the user picks: Facebook, Twitter, WhatsApp,
 * SMS to contacts, the system share sheet, a copy of the link, or a QR code of it shown in place.
 */
public class ShareBottomSheetDialog extends BottomSheetDialogFragment {

    private static final String ARG_TYPE = "type";
    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_URL = "url";

    private ShareBottomSheetBinding binding;
    private String type;
    private String title;
    private String message;
    private String url;

    /**
     * type names what is shared ("event", "org", "user" or "app"), title is its name, message the
     * text sent with the link, and url the link itself.
     */
    public static ShareBottomSheetDialog newInstance(String type, String title, String message, String url) {
        Bundle arguments = new Bundle();
        arguments.putString(ARG_TYPE, type);
        arguments.putString(ARG_TITLE, title);
        arguments.putString(ARG_MESSAGE, message);
        arguments.putString(ARG_URL, url);
        ShareBottomSheetDialog dialog = new ShareBottomSheetDialog();
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = requireArguments();
        type = arguments.getString(ARG_TYPE);
        title = arguments.getString(ARG_TITLE);
        url = arguments.getString(ARG_URL);
        // Without a message of its own the link is sent on its own.
        message = Utils.isEmpty(arguments.getString(ARG_MESSAGE)) ? url : arguments.getString(ARG_MESSAGE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ShareBottomSheetBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.shareTitleTextView.setText(title);
        binding.shareLinkTextView.setText(url);
        binding.shareQRCodeView.setVisibility(View.GONE);

        binding.shareFacebookImageView.setOnClickListener(v -> shareOnFacebook());
        binding.shareTwitterImageView.setOnClickListener(v -> {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://twitter.com/intent/tweet?text=" + Uri.encode(message))));
            dismiss();
        });
        binding.shareWhatsAppImageView.setOnClickListener(v -> {
            Share.whatsapp(requireContext(), message);
            dismiss();
        });
        binding.shareContactsFancyButton.setOnClickListener(v -> {
            Share.sms(requireContext(), type, message);
            dismiss();
        });
        binding.shareMoreFancyButton.setOnClickListener(v -> {
            Share.any(requireContext(), title, message);
            dismiss();
        });
        binding.shareCopyFancyButton.setOnClickListener(v -> {
            Utils.copyText(requireContext(), "Share Url", url);
            Toasty.show("Share link copied");
            dismiss();
        });
        binding.shareQRCodeFancyButton.setOnClickListener(v -> showQrCode());
        binding.shareQrCodeBackImageView.setOnClickListener(v -> {
            binding.shareQRCodeView.setVisibility(View.GONE);
            binding.shareOptionsView.setVisibility(View.VISIBLE);
        });
    }

    private void shareOnFacebook() {
        DB db = new DB();
        User currentUser = db.dettach(db.getCurrentUser());
        db.close();
        BaseActivity activity = (BaseActivity) requireActivity();
        Share.facebook(activity, new Facebook(activity, currentUser), url);
        dismiss();
    }

    /**
     * The code is drawn white on a transparent bitmap, over the dark circle of the layout. It is made
     * off the main thread while the progress bar shows.
     */
    private void showQrCode() {
        binding.shareOptionsView.setVisibility(View.GONE);
        binding.shareQRCodeView.setVisibility(View.VISIBLE);
        binding.shareQRCodeTitleTextView.setText(title);
        binding.shareQRCodeProgressBar.setVisibility(View.VISIBLE);
        int size = Units.dpToPx(200f);
        Utils.getQrCode((BaseActivity) requireActivity(), url, size, size, bitmap -> {
            // The sheet may have closed while the code was made.
            if (binding == null) {
                return;
            }
            binding.shareQRCodeProgressBar.setVisibility(View.GONE);
            binding.shareQRCodeImageView.setImageBitmap(bitmap);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
