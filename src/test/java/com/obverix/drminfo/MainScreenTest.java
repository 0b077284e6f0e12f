/*
 * Checks the launcher screen: the fonts of its title and text, and that the next button opens DRM
 * details both on the first tap and once no ad is loaded. It also checks that back asks through an
 * exit dialog before finishing, and that the nav dialog opens the privacy policy and terms pages.
 * The field initializer builds and sets up a new activity for every test, since JUnit creates a
 * new instance for each test method.
 */
package com.obverix.drminfo;

import static com.obverix.drminfo.Screens.dialog;
import static com.obverix.drminfo.Screens.font;
import static com.obverix.drminfo.Screens.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.dialog.ExitDialog;
import app.dialog.NavDialog;

import com.obverix.drminfo.activity.DrmDetails;
import com.obverix.drminfo.activity.MainScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private final MainScreen screen = Robolectric.buildActivity(MainScreen.class).setup().get();

    @Test
    public void nextActivityShowsTheAdThenOpensDrmDetails() {
        // Fonts are read back as the asset path that the typeface was created from.
        assertEquals("fonts/josr.ttf", font(screen.findViewById(R.id.title)));
        assertEquals("fonts/josl.ttf", font(screen.findViewById(R.id.dealing)));

        // After the first tap the start ad no longer reports loaded, and DrmDetails has still been
        // started.
        screen.findViewById(R.id.next_activity).performClick();
        assertFalse(screen.startAd.isLoaded());
        assertEquals(DrmDetails.class.getName(), nextStarted().getComponent().getClassName());

        // no ad loaded now: it opens at once
        screen.findViewById(R.id.next_activity).performClick();
        assertEquals(DrmDetails.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void backAsksBeforeLeaving() {
        screen.onBackPressed();
        ExitDialog exit = dialog(screen, ExitDialog.class);
        // No dismisses the dialog. Once the looper has run, no ExitDialog is found and the
        // activity keeps running.
        exit.getView().findViewById(R.id.no).performClick();
        assertNull(dialog(screen, ExitDialog.class));
        assertFalse(screen.isFinishing());

        screen.onBackPressed();
        // Yes finishes the activity.
        dialog(screen, ExitDialog.class).getView().findViewById(R.id.yes).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void navOpensThePrivacyPolicyAndTheTerms() {
        screen.findViewById(R.id.nav).performClick();
        NavDialog nav = dialog(screen, NavDialog.class);

        nav.getView().findViewById(R.id.pp).performClick();
        // Each link starts an ACTION_VIEW intent whose data is the page address.
        Intent policy = nextStarted();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https://sites.google.com/view/sampledev/home", policy.getDataString());

        nav.getView().findViewById(R.id.tou).performClick();
        Intent terms = nextStarted();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals("https://sites.google.com/view/sampledev/terms-conditions", terms.getDataString());
    }
}
