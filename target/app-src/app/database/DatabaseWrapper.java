package app.database;

import android.database.sqlite.SQLiteDatabase;

/**
 * Holds the database handed to createTables and adds no behaviour.
 */
public class DatabaseWrapper {

    public final SQLiteDatabase database;

    public DatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

}
