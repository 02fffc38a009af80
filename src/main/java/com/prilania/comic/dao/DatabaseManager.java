/*
 * Room database of comics, wallpapers and paint records, built once per process and shared. When
 * the database file is first created, the onCreate callback fills its tables from a bundled JSON
 * asset, so later opens keep existing rows; queries may run on the main thread.
 */
package com.prilania.comic.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.brarefen.common.permission.AssetReader;
import com.prilania.comic.entitys.ComicBean;
import com.prilania.comic.entitys.PaintInfo;
import com.prilania.comic.entitys.WallpaperEntity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

@Database(entities = {ComicBean.class, WallpaperEntity.class, PaintInfo.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {

    private static DatabaseManager instance;

    // Synchronized so two threads cannot build two instances; later calls ignore the context
    // passed.
    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            // The application context keeps the database from holding on to an activity.
            Context app = context.getApplicationContext();
            // Screens query on the main thread.
            instance = Room.databaseBuilder(app, DatabaseManager.class, "comic.db")
                    .allowMainThreadQueries()
                    .addCallback(new Callback() {
                        @Override
                        public void onCreate(@NonNull SupportSQLiteDatabase db) {
                            // Runs only when the file is created, not on each open.
                            load(db, AssetReader.readAsString("app_data.json", app));
                        }
                    })
                    .build();
        }
        return instance;
    }

    public abstract ComicDao getComicDao();

    public abstract WallpaperEntityDao getWallpaperEntityDao();

    public abstract PaintInfoDao getPaintInfoDao();

    // The shipped data: each key of the asset names a table, each of its objects is a row (key = column).
    private static void load(SupportSQLiteDatabase db, String json) {
        try {
            JSONObject tables = new JSONObject(json);
            for (Iterator<String> names = tables.keys(); names.hasNext(); ) {
                String table = names.next();
                // Each top-level key is used as a table name as is, so it must match an entity
                // table.
                JSONArray rows = tables.getJSONArray(table);
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject row = rows.getJSONObject(i);
                    ContentValues values = new ContentValues();
                    for (Iterator<String> columns = row.keys(); columns.hasNext(); ) {
                        String column = columns.next();
                        // Every value is put as text, e.g. a number 3 is inserted as "3"; SQLite
                        // column affinity decides the stored type.
                        values.put(column, row.getString(column));
                    }
                    // CONFLICT_ABORT rejects a row whose key already exists instead of replacing
                    // it.
                    db.insert(table, SQLiteDatabase.CONFLICT_ABORT, values);
                }
            }
        } catch (JSONException e) {
            // Bad asset JSON stops database creation with an unchecked exception.
            throw new IllegalStateException("app_data.json", e);
        }
    }
}
