/*
 * Builds a fixed five-planet map from simple list-backed implementations of the public interfaces
 * and runs PlanetIndex over it, printing lookups by id, population tracking, neighbour lists and
 * threat checks. PlanetIndexTest builds its index from planets() too, so changing this map changes
 * what those tests must expect.
 */
package cyvimex.strategies;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import cyvimex.publicapi.IEdge;
import cyvimex.publicapi.IPlanet;
import cyvimex.publicapi.IShuttle;
import cyvimex.publicapi.IVisiblePlanet;
import cyvimex.publicapi.Owner;

// Its planet classes stand for the game, which hands the planets in; main prints what PlanetIndex computes.
public final class PlanetIndexExample
{
    /**
     * Keeps its edges in one mutable list; getEdges returns that same list, so callers can change
     * it.
     */
    static class Planet implements IPlanet
    {
        private final int id;
        private final List edges = new ArrayList();

        /**
         * Each destination id becomes one Edge in argument order; ids are not checked, so an edge
         * may point to an id no planet has.
         */
        Planet(int id, int... destinations)
        {
            this.id = id;
            for (int i = 0; i < destinations.length; i++)
                edges.add(new Edge(destinations[i]));
        }

        public int getId()
        {
            return id;
        }

        public List getEdges()
        {
            return edges;
        }

        /**
         * The printed lists show planets as this text, for example "planet 3"; VisiblePlanet
         * inherits it.
         */
        public String toString()
        {
            return "planet " + id;
        }
    }

    /**
     * Population and owner are fixed at construction; the shuttle list starts empty and is filled
     * through getIncomingShuttles.
     */
    static class VisiblePlanet extends Planet implements IVisiblePlanet
    {
        private final long population;
        private final Owner owner;
        private final List incomingShuttles = new ArrayList();

        VisiblePlanet(int id, long population, Owner owner, int... destinations)
        {
            super(id, destinations);
            this.population = population;
            this.owner = owner;
        }

        public long getPopulation()
        {
            return population;
        }

        public Owner getOwner()
        {
            return owner;
        }

        public List getIncomingShuttles()
        {
            return incomingShuttles;
        }
    }

    static class Edge implements IEdge
    {
        private final int destination;

        Edge(int destination)
        {
            this.destination = destination;
        }

        public int getDestinationPlanetId()
        {
            return destination;
        }
    }

    static class Shuttle implements IShuttle
    {
        private final Owner owner;

        Shuttle(Owner owner)
        {
            this.owner = owner;
        }

        public Owner getOwner()
        {
            return owner;
        }
    }

    // Planet 4 is hidden, 1 has an edge to the missing id 9, and opponent shuttles head to 3 and 5.
    static List planets()
    {
        // Planet 3 is ours with 20 people and an edge back to 1; planet 5 is the opponent's with
        // 10 and an edge to hidden planet 4.
        VisiblePlanet own = new VisiblePlanet(3, 20, Owner.SELF, 1);
        VisiblePlanet opponent = new VisiblePlanet(5, 10, Owner.OPPONENT, 4);
        // The constructor takes no shuttles, so they are added to the returned list afterwards.
        own.getIncomingShuttles().add(new Shuttle(Owner.OPPONENT));
        opponent.getIncomingShuttles().add(new Shuttle(Owner.OPPONENT));
        // The order is ids 1 to 5; planet 4 is a plain Planet, so it is not visible.
        return Arrays.asList(new VisiblePlanet(1, 50, Owner.SELF, 9, 2), new VisiblePlanet(2, 30, Owner.OPPONENT, 1, 4),
            own, new Planet(4, 2, 5), opponent);
    }

    public static void main(String[] args)
    {
        PlanetIndex index = new PlanetIndex(planets());
        System.out.println("own planets: " + index.getOwnPlanets());
        System.out.println("visible planets: " + index.getVisiblePlanets());
        // No planet has id 7, so the test expects null here.
        System.out.println("id 4: " + index.getPlanet(4) + ", id 7: " + index.getPlanet(7));
        // The cast holds because planet 1 is a VisiblePlanet; id 4 would throw ClassCastException.
        IVisiblePlanet home = (IVisiblePlanet)index.getPlanet(1);
        System.out.print("population of planet 1: " + index.getPopulation(home));
        // By the test's rule, the tracked count goes from 50 to 35 while home.getPopulation()
        // stays 50.
        index.reducePopulation(home, 15);
        System.out.println(", after reducing by 15: " + index.getPopulation(home));
        // Planet 1's edges lead to 9 and 2, so the test expects [null, planet 2].
        System.out.println("neighbours of planet 1: " + index.getNeighbours(home));
        // The test expects true for planets 1 and 5 and false for 2 and 3.
        for (Iterator iterator = index.getVisiblePlanets().iterator(); iterator.hasNext();)
        {
            IVisiblePlanet p = (IVisiblePlanet)iterator.next();
            System.out.println(p + " threatened: " + index.isThreatened(p));
        }
    }
}
