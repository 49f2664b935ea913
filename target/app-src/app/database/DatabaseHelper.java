package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import dao.ResettingOpenHelper;
import dao.SchemaOpenHelper;

public abstract class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * A null cursor factory means default cursors are used.
     */
    public DatabaseHelper(Context context, String dbName, int version) {
        super(context, dbName, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        createTables(new DatabaseWrapper(database));
    }

    /**
     * Any version change drops T_Chat with its rows and then rebuilds the schema. The cast throws
     * unless the subclass is a ResettingOpenHelper.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        DatabaseWrapper db = new DatabaseWrapper(database);
        SchemaOpenHelper helper = (ResettingOpenHelper) this;
        Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
        database.execSQL("DROP TABLE IF EXISTS \"T_Chat\"");
        helper.createTables(db);
    }

    public abstract void createTables(DatabaseWrapper db);

    @Override
    public void onOpen(SQLiteDatabase database) {
    }
}
