/*
 * Lets a user edit one child's name, date of birth and avatar in a card, then saves or removes
 * that child through the server API and the local database. Typing, the date dialog and the image
 * selector write into the held UserChild and call didUpdate, which shows the save button once both
 * text fields are filled. Saving uploads any pending avatar bitmap first, then either updates or
 * adds the child, depending on whether its id is above zero. The host must call setImageSelector
 * before the avatar is tapped, and it receives REMOVED, SAVED or UPDATED through the action
 * callback. While a request runs, a progress bar replaces the buttons and the inputs are disabled.
 */
package com.brivonor.letsplay.ui.views

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import com.brivonor.letsplay.R
import com.brivonor.letsplay.activity.BaseActivity
import com.brivonor.letsplay.core.user.UserChild
import com.brivonor.letsplay.databinding.ChildInputViewBinding
import com.brivonor.letsplay.deserializer.Deserializer
import com.brivonor.letsplay.net.ServerResponse
import com.brivonor.letsplay.net.api.Api
import com.brivonor.letsplay.ui.Toasty
import com.brivonor.letsplay.ui.dialog.DateTimeDialog
import com.brivonor.letsplay.util.ActionCallbackWithResult
import com.brivonor.letsplay.util.ImageSelector
import com.brivonor.letsplay.util.JSON
import com.brivonor.letsplay.util.S3
import com.brivonor.letsplay.util.TextWatcherAdapter
import com.brivonor.letsplay.util.Time
import com.brivonor.letsplay.util.Units
import com.brivonor.letsplay.util.Utils
import com.brivonor.letsplay.util.db.DB
import com.squareup.picasso.Picasso
import okhttp3.Headers
import java.util.Date
import java.util.Locale

class ChildInputView : CardView {

    private lateinit var binding: ChildInputViewBinding
    /**
     * This is lateinit, so tapping the avatar before setImageSelector has been called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var imageSelector: ImageSelector
    /**
     * Receives one of the companion codes after a remove, add or update succeeds. When it is null,
     * no one is told.
     */
    private var actionCallback: ActionCallbackWithResult<Int>? = null
    /**
     * init sets this to an empty UserChild, and clearData and setChild replace it, so in practice
     * it is never null.
     */
    private var child: UserChild? = null
    /**
     * A picked image that has not been uploaded yet. While it is non-null, saving uploads it
     * before the child is sent.
     */
    private var avatarBitmap: Bitmap? = null
    private var avatarUrl: String? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // In the layout editor preview a fixed radius of 48 pixels is used instead of converting
        // 32 dp.
        radius = if (isInEditMode) 48f else Units.dpToPx(32f).toFloat()
        elevation = 0f
        val view = View.inflate(context, R.layout.child_input_view, null)
        addView(view)
        binding = ChildInputViewBinding.bind(view)
        child = UserChild()
        binding.nameEditText.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                child?.name = s.toString()
                // Initials are written only when there is no picked bitmap and no stored avatar
                // URL, so typing never replaces a real image.
                if (avatarBitmap == null && child?.avatarUrl.isNullOrEmpty()) {
                    binding.avatarImageView.setText(Utils.getInitials(s.toString()))
                }
                didUpdate()
            }
        })
        binding.dobEditText.setOnClickListener {
            binding.nameEditText.clearFocus()
            // The dialog opens at the stored date of birth, or at the current time if none is set.
            val dob = child?.dob ?: Time.now()
            DateTimeDialog.showDateDialog(context as BaseActivity, true, dob, null) { date ->
                val dateDiffInYears = Time.diffInYears(date, Time.now())
                // Only ages from 0 to 17 are accepted
                if (dateDiffInYears in 0..17) {
                    binding.dobEditText.setText(Time.format(date, "dd MMM yyyy"))
                    child?.dob = date
                    didUpdate()
                } else {
                    // A rejected date leaves both the field text and child.dob as they were.
                    Toasty.show("Child must be under 18 years old")
                }
            }
        }
        binding.avatarImageView.setOnClickListener {
            // The callback is set again on each tap, so results always go into this view's fields.
            imageSelector.setCallback(object : ImageSelector.Callback {
                override fun onImageLoaded(image: Bitmap) {
                    avatarBitmap = image
                    // Picking a new image drops any URL from an earlier upload.
                    avatarUrl = null
                    binding.avatarImageView.setImageBitmap(image)
                    didUpdate()
                }

                override fun onImageLoadFailed(reason: String) {
                    Toasty.show(reason)
                }
            }).setRemoveCallback {
                // Removing the image recycles the pending bitmap and falls back to the initials of
                // the current name. child.avatarUrl is left unchanged.
                disposeAvatarBitmap()
                binding.avatarImageView.setImageBitmap(null)
                binding.avatarImageView.setText(Utils.getInitials(child?.name))
            }.show()
        }
        binding.deleteImageView.setOnClickListener {
            (context as BaseActivity).showDialog("", "Remove ${child?.name}?", { _, _ ->
                removeChild()
            }, null)
        }
        // The checks read the held child rather than the text fields. With a pending bitmap, the
        // upload runs first and the URL it returns is put on the child before saveChild runs.
        binding.saveImageView.setOnClickListener {
            if (child?.name.isNullOrEmpty()) {
                Toasty.show("Please enter a name")
                return@setOnClickListener
            } else if (child?.dob == null) {
                Toasty.show("Please enter a date of birth")
                return@setOnClickListener
            } else if (avatarBitmap != null) {
                showProgress()
                uploadAvatar { avatarUrl ->
                    child?.avatarUrl = avatarUrl
                    saveChild()
                }
            } else {
                saveChild()
            }
        }
    }

    /**
     * Only ever shows the save button. It does not hide the button when a field is later emptied.
     */
    internal fun didUpdate() {
        if (isValidData()) {
            showSaveButton()
        }
    }

    private fun isValidData(): Boolean {
        if (binding.nameEditText.text?.isNotEmpty() != true) {
            return false
        }
        if (binding.dobEditText.text?.isNotEmpty() != true) {
            return false
        }
        return true
    }

    /**
     * The bitmap is recycled and the reference is cleared.
     */
    private fun disposeAvatarBitmap() {
        // A bitmap that has already been recycled is not recycled again.
        avatarBitmap?.run {
            if (!isRecycled) {
                recycle()
            }
        }
        avatarBitmap = null
    }

    private fun removeChild() {
        child?.run {
            showProgress()
            Api.Users.removeChild(id, object : ServerResponse {
                override fun onSuccess(code: Int, response: JSON, headers: Headers) {
                    // The local row is deleted as a database task. The callback is told REMOVED
                    // whether or not the view is visible.
                    DB.executeTask { db ->
                        db.delete(UserChild::class.java, "id", id)
                    }
                    actionCallback?.onActionComplete(REMOVED)
                    // UI changes happen only while the view is visible, so a hidden card gets no
                    // reset or toast.
                    if (visibility == VISIBLE) {
                        clearData()
                        hideActions()
                    }
                }

                override fun onFailure(code: Int, response: JSON, headers: Headers) {
                    if (visibility == VISIBLE) {
                        Toasty.show("Failed to remove child")
                        // The delete button comes back so the user can try again.
                        showDeleteButton()
                    }
                }
            })
        }
    }

    private fun hideActions() {
        binding.apply {
            deleteImageView.visibility = View.GONE
            saveImageView.visibility = View.GONE
            progressBar.visibility = View.GONE
        }
    }

    private fun clearData() {
        // A fresh UserChild means a later save adds a new child instead of updating the removed
        // id.
        child = UserChild()
        binding.nameEditText.setText("")
        binding.dobEditText.setText("")
        binding.avatarImageView.setText("")
        binding.avatarImageView.setImageBitmap(null)
        disposeAvatarBitmap()
    }

    private fun saveChild() {
        // An id above zero means the server already has the child. For example, id 42 goes to
        // updateChild, while id 0 or a null child goes to addChild.
        if ((child?.id ?: 0L) > 0L) {
            updateChild()
        } else {
            addChild()
        }
    }

    private fun updateChild() {
        child?.run {
            showProgress()
            Api.Users.updateChild(this, object : ServerResponse {
                override fun onSuccess(code: Int, response: JSON, headers: Headers) {
                    // The server's copy is stored locally and, when the view is visible, passed to
                    // setChild so the fields show what was saved.
                    val updatedChild = Deserializer.parseChild(response)
                    DB.executeTask { db -> db.updateOrSave(updatedChild) }
                    if (visibility == VISIBLE) {
                        actionCallback?.onActionComplete(UPDATED)
                        showDeleteButton()
                        setChild(updatedChild)
                    }
                }

                override fun onFailure(code: Int, response: JSON, headers: Headers) {
                    if (visibility == VISIBLE) {
                        Toasty.show("Failed to update details")
                        // The save button comes back with the inputs enabled, so the edit can be
                        // retried.
                        showSaveButton()
                    }
                }
            })
        }
    }

    private fun addChild() {
        child?.run {
            showProgress()
            Api.Users.addChild(this, object : ServerResponse {
                override fun onSuccess(code: Int, response: JSON, headers: Headers) {
                    val newChild = Deserializer.parseChild(response)
                    // The new id is copied onto the held child before setChild replaces it with
                    // the parsed one.
                    child?.id = newChild.id
                    // The qualifier is needed because, inside child?.run, a bare avatarUrl would
                    // refer to the UserChild's property.
                    this@ChildInputView.avatarUrl = null
                    DB.executeTask { db -> db.updateOrSave(newChild) }
                    if (visibility == VISIBLE) {
                        actionCallback?.onActionComplete(SAVED)
                        showDeleteButton()
                        setChild(newChild)
                        Toasty.show(resources.getString(R.string.txt_saved))
                    }
                }

                override fun onFailure(code: Int, response: JSON, headers: Headers) {
                    if (visibility == VISIBLE) {
                        Toasty.show("Failed to save child")
                        showSaveButton()
                    }
                }
            })
        }
    }

    /**
     * Builds the file name from the child id and the current time in milliseconds, for example id
     * 7 at time 1234 gives avatar_7_1234.jpg. Locale.ENGLISH keeps the digits ASCII.
     */
    private fun uploadAvatar(callback: ActionCallbackWithResult<String>) {
        // With no child, nothing is uploaded and the callback is never called.
        if (child == null) {
            return
        }
        val fileName = String.format(Locale.ENGLISH, "avatar_%d_%d.jpg", child!!.id, Date().time)
        S3.uploadImageToS3(fileName, avatarBitmap, object : S3.S3UploadListener {
            override fun onUploadComplete(bucket: String, key: String) {
                // The URL is built from the key the upload returned.
                avatarUrl = "https://static.avatars.example/$key"
                // The bitmap is recycled once it has been uploaded. The reference is cleared, so
                // a later save does not upload it again.
                disposeAvatarBitmap()
                if (visibility == VISIBLE) {
                    callback.onActionComplete(avatarUrl)
                }
            }

            override fun onUploadFailed() {
                if (visibility == VISIBLE) {
                    Toasty.show("Failed to upload profile image")
                    // The callback gets null, and the save handler writes that onto
                    // child.avatarUrl before saving.
                    callback.onActionComplete(null)
                }
            }
        })
    }

    fun setActionCallback(actionCallback: ActionCallbackWithResult<Int>) {
        this.actionCallback = actionCallback
    }

    fun setImageSelector(imageSelector: ImageSelector) {
        this.imageSelector = imageSelector
    }

    /**
     * Setting nameEditText fires the text watcher, which copies the name back into the child and
     * may call didUpdate and show the save button. For an id above zero, showDeleteButton runs
     * afterwards, so the delete button wins. An empty avatar URL cancels any pending image load
     * for the view.
     */
    fun setChild(child: UserChild) {
        this.child = child
        binding.apply {
            dobEditText.setText(Time.format(child.dob, "dd MMM yyyy"))
            nameEditText.setText(child.name)
            titleTextView.text = child.name
            avatarImageView.setText(Utils.getInitials(child.name))
            if (child.id > 0) {
                showDeleteButton()
                if (!child.avatarUrl.isNullOrEmpty()) {
                    Picasso.get().load(child.avatarUrl).into(binding.avatarImageView)
                } else {
                    Picasso.get().cancelRequest(binding.avatarImageView)
                }
            } else {
                Picasso.get().cancelRequest(binding.avatarImageView)
                showSaveButton()
                avatarImageView.setText(Utils.getInitials(child.name))
            }
        }
    }

    /**
     * The save, delete and progress states are mutually exclusive. Save and delete re-enable the
     * inputs, while progress disables them.
     */
    private fun showSaveButton() {
        binding.apply {
            saveImageView.visibility = View.VISIBLE
            deleteImageView.visibility = View.GONE
            progressBar.visibility = View.GONE
        }
        enableViews()
    }

    private fun showDeleteButton() {
        binding.apply {
            deleteImageView.visibility = View.VISIBLE
            saveImageView.visibility = View.GONE
            progressBar.visibility = View.GONE
        }
        enableViews()
    }

    private fun showProgress() {
        binding.apply {
            progressBar.visibility = View.VISIBLE
            saveImageView.visibility = View.GONE
            deleteImageView.visibility = View.GONE
        }
        disableViews()
    }

    private fun disableViews() {
        binding.apply {
            nameEditText.isEnabled = false
            dobEditText.isEnabled = false
            avatarImageView.isEnabled = false
        }
    }

    private fun enableViews() {
        binding.apply {
            nameEditText.isEnabled = true
            dobEditText.isEnabled = true
            avatarImageView.isEnabled = true
        }
    }

    /**
     * Runs the same checks as isValidData, but shows a toast for the first empty field.
     */
    private fun hasValidInput(): Boolean {
        if (binding.nameEditText.text?.isEmpty() == true) {
            Toasty.show("Please enter a name")
            return false
        }
        if (binding.dobEditText.text?.isEmpty() == true) {
            Toasty.show("Please enter a date of birth")
            return false
        }
        return true
    }

    /**
     * Never returns null. If no child is held, a fresh empty UserChild is returned.
     */
    fun getChild(): UserChild {
        return child ?: UserChild()
    }

    /**
     * Result codes passed to actionCallback after a successful remove, add or update.
     */
    companion object {
        const val REMOVED = 1
        const val SAVED = 2
        const val UPDATED = 3
    }
}
