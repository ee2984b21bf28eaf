/*
 * Robolectric tests drive MainActivity through its real views. launch builds an activity and may
 * inject a library, status polls the main looper until status text appears, media creates
 * ES-DE-style files on external storage, and scrape clicks an action button by index on a two-game
 * snes library. The tests cover persistence across launches, ES-DE import, bottom-pane navigation
 * and scraping tallies.
 */
package com.renvilix.lab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.*;
import java.io.File;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * A null library keeps whatever the activity loaded from preferences, which lets a second
     * launch check what an earlier one saved.
     */
    static MainActivity launch(final String library) throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        if (library != null) {
            a.library = new JSONObject(library);
            a.selectPreferredStartupSystem();
        }
        return a;
    }

    static String status(final MainActivity a) throws Exception {
        // Waits up to about 5 seconds (500 tries of 10 ms), idling the main looper so tasks posted
        // from background threads run; callers clear the status beforehand to wait for a new
        // message.
        for (int i = 0; i < 500 && a.status.length() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return a.status.getText().toString();
    }

    static File media() throws Exception {
        File media = new File(Environment.getExternalStorageDirectory(), "ES-DE/downloaded_media");
        // Creates three empty files: a cover and a marquee for snes Zelda and a cover for n64
        // Kart.
        for (String path : "snes/covers/Zelda.png snes/marquees/Zelda.png n64/covers/Kart.png".split(" ")) {
            new File(media, path).getParentFile().mkdirs();
            new File(media, path).createNewFile();
        }
        return media;
    }

    static Intent tree(final String folder) {
        // %3A is an encoded colon, so the document ID becomes primary:<folder>.
        return new Intent().setData(Uri.parse("content://com.android.externalstorage.documents/tree/primary%3A" + folder));
    }

    @Test
    public void keepsLibraryAndChosenSystemAcrossLaunches() throws Exception {
        MainActivity first = launch("{snes:{Zelda:{}},n64:{Kart:{}}}");
        // Clicks the second system button, which the assertion expects to be n64.
        first.systems.getChildAt(1).performClick();
        first.saveLibrary();
        assertEquals("n64", launch(null).system);
    }

    @Test
    public void importsEsDeMedia() throws Exception {
        media();
        MainActivity a = launch(null);
        // Action 0 is the ES-DE button; the test expects confirming its dialog to start the tree
        // picker, then answers it with a tree for the ES-DE folder.
        a.actions.getChildAt(0).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, MainActivity.RESULT_OK, tree("ES-DE"));
        assertEquals("3 archivos multimedia enlazados", status(a));
        // Two system folders giving two buttons on a fresh launch shows the import was saved.
        assertEquals(2, launch(null).systems.getChildCount());
        a.status.setText("");
        // A folder that does not exist makes the import fail, reported with an error prefix.
        a.onActivityResult(7202, MainActivity.RESULT_OK, tree("Nothing"));
        assertTrue(status(a).startsWith("Error ES-DE: "));
    }

    @Test
    public void bottomPaneFollowsButtonsAndList() throws Exception {
        MainActivity a = launch("{snes:{Zelda:{},Mario:{}}}");
        // Pane children are back button, name and forward button; forward from Zelda moves to
        // Mario.
        a.pane.getChildAt(2).performClick();
        assertEquals("Mario", a.pane.playing);
        a.games.performItemClick(null, 0, 0);
        assertEquals("Zelda", a.pane.playing);
        // Back from position 0 goes out of range, so the name stays Zelda.
        a.pane.getChildAt(0).performClick();
        assertEquals("Zelda", a.pane.name.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, a.pane.name.getTranslationX(), 0);
    }

    static MainActivity scrape(final String source, final int action) throws Exception {
        MainActivity a = launch("{snes:{Zelda:{},Mario:{}}}");
        a.source.setText(source);
        a.actions.getChildAt(action).performClick();
        status(a);
        return a;
    }

    static String report() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void scrapesMediaAndCountsErrors() throws Exception {
        String source = "file://" + media();
        // Action 2 scrapes the chosen system: only Zelda's cover and marquee exist, so 2 images
        // are linked, and Mario's missing files are not errors.
        MainActivity a = scrape(source, 2);
        assertEquals("Scraping done: 2 media linked", status(a));
        assertEquals(source + "/snes/marquees/Zelda.png", a.library.getJSONObject("snes").getJSONObject("Zelda").get("marquees"));
        // Action 5 reports on the system: 2 tried, Zelda updated, 2 images, Mario without media,
        // no errors.
        scrape(source, 5);
        assertTrue(report().startsWith("Intentados: 2\nJuegos actualizados: 1\nMedios: 2\nSin medios: 1\nErrores: 0\n"));
        // Action 6 with an empty source probes the playing game, Zelda, whose three URLs lack a
        // protocol, giving 3 errors with the marquee message last; the button is enabled again
        // afterwards.
        assertTrue(scrape("", 6).reportPlaying.isEnabled());
        assertTrue(report().endsWith("Errores: 3\n\u00daltimo error: no protocol: /snes/marquees/Zelda.png"));
    }
}
