/*
 * Rebuilds greenDAO tables across a schema change while keeping their rows. migrate works in two
 * phases around the listener. First it snapshots each existing table named by the DAO classes into
 * a copy with TEMP_SUFFIX. Then, after the listener has dropped and recreated the tables, it
 * restores the shared columns and drops each snapshot.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Upgrades the greenDAO tables and keeps their rows: copies each table aside, lets the listener drop and create
 * all tables again, copies back the columns the old and new tables share, drops the copies.
 */
public final class MigrationHelper {

    private static final String TAG = "MigrationHelper";
    private static final String TEMP_SUFFIX = "_MIGRATION_TEMP";

    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(SQLiteDatabase db, ReCreateAllTableListener listener,
                               Class<? extends AbstractDao<?, ?>>... daoClasses) {
        // Wraps the platform database in greenDAO's Database so both overloads share one path.
        migrate(new StandardDatabase(db), listener, daoClasses);
    }

    @SafeVarargs
    public static void migrate(Database db, ReCreateAllTableListener listener,
                               Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> saved = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String table = DaoMaster.tableName(daoClass);
            // A table absent from the old schema has nothing to save and is skipped. The listener
            // still creates it.
            if (!tableExists(db, table)) {
                continue;
            }
            String temp = table + TEMP_SUFFIX;
            // A snapshot left over under the same name is dropped first, since CREATE TABLE AS
            // fails on an existing name.
            db.execSQL("DROP TABLE IF EXISTS \"" + temp + "\"");
            db.execSQL("CREATE TABLE \"" + temp + "\" AS SELECT * FROM \"" + table + "\"");
            // Only the tables actually snapshotted are restored below.
            saved.add(table);
        }
        if (listener != null) {
            listener.onDropAllTables(db, true);
            listener.onCreateAllTables(db, false);
        }
        for (String table : saved) {
            String temp = table + TEMP_SUFFIX;
            try {
                List<String> newColumns = columns(db, table);
                List<String> common = new ArrayList<>();
                // Keeps old columns still present in the new table. For old (id, name, age) and
                // new (id, name, city), id and name are copied, city gets its default, and age is
                // gone.
                for (String column : columns(db, temp)) {
                    if (newColumns.contains(column)) {
                        common.add("\"" + column + "\"");
                    }
                }
                // With no shared column the INSERT would have an empty column list, so the table
                // stays empty.
                if (!common.isEmpty()) {
                    String list = String.join(",", common);
                    db.execSQL("INSERT INTO \"" + table + "\" (" + list + ") SELECT " + list + " FROM \"" + temp + "\"");
                }
            } catch (Exception e) {
                // A failed restore is only logged. The snapshot below is dropped either way.
                Log.e(TAG, "restoring " + table + ": " + e);
            }
            db.execSQL("DROP TABLE IF EXISTS \"" + temp + "\"");
        }
    }

    private static boolean tableExists(Database db, String table) {
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{table})) {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } catch (Exception e) {
            // Any query failure counts as "table missing".
            return false;
        }
    }

    private static List<String> columns(Database db, String table) {
        // LIMIT 0 yields the column names without fetching rows. On error, the empty list gives no
        // common columns, so the restore is skipped.
        try (Cursor cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null)) {
            return new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
}
