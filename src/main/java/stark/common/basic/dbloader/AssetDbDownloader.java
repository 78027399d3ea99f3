package stark.common.basic.dbloader;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Provides a database shipped in the assets: copied once to the app's database folder.
 */
public abstract class AssetDbDownloader {

    public AssetDbDownloader() {
    }

    /** The asset file, also the database file name. */
    public abstract String assetFileName();

    /**
     * Copies assets/assetFileName() to context.getDatabasePath(assetFileName()) unless it is
     * there already, and gives that file.
     *
     * @throws IllegalStateException when the asset cannot be copied
     */
    public File copyDb(Context context) {
        String name = assetFileName();
        File dbFile = context.getDatabasePath(name);
        if (dbFile.exists()) {
            return dbFile;
        }
        File dir = dbFile.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try (InputStream in = context.getAssets().open(name);
             OutputStream out = new FileOutputStream(dbFile)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            dbFile.delete();
            throw new IllegalStateException("Cannot copy asset " + name, e);
        }
        return dbFile;
    }
}
