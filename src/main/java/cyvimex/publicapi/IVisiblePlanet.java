/*
 * Adds what a planet shows when visible: population, owner, shuttles inbound.
 */
package cyvimex.publicapi;

import java.util.List;

public interface IVisiblePlanet extends IPlanet
{
    long getPopulation();

    Owner getOwner();

    // Of IShuttle.
    List getIncomingShuttles();
}
