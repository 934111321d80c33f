/*
 * Binds each UserChild in a mutable list to a ChildInputView row, and every row shares one
 * ImageSelector. A row reports a removal or a save through its action callback. A removal edits
 * the list and notifies the RecyclerView, and both cases forward to the single listener set with
 * setOnActionCallback. unsavedChild finds the first child whose id is 0.
 */
package com.brivonor.letsplay.activity.user.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brivonor.letsplay.core.user.UserChild
import com.brivonor.letsplay.ui.views.ChildInputView
import com.brivonor.letsplay.util.ActionCallback
import com.brivonor.letsplay.util.ImageSelector

class KidsAdapter(
    var children: MutableList<UserChild>,
    private val imageSelector: ImageSelector
) : RecyclerView.Adapter<KidsAdapter.ViewHolder>() {

    class ViewHolder(val view: ChildInputView) : RecyclerView.ViewHolder(view)

    private var actionCallback: ActionCallback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ChildInputView(parent.context)
        view.setImageSelector(imageSelector)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return children.size
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.view.setChild(children[position])
        // REMOVED removes the child from the list, SAVED only notifies the listener
        holder.view.setActionCallback { integer ->
            when (integer) {
                // The position is captured at bind time, so the rows after it are rebound to
                // refresh their captured indices. For example, removing index 1 of 4 rebinds the
                // later rows at indices 1 and 2.
                ChildInputView.REMOVED -> {
                    children.removeAt(position)
                    notifyItemRemoved(position)
                    notifyItemRangeChanged(position, itemCount)
                    actionCallback?.onAction()
                }
                ChildInputView.SAVED -> actionCallback?.onAction()
            }
        }
    }

    fun setOnActionCallback(actionCallback: ActionCallback) {
        this.actionCallback = actionCallback
    }

    /**
     * Linear scan that returns the first child whose id is 0L, or null when the list is empty or
     * every id is nonzero.
     */
    val unsavedChild: UserChild?
        get() {
            for (child in children) {
                if (child.id == 0L)
                    return child
            }

            return null
        }
}
