package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

/**
 * Wraps a busy-hour CP query, with bhtstamp carried through, so that each row gets a
 * traffic_instance_id that follows instance rehoming.
 */
public class RehomingBHCPQuery
{
	// Two SelectStatement objects holding the most inner
	// and outer sql statements
	SelectStatement rehome_cp;
	SelectStatement cp;

	// Constructor
	public RehomingBHCPQuery(SelectStatement innerCP, boolean useRehoming,
			int trafficEntityId)
	{
		// Both statements are created before argument checks, so a rejected argument throws with
		// nothing half built.
		rehome_cp = new SelectStatement("rehome_cp");
		cp = new SelectStatement("cp");
		
		if (innerCP == null)
		{
			throw new IllegalArgumentException("Invalid CP query.");
		}
		// Entity ids must be positive because the id is concatenated directly into the join
		// conditions.
		if (trafficEntityId <= 0)
		{
			throw new IllegalArgumentException("Invalid traffic Entity ID.");
		}

		if (useRehoming)
		{
			buildRehomingWrapperCp(innerCP, trafficEntityId);
		}
		else
		{
			buildWrapperCp(innerCP);
		}
	}

	// statement builders
	private void buildRehomingWrapperCp(SelectStatement innerCP, int trafficEntityId)
	{

		// The outer-most SELECT
		buildRehomingCp(innerCP, trafficEntityId);
		// Keeps only rows for which no other rehoming entry at the same tstamp moves the traffic
		// instance off this row's instance.
		cp.addSelection("value", "rehome_cp.value");
		cp.addSelection("tstamp", "rehome_cp.tstamp");
	    cp.addSelection("bhtstamp", "rehome_cp.bhtstamp");
		cp.addSelection("instance_id", "rehome_cp.instance_id");
		cp
				.addSelection("traffic_instance_id",
						"rehome_cp.traffic_instance_id");
		cp.addFrom("rehome_cp", rehome_cp.getStatement());

		cp.addFromTable("rehome_again", 
				"rehoming_reap_tmp", false, 
				cardinality);
		// Join with the rehoming info on multiple columns:
		//   entity_id AND tstamp AND instance_id
		cp.andWhere("rehome_again.entity_id (+) = " + trafficEntityId);
		cp.andWhere("rehome_again.tstamp (+) = rehome_cp.tstamp");
		cp.andWhere("rehome_again.instance_id (+) = rehome_cp.traffic_instance_id ");
		// With the outer join, a matching row makes active_insid non-null; the IS NULL filter then
		// drops it.
		cp.andWhere("rehome_again.active_insid (+) != rehome_cp.instance_id ");

		// Check if the record is still after a rehoming
		// (thus the active_insid is null)
		cp.andWhere("rehome_again.active_insid IS NULL");
	}

	private void buildRehomingCp(SelectStatement innerCP, int trafficEntityId)
	{

		// The inner-most SELECT to calculate the rehoming information
		rehome_cp.addSelection("value", "inner_cp.value");
		rehome_cp.addSelection("tstamp", "inner_cp.tstamp");
	    rehome_cp.addSelection("bhtstamp", "inner_cp.bhtstamp");
		rehome_cp.addSelection("instance_id", "inner_cp.instance_id");
		// Falls back to the row's own instance when no rehoming row matched.
		rehome_cp.addSelection("traffic_instance_id",
				"NVL(rehome.instance_id, inner_cp.instance_id)");
		rehome_cp.addFrom("inner_cp", innerCP.getStatement());
		
		// Left outer join with the rehoming info on multiple columns:
		//   entity_id AND tstamp AND active_insid,
		// i.e. if none of the 3 is NULL, the rehoming has happened
		rehome_cp.addFromTable("rehome", 
				"rehoming_reap_tmp", false, 
				cardinality);
		rehome_cp.andWhere("rehome.entity_id (+) = " + trafficEntityId);
		rehome_cp.andWhere("inner_cp.instance_id = rehome.active_insid (+)");
		rehome_cp.andWhere("inner_cp.tstamp = rehome.tstamp (+)");
	}

	private void buildWrapperCp(SelectStatement innerCP)
	{
		cp.addSelection("value", "inner_cp.value");
		cp.addSelection("tstamp", "inner_cp.tstamp");
	    cp.addSelection("bhtstamp", "inner_cp.bhtstamp");
		cp.addSelection("instance_id", "inner_cp.instance_id");
		// Without rehoming, the traffic instance is always the row's own instance.
		cp.addSelection("traffic_instance_id", "inner_cp.instance_id");
		cp.addFrom("inner_cp", innerCP.getStatement());
	}

	// getters
	public String getStatement()
	{

		return cp.getStatement();
	}
	
	// Cardinality of temporary rehoming table
    private int cardinality = 100000;
    
}
