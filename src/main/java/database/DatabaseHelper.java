package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Opens one of the app's databases. On first open it creates the tables from the schema file
 * that ships in the assets under the database's name with ".sql" for ".db" (TPCData18.db ->
 * TPCData18.sql). Statements end with ";"; lines starting with "--" are comments.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public final Context context;
    public final String schemaFile;

    public DatabaseHelper(Context context, String name) {
        super(context, name, null, 1);
        this.context = context;
        this.schemaFile = name.replace(".db", ".sql");
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        StringBuilder schema = new StringBuilder();
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(schemaFile), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.trim().startsWith("--")) {
                    schema.append(line).append('\n');
                }
            }
            reader.close();
        } catch (IOException e) {
            throw new RuntimeException("Cannot read schema " + schemaFile, e);
        }
        for (String statement : schema.toString().split(";")) {
            if (!statement.trim().isEmpty()) {
                db.execSQL(statement);
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
