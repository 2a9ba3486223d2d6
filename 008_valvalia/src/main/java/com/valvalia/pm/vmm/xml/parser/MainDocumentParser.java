/*
 * Reads the root element of a tech-pack description document and registers what it describes with
 * the descriminator, network, dictionary and inventory services fetched from the service manager.
 * parse runs fixed steps in order: vendor, module info and prerequisites, technologies,
 * subsystems, qualifiers, contexts unless in NC mode, entities with their contexts and dictionary
 * files, links, file types, table definitions and field groups. Traffic table definitions seen
 * during parse are kept on the instance. conclude later turns each of them into one summary table
 * per configured rate, then compiles dictionary expressions. The vendor name read early decides
 * how table definitions treat the file_type attribute.
 */
package com.valvalia.pm.vmm.xml.parser;

import com.caldazo.log.manager.LoggingManager;
import com.caldazo.log.spi.CTLogger;
import com.valvalia.pm.vmm.exception.VMMException;
import com.valvalia.pm.vmm.service.DictionaryServiceImpl;
import com.valvalia.pm.vmm.service.NetworkServiceImpl;
import com.valvalia.pm.vmm.service.ServiceManager;
import com.valvalia.pm.vmm.service.dictionary.Rate;
import com.valvalia.pm.vmm.service.spi.CommandException;
import com.valvalia.pm.vmm.service.spi.descriminator.DescriminatorService;
import com.valvalia.pm.vmm.service.spi.descriminator.exception.CreateQualifierException;
import com.valvalia.pm.vmm.service.spi.descriminator.exception.CreateSubsystemException;
import com.valvalia.pm.vmm.service.spi.descriminator.exception.CreateTechnologyException;
import com.valvalia.pm.vmm.service.spi.descriminator.exception.CreateVendorException;
import com.valvalia.pm.vmm.service.spi.descriminator.model.DescriminatorData;
import com.valvalia.pm.vmm.service.spi.dictionary.exception.CreateFieldGroupException;
import com.valvalia.pm.vmm.service.spi.dictionary.exception.CreateFileTypeException;
import com.valvalia.pm.vmm.service.spi.dictionary.model.EntityTableData;
import com.valvalia.pm.vmm.service.spi.dictionary.model.FieldGroupData;
import com.valvalia.pm.vmm.service.spi.dictionary.model.FileTypeData;
import com.valvalia.pm.vmm.service.spi.dictionary.model.RequiredTPModule;
import com.valvalia.pm.vmm.service.spi.dictionary.model.SecondaryTableKeyData;
import com.valvalia.pm.vmm.service.spi.dictionary.model.SummaryTableData;
import com.valvalia.pm.vmm.service.spi.dictionary.model.TPModuleInfo;
import com.valvalia.pm.vmm.service.spi.dictionary.model.TrafficTableData;
import com.valvalia.pm.vmm.service.spi.inventory.InventoryService;
import com.valvalia.pm.vmm.service.spi.inventory.exception.TPModuleInfoException;
import com.valvalia.pm.vmm.service.spi.network.exception.ContextCreationException;
import com.valvalia.pm.vmm.service.spi.network.exception.CreateEntityLinkException;
import com.valvalia.pm.vmm.service.spi.network.transfer.CreateEntityContextData;
import com.valvalia.pm.vmm.service.spi.network.transfer.CreateEntityData;
import com.valvalia.pm.vmm.service.spi.network.transfer.CreateEntityLinkData;
import com.valvalia.pm.vmm.ui.VMMConfig;
import com.valvalia.pm.vmm.xml.ModuleInstallException;
import com.jalnorex.common.exception.LocalizedException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jdom.Document;
import org.jdom.Element;

/**
 * The handler for a main xml description document.
 */
public class MainDocumentParser extends DocumentParser
{
    /**
     * Services fetched once in the constructor by numeric id and cast to these types; every
     * handler below writes through them, in the order parse sets.
     */
    private final DescriminatorService descriminatorService;
    private final NetworkServiceImpl  networkService;
    private final DictionaryServiceImpl dictionaryService;
    private final InventoryService inventoryService;

    /**
     * When true, top-level Context elements and per-entity EntityContext elements are skipped; all
     * other elements are processed the same way.
     */
    private final boolean ncMode;
    
    /**
     * Names of traffic tables added during parse; conclude clears it.
     */
    private List trafficTables = new ArrayList();

    /**
     * TrafficTableData objects built in handleTableDefinition and kept so that conclude can derive
     * summary tables from them after parse has finished.
     */
    private List trafficTableData = new ArrayList();

    /**
     * Set by parse and passed on by conclude.
     */
    private Element root = null;

    // Map key is Rate, value is its tablespace
    private Map summaryTypes = null;

    // list of NE files we encounter
    private List neFiles = new ArrayList();
    
    /**
     * Starts as "Neutral". handleVendor replaces it with the root name attribute, then
     * handleModuleInfo replaces it with the Module vendor attribute when ModuleInfo holds a
     * Module; either step may leave it null. handleTableDefinition reads file_type only when this
     * value is not "Neutral" ignoring case, so a null value also leads to file_type being read.
     */
    private String vendorName = "Neutral";
    
    /**
     * Set from the root short_name attribute in handleVendor, which parse runs before
     * handleModuleInfo copies it into the module info.
     */
    private String vendorShortName = null;
    
    // Records can contain a primary key length of max 255 char
    public static final int MAX_PKEY_LENGTH = 255;
    
    /**
     * Carries the list of missing prerequisite tech packs out of handleModuleInfo; being private
     * and inner, it is built only inside this parser.
     */
    private class CatalogException extends CommandException {
        private static final long serialVersionUID = -4691151713383397785L;

        CatalogException(String message) {
            super(message);
        }
    }
    
    private CTLogger logger = null;
    

    /**
     * Builds the rate-to-tablespace map from summaryTypes and the configured daily, weekly and
     * monthly tablespaces. A Rate other than those three is left out, and a rate listed twice ends
     * up as one key, so each traffic table later gets at most one summary table per rate. For
     * example, a list of daily, daily and weekly gives two map entries. The passed list itself is
     * not kept.
     */
    public MainDocumentParser(ServiceManager serviceMgr,
                              List summaryTypes,
                              boolean ncMode)
    {
        super(serviceMgr);

        // Save reference for the services we will need
        descriminatorService = (DescriminatorService) serviceMgr.getService(100);
        // Each of these casts throws ClassCastException during construction if the service under
        // that id has another type.
        networkService = (NetworkServiceImpl) serviceMgr.getService(200);
        dictionaryService = (DictionaryServiceImpl) serviceMgr.getService(300);
        inventoryService = (InventoryService) serviceMgr.getService(600);

        // Get the tablespace info
        this.summaryTypes = new HashMap();
        this.ncMode = ncMode;
        
        VMMConfig vmmConfig = VMMConfig.getInstance();
        String dsmTablespace = vmmConfig.getDsmTablespace();
        String wsmTablespace = vmmConfig.getWsmTablespace();
        String msmTablespace = vmmConfig.getMsmTablespace();
        
        // The list is read by index and each element is cast to Rate, so it must hold only Rate
        // objects.
        for (int i=0; i<summaryTypes.size(); i++) {
            Rate type = (Rate) summaryTypes.get(i);
            if (type.equals(Rate.daily)) {
                this.summaryTypes.put(type, dsmTablespace);
            } else if (type.equals(Rate.weekly)) {
                this.summaryTypes.put(type, wsmTablespace);
            } else if (type.equals(Rate.monthly)) {
                this.summaryTypes.put(type, msmTablespace);
            }
        }

        logger = LoggingManager.getLogger(MainDocumentParser.class);
    }

    /**
     * The call order matters. handleVendor sets the short name that handleModuleInfo copies,
     * handleModuleInfo builds the module info that both services receive, and the vendor name left
     * by these two steps decides file_type handling in handleTableDefinition. Any exception stops
     * the remaining steps, while the services keep whatever earlier steps already sent.
     */
    public void parse(Document document) throws VMMException, LocalizedException, ModuleInstallException
    {
        root = document.getRootElement();

        handleVendor(root);
        handleModuleInfo(root);
        // The dictionary service gets the module info before any technology, entity or table is
        // created, so later dictionary calls follow it.
        dictionaryService.setTPModuleInfo(getTPModuleInfo());
        handleTechnology(root);
        handleSubsystem(root);
        handleQualifier(root);   
        // The network service receives the module info only here: after the descriminators exist
        // and before contexts, entities and links are created.
        networkService.setTPModuleInfo(getTPModuleInfo());
        
        // Contexts defined in the main XML are ignored in NC mode.
        if (!ncMode)
        {
            handleContexts(root);
        } 
        // Entities are created before links, file types and tables, which refer to entities by
        // name.
        handleEntity(root);
        handleLinks(root);
        handleFileType(root);
        handleTableDefinition(root);
        handleFieldGroup(root);
    }

    /**
     * Call only after parse. It walks the traffic tables collected there, so on an instance that
     * has not parsed it adds no summary table, and then it asks the dictionary service to compile
     * expressions.
     */
    public void conclude() throws VMMException
    {
         handleSummaryTables(root);
         dictionaryService.compileExpressions();
    }

    /**
     * A fresh TPModuleInfo always replaces the previous one, even when there is no ModuleInfo
     * element; in that case nothing is checked and addTPM is not called. With ModuleInfo present,
     * the module attributes are copied, the install checks run and prerequisites are checked. The
     * module is added to the inventory only when all of these pass.
     */
    private void handleModuleInfo(Element root) throws ModuleInstallException, VMMException
    {
        // Note that ModuleInfo is optional, but the rest of the logic expects
        // exactly one TPModuleInfo object.
        this.tpModuleInfo = new TPModuleInfo();
        
        Element moduleInfo = root.getChild("ModuleInfo");

        
        String tpmName = null; //Module(name=...)
        String version = null; // Module(techpack_version=..)
        String valvaliaVersion = null;  // Module(release=..)
        
        if (moduleInfo != null) {
        	
            // Without a Module child the name stays null and the install checks are skipped, but
            // prerequisites and addTPM still run.
            Element module = moduleInfo.getChild("Module");
            
            if (module != null)
            {
                tpmName = module.getAttributeValue("name");
                tpModuleInfo.setName(tpmName);
                valvaliaVersion = module.getAttributeValue("release");
                tpModuleInfo.setRelease(valvaliaVersion);
                vendorName = module.getAttributeValue("vendor");
                tpModuleInfo.setVendor(vendorName);
                tpModuleInfo.setVendorShortName(vendorShortName);
                tpModuleInfo.setVendorVersion(module.getAttributeValue("vendor_version"));
                tpModuleInfo.setTechpack(module.getAttributeValue("technology"));
                version = module.getAttributeValue("techpack_version");
                tpModuleInfo.setVersion(version);
                tpModuleInfo.setTechnology(module.getAttributeValue("technology"));
                tpModuleInfo.setSubSystem(module.getAttributeValue("subsystem"));
                
                // Make sure the technology pack is not already applied.
                if (inventoryService.isTPMInstalled(tpModuleInfo.getTPModuleIdentifier())) {
                    // The exact identifier check comes first, so a pack that is already applied
                    // gets this first message; the check for any installed version of the same
                    // pack runs only when that one returns false.
                    throw new ModuleInstallException(
                            "Failed to apply tech pack " + tpmName + " as it is already applied");
                }
                else if (inventoryService.isTPMVersionInstalled(tpModuleInfo.getTPModuleIdentifier())) {
                    throw new ModuleInstallException(
                            "Failed to apply tech pack " + tpmName + " as a version of this Tech pack is already installed."
                            + "Please uninstall that version before continuing");
                }
            }

            // Every RequiredModule is added to the module info before its check result is acted
            // on. All missing ones are gathered, so one exception names them all rather than only
            // the first.
            Element prerequisites = moduleInfo.getChild("Prerequisites");
            List missingDependentTPs = new ArrayList();
            
            if (prerequisites != null) {
            	
               List requiredModules = prerequisites.getChildren("RequiredModule");

                for (int i=0; i<requiredModules.size(); i++) {
                	
                    Element requiredModule = (Element)requiredModules.get(i);
                    String minRelease = requiredModule.getAttributeValue("min_release");
                    // The element text is used as it is, without trimming, as the required pack
                    // name.
                    String name = requiredModule.getText();
                    RequiredTPModule requiredTPM = new RequiredTPModule(name, minRelease);
                    tpModuleInfo.addRequiredTPM(requiredTPM);
                    
                    // Make sure this required technology pack is installed on the system.
                    if(!inventoryService.isTPMInstalled(requiredTPM)){
                        missingDependentTPs.add(name + " version " + minRelease);
                    }
                }
                // Missing entries are joined with ", ": two missing packs, A at 2.0 and B at 1.1,
                // give "A version 2.0, B version 1.1". If min_release is absent the entry reads "A
                // version null".
                if(missingDependentTPs.size() > 0) {
                    StringBuffer buf = new StringBuffer();
                    for(int i=0, len=missingDependentTPs.size(); i<len; i++){
                        buf.append(missingDependentTPs.get(i));
                        if(i<len-1){
                            buf.append(", ");
                        }
                    }
                    throw new CatalogException("Failed to apply tech pack " + tpmName + ". " +
                            "The following tech packs must be applied first: "+buf.toString());
                }
            }
            // Reached only when nothing above threw, so a pack that fails any check is never
            // recorded in the inventory.
            inventoryService.addTPM(this.tpModuleInfo);
        }
    }

    /**
     * Builds one context per top-level Context element from its name and usage attributes and
     * sends them all in a single call, which gets a zero-length array when there are none.
     */
    private void handleContexts(Element root) throws ContextCreationException
    {
        List contexts = root.getChildren("Context");

        CreateEntityContextData[] createContexts = new CreateEntityContextData[contexts.size()];

        for (int i=0; i<contexts.size(); i++) {
            CreateEntityContextData createContext = new CreateEntityContextData();

            Element context = (Element)contexts.get(i);

            createContext.setName(context.getAttributeValue("name"));
            createContext.setUse(context.getAttributeValue("usage"));

            createContexts[i] = createContext;
        }
        
        // Save this Entity Context in the database
        networkService.createEntityContexts(createContexts);
    }

    /**
     * Each entity is handled fully before the next one: it is created, given standard expressions,
     * linked to its contexts unless in NC mode, and its dictionary files are recorded. A failure
     * part way through leaves earlier entities in place.
     */
    private void handleEntity(Element root) throws VMMException
    {
        List entities = root.getChildren("Entity");
        if (entities == null)
            return;

        // A one-element array reused for every entity, so each service call sees only the entity
        // of the current pass.
        CreateEntityData[] createEntityData = new CreateEntityData[1];
        Element entity = null;
        for (int i=0; i<entities.size(); i++) {
            // get element containing one entity
            entity = (Element)entities.get(i);

            // get attributes of entity
            createEntityData[0] = getEntity(entity);

            // add entity to database
            networkService.createEntities(createEntityData);
            // Standard expressions are added from the same array right after creation, so they
            // follow the entity just created.
            dictionaryService.addStandardExpressions(createEntityData);

            // handle entityContext
            if (!this.ncMode) {
                logger.debug1("NC Mode is false will handle EntityContexts");
                this.handleEntityContext(entity);
            }
            else {
                logger.debug1("NC Mode is true will ignore EntityContexts");
            }
            
            // handle entity dictionary
            this.handleEntityDictionary(entity);
        }
    }

    /**
     * Each Child element yields one link per Parent child it holds, with the parent's vendor,
     * technology, subsystem and qualifier copied onto the link. For example, a Child named cell
     * with two Parent elements gives two links, and a Child with no Parent gives none.
     */
    private void handleLinks(Element root) throws CreateEntityLinkException
    {
        List links = new ArrayList();
        List children = root.getChildren("Child");
        Iterator iter = children.iterator();
        while (iter.hasNext()) {
            Element element = (Element) iter.next();

            String child = element.getAttributeValue("name");
            List parents = element.getChildren("Parent");
            Iterator iter2 = parents.iterator();
            while (iter2.hasNext()) {
                Element parent = (Element) iter2.next();

                CreateEntityLinkData link = new CreateEntityLinkData();
                link.setChild(child);
                link.setParent(parent.getAttributeValue("name"));
                link.setVendor(parent.getAttributeValue("vendor"));
                link.setTechnology(parent.getAttributeValue("technology"));
                link.setSubsystem(parent.getAttributeValue("subsystem"));
                link.setQualifier(parent.getAttributeValue("qualifier"));

                links.add(link);
            }
        }
        // All links go in one call, which gets a zero-length array when there is no Child element.
        networkService.createEntityLinks(
                (CreateEntityLinkData[]) links.toArray(new CreateEntityLinkData[0]));
    }

    /**
     * Builds one FileTypeData per FileType element, in document order, and sends them all together
     * in one call.
     */
    private void handleFileType(Element root) throws CreateFileTypeException
    {
        List fileTypes = root.getChildren("FileType");
        if (fileTypes == null)
            return;

        FileTypeData[] fileTypeData = new FileTypeData[fileTypes.size()];
        Element fileType = null;

        for (int i=0; i<fileTypeData.length; i++) {
            fileType = (Element)fileTypes.get(i);

            fileTypeData[i] = new FileTypeData();

            fileTypeData[i].setEntityName(fileType.getAttributeValue("Entity_Name"));
            fileTypeData[i].setFileDescription(fileType.getAttributeValue("File_Description"));
            fileTypeData[i].setFileExtension(fileType.getAttributeValue("File_Extension"));
            fileTypeData[i].setFrequency(fileType.getAttributeValue("frequency"));

            // Boolean.valueOf gives true only for "true" in any letter case, so "yes" yields
            // false; without the attribute the setter is not called and the object's own default
            // stays.
            String genLoader = fileType.getAttributeValue("Generate_Loader");
            if (genLoader != null)
            {
                fileTypeData[i].setGenerateLoader(Boolean.valueOf(genLoader));
            }

            fileTypeData[i].setModuleName(fileType.getAttributeValue("Module_Name"));
            fileTypeData[i].setName(fileType.getAttributeValue("name"));
            fileTypeData[i].setVendor(fileType.getAttributeValue("vendor"));

            // Table names are collected in document order; a Table without a name attribute adds
            // null.
            List tables = fileType.getChildren("Table");
            List tableData = new ArrayList();
            Element table = null;

            for (int j=0; j<tables.size(); j++) {
                table = (Element)tables.get(j);

                tableData.add(table.getAttributeValue("name"));
            }
            fileTypeData[i].setTables(tableData);
        }
        dictionaryService.addFileTypes(fileTypeData);
    }

    /**
     * Copies the Entity element's attributes into a CreateEntityData without storing anything. The
     * name attribute is required, since it is compared with "root" below.
     */
    private CreateEntityData getEntity(Element entity)
    {
        CreateEntityData createEntity = new CreateEntityData();

        String name = entity.getAttributeValue("name");
        if (name != null)
            createEntity.setName(name);

        createEntity.setDefaultNameExpression(entity.getAttributeValue("DefaultNameExpr"));
        createEntity.setDescription(entity.getAttributeValue("Entity_Desc"));

        // Table name is not defined for root entity
        if (!name.equalsIgnoreCase("root")) {
            // Only a non-root entity gets Entity_Table; "root" is matched ignoring case.
            String tableName = entity.getAttributeValue("Entity_Table");
            createEntity.setTable(tableName);
        }

        // order expression of the entity
        createEntity.setOrderExpression(entity.getAttributeValue("EntityOrderExpr"));

        // define the order number if defined as an integer
        String orderNumStr = entity.getAttributeValue("EntityOrderNum");
        // A numeric value such as "3" sets order 3. A value such as "x" is dropped and the order
        // stays unset, instead of failing the install.
        if (orderNumStr != null) {
            try {
                Integer orderNum = Integer.valueOf(orderNumStr);
                createEntity.setOrder(orderNum);
            }
            catch (NumberFormatException e) {
                // an invalid order number is ignored
            }
        }

        // "Y" or "y" sets group to true, any other value sets it to false, and an absent attribute
        // leaves the default.
        String entityGrp = entity.getAttributeValue("Group");
        if (entityGrp != null) {
            if (entityGrp.equalsIgnoreCase("Y"))
                createEntity.setGroup(true);
            else
                createEntity.setGroup(false);
        }

        createEntity.setImage(entity.getAttributeValue("ImageKey"));
        createEntity.setLabelExpression(entity.getAttributeValue("LabelExpr"));
        createEntity.setLocalKeyType(entity.getAttributeValue("localkeytype"));
        createEntity.setReportNameExpression(entity.getAttributeValue("ReportNameExpr"));
        createEntity.setReportNameHeader(entity.getAttributeValue("ReportNameHeader"));

        return createEntity;
    }

    /**
     * Each EntityContext child becomes a link whose child is this entity's name and whose context,
     * parent and parse key come from the element. With none present it returns before any service
     * call.
     */
    private void handleEntityContext(Element parentEntity) throws CreateEntityLinkException
    {
        logger.debug1("- In handleEntityContext");
        List contexts = parentEntity.getChildren("EntityContext");
        if (contexts == null || contexts.size() == 0)
        {
            return;
        }
        CreateEntityLinkData[] addEntityToContextCmds = new CreateEntityLinkData[contexts.size()];
        Element entityContext = null;
        for (int i=0; i<contexts.size(); i++)
        {
            entityContext = (Element)contexts.get(i);
            //instantiate the command for this item
            CreateEntityLinkData createEntityContext = new CreateEntityLinkData();
            // get attributes
            createEntityContext.setContext(entityContext.getAttributeValue("context"));
            createEntityContext.setParent(entityContext.getAttributeValue("Parent"));
            createEntityContext.setParseKey(entityContext.getAttributeValue("ParseKey"));

            // get sibling val
            createEntityContext.setChild(parentEntity.getAttributeValue("name"));

            addEntityToContextCmds[i]  = createEntityContext;
        }

        networkService.createEntityLinks(addEntityToContextCmds);
    }

    /**
     * Reads every TableDefinition, checks key lengths, and splits the entries by table_type into
     * entity tables and traffic tables. Nothing is sent until the loop ends, so an exception
     * inside the loop sends no table from this call. After the loop, entity tables are sent before
     * traffic tables.
     */
    private void handleTableDefinition(Element root) throws VMMException
    {
        List tableDefs = root.getChildren("TableDefinition");
        if (tableDefs == null)
            return;

        // used to accumulate the entity tables and traffic tables
        List addTrafficTableData = new ArrayList();
        List addEntityTableData = new ArrayList();

        Element tableDef = null;
        String name = null;
        String tblSpace = null;
        String fileType = null;
        String entityName = null;
        String moClass = null;
        String freq = null;
        String activateScenario = null;

        String pkey_name =  null;
        String pkey_type = null;
        // set to default of not set
        int pkey_len = -1;

        // summary table
        List secondaryTableKeyData = null;

        // The key variables are reset on each pass, so a definition without primary_key does not
        // inherit the previous definition's values.
        for (int i=0; i<tableDefs.size(); i++) {
            tableDef = (Element)tableDefs.get(i);

            // get the attributes
            name = tableDef.getAttributeValue("name");
            tblSpace = tableDef.getAttributeValue("tablespace");
            fileType = null;
            // The file_type is only taken for vendors other than Neutral.
            if (!"Neutral".equalsIgnoreCase(this.vendorName)) {
                // Read only for vendors other than Neutral; for Neutral every table gets a null
                // file type.
                fileType = tableDef.getAttributeValue("file_type");
            }
            entityName = tableDef.getAttributeValue("entityname");
            moClass = tableDef.getAttributeValue("mo_class");
            // An absent or empty mo_class falls back to the entity name: entityname "cell" with no
            // mo_class gives "cell".
            if (moClass == null || moClass.length() == 0) {
                moClass = entityName;
            }
            freq = tableDef.getAttributeValue("frequency");
            activateScenario = tableDef.getAttributeValue("activate_scenario");

            // primary key
            Element pKey = tableDef.getChild("primary_key");
            pkey_name =  null;
            pkey_type = null;
            // set to default of not set
            pkey_len = -1;
            if (pKey != null) {
                pkey_name = pKey.getAttributeValue("name");
                pkey_type = pKey.getAttributeValue("datatype");

                String len = pKey.getAttributeValue("length");
                // -1 stands for no length given. The value must parse as an int, otherwise
                // Integer.valueOf throws NumberFormatException. A value above MAX_PKEY_LENGTH,
                // such as 256, throws, while 255 is accepted.
                if (len != null) {
                    // set the length only if specified
                    pkey_len = Integer.valueOf(len).intValue();
                    if(pkey_len > MAX_PKEY_LENGTH) {
                    	throw new RuntimeException("Entity " +entityName+ " has length of primary key " + pkey_len);
                    }
                }
            }
            
            // secondary key definitions
           secondaryTableKeyData =  new ArrayList();
            secondaryTableKeyData = handleSecondaryKey(tableDef);

            String tableType = tableDef.getAttributeValue("table_type");
            // table_type is matched ignoring case and must be Traffic or Entity; any other value
            // throws and ends the install.
            if (tableType.equalsIgnoreCase("Traffic")) {
                // construct object
                TrafficTableData cmd = new TrafficTableData();
                cmd.setName(name);
                cmd.setTablespace(tblSpace);
                cmd.setFileType(fileType);                
                cmd.setEntity(entityName);
                cmd.setManagedObjectClass(moClass);
                cmd.setPrimaryKey(pkey_name);
                cmd.setPkey_datatype(pkey_type);
                cmd.setPkey_length(pkey_len);
                cmd.setFrequency(freq);
                cmd.setActivateScenario(activateScenario);
                // Tablespace, frequency and secondary keys are set only on traffic tables.
                cmd.setSecondaryTableKeyData(secondaryTableKeyData);              

                // add to collection that will get executed
                addTrafficTableData.add(cmd);

                // save data for later
                this.trafficTableData.add(cmd);
                // save name for use below to create summary tables
                this.trafficTables.add(name);
                
            } else if (tableType.equalsIgnoreCase("Entity")) {
                // verify we have a table name
                if (name == null && ! entityName.equalsIgnoreCase("root"))
                    throw new RuntimeException("Entity table not specified for entity " +
                        entityName);

                // construct object
                EntityTableData cmd = new EntityTableData();
                // Entity tables carry no tablespace, frequency or secondary keys, even when the
                // definition gives them.
                cmd.setName(name);
                cmd.setFileType(fileType);                
                cmd.setEntity(entityName);
                cmd.setManagedObjectClass(moClass);
                cmd.setPrimaryKey(pkey_name);
                cmd.setPkey_datatype(pkey_type);
                cmd.setPkey_length(pkey_len);
                cmd.setActivateScenario(activateScenario);

                // add to collection that will get executed
                addEntityTableData.add(cmd);
            } else {
                throw new RuntimeException("Unknown table_type: " + tableType);
            }
        }
        // Both arrays are sent even when they are empty.
        EntityTableData[] entityData = (EntityTableData[]) addEntityTableData.toArray(new EntityTableData[0]);
        dictionaryService.addEntityTables(entityData);
        TrafficTableData[] trafficData = (TrafficTableData[])addTrafficTableData.toArray(new TrafficTableData[0]);
        dictionaryService.addTrafficTables(trafficData);
    }

    /**
     * Builds one FieldGroupData per FieldGroup element, with name as the full name and short as
     * the short name, and sends them in one call.
     */
    private void handleFieldGroup(Element root) throws CreateFieldGroupException
    {
        List fieldGroups = root.getChildren("FieldGroup");
        FieldGroupData[] fieldGroupData = new FieldGroupData[fieldGroups.size()];

        FieldGroupData createData = null;
        Element element = null;
        for (int i=0; i<fieldGroups.size(); i++) {
            element = (Element)fieldGroups.get(i);
            createData = new FieldGroupData();
            createData.setFullName(element.getAttributeValue("name"));
            createData.setShortName(element.getAttributeValue("short"));
            fieldGroupData[i] = createData;
        }

        dictionaryService.createFieldGroups(fieldGroupData);
    }


    /**
     * Technologies, subsystems and qualifiers share getDescriminators and differ only in the
     * element name and the service method called.
     */
    private void handleTechnology(Element root) throws CreateTechnologyException
    {
        List technologies = root.getChildren("Technology");
        DescriminatorData[] descriminators = getDescriminators(technologies);
        descriminatorService.createTechnologies(descriminators);
    }

    /**
     * Reads the vendor from the root attributes, registers it with the descriminator service as a
     * single entry, and passes its name to the dictionary service.
     */
    private void handleVendor(Element root) throws CreateVendorException, TPModuleInfoException, LocalizedException 
    {
        vendorShortName = root.getAttributeValue("short_name");
        // Overwrites the "Neutral" default, with null if the attribute is missing.
        vendorName = root.getAttributeValue("name");
     
        // Save the vendor
        DescriminatorData d = new DescriminatorData();
        d.setName(vendorName);
        d.setShortName(vendorShortName);
        descriminatorService.createVendors(new DescriminatorData[]{d});
        
        // Pass the vendor on to the dictionary service
        dictionaryService.setVendor(vendorName);
    }

    private void handleSubsystem(Element root) throws CreateSubsystemException
    {
        List subsystems = root.getChildren("Subsystem");

        DescriminatorData[] descriminators = getDescriminators(subsystems);
        descriminatorService.createSubsystems(descriminators);
    }


    private void handleQualifier(Element root) throws CreateQualifierException
    {
        List qualifiers = root.getChildren("Qualifier");

        DescriminatorData[] descriminators = getDescriminators(qualifiers);
        descriminatorService.createQualifiers(descriminators);
    }

    /**
     * Builds one SecondaryTableKeyData per secondary_key child, each tagged with the owning
     * table's name, in document order. A length is optional and must parse as an int. It is held
     * to the same MAX_PKEY_LENGTH limit as primary keys. A missing length is passed on as null
     * rather than -1.
     */
    private List handleSecondaryKey(Element tableDef) throws VMMException
    {
        String tableName = tableDef.getAttributeValue("name");
        List secondaryKeyDefs = tableDef.getChildren("secondary_key");
        List secondaryKeyList = new ArrayList();
        Element secondaryKey = null;
        String secondaryKeyName = null;
        String secondaryKeyType = null;
        String secondaryKeyEntity = null;
        Integer secondaryKeyLength = null;

        for (int j=0; j<secondaryKeyDefs.size(); j++) {
            SecondaryTableKeyData secondaryKeyData = new SecondaryTableKeyData();
            secondaryKey = (Element) secondaryKeyDefs.get(j);
            secondaryKeyName = secondaryKey.getAttributeValue("name");
            secondaryKeyType = secondaryKey.getAttributeValue("datatype");
            secondaryKeyEntity =  secondaryKey.getAttributeValue("entity");
            secondaryKeyLength = null;

            String len = secondaryKey.getAttributeValue("length");
            if (len != null) {
                // set the length only if specified
                secondaryKeyLength = Integer.valueOf(len);
                if(secondaryKeyLength.intValue() > MAX_PKEY_LENGTH) {
                	throw new RuntimeException("Entity " +secondaryKeyName+ " has length of Secondary key " + secondaryKeyLength);
                }
            }

            // save the sec table definition for the traffic table
            secondaryKeyData.setSecondaryKeyName(secondaryKeyName);
            secondaryKeyData.setEntityName(secondaryKeyEntity);
            secondaryKeyData.setDataType(secondaryKeyType);
            secondaryKeyData.setTableName(tableName);
            secondaryKeyData.setLength(secondaryKeyLength);          

              // Index j always equals the list's current size, so this appends and keeps document
              // order.
              secondaryKeyList.add(j, secondaryKeyData);         
        }
       return secondaryKeyList;
    }

    /**
     * Turns each element into a DescriminatorData holding the name attribute, a short name, and
     * the element text with whitespace normalized as the description. The returned array has one
     * entry per node, so an empty list gives an empty array.
     */
    private DescriminatorData[] getDescriminators(List nodes)
    {
        DescriminatorData[] descriminators = new DescriminatorData[nodes.size()];
        DescriminatorData data = null;
        for (int i=0; i<nodes.size(); i++) {
            Element technology = (Element)nodes.get(i);
            data = new DescriminatorData();
            data.setName(technology.getAttributeValue("name"));

            // Use the short attribute if present, otherwise fall back to the char attribute.
            String character = technology.getAttributeValue("char");
            String shortName = technology.getAttributeValue("short");
          
            // short wins over char: short="T" with char="X" gives "T", only char="X" gives "X",
            // and neither gives null.
            data.setShortName(shortName == null ? character : shortName);
            data.setDescription(technology.getTextNormalize());

            descriminators[i] = data;
        }
        return descriminators;
    }

    /**
     * Adds the file attribute of each EntityDictionary child to neFiles, so the list grows across
     * all entities in document order; a missing attribute adds null.
     */
    private void handleEntityDictionary(Element parentEntity)
    {
        List dictionaries = parentEntity.getChildren("EntityDictionary");
        Element dictionary = null;
        for (int i=0; i<dictionaries.size(); i++) {
            dictionary = (Element)dictionaries.get(i);
            this.neFiles.add(dictionary.getAttributeValue("file"));
        }
    }

    /**
     * For each traffic table collected during parse, adds one summary table per entry in the rate
     * map and passes along that table's secondary keys. Two traffic tables and a map with daily
     * and weekly give four calls. The rates come from a HashMap, so their order within one table
     * is not fixed.
     */
    private void handleSummaryTables(Element parentEntity) throws VMMException
    {
        // process each traffic table and create summary tables for each
        Iterator iter = trafficTableData.iterator();
        TrafficTableData newTrafficTableData = null;
        String name = null;
        List secondaryTableKeyData = null;

        // Summary table types and their table spaces.
        Iterator keys = null;
        Rate type = null;
        String tablespace = null;

        while (iter.hasNext()){
            newTrafficTableData = (TrafficTableData) iter.next();
            name = newTrafficTableData.getName();
            secondaryTableKeyData = newTrafficTableData.getSecondaryTableKeyData();

            keys = this.summaryTypes.keySet().iterator();
            while (keys.hasNext()) {
                type = (Rate)keys.next();
                tablespace = (String)this.summaryTypes.get(type);
                addSummaryTable(name, type, tablespace, secondaryTableKeyData);
            }
        }

        // Clear the trafficTables list as well.
        this.trafficTables.clear();
    }

    /**
     * Sends one summary table per call, named by its traffic table and typed by the Rate's string
     * form.
     */
    private void addSummaryTable(String table, Rate dataRate, String tablespace,List secondaryTableKeyData)
        throws VMMException
    {
        // construct data object to persist
        SummaryTableData data = new SummaryTableData();
        data.setTrafficTable(table);
        data.setSummaryType(dataRate.toString());
        data.setTablespace(tablespace);
        data.setSecondaryTableKeyData(secondaryTableKeyData);

        dictionaryService.addSummaryTables(new SummaryTableData[]{data});
    }

    /**
     * Returns a new array of the collected file names, in the order they were found, null entries
     * included.
     */
    public String[] getNEFileList()
    {
        return (String[])this.neFiles.toArray(new String[0]);
    }

    /**
     * Before parse this is "Neutral". After parse it is the Module vendor if ModuleInfo held a
     * Module, and otherwise the root name attribute.
     */
    public String getVendorName()
    {
        return this.vendorName;
    }
}
