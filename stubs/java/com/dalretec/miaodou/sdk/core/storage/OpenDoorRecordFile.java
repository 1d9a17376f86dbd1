// Stand-in for the Miaodou door SDK's OpenDoorRecordFile, which is missing from the tree: only the members
// MiaodouKeyAgent and the upload task call.
package com.dalretec.miaodou.sdk.core.storage;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

/**
 * One open-door record (JSON text) saved while offline, in the app's files dir under md_open_door/&lt;id&gt;.
 */
public class OpenDoorRecordFile {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final File file;

    public OpenDoorRecordFile(Context context, String id) {
        file = new File(new File(context.getFilesDir(), "md_open_door"), id);
    }

    public boolean exists() {
        return file.exists();
    }

    /**
     * The record text, or null when it cannot be read.
     */
    public String read() {
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), UTF_8);
        } catch (IOException e) {
            return null;
        } finally {
            close(in);
        }
    }

    public void write(String text) {
        OutputStream out = null;
        try {
            file.getParentFile().mkdirs();
            out = new FileOutputStream(file);
            out.write(text.getBytes(UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            close(out);
        }
    }

    public boolean delete() {
        return file.delete();
    }

    private static void close(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
