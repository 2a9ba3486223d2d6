package com.jalnorex.prospect.common.instrumentation;

import java.io.Serializable;

/**
 * <b>Description: </b>
 * <p>
 * Generic class defining instrumentation categories via a single attribute - category name. Examples
 * of categories may include: ResortFinder, Rating, Authentication, etc.
 * </p>
 * 
 */
public class InstrumentationCategory implements Serializable
{
    private static final long serialVersionUID = 3689352126178801458L;

    // actually a member, values stored here..
    private String _categoryName = null;

    /**
     * For bean compliance only.
     */
    public InstrumentationCategory()
    {
    }

    /**
     * Constructor
     * 
     * @param categoryName Property value
     * 
     * @exception IllegalArgumentException
     */
    public InstrumentationCategory(String categoryName)
    {
        if (categoryName == null)
        {
            throw new IllegalArgumentException("Category name must not be null");
        }
        _categoryName = categoryName;
    }

    public String getCategoryName()
    {
        return _categoryName;
    }

    /**
     * Accepts null, bypassing the constructor's check.
     */
    public void setCategoryName(String categoryName)
    {
        _categoryName = categoryName;
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object o)
    {
        // Categories are equal when their names match. hashCode is derived from the same name.
        if (o instanceof InstrumentationCategory)
        {
            String otherCategoryName = ((InstrumentationCategory)o).getCategoryName();

            // Throws NullPointerException when this category's name is null, which happens after
            // the no-argument constructor or setCategoryName(null). A null name on the other
            // instance just returns false.
            if (_categoryName.equals(otherCategoryName))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode()
    {
        return _categoryName == null ? 0 : _categoryName.hashCode();
    }
}
