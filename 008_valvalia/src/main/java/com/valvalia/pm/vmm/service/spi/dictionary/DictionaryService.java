package com.valvalia.pm.vmm.service.spi.dictionary;

import com.valvalia.pm.vmm.exception.VMMException;
import com.valvalia.pm.vmm.service.spi.dictionary.exception.CompilationException;
import com.valvalia.pm.vmm.service.spi.dictionary.exception.CreateFieldGroupException;
import com.valvalia.pm.vmm.service.spi.dictionary.exception.CreateFileTypeException;
import com.valvalia.pm.vmm.service.spi.dictionary.exception.DBAnalysisException;
import com.valvalia.pm.vmm.service.spi.dictionary.exception.DeleteFieldException;
import com.valvalia.pm.vmm.service.spi.dictionary.exception.DeleteTableException;
import com.valvalia.pm.vmm.service.spi.dictionary.model.AttributeData;
import com.valvalia.pm.vmm.service.spi.dictionary.model.EntityTableData;
import com.valvalia.pm.vmm.service.spi.dictionary.model.ExpressionData;
import com.valvalia.pm.vmm.service.spi.dictionary.model.FieldGroupData;
import com.valvalia.pm.vmm.service.spi.dictionary.model.FileTypeData;
import com.valvalia.pm.vmm.service.spi.dictionary.model.PegData;
import com.valvalia.pm.vmm.service.spi.dictionary.model.SummaryTableData;
import com.valvalia.pm.vmm.service.spi.dictionary.model.TPModuleInfo;
import com.valvalia.pm.vmm.service.spi.dictionary.model.TrafficTableData;
import com.valvalia.pm.vmm.service.spi.network.transfer.CreateEntityData;

/**
 * DictionaryService is a SPI that provides an interface through which 
 * Dictionary information like KPI/Peg/Expression/Traffic Tables can 
 * be added to the VMM database.
 * Using DictionaryService the information can be passed as an array of 
 * objects.
 */
public interface DictionaryService {
    /**
     * Adds standard expressions of a technology solution package. 
     * These standard expressions are associated to tables or entity to 
     * which they belong.
     * 
     * @param auxData an array of {@link CreateEntityData} representing standard
     *                expressions of a technology solution package
     * 
     * @throws VMMException when standard expressions cannot be added
     */
    public abstract void addStandardExpressions(CreateEntityData[] auxData)
        throws VMMException;
    
    /**
     * Registers new FileTypes in the current application database.
     * 
     * @param data an array of {@link FileTypeData} representing the new
     *             file types to be registered
     * 
     * @throws CreateFileTypeException when FileTypeData[] info is not added 
     *                                 in the database.
     */
    public abstract void addFileTypes(FileTypeData[] data)
        throws CreateFileTypeException;
    
    /**
     * Creates new user-defined field groups in the application database. 
     * These field groups are collection of system-defined or user-defined 
     * tables, KPI or standalone expressions and alarms.
     * 
     * @param grp an array of {@link FieldGroupData} representing the new 
     *            field groups to be created
     * 
     * @throws CreateFieldGroupException when FieldGroupData[] info is not added 
     *                                   in the database.
     */
    public abstract void createFieldGroups(FieldGroupData[] grp)
        throws CreateFieldGroupException;
    
    /**
     * Creates new PEGs in the application database.
     * 
     * Note: That compilation of the expressions is not part of this API.
     * API for compilation is {@link DictionaryService#compileExpressions()}
     * 
     * @param datas an array of {@link PegData} representing the PEGs to be 
     *                    added
     * 
     * @throws VMMException when the PEGs could not be registered in the database.
     */
    public abstract void addPegs(PegData[] datas) throws VMMException;
    
    /**
     * Creates new attributes in the application database.
     * 
     * Note: It is not part of this API to compile and validate the new 
     * expressions for use in KPIs. API for compilation is 
     * {@link DictionaryService#compileExpressions()}
     * 
     * @param datas an array of {@link AttributeData} representing the new 
     *             attributes to be added
     * 
     * @throws VMMException when the new attributes could not be added.
     */
    public abstract void addAttributes(AttributeData[] datas)
        throws VMMException;
    
    /**
     * This method is used to persist standalone expressions in VMM database.
     * 
     * @param datas an array of {@link ExpressionData}, standalone 
     *                                 expressions to be registered
     * 
     * @throws VMMException when standalone expressions cannot be added
     */
    public abstract void addExpressionFields(ExpressionData[] datas)
        throws VMMException;
    
    /**
     * This method creates new traffic tables in the application database.
     * 
     * @param datas an array of {@link TrafficTableData} representing the new
     *                    traffic tables to be added
     * 
     * @throws VMMException when traffic tables cannot be added
     */
    public abstract void addTrafficTables(TrafficTableData[] datas)
        throws VMMException;
    
    /**
     * This method adds summary tables and registers them in the Dictionary.
     * 
     * @param datas an array of type {@link SummaryTableData} representing 
     *              the new summary tables to be added
     * 
     * @throws VMMException when summary tables cannot be added
     */
    public abstract void addSummaryTables(SummaryTableData[] datas)
        throws VMMException;
    
    /**
     * This method is used for adding/creating new tables and registering 
     * them as entity tables in the application database.
     * 
     * @param datas an array of {@link EntityTableData} representing the new
     *                    entity tables to be added
     * 
     * @throws VMMException        when entity tables cannot be added
     */
    public abstract void addEntityTables(EntityTableData[] datas)
        throws VMMException;
    
    /**
     * This method is used for compiling the dictionary including 
     * new expressions.
     * 
     * @throws CompilationException when expression compilation fails
     * @throws DBAnalysisException when the database analysis fails
     */
    public abstract void compileExpressions() 
        throws CompilationException, DBAnalysisException;
    
    /**
     * Delete fields, alarms and expressions associated with a module.
     * 
     * @param module is a {@link TPModuleInfo} object representing 
     *                        the module
     * 
     * @throws DeleteFieldException          when the fields cannot be deleted
     */
    public abstract void deleteFields(TPModuleInfo module)
        throws DeleteFieldException;
    
    /**
     * Deletes the tables associated with a module.
     * 
     * @param module is a {@link TPModuleInfo} object representing 
     *                                the module
     * 
     * @throws DeleteTableException when drop table fails
     */
    public abstract void deleteTables(TPModuleInfo module)
        throws DeleteTableException;
    
    /**
     * Sets the solution pack module which will be used for uninstallation.
     * @param tpModules the solution pack module info
     */
    public abstract void setTPModuleInfo(TPModuleInfo tpModules);
}
