package com.jalnorex.prospect.web.struts.reporting;

import com.jalnorex.prospect.enterprise.api.WmCommonField;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefUtilityManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.util.LabelValueBean;

/**
 * Option list of fields, each identified as "entity.field"; can keep options grouped by entity in
 * a given hierarchy order.
 */
public class FieldSelector extends Selector{

    Log log = LogFactory.getLog(this.getClass());

    private boolean writeFullyQualifiedNames = false;

    private HierarchicalComparator hierCompare = null;
    private List orderedEntityList = null;
    
    protected void businessObjectSelected() {
	dumpOptions();
    }
    /**
     * The identifier is always fully qualified, whatever writeFullyQualifiedNames says about the
     * display label.
     */
    String getIdentifier(Object businessObject) {
        WmCommonField field = (WmCommonField)businessObject;
        return field.getEntityName() + "." + field.getFieldName();
    }

	public boolean isWriteFullyQualifiedNames() {
		return writeFullyQualifiedNames;
	}

	public void setWriteFullyQualifiedNames(boolean writeFullyQualifiedNames) {
		this.writeFullyQualifiedNames = writeFullyQualifiedNames;
	}
	
	String getDisplayName(Object businessObject) {
	        WmCommonField field = (WmCommonField)businessObject;
		if (writeFullyQualifiedNames)
		    return field.getEntityName() + "." + field.getFieldName();
		else
		    return field.getFieldName();
	}


    public void setSelectedBusinessObject(WmCommonField selectedBusinessObject) {
	if (log.isDebugEnabled()) log.debug("Setting selected field object ");
	super.setSelectedBusinessObject(selectedBusinessObject);
    }

    public synchronized final void setAllFields(WmCommonField[] allFields)
    {   
    	if (log.isDebugEnabled()) log.debug("Setting all Fields");
    	super.createLVBs(allFields);
    }
	
	 protected void addFirstField (Collection options)
	{
	}
    
    public void addMoreFields(List fields) {
	super.addLVBs(fields);
    }

    /**
     * Use this when you have a group of field names, as Strings,
     * to add to the selector.
     */
    public void addMoreFieldsByFQName(List fields) {
	// Names that are null or blank are skipped; a name with no '.' throws IllegalArgumentException
	// and nothing is added.
	List objectList = new ArrayList();
	Iterator i = fields.iterator();
	while (i.hasNext()) {
	    String fqName = (String) i.next();
	    WmCommonField wmCommonField = reconstruct(fqName);
	    if (wmCommonField != null) {
		objectList.add(wmCommonField);
	    }
	}
	addMoreFields(objectList);
    }

    /**
     * Use this when you have a group of field names, as Strings,
     * to add to the selector.
     */
    public void addMoreFieldsByFQName(List fields, WmReportDefUtilityManager
	    reportDefUtilityManager) {
	// The utility manager argument is not used; this behaves the same as the single-argument
	// overload.
	List objectList = new ArrayList();
	Iterator i = fields.iterator();
	while (i.hasNext()) {
	    String fqName = (String) i.next();
	    WmCommonField wmCommonField = reconstruct(fqName);
	    if (wmCommonField != null) {
		objectList.add(wmCommonField);
	    }
	}
	addMoreFields(objectList);
    }

    /**
     * Reconstructs a WmCommonField from the supplied fully
     * qualified field name (entity.field).
     * Returns null if the name is null or blank, and throws
     * IllegalArgumentException if it contains no '.'.
     */
    private WmCommonField reconstruct(String fqName) {
	if (log.isDebugEnabled()) {
	    log.debug("trying to re-construct a WmCommonField with field name [" + 
		    fqName + "]");
	}
	if (fqName == null) {
	    if (log.isDebugEnabled()) {
		log.debug("Failed to re-construct a WmCommonFiel (null)");
	    }
	    return null;
	}
	fqName = fqName.trim();
	if (fqName.length() == 0) {
	    if (log.isDebugEnabled()) {
		log.debug("Failed to re-construct a WmCommonFiel (empty)");
	    }
	    return null;
	}
	// Splits at the first '.', so "A.b.c" gives entity "A" and field "b.c"; a leading dot gives an
	// empty entity name.
	int dot = fqName.indexOf('.');
	if (dot == -1) {
	    throw new IllegalArgumentException("No '.' in field name " +
		fqName);
	}
	String entityName = fqName.substring(0,dot);
	String fieldName = fqName.substring(dot+1,fqName.length());
	WmCommonField wmCommonField = new WmCommonField();
	wmCommonField.setFieldName(fieldName);
	wmCommonField.setEntityName(entityName);
	if (log.isDebugEnabled()) {
	    log.debug("Reconstructed a WmCommonField with field name [" + 
		    fieldName + "] and entity name [" + entityName + "]");
	}
	return wmCommonField;
    }

    /**
     * Use this when you have a group of field names, as Strings,
     * to add to the selector.
     */
    public void addMoreFieldsByFQName(String[] fields) {
	List objectList = new ArrayList();
	for (int i = 0; i < fields.length; i++) {
	    String fqName = fields[i];
	    WmCommonField wmCommonField = reconstruct(fqName);
	    if (wmCommonField != null) {
		objectList.add(wmCommonField);
	    }
	}
	addMoreFields(objectList);
    }

    public void removeFields(Collection fields) {
	super.removeLVBs(fields);
    }

    /**
     * Use this when you have a group of field names, as Strings,
     * to remove from the selector.
     */
    public void removeFields(String[] fields) {
	// Fields are rebuilt from their names and then removed, so removal depends on how removeLVBs
	// matches objects.
	List objectList = new ArrayList();
	for (int i = 0; i < fields.length; i++) {
	    String fqName = fields[i];
	    WmCommonField wmCommonField = reconstruct(fqName);
	    if (wmCommonField != null) {
		objectList.add(wmCommonField);
	    }
	}
	super.removeLVBs(objectList);
    }
    
    /**
     * Reuses one comparator and swaps its list. Sorting happens only when options is a List;
     * otherwise only the comparator is updated.
     */
    public void makeHierarchical(List orderedEntityList) {
    	if (hierCompare == null)
    		hierCompare = new HierarchicalComparator(orderedEntityList);
    	else
    		hierCompare.setList(orderedEntityList);
    	// Sort The original list
		if (options instanceof List) 
			Collections.sort((List) options,hierCompare);
    }
    
    public void setOrderedEntityList(List orderedEntityList) {
    	this.orderedEntityList = orderedEntityList;
    }
    
    /*
     * LabelValueBeans can be added in any order, this puts them in the correct place in the 
     * hierarchy or list, provided the ordered entity list is available.
     * Otherwise the bean is appended at the end.
     */
    protected synchronized void addLVB(LabelValueBean labelValueBean) {
    	// Any failure, such as options not being a List, is logged and the bean is appended at the
    	// end.
    	try {
        	// track the parent bean
        	String entityName = getEntityName(labelValueBean);
        	Iterator it = options.iterator();
        	int lastFieldIndex = -1;
        	
        	while (it.hasNext()) {
        		LabelValueBean other = (LabelValueBean) it.next();
        		// Finds the last option of the same entity so the new bean goes straight after it
        		// and the entity stays grouped.
        		if (getEntityName(other).equals(entityName)) {
        			int index = ((List)options).indexOf(other);
        			if (index > lastFieldIndex)
        				lastFieldIndex = index;
        		}
        	}
        	if (lastFieldIndex >= 0) {
        		((List)options).add(lastFieldIndex + 1, labelValueBean);
        	} else {
        		// lets make sure that the entity can be placed in the list in right hiearchical order
        		lastFieldIndex = -1;
        		if (orderedEntityList != null) {
	        		// An entity missing from the ordered list gets -1, so every listed entity
	        		// counts as lower in the hierarchy.
	        		int hierLevel = orderedEntityList.indexOf(entityName);
	        		it = options.iterator();
		        	while (it.hasNext()) {
		        		LabelValueBean other = (LabelValueBean) it.next();
		        		String otherEntityName = getEntityName(other);
		        		int otherHierLevel = orderedEntityList.indexOf(otherEntityName);
		        		// The bean goes after the last option whose entity comes later in the
		        		// ordered list; if there is none, it goes to the front.
		        		if (otherHierLevel > hierLevel) {
		        			int index = ((List)options).indexOf(other);
		        			if (index > lastFieldIndex)
		        				lastFieldIndex = index;
		        		}
		        	}
		        	if (lastFieldIndex >= 0) {
		        		((List)options).add(lastFieldIndex + 1, labelValueBean);
		        	} else {
		        		((List)options).add(0, labelValueBean);
		        	}
        		} else
        			options.add(labelValueBean);
        	}
    	} catch (Exception e) {
    		log.error("Failed to add entity in order just adding to the end of the list",e);
    		options.add(labelValueBean);
    	}
    }
    
    /**
     * Takes the entity from the label, so it works only when labels are fully qualified. A label
     * with no dot, or one starting with a dot, is used whole.
     */
    protected String getEntityName(LabelValueBean lvb1) {
    	String field = lvb1.getLabel();
		int index = field.indexOf(".");
		if (index <= 0)
			return field;
		return field.substring(0, index);
    }
    
	public class HierarchicalComparator implements Comparator {
	    protected List orderedEntityList;

		public HierarchicalComparator(List orderedList) {
			orderedEntityList = orderedList;
		}
		public void setList(List orderedList) {
			orderedEntityList = orderedList;
		}
		public int compare(Object o1, Object o2) {
			try {
				LabelValueBean lvb1 = (LabelValueBean) o1;
				LabelValueBean lvb2 = (LabelValueBean) o2;
				
				if (lvb1 == null)
					return -1;
				if (lvb2 == null)
					return 1;
				String leftEntity = getEntityName(lvb1);
				String rightEntity = getEntityName(lvb2);
				
				if (leftEntity.equals(rightEntity)) {
					// Within one entity, labels are ordered alphabetically, ignoring case.
					return lvb1.getLabel().compareToIgnoreCase(lvb2.getLabel());
				} else {
					// Entities sort in descending order of their position in orderedEntityList.
					// Unknown entities (both -1) are ordered by entity name.
					int rightIndex = orderedEntityList.indexOf(rightEntity);
					int leftIndex = orderedEntityList.indexOf(leftEntity);
					if (rightIndex > leftIndex)
						return 1;
					else if (rightIndex < leftIndex)
						return -1;
					else
						return leftEntity.compareTo(rightEntity);
				}
			} catch (Exception e) {
				log.error("Failed to sort field selector list in hierarchical order",e);
			}
			// Reached only after an exception, such as a bean that is not a LabelValueBean or a
			// null list; the pair is then treated as equal.
			return 0;
		}
   };

}
