package com.daldalix.hassanjameel.model;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Key-value text kept in a file under the app's cache directory, one "key, value" pair a line.
 */
public class GetCacheDir {

    /**
     * Replaces the file's content with text. Returns false when the file can't be written.
     */
    public static boolean writeAllCachedText(Context context, String fileName, String text) {
        try (FileWriter writer = new FileWriter(new File(context.getCacheDir(), fileName))) {
            writer.write(text);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Reads the file's pairs in file order, each line split at its first comma and trimmed. A line
     * without a comma is skipped; a missing file gives an empty map.
     */
    public static Map<String, String> readAllCachedText(Context context, String fileName) {
        Map<String, String> pairs = new LinkedHashMap<>();
        try (BufferedReader reader = new BufferedReader(new FileReader(new File(context.getCacheDir(), fileName)))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int comma = line.indexOf(',');
                if (comma >= 0) {
                    pairs.put(line.substring(0, comma).trim(), line.substring(comma + 1).trim());
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return pairs;
    }
}
