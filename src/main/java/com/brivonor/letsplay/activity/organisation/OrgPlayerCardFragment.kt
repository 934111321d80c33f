/*
 * Shows one player as a search card. The user arrives as a parcel argument, is unwrapped in
 * onCreate, and is bound to the view in onViewCreated together with the organisation held by the
 * activity-scoped OrgViewModel. The card shows the first sport the player shares with that
 * organisation, with its icon and the player's skill, or hides those groups when none match.
 * Tapping the message button opens a chat with the player, and tapping the card opens their
 * profile.
 */
package com.brivonor.letsplay.activity.organisation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.brivonor.letsplay.activity.BaseFragment
import com.brivonor.letsplay.activity.messaging.MessengerActivity
import com.brivonor.letsplay.activity.organisation.model.OrgViewModel
import com.brivonor.letsplay.activity.user.ProfileActivity
import com.brivonor.letsplay.core.user.User
import com.brivonor.letsplay.databinding.PlayerSearchCardBinding
import com.brivonor.letsplay.parcels.ParcelUtils
import com.brivonor.letsplay.parcels.UserParcel
import com.brivonor.letsplay.util.BundleBuilder
import com.brivonor.letsplay.util.Utils
import com.squareup.picasso.Picasso

class OrgPlayerCardFragment : BaseFragment() {

    private lateinit var binding: PlayerSearchCardBinding

    private lateinit var viewModel: OrgViewModel

    private lateinit var user: User


    companion object {
        /**
         * Stores the user, wrapped as a UserParcel, under the "user" key that onCreate reads back,
         * so the two keys must stay equal.
         */
        fun newInstance(user: User): Fragment {
            return OrgPlayerCardFragment().apply {
                val args = BundleBuilder()
                    .set("user", ParcelUtils.wrap(user, UserParcel::class.java))
                    .build()

                arguments = args
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        user = ParcelUtils.unwrap(arguments, "user")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PlayerSearchCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = requireActivity()
        // The view model is scoped to the activity, so every card shares one instance and sees the
        // same organisation.
        viewModel = ViewModelProvider(activity).get(OrgViewModel::class.java)

        // Shadows the field with its wrapped form, which the rest of this method and both click
        // listeners use.
        val user = user.wrap()

        binding.nameTextView.text = user.name

        if (Utils.isNonDefaultAvatar(user.avatar)) {
            Picasso.get().load(user.avatar).into(binding.avatarImageView)
        } else {
            binding.avatarImageView.setImageBitmap(null)
        }

        binding.fitnessCircleImageView.text = user.fitnessLevel.toInt().toString()

        // First sport of the player that the organisation also offers, 0 if none
        val userSports = user.sportIds
        val orgSports = viewModel.org?.sportIds ?: emptyList()
        // With player sports [3, 5] and organisation sports [5, 3], this picks 3, the first match
        // in the player's order; with no organisation the list is empty and the result is 0.
        val sportId = userSports.firstOrNull { orgSports.contains(it) } ?: 0

        if (sportId > 0) {
            binding.sportGroup.visibility = View.VISIBLE
            binding.skillGroup.visibility = View.VISIBLE

            val sport = db.getSport(sportId)

            Picasso.get()
                .load(sport.iconUrl)
                .into(binding.sportCircleImageView)

            binding.sportTextView.text = sport.name
            binding.skillCircleImageView.text = user.getSportSkill(sportId).toString()
        } else {
            binding.sportGroup.visibility = View.GONE
            binding.skillGroup.visibility = View.GONE
            // Drops any icon load still pending for this view, so a late result cannot fill the
            // hidden image.
            Picasso.get().cancelRequest(binding.sportCircleImageView)
        }

        binding.messageFancyButton.setOnClickListener {
            MessengerActivity.launch(requireContext(), user.getId(), user.getName())
        }

        binding.root.setOnClickListener {
            ProfileActivity.launch(requireContext(), user.getId())
        }

    }

}
