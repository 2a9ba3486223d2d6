package com.jalnorex.prospect.jddsqlserver.ddsql.calendar;

import java.util.Date;

/**
 * Binary tree of ranges, kept so that everything in _left starts no later than _right; an empty
 * node throws from every query.
 */
public class DateRangeNode implements DateRange {
	private DateRange _left = null;
	private DateRange _right = null;
	
	public DateRangeNode() {
	}
	
	public DateRangeNode(DateRange dr) {
		_left = dr;
	}
	
	public DateRangeNode(DateRange l, DateRange r) {
		_left = l;
		_right = r;
	}

	public DateRange copy() {
		return new DateRangeNode((_left == null) ? null : _left.copy(), (_right == null) ? null : _right.copy());
	}

	public Date first() throws Exception {
		Date result = null;
		
		if (_left != null ) {
			result = _left.first();
		} else {
			throw new Exception("DateRangeNode not initialized!");
		}
		
		return result;
	}

	/**
	 * With a right part present the last date comes from _right, relying on the left-before-right
	 * ordering.
	 */
	public Date last() throws Exception {
		Date result = null;
		
		if (_left != null ) {
			if (_right == null) {
				result = _left.last();
			} else {
				result = _right.last();				
			}
		} else {
			throw new Exception("DateRangeNode not initialized!");
		}
		
		return result;
	}

	/**
	 * Two parts are reported as not contiguous even if they happen to touch.
	 */
	public boolean contiguous() throws Exception {
		boolean result = false;
		
		if (_left != null ) {
			if (_right == null) {
				result = _left.contiguous();
			} else {
				result = false;
			}
		} else {
			throw new Exception("DateRangeNode not initialized!");
		}
		
		return result;
	}
	
	/**
	 * Inserts dr while keeping time order, merging overlapping contiguous spans and nesting the
	 * rest.
	 */
	public void add(DateRange dr) throws Exception {
		if (_left == null) {
			if (dr.contiguous()) {
				_left = new ContiguousDateRange(dr.first(), dr.last());
			} else {
				_left = dr.copy();
			}
			
		} else if (_left.overlaps(dr)) {
			// Only a contiguous _left can be widened directly; otherwise the add is pushed down
			// into it.
			if (_left.contiguous()) {
				// _left and dr overlap, so combine them
				if (_right != null) {
					if (_right.overlaps(dr)) {
						if (_right.contiguous()) {
							// combine nodes _left, _right and dr
							_left = new ContiguousDateRange(first(), dr.first(), last(), dr.last());
							_right = null;
						} else {
							// left node is contiguous and _right
							// and dr overlap, and _right is not
							// contiguous
							
							// combine _left and dr, then merge the parts of _right back in
							DateRange r = _right;
							_right = null;
							_left = new ContiguousDateRange(_left.first(), dr.first(), _left.last(), dr.last());
							addAll(r);
						}
					} else {
						// combine _left and dr
						_left = new ContiguousDateRange(_left.first(), dr.first(), _left.last(), dr.last());						
					}
				} else {
					// combine _left and dr
					_left = new ContiguousDateRange(_left.first(), dr.first(), _left.last(), dr.last());
				}
			} else {
				// _left is not contiguous, but overlaps dr
				_left.add(dr);
				if (_right != null && _right.overlaps(dr)) {
					// dr also reaches into _right, so merge the parts of _right back in
					DateRange r = _right;
					_right = null;
					addAll(r);
				}
			}
		} else if (_left.before(dr)) {
			// dr lies wholly before _left, so it becomes the earlier half of a new nested node.
			_left = new DateRangeNode(dr, _left);
		} else if (_right == null) {
			if (dr.contiguous()) {
				_right = new ContiguousDateRange(dr.first(), dr.last());
			} else {
				_right = dr.copy();
			}
		} else if (_right.before(dr)) {
			// dr falls between _left and _right, so it is placed ahead of _right inside a new
			// node.
			_right = new DateRangeNode(dr, _right);
		} else if (_right.overlaps(dr)) {
			if (_right.contiguous()) {
				// _right is contiguous and overlaps dr,
				// so combine _right and dr
				_right = new ContiguousDateRange(_right.first(), dr.first(), _right.last(), dr.last());
			} else {
				// _right is not contiguous but overlaps dr,
				// so recurse into _right and ask _right to add dr
				_right.add(dr);
				
				// Adding dr may have closed the gaps in _right, allowing it to merge with _left.
				if (_right.contiguous()) {
					// if _right is now contiguous, then check to see
					// if _left and _right overlap each other
					if (_left.contiguous()) {
						if (_left.overlaps(_right)) {
							// this is a full combine!
							_left = new ContiguousDateRange(first(), last());
							_right = null;
						}
					}
				}
			}
		} else {
			// dr lies after everything held, so it is appended behind _right.
			_right = new DateRangeNode(_right, dr);
		}
	}

	private void addAll(DateRange dr) throws Exception {
		if (dr instanceof DateRangeNode) {
			DateRangeNode n = (DateRangeNode) dr;
			addAll(n._left);
			if (n._right != null) {
				addAll(n._right);
			}
		} else {
			add(dr);
		}
	}

	/**
	 * Prints parts in time order, left then right.
	 */
	public void print(DateRangePrinter drp) throws Exception {
		if (_left != null ) {
			_left.print(drp);
			if (_right != null) {
				_right.print(drp);
			}
		} else {
			throw new Exception("DateRangeNode not initialized!");
		}
	}
	
	public boolean before(DateRange other) throws Exception {
		return other.last().before(first());
	}

	public boolean after(DateRange other) throws Exception {
		return other.first().after(last());
	}

	/**
	 * Overlap with either part counts; a gap between the parts does not.
	 */
	public boolean overlaps(DateRange other) throws Exception {
		boolean result = false;
		
		if (_left != null ) {
			result = _left.overlaps(other) ? true : (_right != null ? _right.overlaps(other) : false);
		} else {
			throw new Exception("DateRangeNode not initialized!");
		}
		
		return result;
	}

}
