/*
 * Takes the descriptor of an already open stream and locks its whole file through the channel,
 * blocking until the lock is granted; close hands the lock to WmIoUtil.release before closing the
 * descriptor.
 */
package com.jalnorex.common.util;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileLock;

public class LockedFileOutputStream extends FileOutputStream
  {
    protected FileLock _fileLock;
    
    public LockedFileOutputStream(FileOutputStream fs) throws IOException
      {
        super(fs.getFD());
        _fileLock = fs.getChannel().lock();
      }
    
    @Override
    public void close() throws IOException
      {
        WmIoUtil.release(_fileLock);
        super.close();
      }
  }
