/*
 * Holds the single result of a getRemoteFileTypes call, a RemoteFileTypeArray, in a plain bean.
 * Its literal serializer can create the bean empty and fill it through setResult, or code can
 * build it directly with the one-argument constructor.
 */
package com.jalnorex.prospect.api.availability;

import com.jalnorex.prospect.api.availability._arrays.com.jalnorex.prospect.api.availability.RemoteFileTypeArray;

@SuppressWarnings({"serial", "unused"})
public class AvailabilityManagerSEI_getRemoteFileTypes_ResponseStruct {
 
	
	
	protected RemoteFileTypeArray result;
    
    public AvailabilityManagerSEI_getRemoteFileTypes_ResponseStruct() {}
    
    public AvailabilityManagerSEI_getRemoteFileTypes_ResponseStruct(final RemoteFileTypeArray result__) {
       result = result__;
    }
    
   
    public RemoteFileTypeArray getResult() {
        return result;
    }
    
    public void setResult(RemoteFileTypeArray result__) {
        result = result__;
    }
    
   
}
