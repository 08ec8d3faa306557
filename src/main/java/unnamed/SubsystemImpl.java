/*
 * Presents a UPackage as the API subsystem type, taking its package behaviour from PackageImpl.
 */
package unnamed;

import JP.co.esm.caddies.uml.ModelManagement.UPackage;

import com.change_vision.jude.api.inf.model.ISubsystem;

/**
 * サブシステムのラッパー
 */
public class SubsystemImpl extends PackageImpl implements ISubsystem {

    public SubsystemImpl(UPackage element) {
        super(element);
    }
}
