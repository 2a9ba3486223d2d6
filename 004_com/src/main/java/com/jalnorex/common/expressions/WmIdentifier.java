/*
 * Base for a singly linked chain of identifier nodes joined through _next, such as a dotted path.
 * Each node holds a name, an optional entity and an optional parent entity. Recursive helpers walk
 * to the end of the chain to find its length, its last node and its final collection. clone copies
 * the whole tail, and buildString renders each node's stringTemplate in turn. Subclasses supply
 * analysis, visiting, printing and inversion.
 */
package com.jalnorex.common.expressions;

import com.jalnorex.common.expressions.kpi.WmExpCacheParser;
import com.jalnorex.common.expressions.visitor.ExpressionVisitorInterface;
import com.jalnorex.common.expressions.visitor.WmExpressionVisitor;

import java.util.List;

public abstract class WmIdentifier implements Cloneable, ExpressionVisitorInterface {
    protected String _name = null;
    protected WmIdentifier _next = null;
    protected WmEntity _entity = null;
    protected WmEntity _parent = null;

    /**
     * Links this node after the given predecessor by setting the predecessor's next. This node's
     * own next stays null, so building a.b means constructing a first and passing it as the chain
     * to b.
     */
    public WmIdentifier(String name, WmIdentifier chain) {
        this._name = name;

        if (chain != null)
            chain.setNext(this);
    }

    public WmIdentifier(String name, WmIdentifier next, WmEntity entity, WmEntity parent) {
        this._name = name;
        this._next = next;
        this._entity = entity;
        this._parent = parent;
    }

    public abstract void analyze(WmExpStack stack)
            throws WmDictionaryException;

    public abstract void visitContext(WmExpressionVisitor visitor, List context)
            throws Exception;

    /**
     * Object.clone copies the fields shallowly, so entity and parent are shared. The next chain is
     * cloned recursively, so the copy owns its whole tail.
     */
    public Object clone() {
        WmIdentifier result = null;
        WmIdentifier newNext = null;
        try {
            result = (WmIdentifier) super.clone();
            if (this._next == null)
                newNext = null;
            else
                newNext = (WmIdentifier) this._next.clone();
            result._next = newNext;
        } catch (CloneNotSupportedException e) {
            // Cloneable is implemented, so this path is not expected. It is rethrown unchecked to
            // keep clone's signature free of checked exceptions.
            throw new RuntimeException(e);
        }

        return result;
    }

    public void setNext(WmIdentifier n) {
        this._next = n;
    }

    public WmIdentifier getNext() {
        return this._next;
    }

    /**
     * Recurses along next. A single node returns itself.
     */
    public WmIdentifier getEnd() {
        return this._next == null ? this : this._next.getEnd();
    }

    public String name() {
        return this._name;
    }

    public WmEntity getEntity() {
        return this._entity;
    }

    public WmEntity getHome() {
        return this._parent;
    }

    /**
     * Counts the hops after this node. For a.b.c, a gives 2 and c gives 0.
     */
    public final int depth() {
        return this._next == null ? 0 : 1 + this._next.depth();
    }

    public WmIdentifier hop()
            throws Exception {
        return this._next;
    }

    /**
     * Takes the last node's entity. If that is null it falls back to the node's home (parent), so
     * the result can still be null.
     */
    public WmEntity endCollection() {
        WmEntity result = null;
        WmIdentifier ident = getEnd();
        if (ident != null) {
            result = ident.getEntity();
            if (result == null) {
                result = ident.getHome();
            }
        }
        return result;
    }

    /**
     * Returns an empty string, never null, when no end collection is found.
     */
    public String endCollectionName() {
        String result = "";
        WmEntity collection = endCollection();
        if (collection != null) {
            result = collection.entityName();
        }
        return result;
    }

    public WmExpWriterNode write(WmExpWriter w) throws Exception {
        return null;
    }

    public WmExpWriterNode writeForString(WmExpWriter w) throws Exception {
        return null;
    }

    public void writeFilter(WmExpWriter w, int depth) throws Exception {
    }

    protected WmExpNode warpAttribute(WmExpNode aggrFn, WmExpNode scaler) throws Exception {
        return null;
    }

    /**
     * A node counts as a relation exactly when it carries an entity.
     */
    public boolean isRelation() {
        return this._entity != null;
    }

    public boolean isCalc() {
        return false;
    }

    /**
     * Starts the inversion with no tail, and subclasses build the reversed chain from there.
     */
    public WmIdentifier invert() {
        return invert(null);
    }

    protected abstract WmIdentifier invert(WmIdentifier tail);

    public boolean hasFilter() {
        return false;
    }

    public Object[] stringTemplate() {
        // For a followed by b, this gives "a", ".", b, which buildString renders as "a.b".
        return this._next == null ? new Object[] { this._name } : new Object[] { this._name, ".", this._next };
    }

    public void buildString(StringBuffer sb, boolean showFilters) {
        Object[] template = stringTemplate();
        for (int i = 0; i < template.length; i++) {
            Object node = template[i];
            if (node instanceof String) {
                sb.append((String) node);
            } else if (node instanceof WmIdentifier) {
                ((WmIdentifier) node).buildString(sb, showFilters);
            } else {
                // A template element that is not a String, identifier or expression node is
                // rejected.
                if (!(node instanceof WmExpNode))
                    throw new IllegalArgumentException("can't build string for type (" + node.getClass().getName() + ")");
                // Filters are only rendered when requested
                if (showFilters) {
                    sb.append("[");
                    ((WmExpNode) node).buildString(sb);
                    sb.append("]");
                }
            }
        }
    }

    /**
     * Includes filters. simpleString below omits them, so the two can differ for the same chain.
     */
    public String asString() {
        StringBuffer sb = new StringBuffer();
        buildString(sb, true);
        return sb.toString();
    }

    public String simpleString() {
        StringBuffer sb = new StringBuffer();
        buildString(sb, false);
        return sb.toString();
    }

    public abstract void print(WmExpCacheParser parser);

    /**
     * Uses this node's parent only, unlike endCollectionName, which looks at the end of the chain.
     */
    public String collectionName() {
        String result = "";
        if (this._parent != null) {
            result = this._parent.entityName();
        }
        return result;
    }
}
