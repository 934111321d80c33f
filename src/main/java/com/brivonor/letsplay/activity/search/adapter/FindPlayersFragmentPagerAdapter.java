/*
 * Builds the two tabs of the player search screen: position 0 is a filter fragment created from
 * the shared PlayerQuery, and any other position gets a fresh name-search fragment. The titles are
 * read once in the constructor from the same string resources as the event search tabs. Their
 * count sets the number of pages. instantiateItem and destroyItem keep a position-to-fragment map,
 * so getRegisteredFragment gives the live fragment for a tab, or null when that page is not
 * instantiated.
 */
package com.brivonor.letsplay.activity.search.adapter;

import android.app.Activity;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.search.fragment.FindPlayersGeneralFragment;
import com.brivonor.letsplay.activity.search.fragment.FindPlayersNameFragment;
import com.brivonor.letsplay.core.search.PlayerQuery;

import java.util.Locale;

public class FindPlayersFragmentPagerAdapter extends FragmentStatePagerAdapter
{
	//* DATA ************************************************************************************* */

	private SparseArray<Fragment>	registeredFragments = new SparseArray<>();

	private Activity		context;
	private String[]		pageTitles;
	private PlayerQuery     query;

	//* CONSTRUCTOR ****************************************************************************** */

	public FindPlayersFragmentPagerAdapter(AppCompatActivity context, PlayerQuery query)
	{
		super(context.getSupportFragmentManager());
		this.context = context;
		this.query = query;

		this.pageTitles = new String[]{context.getString(R.string.fragment_find_events_tab_general).toUpperCase(Locale.getDefault()),
		                               context.getString(R.string.fragment_find_events_tab_name).toUpperCase(Locale.getDefault())};
	}

	//* INTERFACE ******************************************************************************** */

	@Override
	public Fragment getItem(int position)
	{
		// Only position 0 receives the query, so edits made in the filter fragment reach the
		// caller's PlayerQuery object.
		if (position == 0)
		{
			return FindPlayersGeneralFragment.newInstance(query);
		}
		return new FindPlayersNameFragment();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position)
	{
		Fragment fragment = (Fragment)super.instantiateItem(container, position);
		// Stores the fragment returned by super, whether newly created or restored from saved
		// state.
		registeredFragments.put(position, fragment);
		return fragment;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object)
	{
	    // Cleared before super destroys the fragment, so the map never holds a destroyed page.
	    registeredFragments.remove(position);
	    super.destroyItem(container, position, object);
	}

	public Fragment getRegisteredFragment(int position)
	{
	    return registeredFragments.get(position);
	}

	@Override
	public CharSequence getPageTitle(int position)
	{
		// Positions outside 0..1 throw ArrayIndexOutOfBoundsException.
		return pageTitles[position];
	}

	@Override
	public int getCount()
	{
		// The number of pages is the length of the titles array.
		return pageTitles.length;
	}
}
