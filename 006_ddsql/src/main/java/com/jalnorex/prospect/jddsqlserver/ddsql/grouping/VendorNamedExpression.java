/*
 * Builds a named expression from an entity field, passing the field name twice and the entity
 * name, then storing both objects.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmField;

public class VendorNamedExpression extends NamedExpression {

	public VendorNamedExpression(WmEntity entity, WmField field) {
		super(field.fieldName(), field.fieldName(), entity.entityName());
		setEntity(entity);
		setField(field);
	}
}
