/*
 * Keeps a game-media library as nested JSON (system, then game, then media type mapped to a path
 * or URL), stored in SharedPreferences next to the last source URL and chosen system. onCreate
 * builds the whole screen in code; system buttons call choose, which saves the choice, calls
 * redraw to refill the games list and resets the bottom pane. Action buttons run scrape on a new
 * thread, probing a base URL for three images per game, while importMedia walks an ES-DE
 * downloaded_media folder chosen through a document tree. Both hand their results back through
 * runOnUiThread.
 */
package com.renvilix.lab;

import android.app.*;
import android.content.*;
import android.net.Uri;
import android.os.*;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.*;
import java.io.*;
import java.net.URL;
import java.util.*;
import java.util.function.BiFunction;
import org.json.*;

public class MainActivity extends Activity {
    /**
     * Index 0 holds the English text and index 1 the Spanish one; tr picks between them by the
     * default locale's language.
     */
    private static final Map<String, List<String>> TEXTS = Map.of(
            "scrapingDone", List.of("Scraping done", "Scraping completado"),
            "mediaLinked", List.of("media linked", "medios enlazados"),
            "errors", List.of("errors", "errores"));
    SharedPreferences prefs;
    JSONObject library;
    String system;
    LinearLayout actions;
    LinearLayout systems;
    TextView status;
    ProgressBar progress;
    ListView games;
    ArrayAdapter<String> adapter;
    MainActivity$BottomPane pane;
    EditText source;
    Button reportSystem;
    Button reportPlaying;
    /**
     * Used as the ES-DE dialog's positive-button listener and as the owner of the tasks that
     * report import success or failure.
     */
    private final MainActivity$3 esde = new MainActivity$3(this);

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = getPreferences(MODE_PRIVATE);
        try {
            // A missing entry defaults to an empty library, but stored text that fails to parse
            // stops startup with an exception.
            library = new JSONObject(prefs.getString("library", "{}"));
        } catch (final JSONException e) {
            throw new IllegalStateException(e);
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        HorizontalScrollView scroll = new HorizontalScrollView(this);
        scroll.addView(actions = new LinearLayout(this));
        root.addView(scroll);
        root.addView(source = new EditText(this));
        source.setText(prefs.getString("source", ""));
        root.addView(status = new TextView(this));
        root.addView(progress = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal));
        root.addView(systems = new LinearLayout(this));
        // Zero height with weight 1 makes the list fill the space left between the rows above and
        // the bottom pane.
        root.addView(games = new ListView(this), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        games.setAdapter(adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1));
        root.addView(pane = new MainActivity$BottomPane(this));
        setContentView(root);
        button(actions, "ES-DE", v -> new AlertDialog.Builder(this).setMessage("Elige la carpeta de ES-DE").setPositiveButton("Elegir", esde).show());
        button(actions, "Scrapear juego", pass(new MainActivity$15(this), false));
        button(actions, "Scrapear sistema", pass(new MainActivity$19(this), false));
        button(actions, "Scrapear todo", pass(new MainActivity$20(this), false));
        button(actions, "Informe de todo", pass(new MainActivity$23(this), false));
        // The two report buttons pass once=true, so each stays disabled after a click until
        // access$7300 or access$7500 turns it back on.
        reportSystem = button(actions, "Informe del sistema", pass(new MainActivity$25(this), true));
        reportPlaying = button(actions, "Informe del juego", pass(new MainActivity$28(this), true));
        selectPreferredStartupSystem();
    }

    Button button(final LinearLayout row, final String label, final View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(label);
        button.setOnClickListener(listener);
        row.addView(button);
        return button;
    }

    /**
     * The source text is saved before the thread starts because scrape reads the base URL from
     * preferences, not from the EditText; apply updates the in-memory preferences at once, so the
     * thread sees the new value.
     */
    private View.OnClickListener pass(final Runnable scraping, final boolean once) {
        return v -> {
            v.setEnabled(!once);
            prefs.edit().putString("source", source.getText().toString()).apply();
            new Thread(scraping).start();
        };
    }

    /**
     * Tallies in t are [0] games tried, [1] games with at least one linked image, [2] images
     * linked, [3] games with no image and no error, [4] errors; a null chosen or playing means
     * every system or every game.
     */
    void scrape(final String chosen, final String playing, final BiFunction<int[], String, Runnable> done) {
        int[] t = new int[5];
        String lastError = null;
        String base = prefs.getString("source", "");
        for (String name : chosen == null ? keys(library) : List.of(chosen)) {
            JSONObject games = library.optJSONObject(name);
            for (String game : playing == null ? keys(games) : List.of(playing)) {
                // Running totals from before this game's probes, so the checks after the loop can
                // tell what this game added.
                int media = t[2];
                int errors = t[4];
                t[0]++;
                for (String type : new String[] {"covers", "screenshots", "marquees"}) {
                    String url = base + "/" + name + "/" + type + "/" + Uri.encode(game) + ".png";
                    try {
                        // Opening the stream is only an existence probe; a missing file throws
                        // FileNotFoundException and counts as neither media nor error, while any
                        // other failure, such as an empty base leaving a URL with no protocol,
                        // counts as an error and keeps its message.
                        new URL(url).openStream().close();
                        games.getJSONObject(game).put(type, url);
                        t[2]++;
                    } catch (final FileNotFoundException e) {
                    } catch (final Exception e) {
                        t[4]++;
                        lastError = e.getMessage();
                    }
                }
                // Zelda with a cover and a marquee adds 2 to t[2] and 1 to t[1]; Mario with
                // nothing found adds 1 to t[3]; a game whose probes all failed with errors counts
                // in neither.
                if (t[2] > media) {
                    t[1]++;
                } else if (t[4] == errors) {
                    t[3]++;
                }
            }
        }
        // lastError stays null when no probe failed with an error.
        runOnUiThread(done.apply(t, lastError));
    }

    /**
     * Expects six values in the order tried, updated, media, without media, errors, last error,
     * which matches the scrape tallies followed by the message.
     */
    void showReport(final Object... tallies) {
        new AlertDialog.Builder(this).setMessage(String.format("Intentados: %s\nJuegos actualizados: %s\nMedios: %s\nSin medios: %s\nErrores: %s\n\u00daltimo error: %s", tallies)).show();
    }

    static void access$7300(final MainActivity x0) {
        x0.reportSystem.setEnabled(true);
    }

    static void access$7500(final MainActivity x0) {
        x0.reportPlaying.setEnabled(true);
    }

    void openTreePicker(final int requestCode) {
        startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), requestCode);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Only results for request code 7202 are imported, on a new thread because the import
        // walks the filesystem.
        if (requestCode == 7202 && resultCode == RESULT_OK) {
            new Thread(() -> importMedia(data.getData())).start();
        }
    }

    private void importMedia(final Uri tree) {
        try {
            // A tree ID such as primary:ES-DE becomes <external storage>/ES-DE/downloaded_media;
            // an ID without a colon, or a missing folder (listFiles then returns null), throws and
            // is reported through the failure task.
            File media = new File(Environment.getExternalStorageDirectory(), DocumentsContract.getTreeDocumentId(tree).split(":", 2)[1] + "/downloaded_media");
            int updates = 0;
            for (File name : media.listFiles()) {
                for (File type : name.listFiles()) {
                    for (File file : type.listFiles()) {
                        String rom = file.getName();
                        // Each file at system/type/name.ext sets library[system][name][type] to
                        // its path, so snes/covers/Zelda.png sets snes.Zelda.covers; a file name
                        // without a dot makes substring throw.
                        child(child(library, name.getName()), rom.substring(0, rom.lastIndexOf('.'))).put(type.getName(), file.getPath());
                        updates++;
                    }
                }
            }
            saveLibrary();
            runOnUiThread(new MainActivity$3$1(esde, updates));
        } catch (final Exception ex) {
            runOnUiThread(new MainActivity$3$2(esde, ex));
        }
    }

    private static Iterable<String> keys(final JSONObject object) {
        // Treating null as an empty object lets callers loop over a missing system without checks;
        // each loop gets a fresh key iterator.
        return (object == null ? new JSONObject() : object)::keys;
    }

    /**
     * Returns the existing child object, or a new empty one stored under key.
     */
    private static JSONObject child(final JSONObject parent, final String key) throws JSONException {
        if (!parent.has(key)) {
            parent.put(key, new JSONObject());
        }
        return parent.getJSONObject(key);
    }

    void saveLibrary() {
        prefs.edit().putString("library", library.toString()).apply();
    }

    /**
     * Falls back to the first library key when the stored system is no longer in the library; an
     * empty library leaves nothing chosen.
     */
    void selectPreferredStartupSystem() {
        if (library.length() > 0) {
            String kept = prefs.getString("system", null);
            choose(library.has(kept) ? kept : library.keys().next());
        }
    }

    /**
     * The game list must be refilled before the pane plays its first entry; a system with no games
     * sets playing to null.
     */
    private void choose(final String chosen) {
        system = chosen;
        prefs.edit().putString("system", chosen).apply();
        redraw();
        pane.play(adapter.isEmpty() ? null : adapter.getItem(0));
    }

    /**
     * System buttons are rebuilt from scratch on each call; a null or unknown system leaves the
     * games list empty.
     */
    void redraw() {
        systems.removeAllViews();
        for (String name : keys(library)) {
            button(systems, name, v -> choose(name));
        }
        adapter.clear();
        for (String game : keys(library.optJSONObject(system))) {
            adapter.add(game);
        }
    }

    void showProgress(final String text, final int percent, final boolean toast) {
        status.setText(text);
        progress.setProgress(percent);
        if (toast) {
            Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Keys without an entry are returned unchanged.
     */
    String tr(final String key) {
        List<String> text = TEXTS.get(key);
        return text == null ? key : text.get(Locale.getDefault().getLanguage().equals("es") ? 1 : 0);
    }
}
