/*
 * Builds a list of share targets when the view is constructed, keeping each option view in a map
 * by its OPTION_ id so hide() can remove any of them. A click follows one path: it stops unless a
 * DataListener is set, reports the option id to the OptionListener if there is one, creates an
 * empty ShareData, lets the DataListener fill it, and passes the filled fields to the Share or
 * Utils helpers. The Facebook option also uses the activity from setActivity, so that should be
 * set before the view can be clicked.
 */
package com.brivonor.letsplay.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.util.Facebook;
import com.brivonor.letsplay.util.Share;
import com.brivonor.letsplay.util.Units;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.db.DB;

import java.util.HashMap;

public class ShareView extends LinearLayout {
    private BaseActivity activity;
    /**
     * The field initializer runs before the constructor body calls init, and nothing in the class
     * reassigns it, so init takes the vertical branch and builds DataView rows.
     */
    private int layoutStyle = STYLE_VERTICAL;
    /**
     * Options that are not added, such as Messenger or WhatsApp when the app is missing, have no
     * entry here.
     */
    private HashMap<Integer, View> shareOptionsViewMap;
    private DataListener dataListener;
    private OptionListener optionListener;
    public static final int STYLE_HORIZONTAL = 0;
    public static final int STYLE_VERTICAL = 1;

    public static final int OPTION_LINK = 0;
    public static final int OPTION_FACEBOOK = 1;
    public static final int OPTION_MESSENGER = 2;
    public static final int OPTION_WHATSAPP = 3;
    public static final int OPTION_SMS = 4;
    public static final int OPTION_EMAIL = 5;
    public static final int OPTION_OTHER = 6;

    public ShareView(Context context) {
        super(context);
        init();
    }

    public ShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShareView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

    public void setDataListener(DataListener dataListener) {
        this.dataListener = dataListener;
    }

    public void setOptionListener(OptionListener optionListener) {
        this.optionListener = optionListener;
    }

    private void init() {
        this.shareOptionsViewMap = new HashMap<>();
        // Options are added in this order, which is also their on-screen order.
        addShareOption(OPTION_LINK, "Copy share link", R.drawable.link, view -> copyLink());
        addShareOption(OPTION_FACEBOOK, "Facebook", R.drawable.facebook, view -> shareOnFacebook());
        // Messenger and WhatsApp are offered only when Utils.packageExists finds their packages;
        // otherwise hide() finds no view for those ids.
        if (Utils.packageExists(getContext(), "com.facebook.orca")) {
            addShareOption(OPTION_MESSENGER, "Messenger", R.drawable.messenger, view -> shareOnMessenger());
        }
        if (Utils.packageExists(getContext(), "com.whatsapp")) {
            addShareOption(OPTION_WHATSAPP, "WhatsApp", R.drawable.whatsapp, view -> shareOnWhatsApp());
        }
        addShareOption(OPTION_SMS, "SMS", R.drawable.sms, view -> shareOnSms());
        addShareOption(OPTION_EMAIL, "Email", R.drawable.email, view -> shareOnEmail());
        addShareOption(OPTION_OTHER, "Other Options", R.drawable.more, view -> shareOther());

        // This must match the branch addShareOption takes.
        if (this.layoutStyle == STYLE_HORIZONTAL) {
            setOrientation(HORIZONTAL);
        } else {
            setOrientation(VERTICAL);
        }
        // Full width, height from the options.
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Builds the view in the current style, stores it under its id and adds it as a child. A
     * repeated id would replace the map entry, but both views would stay on screen.
     */
    private void addShareOption(int optionId, String title, int iconResId, OnClickListener listener) {
        View optionView;
        if (this.layoutStyle == STYLE_HORIZONTAL) {
            optionView = createHorizontalView(optionId, iconResId, listener);
        } else {
            optionView = createVerticalView(optionId, title, iconResId, listener);
        }
        shareOptionsViewMap.put(optionId, optionView);
        addView(optionView);
    }

    private View createVerticalView(int optionId, String title, int iconResId, OnClickListener listener) {
        DataView optionView = new DataView(getContext());
        optionView.setIcon(Utils.getDrawable(iconResId), 0, 0);
        optionView.setHeading(title);
        optionView.setOnClickListener(listener);
        optionView.setBackgroundColor(Utils.getColor(R.color.red));
        optionView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // The tag stores the option id on the view itself as well as in the map.
        optionView.setTag(optionId);
        return optionView;
    }

    private View createHorizontalView(int optionId, int iconResId, OnClickListener listener) {
        ImageView optionView = new ImageView(getContext());
        int margin = Units.dpToPx(15);
        LayoutParams params = new LayoutParams( LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);

        // Every icon except the last, OPTION_OTHER, gets a 15 dp end margin, so space falls only
        // between icons.
        if (!(optionId == OPTION_OTHER)) {
            params.setMarginEnd(margin);
        }
        optionView.setLayoutParams(params);
        optionView.setImageResource(iconResId);
        optionView.setTag(optionId);
        optionView.setOnClickListener(listener);
        optionView.setAdjustViewBounds(true);
        return optionView;
    }

    /**
     * Ids with no view are skipped. GONE lets the remaining rows close up the space; nothing in
     * this class makes a hidden option visible again.
     */
    public void hide(int... optionIds) {
        for (int optionId : optionIds) {
            View optionView = shareOptionsViewMap.get(optionId);
            if (optionView != null) {
                optionView.setVisibility(GONE);
            }
        }
    }

    /**
     * Without a DataListener the click does nothing at all. The option callback runs before the
     * data is requested, as in every handler here.
     */
    private void copyLink() {
        if (dataListener != null) {
            if (optionListener != null) {
                optionListener.onOptionSelected(OPTION_LINK);
            }

            ShareData shareData = new ShareData();
            dataListener.setData(shareData);
            Utils.copyText(getContext(), "Share Url", shareData.url);
            Toasty.show("Share link copied");
        }
    }

    private void shareOnFacebook() {
        if (dataListener == null) {
            return;
        }
        // The current user is read and detached before the DB is closed, so it can still be used
        // after close() for the Facebook helper.
        DB db = new DB();
        if (optionListener != null) {
            optionListener.onOptionSelected(OPTION_FACEBOOK);
        }
        User currentUser = db.dettach(db.getCurrentUser());
        db.close();
        ShareData shareData = new ShareData();
        dataListener.setData(shareData);
        // this.activity stays null unless setActivity was called.
        Facebook facebook = new Facebook(this.activity, currentUser);

        Share.facebook(this.activity, facebook, shareData.url);
    }

    private void shareOnMessenger() {
        if (dataListener != null) {
            if (optionListener != null) {
                optionListener.onOptionSelected(OPTION_MESSENGER);
            }
            ShareData shareData = new ShareData();
            dataListener.setData(shareData);
            Share.messenger(getContext(), shareData.message);
        }
    }

    private void shareOnWhatsApp() {
        if (dataListener != null) {
           if (optionListener != null) {
                optionListener.onOptionSelected(OPTION_WHATSAPP);
            }
            ShareData shareData = new ShareData();
            dataListener.setData(shareData);
            Share.whatsapp(getContext(), shareData.message);
        }
    }

    private void shareOnSms() {
        if (dataListener != null) {
            if (optionListener != null) {
                optionListener.onOptionSelected(OPTION_SMS);
            }
            ShareData shareData = new ShareData();
            dataListener.setData(shareData);
            // The SMS type is "event" when eventId is positive, otherwise "app"; eventId starts at
            // 0, so a listener that does not set it gets "app".
            Share.sms(getContext(), shareData.eventId > 0 ? "event" : "app", shareData.message);
        }
    }

    private void shareOnEmail() {
        if (dataListener != null) {
            if (optionListener != null) {
                optionListener.onOptionSelected(OPTION_EMAIL);
            }
            ShareData shareData = new ShareData();
            dataListener.setData(shareData);
            Share.email(getContext(), shareData.subject, shareData.message);
        }
    }

    private void shareOther() {
        if (dataListener != null) {
            if (optionListener != null) {
                optionListener.onOptionSelected(OPTION_OTHER);
            }
            ShareData shareData = new ShareData();
            dataListener.setData(shareData);
            Share.any(getContext(), shareData.title, shareData.message);
        }
    }

    /**
     * Receives the OPTION_ constant of the clicked option, before the share action runs.
     */
    public interface OptionListener {
        void onOptionSelected(int i);
    }

    /**
     * Called with a new, empty ShareData on each click and expected to fill it in place. The link
     * and Facebook options use url, Messenger, WhatsApp and SMS use message, email uses subject
     * and message, and the last option uses title and message.
     */
    public interface DataListener {
        void setData(ShareData shareData);
    }

    public static class ShareData {
        public String title;
        public String subject;
        public String message;
        public String url;
        public long eventId = 0;
    }
}
