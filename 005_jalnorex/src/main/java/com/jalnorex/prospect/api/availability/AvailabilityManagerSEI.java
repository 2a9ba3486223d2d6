/*
 * Presents the availability operations as a java.rmi.Remote interface, the form a JAX-RPC service
 * endpoint type takes.
 */
package com.jalnorex.prospect.api.availability;

import java.rmi.Remote;

public interface AvailabilityManagerSEI extends Remote, AvailabilityManager
{
}
