/*
 * Resolves and processes a dotted chain of identifier links, where each link is either a relation
 * that moves to another entity, optionally with a bracketed filter, or a terminal attribute.
 * analyze, and its cache counterpart prepareCache, walk the chain against a stack of entity
 * contexts, fixing each link's parent, entity or field and pushing and popping the stack as they
 * descend. Later passes rely on that resolved state: writers emit the chain or its filters, warp
 * and extractRelationAndField split the relation path from the final field, invert reverses the
 * path, and visitContext replays the entity contexts for a visitor.
 */
package com.jalnorex.common.expressions;

import com.jalnorex.common.expressions.exception.WmAttributeOrRelationExpectedException;
import com.jalnorex.common.expressions.exception.WmInvalidFilterException;
import com.jalnorex.common.expressions.exception.WmRelationNotFoundException;
import com.jalnorex.common.expressions.kpi.WmExpCacheParser;
import com.jalnorex.common.expressions.visitor.WmExpressionVisitor;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a linked-list of identifiers in an expression string.
 * Each subsequent identifier in the list will be an attribute of a
 * related dictionary entity, a method applied to an entity, or a
 * method applied to a related entity.
 * NOTE: This object might be thought of as an "identifier".
 * ex.  Individual.BatteryList.TotalList.Models.function(a,b).Caps.KPI
 */
@SuppressWarnings({"rawtypes","unchecked"})
public class WmExpIdentifier extends WmIdentifier
{
    // Bracketed filter on this link's collection; analyze throws if a filtered name does not
    // resolve to a relation.
    private WmExpNode _filter = null;
    // Resolved field when this link is an attribute; analyze requires that exactly one of this and
    // _entity is set.
    private WmField _attribute = null;

    public WmExpIdentifier(String name, WmExpNode filter, WmExpIdentifier chain)
    {
        super(name, chain);
        _filter = filter;
    }

    // Builds a link whose resolution is already known, as invert does; a non-null attr lets
    // analyze skip the attribute lookup on a last, unfiltered link.
    public WmExpIdentifier(String name, WmIdentifier next,
            WmEntity entity, WmEntity parent, WmExpNode filter, WmField attr)
    {
        super(name, next, entity, parent);
        _filter = filter;
        _attribute = attr;
    }

    public WmExpNode filter()
    {
        return _filter;
    }

    public WmField field()
    {
        return _attribute;
    }

    public Object clone()
    {
        // The filter is cloned separately, so optimizing or re-analyzing the copy replaces the
        // copy's filter reference and not the original's.
        WmExpIdentifier result = (WmExpIdentifier)super.clone();
        result._filter = (_filter == null) ? null : (WmExpNode)_filter.clone();
        return result;
    }
    public WmExpIdentifier optimize()
    {
        return optimize((WmExpIdentifier)this.clone());
    }
    protected static WmExpIdentifier optimize(WmExpIdentifier ident)
    {
        // Every link must be a WmExpIdentifier because _next is cast at each step; each filter is
        // replaced by its optimized form.
        for (WmExpIdentifier current = ident; current != null; current = (WmExpIdentifier)current._next) { 
            if (current._filter != null) 
                current._filter = current._filter.optimize();
        }
        return ident;
    }
    public WmExpIdentifier[] extractRelationAndField()
    {
        // Works on a clone because the split below cuts the chain in place.
        return extractRelationAndField((WmExpIdentifier)this.clone());
    }
    protected static WmExpIdentifier[] extractRelationAndField(WmExpIdentifier ident)
    {
        // Slot 0 holds the leading relation links and slot 1 the part starting at the first
        // attribute or entity-less link; either slot may stay null.
        WmExpIdentifier[] tuple = new WmExpIdentifier[2]; 
        // put any rightmost attribute into tuple[1]
        if ((ident._attribute == null) && (ident._entity != null)) 
            tuple[0] = ident;
        else 
            tuple[1] = ident;
        // Cuts the chain just before the first link that has a field or no entity. Example: for
        // Individual.BatteryList.Caps with Caps an attribute, slot 0 becomes
        // Individual.BatteryList and slot 1 Caps; after the cut current._next is null, so the loop
        // ends.
        for (WmExpIdentifier current = tuple[0]; current != null; current = (WmExpIdentifier)current._next) {
            WmExpIdentifier next = (WmExpIdentifier)current._next;
            if (next == null) continue;
			if (next._attribute != null || next._entity == null) {
                tuple[1] = (WmExpIdentifier)current._next;
                current._next = null;
            }
        }
        return tuple;
    }
    
    public void append(WmExpIdentifier tail)
    {
		// The tail is cloned before linking, so later changes made through this chain do not reach
		// the caller's tail.
		if (tail != null) 
			getEnd().setNext((WmExpIdentifier)tail.clone());
    }
    public WmIdentifier hop()
	throws Exception
    {
        // Only a plain relation can be stepped over; a filtered link or a link with nothing after
        // it raises a generic Exception.
        if (_filter != null) 
            throw new Exception(
                    "WmExpIdentifier.hop(): cannot hop a collection that has a filter");
        if (_next == null) 
            throw new Exception(
                    "TraversalSpec: underflow trying to hop when there are no relations in this spec: "
                        + _name);
        return getNext();
    }
    public WmExpWriterNode write(WmExpWriter w)
	throws Exception
    {
        WmExpWriterNode result = null;
        // A calc field writes itself and its node is returned; a relation path only registers the
        // entities it passes through with the writer, and null is returned.
        if (isCalc()) {
            result = _attribute.write(w);
        } else {
            if (_parent != null)
                w.uses(_parent);
            if (_next != null)
                _next.write(w);
        }
        return result;
    }
    public WmExpWriterNode writeSimple(WmExpWriter w)
	throws Exception
    {
        // Builds text such as Models[a>1].Caps: the name, the written filter in brackets, then a
        // dot and the rest of the chain from writeForString.
        String x = _name;
        if (_filter != null) {
            WmExpWriterNode fn = _filter.write(w);
            x = x + "[" + fn.asString() + "]";
        }

        if (_next != null)
            x = x + "." + _next.writeForString(w).asString();
        return new WmExpStringNode(x);
    }
    public void writeFilter(WmExpWriter w, int depth)
	throws Exception
    {
        // Saves the writer's filter entity and depth so they are restored after this link and all
        // later links have added their filters; depth grows by one per link.
        int d = w.getFilterDepth();
        WmEntity e = w.getFilterEntity();
        w.setFilterDepth(getEntity(), depth);
        if (_filter != null) {
            WmExpWriterNode n = _filter.write(w);
            w.addFilter(n);
        }
        if (_next != null)
            _next.writeFilter(w, depth + 1);
        w.setFilterDepth(e, d);
    }
    public WmExpNode warp(WmExpNode aggrFn, WmExpIdentifier warpRelation,
            WmExpNode scaler)
	throws Exception
    {
        WmIdentifier end = getEnd();
        if (!(end.isCalc()))
            throw new Exception("ERROR. WmExpIdentifer.warp called for non-calc!");
        // A single-link chain warps its own field along the given relation.
        if (getNext() == null)
            return _attribute.warp(aggrFn, warpRelation, scaler);
        WmField attr = ((WmExpIdentifier)end).field();
        if (attr == null)
            throw new Exception(
                "ERROR. WmExpIdentifier.warp called for non-calc.");
        // For a longer chain the relation prefix is split off, and any supplied warp relation is
        // placed in front of it by WmWarpAssistant.append, so the field is warped along the
        // combined path.
        WmExpIdentifier relation = extractRelationAndField()[0];
        if (relation == null) {
            relation = warpRelation;
        } else if (warpRelation != null)
            relation = WmWarpAssistant.append(warpRelation, relation);
        return attr.warp(aggrFn, relation, scaler);
    }
    public void visitContext(WmExpressionVisitor visitor, List children)
    throws Exception
    {
        // Each relation link pushes its entity and filter as context before descending, and the
        // finally pops it so the visitor's context stack stays balanced if visiting throws;
        // children are visited only inside the innermost context.
        if (_entity != null) {
            visitor.pushContext(_entity, _filter);
            try {
                if (_next == null) {
                    if (children != null) visitor.visit(children);
                } else {
                    visitor.visitContext(_next, children);
                }
            } finally {
                visitor.popContext();
            }
        } else {
            // An attribute link visits just its field; children are not visited here.
            visitor.visit(_attribute);
        }
    }
    
    protected WmField findAttribute(WmExpStack s, String name)
    throws WmDictionaryException
    {
        return s.findAttribute(name);
    }

/**
 * analyze - identify whether or not the identifier 
 * represents method or attribute 
 */
    public void analyze(WmExpStack s)
    throws WmDictionaryException
    {
        // The parent is the entity on top of the stack, the context this link is resolved in.
        _parent = s.peek();
        // A link followed by more links or carrying a filter can only be a relation, so a failed
        // follow is reported as a bad filter or a missing relation.
        if (_next != null || _filter != null) {
            /*
             * Might not be a relation, but isn't an attribute
             */
            _entity = s.follow(_name);
            if (_entity == null) {
                if (_filter != null)
                    throw new WmInvalidFilterException(_parent, _name);
                else
                    throw new WmRelationNotFoundException(_parent, _name);
            }
        } else if (_attribute == null) {
            /*
             * Might not be an attribute, but isn't a relation
             */
            if (_parent.findRelation(_name) != null) {
                // A relation name takes precedence over an attribute of the same name.
                _entity = s.follow(_name);
            } else {
                _attribute = findAttribute(s, _name);
                if (_attribute == null) { // may be a dangling relation
                    // Neither a relation nor an attribute was found, so the name is followed as a
                    // dangling relation.
                    _entity = s.follow(_name);
                }
            }
        }
        if ((_attribute == null && _entity == null) ||
                (_attribute != null && _entity != null))
        {
            throw new WmAttributeOrRelationExpectedException(_parent, _name);
        }
        if (_entity != null) { // must be a relation or dangling
            // Later links and then the filter are analyzed with this link's entity as context, the
            // analyzed filter replacing the old one; the pop in finally restores the caller's
            // context even on failure.
            s.push(_entity);
            try {
                if (_next != null)
                    ((WmExpIdentifier)_next).analyze(s);
                if (_filter != null)
                    _filter = _filter.analyze(s);
            } finally {
                s.pop();
            } 
        } else { // must be an attribute
            try {
                // endAnalysis runs in finally, so the field's analysis is closed even when it
                // throws.
                s.startAnalysis(_attribute);
                _attribute.analyze(s);
            } finally {
                s.endAnalysis(_attribute);
            }
        }
    }
    
    public boolean isProtected()
    {
        return _attribute.isProtected();
    }
    public boolean isCalc()
    {
        boolean result = false;
        // A link without a field, such as a relation, is never a calc.
        if (_attribute != null)
            result = _attribute.isCalc();
        return result;
    }
    public boolean hasFilter()
    {
        return ((_filter != null) || ((_next != null) && _next.hasFilter()));
    }
    protected WmIdentifier invert(WmIdentifier nxt)
    {
        // Builds the reverse path: each link becomes a node named after its parent entity, with
        // entity and parent swapped and filters dropped. Example: for X.Y, X from P to E1 and Y
        // from E1 to E2, X yields node P, then Y yields node E1 pointing to it, so E1.P leads from
        // E2 back to P.
        WmExpIdentifier me = new WmExpIdentifier(_parent.entityName(), nxt, 
                    _parent, _entity, null, null);
        WmIdentifier result = me;
        if (_next != null)
            result = _next.invert(me);
        return result;
    }

    public Object[] stringTemplate()
    {
        // Parts consumed by buildString: name, filter node, then a dot and the next link.
        List tmpl = new ArrayList();
        tmpl.add(_name);
        if (_filter != null)
            tmpl.add(_filter);
        if (_next != null) {
            tmpl.add(".");
            tmpl.add(_next);
        }
        return tmpl.toArray();
    }
    public String filterString()
    {
        StringBuffer sb = new StringBuffer();
        _filter.buildString(sb);
        return sb.toString();
    }
    
    // KPI Cache

    public WmExpIdentifier prepareCache(WmExpCacheParser s)
    throws WmDictionaryException
    {
        // Resolves the link against the cache parser by the same rules as analyze.
        _parent = s.peek();
        if (_next != null || _filter != null) {
            /*
             * Might not be a relation, but isn't an attribute
             */
            _entity = s.follow(_name);
            if (_entity == null) {
                if (_filter != null) {
                    throw new WmInvalidFilterException(_parent, _name);
                } else {
                    throw new WmRelationNotFoundException(_parent, _name);
                }
            }
        } else if (_attribute == null) {
            /*
             * Might not be an attribute, but isn't a relation
             */
            if (_parent.findRelation(_name) != null) {
                _entity = s.follow(_name);
            } else {
                _attribute = findAttribute(s, _name);
                if (_attribute == null) { // may be a dangling relation
                    _entity = s.follow(_name);
                }
            }
        }
        if ((_attribute == null && _entity == null) 
         || (_attribute != null && _entity != null)) {
            throw new WmAttributeOrRelationExpectedException(_parent, _name);
        }
        if (_entity != null) { // must be a relation or dangling
            s.push(_entity);
            try {
                if (_next != null) ((WmExpIdentifier)_next).analyze(s);
                if (_filter != null) {
                	_filter = _filter.analyze(s);
                }
            } finally {
                s.pop();
            } 
        } else { // must be an attribute
            try {
                // In this pass the field is only bracketed by start and end analysis; its own
                // analyze is not called.
                s.startAnalysis(_attribute);
            } finally {
                s.endAnalysis(_attribute);
            }
        }
        return this;
    }

    public void print(WmExpCacheParser parser)
    {
        // append name or field reference
        if (_attribute == null) {
            // An unresolved name is printed as-is; resolved fields go to the parser's group, KPI
            // or counter appender by their kind.
            parser.append(_name);
        } else if (_attribute instanceof WmGroupField) {
            parser.appendGroup((WmGroupField)_attribute);
        } else if (_attribute instanceof WmCalcField) {
            parser.appendKPI((WmCalcField)_attribute);
        } else if (_attribute instanceof WmStoredField) {
            parser.appendCounter((WmStoredField)_attribute);
        } else { // *STATIC* should not occur!
            parser.append(_name);
        }

        // append filter if present
		if (_filter != null) {
			// The filter prints itself between brackets, followed by a dot and the rest of the
			// chain.
			parser.append("[");
				_filter.print(parser);
			parser.append("]");
		}

        // append next identifier if present
        if (_next != null) {
            parser.append(".");
          _next.print(parser);
        }
    }
}
