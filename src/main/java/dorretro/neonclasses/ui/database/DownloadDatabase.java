/*
 * Keeps one Room database for the downloadfile table per process. getInstance builds it lazily on
 * the first call and returns that same object on every later call, and all data access goes
 * through the DAO factory that Room generates.
 */
package dorretro.neonclasses.ui.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import dorretro.neonclasses.ui.database.dao.DaoFactory;
import dorretro.neonclasses.ui.database.entities.DownloadFile;

/**
 * The app's store of downloads, one Room database per process.
 */
@Database(entities = {DownloadFile.class}, version = 1, exportSchema = false)
public abstract class DownloadDatabase extends RoomDatabase {

    private static DownloadDatabase instance;

    public abstract DaoFactory daoFactory();

    public static synchronized DownloadDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context keeps the cached instance from holding on to an activity.
            // "neon_downloads" is the file name, so renaming it would start an empty database and
            // leave the old rows in the old file.
            instance = Room.databaseBuilder(context.getApplicationContext(), DownloadDatabase.class, "neon_downloads")
                    .build();
        }
        return instance;
    }
}
