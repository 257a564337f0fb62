/*
 * Static helpers that read the stored client setting and show long toasts through the Application
 * context.
 */
package com.braradex.braradex.webtv.util;

import android.widget.Toast;

import com.braradex.braradex.webtv.BraradexApplication;
import com.braradex.braradex.webtv.network.mvvm.models.Client;

public class Utils {
    public static boolean isClient(Client client) {
        // Exact, case-sensitive match: an unset client reads as "" and so matches no Client.
        return client.name().equals(PrefsHelper.getInstance().getString(BraradexCacheKey.CLIENT));
    }

    public static void ToastMessage(String message) {
        Toast.makeText(BraradexApplication.getInstance(), message, Toast.LENGTH_LONG).show();
    }
}
