package database;

import android.content.Context;

/**
 * The riddle database (PKQData1.db) of the game; its tables come from assets/PKQData1.sql.
 */
public class PkqDatabaseHelper extends DatabaseHelper {

    public PkqDatabaseHelper(Context context, String name) {
        super(context, name);
    }
}
