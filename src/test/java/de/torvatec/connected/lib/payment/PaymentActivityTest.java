package de.torvatec.connected.lib.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.lib.payment.views.PaymentActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** The web app hands an order to pay to the payment screen; the user pays it with Alipay, or cancels back to the order list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class PaymentActivityTest {
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = LoggedInUser.startBackend();
        LoggedInUser.logIn("pay@example.hk", "Secret123!");
        // A tap is ignored until the main looper runs the tap before it to its end; an earlier test's looper is gone.
        Field clicks = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void alipayLeftUnpaidShowsTheFailureAndCancellingReturnsTheOrderList() throws Exception {
        // The order the user placed in the web app, as the web app hands it over.
        backend.placeOrder("pay@example.hk", "SO-1001", "199.00");
        Activity screen = Robolectric.buildActivity(PaymentActivity.class, PaymentActivity.createIntent(RuntimeEnvironment.application,
                "{\"parentOrderNo\":\"SO-1001\",\"total\":\"199.00\",\"orderDetailsUrl\":\"https://web.example/orders/SO-1001\","
                        + "\"orderListUrl\":\"https://web.example/orders\"}")).setup().get();
        View payTools = screen.findViewById(R.id.payment_method_container);
        LoggedInUser.idleUntil(() -> payTools.getVisibility() == View.VISIBLE);
        assertTrue(((TextView) screen.findViewById(R.id.total_value)).getText().toString().contains("199.00"));
        // one button of each kind, the one the screen's view binding listens to
        assertEquals(new ArrayList<String>(), idleButtons(screen.findViewById(android.R.id.content)));

        // the user picks WeChat, then Alipay: one pay method is checked at a time
        RadioButton wechat = screen.findViewById(R.id.wechat_radio_button);
        RadioButton alipay = screen.findViewById(R.id.alipay_radio_button);
        tap(wechat);
        tap(alipay);
        assertTrue(alipay.isChecked() && !wechat.isChecked());
        tap(screen.findViewById(R.id.pay_action));
        // The order goes through the pay gateway to Alipay, which answers that it was left unpaid.
        View failed = screen.findViewById(R.id.payment_failed_container);
        LoggedInUser.idleUntil(() -> failed.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, failed.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.payment_success_container).getVisibility());
        assertEquals("1", backend.payTool("SO-1001"));

        tap(screen.findViewById(R.id.cancel_payment_and_back_to_list_action));
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("https://web.example/orders", shadowOf(screen).getResultIntent().getStringExtra("paymentOrderListUrl"));
    }

    /** The buttons shown under the view that nothing listens to. */
    private static List<String> idleButtons(View view) {
        List<String> idle = new ArrayList<>();
        if (view instanceof Button && view.isShown() && !view.hasOnClickListeners()) {
            idle.add(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) idle.addAll(idleButtons(((ViewGroup) view).getChildAt(i)));
        }
        return idle;
    }

    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
