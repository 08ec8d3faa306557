// Stand-in for the host tool's type net.astah.gsn.notation.GSNDecoratorShape: the undeveloped mark of a goal or strategy.
package net.astah.gsn.notation;

import net.astah.notation.Shape;

public interface GSNDecoratorShape extends Shape {
}
