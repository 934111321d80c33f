/*
 * Binding helper in ButterKnife's generated style. It looks up the views that SearchFilterView
 * declares with @BindView, assigns them to its fields and routes clicks on the category and sports
 * views to the view's handlers. The constructor does all the binding at once; unbind reverses it
 * and may run only once.
 */
package com.brivonor.letsplay.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public class SearchFilterView_ViewBinding implements Unbinder
{
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private SearchFilterView target;

    /**
     * Kept so that unbind can remove the click listener from the category view.
     */
    private View view7f0a099c;

    /**
     * Kept so that unbind can remove the click listener from the sports view.
     */
    private View view7f0a099e;

    public SearchFilterView_ViewBinding( SearchFilterView pTarget )
    {
        // Uses the target itself as the lookup root, so its layout must already contain the bound
        // ids.
        this( pTarget, pTarget );
    }

    /**
     * The separate source lets views be found in a layout not yet attached to the target, as
     * SearchFilterView does before addView.
     */
    public SearchFilterView_ViewBinding( SearchFilterView pTarget, View pSource )
    {
        target = pTarget;

        View view;
        view = Utils.findRequiredView( pSource, R.id.searchFilterCategoryView, "field 'vCategoryView' and method 'onCategoryViewClicked'" );
        pTarget.vCategoryView = view;
        view7f0a099c = view;
        // DebouncingOnClickListener filters rapid repeat taps before calling the handler.
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( View p0 )
            {
                pTarget.onCategoryViewClicked( p0 );
            }
        } );
        pTarget.vCategoryTextView = Utils.findRequiredViewAsType( pSource, R.id.searchFilterCategoryTextView, "field 'vCategoryTextView'", TextView.class );
        pTarget.vCategoryImageView = Utils.findRequiredViewAsType( pSource, R.id.searchFilterCategoryIcon1, "field 'vCategoryImageView'", AppCompatImageView.class );
        pTarget.vCategoryArrowImageView = Utils.findRequiredViewAsType( pSource, R.id.searchFilterCategoryIcon2, "field 'vCategoryArrowImageView'", AppCompatImageView.class );
        pTarget.vFilterButton = Utils.findRequiredViewAsType( pSource, R.id.searchFilterFancyButton, "field 'vFilterButton'", FancyButton.class );
        // The sports view is bound only for its click, so no field is assigned.
        view = Utils.findRequiredView( pSource, R.id.searchFilterSportsView, "method 'onSportsViewClicked'" );
        view7f0a099e = view;
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( View p0 )
            {
                pTarget.onSportsViewClicked();
            }
        } );
    }

    @Override
    public void unbind()
    {
        SearchFilterView target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if ( target == null ) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.vCategoryView = null;
        target.vCategoryTextView = null;
        target.vCategoryImageView = null;
        target.vCategoryArrowImageView = null;
        target.vFilterButton = null;

        view7f0a099c.setOnClickListener( null );
        view7f0a099c = null;
        view7f0a099e.setOnClickListener( null );
        view7f0a099e = null;
    }
}
