/*
 * Lets SQLiteOpenHelper create callblock.db at CallBlockDatabase.DATABASE_VERSION by running the
 * block-table SQL and then the log-table SQL held by the given CallBlockDatabase.
 */
package lorrarix.tadka.caller.gpsloacation.desi;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the call blocker's database and creates its two tables from CallBlockDatabase's SQL.
 */
class CallDatabaseHelper extends SQLiteOpenHelper {
    final CallBlockDatabase database;

    /**
     * onCreate reads both SQL strings from db, so they must be set before the helper first opens
     * the file.
     */
    CallDatabaseHelper(CallBlockDatabase db, Context context) {
        super(context, "callblock.db", null, CallBlockDatabase.DATABASE_VERSION);
        this.database = db;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(this.database.createBlockTableSql);
        db.execSQL(this.database.createLogTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
