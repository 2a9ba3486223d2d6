package com.jalnorex.prospect.api.security;

/**
 * This class is a SOAP instance builder for the exception info bean type "SecurityManagerSEI_findUsersByDataSource_Fault".
 * It sets the deserialized detail on the fault info being built.
 */
public final class SecurityManagerSEI_findUsersByDataSource_Fault_SOAPBuilder
    implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder
{
    /**
     * Set by setInstance. initialize dereferences it, so setInstance must come first.
     */
    private com.sun.xml.rpc.soap.message.SOAPFaultInfo instance = null; // object being constructed
    private Object param;  // current parameter value
    private int index = -1; // current parameter index

    private static final int LOCALIZED_EXCEPTION_INDEX = 0;



    // every member uses the same gate type
    public int memberGateType(int memIndex) {
        // The constant is returned for every index, including ones other than
        // LOCALIZED_EXCEPTION_INDEX.
        return 18;
    }



    public void construct() {}



    /**
     * Only the most recent call is kept. An earlier member value is overwritten.
     */
    public void setMember(int memIndex, Object memValue) {
        index = memIndex;
        param = memValue;
    }



    /**
     * Applies the stored value as the fault detail when the index is LOCALIZED_EXCEPTION_INDEX.
     * Other indexes, including the initial -1, change nothing.
     */
    public void initialize() {
        switch (index) {
            case LOCALIZED_EXCEPTION_INDEX:
                 instance.setDetail(param);
                 break;
            default:
                 break;
        }
    }



    public void setInstance(Object obj) {
        instance = (com.sun.xml.rpc.soap.message.SOAPFaultInfo)obj;
    }



    public Object getInstance() {
        return instance;
    }

}
