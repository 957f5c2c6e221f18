package dorretro.neonclasses.ui.database;

import android.content.Context;

import androidx.lifecycle.LiveData;

import dorretro.neonclasses.ui.database.dao.DaoFactory;
import dorretro.neonclasses.ui.database.entities.DownloadFile;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * What the screens and YourService call on the downloads table. Writes are called from the main
 * thread, so they run one after another on a worker; the LiveData queries emit again after each.
 */
public class DatabaseRepository {

    private static final ExecutorService WRITER = Executors.newSingleThreadExecutor();
    private final DaoFactory dao;

    public DatabaseRepository(Context context) {
        dao = DownloadDatabase.getInstance(context).daoFactory();
    }

    /** Adds the row, or replaces the row with the same id. */
    public void Insert(DownloadFile file) {
        WRITER.execute(() -> dao.insert(file));
    }

    public void Delete(String downloadId, String fileType) {
        WRITER.execute(() -> dao.Delete(downloadId, fileType));
    }

    public LiveData<List<DownloadFile>> getDownloadTable(String fileType) {
        return dao.getAllDownloads(fileType);
    }

    public LiveData<DownloadFile> getDownloadTable(String id, String fileType) {
        return dao.getAllDownload(id, fileType);
    }

    /** Blocking: for a worker thread. */
    public DownloadFile getFile(String id) {
        return dao.getDownloadFile(id);
    }

    /**
     * Progress of a running download: percentage, seconds left and speed, status, not complete.
     * The byte counts, type and time are not stored; the row keeps its folder, url and name.
     */
    public void Updatewithper(long current, long total, String id, String percentage, String timeRemain,
                              String speed, String status, String fileType, Long lastUpdate) {
        WRITER.execute(() -> {
            DownloadFile file = dao.getDownloadFile(id);
            if (file != null) {
                dao.Updatewithper(0, Long.parseLong(timeRemain), speed, percentage, status, file.getFilepath(),
                        file.getVideoUrlOffline(), file.getFileName(), Long.valueOf(id));
            }
        });
    }

    /** Marks the row finished (or not) with status, keeping its url. */
    public void Update(String status, boolean complete, String id, Long lastUpdate) {
        WRITER.execute(() -> {
            DownloadFile file = dao.getDownloadFile(id);
            if (file != null) {
                dao.Update(file.getVideoUrlOffline(), complete, status, Long.valueOf(id));
            }
        });
    }
}
