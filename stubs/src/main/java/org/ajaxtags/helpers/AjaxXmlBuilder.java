// Stand-in for org.ajaxtags.helpers.AjaxXmlBuilder (AjaxTags, which no registry here serves): only
// the members the web tier calls, written from those callers.
package org.ajaxtags.helpers;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Builds the XML answer of an AJAX autocomplete or select: one item per object, with a name and a
 * value read from two bean properties of that object.
 */
public class AjaxXmlBuilder {

	private final List<String[]> items = new ArrayList<String[]>();

	/**
	 * Adds one item per object of the collection; a null collection adds none.
	 *
	 * @param nameProperty  bean property that gives each item's name
	 * @param valueProperty bean property that gives each item's value
	 * @return this builder
	 */
	public AjaxXmlBuilder addItems(Collection collection, String nameProperty, String valueProperty)
			throws IntrospectionException, IllegalAccessException, InvocationTargetException {
		if (collection != null) {
			for (Object bean : collection) {
				items.add(new String[] { property(bean, nameProperty), property(bean, valueProperty) });
			}
		}
		return this;
	}

	private static String property(Object bean, String name)
			throws IntrospectionException, IllegalAccessException, InvocationTargetException {
		for (PropertyDescriptor pd : Introspector.getBeanInfo(bean.getClass()).getPropertyDescriptors()) {
			if (pd.getName().equals(name) && pd.getReadMethod() != null) {
				Object value = pd.getReadMethod().invoke(bean);
				return value == null ? "" : value.toString();
			}
		}
		throw new IntrospectionException("no readable property '" + name + "' on " + bean.getClass().getName());
	}

	/**
	 * @return the XML document of all items added so far
	 */
	public String toString() {
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		xml.append("<ajax-response><response>");
		for (String[] item : items) {
			xml.append("<item><name>").append(escape(item[0])).append("</name><value>")
					.append(escape(item[1])).append("</value></item>");
		}
		return xml.append("</response></ajax-response>").toString();
	}

	private static String escape(String text) {
		StringBuilder out = new StringBuilder(text.length());
		for (char c : text.toCharArray()) {
			switch (c) {
			case '<': out.append("&lt;"); break;
			case '>': out.append("&gt;"); break;
			case '&': out.append("&amp;"); break;
			case '"': out.append("&quot;"); break;
			case '\'': out.append("&apos;"); break;
			default: out.append(c);
			}
		}
		return out.toString();
	}
}
