// Stand-in for libpag's PAGFile (org.libpag): the PAG engine is native Android code that this host cannot load.
package org.libpag;

import android.content.res.AssetManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * A PAG file, loaded from the assets or a path: null when there is no such file, as with the
 * engine. Its layers are not decoded here, so it holds no editable texts.
 */
public class PAGFile {

    private PAGFile() {
    }

    public static PAGFile Load(AssetManager assets, String name) {
        try (InputStream in = assets.open(name)) {
            return new PAGFile();
        } catch (IOException e) {
            return null;
        }
    }

    public static PAGFile Load(String path) {
        return path != null && new File(path).isFile() ? new PAGFile() : null;
    }

    public int numTexts() {
        return 0;
    }

    public PAGText getTextData(int index) {
        return null;
    }

    public void replaceText(int index, PAGText text) {
    }
}
