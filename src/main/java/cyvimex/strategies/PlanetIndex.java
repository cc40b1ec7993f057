/*
 * Indexes a list of planets by id, keeps the visible ones in input order along with those owned by
 * self, and holds a mutable population tally per visible planet. The tally starts at each planet's
 * reported population and is lowered through reducePopulation, so later getPopulation calls return
 * what remains rather than the planet's own value. Neighbour lookup maps edge destination ids back
 * through the id map, and the threat check builds on it.
 */
package cyvimex.strategies;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import cyvimex.publicapi.IEdge;
import cyvimex.publicapi.IPlanet;
import cyvimex.publicapi.IShuttle;
import cyvimex.publicapi.IVisiblePlanet;
import cyvimex.publicapi.Owner;

final class PlanetIndex
{
    private List visiblePlanets;
    private Map planetsById;
    private List ownPlanets;
    private Map populations;

    public PlanetIndex(List planets)
    {
        visiblePlanets = new ArrayList();
        planetsById = new HashMap();
        ownPlanets = new ArrayList();
        populations = new HashMap();
        Iterator iterator = planets.iterator();
        while(iterator.hasNext()) 
        {
            IPlanet p = (IPlanet)iterator.next();
            // With duplicate ids the later planet replaces the earlier one here, while both still
            // enter the visible list.
            planetsById.put(Integer.valueOf(p.getId()), p);
            if(p instanceof IVisiblePlanet)
            {
                IVisiblePlanet vp = (IVisiblePlanet)p;
                visiblePlanets.add(vp);
                // The tally takes the population as it is now, and later changes on the planet do
                // not reach it.
                populations.put(vp, Long.valueOf(vp.getPopulation()));
                if(vp.getOwner() == Owner.SELF)
                    ownPlanets.add(vp);
            }
        }
    }

    public final Collection getOwnPlanets()
    {
        // Returns the internal list itself, so a caller that modifies it changes the index.
        return ownPlanets;
    }

    public final Collection getVisiblePlanets()
    {
        return visiblePlanets;
    }

    public final IPlanet getPlanet(int id)
    {
        return (IPlanet)planetsById.get(Integer.valueOf(id));
    }

    public final long getPopulation(IVisiblePlanet p)
    {
        // Only planets that were visible at construction have an entry; for any other argument the
        // map yields null and unboxing it throws NullPointerException.
        return ((Long)populations.get(p)).longValue();
    }

    public final void reducePopulation(IVisiblePlanet p, long amount)
    {
        // There is no lower bound: reducing a tally of 30 by 40 stores -10.
        populations.put(p, Long.valueOf(getPopulation(p) - amount));
    }

    public final List getNeighbours(IPlanet planet)
    {
        List neighbours = new ArrayList();
        for (Iterator iterator = planet.getEdges().iterator(); iterator.hasNext();)
        {
            IEdge e = (IEdge)iterator.next();
            // An id missing from the index adds null, so callers must allow null entries.
            neighbours.add(planetsById.get(Integer.valueOf(e.getDestinationPlanetId())));
        }

        return neighbours;
    }

    // A planet is threatened if an opponent planet borders it or, when not ours, opponent shuttles are heading to it.
    public final boolean isThreatened(IVisiblePlanet p)
    {
        for (Iterator iterator = getNeighbours(p).iterator(); iterator.hasNext();)
        {
            IPlanet neighbour = (IPlanet)iterator.next();
            // This also skips null entries from unknown ids, since instanceof is false for null.
            if(!(neighbour instanceof IVisiblePlanet))
                continue;
            IVisiblePlanet n = (IVisiblePlanet)neighbour;
            if(n.getOwner() == Owner.OPPONENT)
                return true;
        }

        if(p.getOwner() != Owner.SELF)
        {
            for (Iterator iterator = p.getIncomingShuttles().iterator(); iterator.hasNext();)
            {
                IShuttle s = (IShuttle)iterator.next();
                if(s.getOwner() == Owner.OPPONENT)
                    return true;
            }
        }
        return false;
    }
}
