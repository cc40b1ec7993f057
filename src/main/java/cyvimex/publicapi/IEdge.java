/*
 * Describes a link by the id of the planet it leads to.
 */
package cyvimex.publicapi;

public interface IEdge
{
    int getDestinationPlanetId();
}
