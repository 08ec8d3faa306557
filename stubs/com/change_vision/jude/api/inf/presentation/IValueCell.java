// Stand-in for the host tool's type com.change_vision.jude.api.inf.presentation.IValueCell: a cell of a CRUD matrix.
package com.change_vision.jude.api.inf.presentation;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import java.awt.Color;

public interface IValueCell extends IPresentation {
    String getValue();
    boolean isCreate();
    boolean isRead();
    boolean isUpdate();
    boolean isDelete();
    void setCreate(boolean create) throws InvalidEditingException;
    void setRead(boolean read) throws InvalidEditingException;
    void setUpdate(boolean update) throws InvalidEditingException;
    void setDelete(boolean delete) throws InvalidEditingException;
    Color getColor();
    void setColor(Color color) throws InvalidEditingException;
}
