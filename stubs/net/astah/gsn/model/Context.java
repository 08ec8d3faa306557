// Stand-in for the host tool's type net.astah.gsn.model.Context: a GSN context.
package net.astah.gsn.model;

public interface Context extends ArgumentAsset {
}
