package de.torvatec.connected.lib.payment.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.LoggedInActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the payment screen for the order passed in the intent.
 */
public final class PaymentActivity extends LoggedInActivity {
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds the intent that starts this activity for the given order info.
         */
        public final Intent createIntent(Context packageContext, String payOrderInfoJsonString) {
            Intrinsics.checkParameterIsNotNull(packageContext, "packageContext");
            Intrinsics.checkParameterIsNotNull(payOrderInfoJsonString, "payOrderInfoJsonString");
            // The extra key must match the one read back in showPaymentFragment, or the fragment
            // receives null order info.
            Intent let = new Intent(packageContext, PaymentActivity.class)
                    .putExtra("payOrderInfoJsonString", payOrderInfoJsonString);
            return let;
        }
    }

    public static final Companion Companion;

    private PaymentFragment fragment;

    static {
        // The shared Companion is created once when the class loads, so the static createIntent
        // below can delegate to it.
        Companion = new Companion(null);
    }

    /**
     * Called when activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        showPaymentFragment();
        return;
    }

    /**
     * Treats the home button like the back button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retVal;
        Intrinsics.checkParameterIsNotNull(item, "item");

        // Routing the home button through onBackPressed gives the fragment the same first chance
        // to consume it; returning true marks the item as handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            retVal = true;
        } else {
            retVal = super.onOptionsItemSelected(item);
        }

        return retVal;
    }

    /**
     * Lets the fragment handle back first.
     */
    @Override
    public void onBackPressed() {
        // A true result means the fragment consumed the press, so the activity does not go back.
        if (fragment.handleBackPressed()) {
            return;
        }
        super.onBackPressed();
        return;
    }

    /**
     * Shows the payment fragment for the order info passed in the intent.
     */
    private final void showPaymentFragment() {
        // Without an intent, no fragment is created or shown.
        if (getIntent() == null) {
            return;
        }
        String payOrderInfoJsonString = getIntent().getStringExtra("payOrderInfoJsonString");
        fragment = PaymentFragment.Companion.newInstance(payOrderInfoJsonString);
        // replace keeps at most one fragment in the container, including when onCreate runs again
        // after recreation.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.payment_container, fragment)
                .commit();
        return;
    }

    public static final Intent createIntent(Context packageContext, String payOrderInfoJsonString) {
        return PaymentActivity.Companion.createIntent(packageContext, payOrderInfoJsonString);
    }
}
