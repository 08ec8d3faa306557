// Stand-in for the host tool's type net.astah.gsn.notation.GSNContentLabel: the content label of a GSN node.
package net.astah.gsn.notation;

public interface GSNContentLabel extends GSNLabel {
}
