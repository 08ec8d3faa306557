// Stand-in for the host tool's type net.astah.gsn.notation.GSNIdentifierLabel: the identifier label of a GSN node.
package net.astah.gsn.notation;

public interface GSNIdentifierLabel extends GSNLabel {
}
