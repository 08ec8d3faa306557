// Stand-in for the host tool's type net.astah.gsn.model.Justification: a GSN justification.
package net.astah.gsn.model;

public interface Justification extends ArgumentAsset {
}
