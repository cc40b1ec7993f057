/*
 * A shuttle exposes only which side sends it.
 */
package cyvimex.publicapi;

public interface IShuttle
{
    Owner getOwner();
}
