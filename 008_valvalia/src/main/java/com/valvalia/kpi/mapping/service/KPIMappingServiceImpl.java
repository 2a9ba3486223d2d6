package com.valvalia.kpi.mapping.service;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.expressions.WmCalcField;
import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.WmExpFactory;

import java.sql.Connection;
import java.util.HashMap;

/**
 * Compiles KPI expressions (calculated fields) against the KPI cache dictionary.
 */
public class KPIMappingServiceImpl {

    /**
     * The service holds no state: load reads the dictionary over the connection it is given.
     */
    public KPIMappingServiceImpl(Connection connection) {
    }

    /**
     * Parses and analyses the expression of each field, and sets it on the field.
     *
     * @param udc true if the fields are user defined calculations
     * @return the fields that failed to compile, each mapped to its error message
     * @throws LocalizedException if the dictionary cannot be read
     */
    public HashMap load(Connection connection, WmCalcField[] fields, boolean udc)
        throws LocalizedException {
        // An empty map means every field compiled, which is also the result for an empty fields
        // array.
        HashMap errors = new HashMap();
        // Created before the try, so if reading the dictionary fails there is no connection to
        // clear.
        KPICacheDictionary dictionary = new KPICacheDictionary(connection);
        try {
            WmExpFactory factory = new WmExpFactory(dictionary);
            for (int i = 0; i < fields.length; i++) {
                // A field that fails keeps its previous expression, and the loop goes on. Errors
                // are keyed by the field object.
                try {
                    fields[i].setExpression(
                        factory.process(fields[i].entity(), fields[i].getSource(), udc));
                } catch (WmDictionaryException ex) {
                    errors.put(fields[i], ex.getMessage());
                }
            }
        } finally {
            // Also runs when a field throws something other than WmDictionaryException, which then
            // leaves load.
            dictionary.clearConnection();
        }
        return errors;
    }
}
