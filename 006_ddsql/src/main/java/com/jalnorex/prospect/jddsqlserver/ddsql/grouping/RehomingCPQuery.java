package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

/**
 * Same rehoming wrapper as the busy-hour version, but without the bhtstamp column.
 */
public class RehomingCPQuery
{
	// Two SelectStatement objects holding the most inner
	// and outer sql statements
	SelectStatement rehome_cp;
	SelectStatement cp;

	// Constructor
	public RehomingCPQuery(SelectStatement innerCP, boolean useRehoming,
			int trafficEntityId)
	{
		rehome_cp = new SelectStatement("rehome_cp");
		cp = new SelectStatement("cp");
		
		if (innerCP == null)
		{
			throw new IllegalArgumentException("Invalid CP query.");
		}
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
		cp.addSelection("value", "rehome_cp.value");
		cp.addSelection("tstamp", "rehome_cp.tstamp");
		cp.addSelection("instance_id", "rehome_cp.instance_id");
		cp
				.addSelection("traffic_instance_id",
						"rehome_cp.traffic_instance_id");
		// The outer join on rehome_again removes rows that a later rehoming entry for the same
		// tstamp and traffic instance points to a different instance.
		cp.addFrom("rehome_cp", rehome_cp.getStatement());

		cp.addFromTable("rehome_again", 
				"rehoming_reap_tmp", false, 
				cardinality);
		// Join with the rehoming info on multiple columns:
		//   entity_id AND tstamp AND instance_id
		cp.andWhere("rehome_again.entity_id (+) = " + trafficEntityId);
		cp.andWhere("rehome_again.tstamp (+) = rehome_cp.tstamp");
		cp.andWhere("rehome_again.instance_id (+) = rehome_cp.traffic_instance_id ");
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
		rehome_cp.addSelection("instance_id", "inner_cp.instance_id");
		// NVL keeps inner_cp.instance_id when the left outer join found no rehoming row.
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
		cp.addSelection("instance_id", "inner_cp.instance_id");
		// Without rehoming, traffic_instance_id simply repeats instance_id.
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
