/*
 * Wraps a SQLite store of blocked contacts and a call log. The constructor builds a helper, open()
 * fetches a writable handle into the shared database field, and the insert, delete and query
 * methods all work through that handle. Callers must call open() first, because the handle stays
 * null until then, and close() shuts the helper when they are done.
 */
package lorrarix.tadka.caller.gpsloacation.desi;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class CallBlockDatabase {
    public static final String COLUMN_CALL_BLOCKING = "callblocking";
    public static final String COLUMN_CONTACT_NAME = "contactname";
    public static final String COLUMN_CONTACT_NUMBER = "contactnumber";
    public static final String COLUMN_MOBILE_NUMBER = "mobilenumber";
    public static final String COLUMN_PERSON_NAME = "personname";
    public static final String COLUMN_ROW_ID = "rowid";
    public static final String COLUMN_TIME = "time";
    public static final String BLOCK_TABLE = "callblocktable";
    public static final String LOG_TABLE = "calllogtable";

    public static final int DATABASE_VERSION = 1;

    /**
     * Writable handle set by open(); it is null until the first open() call.
     */
    SQLiteDatabase database;

    String createBlockTableSql = "create table callblocktable(rowid integer primary key autoincrement,personname text not null,mobilenumber text not null)";
    String createLogTableSql = "create table calllogtable(contactname text not null,contactnumber text not null,time text not null)";

    Context context;

    CallDatabaseHelper helper;

    public CallBlockDatabase(Context ctx) {
        this.context = ctx;
        this.helper = new CallDatabaseHelper(this, this.context);
    }

    public CallBlockDatabase(Tadka_BlockCall call) {
    }

    /**
     * Adds one row with the given name and number; SQLite assigns the autoincrement rowid. The
     * return value is that new row id, or -1 if the insert fails.
     */
    long insertBlockedContact(String nameVal, String mobNumberVal) {
        ContentValues values = new ContentValues();
        values.put("personname", nameVal);
        values.put("mobilenumber", mobNumberVal);
        return this.database.insert("callblocktable", null, values);
    }

    long insertCallLog(String contactname, String contactnum, String currentDateTime) {
        ContentValues values = new ContentValues();
        values.put("contactname", contactname);
        values.put("contactnumber", contactnum);
        values.put("time", currentDateTime);
        return this.database.insert("calllogtable", null, values);
    }

    CallBlockDatabase open() {
        this.database = this.helper.getWritableDatabase();
        return this;
    }

    // removes the blocked entry whose rowid equals the given value
    void deleteBlockedContact(String rowId) {
        this.database.delete("callblocktable", rowId + "=" + "rowid", null);
    }

    void close() {
        this.helper.close();
    }

    /**
     * Returns every blocked row, unfiltered and in no set order, with the columns rowid,
     * personname and mobilenumber in that order, so column 0 is the id that deleteBlockedContact
     * takes.
     */
    Cursor queryBlockedContacts() {
        return this.database.query("callblocktable", new String[]{"rowid", "personname", "mobilenumber"}, null, null, null, null, null);
    }

    Cursor queryCallLog() {
        return this.database.query("calllogtable", new String[]{"contactname", "contactnumber", "time"}, null, null, null, null, null);
    }
}
