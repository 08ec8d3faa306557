// Stand-in for the host tool's type net.astah.gsn.model.Strategy: a GSN strategy, possibly undeveloped.
package net.astah.gsn.model;

public interface Strategy extends ArgumentAsset {

    default boolean isUndeveloped() { return (Boolean) eGet(eClass().getEStructuralFeature("undeveloped")); }
}
