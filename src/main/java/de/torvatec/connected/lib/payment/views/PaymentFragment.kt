/*
 * Drives the payment screen. It reads an encoded order-info string from its arguments, hands it to
 * PaymentViewModel, and then reacts to the view model's Rx streams: it fills in the order number
 * and totals, switches between the method-selection, failed and success containers, and shows
 * confirmation alerts. A pay click runs fetchOrderInfo and then viewModel.pay, with a flag that
 * blocks overlapping requests. Every exit finishes the host activity with a result intent that
 * carries an order URL or a back-to-homepage flag. viewModel and subscription are lateinit and are
 * read from onViewCreated onward, so they must be set by the inject call in onCreate.
 */
package de.torvatec.connected.lib.payment.views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import de.torvatec.connected.lib.R
import de.torvatec.connected.lib.common.alert.AlertDialogInformation
import de.torvatec.connected.lib.common.alert.AlertDialogUtils
import de.torvatec.connected.lib.common.features.ConnectedAppFeature
import de.torvatec.connected.lib.common.kotlin_extensions.ContextExtensionsKt
import de.torvatec.connected.lib.common.widgets.loading.LoadingDialog
import de.torvatec.connected.lib.common.widgets.loading.LoadingState
import de.torvatec.connected.lib.apis.gateway.models.payment.PaymentOrderInfoResponse
import de.torvatec.connected.lib.di.AppInjector
import de.torvatec.connected.lib.payment.models.PayTool
import de.torvatec.connected.lib.payment.models.PaymentStatus
import de.torvatec.connected.lib.payment.models.SeguePayment
import de.torvatec.connected.lib.payment.view_models.PaymentViewModel
import rx.Subscription
import rx.functions.Action1
import rx.subscriptions.CompositeSubscription

/**
 * Payment fragment class. Renders the payment page.
 */
class PaymentFragment : Fragment() {

    companion object {

        /**
         * Used as the fragment-manager tag when the loading dialog is shown.
         */
        private const val TAG = "PaymentFragment"
        /**
         * Bundle key written by newInstance and read back in initPaymentTools.
         */
        private const val ARG_PAY_ORDER_INFO_JSON_STRING = "payOrderInfoJsonString"
        /**
         * Extra keys for the result intent set on the host activity just before it finishes.
         */
        private const val RESULT_EXTRA_PAYMENT_ORDER_DETAIL_URL = "paymentOrderDetailUrl"
        private const val RESULT_EXTRA_PAYMENT_ORDER_LIST_URL = "paymentOrderListUrl"
        private const val RESULT_EXTRA_BACK_TO_HOMEPAGE = "backToHomepage"
        /**
         * Appended after ';' to the order detail URL tag, so "detail" becomes
         * "detail;payStatus=success".
         */
        private const val PAY_TRANSACTION_IS_FINISHING = "payStatus=success"


        /**
         * Create a new PaymentFragment instance.
         *
         * @param payOrderInfoJsonString Encoded JSON string from an orderInfo instance.
         * @return A new instance of PaymentFragment.
         */
        fun newInstance(payOrderInfoJsonString: String): PaymentFragment {
            // The string must be stored under this key, because initPaymentTools reads it back
            // with !! and throws if the arguments bundle exists but lacks the key.
            val fragment = PaymentFragment()
            val args = Bundle()
            args.putString(ARG_PAY_ORDER_INFO_JSON_STRING, payOrderInfoJsonString)
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var viewModel: PaymentViewModel
    /**
     * Created in onViewCreated; onDestroy calls onPause on it, so it must exist by then.
     */
    private lateinit var loadingDialog: LoadingDialog

    /**
     * Hidden once a SUCCESS or FAILURE status arrives, and shown again by onSwitchPaymentMethod.
     */
    @BindView(R.id.btn_pay_switch_pay_method)
    lateinit var selectPayMethodContainer: RelativeLayout
    @BindView(R.id.cp_select_payment)
    lateinit var paymentMethodContainer: RelativeLayout
    /**
     * The visibility of this container and the success container is what handleBackPressed reads
     * to choose where back navigation goes.
     */
    @BindView(R.id.rl_payment_failed_container)
    lateinit var paymentFailedContainer: RelativeLayout
    @BindView(R.id.rl_order_status_container)
    lateinit var paymentSuccessContainer: RelativeLayout
    /**
     * Both radio buttons are forced visible only when the payment feature is available; otherwise
     * they keep their layout visibility.
     */
    @BindView(R.id.rb_alipay)
    lateinit var alipayRadioButton: RadioButton
    @BindView(R.id.rb_wechat_pay)
    lateinit var wechatRadioButton: RadioButton
    @BindView(R.id.tv_payment_order_number)
    lateinit var orderNoTextView: TextView
    @BindView(R.id.tv_payment_pay_total)
    lateinit var totalValueTextView: TextView
    @BindView(R.id.btn_pay)
    lateinit var payButton: Button
    @BindView(R.id.btn_cancel_payment_back_to_service)
    lateinit var cancelPaymentAndBackToServiceButton: Button
    @BindView(R.id.btn_cancel_payment_back_to_list)
    lateinit var cancelPaymentAndBackToListButton: Button
    @BindView(R.id.btn_view_order_details)
    lateinit var orderDetailButton: Button

    /**
     * Kept apart from the composite subscription so unsubscribeLoadingDialog can release it on its
     * own.
     */
    private var loadingSubscription: Subscription? = null

    lateinit
    var subscription: CompositeSubscription

    /**
     * Blocks repeat pay clicks; it is cleared as soon as fetchOrderInfo succeeds or fails, not
     * when viewModel.pay completes.
     */
    private var payInProgress = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, which is the first place viewModel is read.
        AppInjector.get().createPaymentComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_payment, container, false)
        // Fills the @BindView fields and wires the @OnClick handlers; no view field may be touched
        // before this.
        ButterKnife.bind(this, rootView)
        setHasOptionsMenu(true)
        super.onCreateView(inflater, container, savedInstanceState)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created before subscribing, because the loading subscriber dereferences it on every
        // emission.
        loadingDialog = LoadingDialog.newInstance(getString(R.string.loading), true)
        subscribeToDisplayLoadingDialog()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupActionBar()
        initPaymentTools()
        bindViewsToViewModel()
    }

    /**
     * Releases the loading stream, then every view-model subscription including an in-flight
     * fetch, and only then the payment component.
     */
    override fun onDestroy() {
        unsubscribeLoadingDialog()
        subscription.unsubscribe()
        AppInjector.get().releasePaymentComponent()
        super.onDestroy()
    }

    private fun setupActionBar() {
        // Throws ClassCastException unless the host is an AppCompatActivity.
        val activity = activity as AppCompatActivity
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.title = getString(R.string.payment_options)
    }

    private fun initPaymentTools() {
        arguments?.let {
            // Passes the raw encoded order-info string to the view model; with no arguments bundle
            // this step is skipped entirely.
            viewModel.setPayOrderInfo(it.getString(ARG_PAY_ORDER_INFO_JSON_STRING)!!)
        }
        activity?.let {
            if (ContextExtensionsKt.isFeatureAvailable(it, ConnectedAppFeature.ZALVODEX_PAYMENT)) {
                alipayRadioButton.visibility = View.VISIBLE
                wechatRadioButton.visibility = View.VISIBLE
            }
        }
    }

    @OnClick(value = [R.id.rb_alipay])
    fun onPayToolAlipay() {
        // Only records the chosen tool; nothing is requested until the pay button is clicked.
        viewModel.setPaymentMethod(PayTool.ALIPAY)
    }

    @OnClick(value = [R.id.rb_wechat_pay])
    fun onPayToolWechat() {
        viewModel.setPaymentMethod(PayTool.WECHATPAY)
    }

    @OnClick(value = [R.id.btn_pay])
    fun onPay() {
        // A click that arrives while the fragment has no context is ignored and leaves
        // payInProgress untouched.
        context?.let {
            if (payInProgress) {
                return
            }
            payInProgress = true
            // Added to the composite so that onDestroy cancels a fetch that is still pending.
            subscription.add(
                    viewModel.fetchOrderInfo(it).subscribe(
                            Action1<PaymentOrderInfoResponse> { orderInfoResponse ->
                                activity?.let {
                                    // viewModel.pay runs only if the activity is still attached,
                                    // but the flag is cleared either way.
                                    viewModel.pay(it, orderInfoResponse)
                                }
                                payInProgress = false
                            },
                            Action1<Throwable> { error ->
                                viewModel.updatePayStatus(PaymentStatus.FAILURE)
                                payInProgress = false
                            }
                    )
            )
        }
    }

    @OnClick(R.id.btn_view_order_details)
    fun onClickOrderDetail(view: View) {
        // The tag is set when a segue payment arrives; before that it is null and the activity
        // finishes with RESULT_CANCELED.
        if (view.tag != null) {
            val intent = Intent()
            intent.putExtra(RESULT_EXTRA_PAYMENT_ORDER_DETAIL_URL, view.tag as String)
            activity?.setResult(Activity.RESULT_OK, intent)
        } else {
            activity?.setResult(Activity.RESULT_CANCELED)
        }
        activity?.finish()
    }

    @OnClick(R.id.btn_to_home_page)
    fun onBackToHomepage() {
        val intent = Intent()
        // The flag is always true; its presence alone marks this exit path.
        intent.putExtra(RESULT_EXTRA_BACK_TO_HOMEPAGE, true)
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    @OnClick(R.id.btn_cancel_payment_back_to_service)
    fun onBackToService() {
        // Only shows the alert; the fragment leaves when observeCancelPaymentAndBackToService
        // emits.
        viewModel.showCancelAndBackToServiceAlert()
    }

    @OnClick(R.id.btn_pay_switch_pay_method)
    fun onSwitchPaymentMethod() {
        // Restores the selection view from the failed state; back-press handling reuses this.
        selectPayMethodContainer.visibility = View.VISIBLE
        paymentFailedContainer.visibility = View.GONE
        activity?.setTitle(getString(R.string.payment_options))
    }

    @OnClick(R.id.btn_cancel_payment_back_to_list)
    fun onClickCancelPayment() {
        viewModel.showCancelAndBackToListAlert()
    }


    /**
     * Returns true when the back press was consumed. The failed container is checked before the
     * success container, and false leaves handling to the caller.
     */
    fun handleBackPressed(): Boolean {
        when {
            paymentFailedContainer.visibility == View.VISIBLE -> {
                // payment failed page, we switch to selection page
                onSwitchPaymentMethod()
                return true
            }
            paymentSuccessContainer.visibility == View.VISIBLE -> {
                // payment successed, only possbile is back to homepage
                onBackToHomepage()
                return true
            }
            else -> return false
        }
    }

    private fun subscribeToDisplayLoadingDialog() {
        val loadingObservable = viewModel.observeDisplayLoadingDialog()
        loadingSubscription = loadingObservable.subscribe(Action1<LoadingState> { loadingState ->
            if (loadingState == null) {
                loadingDialog.dismiss()
            } else {
                // Only INIT_LOADING shows the dialog; every other state dismisses it.
                when (loadingState) {
                    LoadingState.LOADING_COMPLETED -> loadingDialog.dismiss()
                    LoadingState.INIT_LOADING -> {
                        // Prevents a second show of a dialog that is already added, which the
                        // fragment manager would reject.
                        if (!loadingDialog.isAdded) {
                            loadingDialog.show(fragmentManager, TAG)
                        }
                    }
                    LoadingState.LOADING_COMPLETED_WITH_ERROR -> loadingDialog.dismiss()
                    else -> loadingDialog.dismiss()
                }
            }
        }, LoadingErrorIgnorer)
    }

    private fun unsubscribeLoadingDialog() {
        // Skips the call if the stream was never subscribed or has already ended.
        if (loadingSubscription != null && !loadingSubscription!!.isUnsubscribed) {
            loadingSubscription!!.unsubscribe()
        }
        loadingDialog.onPause()
    }

    /**
     * Binds the view model streams to the views; stream errors are ignored.
     */
    private fun bindViewsToViewModel() {

        // Fills the labels and stores the URLs in button tags, which the click handlers and
        // finishWithOrderListResult read later.
        subscription.add(viewModel.observeSeguePayment().subscribe(Action1<SeguePayment> { seguePayment ->
            orderNoTextView.text = getString(R.string.payment_order_no, seguePayment.parentOrderNo)
            totalValueTextView.text = getString(R.string.payment_total_value, seguePayment.total)
            payButton.text = getString(R.string.payment_pay_button_text, seguePayment.total)
            // For example, orderDetailsUrl "detail" is stored as "detail;payStatus=success".
            orderDetailButton.tag = seguePayment.orderDetailsUrl + ';' + PAY_TRANSACTION_IS_FINISHING
            cancelPaymentAndBackToServiceButton.tag = seguePayment.orderListUrl
            cancelPaymentAndBackToListButton.tag = seguePayment.orderListUrl
        }, PaymentErrorIgnorer))

        // SUCCESS and FAILURE hide the selection view and show the matching result container;
        // null, SELECTED and NONE change nothing.
        subscription.add(viewModel.observePayStatus().subscribe(Action1<PaymentStatus> { status ->
            status?.let {
                when (it) {
                    PaymentStatus.SUCCESS -> {
                        selectPayMethodContainer.visibility = View.GONE
                        paymentSuccessContainer.visibility = View.VISIBLE
                        activity?.setTitle(getString(R.string.payment))
                    }
                    PaymentStatus.FAILURE -> {
                        selectPayMethodContainer.visibility = View.GONE
                        paymentFailedContainer.visibility = View.VISIBLE
                        activity?.setTitle(getString(R.string.payment))
                    }
                    PaymentStatus.SELECTED -> {
                        // Currently do nothing.
                    }
                    PaymentStatus.NONE -> {
                        // Currently do nothing.
                    }
                    else -> {}
                }
            }
        }, DisplayErrorIgnorer))

        // These four alert and cancel subscriptions pass no error callback, unlike the other
        // streams.
        subscription.add(viewModel.observeDisplayCancelPaymentAndBackToService().subscribe(Action1<AlertDialogInformation> {
            AlertDialogUtils.createAlertDialogBuilder(context, it).show()
        }))
        subscription.add(viewModel.observeCancelPaymentAndBackToService().subscribe(Action1<Boolean> {
            // A confirmed cancel-to-service exits with the same back-to-homepage result as the
            // homepage button, and the service button's tag is not read.
            onBackToHomepage()
        }))

        subscription.add(viewModel.observeDisplayCancelPaymentAndBackToList().subscribe(Action1<AlertDialogInformation> {
            AlertDialogUtils.createAlertDialogBuilder(context, it).show()
        }))

        subscription.add(viewModel.observeCancelPaymentAndBackToList().subscribe(Action1<Boolean> {
            finishWithOrderListResult()
        }))


        // Only ever makes the container visible; no emission hides it again.
        subscription.add(viewModel.observeShowPayTools().subscribe(Action1<Boolean> {
            paymentMethodContainer.visibility = View.VISIBLE
        }, ViewModelErrorIgnorer))
    }

    private fun finishWithOrderListResult() {
        // The tag holds seguePayment.orderListUrl; it is null if no segue payment has arrived,
        // which produces RESULT_CANCELED.
        if (cancelPaymentAndBackToListButton.tag != null) {
            val intent = Intent()
            intent.putExtra(RESULT_EXTRA_PAYMENT_ORDER_LIST_URL, cancelPaymentAndBackToListButton.tag as String)
            activity?.setResult(Activity.RESULT_OK, intent)
        } else {
            activity?.setResult(Activity.RESULT_CANCELED)
        }
        activity?.finish()
    }



    /**
     * Subscriptions are not released here; they stay active until onDestroy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
