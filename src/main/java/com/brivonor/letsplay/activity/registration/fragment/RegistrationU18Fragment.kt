/*
 * Registration step that shows the user's children from the server, lets the user add more, and
 * moves on through the host activity's shared action button. The host activity must implement
 * RegistrationCallback2, which also supplies the title, image selector and button. The adapter's
 * unsavedChild works as a gate: both the menu add item and Next are refused while it is non-null.
 * Each load replaces the local child table and then fills the adapter. An empty result, or
 * removing the last child, turns the loading view's retry panel into an add button.
 */
package com.brivonor.letsplay.activity.registration.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivonor.letsplay.R
import com.brivonor.letsplay.activity.BaseFragment
import com.brivonor.letsplay.activity.registration.callback.RegistrationCallback2
import com.brivonor.letsplay.activity.user.adapter.KidsAdapter
import com.brivonor.letsplay.core.user.UserChild
import com.brivonor.letsplay.databinding.FragmentRegistrationU18Binding
import com.brivonor.letsplay.deserializer.Deserializer
import com.brivonor.letsplay.net.ServerResponse
import com.brivonor.letsplay.net.api.Api
import com.brivonor.letsplay.ui.effect.ListItemOffsetDecoration
import com.brivonor.letsplay.ui.views.FancyButton
import com.brivonor.letsplay.util.AdapterUtils
import com.brivonor.letsplay.util.ImageSelector
import com.brivonor.letsplay.util.JSON
import com.brivonor.letsplay.util.Units
import com.brivonor.letsplay.util.db.DB
import okhttp3.Headers

class RegistrationU18Fragment : BaseFragment() {

    private lateinit var binding: FragmentRegistrationU18Binding
    private lateinit var callback: RegistrationCallback2
    private lateinit var kidsAdapter: KidsAdapter
    private lateinit var imageSelector: ImageSelector

    private lateinit var actionFancyButton: FancyButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logScreen("screen_registration_u18")
        setHasOptionsMenu(true)
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_add, menu)
        menu.findItem(R.id.actionAdd)
                .setOnMenuItemClickListener {
                    // At most one unsaved child can exist at a time, so a second blank entry is
                    // never appended.
                    if (kidsAdapter.unsavedChild == null) {
                        addNewChild()
                    } else {
                        toast("Save existing child first")
                    }
                    return@setOnMenuItemClickListener true
                }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRegistrationU18Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws if the host activity does not implement RegistrationCallback2, and it
        // must happen before the callback calls below.
        callback = activity as RegistrationCallback2
        callback.setTitle("Children")
        callback.onFragmentInit(this)
        imageSelector = callback.getImageSelector()

        // The adapter starts with an empty list; setupList later swaps in the loaded children.
        kidsAdapter = KidsAdapter(ArrayList<UserChild>(), imageSelector)

        actionFancyButton = callback.getActionButton()
        actionFancyButton.text = getString(R.string.txt_next)
        actionFancyButton.setOnClickListener {
            // Next only continues once no child is left waiting to be saved.
            if (kidsAdapter.unsavedChild == null) {
                callback.onChildrenAdded()
            } else {
                toast("Save existing child first")
            }
        }

        // Setup the kids list view
        binding.loadingView.setRetryCallback { loadKids() }
        // After each adapter action, a count of zero brings back the empty view so the user can
        // add a child again.
        kidsAdapter.setOnActionCallback {
            // If there are no more children
            if (kidsAdapter.itemCount == 0) {
                // Show add button
                showEmptyView()
            }
        }

        val recyclerView: RecyclerView = binding.recyclerView
        val recycledViewPool = recyclerView.recycledViewPool
        // Keeps up to 20 recycled views of view type 0 instead of the pool's default.
        recycledViewPool.setMaxRecycledViews(0, 20)

        recyclerView.layoutManager = AdapterUtils.getVerticalLayoutManager(requireContext())
        val itemDecoration = ListItemOffsetDecoration(Units.dpToPx(16F))
        recyclerView.addItemDecoration(itemDecoration)

        recyclerView.adapter = kidsAdapter

        // The adapter is attached first, so setupList only has to replace its list and notify.
        loadKids()
    }

    private fun addNewChild() {
        // The blank child goes at the end, so with 2 children it is inserted and scrolled to at
        // index 2.
        kidsAdapter.children.add(UserChild())
        kidsAdapter.notifyItemInserted(kidsAdapter.itemCount - 1)

        val recyclerView = binding.recyclerView
        recyclerView.scrollToPosition((kidsAdapter.itemCount - 1))
    }

    private fun showEmptyView() {
        binding.loadingView.let {
            it.showRetryView()
            it.setRetryText(getString(R.string.activity_kids_none))
            it.setButtonText(getString(R.string.txt_add))
            // Replaces the reload callback set in onViewCreated, so the panel's button now hides
            // loading and adds a blank child.
            it.setRetryCallback {
                binding.loadingView.setLoading(false)
                addNewChild()
            }
        }
    }

    private fun setupList(children: MutableList<UserChild>) {
        // An empty result leaves the adapter untouched and shows the add prompt instead.
        if (children.isEmpty()) {
            showEmptyView()
        } else {
            binding.loadingView.setLoading(false)
            // The whole list instance is replaced, so a full data-set change is signalled rather
            // than per-item inserts.
            kidsAdapter.children = children
            kidsAdapter.notifyDataSetChanged()
        }
    }

    private fun loadKids() {
        Api.Users.getChildren(object : ServerResponse {
            override fun onSuccess(code: Int, response: JSON, headers: Headers) {
                val children: List<UserChild> = Deserializer.parseChildren(response)
                val childList = children.toMutableList()

                // The local table is cleared before saving, so children deleted on the server do
                // not linger; this runs even when the fragment is gone.
                DB.executeTask {
                    // Remove all children from DB
                    it.delete(UserChild::class.java)
                    // Add the new children
                    it.updateOrSave(childList)
                }

                // The response can arrive after the fragment is detached, when binding and
                // resources are not available, so the list is only updated while it is added.
                if (isAdded) {
                    setupList(children = childList)
                }
            }

            override fun onFailure(code: Int, response: JSON?, headers: Headers?) {
                if (!isAdded) return
                val loadingView = binding.loadingView
                // The retry button keeps whichever callback was set last, either the reload from
                // onViewCreated or the add action from showEmptyView.
                loadingView.showRetryView()
                loadingView.setRetryText(getString(R.string.error))
                loadingView.setButtonText(getString(R.string.txt_retry))
            }
        })
    }

}
