/*
 * Shows a billing product in an expanded bottom sheet, with its name, its description and one list
 * row for each purchasable offer. onViewCreated turns the product into OfferRow items and shows a
 * not-available view when there are none. Subscription offers become rows with price, labels and
 * footers, and an in-app product becomes a single row. The view then watches the host's billing
 * controller and dismisses the sheet once this product's id is among the purchased ids. The
 * product must be set before the view is created, because onViewCreated reads it at once.
 */
package app.billing

import android.app.Dialog
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.args.argument
import app.format.formatPeriod
import app.ui.applySystemInsets
import app.util.observe
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ru.babushkinanatoly.development.voicenotepad.R

class ProductDialogFragment : BottomSheetDialogFragment(R.layout.dialog_product) {

    /**
     * Stored through the argument delegate, so it has to be assigned before the fragment is shown.
     */
    var product: BillingProductBase by argument()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val productTitle = view.findViewById<TextView>(R.id.productTitle)!!
        val productDesc = view.findViewById<TextView>(R.id.productDesc)!!
        val productNotAvailable = view.findViewById<View>(R.id.productNotAvailable)!!
        val offersList = view.findViewById<RecyclerView>(R.id.productOffersList)!!
        productTitle.text = product.productName()
        productDesc.text = product.description()
        // Hidden when the description is null, empty or only whitespace.
        productDesc.isVisible = productDesc.text?.isNotBlank() ?: false

        val adapter = ListDelegationAdapter<List<Any>>(
            adapterDelegate<OfferRow, Any>(R.layout.item_offer) {
                val offerToken = findViewById<TextView>(R.id.offerToken)
                val offerPrice = findViewById<TextView>(R.id.offerPrice)
                val offerLabels = findViewById<TextView>(R.id.offerLabels)
                val offerFooter = findViewById<TextView>(R.id.offerFooter)
                // A tap on a row buys that offer (SwitchedLambda kind 13).
                itemView.setOnClickListener(AdapterClickListener(app.settings2.SwitchedLambda(13, this@ProductDialogFragment), this, 0))
                bind {
                    offerToken.text = item.token
                    offerPrice.text = item.period
                    offerLabels.text = item.labels.joinToString(separator = "\n")
                    offerFooter.isVisible = item.footers.isNotEmpty()
                    offerFooter.text = item.footers.joinToString(separator = "\n")
                }
            }
        )
        offersList.adapter = adapter
        // Copies the delegated property into a local val, because Kotlin cannot smart-cast a
        // delegated property in the branches below.
        val items = when (val product = product) {
            is SubscriptionProduct -> {
                // Only SubscriptionOffer entries become rows, and any other offer type is dropped.
                product.offers.filterIsInstance<SubscriptionOffer>().map {
                    val sub = getString(
                        R.string.sub_price_format,
                        it.price,
                        formatPeriod(it.period, requireContext())
                    )
                    val sub2 = getString(R.string.af_subscription)
                    // Each Trial label becomes the free-trial text plus its period, marked with "
                    // *". Any other label becomes the no-auto-renewal text, and the subscription
                    // label is appended last. For example, labels [Trial] give two lines: the
                    // trial text with its asterisk, then the subscription text.
                    val tags = it.labels.map {
                        when (it) {
                            is Trial -> requireContext().getString(
                                R.string.trial_label_format,
                                requireContext().getString(R.string.af_free_trial),
                                formatPeriod(it.period, requireContext())
                            ) + " *"
                            else -> requireContext().getString(R.string.af_no_auto_renewal)
                        }
                    } + sub2
                    // The footer explains the asterisk, so it appears only when some label is a
                    // Trial.
                    val footer =
                        if (it.labels.any { it is Trial })
                            listOf("* " + getString(R.string.af_free_trial_will_be_converted_to_paid)) else emptyList()
                    OfferRow(it.token, sub, tags, footer)
                }
            }
            is InAppProduct -> {
                // An in-app product has no offers, so its id fills the token slot and its desc
                // fills the price slot.
                listOf(
                    OfferRow(
                        token = product.productId(),
                        period = product.desc,
                        labels = listOf(getString(R.string.af_one_time_purchase)),
                        footers = emptyList()
                    )
                )
            }
            else -> emptyList()
        }
        adapter.items = items
        // Read after assigning items so that itemCount reflects them; an empty list shows only the
        // not-available view.
        offersList.isVisible = adapter.itemCount > 0
        productNotAvailable.isVisible = !offersList.isVisible
        val productId = product.productId()
        @Suppress("UNCHECKED_CAST")
        val billingVm = observe(billingController().premiumFlow() as StateFlow<Products?>).map { productId in it.ids }
        val viewLifecycle = viewLifecycleOwner.lifecycle
        val uiState = Lifecycle.State.STARTED

        // Launched in the view lifecycle's scope, so collection stops when the dialog's view is
        // destroyed.
        viewLifecycle.coroutineScope.launch {
            ProductOffersCollector(
                billingVm,
                viewLifecycle,
                uiState,
                this@ProductDialogFragment
            ).collect()
        }
        // Pads the sheet's bottom by the system inset so that the last rows are not covered.
        view.applySystemInsets { v, insets -> v.updatePadding(bottom = insets.bottom) }
    }

    /**
     * Uses the productDialogTheme attribute from the context theme when it resolves, and otherwise
     * falls back to DefaultProductDialogTheme.
     */
    override fun getTheme(): Int {
        return TypedValue().run {
            if (requireContext().theme.resolveAttribute(
                    R.attr.productDialogTheme,
                    this,
                    true
                )
            ) resourceId else R.style.DefaultProductDialogTheme
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Opens fully expanded, and skipCollapsed makes a downward drag hide the sheet instead of
        // stopping half open.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.skipCollapsed = true
        return dialog
    }

    /**
     * The host is the parent fragment when this dialog is nested, and otherwise the activity; the
     * cast fails if that host is not a ProductDialogHost.
     */
    fun billingController(): BillingController =
        ((parentFragment ?: activity) as ProductDialogHost).billingController
}
