/*
 * Shows a dialog offering two ways to unlock a ringtone: buying premium or watching ads. The
 * hosting context must implement DialogUnlockRingtoneListener; onAttach enforces this. Each button
 * forwards its choice to the listener and then dismisses the dialog. Every dismissal also calls
 * the listener's dismiss. The dialog is cancelable, fills the full width and has a transparent
 * window background, and show ignores repeat calls on an instance already added or showing.
 */
package com.cyrivia.ringtones.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.cyrivia.ringtones.callback.DialogUnlockRingtoneListener
import com.cyrivia.ringtones.databinding.UnlockRingtoneDialogFragmentBinding
import com.cyrivia.ringtones.extentions.click
import unnamed.setWidthPercent

class UnlockRingtoneDialog : DialogFragment() {
    companion object {
        fun newInstance(): UnlockRingtoneDialog {
            return UnlockRingtoneDialog()
        }

        const val TAG = "NotificationDialog"
    }

    private lateinit var binding: UnlockRingtoneDialogFragmentBinding
    private var listener: DialogUnlockRingtoneListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Lets the back key and an outside tap close the dialog; these closes also reach
        // onDismiss.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = UnlockRingtoneDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        handleEvents(view)
    }

    private fun initView(view: View) {
    }

    private fun handleEvents(view: View) {
        binding.btnBuyPremiumm.click {
            // The choice is reported before dismiss(), so the host gets buyPremium first and then,
            // through onDismiss, its dismiss callback.
            listener!!.buyPremium()
            dismiss()
        }
        binding.btnWatchAds.click {
            // Same order as the premium button: watchAds first, then dismiss through onDismiss.
            listener!!.watchAds()
            dismiss()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sizes the dialog to 100 percent through setWidthPercent.
        this.setWidthPercent(100)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Returns early so a second show on an instance that is already added or visible adds
        // nothing.
        if (dialog?.isShowing == true || this.isAdded)
            return

        super.show(manager, tag)
    }

    override fun onStart() {
        super.onStart()
        // transparent window background
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Called on every close, both after the button handlers and after a cancel.
        listener!!.dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a context that does not implement the listener throws a RuntimeException.
        listener = if (context is DialogUnlockRingtoneListener) {
            context
        } else {
            throw RuntimeException("$context must implement DialogUnlockRingtoneListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared on detach so the fragment keeps no reference to the host.
        listener = null
    }

}
