package com.jalnorex.common.ipc;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.SequenceInputStream;
import java.io.StringWriter;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;

/**
 * This class encapsulates the messenging functionality between the client
 * and the server
 */

public class Messenger
{
    private String _ipaddr; // ip address or host name of the server
    private int _port; // port

    private SocketChannel _socketChannel = null;
    private ByteBuffer _pending = null; // bytes taken from the channel by isConnected()

    /**
     * This initializes the client server messenging by creating a socket
     * with the specified IP address (or host name) and port
     * 
     * @param ipaddr the IP address or host name of the server
     * @param port the port of the server
     * @throw Exception thrown if a communication error occurs
     */
    public Messenger(String ipaddr, int port) throws Exception {
        _ipaddr = ipaddr;
        _port = port;
        openSocket();
        
    }
    
    /**
     * Wraps a channel that is already connected. No address is known, so getHost() returns "" and
     * getPort() returns -1.
     */
    public Messenger(SocketChannel pSocketChannel) {
        _socketChannel = pSocketChannel;
        _port = -1;
        _ipaddr = "";
    }
    
    /**
     * @return String the host i.e. IP or host name of the server
     */
    public String getHost()
    {
        return _ipaddr;
    }
    
    public int getPort() {
        return _port;
    }

    /**
     * This is used by any method requiring an XML input to process
     * messages to the server
     * @param msg contains the message to be sent to the server
     * @throw Exception thrown if an I/O error occurs while sending
     */
	private static final int DEFAULT_TIMEOUT_MILLIS = 100;
	private String mMsg;
	/**
	 * Each message is framed as the 4 HEAD bytes, a 4-byte big-endian length and the body. For
	 * "abc" the buffer holds 4 + 4 + 3 = 11 bytes, with length bytes 00 00 00 03. The length
	 * counts bytes in the platform default charset, not characters.
	 */
	public synchronized void send(String msg) throws Exception
    {
        try {
            // In blocking mode the single write() sends the whole buffer. A non-blocking write may
            // send only part of it.
            _socketChannel.configureBlocking(true);

            byte[] bytemsg = msg.getBytes();
            byte[] len = to4Byte(bytemsg.length);
            ByteBuffer bb = ByteBuffer.allocate(bytemsg.length + len.length + 4);
            bb.rewind();
            bb.put(HEAD);
            bb.put(to4Byte(bytemsg.length));
            bb.put(bytemsg);
            bb.flip();
            _socketChannel.write(bb);
        }
        catch (IOException ioe) {
            StringWriter sw = new StringWriter();
            ioe.printStackTrace(new PrintWriter(sw));
            throw new Exception("IOException occurred in Messenger.sendMsg()\n"+sw.toString());
        }
    } // end of send( String )

    
	/**
	 * This is used by any method to close a Messenger
	 */
    public void closeSocket() { 
    	// Close failures are only printed to stderr, never thrown.
    	try {
    		_socketChannel.close();
    	} catch (IOException e) {
    		System.err.println("Failed to close socket: " + e.getMessage());
    	}
    } // end of closeSocket()

    
    /**
     * Cleanup helper that accepts null and swallows any exception from closing.
     */
    public static void close(Messenger msg) {
        if (msg != null) {
            try {
                msg.closeSocket();
            }
            catch (Exception ignore) { ;; }
        }
    } // end of close()


    
    
    /**
     * This is used by any method opens a new Socket using
     * existing ip address and port.
     * @throw Exception thrown if the connection cannot be established
     */
    public void openSocket() throws Exception {
        try {
            _socketChannel = SocketChannel.open();

            // set socket timeout
            _socketChannel.socket().setSoTimeout(getSocketTimeoutOption());
            _socketChannel.connect(new InetSocketAddress(_ipaddr, _port));
        } catch (IOException ioe) {
            throw new Exception("Communications with " 
                + _ipaddr + ':' + _port 
                + " could not be established", 
                ioe);
        }
    } // end of openSocket()


    /**
     * The wm.socket.timeout system property overrides the 100 ms default. A value that does not
     * parse as an int is ignored.
     */
    private int getSocketTimeoutOption() {
        int timeoutMillis = DEFAULT_TIMEOUT_MILLIS;
        String to = System.getProperty("wm.socket.timeout");
        if (to != null) {
            try {
                timeoutMillis = Integer.parseInt(to);
            } catch (NumberFormatException ignore) {
            }
        }
        return timeoutMillis;
    }

        
    /**
     * Reads the response from the server
     * 
     * @return String containing the response
     */
    public synchronized String readAsString() throws Exception {
        int bytesRead = 0;
        StringBuffer strBuff = new StringBuffer();

        boolean read = false;

        try {
        		// Messenger protocol - first 4 bytes contain a int specifying the header
        		// next 4 bytes specifies the message length
            // read magic value
            ByteBuffer msgLenBB = ByteBuffer.allocateDirect(4);
            // Reads the HEAD bytes. Their content is never checked.
            int numRead = readChannel(msgLenBB);
            // Resetting the position to 0 lets the length read below overwrite the header in the
            // same 4-byte buffer.
            msgLenBB.flip();
            
        
            // read length and create our buffer needed
            numRead = readChannel(msgLenBB);
            msgLenBB.flip();
            byte[] msgLen = new byte[4];
            msgLenBB.get(msgLen, 0,  4);
        
            // Big-endian body length, e.g. bytes 00 00 01 2C give 300.
            int len = toInt(msgLen);
        
            int totalRead = 0;
            // create a direct byte buffer (for performance)
            ByteBuffer bufferBB = ByteBuffer.allocateDirect(1024);
            byte[] buffer = new byte[1024];
                
            while ((bytesRead = readChannel(bufferBB)) != -1) {
                bufferBB.flip();
                bufferBB.get(buffer, 0, bytesRead);
                read = true;
                totalRead += bytesRead;

                strBuff.append(new String(buffer, 0, bytesRead));
                // Stops once the announced body length has been read, instead of waiting for the
                // peer to close.
                if (totalRead >= len) {
                    break;
                }
            }
            if (!read) {
                throw new Exception("No return response");
            }
        }
        catch (IOException ioe) {
            ioe.printStackTrace();
            throw new Exception("IOException occurred in Messenger.read(): "+ioe.getMessage());
        }
        catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        
        return strBuff.toString();
    } // end of readAsString()


    
    
    /**
     * Saves the response from the server in a given file 
     */
    public void readToFile(String fileName)
        	throws Exception
    {   	
    	
    		// readToStream() closes the file stream in every case, including on failure.
    		FileOutputStream fos = new FileOutputStream(fileName);
    		readToStream(fos);
	} // end of readToFile()

    /**
     * Reads one framed message and copies its body to out. out is closed in the finally block, so
     * the caller cannot reuse it.
     */
    public void readToStream(OutputStream out)
	throws Exception {   	
	if (out == null) {
		throw new NullPointerException("Messenger: null output stream");
	}
    	
	int bytesRead = 0;
	boolean read = false;
    	
	try {
        
		// read magic value
		ByteBuffer msgLenBB = ByteBuffer.allocateDirect(4);
	        int numRead = readChannel(msgLenBB);
        	msgLenBB.flip();
        
        // read length and create our buffer needed
        numRead = readChannel(msgLenBB);
        msgLenBB.flip();
        byte[] msgLen = new byte[4];
        msgLenBB.get(msgLen, 0,  4);
        
        int len = toInt(msgLen);
        
        int totalRead = 0;
        // create a direct byte buffer (for performance)
        ByteBuffer bufferBB = ByteBuffer.allocateDirect(1024);
        byte[] buffer = new byte[1024];
        int kBytes = 0;
                
        while ((bytesRead = readChannel(bufferBB)) != -1) {
            bufferBB.flip();
            bufferBB.get(buffer, 0, bytesRead);
            read = true;
            totalRead += bytesRead;

	    // Write from buffer into the output stream
	    out.write(buffer, 0, bytesRead);
	    // Counts one chunk of up to 1024 bytes per pass, so out is flushed about every 8 KB.
	    kBytes++;
	    if (kBytes%8 ==0)
		out.flush();
                
            if (totalRead >= len) {
                break;
            }
        }
        if (!read) {
            throw new Exception("Messenger::readToFile(): no return response");
        }
    }
    catch (FileNotFoundException fnfe) {
	throw new Exception("while in Messenger::read()",fnfe);
    }
    catch (IOException ioe) {
        throw new Exception("while in Messenger::read()",ioe);
    }
    finally {
	if (out != null) out.close();
    }
} // end of readToStream()


    /**
     * return a handle to the input stream associated
     * with this socket.
     */
    public InputStream getInputStream() throws IOException {
	// First, read the header
	InputStream is = _socketChannel.socket().getInputStream();
	// Bytes that isConnected() already took off the channel are put in front of the socket stream
	// so the header is not lost.
	if (_pending != null && _pending.hasRemaining()) {
	    byte[] p = new byte[_pending.remaining()];
	    _pending.get(p);
	    is = new SequenceInputStream(new ByteArrayInputStream(p), is);
	}
	byte[] buf = new byte[HEAD.length*2];
	int pos = 0;
	int nRead = 0;
	// read() may return fewer bytes than asked, so this loops until all 8 header and length bytes
	// are in.
	do {
	    nRead += is.read(buf, pos, buf.length-nRead);
	    pos = nRead;
	} while (nRead < buf.length);
	
	// we've read an length and the header.  Extract it.
	byte[] lenBuf = new byte[HEAD.length]; // length portion
	for (int i = 0; i < HEAD.length; ++i) {
	    lenBuf[i] = buf[HEAD.length + i];
	}
	int len = toInt(lenBuf);

	// The returned stream yields at most len body bytes and refuses close(). Close the Messenger
	// instead.
	return new MessengerInputStream(is, len);
    }


    /**
     * Checks whether a socket is still connected through the use of
     * Java NIO SocketChannel.
     * @return boolean set to true if the socket connection is still
     *  valid.  Returns false if the connection has been closed.
     */
    public synchronized boolean isConnected() throws Exception {
	if (_socketChannel == null) throw new Exception("No socket channel.");
	    boolean result = true;
	    // Unread bytes left by an earlier check already prove the connection was open, so the
	    // channel is not touched.
	    if (_pending != null && _pending.hasRemaining()) return true;
	    boolean wasBlocking = _socketChannel.isBlocking();
	    try {
		// A non-blocking read returns 0 at once when no data is waiting, instead of blocking the
		// caller.
		_socketChannel.configureBlocking(false);
	    
		// read without data is same as read(ByteBuffer) but non-blocking
		ByteBuffer buffer = ByteBuffer.allocateDirect(4);
		int numBytesRead = _socketChannel.read(buffer);
		// -1 means the peer closed the connection.
		if (numBytesRead == -1) {
		    result = false;
		} else if (numBytesRead > 0) {
		    // keep the bytes for the next read
		    buffer.flip();
		    // Up to 4 bytes may be consumed here. Keeping them in _pending lets readChannel() and
		    // getInputStream() hand them out first.
		    _pending = buffer;
		}
	    }
	    catch (Exception e) {
		e.printStackTrace();
		result = false;
	    }
	    finally {
		// Blocking mode is restored only if it was set on entry.
		if (wasBlocking) {
		    try { _socketChannel.configureBlocking(true); } catch (IOException ignore) { }
		}
	    }
	    return result;
    } // end of isConnected()


    /**
     * Drains _pending before the channel. When any pending bytes are copied, only their count is
     * returned and the channel is not read in that call.
     */
    private int readChannel(ByteBuffer dst) throws IOException {
        int n = 0;
        while (_pending != null && _pending.hasRemaining() && dst.hasRemaining()) {
            dst.put(_pending.get());
            n++;
        }
        return n > 0 ? n : _socketChannel.read(dst);
    }

    /**
     * Inverse of to4Byte(): big-endian, using the first 4 bytes of b. The 0xff mask stops a
     * negative byte such as 0x80 from sign-extending over the higher bytes.
     */
    private int toInt(byte[] b) {
        int num = 0;
        int mask = 0xff;
        for (int i = 0; i < 4; i++) {
            num <<= 8;
            num |= (b[i] & mask);
        }

        return num;
    } // end of toInt()

    /**
     * Big-endian, so 300 becomes 00 00 01 2C.
     */
    private byte[] to4Byte(int num) {
        int result = 0;
        byte[] out = new byte[4];
        // put the low-order byte of the intValue in the last byte
        for (int i = 3; i >= 0; i--) {
            out[i] = (byte)num;
            //Shift intValue right by one byte
            num >>= 8;
        } // end of for
			
        return out;
    } // end of to4Byte()

        

    private static final byte[] HEAD = new byte[] { 
        0x04, 0x00, 0x00, 0x00
    };

    
} // end of Messenger
