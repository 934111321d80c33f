/*
 * Supplies the four pages of a ViewPager2 signup flow. Page 0 is a SignupLetsGoFragment2, and
 * pages 1 to 3 are SignupInfoPage instances built from parallel arrays of titles, images, headers
 * and sub-headers. The constructor resolves the string resources once from the activity, so
 * createFragment only has to index the arrays.
 */
package com.brivonor.letsplay.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.registration.fragment.SignupInfoPage;
import com.brivonor.letsplay.activity.registration.fragment.SignupLetsGoFragment2;

public class SimplePagerAdapter extends FragmentStateAdapter {
    private String[] titles;
    private String[] headers;
    private String[] subHeaders;
    /**
     * Parallel to titles, headers and subHeaders: entry i belongs to pager position i + 1.
     */
    private int[] imageIds = new int[]{
            R.drawable.signup_info_1,
            R.drawable.signup_info_2,
            R.drawable.signup_info_3
    };

    public SimplePagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);

        titles = new String[]{
                fragmentActivity.getString(R.string.activity_signup_info_title_1),
                fragmentActivity.getString(R.string.activity_signup_info_title_2),
                fragmentActivity.getString(R.string.activity_signup_info_title_3)
        };

        headers = new String[]{
                fragmentActivity.getString(R.string.activity_signup_info_header_1),
                fragmentActivity.getString(R.string.activity_signup_info_header_2),
                fragmentActivity.getString(R.string.activity_signup_info_header_3)
        };

        subHeaders = new String[]{
                fragmentActivity.getString(R.string.activity_signup_info_sub_header_1),
                fragmentActivity.getString(R.string.activity_signup_info_sub_header_2),
                fragmentActivity.getString(R.string.activity_signup_info_sub_header_3)
        };

    }

    @Override
    public int getItemCount() {
        // One lead-in page plus three info pages. This must stay equal to the array length plus
        // one, or createFragment indexes past the arrays.
        return 4;
    }

    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            return new SignupLetsGoFragment2();
        } else {
            // Positions shift down by one because page 0 has no array entry; for example, position
            // 2 reads index 1, the second title and image. The unshifted position is passed on as
            // well.
            return SignupInfoPage.Companion.newInstance(
                    titles[position -1],
                    imageIds[position -1],
                    headers[position -1],
                    subHeaders[position -1],
                    position);
        }
    }
}
