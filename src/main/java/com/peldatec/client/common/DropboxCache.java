/*
 * Keeps one process-wide map from file path to revision string, loaded from and saved to
 * Dropbox/<keyName>/dropbox.properties two directories above the working directory. getInstance
 * creates and loads it once, and callers must call the static save to persist their changes.
 * setDownloadedFile and isFileNew keep download revisions in the same map under a "downloaded" key
 * prefix.
 */
package com.peldatec.client.common;

import com.peldatec.util.Util;
import com.fbi.util.logging.FBLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

public class DropboxCache {
    private static String path;
    private static DropboxCache cache;
    private Properties properties;

    /**
     * A missing file leaves the map empty. A read failure is logged and not rethrown, so the
     * instance is still created.
     */
    private DropboxCache(String keyName){
        buildPath(keyName);

        this.properties = new Properties();
        try {
            File file = new File(path);
            if (file.exists()){
                try (FileInputStream in = new FileInputStream(file)) {
                    this.properties.load(in);
                }
            }
        } catch (IOException e) {
            FBLogger.error(e.getMessage(), e);
        }
    }

    public static DropboxCache getInstance(String keyName){
        // Only the first call's keyName sets the path. Later calls return the same instance
        // whatever key they pass, until reset.
        if (cache == null) cache = new DropboxCache(keyName);
        return cache;
    }

    /**
     * With user.dir /opt/app/bin and keyName k, the path is
     * /opt/app/bin/../../Dropbox/k/dropbox.properties.
     */
    private void buildPath(String keyName){
        path = System.getProperty("user.dir") + File.separator + ".." + File.separator + ".." + File.separator
                + "Dropbox" + File.separator + keyName + File.separator + "dropbox.properties";
    }

    /**
     * Does nothing before getInstance. It creates missing parent folders and logs a write failure
     * rather than throwing it.
     */
    public static void save(){
        if (cache != null) {
            try {
                File file = new File(path);
                file.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    cache.properties.store(out, "Dropbox cache");
                }
            } catch (IOException e) {
                FBLogger.error(e.getMessage(), e);
            }
        }
    }

    public void setValue(String filePath, String rev){
        this.properties.put(filePath, rev);
    }

    public void removeValue(String filePath) { this.properties.remove(filePath); }

    public String getValue(String filePath){
        Object value = this.properties.get(filePath);
        if (value == null) return "";
        return value.toString();
    }

    public void setDownloadedFile(String filePath, String rev){
        setValue("downloaded" + filePath, rev);
    }

    public boolean isFileNew(String filePath, String rev){
        String downloadedRev = getValue("downloaded" + filePath);
        // True when no revision was recorded (getValue gives an empty string for a missing key) or
        // when the recorded one differs from rev.
        return Util.isEmpty(downloadedRev) || !downloadedRev.equals(rev);
    }

    public static void reset(){
        // Drops the instance without saving, so the next getInstance reloads from disk and unsaved
        // values are lost.
        cache = null;
    }
}
