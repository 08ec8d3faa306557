// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IState: a state with its actions, internal transitions and regions.
package com.change_vision.jude.api.inf.model;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.exception.InvalidUsingException;
import java.awt.geom.Rectangle2D;

public interface IState extends IVertex {
    IStateMachine getSubmachine();
    boolean isSubmachineState();
    String getEntry();
    String getExit();
    String getDoActivity();
    void setEntry(String entry) throws InvalidEditingException;
    void setExit(String exit) throws InvalidEditingException;
    void setDoActivity(String doActivity) throws InvalidEditingException;
    ITransition[] getInternalTransitions();
    void addInternalTransition(String trigger, String guard, String action) throws InvalidEditingException;
    void deleteAllInternalTransitions() throws InvalidEditingException;
    IVertex[] getSubvertexes();
    IVertex[] getSubvertexes(int regionIndex) throws InvalidUsingException;
    int getRegionSize();
    Rectangle2D getRegionRectangle(int regionIndex) throws InvalidUsingException;
}
