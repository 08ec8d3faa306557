// Stand-in for the host tool's type net.astah.gsn.notation.GSNLabel: a label on a GSN diagram.
package net.astah.gsn.notation;

import net.astah.notation.Label;

public interface GSNLabel extends Label {
}
