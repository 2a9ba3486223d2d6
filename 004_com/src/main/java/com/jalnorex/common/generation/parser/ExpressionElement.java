package com.jalnorex.common.generation.parser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * A tree node that is also a raw Collection: mutators act on the direct children list, while
 * iterator() and size() walk the whole subtree depth-first, starting with the node itself.
 */
public class ExpressionElement implements Collection {
	protected ArrayList elements = new ArrayList();
	
	public boolean addElement(ExpressionElement element) {
		return this.add(element);
	}
	
	public List children() {
		return this.elements;
	}
	
	/**
	 * Pre-order walk: yields the root, then delegates to each child's own iterator in turn, so
	 * every descendant is visited once.
	 */
	private class ExpressionElementIterator implements Iterator {
		private ExpressionElement root;
		private int elementIndex;
		private Iterator childIterator;
		private boolean hasReturnedRoot;
		
		public ExpressionElementIterator(ExpressionElement root) {
			this.root = root;
			this.hasReturnedRoot = false;
			this.elementIndex = 0;
		}
		
		/**
		 * Does nothing; removal through the iterator leaves the tree unchanged.
		 */
		public void remove() {			
		}

		public boolean hasNext() {
			// return the current head object first
			if (!this.hasReturnedRoot) {
				return true;
			}

			// scan into and also continuing delegation down
			// until we can match a following
			// sibling.
			Iterator currentIterator;
			if (this.childIterator == null) {
				currentIterator = this.findNextPopulatedChildIterator(false, 0);
			} else {
				currentIterator = this.childIterator;
				if (!currentIterator.hasNext()) {
					// there is no "next" matching within in the
					// child stack, so try to find the next one.
					currentIterator = this.findNextPopulatedChildIterator(false, 1);
				}
			}

			if (currentIterator == null) {
				return false;
			}
			
			return currentIterator.hasNext();
		}
		
		/**
		 * Returns the iterator of the first child at or after elementIndex plus offset; it is
		 * never empty, because every child iterator yields at least that child. Only moves
		 * elementIndex when changeState is true.
		 */
		private Iterator findNextPopulatedChildIterator(boolean changeState, int offset) {
			int index;
			Iterator foundIterator = null;
			for (index = this.elementIndex + offset; index < elements.size(); ++index) {
				ExpressionElement currentChild = (ExpressionElement)elements.get(index);
				Iterator currentIterator = currentChild.iterator();
				if (!currentIterator.hasNext()) {
					continue;
				} else {
					foundIterator = currentIterator;
					if (changeState) {
						this.elementIndex = index;
					}
					break;
				}
			}
			return foundIterator;
		}

		public Object next() {
			// immediately return the root of this iterator
			if (!this.hasReturnedRoot) {
				this.hasReturnedRoot = true;
				return this.root;
			}
			
			Object result;
			while (true) {
				// find the next child iterator within our context
				if (this.childIterator == null) {
					this.childIterator = this.findNextPopulatedChildIterator(true, 0);
					if (this.childIterator == null) {
						// no childiterators found so we're at the
						// end
						return null;
					}
				}
				
				// if the child iterator has something, return it
				// back up the stack
				if (childIterator.hasNext()) {
					result = childIterator.next();
					break;
				} else {
					// childIterator is empty... force a lookup
					// next loop through
					this.childIterator = null;
					// Advancing past the drained child keeps findNextPopulatedChildIterator from
					// returning it again.
					++this.elementIndex;
				}
			} 

			return result;
		}
	}

	public Iterator iterator() {
		return new ExpressionElementIterator(this);
	}
	
	/**
	 * Counts every node in the subtree, the root included, so a node with two leaf children
	 * reports 3 while isEmpty() looks only at direct children.
	 */
	public int size() {
		Iterator iterator = this.iterator();
		int count = 0;
		while (iterator.hasNext()) {
			iterator.next();
			++count;
		}
		return count;
	}
	
	public void clear() {
		this.elements.clear();
	}
	
	public boolean isEmpty() {
		return this.elements.isEmpty();
	}
	
	public Object[] toArray() {
		return null;
	}
	
	public boolean add(Object o) {
		return this.elements.add(o);
	}

	public boolean contains(Object o) {
		return this.elements.contains(o);
	}
	
	public boolean remove(Object o) {
		return this.elements.remove(o);
	}

	public boolean addAll(Collection c) {
		return this.elements.addAll(c);
	}

	public boolean containsAll(Collection c) {
		return this.elements.containsAll(c);
	}

	public boolean removeAll(Collection c) {
		return this.elements.removeAll(c);
	}

	public boolean retainAll(Collection c) {
		return this.elements.retainAll(c);
	}

	public Object[] toArray(Object[] a) {
		return null;
	}
	
	public String toString() {
		return this.elements.toString();
	}
}
