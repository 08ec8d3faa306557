// Stand-in for the host tool's type net.astah.gsn.model.Goal: a GSN goal, possibly undeveloped.
package net.astah.gsn.model;

public interface Goal extends ArgumentAsset {

    default boolean isUndeveloped() { return (Boolean) eGet(eClass().getEStructuralFeature("undeveloped")); }
}
