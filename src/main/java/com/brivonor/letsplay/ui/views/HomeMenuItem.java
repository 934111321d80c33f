/*
 * A home-screen menu button: an inflated layout with a main image and a badge image. The
 * context-only constructor builds it without icons. The XML constructors also read the main icon,
 * the badge icon and the badge visibility from the HomeMenuItem attributes. Taps on the inner
 * image are forwarded to this view's own click listener. The public methods toggle the badge, swap
 * images, adjust margins and hide the whole item.
 */
package com.brivonor.letsplay.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.brivonor.letsplay.R;

public class HomeMenuItem extends RelativeLayout {

    private ImageView menuItemImageView;
    private ImageView badgeImageView;

    private View layout;

    public HomeMenuItem(Context context) {
        super(context);
        init(context);
    }

    public HomeMenuItem(Context context, AttributeSet att) {
        super(context, att);
        init(context, att);
    }

    public HomeMenuItem(Context context, AttributeSet att, int defStyleAttr) {
        super(context, att, defStyleAttr);
        init(context, att);
    }

    private void init(Context context){
        layout = inflate(context, R.layout.widget_home_menu_item_view, null);

        menuItemImageView = layout.findViewById(R.id.homeMenuItemImageView);
        badgeImageView = layout.findViewById(R.id.homeMenuItemBadgeImageView);

        // The inner image receives the touch, so this forwards it via callOnClick. That runs
        // whatever OnClickListener was set on the HomeMenuItem itself.
        menuItemImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                callOnClick();
            }
        });

        addView(layout);
    }

    private void init(Context context, AttributeSet att) {
        TypedArray a = context.obtainStyledAttributes(att, R.styleable.HomeMenuItem);
        int homeMenuIcon = a.getResourceId(2, 0);
        int badgeIcon = a.getResourceId(0, 0);
        boolean showBadge = a.getBoolean(1, true);

        a.recycle();

        View view = inflate(context, R.layout.widget_home_menu_item_view, null);

        menuItemImageView = view.findViewById(R.id.homeMenuItemImageView);
        badgeImageView = view.findViewById(R.id.homeMenuItemBadgeImageView);

        // INVISIBLE, unlike GONE, keeps the badge occupying its space in the layout.
        if(!showBadge){
            badgeImageView.setVisibility(INVISIBLE);
        }

        menuItemImageView.setImageResource(homeMenuIcon);
        badgeImageView.setImageResource(badgeIcon);

        menuItemImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                callOnClick();
            }
        });

        addView(view);
    }

    public void hideBadge() {
        badgeImageView.setVisibility(INVISIBLE);
    }

    public void showBadge(){
        badgeImageView.setVisibility(VISIBLE);
    }

    public void setImage(int resId){
        menuItemImageView.setImageResource(resId);
    }

    public void setBadgeImage(int resId){
        badgeImageView.setImageResource(resId);
    }

    /**
     * Both INVISIBLE and GONE count as not showing.
     */
    public boolean isBadgeShowing(){
        return badgeImageView.getVisibility() == VISIBLE;
    }

    public void setMarginTop(int topMarginDp){
        // Does nothing while layout is null. The params are the RelativeLayout.LayoutParams this
        // view gave the child in addView. Only the top margin is replaced and the other three are
        // kept. Setting the params again requests a new layout.
        if(layout != null){
            LayoutParams layoutParams = (LayoutParams) layout.getLayoutParams();
            layoutParams.setMargins(layoutParams.leftMargin, topMarginDp, layoutParams.rightMargin, layoutParams.bottomMargin);
            layout.setLayoutParams(layoutParams);
        }
    }

    public void setMarginLeft(int leftMarginDp){
        if(layout != null){
            LayoutParams layoutParams = (LayoutParams) layout.getLayoutParams();
            layoutParams.setMargins(leftMarginDp, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
            layout.setLayoutParams(layoutParams);
        }
    }

    /**
     * GONE removes the whole item from layout, whereas the badge is only ever made INVISIBLE.
     */
    public void hide(){
        setVisibility(GONE);
    }

    public void show(){
        setVisibility(VISIBLE);
    }
}
