// Stand-in for Rising World's API.
package net.risingworld.api.assets;

import java.io.File;

public abstract class Asset {
    File file;

    static <T extends Asset> T load(T asset, String path) {
        asset.file = new File(path);
        if (!asset.file.isFile()) {
            throw new IllegalArgumentException("File not found: " + path);
        }
        return asset;
    }

    public String toString() {
        return file.toPath().normalize().toString();
    }
}
