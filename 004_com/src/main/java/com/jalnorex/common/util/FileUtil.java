package com.jalnorex.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.Calendar;

/**
 * Class methods for file manipulation
 */
public class                    FileUtil {
    /**
     * The maximum number of bytes transferred in one chunk
     */
    private static final int    MAX = (0x1 << 25);

    /**
     * Copy all the content of a source file to a destination file using NIO channels. The source file
     * must exist and be readable, and the destination file must be writable. If the destination file exists,
     * this method will not do anything and will return false. If the destination file's
     * parent directory does not exist, it will be created.
     *
     * @param src        The source file
     * @param dest        The destination file
     */
    public static
    boolean copyFile( File src, File dest ) throws IOException {

        // A missing source, or a directory, returns false instead of throwing.
        if ( ! (src.exists() && src.isFile() ) ) {
            return false;
        }

        // Make sure we can write the file
        if ( dest.exists() )
        {
            // Never overwrites; an existing destination returns false.
            return false;
        }

        // try to create the directory
        File destDir = dest.getParentFile();
        if ( destDir != null && ! destDir.exists() )
        {
            // The result of directory creation is ignored; a failure shows up when the output
            // stream is opened.
            FileUtil.ensureDirectory( destDir );
        }

        FileChannel srcChannel = null;
        FileChannel destChannel = null;

        boolean retval = false;

        // copy the file
        try {
            if ( dest.exists() )
            {
                dest.delete();
            }

            srcChannel = new FileInputStream(src).getChannel();
            destChannel = new FileOutputStream(dest).getChannel();

            // Copy file contents from source to destination
            long size = srcChannel.size();
            long position = 0L;

            // transferTo may move fewer bytes than asked, so the loop continues from the returned
            // count until the full size is copied.
            while( position < size ) {
                // Only transfer the file in chunks at a time
                position += srcChannel.transferTo( position, MAX, destChannel );
            }
            // Reached only when every byte was transferred; exceptions propagate after both
            // channels are closed.
            retval = true;

        } finally {

            if ( srcChannel != null ) {
                srcChannel.close();
            }
            if ( destChannel != null ) {
                destChannel.close();
            }
        }

        return retval;
    }

    /**
     * Rename a file to the given destination
     *
     * @param src        The source file
     * @param dest        The destination file
     */
    public static
    boolean moveFile( File src, File dest ) {
        if ( ! (src.exists() && src.isFile() ) ) {
            return false;
        }

        // Make sure we can write the file
        if ( dest.exists() )
        {
            return false;
        }

        // try to create the directory
        File destDir = dest.getParentFile();
        if ( destDir != null && ! destDir.exists() )
        {
            FileUtil.ensureDirectory( destDir );
        }

        // renameTo can fail, for example across file systems, and then returns false without
        // copying.
        return src.renameTo( dest );
    }

    /**
     * Ensure that the named directory exists. If it does not exist, create it. This method is roughly
     * equivalent to 'mkdir -p' in UNIX -- it will create intermediate directories to the top in the
     * path if necessary.
     *
     * @return 'true' if the directory exists at the end of this method, 'false' if it is unable to be created
     */
    public static
    boolean ensureDirectory( File dirFile ) {

        if ( ! dirFile.exists() ) {
            // Even when mkdirs fails, the isDirectory check below gives the real outcome.
            dirFile.mkdirs();
        }
        return dirFile.isDirectory();
    }

    /**
     * Encode a file name using the standards for Windows and UNIX filename
     */
    public static
    String encodeFilename( String filename ) {
        // remove all ':', '/' and '\'
        return filename.replaceAll( ":|/|\\\\", "" );
    }    // encodeFilename()

    /**
     * Get a String representation of the parts of the date in the given
     * calendar, separated by the given separator.
     * @param cal        The calendar containing the date
     * @param separator        The separator placed between the parts
     * @return        The string representation of the date
     */
    public static
    String datePath( Calendar cal, String separator ) {
        StringBuffer buf = new StringBuffer();

        // get the components
        buf.append( cal.get( Calendar.YEAR ) ).append( separator );
        // Months and days are not zero-padded, so day 5 of month 3 gives "3" and "5", not "03" and
        // "05".
        buf.append( cal.get( Calendar.MONTH ) + 1 ).append( separator ); // January == 0
        buf.append( cal.get( Calendar.DATE ) );

        return buf.toString();
    }    // datePath()

    /**
     * Get a String representation of the parts of the date in the given
     * calendar, separated by the standard file separator.  (ie, "/" on UNIX,
     * or "\" on Windows)
     * @param cal        The calendar containing the date
     * @return        The string representation of the date
     */
    public static
    String datePath( Calendar cal ) {
        return datePath( cal, File.separator );
    }    // datePath()
}
