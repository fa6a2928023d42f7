// Stand-in for Rising World's API.
package net.risingworld.api.assets;

public class TextureAsset extends Asset {
    public static TextureAsset loadFromFile(String path) {
        return load(new TextureAsset(), path);
    }
}
