/*
 * Dialog that plays a Lottie animation, or shows a static image, with an optional title, two texts
 * and up to two buttons, all read from arguments the nested Builder assembles. When an ad name is
 * given and that ad is enabled in the feature preferences, the buttons are locked and the dialog
 * is made non-cancelable. Once the animation reaches its stop point or its end, a stored ad image
 * slides in over it, followed by a five-second countdown before the buttons are restored. Each
 * failure on the way to the ad restores the buttons instead.
 */
package com.brivonor.letsplay.ui.dialog;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.core.ad.Ad;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.Animator;
import com.brivonor.letsplay.util.BundleBuilder;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.TargetAdapter;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.prefs.FeaturePrefs;
import com.squareup.picasso.Picasso;

import java.util.Arrays;
import java.util.List;

public class AnimationDialog extends BaseDialogFragment {
	public static final String ARG_TOP_TEXT = "top_text";
	public static final String ARG_BOTTOM_TEXT = "bottom_text";
	public static final String ARG_TITLE = "title";

	public static final String ARG_ANIMATION_NAME = "anim";
	public static final String ARG_ANIMATION_SCALE = "scale";
	public static final String ARG_ANIMATION_STOP_TIME = "anim_stop_time";

	public static final String ARG_BUTTON_TEXT_1 = "buttonText1";
	public static final String ARG_BUTTON_TEXT_2 = "buttonText2";

	public static final String ARG_BUTTON_COLOR_1 = "buttonColor1";
	public static final String ARG_BUTTON_COLOR_2 = "buttonColor2";

	public static final String ARG_IMAGE_RES_ID = "image_res_id";
	public static final String ARG_IMAGE_URL = "image_url";
	public static final String ARG_AD_NAME = "ad_name";

	public static final String ARG_ANIMATION_PADDING = "padding";
	public static final String ARG_ANIMATION_VERTICAL_OFFSETS = "anim_vertical_offsets";
	public static final String ARG_ANIMATION_CLIP = "anim_clip";
	public static final String ARG_ANIMATION_LOOP = "loop";

	@BindView(R.id.dialogAnimationActionButton1) FancyButton actionButton1;
	@BindView(R.id.dialogAnimationActionButton2) Button actionButton2;
	@BindView(R.id.dialogAnimationTopTextView) TextView topTextView;
	@BindView(R.id.dialogAnimationBottomTextView) TextView bottomTextView;
	@BindView(R.id.dialogAnimationTitleTextView) TextView titleTextView;
	@BindView(R.id.dialogAnimationAdImageView) ImageView adImageView;
	@BindView(R.id.dialogAnimationAdProgressBar) ProgressBar adProgressBar;
	@BindView(R.id.dialogAnimationLottieAnimationView) LottieAnimationView animationView;
	@BindView(R.id.dialogAnimationTopDividerView) View topDividerView;
	@BindView(R.id.dialogAnimationBottomDividerView) View bottomDividerView;

	private String animationName;
	private float animationScale;
	private float animationStopTime;
	private String buttonText1;
	private String buttonText2;
	private CharSequence topText;
	private CharSequence bottomText;
	private CharSequence title;
	private int buttonColor1;
	private int buttonColor2;
	private int imageResId = 0;
	private String imageUrl = null;
	private boolean hasAnimation = false;
	private String adName;
	private boolean adShown = false;
	private boolean loop;
	private Handler handler;
	private View.OnClickListener clickListener1;
	private List<Integer> animationPadding;
	private int[] animationVerticalOffsets;
	private int[] animationClip;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NO_TITLE, R.style.TransparentDialog);

		final Bundle bundle = getArguments();
		handler = new Handler();

		if (bundle != null) {
			animationName = bundle.getString(ARG_ANIMATION_NAME);
			// Defaults: scale 1, stop time 0 (no early stop), first button labelled with the
			// dismiss string and coloured happy green; a missing image id stays 0.
			animationScale = bundle.getFloat(ARG_ANIMATION_SCALE, 1f);
			animationStopTime = bundle.getFloat(ARG_ANIMATION_STOP_TIME, 0f);

			title = bundle.getCharSequence(ARG_TITLE);
			topText = bundle.getCharSequence(ARG_TOP_TEXT);
			bottomText = bundle.getCharSequence(ARG_BOTTOM_TEXT);
			buttonText1 = bundle.getString(ARG_BUTTON_TEXT_1, getString(R.string.txt_dismiss));
			buttonText2 = bundle.getString(ARG_BUTTON_TEXT_2);
			buttonColor1 = bundle.getInt(ARG_BUTTON_COLOR_1, Utils.getColor(R.color.happy_green));
			imageResId = bundle.getInt(ARG_IMAGE_RES_ID, 0);
			imageUrl = bundle.getString(ARG_IMAGE_URL);
			adName = bundle.getString(ARG_AD_NAME);
			animationPadding = bundle.getIntegerArrayList(ARG_ANIMATION_PADDING);
			animationVerticalOffsets = bundle.getIntArray(ARG_ANIMATION_VERTICAL_OFFSETS);
			animationClip = bundle.getIntArray(ARG_ANIMATION_CLIP);
			loop = bundle.getBoolean(ARG_ANIMATION_LOOP, false);
			// Only a non-blank animation name counts; otherwise onViewCreated falls back to the
			// image URL or the image resource.
			hasAnimation = !Utils.isBlank(animationName);
		} else {
			dismiss();
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();

		// A clip needs the view's measured size, so the Runnable reposts itself until width and
		// height are both non-zero.
		if (animationClip != null) {
			animationView.post(new Runnable() {
				@Override
				public void run()
				{
					int w = animationView.getWidth();
					int h = animationView.getHeight();

					if (w == 0 || h == 0) {
						animationView.post(this);
					} else {
						// The four clip values are insets from each edge: with {10, 20, 30, 40} on
						// a 200 by 100 view, the visible rect is (10, 20) to (170, 60).
						Rect r = new Rect(animationClip[0], animationClip[1], (w - animationClip[2]), (h - animationClip[3]));
						animationView.setClipBounds(r);
						animationView.post(() -> animationView.playAnimation());
						// Clearing the array makes later resumes take the plain branch instead of
						// clipping again.
						animationClip = null;
					}
				}
			});
		} else {
			// Once the ad has replaced the animation, resuming must not restart the animation
			// behind it.
			if (hasAnimation && !adShown) {
				animationView.playAnimation();
			}
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		setupActionButton1();
		setupActionButton2();
		setText(topTextView, topText);
		setText(bottomTextView, bottomText);
		titleTextView.setText(title);

		if (!Utils.isEmpty(animationPadding)) {
			// Values arrive in Builder order (start, top, end, bottom) and are applied as left,
			// top, right, bottom.
			animationView.setPadding(animationPadding.get(0), animationPadding.get(1), animationPadding.get(2), animationPadding.get(3));
		}

		if (animationVerticalOffsets != null) {
			// The offsets become the top margins of the two divider views; this cast assumes both
			// dividers sit in a ConstraintLayout.
			ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) topDividerView.getLayoutParams();
			params.topMargin = animationVerticalOffsets[0];
			topDividerView.setLayoutParams(params);

			params = (ConstraintLayout.LayoutParams) bottomDividerView.getLayoutParams();
			params.topMargin = animationVerticalOffsets[1];
			bottomDividerView.setLayoutParams(params);
		}

		animationView.setScaleX(animationScale);
		animationView.setScaleY(animationScale);

		// Starts from no update listeners, so only one of the two listeners below is attached.
		animationView.removeAllUpdateListeners();

		if (isAdEnabled()) {
			disableActionButton1();
			disableActionButton2();

			// With an ad, looping is turned off so the animation runs once, and
			// setCancelable(false) stops back or outside taps from closing the dialog; only the
			// restored buttons or the ad image can dismiss it.
			loop = false;

			setCancelable(false);
		}

		if (hasAnimation) {
			animationView.setAnimation(animationName);
			animationView.setRepeatMode(ValueAnimator.RESTART);
			animationView.setRepeatCount(loop ? ValueAnimator.INFINITE : 0);

			// A stop time strictly between 0 and 1 is a fraction of the run: 0.6 pauses the
			// animation at 60% and brings in the ad there. Any other value lets the animation
			// finish, and the ad appears at the end.
			if (animationStopTime > 0f && animationStopTime < 1f) {
				animationView.addAnimatorUpdateListener(animation -> {
					if (animation.getAnimatedFraction() >= animationStopTime) {
						animationView.pauseAnimation();

						if (isAdEnabled()) {
							showAd();
						}
					}
				});
			} else {
				animationView.addAnimatorUpdateListener(animation -> {
					if (animation.getAnimatedFraction() >= 1f) {
						if (isAdEnabled()) {
							showAd();
						}
					}
				});
			}
		} else {
			if (Utils.isValidUrl(imageUrl)) {
				// LottieAnimationView is an ImageView, so Picasso or setImageResource can fill it
				// when there is no animation.
				Picasso.get().load(imageUrl).into(animationView);
			} else {
				animationView.setImageResource(imageResId);
			}
		}
	}

	private void setupActionButton1()
	{
		actionButton1.setText(buttonText1);
		actionButton1.setBackgroundColor(buttonColor1);
		// The caller's listener runs before the dismiss. This same setup is reused to re-enable
		// the button and restore its text and colour after the ad.
		actionButton1.setOnClickListener(v -> {
			if (clickListener1 != null) {
				clickListener1.onClick(v);
			}
			dismiss();
		});
		actionButton1.setEnabled(true);
	}

	private void setupActionButton2()
	{
		if (Utils.isEmpty(buttonText2)) {
			actionButton2.setVisibility(View.GONE);
		} else {
			actionButton2.setVisibility(View.VISIBLE);
			actionButton2.setText(buttonText2);
			// The second button only dismisses; no caller listener is attached to it.
			actionButton2.setOnClickListener(v -> dismiss());
			actionButton2.setEnabled(true);
		}
	}

	private void disableActionButton1()
	{
		actionButton1.setEnabled(false);
		actionButton1.setBackgroundColor(Utils.getColor(R.color.grey));
	}

	private void disableActionButton2()
	{
		actionButton2.setEnabled(false);
	}

	private boolean isAdEnabled()
	{
		// Checked again on each call, and true only with both an ad name and the feature flag for
		// that name.
		final FeaturePrefs prefs = new FeaturePrefs();
		return !Utils.isEmpty(adName) && prefs.isAdEnabled(adName);
	}

	private void showAd()
	{
		// Called from animation callbacks, which can run after the fragment is detached.
		if (!isAdded()) return;

		final Ad ad = Preferences.getAd(adName);

		if (ad == null) {
			// If no ad is stored under this name, the buttons are unlocked and the animation stays
			// in view.
			setupActionButton1();
			setupActionButton2();
			return;
		}

		// Set before loading so that onResume no longer replays the animation that is sliding out.
		adShown = true;

		try {
			Animator.slideOutLeft(animationView, View.INVISIBLE);
			Animator.slideInRight(adImageView);
			Animator.slideInRight(adProgressBar);

			Picasso.get().load(ad.getImage()).into(new TargetAdapter() {
				@Override
				public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from)
				{
					if (!isAdded()) return;

					adProgressBar.setVisibility(View.GONE);
					adImageView.setImageBitmap(bitmap);
					adImageView.setOnClickListener(v -> {
						// Tapping the ad opens its target page and closes the dialog, even before
						// the countdown ends.
						Utils.launchWebPage(requireContext(), ad.getTarget(), false);
						dismiss();
					});

					startAdCountdown();
				}

				@Override
				public void onBitmapFailed(Exception e, Drawable errorDrawable)
				{
					if (!isAdded()) return;

					adProgressBar.setVisibility(View.GONE);
					setupActionButton1();
					setupActionButton2();
				}
			});
		} catch (Exception e) {
			// Any error while animating or starting the load is logged, and the buttons are
			// unlocked so the user can still leave the dialog.
			Logger.c(e);
			setupActionButton1();
			setupActionButton2();
		}
	}

	private void startAdCountdown()
	{
		final int duration = 5;
		// Counts the integer value from 0 to 5 over 5000 ms; the button shows the remaining
		// seconds, from 5s down to 0s.
		ValueAnimator countdownAnimator = ValueAnimator.ofInt(0, duration);
		countdownAnimator.setDuration(duration * 1000);

		countdownAnimator.addUpdateListener(animation -> {
			if (!isAdded()) return;

			int value = (int) animation.getAnimatedValue();

			actionButton1.setText((duration - value) + "s");

			// Reaching 5 restores the buttons, which also replaces the countdown label with the
			// normal button text.
			if (value == duration) {
				setupActionButton1();
				setupActionButton2();
			}
		});
		countdownAnimator.start();
	}

	private void setText(TextView textView, CharSequence text)
	{
		// Blank text hides the view entirely instead of leaving an empty gap.
		if (Utils.isBlank(text)) {
			textView.setVisibility(View.GONE);
		} else {
			textView.setVisibility(View.VISIBLE);
			textView.setText(text);
		}
	}

	@Override
	protected int getLayoutId()
	{
		return R.layout.dialog_animation;
	}

	/**
	 * Held only in a field, not in the arguments, so it is not among the values a recreated dialog
	 * reads back in onCreate.
	 */
	public AnimationDialog setActionButtonClickListener(View.OnClickListener l)
	{
		clickListener1 = l;
		return this;
	}

	/**
	 * Collects values under the ARG_ keys into a Bundle; build creates a dialog carrying them, so
	 * any key left unset takes the default chosen in onCreate.
	 */
	public static class Builder {

		private BundleBuilder builder;

		public Builder()
		{
			builder = new BundleBuilder();
		}

		public Builder setTitle(CharSequence text)
		{
			builder.set(ARG_TITLE, text);
			return this;
		}

		public Builder setAdName(String name)
		{
			builder.set(ARG_AD_NAME, name);
			return this;
		}

		public Builder setTopText(CharSequence text)
		{
			builder.set(ARG_TOP_TEXT, text);
			return this;
		}

		public Builder setBottomText(CharSequence text)
		{
			builder.set(ARG_BOTTOM_TEXT, text);
			return this;
		}

		public Builder setImageResId(int resId)
		{
			builder.set(ARG_IMAGE_RES_ID, resId);
			return this;
		}

		public Builder setImageUrl(String url)
		{
			builder.set(ARG_IMAGE_URL, url);
			return this;
		}

		public Builder setAnimation(String name)
		{
			builder.set(ARG_ANIMATION_NAME, name);
			return this;
		}

		/**
		 * Stored as a four-element list that onViewCreated reads back by index, so the order
		 * start, top, end, bottom matters.
		 */
		public Builder setAnimationPadding(int start, int top, int end, int bottom)
		{
			builder.set(ARG_ANIMATION_PADDING, Arrays.asList(start, top, end, bottom));
			return this;
		}

		public Builder setPrimaryButtonText(String text)
		{
			builder.set(ARG_BUTTON_TEXT_1, text);
			return this;
		}

		public Builder setSecondaryButtonText(String text)
		{
			builder.set(ARG_BUTTON_TEXT_2, text);
			return this;
		}

		public Builder setPrimaryButtonColor(int buttonColor)
		{
			builder.set(ARG_BUTTON_COLOR_1, buttonColor);
			return this;
		}

		public Builder setSecondaryButtonColor(int buttonColor)
		{
			builder.set(ARG_BUTTON_COLOR_2, buttonColor);
			return this;
		}

		public Builder setVerticalOffsets(int topOffset, int bottomOffset)
		{
			builder.set(ARG_ANIMATION_VERTICAL_OFFSETS, new int[]{topOffset, bottomOffset});
			return this;
		}

		/**
		 * Each value is an inset from that edge of the animation view, applied in onResume once
		 * the view's size is known.
		 */
		public Builder setAnimationClip(int left, int top, int right, int bottom)
		{
			builder.set(ARG_ANIMATION_CLIP, new int[]{left, top, right,  bottom});
			return this;
		}

		public Builder setAnimationLoop(boolean loop)
		{
			builder.set(ARG_ANIMATION_LOOP, loop);
			return this;
		}

		/**
		 * Only values strictly between 0 and 1 pause the animation early; any other value lets it
		 * finish.
		 */
		public Builder setAnimationStopTime(float time)
		{
			builder.set(ARG_ANIMATION_STOP_TIME, time);
			return this;
		}

		public Builder setAnimationScale(float scale)
		{
			builder.set(ARG_ANIMATION_SCALE, scale);
			return this;
		}

		public AnimationDialog build()
		{
			final AnimationDialog dialog = new AnimationDialog();
			dialog.setArguments(builder.build());
			return dialog;
		}
	}
}
