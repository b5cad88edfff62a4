/*
 * Collects a name and email, refuses an empty one, and posts both with the API value to the login
 * endpoint. A good reply is parsed as JSON and its id, name and email are saved in the savedata
 * preferences under USERID, NAME and EMAIL, then MainActivity opens and login finishes. A failure
 * only toasts a network error, so the screen stays and the user can tap again.
 */
package com.quaberix.QuickEarn;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import b.b.c.j;
import b.h.b.f;

import c.b.b.p;
import c.b.b.v.h;
import c.g.a.ToastErrorListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends j {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_login);
        EditText nameInput = findViewById(R.id.name);
        EditText emailInput = findViewById(R.id.email);

        // The fields are read on each tap, not when the listener is set, so text typed after
        // onCreate counts.
        findViewById(R.id.login).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String name = nameInput.getText().toString();
                String email = emailInput.getText().toString();
                // Name is checked first: with both empty only the name field gets an error, and
                // the email error shows on a later tap.
                if (name.isEmpty()) {
                    nameInput.setError("Enter Name");
                } else if (email.isEmpty()) {
                    emailInput.setError("Enter Email");
                } else {
                    login(name, email);
                }
            }
        });
    }

    public final void login(String name, String email) {
        // Method 1 is Volley's POST; the reply and error listeners are given inline.
        h loginRequest = new h(1, "https://app-backend.example/QuickEarn/android/user_login.php", new p.b_2() {
            @Override
            public void a(Object responseObject) {
                try {
                    JSONObject jsonObject = new JSONObject((String) responseObject);
                    // USERID holds the server's android_id as a string; apply writes to disk
                    // later, but the values are already readable in memory when MainActivity
                    // starts.
                    getSharedPreferences("savedata", MODE_PRIVATE).edit()
                            .putString("USERID", jsonObject.getString("android_id"))
                            .putString("NAME", jsonObject.getString("android_name"))
                            .putString("EMAIL", jsonObject.getString("android_email"))
                            .apply();
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new ToastErrorListener<>(LoginActivity.this)) {
            @Override
            public Map<String, String> h() {
                // A new map per call with the API value and the typed name and email; no
                // android_id is sent, since the user has none yet.
                Map<String, String> params = new HashMap<>();
                params.put("android_api", "YOUR_API_KEY");
                params.put("android_name", name);
                params.put("android_email", email);
                return params;
            }
        };
        f.e0(this).a(loginRequest);
    }
}
