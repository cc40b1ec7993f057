/*
 * Tells apart the two sides: the player's own and the opponent's.
 */
package cyvimex.publicapi;

public enum Owner
{
    SELF,
    OPPONENT
}
