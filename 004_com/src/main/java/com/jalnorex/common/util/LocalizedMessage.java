package com.jalnorex.common.util;

import java.io.Serializable;
import java.util.Date;

/**
 * The representation of a localized message containing format and
 * arguments. This class provides a storage place for the arguments
 * and the format of the message. When the getMessage method is called,
 * the message is lazily loaded through LocalizedMessageReader.
 * <p>
 * The key used in the resource bundle must be the same as the key used in
 * this object.
 */
public class                    LocalizedMessage implements Serializable {

    /**
     * Fixed so that serialized forms remain compatible while the fields stay unchanged.
     */
    static private final long   serialVersionUID = 305580323359153270l;

    /**
     * The resource bundle key for this message.
     */
    protected String            _key;

    /**
     * The arguments for the message.
     */
    protected Object[]          _arguments;

    /**
     * The message, lazily loaded
     */
    private String              _message;

    /**
     * Create an instant of the message with another message.
     * @param message the other message.
     */
    public
    LocalizedMessage(LocalizedMessage message) {
        // Copies the cached text too, so the copy does not reload it.
        this._key       = message._key;
        this._message   = message._message;
        // Builds a new argument array, so the copy does not share the source's array.
        initArguments( message._arguments );
    }

    /**
     * Create an instant of the message with a Message Format
     * and no arguments.
     * @param key the message format pattern
     */
    public
    LocalizedMessage(String key) {
        if (key == null)
            throw new IllegalArgumentException("Key cannot be null");
        this._key       = key;
        // An empty array keeps makeString and formatting free of null checks.
        this._arguments = new Object[0];
    }


    /**
     * Create an instant of the message with a Message Format
     * and the array of arguments.
     * The arguments are set either to the
     * object directly if it is a valid type or must be one of the
     * primitive types. Primitive types are encapsulated
     * in the their Java class wrapper for their primitive type.
     * @param key the message format pattern
     * @param arguments the array of arguments
     */
    public
    LocalizedMessage(String key, Object[] arguments) {
        if (key == null)
            throw new IllegalArgumentException("Key cannot be null");
        if (arguments == null)
            throw new IllegalArgumentException("Arguments cannot be null");
        this._key   = key;
        initArguments(arguments);
    }

    /**
     * Create an instant of the message with a Message Format
     * and list of arguments.
     * The arguments are set either to the
     * object directly if it is a valid type or must be one of the
     * primitive types. Primitive types are encapsulated
     * in the their Java class wrapper for their primitive type.
     * Valid types are Number, Date, and String.
     * @param key the message format pattern
     * @param argument0 the first argument
     */
    public
    LocalizedMessage(String key, Object argument0) {
        // A lone null argument becomes the string "null" instead of failing the null-array check.
        this(key, new Object[] {argument0});
    }

    /**
     * Create an instant of the message with a Message Format
     * and list of arguments.
     * The arguments are set either to the
     * object directly if it is a valid type or must be one of the
     * primitive types. Primitive types are encapsulated
     * in the their Java class wrapper for their primitive type.
     * Valid types are Number, Date, and String.
     * @param key the message format pattern
     * @param argument0 the first argument
     * @param argument1 the second argument
     */
    public
    LocalizedMessage(String key, Object argument0, Object argument1) {
        this(key, new Object[] {argument0, argument1});
    }

    /**
     * Create an instant of the message with a Message Format
     * and the array of arguments.
     * The arguments are set either to the
     * object directly if it is a valid type or must be one of the
     * primitive types. Primitive types are encapsulated
     * in the their Java class wrapper for their primitive type.
     * Valid types are Number, Date, and String.
     * @param key the message format pattern
     * @param argument0 the first argument
     * @param argument1 the second argument
     * @param argument2 the third argument
     */
    public
    LocalizedMessage(String key, Object argument0, Object argument1,
                     Object argument2) {
        this(key, new Object[] {argument0, argument1, argument2});
    }

    /**
     * Create an instant of the message with a Message Format
     * and the array of arguments.
     * The arguments are set either to the
     * object directly if it is a valid type or must be one of the
     * primitive types. Primitive types are encapsulated
     * in the their Java class wrapper for their primitive type.
     * Valid types are Number, Date, and String.
     * @param key the message format pattern
     * @param argument0 the first argument
     * @param argument1 the second argument
     * @param argument2 the third argument
     * @param argument3 the fourth argument
     */
    public
    LocalizedMessage(String key, Object argument0, Object argument1,
                     Object argument2, Object argument3) {
        this(key, new Object[] {argument0, argument1, argument2, argument3});
    }

    /**
     * Create an instant of the message with a Message Format
     * and the array of arguments.
     * The arguments are set either to the
     * object directly if it is a valid type or must be one of the
     * primitive types. Primitive types are encapsulated
     * in the their Java class wrapper for their primitive type.
     * Valid types are Number, Date, and String.
     * @param key the message format pattern
     * @param argument0 the first argument
     * @param argument1 the second argument
     * @param argument2 the third argument
     * @param argument3 the fourth argument
     * @param argument4 the fifth argument
     */
    public
    LocalizedMessage(String key, Object argument0, Object argument1,
                     Object argument2, Object argument3, Object argument4) {
        this(key, new Object[] {argument0, argument1, argument2, argument3,
                                argument4});
    }

    /**
     * Create an instant of the message with a Message Format
     * and the array of arguments.
     * The arguments are set either to the
     * object directly if it is a valid type or must be one of the
     * primitive types. Primitive types are encapsulated
     * in the their Java class wrapper for their primitive type.
     * Valid types are Number, Date, and String.
     * @param key the message format pattern
     * @param argument0 the first argument
     * @param argument1 the second argument
     * @param argument2 the third argument
     * @param argument3 the fourth argument
     * @param argument4 the fifth argument
     * @param argument5 the sixth argument
     */
    public
    LocalizedMessage(String key, Object argument0, Object argument1,
                     Object argument2, Object argument3, Object argument4,
                     Object argument5) {
        this(key, new Object[] {argument0, argument1, argument2, argument3,
                                argument4, argument5});
    }

    /**
     * Initialize the arguments to valid objects to pass to the message
     * format. Null becomes the string "null"; other unsupported objects
     * are converted with toString().
     * The supported types  for the format arguments are:
     * Number, Date, and String.
     * @param obj is either a supported object or an object to be converted
     * @return Object must be a supported type
     */
    protected
    Object initObject(Object obj) {

        if (obj == null)
            return "null";

        // Numbers and dates stay typed so the message format can apply locale formatting to them.
        if (obj instanceof Number ||
            obj instanceof Date   ||
            obj instanceof String)
            return obj;

        // Other objects are frozen to their current toString value when the message is built.
        return obj.toString();
    }

    /**
     * Initialize the arguments to valid objects to pass to the message
     * format. The supported types of arguments for the MessageFormat
     * are: Number, Date, and String.
     * @param arguments the array of objects to validate
     */
    private final
    void initArguments( Object[] arguments) {
        // Each argument is normalized once here, so every later read sees only Number, Date or
        // String.
        _arguments = new Object[arguments.length];

        for (int i = 0; i < arguments.length; i++)
            _arguments[i] = initObject(arguments[i]);
    }

    /**
     * @return The message key to use when loading the format string.
     */
    public
    String getKey() {
        return _key;
    }

    /**
     * Get the arguments of this message
     * @return Object[] the array of arguments
     */
    public
    Object[] getArguments() {
        // Returns the internal array, so changes made through it alter this message.
        return _arguments;
    }

    /**
     * Get the current message assigned to this object. If
     * the message has not yet been loaded, then the message
     * is loaded from the resource file.
     * @return String the resolved message
     */
    public
    String getMessage() {

        // Loads the text lazily and caches it; a null lookup result causes a retry on the next
        // call.
        if (_message == null) initMessage();
        return _message;
    }

    /**
     * Initialize the message using the format pattern and the
     * arguments.
     */
    public
    void initMessage() {
        // Calling this again refreshes the cached text, for example after the locale changes.
        _message = LocalizedMessageReader.getMessage( _key, _arguments );
    }

    /**
     * Convert the LocalizedMessage to a format string.
     * @return String the translated message
     */
    public
    String toString() {

        return getMessage();
    }

    /**
     * Convert the message to a string in the format:
     *  ClassName:format|<key>|[<arguments>*]
     */
    public
    String makeString(Object sender) {
        // For example, key "k" with arguments 1 and "x" gives "Sender:<message>|k|1|x".
        String className = sender.getClass().getName();
        String message = getMessage();
        StringBuffer result = new StringBuffer(className + ":" + message +
                                               "|" + _key);
        for (int i = 0; i < _arguments.length; i++) {
            result.append("|");
            result.append(_arguments[i]);
        }
        return result.toString();
    }
}
