/*
 * Splash screen that starts the StartApp SDK with its own splash ad turned off, then posts
 * SplashDelayTask to run after 1.5 seconds. checkUserLogin sends a device with no saved user id to
 * LoginActivity. Otherwise it sends the saved id in a check request, and SplashUserListener or
 * SplashUserErrorListener handles the reply.
 */
package com.quaberix.QuickEarn;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import b.b.c.j;
import b.h.b.f;

import c.g.a.SplashUserListener;
import c.g.a.SplashUserErrorListener;
import c.g.a.SplashUserRequest;
import c.g.a.SplashDelayTask;

import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

public class SplashActivity extends j {
    public static final int GUEST_USER_ID = 0;

    public static void checkUserLogin(SplashActivity splashActivity) {
        String userId = splashActivity.getSharedPreferences("savedata", MODE_PRIVATE).getString("USERID", "0");
        // A missing id defaults to "0", which equals GUEST_USER_ID as text. So a device that never
        // saved an id always goes to login, and this activity is finished.
        if (userId.equals(String.valueOf(GUEST_USER_ID))) {
            Intent intent = new Intent(splashActivity, LoginActivity.class);
            splashActivity.startActivity(intent);
            splashActivity.finish();
            return;
        }
        SplashUserRequest splashUserRequest = new SplashUserRequest(splashActivity, 1, "https://app-backend.example/QuickEarn/android/check_splash_user.php", new SplashUserListener(splashActivity), new SplashUserErrorListener(splashActivity), userId);
        f.e0(splashActivity).a(splashUserRequest);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        StartAppSDK.init(this, getString(R.string.starrpp_appid), false);
        StartAppAd.disableSplash();
        new Handler().postDelayed(new SplashDelayTask(this), 1500);
    }
}
