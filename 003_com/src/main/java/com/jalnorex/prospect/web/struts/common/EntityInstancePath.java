/*
 * Records the entity and instance chosen at each step down in EntityInstanceChooser as a stack,
 * and renders that stack as a readable path.
 */
package com.jalnorex.prospect.web.struts.common;

import com.jalnorex.prospect.enterprise.api.WmCommonEntity;
import com.jalnorex.prospect.enterprise.api.WmInstanceItem;

import java.util.ArrayList;
import java.util.List;

class EntityInstancePath
{
    /**
     * Ordered from the first step down to the latest; the last element is the top of the stack.
     */
    List _pathArray = new ArrayList();

    void pushPathElement(WmCommonEntity entity, WmInstanceItem instanceItem)
    {
        PathElement pathElement = new PathElement(entity, instanceItem);
        _pathArray.add(pathElement);
    }

    void popPathElement()
    {
        // Popping an empty path does nothing.
        int size = _pathArray.size();

        if (size > 0)
            _pathArray.remove(size - 1);
    }

    PathElement lastPathElement()
    {
        int size = _pathArray.size();

        // Null on an empty path, which the chooser reads as no parent instance.
        return (size > 0) ? (PathElement) _pathArray.get(size - 1) : null;
    }

    public String toString()
    {
        // Two elements give / Region(A) / Store(A-1); an empty path gives only the leading slash
        // and space.
        StringBuffer path = new StringBuffer("/ ");

        int count = _pathArray.size();
        int lastIndex = count - 1;

        for (int i = 0; i < count; i++)
        {
            PathElement pathElement = (PathElement) _pathArray.get(i);

            path.append(pathElement.getEntity().getEntityName());
            path.append("(");
            path.append(EntityInstanceChooser.constructInstanceItemFullKey(pathElement
                    .getInstanceItem()));
            path.append(")");

            if (i < lastIndex)
                path.append(" / ");
        }

        return path.toString();
    }
}
