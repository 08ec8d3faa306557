// Stand-in for the host tool's type net.astah.gsn.model.Assumption: a GSN assumption.
package net.astah.gsn.model;

public interface Assumption extends ArgumentAsset {
}
