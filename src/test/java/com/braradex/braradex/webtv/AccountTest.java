/*
 * Drives the account screens under Robolectric against a BackendStub HTTP server started on the
 * app's server_url, so the Retrofit calls in BraradexViewModel get real answers. Each test signs
 * in by storing the username and client that the view model and Utils.isClient read, opens the
 * phone or TV screen, and polls with waitFor until the answer has reached the views. The
 * assertions cover field values, the loading dialog, toasts, list rows, visibility that depends on
 * the client, and the payment intent.
 */
package com.braradex.braradex.webtv;

import static android.view.View.*;
import static androidx.leanback.app.GuidedStepSupportFragment.getCurrentGuidedStepSupportFragment;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.*;
import androidx.lifecycle.LifecycleRegistry;

import com.braradex.braradex.webtv.account.mobile.AccountActivity;
import com.braradex.braradex.webtv.account.tv_settings.GuidedStepPersonalActivity;
import com.braradex.braradex.webtv.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.function.BooleanSupplier;

import backend.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private BackendStub backend;

    /**
     * A new server for each test rereads the accounts file, so a save made in one test never
     * carries into the next.
     */
    @Before
    public void startBackend() throws Exception {
        backend = new BackendStub(RuntimeEnvironment.getApplication().getString(R.string.server_url));
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * An empty client matches no Client in Utils.isClient, so it counts as neither TIBO nor
     * YESNET.
     */
    private static void signIn(String username, String client) {
        PrefsHelper.getInstance().setValue(BraradexCacheKey.USERNAME, username);
        PrefsHelper.getInstance().setValue(BraradexCacheKey.CLIENT, client);
    }

    /**
     * Robolectric runs main-looper work only when the looper is idled, while the HTTP exchange
     * runs on other threads; so this alternates idling with 10 ms sleeps for up to 500 rounds,
     * about 5 s, before the final assert.
     */
    private static void waitFor(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static View openAccount() {
        return Robolectric.buildActivity(AccountActivity.class).setup().get().getWindow().getDecorView();
    }

    /**
     * Position 0 is purchases and 1 is subscription, in the order PersonalStepFragment adds them;
     * idling runs the pending transaction that pushes the new step, so the view returned belongs
     * to that step.
     */
    private static View openPersonalArea(int action) {
        FragmentManager fragments = Robolectric.buildActivity(GuidedStepPersonalActivity.class).setup().get().getSupportFragmentManager();
        getCurrentGuidedStepSupportFragment(fragments).getGuidedActionsStylist().getActionsGridView()
                .findViewHolderForAdapterPosition(action).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return getCurrentGuidedStepSupportFragment(fragments).getView();
    }

    private static TextView text(View view, int id) {
        return view.findViewById(id);
    }

    /**
     * Requires the view to be both shown and non-empty, since the views exist before the answer
     * fills them.
     */
    private static String waitForText(View view, int id) throws Exception {
        waitFor(() -> text(view, id).isShown() && text(view, id).length() > 0);
        return text(view, id).getText().toString();
    }

    /**
     * Expects the server's country in the form, the downloading ProgressDialog dismissed once the
     * data has loaded, telephone read-only for YESNET, and UserFragment stored as
     * RUNNING_ACTIVITY.
     */
    @Test
    public void accountFormLoadsBehindADialog() throws Exception {
        signIn("alice", "YESNET");
        View form = openAccount();
        assertEquals("France", waitForText(form, R.id.account_country));
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals(form.getContext().getString(R.string.downloading), shadowOf(dialog).getMessage());
        assertFalse(dialog.isShowing());
        assertFalse(text(form, R.id.account_telephone).isEnabled());
        assertEquals("UserFragment", PrefsHelper.getInstance().getString(BraradexCacheKey.RUNNING_ACTIVITY));
    }

    @Test
    public void accountSaveSendsTheFieldsAsTypedThenShowsAnAd() throws Exception {
        signIn("bob", "TIBO");
        View form = openAccount();
        waitForText(form, R.id.account_city);
        assertTrue(text(form, R.id.account_telephone).isEnabled());
        text(form, R.id.account_city).setText("York");
        // The emptied email must read back as empty after the reload, so empty fields have to be
        // sent, not dropped.
        text(form, R.id.account_email).setText("");
        form.findViewById(R.id.account_save).performClick();
        waitFor(() -> ShadowToast.showedToast(form.getContext().getString(R.string.change_settings_successfully)));
        // The InterstitialAd used here logs one line per show(), so this counts the ads shown:
        // exactly one.
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
        Fragment fragment = FragmentManager.findFragment(form.findViewById(R.id.account_save));
        int observers = ((LifecycleRegistry) fragment.getLifecycle()).getObserverCount();
        // Detaching and then attaching recreates the fragment's view, so the city and email below
        // are loaded again from the server; equal observer counts mean the reload left no extra
        // observers on the fragment's own Lifecycle.
        fragment.getParentFragmentManager().beginTransaction().detach(fragment).attach(fragment).commitNow();
        assertEquals("York", waitForText(form, R.id.account_city));
        assertEquals(0, text(form, R.id.account_email).length());
        assertEquals(observers, ((LifecycleRegistry) fragment.getLifecycle()).getObserverCount());
    }

    /**
     * An unknown user gets an envelope with status_code 404 and a message, which is expected as a
     * toast; after backend.stop() the request fails outright, and the dialog must still be
     * dismissed.
     */
    @Test
    public void accountFailureToastsTheServersMessageAndDismissesTheDialog() throws Exception {
        signIn("nobody", "");
        openAccount();
        waitFor(() -> "Unknown user: nobody".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        backend.stop();
        openAccount();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Runs once per client: TIBO hides the distributor header and each row's distributor cell with
     * GONE, while YESNET shows them. For an empty list the test expects the server's extra_data,
     * built as "No " plus the call name, in the empty view; for an unknown user it expects the
     * toast.
     */
    @Test
    public void purchasesListOrTheServersMessage() throws Exception {
        for (String client : new String[] {"TIBO", "YESNET"}) {
            signIn("alice", client);
            View step = openPersonalArea(0);
            ViewGroup list = step.findViewById(R.id.account_purchases_recycler);
            waitFor(() -> list.getChildCount() == 2);
            int distributor = client.equals("TIBO") ? GONE : VISIBLE;
            assertEquals(GONE, step.findViewById(R.id.progressBar).getVisibility());
            assertTrue(step.findViewById(R.id.account_purchases_duration).isShown());
            assertEquals(distributor, step.findViewById(R.id.account_purchases_distributor).getVisibility());
            assertEquals(distributor, list.getChildAt(1).findViewById(R.id.purchase_distributor).getVisibility());
            assertEquals("Cup Final", waitForText(list.getChildAt(1), R.id.purchase_title));
        }
        signIn("bob", "");
        assertEquals("No purchases yet", waitForText(openPersonalArea(0), R.id.account_purchases_empty_data));
        signIn("nobody", "");
        openPersonalArea(0);
        waitFor(() -> "Unknown user: nobody".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The payment button is expected to open ONLINE_PAYMENT_URL with "&username=" and the
     * signed-in name appended, because the URL already has a query; for TIBO the button is GONE.
     */
    @Test
    public void subscriptionsListAndOfferPaymentToYesnet() throws Exception {
        signIn("alice", "YESNET");
        PrefsHelper.getInstance().setValue(BraradexCacheKey.ONLINE_PAYMENT_URL, "https://pay.example/?plan=tv");
        View step = openPersonalArea(1);
        ViewGroup list = step.findViewById(R.id.account_subscription_recycler);
        waitFor(() -> list.getChildCount() == 2);
        assertTrue(step.findViewById(R.id.account_subscription_package).isShown());
        assertEquals("Sports", waitForText(list.getChildAt(1), R.id.subscription_package));
        step.findViewById(R.id.account_subscription_btn).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://pay.example/?plan=tv&username=alice", intent.getDataString());

        signIn("bob", "TIBO");
        step = openPersonalArea(1);
        assertEquals("No subscription yet", waitForText(step, R.id.account_subscription_empty_data));
        assertEquals(GONE, step.findViewById(R.id.account_subscription_btn).getVisibility());
    }
}
