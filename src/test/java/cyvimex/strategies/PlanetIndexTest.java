/*
 * Pins down PlanetIndex's behaviour on the map from PlanetIndexExample.planets(). JUnit 4 makes a
 * new instance for each test method, so the index field is rebuilt each time and a
 * reducePopulation in one test does not carry into another.
 */
package cyvimex.strategies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import cyvimex.publicapi.IVisiblePlanet;
import cyvimex.publicapi.Owner;

public class PlanetIndexTest
{
    private final PlanetIndex index = new PlanetIndex(PlanetIndexExample.planets());

    /**
     * Throws ClassCastException for hidden planet 4.
     */
    private IVisiblePlanet visible(int id)
    {
        return (IVisiblePlanet)index.getPlanet(id);
    }

    @Test
    public void listsOwnAndVisiblePlanetsButNotTheHiddenOne()
    {
        // Own planets come back in input order, and hidden 4 is left out.
        assertEquals(Arrays.asList(visible(1), visible(3)), index.getOwnPlanets());
        assertEquals(Arrays.asList(visible(1), visible(2), visible(3), visible(5)), index.getVisiblePlanets());
    }

    @Test
    public void findsPlanetsByIdHiddenOnesToo()
    {
        assertEquals(4, index.getPlanet(4).getId());
        assertNull(index.getPlanet(7));
    }

    @Test
    public void tracksPopulationPastZeroWhileThePlanetKeepsItsOwn()
    {
        // 50 minus 60 gives -10; the count is not clamped at zero.
        index.reducePopulation(visible(1), 60);
        assertEquals(-10, index.getPopulation(visible(1)));
        assertEquals(50, visible(1).getPopulation());
    }

    @Test(expected = NullPointerException.class)
    public void populationOfAPlanetNotVisibleAtBuildThrows()
    {
        // Planet 8 was never handed to the index.
        index.getPopulation(new PlanetIndexExample.VisiblePlanet(8, 5, Owner.SELF));
    }

    @Test
    public void neighboursFollowTheEdgesWithNullForAMissingId()
    {
        // Edge 9 matches no planet, giving null in the first slot.
        assertEquals(Arrays.asList(null, index.getPlanet(2)), index.getNeighbours(index.getPlanet(1)));
    }

    @Test
    public void threatComesFromOpponentNeighboursOrFromShuttlesToPlanetsNotOurs()
    {
        // Planet 1 borders opponent planet 2; 2 borders only ours and hidden 4; 3's opponent
        // shuttle heads to our own planet; 5 is not ours and has one.
        assertTrue(index.isThreatened(visible(1)));
        assertFalse(index.isThreatened(visible(2)));
        assertFalse(index.isThreatened(visible(3)));
        assertTrue(index.isThreatened(visible(5)));
    }
}
