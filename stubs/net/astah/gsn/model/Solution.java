// Stand-in for the host tool's type net.astah.gsn.model.Solution: a GSN solution.
package net.astah.gsn.model;

public interface Solution extends ArgumentAsset {
}
