/*
 * Withdrawal screen: it requests the user's data from the server, lets the user pick a payment
 * method from a spinner, and checks a withdrawal before sending it. onItemSelected stores the
 * chosen method and its minimum in shared fields. The submit handler reads those fields and checks
 * the method, account, amount, balance and minimum in turn, then sends the withdraw request with
 * the saved name and email.
 */
package com.quaberix.QuickEarn;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import b.b.c.j;
import b.h.b.f;

import c.g.a.UserDataListener;
import c.g.a.UserDataErrorListener;
import c.g.a.UserDataRequest;
import c.g.a.WithdrawListener;
import c.g.a.WithdrawErrorListener;
import c.g.a.WithdrawRequest;

import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.util.ArrayList;

public class WalletActivity extends j implements AdapterView.OnItemSelectedListener {
    public Button submitButton;
    public String selectedMethod;
    /**
     * Both start null. The submit handler treats a null balance as an invalid amount, and
     * minimumPayment is set whenever a position other than the placeholder is picked.
     */
    public Double balance, minimumPayment;
    public String userId;
    public String userName;
    public String userEmail;
    public EditText pointInput, accountInput;
    public SharedPreferences prefs;
    public TextView amountText;
    public TextView convertAmountText;

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_wallet);

        TextView messageText = findViewById(R.id.message);
        amountText = findViewById(R.id.amount_txt);
        convertAmountText = findViewById(R.id.convert_amount_txt);
        submitButton = findViewById(R.id.nxt_btn);
        pointInput = findViewById(R.id.editbox_point);
        accountInput = findViewById(R.id.editbox_account);
        Toolbar toolbar = findViewById(R.id.toolbar);

        t(toolbar);
        p().m(true);
        // The toolbar's up arrow does the same as back: it opens MainActivity and finishes this
        // activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                finish();
            }
        });

        StartAppSDK.init(this, getString(R.string.starrpp_appid), false);
        StartAppAd.disableSplash();
        StartAppAd startAppAd = new StartAppAd(this);
        startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);
        startAppAd.showAd();

        prefs = getSharedPreferences("savedata", MODE_PRIVATE);
        // Each missing preference value defaults to "0".
        userId = prefs.getString("USERID", "0");
        userName = prefs.getString("NAME", "0");
        userEmail = prefs.getString("EMAIL", "0");

        Spinner paymentMethodSpinner = findViewById(R.id.spinner);
        paymentMethodSpinner.setOnItemSelectedListener(this);

        // Order matters, because onItemSelected sets minimums by position and position 0 is the
        // placeholder that submit rejects.
        ArrayList methods = new ArrayList<String>();
        methods.add("Select Payment Method");
        methods.add("Flaxiload");
        methods.add("Bkash");
        methods.add("Free Fire Diamond");
        methods.add("Pubg Uc");
        methods.add("Paypal");

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, methods);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        paymentMethodSpinner.setAdapter(adapter);

        // Requests the user's data and passes UserDataListener and UserDataErrorListener for the
        // reply.
        UserDataRequest userDataRequest = new UserDataRequest(this, 1, "https://app-backend.example/QuickEarn/android/user_get_url.php", new UserDataListener(this), new UserDataErrorListener(this));
        f.e0(this).a(userDataRequest);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order and stop at the first failure: no method, then empty
                // account, then empty amount.
                if (paymentMethodSpinner.getSelectedItemPosition() == 0) {
                    Toast.makeText(getApplicationContext(), "Select Payment Method", Toast.LENGTH_SHORT).show();
                } else if (accountInput.getText().toString().isEmpty()) {
                    accountInput.setError("Enter Account Address");
                } else if (pointInput.getText().toString().isEmpty()) {
                    pointInput.setError("Enter Amount here");
                } else {
                    Double amount = Double.parseDouble(pointInput.getText().toString());
                    // The amount must be within the balance and at least the method's minimum.
                    // With balance 8.0 and the position-2 minimum of 5.0, an amount of 6 is sent,
                    // 3 shows the minimum message, and 9 shows "Invalid Amount".
                    if (balance != null && balance >= amount) {
                        // minimumPayment is set by this point, because submit only gets here with
                        // a nonzero position selected, and selecting one ran onItemSelected.
                        if (amount >= minimumPayment) {
                            String account = accountInput.getText().toString();

                            // Disabled before sending so repeated taps can't queue more than one
                            // withdrawal.
                            submitButton.setEnabled(false);
                            WithdrawRequest withdrawRequest = new WithdrawRequest(WalletActivity.this, 1, "https://app-backend.example/QuickEarn/android/withdraw_insert.php", new WithdrawListener(WalletActivity.this), new WithdrawErrorListener(WalletActivity.this), userName, account, userEmail);
                            f.e0(WalletActivity.this).a(withdrawRequest);
                            return;
                        }
                        String message = " Minimum payment request is " + WalletActivity.this.minimumPayment + " USD";
                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getApplicationContext(), "Invalid Amount", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
        // Minimums by position: 1 needs 2.0, 2 needs 5.0, and positions 3 to 5 need 10.0. Position
        // 0 changes nothing, so the method and minimum chosen before stay set.
        if (i == 1) {
            this.minimumPayment = 2.0d;
            this.selectedMethod = adapterView.getItemAtPosition(i).toString();
        } else if (i == 2) {
            this.minimumPayment = 5.0d;
            this.selectedMethod = adapterView.getItemAtPosition(i).toString();
        } else if (i == 3) {
            this.minimumPayment = 10.0d;
            this.selectedMethod = adapterView.getItemAtPosition(i).toString();
        } else if (i == 4) {
            this.minimumPayment = 10.0d;
            this.selectedMethod = adapterView.getItemAtPosition(i).toString();
        } else if (i == 5) {
            this.minimumPayment = 10.0d;
            this.selectedMethod = adapterView.getItemAtPosition(i).toString();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
