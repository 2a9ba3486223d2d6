/*
 * Declares a queryable graph of entities: each node has sets of upward and downward links, each
 * link joins a parent and a child entity name under a discriminator context, and visit passes
 * nodes to a handler.
 */
package com.jalnorex.prospect.web.reporting.spi;

import com.jalnorex.prospect.enterprise.api.EntityDiscriminator;
import com.jalnorex.prospect.enterprise.api.WmCommonEntity;

import java.util.List;
import java.util.Set;

/**
 *
 * Represents a graph of entities with their relationships.
 *                          
 */
public interface EntityGraph {
    interface Link {
        public String getParent();
        public String getChild();
        public EntityDiscriminator getContext();
    }

    interface Node {
        public Set getLinksUp();
        public Set getLinksDown();
        public String getEntityName(); 
    }

    interface Handler {
        public void process(Node node);
    }

    /**
     * Passes the nodes of the graph to the given handler.
     */
    public void visit(Handler handler);

    /**
     * Both overloads return entity names in raw lists; the string form takes the discriminator
     * context explicitly.
     */
    public List /* String */ getEntityListToTop(WmCommonEntity from);
    public List /* String */ getEntityListToTop(String from, EntityDiscriminator context);

    /**
     * Each lookup takes either an entity object or an entity name with its discriminator context.
     */
    public EntityGraph getChild(WmCommonEntity from);
    public EntityGraph getChild(String from, EntityDiscriminator context);

    public EntityGraph getChildIncludingRoot(WmCommonEntity from);
    public EntityGraph getChildIncludingRoot(String from, EntityDiscriminator context);

    public boolean isSubEntity(String from, EntityDiscriminator context, String to);

    public WmCommonEntity getEntity();
}
