/*
 * Wraps a UUsage as an IUsage, taking all of its behaviour from DependencyImpl through the
 * constructor.
 */
package unnamed;

import JP.co.esm.caddies.uml.Foundation.Core.UUsage;

import com.change_vision.jude.api.inf.model.IUsage;

/**
 * 使用依存のラッパー
 */
public class UsageImpl extends DependencyImpl implements IUsage {

    public UsageImpl(UUsage usage) {
        super(usage);
    }
}
