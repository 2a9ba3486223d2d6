/*
 * Holds the process-wide set of monitored servers in a single instance created at class load. The
 * set is sorted by Server's ordering and wrapped for synchronized access. Callers add and remove
 * entries, look servers up by data source name or id, and read an array snapshot. Every loop over
 * the set holds the set's lock, as synchronized sets require for iteration. The loaders read the
 * stored id counter before assigning new ids and write it back afterwards.
 */
package com.jalnorex.prospect.web.monitor.cache.repository;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class Servers { // Enumeration of servers.
	private Set _alSet;
	/**
	 * Counter for server ids: a newly found server gets this value plus one. With the counter at
	 * 4, the next server gets id 5.
	 */
	private int _incrementalSize;
	
	private static final Servers _instance;
	private Log log = LogFactory.getLog(getClass());

	public static Servers getInstance() {
		return _instance;
	}

	private Servers() {
		_alSet = Collections.synchronizedSet(new TreeSet()); // SortedSet
	}

	public void add(Server sv) {
		_alSet.add(sv);
	}

	public void remove(String name) {
		// A TreeSet finds entries by comparison, so this probe, built from the name alone, removes
		// a stored server only when Server's ordering treats the two as equal.
		Server cmpServer = new Server(0, name, "", "", "", false);
		_alSet.remove(cmpServer);
	}

	public boolean contains(String name) {
		return (lookupByName(name) != null);
	}

	public Server lookupByName(String name) { // lookup element from set with
														// the server name
		synchronized (_alSet) {
			Iterator it = _alSet.iterator();
			Server sv;
			while (it.hasNext()) {
				sv = (Server) it.next();
				// The match ignores case and the first hit in sorted order wins; null means no
				// server has that name.
				if (sv.getDataSource().getName().equalsIgnoreCase(name))
					return sv;
			}
		}
		return null;
	}

	public Server lookupById(int serverId) { // lookup element from set with
														// the server id
		synchronized (_alSet) {
			Iterator it = _alSet.iterator();
			Server sv;
			while (it.hasNext()) {
				sv = (Server) it.next();
				if (sv.getId() == serverId)
					return sv;
			}
		}
		return null;
	}

	public Server[] getServers() {// return Server array
		Server[] sva = new Server[_alSet.size()];
		_alSet.toArray(sva);
		return sva;
	}

	public void clear() { // remove all elements
		synchronized (_alSet) {
			Iterator it = _alSet.iterator();
			while (it.hasNext()) {
				Server sv = (Server) it.next();
				sv.clear();
			}
		}
		_alSet.clear();
	}

	public int getSize() { // return the size
		return _alSet.size();
	}

	public int getIncrementalSize() { // return the incremental size
		return _incrementalSize;
	}

	public void setIncrementalSize(int incrementalSize) { // set the
																			// incremental
																			// size
		_incrementalSize = incrementalSize;
	}

	public void resetSelection() { // deselect all servers
		synchronized (_alSet) {
			Iterator it = _alSet.iterator();
			while (it.hasNext()) {
				Server sv = (Server) it.next();
				sv.setSelected(false);
			}
		}
	}

	public void setCacheLoaded() { // mark the cache of all servers as loaded
		synchronized (_alSet) {
			Iterator it = _alSet.iterator();
			while (it.hasNext()) {
				Server sv = (Server) it.next();
				sv.getCacheStatus().setCacheLoaded();
			}
		}
	}

	static {
		_instance = new Servers();
	}
}
