package com.jalnorex.common.sqlmodel;

import com.jalnorex.common.sqlmodel.properties.FromView;
import com.jalnorex.common.sqlmodel.properties.TemplateStandard;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/** List of comments and optimizer hints to be applied to a query. */
public class CommentList implements TemplateStandard
{
	final String INDENT = "       ";

	boolean _orderedHint; // use an ordered plan
	boolean _noMergeHint; // don't pull N-views into main
	List _hints; // a list of optimizer hints for a query
	List _comments; // a list of comments included into a query
	
	public void setOrderedHint() { _orderedHint = true; }
	public void setNoMergeHint() { _noMergeHint = true; }

	public void setHashHint(String alias)
	{
		addHint("USE_HASH("+alias+")");
	}
	public void setHashHint(FromView table)
	{
		setHashHint(table.getAlias());
	}

	public void setMergeHint(String alias)
	{
		addHint("USE_MERGE("+alias+")");
	}
	public void setMergeHint(FromView table)
	{
		setMergeHint(table.getAlias());
	}

	/** Add a hint to the list of optimizer hints. Repeated hints are not added. */
	public void addHint(String hint)
	{
		// Empty or null hints are rejected rather than skipped, so callers must check before
		// adding.
		if (hint == null || hint.length() < 1)
			throw new IllegalArgumentException();
		if (_hints == null) {
			_hints = new LinkedList();
		}
		if (!_hints.contains(hint)) {
			_hints.add(hint);
		}
	}

	/** Add a text comment to this query. */
	public void addComment(String comment)
	{
		if (comment == null || comment.length() < 1)
			throw new IllegalArgumentException();
		if (_comments == null) {
			_comments = new LinkedList();
		}
		_comments.add(comment);
	}
	
	public String hintString()
	{
		StringBuffer sb = new StringBuffer();

		if ((_hints != null) || _orderedHint || _noMergeHint) {
			sb.append("/*+ ");
            if (_orderedHint) {
                sb.append("ORDERED ");
            }
            if (_noMergeHint) {
                sb.append("NO_MERGE ");
            }
			// Hints are emitted in insertion order, each followed by a space, and addHint keeps
			// them unique.
			if (_hints != null) {
				for (Iterator it = _hints.iterator(); it.hasNext();) {
					String n = (String) it.next();
					sb.append(n);
					sb.append(" ");
				}
			}
			sb.append(" */\n");
		}
		return sb.toString();
	}

	public String commentString()
	{
		StringBuffer sb = new StringBuffer();

		if (_comments != null && !_comments.isEmpty()) {
			sb.append("/* ");
			int count = 0;
			for (Iterator it = _comments.iterator(); it.hasNext();) {
				// Every comment after the first starts on a new line indented to sit under the
				// text of the first.
				if (count++ > 0) {
					sb.append("\n          ");
				}
				String n = (String) it.next();
				sb.append(n);
			}
			sb.append(" */\n");
		}
		return sb.toString();
	}

	public Object[] templateStandard()
	{
		ArrayList al = new ArrayList();
        String hints = hintString();
        String comments = commentString();
		// Each non-empty block is followed by INDENT so the next SELECT item lines up under the
		// column text; an empty list yields no fragments at all.
		if (hints.length() > 0) {
			// This builds the hint text a second time instead of reusing the value computed above;
			// the output is the same.
			al.add(hintString());
			al.add(INDENT);
		}
		if (comments.length() > 0) {
			al.add(commentString());
			al.add(INDENT);
		}
		return al.toArray();
	}
}
