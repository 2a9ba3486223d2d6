package com.valvalia.util;

import java.util.Arrays;
import java.util.List;

/**
 * Simple class to join Strings.
 * General usage is:
 * <pre>
 *    Joiner joiner = new Joiner();
 *    System.out.println( joiner.join( list ));
 * </pre>
 * or using a string:
 * <pre>
 *    Joiner joiner = new Joiner("\n");
 *    System.out.println( joiner.join( list ));
 * </pre>
 * or using multiple options:
 * <pre>
 *    Joiner joiner = new Joiner(null, ";", ";");
 *    System.out.println( joiner.join( list ));
 * </pre>
 * <p>
 * It will result:
 * <pre>
 *   men;;women;;adolescents;;children;
 * </pre>
 * A null prefix, separator or suffix is converted into an empty string.
 */
public class Joiner {

    /**
     * The setters turn a null argument into "", so these fields hold null only if assigned
     * directly.
     */
    private String prefix;
    private String separator;
    private String suffix;

    /**
     * Constructor to create a joiner with a default separator
     */
    public Joiner() {
        // The default separator is a comma, with no prefix or suffix.
        this(",");
    }

    /**
     * Constructor to create a joiner with the specified separator.
     * @param delimiter: the separator used to join the strings.
     */
    public Joiner(String delimiter) {
        this(null, delimiter, null);
    }

    /**
     * Constructor to create a joiner with the specified parameters
     * @param prefix: string prepended to each element
     * @param separator: string placed between elements
     * @param suffix: string appended to each element
     */
    public Joiner(String prefix, String separator, String suffix) {
        setPrefix(prefix);
        setSeparator(separator);
        setSuffix(suffix);
    }

    /**
     * setSeparator
     * @param delimiter String
     */
    public void setSeparator(String delimiter) {
        if(delimiter == null) {
            separator = "";
        } else {
            separator = delimiter;
        }
    }

    /**
     * getSeparator
     * @return String
     */
    public String getSeparator(){
        return separator;
    }

    /**
     * setPrefix
     * @param prefix String
     */
    public void setPrefix(String prefix) {
        if(prefix == null) {
            this.prefix = "";
        } else {
            this.prefix = prefix;
        }
    }

    /**
     * getPrefix
     * @return String
     */
    public String getPrefix() {
        return prefix;
    }

    /**
     * setSuffix
     * @param suffix String
     */
    public void setSuffix(String suffix) {
        if(suffix == null) {
            this.suffix = "";
        } else {
            this.suffix = suffix;
        }
    }

    /**
     * getSuffix
     * @return String
     */
    public String getSuffix() {
        return suffix;
    }

    /**
     * Concatenate the elements of the specified list in a string using the configured parameters.
     * @param tokens: the list of the strings to concatenate.
     * @return the joined string.
     */
    public String join( List tokens ) {
        if ( tokens == null ) {
            return null;
        }

        StringBuffer buffer = new StringBuffer();

        // The setters never store null, so these checks only matter if a field is set some other
        // way. The separator gets no such check.
        if(prefix == null){
            prefix = "";
        }

        if(suffix == null){
            suffix = "";
        }

        // On an empty list last is -1, so neither the prefix nor the suffix is written and the
        // result is "". A null list returns null instead.
        int last = tokens.size() - 1;
        if(last >= 0) {
            buffer.append(prefix);
        }

        // Each element except the last is followed by its suffix, the separator and the next
        // element's prefix. For ["a","b"] with prefix "<", separator "," and suffix ">", the
        // result is "<a>,<b>".
        for ( int i = 0; i < last; i++ ) {
            buffer.append(tokens.get( i ));
            buffer.append(suffix);
            buffer.append(separator);
            buffer.append(prefix);
        }

        if ( last >= 0 ) {
            buffer.append(tokens.get( last ));
            buffer.append(suffix);
        }

        return buffer.toString();
    }

    /**
     * Concatenate the elements of the specified array in a string using the configured parameters.
     * @param tokens: the array of the strings to concatenate.
     * @return the joined string.
     */
    public String join( Object[] tokens ) {
        // A null array makes Arrays.asList throw, so unlike the List overload this one never
        // returns null.
        return join( Arrays.asList( tokens ));
    }

}
