/*
 * Shows UserFragment over the whole content view, adding it only on a first start, since after
 * recreation the fragment manager restores it.
 */
package com.braradex.braradex.webtv.account.mobile;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public class AccountActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new UserFragment()).commit();
        }
    }
}
