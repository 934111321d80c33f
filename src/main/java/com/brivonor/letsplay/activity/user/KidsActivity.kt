/*
 * Shows the user's children as an editable list and lets the user add new entries. onCreate wires
 * the toolbar, loading view, adapter and add button, then calls loadKids. loadKids fetches
 * children from the server, replaces the locally stored UserChild rows, and passes the list to
 * setupList if the activity is still running. An empty result, or an adapter action that leaves no
 * rows, turns the loading view into a prompt whose button adds a blank child. A failed request
 * shows an error whose button reloads.
 */
package com.brivonor.letsplay.activity.user

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import com.brivonor.letsplay.R
import com.brivonor.letsplay.activity.BaseActivity
import com.brivonor.letsplay.activity.user.adapter.KidsAdapter
import com.brivonor.letsplay.core.user.UserChild
import com.brivonor.letsplay.databinding.ActivityKidsBinding
import com.brivonor.letsplay.deserializer.Deserializer
import com.brivonor.letsplay.net.ServerResponse
import com.brivonor.letsplay.net.api.Api
import com.brivonor.letsplay.ui.effect.ListItemOffsetDecoration
import com.brivonor.letsplay.util.AdapterUtils
import com.brivonor.letsplay.util.ImageSelector
import com.brivonor.letsplay.util.JSON
import com.brivonor.letsplay.util.Units
import com.brivonor.letsplay.util.db.DB

import okhttp3.Headers

class KidsActivity : BaseActivity() {

    private lateinit var binding: ActivityKidsBinding

    private lateinit var imageSelector: ImageSelector
    private lateinit var kidsAdapter: KidsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityKidsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        imageSelector = ImageSelector(this)

        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        binding.loadingView.setSiblingViews(binding.recyclerView, binding.addChildFancyButton.root)
        // Retry starts out reloading from the server; showEmptyView later swaps this for a
        // callback that adds a child instead.
        binding.loadingView.setRetryCallback(::loadKids)

        kidsAdapter = KidsAdapter(arrayListOf(), imageSelector)
        // Runs after a row reports a removal or a save. An empty list falls back to the add
        // prompt; otherwise the add button, hidden by addNewChild, reappears.
        kidsAdapter.setOnActionCallback {
            if (kidsAdapter.itemCount == 0) {
                showEmptyView()
            } else {
                binding.addChildFancyButton.root.visibility = View.VISIBLE
            }
        }

        // Every row uses view type 0 (see KidsAdapter.getItemViewType), so this pool limit of 20
        // covers all rows.
        binding.recyclerView.recycledViewPool.setMaxRecycledViews(0, 20)
        binding.recyclerView.layoutManager =
            AdapterUtils.getVerticalLayoutManager(this)

        val offset = Units.dpToPx(16F)
        binding.recyclerView.addItemDecoration(ListItemOffsetDecoration(offset))
        binding.recyclerView.adapter = kidsAdapter

        binding.addChildFancyButton.root.setText(getString(R.string.txt_add))
        binding.addChildFancyButton.root.setOnClickListener { addNewChild() }

        loadKids()
    }

    /**
     * The up arrow finishes the activity, but the event still goes to super, and super's result is
     * returned.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    /**
     * Appends a blank child at the end and scrolls to it. For example, with 3 rows the new one is
     * inserted and shown at position 3. The add button is then hidden until an adapter action
     * shows it again.
     */
    private fun addNewChild() {
        kidsAdapter.children.add(UserChild())

        kidsAdapter.notifyItemInserted(kidsAdapter.itemCount - 1)
        binding.recyclerView.scrollToPosition(kidsAdapter.itemCount - 1)

        binding.addChildFancyButton.root.visibility = View.GONE
    }

    /**
     * Reuses the loading view's retry screen as an empty-state prompt. Loading is switched off
     * before adding, so the list becomes visible with the new row.
     */
    private fun showEmptyView() {
        binding.loadingView.showRetryView()
        binding.loadingView.setRetryText(getString(R.string.activity_kids_none))
        binding.loadingView.setButtonText(getString(R.string.txt_add))
        binding.loadingView.setRetryCallback {
            binding.loadingView.setLoading(false)
            addNewChild()
        }
    }

    /**
     * The adapter adopts the very list instance passed in, replacing the empty one it was created
     * with.
     */
    private fun setupList(children: MutableList<UserChild>) {
        if (children.isEmpty()) {
            showEmptyView()
        } else {
            binding.loadingView.setLoading(false)
            kidsAdapter.children = children
            kidsAdapter.notifyDataSetChanged()
        }
    }

    private fun loadKids() {
        Api.Users.getChildren(object : ServerResponse {
            override fun onSuccess(code: Int, response: JSON, headers: Headers) {
                val deserialized = Deserializer.parseChildren(response)
                val children = deserialized.toMutableList()

                // Deletes all stored UserChild rows and saves the server list in their place. This
                // runs whether or not the activity is still running.
                DB.executeTask { db ->
                    db.delete(UserChild::class.java)
                    db.updateOrSave(children)
                }

                // Views are only touched while the activity is running, so a late response after
                // it stops changes nothing on screen.
                if (isRunning) {
                    setupList(children)
                }
            }

            override fun onFailure(code: Int, response: JSON, headers: Headers) {
                if (!isRunning) {
                    return
                }

                // The retry callback set in onCreate is still in place, so the button calls
                // loadKids again.
                binding.loadingView.showRetryView()
                binding.loadingView.setRetryText(getString(R.string.error))
                binding.loadingView.setButtonText(getString(R.string.txt_retry))
            }
        })
    }
}
