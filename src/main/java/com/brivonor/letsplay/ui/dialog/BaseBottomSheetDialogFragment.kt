/*
 * A base bottom sheet that creates a DB handle for subclasses when the fragment is constructed and
 * closes it in onDestroy. It also runs an optional callback after each dismissal.
 */
package com.brivonor.letsplay.ui.dialog

import android.content.DialogInterface
import com.brivonor.letsplay.util.db.DB
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private var onDismissListener: (() -> Unit)? = null

    protected val db = DB()

    fun setOnDismissListener(onDismissListener: (() -> Unit)?) {
        this.onDismissListener = onDismissListener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    override fun onDestroy() {
        super.onDestroy()
        db.close()
    }
}
