package com.braradex.braradex.webtv.account.mobile;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * The mobile launcher: shows the account form.
 */
public class AccountActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new UserFragment()).commit();
        }
    }
}
