/*
 * Connects a PaymentFragment to its layout. The constructor finds each required view in the source
 * view by id, stores the typed ones in the fragment's fields, and attaches click listeners that
 * call the fragment's handler methods. Views carrying listeners are also kept here so unbind can
 * detach them. unbind nulls the fragment's view fields, removes each listener it set and drops its
 * own references. It may run only once: a second call finds the fragment cleared and throws.
 */
package de.torvatec.connected.lib.payment.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

public final class PaymentFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a repeated call.
     */
    private PaymentFragment fragment;
    /**
     * These fields hold the views whose listeners are set in the constructor, so unbind can clear
     * them. homepageView and switchMethodView are bound only for clicks and have no matching
     * fragment field.
     */
    private View alipayView;
    private View wechatView;
    private View homepageView;
    private View switchMethodView;
    private View payView;
    private View orderDetailView;
    private View cancelToServiceView;
    private View cancelToListView;
    /**
     * Binds the fragment's views and click listeners.
     */
    @UiThread
    public PaymentFragment_ViewBinding(final PaymentFragment fragment, View source) {
        this.fragment = fragment;
        // findRequiredViewAsType fails when the id is absent or the view has another type. The
        // quoted text names the field in that error.
        fragment.selectPayMethodContainer = Utils.findRequiredViewAsType(source, R.id.select_payment_method_container,
                "field 'selectPayMethodContainer'", RelativeLayout.class);
        fragment.orderNoTextView = Utils.findRequiredViewAsType(source, R.id.order_no,
                "field 'orderNoTextView'", TextView.class);
        fragment.totalValueTextView = Utils.findRequiredViewAsType(source, R.id.total_value,
                "field 'totalValueTextView'", TextView.class);
        fragment.paymentMethodContainer = Utils.findRequiredViewAsType(source, R.id.payment_method_container,
                "field 'paymentMethodContainer'", RelativeLayout.class);
        // A view that needs both a field and a listener is found once and then cast for the field.
        // The same View instance gets the listener and is kept in alipayView for unbind.
        View alipayButtonView = Utils.findRequiredView(source, R.id.alipay_radio_button,
                "field 'alipayRadioButton' and method 'onPayToolAlipay'");
        fragment.alipayRadioButton = Utils.castView(alipayButtonView, R.id.alipay_radio_button,
                "field 'alipayRadioButton'", RadioButton.class);
        this.alipayView = alipayButtonView;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap calls
        // onPayToolAlipay only once.
        alipayButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                fragment.onPayToolAlipay();
                return;
            }
        });
        View wechatButtonView = Utils.findRequiredView(source, R.id.wechat_radio_button,
                "field 'wechatRadioButton' and method 'onPayToolWechat'");
        fragment.wechatRadioButton = Utils.castView(wechatButtonView, R.id.wechat_radio_button,
                "field 'wechatRadioButton'", RadioButton.class);
        this.wechatView = wechatButtonView;
        wechatButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                fragment.onPayToolWechat();
                return;
            }
        });
        View payButtonView = Utils.findRequiredView(source, R.id.pay_action,
                "field 'payButton' and method 'onPay'");
        fragment.payButton = Utils.castView(payButtonView, R.id.pay_action,
                "field 'payButton'", Button.class);
        this.payView = payButtonView;
        // Debouncing matters most here: a burst of taps on the pay action does not call onPay more
        // than once.
        payButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                fragment.onPay();
                return;
            }
        });
        fragment.paymentSuccessContainer = Utils.findRequiredViewAsType(source, R.id.payment_success_container,
                "field 'paymentSuccessContainer'", RelativeLayout.class);
        View orderDetailButtonView = Utils.findRequiredView(source, R.id.order_detail_action,
                "field 'orderDetailButton' and method 'onClickOrderDetail'");
        fragment.orderDetailButton = Utils.castView(orderDetailButtonView, R.id.order_detail_action,
                "field 'orderDetailButton'", Button.class);
        this.orderDetailView = orderDetailButtonView;
        orderDetailButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                // Unlike the other handlers, onClickOrderDetail receives the clicked view.
                fragment.onClickOrderDetail(source);
                return;
            }
        });
        fragment.paymentFailedContainer = Utils.findRequiredViewAsType(source, R.id.payment_failed_container,
                "field 'paymentFailedContainer'", RelativeLayout.class);
        // Both cancel buttons follow the same find, cast and listen pattern, but each calls a
        // different handler: onBackToService or onClickCancelPayment.
        View cancelToServiceButtonView = Utils.findRequiredView(source, R.id.cancel_payment_and_back_to_service_action,
                "field 'cancelPaymentAndBackToServiceButton' and method 'onBackToService'");
        fragment.cancelPaymentAndBackToServiceButton = Utils.castView(
                cancelToServiceButtonView, R.id.cancel_payment_and_back_to_service_action,
                "field 'cancelPaymentAndBackToServiceButton'", Button.class);
        this.cancelToServiceView = cancelToServiceButtonView;
        cancelToServiceButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                fragment.onBackToService();
                return;
            }
        });
        View cancelToListButtonView = Utils.findRequiredView(source, R.id.cancel_payment_and_back_to_list_action,
                "field 'cancelPaymentAndBackToListButton' and method 'onClickCancelPayment'");
        fragment.cancelPaymentAndBackToListButton = Utils.castView(
                cancelToListButtonView, R.id.cancel_payment_and_back_to_list_action,
                "field 'cancelPaymentAndBackToListButton'", Button.class);
        this.cancelToListView = cancelToListButtonView;
        cancelToListButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                fragment.onClickCancelPayment();
                return;
            }
        });
        // No fragment field is set for this action or the next one. Their views are looked up only
        // to attach listeners, so the lookup message names just the method.
        View homepageView = Utils.findRequiredView(source, R.id.back_to_homepage_action,
                "method 'onBackToHomepage'");
        this.homepageView = homepageView;
        homepageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                fragment.onBackToHomepage();
                return;
            }
        });
        View switchMethodView = Utils.findRequiredView(source, R.id.switch_payment_method_action,
                "method 'onSwitchPaymentMethod'");
        this.switchMethodView = switchMethodView;
        switchMethodView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                fragment.onSwitchPaymentMethod();
                return;
            }
        });
        return;
    }

    /**
     * Clears the views and listeners bound in the constructor.
     */
    @Override
    @CallSuper
    public void unbind() {
        // A null fragment means unbind already ran; a second call throws instead of touching
        // fields that are already cleared.
        PaymentFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // This drops the fragment's references to the layout views. Fragment code must not use
        // these fields after unbind.
        fragment.selectPayMethodContainer = null;
        fragment.orderNoTextView = null;
        fragment.totalValueTextView = null;
        fragment.paymentMethodContainer = null;
        fragment.alipayRadioButton = null;
        fragment.wechatRadioButton = null;
        fragment.payButton = null;
        fragment.paymentSuccessContainer = null;
        fragment.orderDetailButton = null;
        fragment.paymentFailedContainer = null;
        fragment.cancelPaymentAndBackToServiceButton = null;
        fragment.cancelPaymentAndBackToListButton = null;
        // Each listener is removed before its view is dropped, because the anonymous listener
        // holds the fragment; clearing it breaks the link from the view back to the fragment.
        alipayView.setOnClickListener(null);
        alipayView = null;
        wechatView.setOnClickListener(null);
        wechatView = null;
        payView.setOnClickListener(null);
        payView = null;
        orderDetailView.setOnClickListener(null);
        orderDetailView = null;
        cancelToServiceView.setOnClickListener(null);
        cancelToServiceView = null;
        cancelToListView.setOnClickListener(null);
        cancelToListView = null;
        homepageView.setOnClickListener(null);
        homepageView = null;
        switchMethodView.setOnClickListener(null);
        switchMethodView = null;
        // Cleared last, which makes any later call hit the already-cleared check.
        this.fragment = null;
        return;
    }
}
