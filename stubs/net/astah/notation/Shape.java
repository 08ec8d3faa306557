// Stand-in for the host tool's type net.astah.notation.Shape: a node of a diagram.
package net.astah.notation;

public interface Shape extends DiagramElement {
}
