/*
 * Shows one numbered page of a three-page sign-up introduction, with its title, image, header,
 * sub-header and "n/3" counter. newInstance stores each page's values in the fragment's arguments,
 * and onViewCreated reads them back into the bound views.
 */
package com.brivonor.letsplay.activity.registration.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.brivonor.letsplay.activity.registration.SignUpActivity
import com.brivonor.letsplay.databinding.FragmentSignupInfoPageBinding

/**
 * These are the argument keys; newInstance writes them and onViewCreated reads them, so both must
 * use the same names.
 */
private const val IMAGE_ID = "image_id"
private const val TITLE = "title"
private const val HEADER = "header"
private const val SUB_HEADER = "sub_header"
private const val PAGE_COUNT = "page_count"

class SignupInfoPage : Fragment() {
    private lateinit var binding: FragmentSignupInfoPageBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSignupInfoPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments the count falls back to 0.
        var count = arguments?.getInt(PAGE_COUNT) ?: 0
        // The swipe hint is hidden on the last of the three pages
        val hideSwipe = count == 3
        // The views are filled only when arguments exist; otherwise they keep their layout
        // defaults.
        arguments?.apply {
            binding.titleTextView.text = getString(TITLE)
            // For example, a count of 2 shows "2/3".
            val pageCount = String.format("%d/%d", count, 3)
            binding.pageCountCircleImageView.text = pageCount
            binding.imageView.setImageResource(getInt(IMAGE_ID))
            binding.headerTextView.text = getString(HEADER)
            binding.subHeaderTextView.text = getString(SUB_HEADER)
            // The host activity must be SignUpActivity, or this cast throws on click.
            binding.returnFancyButton.setOnClickListener {
                (activity as SignUpActivity).gotoFirstPage()
            }
            // INVISIBLE keeps the swipe hint's space in the layout, so the last page's layout does
            // not shift.
            binding.swipeGroup.visibility = if (hideSwipe) View.INVISIBLE else View.VISIBLE
        }
    }

    companion object {
        /**
         * Putting the values in arguments, rather than in fields, lets Android restore them when
         * it recreates the fragment.
         */
        fun newInstance(
            title: String,
            imageId: Int,
            header: String,
            subHeader: String,
            pageCount: Int
        ): SignupInfoPage {
            val result = SignupInfoPage()
            result.arguments = Bundle().apply {
                putString(TITLE, title)
                putInt(IMAGE_ID, imageId)
                putString(HEADER, header)
                putString(SUB_HEADER, subHeader)
                putInt(PAGE_COUNT, pageCount)
            }
            return result
        }
    }
}
