package com.jalnorex.common.ipc;

import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmIoUtil;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import org.apache.log4j.Logger;

/**
 * Class implementing the basic socket communication to the DataServers.
 * Note that DS sockets are half-duplex wrt writing and reading to/from
 * the DS, as in:
 *
 * 1) a socket is opened to the DS, over which a single request is submitted
 * 2) the DS handles the request and responds to the client
 * 3) the client reads the reply and closes the socket
 * 
 * If there is a social contract between clients and DS about login,
 * multiple requests, etc., it is to be implemented on top of the provided
 * single-request/response socket communication.
 *
 * ---------------
 * Usage sample(1):
 * ---------------
 * <code>
 *     DataServerConnection dsConn = new DataServerConnection("localhost",
 *                                                            30000);
 *     StringBuffer rbuf = new StringBuffer(1024);
 *     int read = 0;
 *     String request = "some data request";
 *     dsConn.send(request);
 *     read = dsConn.readToString(rbuf);
 *     DataServerConnection.close(dsConn);
 * </code>
 *
 * ---------------
 * Usage sample(2):
 * ---------------
 * <code>
 *     DataServerConnection dsConn = new DataServerConnection("localhost",
 *                                                            30000);
 *     FileOutputStream fos = new FileOutputStream("/tmp/somefile.dat");
 *     int read = 0;
 *     String request = "some data request";
 *     dsConn.send(request);
 *     read = dsConn.readToStream(fos);
 *     DataServerConnection.close(dsConn);
 * </code>
 *
 * ---------------
 * Usage sample(3):
 * ---------------
 * <code>
 *     DataServerConnection dsConn = new DataServerConnection("localhost",
 *                                                            30000);
 *     int read = 0;
 *     String request = "some data request";
 *     InputStream dsin = null;
 *
 *     dsConn.send(request);
 *     dsin = dsConn.getInputStream();
 *
 *     // ...read response message to future dispatching to
 *     // ...the proper parser.
 *     //
 *     // ...since message length is known a priori, this
 *     // ...stream will only read exactly the number of bytes
 *     // ...sent by the DS, WITHOUT reading past the end of
 *     // ...the message.
 *     //
 *     // ...don't forget to close this stream...
 *
 *     DataServerConnection.close(dsConn);
 * </code>
 *
 */
public class DataServerConnection {
    /**
     * 10 seconds. Used by the two-argument constructor, and as the fallback when the stored
     * timeout is negative and no valid ds.connection.timeout property is set.
     */
    public static final int DEFAULT_TIMEOUT_MILLIS = 10000;

    private String _ipaddr = null;
    private int _port = -1;
    private Socket _socket = null;
    private int _timeout = -1;
    /**
     * Scratch buffers belong to the instance and are reused on every call, which is why the
     * reading and writing methods are synchronized.
     */
    private byte[] _readBuf = new byte[1024];
    /**
     * Receives the first four bytes of each response; they are read and then ignored.
     */
    private byte[] _tmpBuf = new byte[4];
    /**
     * Holds the big-endian payload length that follows those four bytes.
     */
    private byte[] _msgLenBuf = new byte[4];
    private static final Logger _logger = LogHelper.getLogger(DataServerConnection.class);
    /**
     * Keeps state across the chunks of one response; readResponse resets it before each response.
     */
    private ProtoChecker _protoChecker = new ProtoChecker();

    /**
     * Every request is framed as these four bytes, then a 4-byte big-endian payload length, then
     * the payload. Responses are read back in the same layout.
     */
    private static final byte[] HEAD = {0x04,0x00,0x00,0x00}; // message header

    /**
     * Constructs a DataServerConnection as a wrapper issuing a socket
     * connection to the DataServer running at the given address (IP)
     * and port. The default timeout is used...depending on the socket
     * type, its value can be the TCP read/write timeout, or the
     * socket read timeout.
     * @param  ipaddr - DataServer address
     * @param  port - DataServer port
     * @throws ConnectionFailure if a socket connection could not be opened
     */
    public DataServerConnection(final String ipaddr, final int port)
        throws ConnectionFailure {
        this(ipaddr, port, DEFAULT_TIMEOUT_MILLIS);
    }

    /**
     * Constructs a DataServerConnection as a wrapper issuing a socket
     * connection to the DataServer running at the given address (IP)
     * and port. The timeout parameter specifies the maximum amount of
     * time to wait for a response (reply).
     * @param  ipaddr - DataServer address
     * @param  port - DataServer port
     * @param  timeoutMillis - timeout parameter in millis.  To be more
     *         precise this parm refers to the TCP read/write timeout.
     * @throws ConnectionFailure if a socket connection could not be opened
     */
    public DataServerConnection(final String ipaddr,
                                final int port,
                                final int timeoutMillis)
        throws ConnectionFailure {
        // Fields are set before the port check so that the exception's toString() reports the
        // rejected host:port.
        _timeout = timeoutMillis;
        _ipaddr = ipaddr;
        _port = port;
        // Port 0 is accepted here. Only negative values and values above 65535 are rejected,
        // before any socket is created.
        if (port < 0 || port > 65535) {
            throw new ConnectionFailure("ipc.port_out_of_range",
                                        toString());
        }
        try {
            openSocket();
        } catch (IOException ex) {
            // Only the exception text is logged; the thrown ConnectionFailure carries no cause.
            _logger.error("while connecting to " + 
                          toString() + ": " + ex.toString());
            throw new ConnectionFailure("ipc.connection_open_failure",
                                        toString());
        }
    }

    /**
     * Returns the IP address of the remote host
     * @return String
     */
    public String getHost() {
        return _ipaddr;
    }

    /**
     * Returns the port of the remote host
     * @return int
     */
    public int getPort() {
        return _port;
    }

    /**
     * Sets the socket read/write timeout on this socket and returns the
     * old value.
     * Note: negative values mean default behavior is to be used
     *
     * @param millis - timeout in milliseconds
     * @return the old timeout
     */
    public synchronized int setTimeout(int millis)
        throws ConnectionFailure {
        // A negative value is stored as is and makes getSocketTimeoutOption fall back to the
        // property or the 10 s default; 0 means reads block without limit. The returned old value
        // is the raw stored one, so it may be negative.
        int oldTimeout = _timeout;
        _timeout = millis;
        try {
            _socket.setSoTimeout(getSocketTimeoutOption());
            return oldTimeout;
        } catch (SocketException ex) {
            _logger.error("while sending request to " +
                          toString() + ": " + ex.toString());
            throw new ConnectionFailure("ipc.connection_broken", toString());
        }
    }

    /**
     * Sends the request message to the DataServer over the open socket.
     * @param msg - request string to be sent
     * @throws ConnectionTimeout if the op times out the remote system
     * @throws ConnectionFailure if the remote system cut the connection
     */
    public synchronized void send(final String msg)
        throws ConnectionFailure, ConnectionTimeout {
        try {
            // US-ASCII yields one byte per char, and characters outside it are replaced by '?', so
            // the length prefix always equals msg.length().
            byte[] bytemsg = msg.getBytes("US-ASCII");
            byte[] len = to4Byte(bytemsg.length);
            int pos = 0;
            // Example: "abc" gives 04 00 00 00, 00 00 00 03, 61 62 63, an 11-byte buffer. The
            // length counts the payload only, not the 8 framing bytes.
            byte[] outBuf = new byte[bytemsg.length + len.length + 4];
            System.arraycopy(HEAD, 0, outBuf, 0, HEAD.length);
            pos += HEAD.length;
            System.arraycopy(len, 0, outBuf, pos, len.length);
            pos += len.length;
            System.arraycopy(bytemsg, 0, outBuf, pos, bytemsg.length);

            // Put the message on a single write to avoid packet fragmentation          
            _socket.getOutputStream().write(outBuf, 0, outBuf.length);
        } catch (UnsupportedEncodingException ex) {
            // US-ASCII is a charset every JVM must support, so this branch is not expected to run.
            throw new InternalError("JVM does not support US-ASCII encoding");
        } catch (SocketTimeoutException ex) {
            _logger.error("while sending request to " + 
                          toString() + ": " + ex.toString());
            throw new ConnectionTimeout("ipc.connection_timeout", toString());
        } catch (IOException ex) {
            _logger.error("while sending request to " + 
                          toString() + ": " + ex.toString());
            throw new ConnectionFailure("ipc.connection_broken", toString());
        }
    }
    
    /**
     * Connects with no connect timeout: the Socket constructor blocks until it is connected or
     * fails. Calling this again replaces _socket without closing the previous one.
     */
    public synchronized void openSocket() throws IOException {
        if (_logger.isDebugEnabled()) {
            _logger.debug("opening connection to " + getHost() + ":" + getPort() +
                          " with a timeout of " + getSocketTimeoutOption() + " ms.");
        }
        _socket = new Socket(getHost(), getPort());
        // SO_TIMEOUT bounds each blocking read on this socket.
        _socket.setSoTimeout(getSocketTimeoutOption());
    }

    /**
     * Closes the socket connection
     * @throws IOException if an I/O error occurs
     */
    public synchronized void closeSocket()
        throws IOException {
        if (_logger.isDebugEnabled()) {
            _logger.debug("closing connection to " + getHost() + ":" + getPort());
        }
        _socket.close();
    }

    /**
     * Closes the socket wrapped by this DataServerConnection without
     * leaking unexpected exceptions. To be used to get rid of existing
     * socket connections.
     * @param conn - connection to close
     */
    public static void close(final DataServerConnection conn) {
        // A null connection is ignored, and every Exception from closing is logged and swallowed.
        // This lets the call sit in a finally block without masking an earlier exception.
        if (conn != null) {
            try {
                conn.closeSocket();
            } catch (Exception ex) {
                // inhibit the exception
                _logger.error("while closing connection to " + conn.getHost() +
                              ":" + conn.getPort() + ": " + ex.toString());
            }
        }
    }

    /**
     * Reads the response message from the DataServer over the open socket.
     * @param strBuff - StringBuffer into which the response will be read
     * @return number of bytes read
     * @throws ConnectionFailure if the remote system cut the connection
     */
    public int readToString(final StringBuffer strBuff)
        throws ConnectionFailure {
        // The response is appended after any existing content; the buffer is not cleared. The
        // return value counts bytes, which equals the characters appended, since US-ASCII decodes
        // one char per byte.
        if (strBuff == null) {
            throw new NullPointerException("DataServerConnection::readToString(): null StringBuffer");
        }
        try {
            return readResponse(new ResponseAppender() {
                    public void appendChunk(byte[] chunk, int off, int len)
                        throws IOException {
                        try {
                            strBuff.append(new String(chunk, off, len, "US-ASCII"));
                        } catch (UnsupportedEncodingException ex) {
                            throw new InternalError("JVM does not support US-ASCII encoding");
                        }
                    }
                });
        } catch (IOException ignore) {
            // this exception can only happen if the appendChunk method
            // throws an IOException. However, our own version doesn't.
            // Bottom line: we should never reach this state.
            // The only reason we can't just ignore this is that readResponse
            // is shared by readToStream, and that one needs to let the exception
            // propagate up.
        }
        return 0;
    }

    /**
     * Reads the response message from the DataServer over the open socket.
     * @param fileName - path to file into which the response will be written
     * @throws IOException if the file cannot be written
     * @throws ConnectionFailure if the remote system cut the connection
     */
    public void readToFile(final String fileName)
        throws ConnectionFailure, IOException {
        // FileOutputStream creates or truncates the file before anything is read, so a failed read
        // leaves an empty or partial file.
        OutputStream fout = null;
        try {
            fout = new BufferedOutputStream(new FileOutputStream(fileName));
            readToStream(fout);
        } finally {
            WmIoUtil.close(fout);
        }
    }

    /**
     * Reads the response message from the DataServer over the open socket.
     * @param out - OutputStream instance into which the response will be written
     * @return number of bytes read
     * @throws IOException if output stream cannot be written
     * @throws ConnectionFailure if the remote system cut the connection
     */
    public int readToStream(final OutputStream out)
        throws ConnectionFailure, IOException {
        // The stream is neither flushed nor closed here; the caller owns it.
        if (out == null) {
            throw new NullPointerException("DataServerConnection::readToStream(): null output stream");
        }
        return readResponse(new ResponseAppender() {
                public void appendChunk(byte[] chunk, int off, int len)
                    throws IOException {
                    out.write(chunk, off, len);
                }
            });
    }

    /**
     * Internal helper method meant for commonizing response input management.
     * Plugs into the input stream of this connection, unpacks response
     * length, and then goes into a read loop for the whole response.
     * Each chunk of data read from the remote server is passed on to a
     * ResponseAppender, responsible for appending/exporting that chunk
     *
     * @param appender - the data exporter (this will vary depending on the
     *        behaviour desired by the user: 1) read response into String,
     *        2) read response into file, etc)
     * @return number of bytes read
     * @throws ConnectionFailure
     *         socket connection timed out reading a response bit
     *         closed socket before fully reading a response
     *         cannot read response because of a broken connection
     *         cannot read response because of a protocol error
     * @throws IOException
     *         when the appender fails to export the response
     */
    private synchronized int readResponse(final ResponseAppender appender)
        throws ConnectionFailure, IOException {
        // exIsFromAppend is true only while appendChunk runs. An IOException from the appender
        // therefore propagates as is, while socket errors become ConnectionFailure.
        boolean exIsFromAppend = false, protocolOk = true;
        int len = 0, totalRead = 0;

        try {
            InputStream is = _socket.getInputStream();
            // Blocks until both 4-byte header fields arrive or the read times out.
            len = readResponseLength();
            int bytesRead = 0;
            // The checker is shared by all responses on this connection, so it must be reset
            // before each one.
            _protoChecker.reset();

            // Each read asks for a whole _readBuf, not just the bytes still missing, so bytes
            // arriving beyond len in the same read are appended and counted too. Because this is a
            // do-while, at least one read happens even when len is 0 or negative.
            do {
                bytesRead = is.read(_readBuf,
                                    0,
                                    _readBuf.length);
                // End of stream stops the loop; a short total is caught by the truncation check
                // below.
                if (bytesRead < 0) {
                    break;
                } else if (bytesRead > 0) {
                    totalRead += bytesRead;
                    exIsFromAppend = true;
                    // The chunk reaches the appender before its prologue is checked, so a rejected
                    // response has already been partly appended.
                    appender.appendChunk(_readBuf, 0, bytesRead);
                    exIsFromAppend = false;
                    // if the protocol is bad there is no point in
                    // reading the response buffer any further
                    protocolOk = _protoChecker.checkProtocol(_readBuf, 0, bytesRead);
                }
            } while (protocolOk && totalRead < len);
        } catch (SocketTimeoutException ex) {
            _logger.error("while reading response from " + 
                          toString() + ": " + ex.toString());
            // A read timeout is reported as ConnectionFailure, not ConnectionTimeout.
            throw new ConnectionFailure("ipc.connection_timeout", toString());
        } catch (IOException ex) {
            if (!exIsFromAppend) {
                _logger.error("while reading response from " + 
                              toString() + ": " + ex.toString());
                throw new ConnectionFailure("ipc.connection_broken", toString());
            }
            throw ex;
        }
        
        // protocol isn't ok if server didn't send the correct response prologue
        if (!protocolOk) {
            _logger.error("while reading response from " + 
                          toString() +
                          " - protocol error: message does not start " +
                          "with a proper <RESPONSE> tag");
            throw new ConnectionFailure("ipc.connection_protocol_error", toString());
        }

        // the remote server is in worse shape if it didn't send a correct response length
        if (totalRead < len) {
            _logger.error("while reading response from " + 
                          toString() +
                          " - protocol error: truncated response");
            throw new ConnectionFailure("ipc.connection_protocol_error", toString());
        }

        // May exceed len; see the read loop.
        return totalRead;
    }

    /**
     * Reads the 4-byte header into _tmpBuf without inspecting it, then reads the 4-byte length.
     * Each field is read in a loop because read may return fewer bytes than asked. End of stream
     * before a field is complete throws IOException, which readResponse turns into
     * ConnectionFailure.
     */
    private int readResponseLength()
        throws IOException, SocketTimeoutException {
        InputStream is = _socket.getInputStream();
        int bytesRead = 0;
        int pos = 0;
        int len = _tmpBuf.length;
        do {
            bytesRead = is.read(_tmpBuf, pos, len);
            if (bytesRead < 0) {
                throw new IOException("could not read response header");
            }
            pos += bytesRead;
            len -= bytesRead;
        } while (len > 0);

        bytesRead = 0;
        pos = 0;
        len = _msgLenBuf.length;
        do {
            bytesRead = is.read(_msgLenBuf, pos, len);
            if (bytesRead < 0) {
                throw new IOException("could not read response header");
            }
            pos += bytesRead;
            len -= bytesRead;
        } while (len > 0);

        // Example: 00 00 01 2C gives 300.
        return toInt(_msgLenBuf);
    }

    /**
     * Returns an input stream which will read data from this
     * connection.
     * 
     * @return wrapper InputStream allowing reads only from the bytes that
     *         were sent via this connection by the DS as a response to
     *         the previously submitted request message
     */
    public InputStream getInputStream()
        throws IOException {
        // Reads the response header immediately, so this blocks until the header arrives. This
        // method is not synchronized, and the prologue check done by readResponse is not applied
        // to this stream.
        return new MessengerInputStream(_socket.getInputStream(),
                                        readResponseLength());
    }

    /**
     * @return true if the socket is connected, false if closed
     */
    public synchronized boolean isConnected() {
        // Reflects only local state: a peer that has closed its end still reads as connected.
        return (_socket != null) && !_socket.isClosed() && _socket.isConnected();
    }

    /**
     * @return the remote address as host:port
     */
    public String toString() {
        return getHost() + ":" + getPort();
    }

    //****************************
    // Private helper methods
    //****************************

    /**
     * Returns the value of the communication timeout (in milliseconds)
     * that will be set on the socket this connection opens to a DS.
     * A non-negative timeout given to this connection is used as is;
     * otherwise the timeout is obtained from a System property, and
     * defaults to 10 seconds.
     * @return int
     */
    private int getSocketTimeoutOption() {
        // Zero counts as an explicit value here and means no read timeout.
        if (_timeout >= 0) {
            return _timeout;
        }
        int timeoutMillis = DEFAULT_TIMEOUT_MILLIS;
        // The property is read on every call, so a change takes effect for sockets opened later.
        // An unparsable value is logged and the default is kept.
        String tout = System.getProperty("ds.connection.timeout");
        if (tout != null) {
            try {
                timeoutMillis = Integer.parseInt(tout);
            } catch (NumberFormatException ignore) {
                _logger.warn("system option ds.socket.timeout is not a valid integer: " + tout);
            }
        }
        return timeoutMillis;
    }
    
    /**
     * Converts a 4-byte array to an integer
     * @param  b - Byte Array	    
     * @return int
     */
    private int toInt(byte[] b) {
        int num = 0;
        int mask = 0xFF;
        for (int i = 0; i < 4; i++) {
            num <<= 8;
            // The mask stops sign extension: byte 0xFF would otherwise widen to -1 and set all 32
            // bits.
            num |= ((int)(b[i]) & mask);
        }
        return num;
    }
    
    /**
     * Converts an integer to a 4-byte array
     * @param  num - integer to convert	    
     * @return byte[]
     */
    private byte[] to4Byte(int num) {
        // Big-endian, most significant byte first: 300 gives 00 00 01 2C, the inverse of toInt.
        byte[] out = new byte[4];
        for (int i = 3; i >= 0; i--) {
            out[i] = (byte)num;
            num = num >> 8;
        }
        return out;
    }
    
    /**
     * Data appender utility interface meant for providing common
     * implementations for the basic ways in which share-string-buffer
     * and share-file modes work.
     */
    public interface ResponseAppender {
        /**
         * @param  chunk - base array from which to read the data to be appended
         * @param  offset - array offset from which to start reading
         * @param  len - number of bytes to read
         * @throws IOException
         */
        void appendChunk(byte[] chunk,
                         int    offset,
                         int    len)
            throws IOException;
    }

    /**
     * Class which is destined to check that the response received from
     * the remote server starts with the correct <RESPONSE> tag. In order
     * to avoid creating more short-lived objects, the byte buffer is
     * maintained as a class field.
     *
     * In order to check the message it will:
     *
     * 1) accumulate the first bytes of the response into _protoBuf (in
     *    multiple increments if necessary)
     * 2) once the buffer is (nearly) full, check that its trimmed,
     *    lower-cased content starts with "<response "
     * 3) remember the result so later chunks are not checked again
     */
    private static class ProtoChecker {
        /**
         * Up to 64 bytes of prologue are collected per response.
         */
        private byte[] _protoBuf = new byte[64];
        private int _protoPos = 0;
        private boolean _doneChecking = false;
        private boolean _checkResults = true;

        public void reset() {
            _protoPos = 0;
            _doneChecking = false;
            _checkResults = true;
        }

        public boolean checkProtocol(final byte[] buf,
                                     final int pos,
                                     final int len)
            throws IOException {
            // Bytes are gathered until at least 63 are held, then checked once; a response shorter
            // than 63 bytes is never checked and passes. Example: reads of 40 and 30 bytes pass
            // unchecked after the first; the second fills all 64 and triggers the check.
            if (_protoPos < _protoBuf.length) {
                int protoLeft = _protoBuf.length - _protoPos;
                int bytesToRead = Math.min(len, protoLeft);
                System.arraycopy(buf, 0, _protoBuf, _protoPos, bytesToRead);
                _protoPos += bytesToRead;
                if (_protoPos < _protoBuf.length - 1) {
                    return true;
                }
            }
            try {
                // Once checked, later chunks skip the copy above and get the cached result.
                return _doneChecking ? _checkResults : doCheck();
            } catch (UnsupportedEncodingException ex) {
                throw new InternalError("JVM does not support US-ASCII encoding");
            }
        }

        private boolean doCheck() throws UnsupportedEncodingException {
            // trim drops leading whitespace and control characters, and toLowerCase makes the tag
            // case-insensitive. A space must still follow "<response", so a bare "<RESPONSE>" with
            // no attributes fails.
            String chunk = new String(_protoBuf, 0, _protoBuf.length, "US-ASCII").trim().toLowerCase();
            if (!chunk.startsWith("<response ")) {
                _checkResults = false;
            } else {
                _checkResults = true;
            }
            _doneChecking = true;
            return _checkResults;
        }
    }
}
