/*
 * Room DAO for the downloadfile table: it reads download rows as LiveData or directly, inserts
 * them, updates progress and status, and deletes them. Reads and most updates match the id column,
 * while Delete and the pause Update match downloadId together with fileType.
 */
package dorretro.neonclasses.ui.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import dorretro.neonclasses.ui.database.entities.DownloadFile;

import java.util.List;

@Dao
public interface DaoFactory {

    /**
     * Emits the one row matching both id and fileType, and Room re-emits it when the table
     * changes.
     */
    @Query("SELECT * FROM downloadfile where id = :id and fileType = :type")
    LiveData<DownloadFile> getAllDownload(String id , String type);

    /**
     * Returns the row directly rather than as LiveData, so the query runs on the calling thread
     * and gives null when no row has that id.
     */
    @Query("SELECT * FROM downloadfile where id = :id")
    DownloadFile getDownloadFile(String id);

    @Query("SELECT * FROM downloadfile where fileType = :file_type")
    LiveData<List<DownloadFile>> getAllDownloads(String file_type);


    /**
     * REPLACE overwrites a conflicting row instead of failing, so inserting again resets every
     * column of that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DownloadFile downloadFile);

    @Query("Update downloadfile set isDownloadComplete = :downloaded , timeremain= :time , downloadspeed =:downspeed , percentage = :percentage , downloadStatus = :status , filepath = :filepath ,videoUrlOffline = :videoUrlOffline , fileName = :fileName where id =:id")
    void Updatewithper(long downloaded , long time , String downspeed , String percentage , String status, String filepath ,String videoUrlOffline, String fileName,Long id);

    @Query("Update downloadfile set isDownloadComplete = :downloaded , downloadStatus = :status ,videoUrlOffline = :videoUrlOffline where id =:id")
    void Update(String videoUrlOffline,boolean downloaded , String status, Long id);

    @Query("Update downloadfile set downloadStatus = :status where id =:id")
    void UpdateDownload(String id,String status);


    @Query("delete from downloadfile where downloadId =:id and fileType =:fileType")
    void Delete(String id , String fileType);

    /**
     * Writes the same PAUSE text as DownloadStatus.PAUSE. This overload differs from the other
     * Update only by its parameter list.
     */
    @Query("Update downloadfile set isDownloadComplete = 0 , downloadStatus = 'PAUSE' where downloadId =:id and fileType =:fileType")
    void Update(String id , String fileType);
}
