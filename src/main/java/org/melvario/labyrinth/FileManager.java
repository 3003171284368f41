/*
 * Reads and writes whole byte arrays in the app's private storage through a Context, catching
 * every exception so callers get a plain result: false, 0 or a byte count. getSize gives a length
 * to allocate before read fills a caller-supplied array, and write replaces a file in one call.
 */
package org.melvario.labyrinth;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class FileManager {

    static boolean exists(String filename, Context context)
    {
        FileInputStream fis = null;
        boolean bRet = false;

        try
        {
            // openFileInput throws when the file is missing, which the empty catch turns into
            // false; any other failure also reads as missing.
            fis = context.openFileInput(filename);

            if(fis != null)
            {
                fis.close();
                bRet = true;
            }
        }
        catch(Exception e)
        {
        }

        return bRet;
    }


    static int getSize(String filename, Context context)
    {
        FileInputStream fis = null;
        int iRet = 0;

        try
        {
            fis = context.openFileInput(filename);

            if(fis != null)
            {
                // On a freshly opened local file, available() reports the whole length; a missing
                // file and an empty file both give 0.
                iRet = fis.available();
                fis.close();
            }
        }
        catch(Exception e)
        {

        }

        return iRet;
    }

    /**
     * MODE_PRIVATE replaces earlier content; false when it could not be written.
     */
    static boolean write(String filename, byte []data, Context context)
    {
        FileOutputStream fos = null;

        try
        {
            fos = context.openFileOutput(filename, Context.MODE_PRIVATE);
            fos.write(data);
            fos.flush();
            fos.close();
        }
        catch(Exception e)
        {
            try { if (fos != null) fos.close(); } catch(Exception x) { }
            return false;
        }
        return true;
    }

    static int read(String filename, byte []data, Context context)
    {
        FileInputStream fis;
        int iRet = 0;

        try
        {
            fis = context.openFileInput(filename);

            if(fis != null)
            {
                // One read call fills at most data.length bytes and returns how many; an empty
                // file gives -1, and an exception leaves 0.
                iRet = fis.read(data);
                fis.close();
            }
        }
        catch(Exception e)
        {

        }

        return iRet;
    }

    static boolean delete(String filename) {

        // The name is taken as a file-system path, not resolved in the Context's private directory
        // as the other methods do; the result is false when nothing was deleted.
        File f = new File(filename);
        return f.delete();
    }

}
