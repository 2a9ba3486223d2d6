package com.jalnorex.common.ipc;

import java.io.IOException;
import java.io.InputStream;

/**
 * A wrapper around the standard InputStream that prevents accidental closing of the InputStream
 * and hides the messenger header.
 */
public class MessengerInputStream extends InputStream {
  
  /**
   * The InputStream of the socket.
   */
  private InputStream _underlyingStream;
  
  /**
   * The number of bytes in the stream.
   */
  private long _streamLength;
  
  /**
   * The current bytes read in of the stream.
   */
  private long _bytesRead = 0;
  
  /**
   * Creates a new instance of MessengerInputStream. The underlyingStream is the InputStream
   * retrieved from a socket with the first 8 bytes already read in (in Messenger). The streamLength is the
   * number of bytes following those first 8 bytes.
   */
  public MessengerInputStream(InputStream underlyingStream, int streamLength) {
    _underlyingStream = underlyingStream;
    _streamLength = streamLength;
  } 

  /**
   * Returns -1 once the announced length is used up, even if the socket holds more data, so the
   * next message is left unread.
   */
  public int read() throws IOException {
    if (_bytesRead >= _streamLength)
      return -1;
    
    int val = _underlyingStream.read();
    if (val != -1)
      _bytesRead++;
    
    return val;
  }
  
  public int available() throws IOException {
    if (_bytesRead == _streamLength)
      return 0;
    
    return _underlyingStream.available();
  }
  
  /**
   * Closing a socket's input stream closes the socket shared with the Messenger, so it is refused
   * here.
   */
  public void close() throws IOException {
    throw new IOException("MessengerInputStream: should call close on Messenger instead");
  }
  
  public synchronized void mark(int readlimit) {
    _underlyingStream.mark(readlimit);
  }
  
  public boolean markSupported() {
    return _underlyingStream.markSupported();
  }
  
  public int read(byte[] b, int off, int len) throws IOException {
    if (_bytesRead >= _streamLength)
      return -1;
    
    // Each request is capped at the bytes left. With length 10 and 8 already read, a 1024-byte
    // request asks for at most 2.
    int nbytes = _underlyingStream.read(b, off, (int) Math.min(len, _streamLength - _bytesRead));
    if (nbytes != -1)
      _bytesRead += nbytes;
    
    return nbytes;
  }
  
  public int read(byte[] b) throws IOException {
    if (_bytesRead >= _streamLength)
      return -1;
    
    int nbytes = _underlyingStream.read(b, 0, (int) Math.min(b.length, _streamLength - _bytesRead));
    if (nbytes != -1)
      _bytesRead += nbytes;
    
    return nbytes;
  }
  
  public synchronized void reset() throws IOException {
    _underlyingStream.reset();
  }
  
  public long skip(long n) throws IOException {
    if (_bytesRead == _streamLength)
      return 0;
    
    // Counts only what the underlying stream actually skipped.
    long skipped = _underlyingStream.skip(Math.min(n, _streamLength - _bytesRead));
    _bytesRead += skipped;
  
    return skipped;
  }
}
