/*
 * Starts a local content server on a free port and points the JVM's HTTP proxy at it. It then
 * resolves the activity class, builds the intent extras and runs any SQL files against the app's
 * databases, all before the activity starts, so the activity's first reads already see them. After
 * pumping the main looper for about three seconds, it prints the visible texts of the activity and
 * of any open dialog, then renders the window to a fixed 1080x1920 PNG.
 */
package launcher;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import contentserver.ContentServer;
import database.DatabaseHelper;
import database.PkqDatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import static org.robolectric.Shadows.shadowOf;

/**
 * Host-side launcher (not a test): starts the content server stand-in, then runs MyApplication and
 * an activity inside Robolectric, lets the main looper run, prints the texts on screen and writes a
 * PNG screenshot under target/. Run through the README's start command:
 * -Dactivity=SimpleName (default MainActivity), -Dextras=Key=Value,Key=int:5, -Dcontent=folder and
 * -Dsql=database:file,... (each file's statements run in that database before the activity starts).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        File content = new File(System.getProperty("content", "target/content"));
        content.mkdirs();
        // Port 0 lets the system pick a free port, which is read back from the server address on
        // the next line.
        com.sun.net.httpserver.HttpServer server = ContentServer.start(content, 0);
        int port = server.getAddress().getPort();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));

        String name = System.getProperty("activity", "MainActivity");
        // A name containing a dot is taken as fully qualified. Otherwise it is prefixed with the
        // app package, so "Slokas" becomes com.velbenia.telugucalendarpanchangam2019.Slokas.
        Class<?> cls = Class.forName(name.contains(".") ? name : "com.velbenia.telugucalendarpanchangam2019." + name);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        String extras = System.getProperty("extras", "");
        // An empty property splits into one empty entry, which has no '=' and is skipped. Each
        // pair is split at its first '=', so "SlokaType=int:3,ArticleTypeID=7" adds the int 3 and
        // the string "7". A value like "int:x" throws NumberFormatException and stops the launch.
        for (String pair : extras.split(",")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            String key = pair.substring(0, eq), value = pair.substring(eq + 1);
            if (value.startsWith("int:")) intent.putExtra(key, Integer.parseInt(value.substring(4)));
            else intent.putExtra(key, value);
        }
        for (String pair : System.getProperty("sql", "").split(",")) {
            // Each pair is split at its first colon: "PKQData1.db:seed.sql" means database
            // PKQData1.db and file seed.sql.
            int colon = pair.indexOf(':');
            if (colon < 0) continue;
            String database = pair.substring(0, colon);
            // Only PKQData1.db is opened with PkqDatabaseHelper; every other name uses
            // DatabaseHelper.
            DatabaseHelper helper = database.equals("PKQData1.db")
                    ? new PkqDatabaseHelper(RuntimeEnvironment.getApplication(), database)
                    : new DatabaseHelper(RuntimeEnvironment.getApplication(), database);
            SQLiteDatabase db = helper.getWritableDatabase();
            StringBuilder statement = new StringBuilder();
            // Lines are collected until one ends with ';', and the collected lines then run as one
            // execSQL call. Lines starting with "--" are dropped. Any text after the last ';' is
            // never run.
            for (String line : Files.readAllLines(Paths.get(pair.substring(colon + 1)))) {
                if (line.trim().startsWith("--")) continue;
                statement.append(line).append('\n');
                if (line.trim().endsWith(";")) {
                    db.execSQL(statement.toString());
                    statement.setLength(0);
                }
            }
            helper.close();
        }
        Activity activity = (Activity) Robolectric.buildActivity((Class<Activity>) cls, intent).setup().get();
        // Thirty rounds of idle plus 100 ms sleeps give background threads about three seconds to
        // finish and post their results, which the next idle then runs.
        for (int i = 0; i < 30; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + cls.getSimpleName() + " ==");
        printTexts(root);
        // Only the most recent dialog is printed, and only while it is showing. If no dialog was
        // created, this is null.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog ==");
            printTexts(dialog.getWindow().getDecorView());
        }
        File png = new File("target/screenshot-" + cls.getSimpleName() + ".png");
        // The root is measured and laid out at an exact 1080x1920, so the screenshot has the same
        // size as the bitmap it is drawn into.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
        server.stop(0);
    }

    /**
     * Walks the views depth first. A view that is not VISIBLE is skipped together with all its
     * children. Buttons are TextViews, so their labels are printed too, trimmed, with blank texts
     * left out.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) System.out.println(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
