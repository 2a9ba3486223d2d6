/*
 * Builds a translator that also carries a busy hour type and an optional cluster entity, resolving
 * both entity names through the dictionary. Any type other than NONE requires a cluster entity,
 * which is then added to the translator's entity set. Both accessors are final.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.translation;

import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmExpDictionary;
import com.jalnorex.prospect.common.exception.ProspectException;
import com.jalnorex.prospect.common.exception.ProspectInternalException;
import com.jalnorex.prospect.common.util.BusyHourType;
import com.jalnorex.prospect.common.util.TrafficTableType;

/*
 * BusyHourTranslator
 * Translator for busy hour queries; a busy hour requires a cluster entity
 */
public class BusyHourTranslator extends Translator {
    private BusyHourType _busyHourType;
    private WmEntity _clusterEntity = null;
    
    
    /**
    *
    * Instantiator for a busy hour translator
    */
   public 
   BusyHourTranslator(
           TranslatorHelper helper,
           WmExpDictionary dictionary,
           String focalEntityName,
           boolean timeFirst,
           int taskId,
           int summaryId,
           TrafficTableType trafficTableType,
           BusyHourType busyHourType,
           String clusterEntityName,
           boolean useRehoming
           ) 
   throws ProspectException, WmDictionaryException {
       
       
       super(helper,
               dictionary,
               dictionary.findEntity(focalEntityName),
               timeFirst,
               taskId,
               summaryId,
               trafficTableType,
               useRehoming
               );
       
       _busyHourType = busyHourType;
       
       
       // With no name the cluster entity stays null, which is accepted only when the busy hour
       // type is NONE.
       if (clusterEntityName != null) {
           _clusterEntity = dictionary.findEntity(clusterEntityName);
       }
       
       // The type is read through the getter, so _busyHourType must be assigned before this check.
       // A null cluster entity here, whether from a missing name or a lookup that yields null,
       // fails with an internal exception.
       if (getBusyHourType() != BusyHourType.NONE) {
           
           if (getClusterEntity() == null) {
               throw new ProspectInternalException("prospect.internal.cluster.required_for_busyhour");
           }

           addEntity(getClusterEntity());
       }

   }

    public final WmEntity getClusterEntity() {
        return _clusterEntity;
    }
   
   public final BusyHourType getBusyHourType() {
       return _busyHourType;
   }
    
}
