package progress;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The riddles answered right, kept as PKID rows of table CompletedPKQ in database CompletedPKQDB.
 * GameActivity creates the table (CompletedPKQ(PKID varchar)) in onCreate, before either method
 * runs.
 */
public final class CompletedQuestionIds {

    public static List<String> loadIds(Context context) {
        List<String> ids = new ArrayList<>();
        SQLiteDatabase db = context.openOrCreateDatabase("CompletedPKQDB", Context.MODE_PRIVATE, null);
        Cursor cursor = db.rawQuery("SELECT PKID FROM CompletedPKQ", null);
        while (cursor.moveToNext()) {
            ids.add(cursor.getString(0));
        }
        cursor.close();
        db.close();
        return ids;
    }

    // Records one id; an id already recorded is not added again, so the row count stays the
    // number of completed riddles.
    public static void add(Context context, String pkId) {
        SQLiteDatabase db = context.openOrCreateDatabase("CompletedPKQDB", Context.MODE_PRIVATE, null);
        db.execSQL("INSERT INTO CompletedPKQ(PKID) SELECT ? WHERE NOT EXISTS (SELECT 1 FROM CompletedPKQ WHERE PKID=?)",
                new Object[]{pkId, pkId});
        db.close();
    }
}
