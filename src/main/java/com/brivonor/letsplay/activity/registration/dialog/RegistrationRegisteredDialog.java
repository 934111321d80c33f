/*
 * A full-screen transparent dialog plays a Lottie animation, then fades in a headline and after it
 * a subtext, and two seconds later swaps the subtext to "Tap to continue". The two strings go into
 * fragment arguments in newInstance and are read back in onCreate. Views are bound in onCreateView
 * before onActivityCreated hides the texts and starts the animation chain. A tap anywhere
 * dismisses the dialog, and onDismiss forwards to the listener given to setOnClickListener,
 * passing the dialog's root view.
 */
package com.brivonor.letsplay.activity.registration.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;

public class RegistrationRegisteredDialog extends DialogFragment {

	/**
	 * Also used as the fragment tag, so show(BaseActivity) can find an instance that has already
	 * been added.
	 */
	private static String TAG = "RegisteredDialog";

	@BindView(R.id.lottieAnimationView) LottieAnimationView animationView;
	@BindView(R.id.registeredDialogTextView) TextView textView;
	@BindView(R.id.registeredDialogSubtextTextView) TextView subtextTextView;

	private String text;
	private String subtext;
	private View.OnClickListener clickListener;

	/**
	 * Shows nothing when a fragment with this tag is already in the activity's support fragment
	 * manager, so a second call while one is on screen adds no second copy.
	 */
	public void show(BaseActivity baseActivity) {
		if (baseActivity.getSupportFragmentManager().findFragmentByTag(TAG) == null) {
			show(baseActivity.getSupportFragmentManager(), TAG);
		}
	}

	/**
	 * The strings go into arguments rather than fields so they survive fragment recreation; the
	 * keys "text" and "subtext" must match the ones onCreate reads.
	 */
	public static RegistrationRegisteredDialog newInstance(String text, String subtext) {
		RegistrationRegisteredDialog dialog = new RegistrationRegisteredDialog();
		Bundle args = new Bundle();
		args.putString("text", text);
		args.putString("subtext", subtext);
		dialog.setArguments(args);
		return dialog;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_TITLE, R.style.TransparentDialog);
		Bundle args = getArguments();
		// An instance built with the plain constructor has no arguments, so text and subtext stay
		// null and the text views are later set to null.
		if (args != null) {
			text = args.getString("text");
			subtext = args.getString("subtext");
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		Dialog dialog = getDialog();
		Window window = dialog != null ? dialog.getWindow() : null;
		if (window != null) {
			// The window exists only once the dialog has been created, which is why it is widened
			// to fill the screen here and not in onCreate.
			window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
		}
	}

	@Nullable @Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.dialog_registration_registered, container, false);
		ButterKnife.bind(this, view);
		// A tap anywhere on the root view dismisses the dialog, and that dismissal is what reaches
		// the listener through onDismiss.
		view.setOnClickListener(view1 -> dismiss());
		return view;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		if (clickListener != null) {
			clickListener.onClick(getView());
		}
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		textView.setVisibility(View.INVISIBLE);
		subtextTextView.setVisibility(View.INVISIBLE);
		textView.setText(text);
		subtextTextView.setText(subtext);
		// Clears earlier listeners so that running this method again on the same view does not
		// stack a second animation chain.
		animationView.removeAllAnimatorListeners();
		animationView.addAnimatorListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				textView.setVisibility(View.VISIBLE);
				YoYo.with(Techniques.FadeIn).duration(300).withListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						com.brivonor.letsplay.util.Animator.fadeIn(subtextTextView, 1000);
						// The no-argument Handler posts to the looper of the calling thread, which
						// is the main thread here.
						new Handler().postDelayed(() -> com.brivonor.letsplay.util.Animator.setTextWithFade(subtextTextView, "Tap to continue", 500, 500), 2000);
					}
				}).playOn(textView);
			}
		});
		animationView.playAnimation();
	}

	/**
	 * Returns this so the call can be chained onto newInstance.
	 */
	public RegistrationRegisteredDialog setOnClickListener(View.OnClickListener listener) {
		clickListener = listener;
		return this;
	}
}
