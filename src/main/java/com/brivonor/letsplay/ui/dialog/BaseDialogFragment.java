/*
 * A base for dialog fragments that inflate a layout chosen by the subclass, bind it with
 * ButterKnife and size the window from the screen. The constructor reads the screen size and
 * derives a preferred width and a maximum height, each 70 percent of the screen dimension.
 * onResume clamps those against fixed dp bounds and applies a transparent rounded background. The
 * host activity is kept from onAttach, and its lifecycle is observed once to call the
 * onActivityCreated hook. An optional dismiss listener and dismiss-on-stop are set through chained
 * setters, and show skips a missing or finishing activity.
 */
package com.brivonor.letsplay.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Screen;
import com.brivonor.letsplay.util.Units;

public abstract class BaseDialogFragment extends DialogFragment implements LifecycleObserver {

    protected BaseActivity context;
    /**
     * These bounds are converted to pixels when the object is built. Subclasses may change them
     * any time before onResume.
     */
    protected int maxWidth = Units.dpToPx(350);
    protected int minWidth = Units.dpToPx(300);
    protected int cornerRadius = Units.dpToPx(32);
    /**
     * In this class, screen size is read only in the constructor.
     */
    protected int screenWidth;
    protected int screenHeight;
    protected int preferredWidth;
    protected int preferredHeight;
    protected int maxHeight;
    protected GradientDrawable background;
    protected boolean dismissOnStop = false;
    private DialogInterface.OnDismissListener onDismissListener;

    public BaseDialogFragment() {
        DisplayMetrics displayMetrics = Screen.getMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;

        // For example, a 1080 by 2000 pixel screen gives preferredWidth 756 and maxHeight 1400.
        preferredWidth = (int) (screenWidth * .7f);
        // WRAP_CONTENT is a negative constant, so the positive checks in onResume skip it.
        preferredHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        maxHeight = (int) (screenHeight * .7f);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        background = new GradientDrawable();
        background.setColor(Color.TRANSPARENT);
        background.setCornerRadius(cornerRadius);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container);
        ButterKnife.bind(this, view);
        return view;
    }

    @CallSuper
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Gives subclasses a simpler hook that runs after ButterKnife has bound the views.
        onViewCreated(view);
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a BaseActivity.
        this.context = (BaseActivity) context;
        // A new lifecycle observer is brought up to the activity's current state. So ON_CREATE is
        // delivered even when attaching after the activity was created.
        this.context.getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private void onActivityCreateFinished() {
        if (context != null) {
            // Removing the observer on the first ON_CREATE makes the hook run once per attach.
            context.getLifecycle().removeObserver(this);
        }
        onActivityCreated();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (dismissOnStop) {
            // Allows state loss because onStop can come after the activity has saved its state.
            this.dismissAllowingStateLoss();
        }
    }

    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
        final Window window = getDialog().getWindow();
        setOnDismissListener(onDismissListener);

        int height = preferredHeight;
        int width = preferredWidth;

        // With density 3, minWidth is 900 and maxWidth is 1050. A preferred width of 756 rises to
        // 900, and min(900, 1050) keeps 900.
        if (preferredHeight > 0) {
            height = Math.min(preferredHeight, screenHeight);
        }
        if (preferredWidth > 0) {
            width = Math.max(preferredWidth, minWidth);
        }

        window.setBackgroundDrawable(background);
        // A negative WRAP_CONTENT passes through Math.min unchanged, so a wrap-content height is
        // not capped by maxHeight.
        window.setLayout(Math.min(width, maxWidth), Math.min(height, maxHeight));
    }

    /**
     * The layout resource that onCreateView inflates and binds.
     */
    protected abstract int getLayoutId();

    public BaseDialogFragment setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    public BaseDialogFragment dismissOnStop(boolean dismissOnStop) {
        this.dismissOnStop = dismissOnStop;
        return this;
    }

    /**
     * An empty hook, called from the full onViewCreated once the views are bound.
     */
    public void onViewCreated(@NonNull View view) {
    }

    /**
     * An empty hook, called once per attach when the host activity reaches ON_CREATE.
     */
    public void onActivityCreated() {
    }

    /**
     * Any exception from show is logged through Logger.ec and not rethrown, so the caller gets no
     * signal that the dialog failed to appear.
     */
    public void show(BaseActivity baseActivity, String tag) {
        if (baseActivity == null || baseActivity.isFinishing()) {
            return;
        }
        try {
            show(baseActivity.getSupportFragmentManager(), tag);
        } catch (Exception ex) {
            Logger.ec(this, ex);
        }
    }
}
