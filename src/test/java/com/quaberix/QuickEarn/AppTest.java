/*
 * Robolectric tests that drive the app's activities against a Backend HTTP server started fresh
 * for each test, with the backend system property pointing requests at it. Replies arrive from
 * other threads, so await runs the main looper and polls until a condition holds. The tests cover
 * login and splash routing, a full spin round with its bonus, a prize for every stop angle, and
 * the wallet's checks and withdrawal.
 */
package com.quaberix.QuickEarn;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.*;
import android.content.SharedPreferences;
import android.widget.*;
import backend.Backend;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    Backend backend;
    /**
     * ann joins backend.users only through login, as its first entry, so the backend gives her id
     * 1.
     */
    Backend.User ann = new Backend.User();
    /**
     * Same file name and mode 0, MODE_PRIVATE, as the app uses, so the test reads and writes the
     * app's saved login.
     */
    SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("savedata", 0);

    @Before
    public void start() throws Exception {
        // Port 0 lets the system choose a free port, which is read back to build the backend URL.
        backend = new Backend(0);
        System.setProperty("backend", "http://127.0.0.1:" + backend.server.getAddress().getPort());
    }

    @After
    public void stop() {
        backend.server.stop(0);
    }

    /**
     * First advances the main looper's clock by the given seconds so delayed posts run, then polls
     * up to 300 times at 10 ms, about 3 s of real time, idling the looper each time so replies
     * posted from the network thread get delivered; fails if the condition still does not hold.
     */
    static void await(int seconds, BooleanSupplier condition) throws Exception {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Pops the next Intent the activity started and returns its short class name, such as
     * .MainActivity; each call consumes one intent.
     */
    static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName();
    }

    /**
     * Starts a fresh splash, runs 2 s of looper time, waits for it to finish, and returns the
     * screen it opened.
     */
    static String splash() throws Exception {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        await(2, splash::isFinishing);
        return next(splash);
    }

    /**
     * Adds ann with the given points and stores USERID 1, so activities created afterwards start
     * signed in as her; call it before creating the screen under test.
     */
    void login(long points) {
        ann.points = points;
        backend.users.add(ann);
        prefs.edit().putString("USERID", "1").commit();
    }

    @Test
    public void newUserLogsInAndIsKnownAfter() throws Exception {
        // No USERID is saved yet, so the splash routes to login.
        assertEquals(".LoginActivity", splash());
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        EditText email = login.findViewById(R.id.email);
        ((EditText) login.findViewById(R.id.name)).setText("Ann");
        // Email is still empty, so this tap only sets the email error and sends nothing.
        login.findViewById(R.id.login).performClick();
        assertNotNull(email.getError());
        email.setText("a@b");
        login.findViewById(R.id.login).performClick();
        // await(0) advances no time and only polls until the login reply has finished the
        // activity.
        await(0, login::isFinishing);
        assertEquals(".MainActivity", next(login));
        assertEquals("Ann a@b 1", prefs.getString("NAME", "") + " " + prefs.getString("EMAIL", "") + " " + backend.users.size());
        assertEquals(".MainActivity", splash());
        // 9 - 1 = 8 is past the single backend user, so the check answers User not found and
        // SplashUserListener removes USERID.
        prefs.edit().putString("USERID", "9").commit();
        assertEquals(".LoginActivity", splash());
        assertFalse(prefs.contains("USERID"));
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.spin).performClick();
        assertEquals(".SpinActivity", next(main));
    }

    @Test
    public void spinsARoundThenCollectsTheBonus() throws Exception {
        login(0);
        SpinActivity spin = Robolectric.setupActivity(SpinActivity.class);
        // Ten spins make one round, matching the backend's SPINS_PER_ROUND.
        for (int done = 1; done <= 10; done++) {
            String count = done + "/10";
            long before = ann.points;
            await(0, spin.startButton::isEnabled);
            spin.startButton.performClick();
            // Runs 4 s for the spin, then waits until the backend has credited points and the
            // toast names exactly that gain.
            await(4, () -> ann.points > before && ("You won " + (ann.points - before) + " points").equals(getTextOfLatestToast()));
            // Then runs 9 s more until the start button is disabled, and 2 s until countText shows
            // this spin's count, such as 3/10.
            await(9, () -> !spin.startButton.isEnabled());
            await(2, () -> spin.countText.getText().toString().equals(count));
        }
        // No dialog is left under the LOADING tag once the round is done.
        assertNull(spin.getFragmentManager().findFragmentByTag("LOADING"));
        long before = ann.points;
        // With all ten spins used, the collect button in the bonus dialog makes the backend add
        // BONUS_POINTS, 50, and reset the count to 0.
        spin.bonusCard.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.collect_btn).performClick();
        await(0, () -> spin.countText.getText().toString().equals("0/10"));
        assertEquals(before + 50, ann.points);
        spin.onBackPressed();
        assertEquals(".MainActivity", next(spin));
    }

    @Test
    public void everyStopAngleGivesAPrize() {
        for (int angle = 0; angle <= 360; angle++) {
            // The activity is created with new and never set up, so prizeForAngle must work
            // without views; 0 to 360 inclusive covers the 360 that SpinEndRequest sends for whole
            // turns.
            assertNotNull(SpinActivity.prizeForAngle(new SpinActivity(), angle));
        }
    }

    /**
     * Picks the third payment method, idles so the spinner's selection callback runs, fills
     * account and amount, taps submit and returns the latest toast, which may be an older one if
     * this submit shows none.
     */
    static String submit(WalletActivity wallet, String account, String amount) {
        ((Spinner) wallet.findViewById(R.id.spinner)).setSelection(2);
        shadowOf(getMainLooper()).idle();
        wallet.accountInput.setText(account);
        wallet.pointInput.setText(amount);
        wallet.submitButton.performClick();
        return getTextOfLatestToast();
    }

    @Test
    public void walletRefusesBadRequestsThenSendsOne() throws Exception {
        // With no user and no loaded balance, even 6 is refused.
        assertEquals("Invalid Amount", submit(Robolectric.setupActivity(WalletActivity.class), "017", "6"));
        login(1000);
        WalletActivity wallet = Robolectric.setupActivity(WalletActivity.class);
        // balance becomes non-null once UserDataListener has parsed the reply.
        await(0, () -> wallet.balance != null);
        // 1000 points / POINTS_PER_USD 100 gives the 10.0 USD the backend reports.
        assertEquals("1000 points 10.0 USD", wallet.amountText.getText() + " " + wallet.convertAmountText.getText());
        // No method is chosen yet, so this tap only toasts.
        wallet.submitButton.performClick();
        assertEquals("Select Payment Method", getTextOfLatestToast());
        submit(wallet, "", "6");
        assertEquals("Enter Account Address", wallet.accountInput.getError());
        submit(wallet, "017", "");
        assertEquals("Enter Amount here", wallet.pointInput.getError());
        // 20 is more than the 10.0 USD balance.
        assertEquals("Invalid Amount", submit(wallet, "017", "20"));
        // 4 is below the 5.0 USD minimum; the leading space is part of the expected text.
        assertEquals(" Minimum payment request is 5.0 USD", submit(wallet, "017", "4"));
        // Refused amounts leave submit enabled.
        assertTrue(wallet.submitButton.isEnabled());
        // The backend charges 6 × 100 = 600 points, leaving 1000 - 600 = 400.
        submit(wallet, "017", "6");
        await(0, wallet::isFinishing);
        assertEquals("Withdraw request submitted", getTextOfLatestToast());
        // The backend stores the posted form, so android_method is the text of the selected
        // spinner item.
        assertEquals("Bkash 400", backend.withdrawals.get(0).get("android_method") + " " + ann.points);
        assertEquals(".MainActivity", next(wallet));
    }
}
