/*
 * Pairs entity ids with vendor id arrays through two parallel arrays that share an index:
 * vendorList[i] belongs to entityList[i]. The arrays are kept and returned as given, without
 * copying.
 */
package com.jalnorex.common.expressions.dictionary;

import java.io.Serializable;

public class WmVendorFilter  implements Serializable
	{
		private static final long serialVersionUID = -3402180572932223582L;
		int[] entityList;
		int[][] vendorList;
		
		public WmVendorFilter(int[] aEntityList, int[][] aVendorList) {
			entityList = aEntityList;
			vendorList = aVendorList;
		}
		
		public WmVendorFilter(int entityId, int vendorId) {
			entityList = new int[]{entityId};
			// A one-entry filter: entity entityId is allowed only vendor vendorId.
			vendorList = new int[][]{{vendorId}};
		}
		
		public int size() {
			return entityList.length;
		}
		
		public int getEntity(int ndx) {
			return entityList[ndx];
		}
		
		public int[] getVendors(int ndx) {
			return vendorList[ndx];
		}
		
		public int[] getEntityVendors(int entity) {
			// Linear search that returns the vendors of the first matching entity, or null when
			// the entity is absent.
			for (int i = 0; i < entityList.length; ++i) {
				if (entityList[i] == entity)
					return vendorList[i];
			}
			return null;
		}
		
		public int[] getEntityList() {
			return entityList;
		}
		
		public int[][] getVendorList() {
			return vendorList;
		}
	}
