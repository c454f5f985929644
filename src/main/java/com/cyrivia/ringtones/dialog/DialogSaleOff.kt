/*
 * Shows a sale dialog with a live countdown and a monthly-subscription offer whose "before" price
 * is twice the real monthly price. Once the view exists, it fills the buy text from
 * BillingHelper's product list, subscribes to the timer ViewModel's remaining-time and time-up
 * LiveData, and wires the close and buy buttons. The hosting context must implement
 * SaleOffDialogListener; onAttach enforces this. The listener then receives buy clicks and every
 * dismissal. show ignores calls while the same instance is already added or showing.
 */
package com.cyrivia.ringtones.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.cyrivia.ringtones.R
import com.cyrivia.ringtones.billing.BillingHelper
import com.cyrivia.ringtones.billing.model.ProductPriceInfo
import com.cyrivia.ringtones.databinding.DialogSaleOffBinding
import com.cyrivia.ringtones.extentions.click
import com.cyrivia.ringtones.extentions.formatTimeHHMMSS
import com.cyrivia.ringtones.viewmodel.TimerSaleOffViewModel
import com.cyrivia.ringtones.viewmodel.TimerSaleOffViewModelSingleton
import unnamed.setWidthPercent
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class DialogSaleOff : DialogFragment() {
    companion object {
        const val TAG = "DialogPremiumNew"
        fun newInstance(): DialogSaleOff {
            return DialogSaleOff()
        }
    }

    private lateinit var binding: DialogSaleOffBinding
    /**
     * Built lazily on first access in initTimer, with this fragment as the ViewModelStoreOwner and
     * TimerSaleOffViewModelSingleton as the factory.
     */
    private val timerViewModel by lazy {
        ViewModelProvider(
            this@DialogSaleOff,
            TimerSaleOffViewModelSingleton
        )[TimerSaleOffViewModel::class.java]
    }
    private var listener: SaleOffDialogListener? = null
    /**
     * Kept separately so the remaining-time observer can write to it; it is assigned in
     * onCreateView, before onViewCreated registers that observer.
     */
    private lateinit var textView: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSaleOffBinding.inflate(inflater, container, false)
        textView = binding.tvCountDown
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding and textView are already set when these steps use
        // them.
        initView(view)
        initTimer()
        handleEvents(view)
    }

    private fun initTimer() {
        val observerTimer = Observer<Long> { remainingTime ->
            Log.d("zzzzzzzzz", "remainingTime dialog: $remainingTime")
            // Cập nhật giao diện người dùng với remainingTime mới
            textView.text = remainingTime.formatTimeHHMMSS()
        }
        // The fragment itself is the lifecycle owner, so countdown updates arrive only while the
        // fragment is at least started.
        timerViewModel.remainingTime.observe(this, observerTimer)

        timerViewModel.isTimeUp.observe(this) { isTimeUp ->
            if (isTimeUp) {
                // Closing here also runs onDismiss, so the host hears about a time-up close the
                // same way as a manual one.
                dismiss()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sizes the dialog to 90 percent through setWidthPercent once the activity is created.
        this.setWidthPercent(90)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Returns early so calling show again on an instance that is already added or visible does
        // not add it a second time.
        if (dialog?.isShowing == true || this.isAdded)
            return

        super.show(manager, tag)
    }

    override fun onStart() {
        super.onStart()
        // transparent window background
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every way the dialog closes, including the close button, time-up and a cancel.
        listener!!.onDismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a context that does not implement SaleOffDialogListener fails right away
        // with a RuntimeException.
        listener = if (context is SaleOffDialogListener) {
            context
        } else {
            throw RuntimeException("$context must implement DialogConfirmListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropped on detach so the fragment keeps no reference to the host.
        listener = null
    }

    private fun initView(view: View) {
        // Uses only the first entry whose subsKey is "ringtone_sub_month" and returns after it; if
        // there is no such entry, tvBuyNow keeps its layout text.
        for (productInfo in BillingHelper.allProductPrices) {
            when (productInfo.subsKey) {
                "ringtone_sub_month" -> {
                    val temp = resources.getString(
                        R.string.buy_now_for,
                        getPriceMonthBeforeDiscount(productInfo),
                        productInfo.price
                    )
                    // Parsed as HTML so any markup in the formatted buy_now_for string is rendered
                    // rather than shown as text.
                    binding.tvBuyNow.text = Html.fromHtml(temp)
                    return
                }

                else -> Unit
            }
        }
    }

    private fun handleEvents(view: View) {
        binding.btnClose.click {
            dismiss()
        }
        binding.btnBuyNow.click {
            // Only tells the host; the dialog stays open.
            listener!!.onGetPremium()
        }
    }

    private fun getPriceMonthBeforeDiscount(productPrice: ProductPriceInfo): String {
        // Example: priceMicro 4,990,000 becomes 4.99, then doubles to 9.98, which formats as
        // "$9.98" for USD in an en-US default locale.
        val fromPrice = (productPrice.priceMicro / 1000000F) * 2
        // Currency.getInstance throws IllegalArgumentException if currencyCode is not a valid ISO
        // 4217 code.
        val currency: Currency = Currency.getInstance(productPrice.currencyCode)
        val fCurrency = NumberFormat.getCurrencyInstance(Locale.getDefault()).apply {
            this.currency = currency
            // Pseudo-currencies report -1 default fraction digits, so the value is clamped to at
            // least 0.
            maximumFractionDigits = currency.defaultFractionDigits.coerceAtLeast(0)
        }

        return fCurrency.format(fromPrice)
    }
}
