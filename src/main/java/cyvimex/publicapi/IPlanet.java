/*
 * A planet is known by its id and its edges to other planets.
 */
package cyvimex.publicapi;

import java.util.List;

public interface IPlanet
{
    int getId();

    // Of IEdge.
    List getEdges();
}
