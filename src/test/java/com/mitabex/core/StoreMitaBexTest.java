/*
 * Robolectric tests for StoreMitaBex: decodeBase64 must accept unpadded input and reject malformed
 * or null input, and showStoreNoticeOnce must stay silent for two calls, setting two preference
 * flags, then show a long toast on the third.
 */
package com.mitabex.core;

import static org.junit.Assert.*;

import android.content.Context;
import android.widget.Toast;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StoreMitaBexTest {

    @Test
    public void decodesBase64AndRejectsBadInput() {
        assertEquals("dice", StoreMitaBex.decodeBase64("ZGljZQ"));
        // Five characters leave a one-character final group, which is not valid Base64.
        assertThrows(IllegalArgumentException.class, () -> StoreMitaBex.decodeBase64("ZGljZ"));
        assertThrows(NullPointerException.class, () -> StoreMitaBex.decodeBase64(null));
    }

    private String noticeOnThirdCall(String country) {
        Locale.setDefault(new Locale("ru", country));
        Context ctx = RuntimeEnvironment.getApplication();
        // Clearing the flags restarts the call count, so each country begins at the first call.
        ctx.getSharedPreferences("check", Context.MODE_PRIVATE).edit().clear().commit();
        StoreMitaBex.showStoreNoticeOnce(ctx);
        StoreMitaBex.showStoreNoticeOnce(ctx);
        assertNull(ShadowToast.getLatestToast());
        assertTrue(ctx.getSharedPreferences("check", Context.MODE_PRIVATE).getBoolean("checke_hnNcj1", false));
        assertTrue(ctx.getSharedPreferences("check", Context.MODE_PRIVATE).getBoolean("checke_hnNcj2", false));
        StoreMitaBex.showStoreNoticeOnce(ctx);
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        String text = ShadowToast.getTextOfLatestToast();
        // Resetting keeps this toast from failing the next run's null check.
        ShadowToast.reset();
        return text;
    }

    @Test
    public void showsNoticeFromThirdCallByCountry() {
        String other = noticeOnThirdCall("");
        String ruUa = noticeOnThirdCall("ru");
        // With an empty country the text must differ from the ru region's text, while the UA
        // region must match it.
        assertNotEquals(other, ruUa);
        assertEquals(ruUa, noticeOnThirdCall("UA"));
    }
}
