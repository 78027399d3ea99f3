/*
 * Points the asset database loader at the bundled asset named idiom.db.
 */
package app.idiom.db;

import stark.common.basic.dbloader.AssetDbDownloader;

public final class IdiomDbDownloader extends AssetDbDownloader {
    @Override
    public final String assetFileName() {
        return "idiom.db";
    }
}
