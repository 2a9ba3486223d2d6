/*
 * Turns string arrays into lists of Struts LabelValueBean entries, and turns those lists into a
 * Select with one option per bean, in list order. The getSelect overloads for arrays first build
 * the bean list with the matching getList, then run the same loop as getSelect(List).
 */
package com.jalnorex.prospect.web.reportviewer.helper;

import com.jalnorex.prospect.web.struts.common.Select;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.struts.util.LabelValueBean;

public class SelectBuilder {
    //create a List for Select dropdown
    public static List getList(String[] values)
    {
       List list=new ArrayList();
       for(int i=0,n=values.length;i<n;i++)
       {
          list.add(new LabelValueBean(values[i],Integer.toString(i)));
       }
       return list;
    }

    /**
     * Each row must hold at least two strings, with the label first and the value second; any
     * extra entries are ignored.
     */
    public static List getList(String[][] values)
    {
       List list=new ArrayList();
       for(int i=0,n=values.length;i<n;i++)
       {
          list.add(new LabelValueBean(values[i][0],values[i][1]));
       }
       return list;
    }

    //create a Select from a List for tags:select
    public static Select getSelect(List list)
    {
        Select select=new Select(list.size());

        for(Iterator it=list.iterator();it.hasNext();)
        {
           // Every item must be a LabelValueBean or this cast throws ClassCastException; the bean
           // itself goes in as the option's third argument.
           LabelValueBean obj=(LabelValueBean)it.next();
           select.addOption(obj.getLabel(),obj.getValue(),obj);
        }

        return select;
    }

    //create a Select from aString Array
    public static Select getSelect(String[] values)
    {
        List list=getList(values);
        Select select=new Select(list.size());

        for(Iterator it=list.iterator();it.hasNext();)
        {
           LabelValueBean obj=(LabelValueBean)it.next();
           select.addOption(obj.getLabel(),obj.getValue(),obj);
        }

        return select;
    }

    //create a Select from 2D aString Array
    public static Select getSelect(String[][] values)
    {
        List list=getList(values);
        Select select=new Select(list.size());

        for(Iterator it=list.iterator();it.hasNext();)
        {
           LabelValueBean obj=(LabelValueBean)it.next();
           select.addOption(obj.getLabel(),obj.getValue(),obj);
        }

        return select;
    }
}
