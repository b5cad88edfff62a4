/*
 * Home screen with two buttons: spin opens SpinActivity and wallet opens WalletActivity. Home
 * finishes in both cases, so the other screens return by starting a new MainActivity, as
 * WithdrawListener does.
 */
package com.quaberix.QuickEarn;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import b.b.c.j;

public class MainActivity extends j {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        open(R.id.spin, SpinActivity.class);
        open(R.id.wallet, WalletActivity.class);
    }

    private void open(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, screen));
                finish();
            }
        });
    }
}
