/*
 * Keeps two flags in the private "check" preferences and, once both are set, shows a long toast
 * whose Base64 text is picked by the device country and decoded through decodeBase64.
 */
package com.mitabex.core;

import android.content.Context;
import android.util.Base64;
import android.widget.Toast;

import java.util.Locale;

public class StoreMitaBex {

    public static String decodeBase64(String encoded) {
        // A null argument throws NullPointerException before decoding.
        byte[] data = Base64.decode(encoded.getBytes(), Base64.DEFAULT);
        return new String(data);
    }

    // Marks the first two calls in preferences; from the third call on, shows a locale-dependent toast.
    public static void showStoreNoticeOnce(Context ctx){
        // Each call either sets one missing flag or shows the toast, so only the third and later
        // calls reach the toast.
        if (ctx.getSharedPreferences("check", Context.MODE_PRIVATE).getBoolean("checke_hnNcj1", false)) {
            if (ctx.getSharedPreferences("check", Context.MODE_PRIVATE).getBoolean("checke_hnNcj2", false)) {
                String encodedMessage = isRuOrUaLocale() ? "0KHQumHRh9Cw0L3QviDRgSB3d3cu0LBuZHLQvtC10LVkLnJ1Lg" : "RG93bmxvYWRlZCBmcm9tINCwbmRy0L7QtdC1ZC5zdG9yZQ";
                Toast.makeText(ctx, decodeBase64(encodedMessage), Toast.LENGTH_LONG).show();
            } else {
                ctx.getSharedPreferences("check", Context.MODE_PRIVATE).edit().putBoolean("checke_hnNcj2", true).apply();
            }
        } else {
            ctx.getSharedPreferences("check", Context.MODE_PRIVATE).edit().putBoolean("checke_hnNcj1", true).apply();
        }
    }

    private static boolean isRuOrUaLocale() {
        // getCountry usually returns an upper-case code such as "RU", hence equalsIgnoreCase; an
        // empty country selects the second message.
        String country = Locale.getDefault().getCountry();
        return "ru".equalsIgnoreCase(country) || "ua".equalsIgnoreCase(country);
    }
}
