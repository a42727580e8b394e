// Stand-in for Firebase Remote Config's ConfigStorageClient (com.google.firebase:firebase-config is not served).
package com.google.firebase.remoteconfig.internal;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Reads a stored configuration, a JSON object, from its file.
 */
public class ConfigStorageClient {
    private final File file;

    public ConfigStorageClient(File file) {
        this.file = file;
    }

    /**
     * The stored configuration, or null when nothing is stored or the file holds no JSON object.
     */
    public synchronized JSONObject read() throws IOException {
        // Reads the file given to the constructor and returns the bare JSONObject, whereas
        // Firebase's client opens its file by name through the app's Context and returns the
        // config wrapped in a ConfigContainer.
        byte[] bytes;
        try (FileInputStream in = new FileInputStream(file)) {
            bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
        } catch (FileNotFoundException e) {
            return null;
        }
        try {
            return new JSONObject(new String(bytes, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            return null;
        }
    }
}
