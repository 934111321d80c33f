/*
 * Shows short messages on screen. Plain messages use a Toast with a custom layout near the bottom,
 * and showWithAction shows a popup with a tappable action. The overloads check that the given
 * activity or fragment is still usable, then pass to show(Context, String, int), which cancels the
 * toast kept in lastToast before showing the new one. A main-thread handler forgets that reference
 * five seconds later and dismisses action popups after six seconds.
 */
package com.brivonor.letsplay.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.brivonor.letsplay.App;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.util.Units;

public class Toasty
{
    /**
     * Main-looper handler, so the delayed clear and the popup dismissal run on the UI thread
     * whatever thread schedules them.
     */
    private static final Handler handler = new Handler( Looper.getMainLooper() );

    private static final Runnable clearLastToastTask = new Runnable()
    {
        @Override
        public void run()
        {
            lastToast = null;
        }
    };

    /**
     * Toast shown most recently; it is cancelled when the next one is shown, until the delayed
     * task clears it.
     */
    private static Toast lastToast;

    public static void show( Activity pActivity, String pMessage ) {
        if (pActivity == null) return;

        // Only a BaseActivity can report whether it is running; other activities pass straight
        // through.
        if ( pActivity instanceof BaseActivity ) {
            if ( ! ((BaseActivity)pActivity).isRunning() ) {
                return;
            }
        }

        show(pActivity, pMessage, Toast.LENGTH_SHORT);
    }

    public static void show(String pMessage) {
        show(App.getInstance(), pMessage, Toast.LENGTH_SHORT);
    }

    public static void showLong(String pMessage) {
        show(App.getInstance(), pMessage, Toast.LENGTH_LONG);
    }

    public static void showLong(BaseActivity pActivity, String pMessage) {
        if ( pActivity == null || !pActivity.isRunning() ) {
            return;
        }
        show(pActivity, pMessage, Toast.LENGTH_LONG);
    }

    public static void showLong(BaseFragment pFragment, String pMessage) {
        if ( pFragment == null || pFragment.isAdded() == false ) {
            return;
        }

        // An added fragment's activity is passed on; the Context overload falls back to the
        // application if it is null.
        show(pFragment.getActivity(), pMessage, Toast.LENGTH_LONG);
    }

    public static void show(BaseFragment pFragment, String pMessage) {
        if ( pFragment == null || pFragment.isAdded() == false ) {
            return;
        }

        show(pFragment.getActivity(), pMessage, Toast.LENGTH_SHORT);
    }

    public static void show(Handler pHandler, String pMessage) {
        // Posts to the handler's thread, and the toast is then built there with the application
        // context.
        pHandler.post(() -> show(pMessage));
    }

    public static void showLong(Handler pHandler, String pMessage) {
        pHandler.post(() -> showLong(pMessage));
    }

    public static void show(Context pContext, String pMessage, int pLength) {
        // A stopped BaseActivity drops the message. The null fallback to the application context
        // comes after this check.
        if ( pContext instanceof BaseActivity) {
            if (((BaseActivity) pContext).hasStopped()) {
                return;
            }
        }

        if( pContext == null ) {
            pContext = App.getInstance();
        }

        Toast toast = new Toast(pContext);

        View toastView = View.inflate(pContext, R.layout.custom_toast, null);

        TextView msgTextView = (TextView) toastView.findViewById(R.id.text);
        msgTextView.setText(pMessage);

        // Anchored at the bottom with a 60 dp vertical offset.
        toast.setGravity(Gravity.BOTTOM, 0, Units.dpToPx(60));

        toast.setDuration(pLength);
        toast.setView(toastView);

        // Cancelling first means rapid calls replace the visible toast instead of waiting behind
        // it.
        if (lastToast != null) {
            lastToast.cancel();
        }

        toast.show();

        lastToast = toast;

        clearLastToast();
    }

    private static void clearLastToast() {
        // Clear the lastToast variable after 5 sec, if the toast is still being displayed, it will still be showing. However it
        // will prevent the toast from being cancelled when showing the next toast.
        handler.removeCallbacks(clearLastToastTask);
        handler.postDelayed(clearLastToastTask, 5000);
    }

    public static void showWithAction(Activity pActivity, String pMessage, String pActionText, Listener pClickListener) {
        View contentView = pActivity.findViewById(android.R.id.content);

        if (contentView == null) {
            return;
        }

        LayoutInflater inflater = pActivity.getLayoutInflater();
        View popupView = inflater.inflate(R.layout.action_toast, null);

        int width = LinearLayout.LayoutParams.WRAP_CONTENT;
        int height = LinearLayout.LayoutParams.WRAP_CONTENT;

        // Created focusable, then set non-focusable below; it stays touchable and closes on
        // outside touches.
        final PopupWindow popupWindow = new PopupWindow(popupView, width, height, true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.toast_popup_animation);

        TextView msgTextView = (TextView) popupView.findViewById(R.id.toastMessageTextView);
        msgTextView.setText(pMessage);

        TextView actionTextView = (TextView) popupView.findViewById(R.id.toastActionTextView);
        actionTextView.setText(pActionText);
        actionTextView.setOnClickListener(v -> {
            if ((pActivity != null && !pActivity.isFinishing()) && popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }

            if (pClickListener != null) {
                pClickListener.onClick();
            }
        });

        if (pActivity != null && !pActivity.isFinishing()) {
            // y counts from the top: with a 2000 px content view and 72 dp converting to 216 px,
            // the popup sits 1784 px down, near the bottom.
            popupWindow.showAtLocation(contentView, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, contentView.getHeight() - Units.dpToPx(72));
        }

        // Auto-dismiss after 6000 ms, checked again so that a finishing activity or an already
        // dismissed popup is left alone.
        handler.postDelayed(() -> {
            if ((pActivity != null && !pActivity.isFinishing()) && popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }, 6000);
    }

    /**
     * Callback for a tap on the action text; it runs after the popup is dismissed if the popup was
     * still showing.
     */
    public interface Listener {
        public void onClick();
    }
}
