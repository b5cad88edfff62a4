/*
 * Runs the spin-wheel screen: on open it asks the server for the user's spin count, quota and
 * bonus, and enables the start button only while spins remain. A tap rotates the wheel image to a
 * random angle with SpinAnimationListener attached, and prizeForAngle maps a wheel angle to one of
 * 37 prize labels. Once the quota is used up the bonus card appears, and collecting it shows an ad
 * and sends the spin start request. The spin counts and rotation angles are instance state shared
 * by the click handlers and the status callback, and both back paths cancel the pending runnables
 * before leaving.
 */
package com.quaberix.QuickEarn;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.b.c.j;
import b.h.b.f;

import c.b.b.p;
import c.b.b.t;
import c.b.b.v.h;
import c.g.a.LoadingDialogFragment;
import c.g.a.SpinStartListener;
import c.g.a.SpinStartErrorListener;
import c.g.a.SpinStartRequest;
import c.g.a.SpinEndListener;
import c.g.a.SpinEndErrorListener;
import c.g.a.SpinEndRequest;
import c.g.a.SpinAnimationListener;
import c.g.a.SpinAdCallback;
import c.g.a.SpinTask;
import c.g.a.ToastErrorListener;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class SpinActivity extends j {

    public ImageView backButton, spinWheel;
    public TextView startButton, countText, timerText;
    public RelativeLayout timerLayout, bonusCard, taskTab;
    public String userId;
    /**
     * Filled from the status reply. Both counts start at 0, so until a load succeeds spinsDone >=
     * spinsAllowed holds, and a start tap reloads status instead of spinning.
     */
    public int spinsDone, spinsAllowed, bonusAmount;
    public Dialog bonusDialog;
    public InterstitialAd interstitialAd;
    public Handler handler = new Handler();
    public Runnable spinRunnable;
    public Handler timerHandler = new Handler();
    public Runnable timerRunnable;
    public int spinDelay;
    public LoadingDialogFragment loadingDialog;
    /**
     * currentRotation is the end angle of the last animation, from 720 to 1079 once a spin has
     * run. previousRotation is that angle reduced to 0–359, and the next animation starts there.
     */
    public int currentRotation = 0;
    public int previousRotation = 0;
    public final static Random random = new Random();
    /**
     * Thirty-seven labels, one per wheel slice in index order, and 37 slices of about 9.73 degrees
     * fill 360 degrees. The run of eleven values repeats, so equal prizes sit on several slices.
     */
    public final static String[] spinPrizes = { "30", "24", "20", "18", "13", "12", "11", "10", "8", "7", "5", "30", "24", "20", "18", "13", "12", "11", "10", "8", "7", "5", "30", "24", "20", "18", "13", "12", "11", "10", "8", "7", "5", "30", "24", "20", "18" };

    /**
     * Builds the spin end request with this activity and passes SpinEndListener and
     * SpinEndErrorListener for the reply, then hands it to f.e0(...).a.
     */
    public static void endSpin(SpinActivity spinActivity) {
        Objects.requireNonNull(spinActivity);
        SpinEndRequest spinEndRequest = new SpinEndRequest(spinActivity, 1, "https://app-backend.example/QuickEarn/android/spin_end.php", new SpinEndListener(spinActivity), new SpinEndErrorListener(spinActivity));
        f.e0(spinActivity).a(spinEndRequest);
    }

    // Each prize covers a slice of the wheel two steps of 4.864865 degrees wide.
    public static String prizeForAngle(SpinActivity spinActivity, int angle) {
        Objects.requireNonNull(spinActivity);
        // Angles below the first slice's lower edge move up a full turn. For example, 2 becomes
        // 362 and falls in the last slice, which runs from about 355.14 to 364.86.
        if (angle < 4.864865f)
            angle += 360; // the last slice runs on past 0
        String prize = null;
        int slice = 0;
        do {
            int step = slice * 2;
            // Slice s covers [(2s+1)·step, (2s+3)·step). For angle 10, slice 0 spans about 4.86 to
            // 14.59 and returns "30". An angle of 365 or more matches no slice, and the method
            // returns null.
            if (((float) angle) >= ((float) (step + 1) * 4.864865f) && ((float) angle) < ((float) (step + 3) * 4.864865f)) {
                prize = spinPrizes[slice];
            }
            slice++;
            if (prize != null)
                break;
        } while (slice < spinPrizes.length);
        return prize;
    }

    @Override
    public void onBackPressed() {
        // Removes pending spinRunnable and timerRunnable posts so they don't fire after the screen
        // is left. The back button runs the same steps.
        this.handler.removeCallbacks(this.spinRunnable);
        this.timerHandler.removeCallbacks(this.timerRunnable);
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_spin);
        this.userId = getSharedPreferences("savedata", MODE_PRIVATE).getString("USERID", "0");
        StartAppAd.showAd(getApplicationContext());
        this.timerLayout = findViewById(R.id.timerlayout);
        this.backButton = findViewById(R.id.btnback);
        this.spinWheel = findViewById(R.id.spin_wheel);
        AudienceNetworkAds.initialize(this);
        AudienceNetworkAds.initialize(this);
        this.interstitialAd = new InterstitialAd(this, getString(R.string.facebook_interial));
        this.interstitialAd.loadAd();

        if (this.interstitialAd.isAdLoaded()) {
            this.interstitialAd.show();
            this.interstitialAd = new InterstitialAd(this, getString(R.string.facebook_interial));
            this.interstitialAd.loadAd();
        }

        this.startButton = findViewById(R.id.start);
        this.countText = findViewById(R.id.count);
        this.bonusCard = findViewById(R.id.bonus_card);
        this.timerText = findViewById(R.id.timer);
        this.taskTab = findViewById(R.id.task_tab);

        this.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                handler.removeCallbacks(spinRunnable);
                timerHandler.removeCallbacks(timerRunnable);
                Intent intent = new Intent(SpinActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

        loadSpinStatus();

        this.startButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Disabled at once so a second tap can't start an overlapping spin. A status reply
                // re-enables it while spins remain.
                startButton.setEnabled(false);
                spinDelay = 10;
                // Out of spins by the local counts, so the counts are refreshed from the server
                // instead of spinning. That refresh also shows the bonus card if the quota really
                // is used.
                if (spinsDone >= spinsAllowed) {
                    loadSpinStatus();
                } else {
                    // Starting from the last end angle mod 360 matches the pose kept by
                    // setFillAfter, so the wheel doesn't jump. For example, a last end of 900
                    // starts at 180, and a roll of 45 ends at 765, a turn of 585 degrees.
                    previousRotation = currentRotation % 360;
                    currentRotation = random.nextInt(360) + 720;
                    RotateAnimation rotateAnimation = new RotateAnimation(previousRotation, currentRotation, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    rotateAnimation.setDuration(3600);
                    rotateAnimation.setFillAfter(true);
                    rotateAnimation.setInterpolator(new DecelerateInterpolator());
                    rotateAnimation.setAnimationListener(new SpinAnimationListener(SpinActivity.this));
                    spinWheel.startAnimation(rotateAnimation);
                    StartAppAd startAppAd = new StartAppAd(SpinActivity.this);
                    startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);
                    startAppAd.showAd();
                }
            }
        });

        this.spinRunnable = new SpinTask(this);

        LoadingDialogFragment loadingDialogFragment = new LoadingDialogFragment();
        this.loadingDialog = loadingDialogFragment;
        loadingDialogFragment.c0(k(), "LOADING");
        this.loadingDialog.b0(false);

        this.bonusCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Dialog dialog = new Dialog(SpinActivity.this);
                bonusDialog = dialog;
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Not cancelable, so the collect button is the only way to close the dialog, and
                // closing it always sends the claim.
                bonusDialog.setCancelable(false);
                bonusDialog.setContentView(R.layout.point_add_dialog);
                ((TextView) bonusDialog.findViewById(R.id.point_show)).setText("Congratulation \n you win " + bonusAmount + " as a Bonus Click This Ad and Download this app !");
                ((Button) bonusDialog.findViewById(R.id.collect_btn)).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        StartAppAd startAppAd = new StartAppAd(SpinActivity.this);
                        startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);
                        startAppAd.showAd(new SpinAdCallback(SpinActivity.this));
                        // Sends the spin start request for the bonus. The card is then disabled,
                        // and nothing here enables it again while this instance lives.
                        SpinStartRequest spinStartRequest = new SpinStartRequest(SpinActivity.this, 1, "https://app-backend.example/QuickEarn/android/spin_start.php", new SpinStartListener(SpinActivity.this), new SpinStartErrorListener(SpinActivity.this));
                        f.e0(SpinActivity.this).a(spinStartRequest);
                        bonusCard.setEnabled(false);
                        bonusDialog.dismiss();
                    }
                });
                bonusDialog.show();
            }
        });

        findViewById(R.id.count).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Relaunches this screen with the intent that opened it. This instance isn't
                // finished and stays behind the new one.
                Intent intent = getIntent();
                startActivity(intent);
            }
        });
    }

    public final void loadSpinStatus() {
        // Fetches the user's record. spinsDone, spinsAllowed and bonusAmount are parsed from
        // string fields, the count label shows text such as "3/10", and then either the start
        // button or the bonus card is turned on.
        h userRequest = new h(1, "https://app-backend.example/QuickEarn/android/user_get_url.php", new p.b_2() {
            @Override
            public void a(Object responseObject) {
                String response = (String) responseObject;
                // Dismissed before parsing so that a malformed body still clears the loading
                // dialog.
                loadingDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    spinsDone = Integer.parseInt(jsonObject.getString("android_spin_imp"));
                    spinsAllowed = Integer.parseInt(jsonObject.getString("android_admin_spin_imp"));
                    bonusAmount = Integer.parseInt(jsonObject.getString("android_bonus_amount"));

                    countText.setText(spinsDone + "/" + spinsAllowed);

                    // Equal counts mean no spins are left. For example, 10/10 disables start and
                    // shows the bonus card, while 3/10 does the reverse.
                    if (spinsDone >= spinsAllowed) {
                        startButton.setEnabled(false);
                        bonusCard.setVisibility(View.VISIBLE);
                    } else {
                        startButton.setEnabled(true);
                        bonusCard.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new p.a_2() {
            @Override
            public void a(t error) {
                loadingDialog.dismiss();
                // Re-enabled so the user can retry. With no counts loaded, the tap goes back
                // through loadSpinStatus rather than spinning.
                startButton.setEnabled(true);
                new ToastErrorListener<>(SpinActivity.this).a(error);
            }
        }) {
            @Override
            public Map<String, String> h() throws c.b.b.a_2 {
                // Form parameters: the app key field and the saved user id.
                Map<String, String> params = new HashMap<>();
                params.put("android_api", "YOUR_API_KEY");
                params.put("android_id", SpinActivity.this.userId);
                return params;
            }
        };
        f.e0(this).a(userRequest);
    }
}
