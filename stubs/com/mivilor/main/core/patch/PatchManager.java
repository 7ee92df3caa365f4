// Stands in for the hot-fix SDK's patch manager (no patch server or patch engine exists here):
// it keeps the list of patch files added to it and applies none of them.
package com.mivilor.main.core.patch;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PatchManager {

    private final List<String> patches = new ArrayList<String>();

    public PatchManager(Context context) {
    }

    /** Adds the patch file at the path; a missing file fails as the SDK's does. */
    public synchronized void addPatch(String path) throws IOException {
        if (!new File(path).exists()) {
            throw new FileNotFoundException(path);
        }
        if (!patches.contains(path)) {
            patches.add(path);
        }
    }

    public synchronized void removeAllPatch() {
        patches.clear();
    }
}
